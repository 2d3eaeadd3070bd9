/*
 * Feeds the designer path a full property map, as the layout loader would. It checks that each
 * entry lands on the WebView, its settings, the cookie manager or the surrounding layout.
 * Robolectric's settings are swapped for ones that remember the disabled menu items, so that entry
 * can be read back. Calling design twice on one view shows what a second pass changes and what it
 * leaves alone.
 */
package com.bralezo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowWebView;

@Config(shadows = DesignerTest.MenuItemsWebView.class)
public class DesignerTest extends ViewTest {
    public static class App {
        public static BA processBA;
    }

    /** Robolectric's WebView settings, keeping the disabled action-mode menu items, which they drop. */
    @Implements(WebView.class)
    public static class MenuItemsWebView extends ShadowWebView {
        final WebSettings settings = new RoboWebSettings() {
            // Zero until the view writes it, so the later assertion proves MENU_ITEM_SHARE was
            // applied.
            int items;

            @Override
            public void setDisabledActionModeMenuItems(int value) {
                items = value;
            }

            @Override
            public int getDisabledActionModeMenuItems() {
                return items;
            }
        };

        @Implementation
        @Override
        protected WebSettings getSettings() {
            // The same settings object is returned for the life of the shadow, so s in the test
            // still sees the second design pass.
            return settings;
        }
    }

    /** Plays the layout loader: a base panel in the activity, a label and the designer's props. */
    PanelWrapper design(String cacheMode, String javaScript) throws Exception {
        PanelWrapper base = new PanelWrapper();
        base.Initialize(ba, "");
        // The 400 pixel height given here is the height the WebView is later expected to take.
        activity.setContentView(base.getObject(), new FrameLayout.LayoutParams(300, 400));
        LabelWrapper label = new LabelWrapper();
        label.Initialize(ba, "");
        // Flat key/value pairs. Enum-like entries are given as constant names such as
        // "CACHEMODE_LOAD_NO_CACHE", which the view must map to the WebSettings or View constants
        // asserted below. JavaScriptEnabled comes as the string "TRUE" or "FALSE".
        Object[] props = {"JavaScriptEnabled", javaScript, "AcceptCookies", true, "AcceptFileSchemeCookies", true,
                "AcceptThirdPartyCookies", true, "AppCacheMaxSize", 0, "AppCachePath", "", "CacheMode", cacheMode,
                "CursiveFontFamily", "", "DatabasePath", "", "DefaultTextEncodingName", "",
                "DisabledActionModeMenuItems", "MENU_ITEM_SHARE", "EnableSlowWholeDocumentDraw", false,
                "FantasyFontFamily", "", "FixedFontFamily", "", "ForceDark", "FORCE_DARK_ON",
                "GeolocationDatabasePath", "", "InitialScale", 0, "MixedContentMode", "MIXED_CONTENT_COMPATIBILITY_MODE",
                "RequestFocus", false, "SansSerifFontFamily", "", "ScrollBarStyle", "SCROLLBARS_OUTSIDE_OVERLAY",
                "SerifFontFamily", "serif", "SetDownloadListener", true, "SetWebChromeClient", true,
                "SetWebViewClient", true, "SwipeToReload", true, "StandardFontFamily", "", "UserAgentString", "Agent/1",
                "VerticalScrollbarPosition", "SCROLLBAR_POSITION_LEFT"};
        Map map = new Map();
        map.Initialize();
        // Steps by two, so props must keep an even length with each key just before its value.
        for (int i = 0; i < props.length; i += 2) map.Put(props[i], props[i + 1]);
        view._designercreateview(base, label, map);
        return base;
    }

    @Test
    public void appliesTheDesignerProperties() throws Exception {
        start(App.class);
        PanelWrapper base = design("CACHEMODE_LOAD_NO_CACHE", "TRUE");
        WebSettings s = webView.getSettings();
        assertTrue(s.getJavaScriptEnabled());
        assertEquals(asList(WebSettings.LOAD_NO_CACHE, WebSettings.MENU_ITEM_SHARE, WebSettings.FORCE_DARK_ON,
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, View.SCROLLBAR_POSITION_LEFT, View.SCROLLBARS_OUTSIDE_OVERLAY),
                asList(s.getCacheMode(), s.getDisabledActionModeMenuItems(), s.getForceDark(), s.getMixedContentMode(),
                        webView.getVerticalScrollbarPosition(), webView.getScrollBarStyle()));
        assertEquals(asList("serif", "Agent/1"), asList(s.getSerifFontFamily(), s.getUserAgentString()));
        assertTrue(CookieManager.getInstance().acceptCookie());
        ShadowWebView w = shadowOf(webView);
        assertNotNull(w.getWebViewClient());
        assertNotNull(w.getWebChromeClient());
        assertNotNull(w.getDownloadListener());
        View swipe = (View) webView.getParent();
        assertSame(base.getObject(), swipe.getParent());
        // The WebView takes the base panel's 400 pixel height rather than the 200 that a plain
        // start gives it.
        assertEquals(400, webView.getLayoutParams().height);
        // With JavaScript on and SwipeToReload true, the swipe layout ends enabled.
        assertTrue(swipe.isEnabled());

        // An unknown cache mode leaves it alone; with JavaScript off the swipe layout stays disabled.
        design("CACHEMODE_UNKNOWN", "FALSE");
        // Still LOAD_NO_CACHE from the first pass, so an unmatched name is not turned into some
        // default.
        assertEquals(WebSettings.LOAD_NO_CACHE, s.getCacheMode());
        assertFalse(((View) webView.getParent()).isEnabled());
    }
}
