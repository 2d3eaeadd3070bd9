package com.bralezo;

import android.webkit.WebView;
import android.webkit.WebViewFactoryProvider;
import android.webkit.WebViewProvider;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the web engine behind a WebView (its provider, and the statics of WebView): logs each
 * call as "name [args]" and gives the answer set for that name.
 */
final class Engine {
    static final List<String> calls = new ArrayList<>();
    static final Map<String, Object> answers = new HashMap<>();

    static void install(WebView webView) {
        calls.clear();
        answers.clear();
        ReflectionHelpers.setField(webView, "mProvider", of(WebViewProvider.class));
        ReflectionHelpers.setStaticField(ShadowWebView.class, "webViewFactoryProvider", of(WebViewFactoryProvider.class));
    }

    /** Gives WebView's statics back to Robolectric. */
    static void uninstall() {
        ReflectionHelpers.setStaticField(ShadowWebView.class, "webViewFactoryProvider", null);
    }

    private static Object of(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            calls.add(m.getName() + " " + Arrays.deepToString(a == null ? new Object[0] : a));
            Class<?> r = m.getReturnType();
            return answers.containsKey(m.getName()) ? answers.get(m.getName())
                    : r.isInterface() ? of(r) : ReflectionHelpers.defaultValueForType(r.getName());
        });
    }
}
