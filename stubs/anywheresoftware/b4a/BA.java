// Stands in for the B4A runtime (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

/**
 * The runtime of one module or class instance: it finds the subs of its events target by name
 * (the public method "_" + lower-case sub name) and calls them.
 */
public class BA {
    public static Context applicationContext;
    public static Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    private static final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<>();
    private static int lastRequestCode;

    public HashMap<String, Method> htSubs;
    public final Context context;
    public final Activity activity;
    public final Object eventsTarget;
    public final String className;
    public Exception lastException;

    /** The BA of a class instance; its context and activity are the parent's. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent == null ? applicationContext : parent.context;
        this.activity = parent == null ? null : parent.activity;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    /**
     * The BA of an activity module (its static processBA), played by the activity. The subs are
     * the module class's methods: instance methods where the activity is the module, else static.
     */
    public BA(Activity activity, Class<?> module) {
        applicationContext = activity.getApplicationContext();
        this.context = activity;
        this.activity = activity;
        this.eventsTarget = module.isInstance(activity) ? activity : null;
        this.className = module.getName();
        loadHtSubs(module);
    }

    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<>();
        for (Method m : c.getMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().toLowerCase(Locale.US), m);
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey("_" + sub.toLowerCase(Locale.US));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub and returns its result; null where there is no such sub. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
            }
            Method m = htSubs == null ? null : htSubs.get("_" + event.toLowerCase(Locale.US));
            if (m == null) return null;
            senderHolder.set(sender);
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw unchecked(e.getCause());
        } catch (Exception e) {
            throw unchecked(e);
        }
    }

    /** Posts the call to the main looper. */
    public void raiseEventFromUI(Object sender, String event, Object... params) {
        new Handler(Looper.getMainLooper()).post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    /** Starts the intent from the activity; the result goes to the listener. */
    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        int requestCode = ++lastRequestCode;
        resultListeners.put(requestCode, listener);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The host activity forwards its onActivityResult here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult listener = resultListeners.remove(requestCode);
        if (listener != null) listener.ResultArrived(resultCode, data);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static long ObjectToLongNumber(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        String s = String.valueOf(o);
        if (s.equalsIgnoreCase("true")) return true;
        if (s.equalsIgnoreCase("false")) return false;
        throw new IllegalArgumentException("Not a boolean: " + s);
    }

    /** The index of the option equal to the value, else -1. */
    public static int switchObjectToInt(Object value, Object... options) {
        for (int i = 0; i < options.length; i++)
            if (options[i].equals(value)) return i;
        return -1;
    }

    public static Object numberCast(Class<?> type, Object o) {
        Number n = o instanceof Number ? (Number) o : Double.valueOf(ObjectToNumber(o));
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        return n.doubleValue();
    }

    /** The public fields as [Name=value, ...]. */
    public static String TypeToString(Object o, boolean unused) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (sb.length() > 1) sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw unchecked(e);
            }
        }
        return sb.append(']').toString();
    }

    public static boolean fastSubCompare(String sub, String name) {
        return sub.equalsIgnoreCase(name);
    }

    static RuntimeException unchecked(Throwable t) {
        if (t instanceof Error) throw (Error) t;
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    /** A class that calls some of its subs itself; SubNotFound leaves the call to htSubs. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** Marks members hidden from B4A code. */
    public @interface Hide {
    }
}
