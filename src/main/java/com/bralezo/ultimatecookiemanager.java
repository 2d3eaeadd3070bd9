/*
 * Calls the process-wide CookieManager singleton. The accept and file-scheme settings apply to the
 * whole app, while third-party cookies are set and read for the one WebView taken from the view.
 * Each call checks the device SDK level first and does nothing below the level the platform method
 * needs, in which case getters answer false.
 */
package com.bralezo;

import android.webkit.CookieManager;
import android.webkit.WebView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Android's CookieManager, for the view's WebView where a setting is per WebView. */
public class ultimatecookiemanager extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
/**
 * Replaced with a new Phone by _class_globals and used only to read the SDK level.
 */
public anywheresoftware.b4a.phone.Phone _device = null;
public WebView _webview = null;

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.ultimatecookiemanager");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", ultimatecookiemanager.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception {
_device = new anywheresoftware.b4a.phone.Phone();
_webview = null;
return "";
}

public String _initialize(BA _ba, ultimatewebview _view) throws Exception {
    innerInitialize(_ba);
    // Only the view's WebView is kept, and the third-party calls use it; _initialize must run
    // before them.
    _webview = (WebView) _view._webview1.getObject();
    return "";
}

public String _setacceptcookies(boolean _accept) throws Exception {
    CookieManager.getInstance().setAcceptCookie(_accept);
    return "";
}

public boolean _getacceptcookies() throws Exception {
    return CookieManager.getInstance().acceptCookie();
}

public String _setacceptfileschemecookies(boolean _accept) throws Exception {
    // Applies from level 12 up; on older devices the call is skipped and the setting stays as it
    // was.
    if (_device.getSdkVersion()>=12) {
        CookieManager.setAcceptFileSchemeCookies(_accept);
    };
    return "";
}

public boolean _getacceptfileschemecookies() throws Exception {
    if (_device.getSdkVersion()>=12) {
        return CookieManager.allowFileSchemeCookies();
    };
    // Below level 12 this is false whatever the app asked for.
    return false;
}

public String _setacceptthirdpartycookies(boolean _accept) throws Exception {
    // Applies from level 21; on older devices nothing is changed.
    if (_device.getSdkVersion()>=21) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(_webview,_accept);
    };
    return "";
}

public boolean _getacceptthirdpartycookies() throws Exception {
    if (_device.getSdkVersion()>=21) {
        // The answer is for _webview only; other WebViews can hold different values.
        return CookieManager.getInstance().acceptThirdPartyCookies(_webview);
    };
    // On level 19, for example, this returns false without asking CookieManager.
    return false;
}

public String _flush() throws Exception {
    if (_device.getSdkVersion()>=21) {
        // Writes the cookies held in memory to storage; below level 21 the call does nothing.
        CookieManager.getInstance().flush();
    };
    return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
