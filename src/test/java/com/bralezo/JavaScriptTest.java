/*
 * Covers script evaluation and JavaScript interfaces. _executejavascript2 passes a callback whose
 * value is raised as ExecuteJavaScriptResult only after the main looper runs. A plain object is
 * registered as given, while an ultimatejavascriptinterface is registered through its inner
 * object, which is also given the WebView.
 */
package com.bralezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anywheresoftware.b4a.BA;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

public class JavaScriptTest extends ViewTest {
    public static class App {
        public static BA processBA;

        public static void _ev_executejavascriptresult(String value) { record("ExecuteJavaScriptResult", value); }
    }

    @Test
    public void evaluatesScriptsAndRegistersInterfaces() throws Exception {
        start(App.class);
        ShadowWebView w = shadowOf(webView);
        view._executejavascript("a()");
        assertEquals("a()", w.getLastEvaluatedJavascript());
        view._executejavascript2("b()");
        assertEquals("b()", w.getLastEvaluatedJavascript());
        w.getLastEvaluatedJavascriptCallback().onReceiveValue("42");
        // The value is delivered later, not inside onReceiveValue, so nothing is recorded until
        // idle.
        assertTrue(events.isEmpty());
        idle();
        assertEquals(Arrays.asList("ExecuteJavaScriptResult 42"), events);

        Object plain = new Object();
        view._addjavascriptinterface(plain, "Plain");
        ultimatejavascriptinterface ujs = new ultimatejavascriptinterface();
        ujs._initialize(ba);
        view._addjavascriptinterface(ujs, "Own");
        assertSame(plain, w.getJavascriptInterface("Plain"));
        assertSame(ujs._toobject(), w.getJavascriptInterface("Own"));
        // The inner object is pointed at this WebView when it is added.
        assertSame(webView, ReflectionHelpers.getField(ujs._toobject(), "ultimateWebView"));
        view._removejavascriptinterface("Plain");
        assertNull(w.getJavascriptInterface("Plain"));
    }
}
