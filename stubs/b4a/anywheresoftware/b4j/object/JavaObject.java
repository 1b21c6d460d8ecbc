// Stand-in for the B4A JavaObject library, written from this app's callers: java.lang.reflect calls by method name and arguments.
package anywheresoftware.b4j.object;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Only constructors, static and instance method calls and the context are covered; the B4A
 * JavaObject also reads and sets fields and builds event proxies (GetField, SetField,
 * CreateEvent), which this stub lacks.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** Set up by InitializeStatic: the object is a Class whose static methods are called. */
    private boolean isStatic;

    @Override
    public void setObject(Object object) {
        super.setObject(object);
        isStatic = false;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        isStatic = true;
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Constructor<?> c = (Constructor<?>) find(Class.forName(className).getConstructors(), null, args);
        setObject(c.newInstance(convert(c, args)));
        return this;
    }

    /** The current Activity of the BA (its context when there is none). */
    public JavaObject InitializeContext(BA ba) {
        Activity a = ba.currentActivity();
        setObject(a != null ? a : ba.context);
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Class<?> cls = isStatic ? (Class<?>) getObject() : getObject().getClass();
        Method m = (Method) find(cls.getMethods(), name, args);
        try {
            m.setAccessible(true);
        } catch (RuntimeException e) {
            // a public method stays callable
        }
        return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : getObject(), convert(m, args));
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    /** The first method (or constructor when name is null) whose parameters accept the arguments. */
    private static Executable find(Executable[] candidates, String name, Object[] args) throws NoSuchMethodException {
        for (Executable e : candidates) {
            if ((name != null && !e.getName().equals(name)) || e.getParameterCount() != args.length)
                continue;
            Class<?>[] types = e.getParameterTypes();
            boolean ok = true;
            for (int i = 0; i < args.length && ok; i++)
                ok = accepts(types[i], args[i]);
            if (ok)
                return e;
        }
        throw new NoSuchMethodException(name + " with " + args.length + " matching arguments");
    }

    private static boolean accepts(Class<?> type, Object arg) {
        if (arg == null)
            return !type.isPrimitive();
        if (!type.isPrimitive())
            return type.isInstance(arg);
        if (type == boolean.class)
            return arg instanceof Boolean;
        if (type == char.class)
            return arg instanceof Character;
        return arg instanceof Number;
    }

    /** Numbers converted to the primitive parameter types they are passed to. */
    private static Object[] convert(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        Object[] out = args.clone();
        for (int i = 0; i < args.length; i++) {
            if (!(args[i] instanceof Number) || !types[i].isPrimitive())
                continue;
            Number n = (Number) args[i];
            if (types[i] == int.class) out[i] = n.intValue();
            else if (types[i] == long.class) out[i] = n.longValue();
            else if (types[i] == float.class) out[i] = n.floatValue();
            else if (types[i] == double.class) out[i] = n.doubleValue();
            else if (types[i] == short.class) out[i] = n.shortValue();
            else if (types[i] == byte.class) out[i] = n.byteValue();
        }
        return out;
    }
}
