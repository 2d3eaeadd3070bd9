/*
 * Drives the WebChromeClient the view installs and checks that each browser callback becomes one
 * App event, in order. The app's return value must be passed back to the engine. App's handlers
 * turn their arguments into strings through record. The dialog handlers also compare the result
 * wrapper's inner object with the shared result.
 */
package com.bralezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import java.util.Arrays;
import org.junit.Test;

public class ChromeEventsTest extends ViewTest {
    public static class App {
        public static BA processBA;

        public static void _ev_pageloadingprogresschanged(int progress) { record("Progress", progress); }
        public static void _ev_receivedtitle(String title) { record("ReceivedTitle", title); }
        /**
         * Records only the icon's width, so the 3x3 bitmap below logs 3 and a null icon must
         * arrive as null.
         */
        public static void _ev_receivedicon(BitmapWrapper icon) { record("ReceivedIcon", icon == null ? null : icon.getObject().getWidth()); }
        public static Object _ev_consolemessage(consolemessage m) { return record("ConsoleMessage", m._consolemessage.message()); }
        public static Object _ev_jsalert(ultimatewebview._jsproperties p, jsresult r) { return dialog("JsAlert", p, r._jsresult); }
        public static Object _ev_jsconfirm(ultimatewebview._jsproperties p, jsresult r) { return dialog("JsConfirm", p, r._jsresult); }
        public static Object _ev_jsbeforeunload(ultimatewebview._jsproperties p, jsresult r) { return dialog("JsBeforeUnload", p, r._jsresult); }
        public static Object _ev_jsprompt(ultimatewebview._jsproperties p, jspromptresult r) { return dialog("JsPrompt", p, r._jspromptresult); }

        static Object dialog(String sub, ultimatewebview._jsproperties p, JsResult r) {
            // Brackets make empty values visible. The expected lines show a null url, message or
            // default value reaching the app as an empty string, so onJsAlert with a null url logs
            // "[]". The final flag checks that the wrapper carries the very JsResult the engine
            // passed.
            return record(sub, "[" + p.Url + "]", "[" + p.Message + "]", "[" + p.DefaultValue + "]", r == result);
        }
    }

    /**
     * One JsPromptResult serves every dialog, so the identity check in dialog can hold for all of
     * them.
     */
    static final JsPromptResult result = new JsPromptResult(null);

    @Test
    public void raisesTheBrowserEventsAndReturnsTheDialogAnswers() throws Exception {
        start(App.class)._setwebchromeclientenabled(true);
        WebChromeClient c = shadowOf(webView).getWebChromeClient();
        c.onProgressChanged(webView, 40);
        c.onReceivedTitle(webView, "Title");
        c.onReceivedIcon(webView, Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888));
        c.onReceivedIcon(webView, null);
        // The client's boolean must follow answer: true for the console message, alert and
        // confirm, then false for before-unload and both prompts.
        answer = true;
        assertTrue(c.onConsoleMessage(new ConsoleMessage("hello", "s.js", 1, ConsoleMessage.MessageLevel.LOG)));
        assertTrue(c.onJsAlert(webView, null, "alert", result));
        assertTrue(c.onJsConfirm(webView, "https://a.test/", null, result));
        answer = false;
        assertFalse(c.onJsBeforeUnload(webView, "https://a.test/", "leave?", result));
        assertFalse(c.onJsPrompt(webView, "https://a.test/", "name?", null, result));
        assertFalse(c.onJsPrompt(webView, "https://a.test/", "name?", "bob", result));
        assertEquals(Arrays.asList(
                "Progress 40",
                "ReceivedTitle Title",
                "ReceivedIcon 3",
                "ReceivedIcon null",
                "ConsoleMessage hello",
                "JsAlert [], [alert], [], true",
                "JsConfirm [https://a.test/], [], [], true",
                "JsBeforeUnload [https://a.test/], [leave?], [], true",
                "JsPrompt [https://a.test/], [name?], [], true",
                "JsPrompt [https://a.test/], [name?], [bob], true"), events);
    }
}
