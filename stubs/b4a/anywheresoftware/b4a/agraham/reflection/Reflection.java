// Stand-in for the B4A Reflection library, written from this app's callers: java.lang.reflect on the Target object.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /** The BA's context: the current Activity when there is one. */
    public Object GetContext(BA ba) {
        Activity a = ba.currentActivity();
        return a != null ? a : ba.context;
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(method, new Object[0], new Class<?>[0]);
    }

    /** One argument given as a String and converted to the named type ("java.lang.int" is int). */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> c = type(type);
        Object value = arg;
        if (c == int.class) value = Integer.parseInt(arg);
        else if (c == long.class) value = Long.parseLong(arg);
        else if (c == float.class) value = Float.parseFloat(arg);
        else if (c == double.class) value = Double.parseDouble(arg);
        else if (c == boolean.class) value = Boolean.parseBoolean(arg);
        return invoke(method, new Object[] {value}, new Class<?>[] {c});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = type(types[i]);
        return invoke(method, args, classes);
    }

    public Object GetField(String field) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                return f.get(Target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(field);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    private Object invoke(String name, Object[] args, Class<?>[] types) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m.invoke(Target, args);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        return Target.getClass().getMethod(name, types).invoke(Target, args);
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name.startsWith("java.lang.") ? name.substring(10) : name) {
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "short": return short.class;
            case "char": return char.class;
            default: return Class.forName(name);
        }
    }
}
