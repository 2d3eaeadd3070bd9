package com.bralezo;

import android.webkit.WebView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The object an app registers through the view's AddJavascriptInterface. The view registers
 * _toobject() with the WebView and then hands it that WebView through setUltimateWebView.
 */
public class ultimatejavascriptinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public UltimateJavaScriptInterface _interface = null;

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.ultimatejavascriptinterface");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", ultimatejavascriptinterface.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception {
_interface = null;
return "";
}

public String _initialize(BA _ba) throws Exception {
    innerInitialize(_ba);
    _interface = new UltimateJavaScriptInterface();
    return "";
}

/** The same object on every call, so the view's two calls reach the registered one. */
public Object _toobject() throws Exception {
    return _interface;
}

public static class UltimateJavaScriptInterface {
    private WebView ultimateWebView;

    public void setUltimateWebView(WebView webView) {
        this.ultimateWebView = webView;
    }
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
