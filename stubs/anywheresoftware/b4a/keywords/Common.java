// Stands in for the B4A runtime (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a.keywords;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.util.regex.Pattern;

/** The B4A keywords. */
public class Common {
    public static final Object Null = null;
    public static final boolean True = true;
    public static final boolean False = false;
    public static final String QUOTE = "\"";
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final RegexWrapper Regex = new RegexWrapper();
    public static final ApplicationWrapper Application = new ApplicationWrapper();

    public static class RegexWrapper {
        public String[] Split(String pattern, String text) {
            return Pattern.compile(pattern).split(text);
        }
    }

    public static class ApplicationWrapper {
        public String getPackageName() {
            return BA.applicationContext.getPackageName();
        }
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static String GetType(Object o) {
        return o.getClass().getName();
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void LogImpl(String id, String message, int color) {
        // Only the message reaches logcat here, under the tag B4A, and the id and color arguments
        // are dropped; B4A's LogColor shows the message in that color in the IDE logs.
        Log.i("B4A", message);
    }

    public static Exception LastException(BA ba) {
        return ba.lastException;
    }

    /** True where the component's BA has the sub. */
    public static boolean SubExists(BA ba, Object component, String sub) {
        BA target = componentBA(component);
        return target != null && target.subExists(sub);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return callSub(ba, component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(ba, component, sub, arg1, arg2);
    }

    /** Posts the call to the main looper. */
    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        // This stub only posts the call to the main looper. B4A's CallSubDelayed2 also starts a
        // target activity or service that is not running and makes the call once it is ready.
        new Handler(Looper.getMainLooper()).post(() -> callSub(ba, component, sub, arg));
    }

    private static Object callSub(BA ba, Object component, String sub, Object... args) {
        BA target = componentBA(component);
        return target == null ? null : target.raiseEvent2(ba == null ? null : ba.eventsTarget, true, sub, false, args);
    }

    /** A class instance's BA, or the static processBA of an activity module given as its Class. */
    private static BA componentBA(Object component) {
        if (component instanceof B4AClass) return ((B4AClass) component).getBA();
        if (!(component instanceof Class)) return null;
        try {
            return (BA) ((Class<?>) component).getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
