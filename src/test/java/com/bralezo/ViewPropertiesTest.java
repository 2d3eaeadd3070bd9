package com.bralezo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import org.junit.Test;

/**
 * Checks that resizing the view's base panel carries the new size to the SwipeRefreshLayout and
 * the WebView, while moving it does not touch their sizes. _setlayout sets the size and a manual
 * layout pass stands in for the one Android would run.
 */
public class ViewPropertiesTest extends ViewTest {
    public static class App {
        public static BA processBA;
    }

    @Test
    public void resizingTheBaseResizesTheSwipeLayoutAndWebView() throws Exception {
        start(App.class);
        View base = view._getview().getObject();
        // The WebView's parent is the swipe layout, whose layout params are checked alongside the
        // WebView's.
        ViewGroup.LayoutParams swipe = ((View) webView.getParent()).getLayoutParams();
        // Left 20, top 30, width 300, height 250; the layout call spans 20 to 320 and 30 to 280,
        // the same 300 by 250.
        view._setlayout(20, 30, 300, 250);
        base.layout(20, 30, 320, 280); // the layout pass that follows
        assertEquals(asList(300, 250, 300, 250),
                asList(swipe.width, swipe.height, webView.getLayoutParams().width, webView.getLayoutParams().height));

        // A pure move leaves the WebView's size alone.
        webView.getLayoutParams().width = 1;
        view._setleft(60);
        base.layout(60, 30, 360, 280);
        // The marker survives because the width stays 300 after the move.
        assertEquals(1, webView.getLayoutParams().width);
    }
}
