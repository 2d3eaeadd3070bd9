/*
 * Checks that the view forwards focus, key, touch, scroll and layout changes of its WebView to the
 * module's subs and that the key and touch subs' answers are returned to Android. The key listener
 * is read from the View's private listener info, and layout listeners are called by hand, since
 * the engine that would call them is absent under Robolectric. The scroll and layout subs get two
 * property objects, the new values and the old ones. The one test checks all recorded events in
 * order.
 */
package com.bralezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class ViewEventsTest extends ViewTest {
    public static class App {
        public static BA processBA;

        public static void _ev_onfocuschange(boolean focused) { record("OnFocusChange", focused); }
        /**
         * Its return value becomes onKey's result, as the two calls below with answers true and
         * false show.
         */
        public static Object _ev_onkeyevent(int keyCode, KeyEvent e) { return record("OnKeyEvent", keyCode, e.getAction()); }
        /**
         * Its return value becomes the result of dispatchTouchEvent.
         */
        public static Object _ev_ontouch(MotionEvent e) { return record("OnTouch", e.getAction()); }
        public static void _ev_onscrollchange(ultimatewebview._scrollchangeproperties now, ultimatewebview._scrollchangeproperties old) {
            record("OnScrollChange", now.X, now.Y, old.X, old.Y);
        }
        public static void _ev_onlayoutchange(ultimatewebview._layoutchangeproperties now, ultimatewebview._layoutchangeproperties old) {
            record("OnLayoutChange", now.Left, now.Top, now.Width, now.Height, old.Left, old.Top, old.Width, old.Height);
        }
    }

    @Test
    public void raisesTheViewEventsAndReturnsTheAnswers() throws Exception {
        start(App.class);
        webView.getOnFocusChangeListener().onFocusChange(webView, true);
        // WebView.dispatchKeyEvent goes to the engine (absent here), which calls this listener
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        answer = true;
        // Key code 29 is KEYCODE_A and action 0 is ACTION_DOWN; the up event below records action
        // 1.
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        answer = false;
        assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        long t = SystemClock.uptimeMillis();
        answer = true;
        assertTrue(webView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        // The scroll and layout subs are void, so the answer no longer matters.
        answer = null;
        webView.scrollTo(10, 20);
        // Each scroll reports the new offsets and the previous ones: 10, 20 from 0, 0, then 30, 40
        // from 10, 20.
        webView.scrollTo(30, 40);
        // WebView.layout sets its frame through the engine too
        for (View.OnLayoutChangeListener l : shadowOf(webView).getOnLayoutChangeListeners())
            l.onLayoutChange(webView, 10, 20, 60, 100, 0, 0, 100, 100);
        // The layout sub gets left, top, width and height: new 10, 20 with 60 - 10 = 50 by 100 -
        // 20 = 80, old 0, 0 with 100 by 100.
        assertEquals(Arrays.asList(
                "OnFocusChange true",
                "OnKeyEvent 29, 0",
                "OnKeyEvent 29, 1",
                "OnTouch 0",
                "OnScrollChange 10, 20, 0, 0",
                "OnScrollChange 30, 40, 10, 20",
                "OnLayoutChange 10, 20, 50, 80, 0, 0, 100, 100"), events);
    }
}
