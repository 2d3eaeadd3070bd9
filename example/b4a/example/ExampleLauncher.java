/*
 * Starts Main as a Robolectric activity and takes the WebView inside its view. It then acts as the
 * web engine by calling the page client and the chrome client once each, so both subs fire. Last,
 * it prints the lines they logged.
 */
package b4a.example;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Runs Main under Robolectric, plays the web engine once and prints what the app got. Asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {
    @Test
    public void run() throws Exception {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        WebView webView = (WebView) main.uwv._getwebview().getObject();
        ShadowWebView engine = shadowOf(webView);
        // The shadow only records the URL given to loadUrl and does not fetch it, which is why the
        // test fires the page events itself.
        String url = engine.getLastLoadedUrl();
        System.out.println("WebView loaded: " + url);
        engine.getWebViewClient().onPageFinished(webView, url);
        engine.getWebChromeClient().onReceivedTitle(webView, "Example Domain");
        for (String line : Main.log) System.out.println(line);
    }
}
