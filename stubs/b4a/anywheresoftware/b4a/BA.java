// Stand-in for the B4A runtime's BA (the per-module context and event dispatcher), written from this
// app's callers. A process BA belongs to one activity class and maps its static "_sub" methods; an
// activity BA holds the live Activity and dispatches through its process BA; a class BA dispatches
// to the instance methods of one class object (after that object's SubDelegator.callSub).
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * An event is looked up by its lower-cased name on the dispatcher BA: first a pending
 * ResumableSub, then the class object's SubDelegator.callSub, then the reflected method in htSubs;
 * while the dispatcher is paused, events are dropped unless allowDuringPause is set.
 */
public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static String packageName;
    public static boolean debugMode = false;
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    private static WeakReference<Activity> lastActivity = new WeakReference<Activity>(null);
    private static Exception lastException;
    // calls waiting for an activity class (by class name) to be resumed
    private static final HashMap<String, ArrayList<Object[]>> delayedCalls = new HashMap<String, ArrayList<Object[]>>();

    public HashMap<String, Method> htSubs;
    public BA processBA;
    public Activity activity;
    public final SharedProcessBA sharedProcessBA;
    public final BA parentBA;
    public final Object classInstance;
    public final String className;
    public final Context context;
    public final BALayout vg;
    private boolean paused;
    private final HashMap<String, ResumableSub> waiting = new HashMap<String, ResumableSub>();

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    /** A process BA (processBA null) or an activity BA (context is the Activity). */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.parentBA = null;
        this.classInstance = null;
        if (processBA == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            BA.packageName = packageName;
            sharedProcessBA = new SharedProcessBA();
        } else {
            activity = (Activity) context;
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    /** A class BA: events go to the instance methods of classInstance. */
    public BA(BA parentBA, Object classInstance, HashMap<String, Method> htSubs, String className) {
        this.parentBA = parentBA;
        this.classInstance = classInstance;
        this.htSubs = htSubs;
        this.className = className;
        this.processBA = parentBA.processBA != null ? parentBA.processBA : parentBA;
        this.sharedProcessBA = parentBA.sharedProcessBA;
        this.context = parentBA.context;
        this.activity = parentBA.activity;
        this.vg = parentBA.vg;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    /** The BA whose subs answer this BA's events: an activity BA dispatches through its process BA. */
    private BA dispatcher() {
        return (classInstance == null && processBA != null) ? processBA : this;
    }

    public void setActivityPaused(boolean value) {
        paused = value;
        if (!value && className != null) {
            ArrayList<Object[]> calls = delayedCalls.remove(className);
            if (calls != null) {
                for (final Object[] c : calls) {
                    handler.post(new Runnable() {
                        public void run() {
                            raiseEvent2(null, true, (String) c[0], false, (Object[]) c[1]);
                        }
                    });
                }
            }
        }
    }

    public boolean isActivityPaused() {
        return dispatcher().paused;
    }

    /** Queues a sub call for an activity class until that activity is next resumed. */
    public static void callWhenResumed(String className, String sub, Object[] args) {
        ArrayList<Object[]> calls = delayedCalls.get(className);
        if (calls == null)
            delayedCalls.put(className, calls = new ArrayList<Object[]>());
        calls.add(new Object[] {sub, args});
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        if (target instanceof Activity && ("oncreate".equals(hook) || "onresume".equals(hook)))
            lastActivity = new WeakReference<Activity>((Activity) target);
        return false;
    }

    public boolean subExists(String sub) {
        BA d = dispatcher();
        return d.htSubs != null && d.htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** Registers a resumable sub that the next raise of this event on this BA resumes. */
    public void waitFor(String event, ResumableSub rs) {
        dispatcher().waiting.put(event.toLowerCase(cul), rs);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        BA d = dispatcher();
        if (!allowDuringPause && d.paused)
            return null;
        String key = event.toLowerCase(cul);
        if (params == null)
            params = new Object[0];
        senderHolder.set(sender);
        try {
            ResumableSub rs = d.waiting.remove(key);
            if (rs != null) {
                rs.resume(this, params);
                return null;
            }
            if (d.classInstance instanceof SubDelegator) {
                Object r = ((SubDelegator) d.classInstance).callSub(key, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = d.htSubs == null ? null : d.htSubs.get(key);
            if (m == null) {
                if (throwErrorIfMissing)
                    throw new RuntimeException("Sub " + key + " was not found.");
                return null;
            }
            Object[] args = new Object[m.getParameterCount()];
            System.arraycopy(params, 0, args, 0, Math.min(params.length, args.length));
            senderHolder.set(sender);
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : d.classInstance, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
        return null;
    }

    public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, false, params);
            }
        });
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static Exception getLastException() {
        return lastException;
    }

    /** The activity BA behind this BA: itself, its parent's, or the one its process BA shares. */
    public BA getActivityBA() {
        for (BA b = this; b != null; b = b.parentBA) {
            if (b.classInstance == null && b.activity != null)
                return b;
            if (b.classInstance == null && b.processBA == null && b.sharedProcessBA.activityBA != null)
                return b.sharedProcessBA.activityBA.get();
        }
        return null;
    }

    /** The activity that dialogs and views of this BA belong to. */
    public Activity currentActivity() {
        BA a = getActivityBA();
        if (a != null && a.activity != null && !a.activity.isFinishing())
            return a.activity;
        Activity last = lastActivity.get();
        return last != null ? last : (a != null ? a.activity : null);
    }

    /** The activity that was created or resumed last. */
    public static Activity lastActivity() {
        return lastActivity.get();
    }

    /** The process BA of an activity class (its static processBA field), or null before it was created. */
    public static BA processBAOf(Class<?> activityClass) {
        try {
            Field f = activityClass.getDeclaredField("processBA");
            f.setAccessible(true);
            return (BA) f.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        if (o == null)
            throw new NumberFormatException("null is not a number");
        return Double.parseDouble(o.toString().trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        return (long) ObjectToNumber(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        if (o instanceof String)
            return Boolean.parseBoolean(((String) o).trim());
        throw new ClassCastException("Not a boolean: " + o);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(float f) {
        return NumberToString((double) f);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static int switchObjectToInt(Object value, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            Object c = cases[i];
            if (value instanceof Number && c instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) c).doubleValue())
                    return i;
            } else if (value != null && value.equals(c)) {
                return i;
            }
        }
        return -1;
    }

    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            try {
                if (sb.length() > 1)
                    sb.append(", ");
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }
}
