/*
 * Changes the settings of one WebView, taken from the view in _initialize along with a callback
 * object. Most setters call WebSettings directly, while the scroll bar pair acts on the WebView
 * itself. The two app cache setters go through a JavaObject that looks the method up by name when
 * called. _initialize must run before any setter, since each one uses _websettings, _webview or
 * _settingsjo, which are null until then.
 */
package com.bralezo;

import android.webkit.WebSettings;
import android.webkit.WebView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The view's WebView settings. Each set is applied only on the SDK levels that have it. The app
 * cache calls, gone from the SDK since 33, are made by reflection.
 */
public class ultimatewebviewsettings extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
/**
 * Replaced with a new Phone by _class_globals and used only for the SDK level checks.
 */
public anywheresoftware.b4a.phone.Phone _device = null;
/**
 * The object whose SettingJavaScriptEnabled_Changed sub is called after the JavaScript setting is
 * changed.
 */
public Object _mcallback = null;
public WebView _webview = null;
public WebSettings _websettings = null;
/**
 * Holds the same WebSettings as _websettings, for the calls made by method name.
 */
public anywheresoftware.b4j.object.JavaObject _settingsjo = null;

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.ultimatewebviewsettings");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", ultimatewebviewsettings.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception {
_device = new anywheresoftware.b4a.phone.Phone();
_mcallback = null;
_webview = null;
_websettings = null;
_settingsjo = new anywheresoftware.b4j.object.JavaObject();
return "";
}

public String _initialize(BA _ba, Object _callback, ultimatewebview _view) throws Exception {
    innerInitialize(_ba);
    _mcallback = _callback;
    _webview = (WebView) _view._webview1.getObject();
    _websettings = _webview.getSettings();
    // Wraps the very WebSettings instance used above, so direct and by-name calls change one
    // object.
    _settingsjo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _websettings);
    return "";
}

public boolean _getjavascriptenabled() throws Exception {
    return _websettings.getJavaScriptEnabled();
}

/** The callback is told afterwards, since swipe-to-reload depends on JavaScript. */
public String _setjavascriptenabled(boolean _value) throws Exception {
    _websettings.setJavaScriptEnabled(_value);
    // Runs even when the value did not change: setting true twice calls the sub twice.
    anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mcallback,"SettingJavaScriptEnabled_Changed");
    return "";
}

public String _setappcachemaxsize(long _value) throws Exception {
    // Runs only on levels 7 through 32, so the value is dropped on level 33, for example. A
    // missing method there would make RunMethod fail.
    if (_device.getSdkVersion()>=7 && _device.getSdkVersion()<=32) {
        _settingsjo.RunMethod("setAppCacheMaxSize",new Object[]{(Object)(_value)});
    };
    return "";
}

public String _setappcachepath(String _value) throws Exception {
    // Uses the same 7 to 32 window as the size setter; outside it the path is dropped.
    if (_device.getSdkVersion()>=7 && _device.getSdkVersion()<=32) {
        _settingsjo.RunMethod("setAppCachePath",new Object[]{(Object)(_value)});
    };
    return "";
}

public String _setcachemode(int _value) throws Exception {
    // No level check; the value is a WebSettings cache mode constant such as LOAD_DEFAULT.
    _websettings.setCacheMode(_value);
    return "";
}

public String _setcursivefontfamily(String _value) throws Exception {
    _websettings.setCursiveFontFamily(_value);
    return "";
}

public String _setdatabasepath(String _value) throws Exception {
    // Applies from level 5 up.
    if (_device.getSdkVersion()>=5) {
        _websettings.setDatabasePath(_value);
    };
    return "";
}

public String _setdefaulttextencodingname(String _value) throws Exception {
    _websettings.setDefaultTextEncodingName(_value);
    return "";
}

public String _setdisabledactionmodemenuitems(int _value) throws Exception {
    // The value is a bit mask of WebSettings MENU_ITEM_ flags, applied from level 24.
    if (_device.getSdkVersion()>=24) {
        _websettings.setDisabledActionModeMenuItems(_value);
    };
    return "";
}

public String _setfantasyfontfamily(String _value) throws Exception {
    _websettings.setFantasyFontFamily(_value);
    return "";
}

public String _setfixedfontfamily(String _value) throws Exception {
    _websettings.setFixedFontFamily(_value);
    return "";
}

public String _setforcedark(int _value) throws Exception {
    // Applies from level 29; on older devices the page's dark mode is left as it was.
    if (_device.getSdkVersion()>=29) {
        _websettings.setForceDark(_value);
    };
    return "";
}

public String _setgeolocationdatabasepath(String _value) throws Exception {
    // Applies from level 5 up.
    if (_device.getSdkVersion()>=5) {
        _websettings.setGeolocationDatabasePath(_value);
    };
    return "";
}

public String _setmixedcontentmode(int _value) throws Exception {
    // The value is a WebSettings MIXED_CONTENT_ constant, applied from level 21.
    if (_device.getSdkVersion()>=21) {
        _websettings.setMixedContentMode(_value);
    };
    return "";
}

public String _setsansseriffontfamily(String _value) throws Exception {
    _websettings.setSansSerifFontFamily(_value);
    return "";
}

public String _setseriffontfamily(String _value) throws Exception {
    _websettings.setSerifFontFamily(_value);
    return "";
}

public String _setstandardfontfamily(String _value) throws Exception {
    _websettings.setStandardFontFamily(_value);
    return "";
}

public String _setuseragentstring(String _value) throws Exception {
    // Applies from level 3 up.
    if (_device.getSdkVersion()>=3) {
        _websettings.setUserAgentString(_value);
    };
    return "";
}

public String _setscrollbarstyle(int _value) throws Exception {
    // Acts on the WebView rather than WebSettings and takes a View SCROLLBARS_ style constant.
    _webview.setScrollBarStyle(_value);
    return "";
}

public String _setverticalscrollbarposition(int _value) throws Exception {
    if (_device.getSdkVersion()>=11) {
        // Also acts on the WebView, takes a View SCROLLBAR_POSITION_ constant and applies from
        // level 11.
        _webview.setVerticalScrollbarPosition(_value);
    };
    return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
