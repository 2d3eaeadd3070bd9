/*
 * An activity that creates a BA for the process and a web view with event name "UWV". It fills the
 * screen with the view inside a root panel, turns on JavaScript and both clients, then loads one
 * page. The page-finished and title events reach the two subs below, and each sub appends one line
 * to the static log that the launcher prints.
 */
package b4a.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import com.bralezo.ultimatewebview;
import java.util.ArrayList;
import java.util.List;

/** The app's main module: creates the view, turns on its clients, loads a page and logs its events. */
public class Main extends Activity {
    public static BA processBA;
    /** What the subs got, one line an event. */
    public static final List<String> log = new ArrayList<>();
    public ultimatewebview uwv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        processBA = new BA(this, Main.class);
        try {
            uwv = new ultimatewebview();
            // The event name "UWV" is the prefix of the two subs below.
            uwv._initialize(processBA, Main.class, "UWV");
            PanelWrapper root = new PanelWrapper();
            root.Initialize(processBA, "");
            setContentView(root.getObject());
            // Both sizes are in pixels for the whole display, so the view, placed at 0,0, covers
            // the screen.
            int w = getResources().getDisplayMetrics().widthPixels, h = getResources().getDisplayMetrics().heightPixels;
            root.AddView(uwv._getview().getObject(), 0, 0, w, h);
            uwv._getsettings()._setjavascriptenabled(true);
            uwv._setwebviewclientenabled(true);
            uwv._setwebchromeclientenabled(true);
            // JavaScript and both clients are turned on before this load is started.
            uwv._loadurl("https://example.com/");
        } catch (Exception e) {
            // Any checked exception from setup is rethrown unchecked, so onCreate fails.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on unchanged to the process BA created in onCreate.
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    public String _uwv_pagefinished(String url) {
        log.add("UWV_PageFinished: " + url);
        return "";
    }

    public String _uwv_receivedtitle(String title) {
        log.add("UWV_ReceivedTitle: " + title);
        return "";
    }
}
