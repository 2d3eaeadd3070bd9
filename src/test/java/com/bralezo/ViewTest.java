package com.bralezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the app: a host activity with its module's BA, a module whose static subs record the
 * events they get, and the view created and added as the app does it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ViewTest {
    /** The app's activity; it forwards activity results to the module's BA, as B4A does. */
    public static class Host extends Activity {
        static BA ba;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            ba.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** What reached the subs, one "Sub arg, arg" entry a call. */
    static final List<String> events = new ArrayList<>();
    /** The value the subs give back. */
    static Object answer;
    Host activity;
    BA ba;
    ultimatewebview view;
    WebView webView;

    /** Starts the host whose main module is the given class and creates the view in code. */
    ultimatewebview start(Class<?> module) throws Exception {
        events.clear();
        answer = null;
        activity = Robolectric.buildActivity(Host.class).setup().get();
        ba = Host.ba = new BA(activity, module);
        module.getField("processBA").set(null, ba);
        view = create(module);
        PanelWrapper root = new PanelWrapper();
        root.Initialize(ba, "");
        activity.setContentView(root.getObject());
        root.AddView(view._getview().getObject(), 0, 0, view._getwidth(), view._getheight());
        webView = (WebView) view._getwebview().getObject();
        return view;
    }

    ultimatewebview create(Class<?> module) throws Exception {
        ultimatewebview v = new ultimatewebview();
        v._initialize(ba, module, "Ev");
        return v;
    }

    static Object record(String sub, Object... args) {
        events.add(sub + " " + Arrays.toString(args).replaceAll("^\\[|\\]$", ""));
        return answer;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
