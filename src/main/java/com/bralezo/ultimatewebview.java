package com.bralezo;

import android.graphics.Bitmap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * B4A class that wraps a WebView inside a swipe-to-refresh panel. It holds the clients, listeners
 * and settings objects that the designer properties configure.
 */
public class ultimatewebview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by every instance. It is filled once by the first instance to initialize, and reused by
 * all later instances.
 */
private static HashMap<String, Method> htSubs;
public String overridenUrl;
public String pageFinishedUrl;
public String pageStartedUrl;
public SwipeRefreshLayout swipeRefreshLayout;
public Common __c = null;
public ultimatewebviewsettings _additionalsettings = null;
public ultimatecookiemanager _ultimatecookiemanagermain = null;
public ultimatemimetypemap _mimetypemapmain = null;
public ultimateurlutil _urlutilmain = null;
public ultimatewebviewconstants _ultimateconstants = null;
public Phone _device = null;
public String _meventname = "";
public String _thisclass = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlabel = null;
public int _defaultcolorconstant = 0;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.collections.List _childwebviews = null;
public anywheresoftware.b4j.object.JavaObject _permissionrequest = null;
public boolean _geolocationpermission = false;
public String _originatedurl = "";
public anywheresoftware.b4j.object.JavaObject _geolocationpermissioncallback = null;
public boolean _fileuploadpermission = false;
public anywheresoftware.b4a.objects.IntentWrapper _fileupmainintent = null;
public anywheresoftware.b4a.objects.collections.List _fileupotherintents = null;
public boolean _fileupcaptureenabled = false;
public Object _uploadcontent = null;
public Object _cameraoutputfilename = null;
public Object _ion = null;
public fileprovider _provider = null;
public anywheresoftware.b4a.objects.collections.List _requestedpermissions = null;
public anywheresoftware.b4j.object.JavaObject _webviewjavaobject = null;
public anywheresoftware.b4j.object.JavaObject _webviewclientclass = null;
public anywheresoftware.b4j.object.JavaObject _webchromeclientclass = null;
public anywheresoftware.b4j.object.JavaObject _downloadlistenerclass = null;
public anywheresoftware.b4j.object.JavaObject _javasubroutinesclass = null;
public anywheresoftware.b4j.object.JavaObject _mainjo = null;
public anywheresoftware.b4j.object.JavaObject _swiperefreshlayout = null;
public anywheresoftware.b4j.object.JavaObject _defaultjsinterfacejo = null;
public anywheresoftware.b4a.objects.PanelWrapper _swiperefreshlayoutpanel = null;
public anywheresoftware.b4j.object.JavaObject _appcontext = null;
public anywheresoftware.b4j.object.JavaObject _mbasejo = null;
public boolean _webviewclientvalue = false;
public boolean _webchromeclientvalue = false;
public boolean _downloadlistenervalue = false;
public anywheresoftware.b4a.objects.collections.List _downloadids = null;
public anywheresoftware.b4a.objects.collections.List _downpropertieslist = null;
public Boolean webViewClientEnabled = false;
public Boolean webChromeClientEnabled = false;

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.ultimatewebview");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    // In shell mode class_globals is invoked through reflection. Otherwise it is raised as an
    // event through ba.
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", ultimatewebview.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _adapthtmlfile(String _filepathinassets) throws Exception {
    String _htmlstring = "";
    int _firstoccurrence = 0;
    int _nextoccurence = 0;
    String _a = "";
    String _newpath = "";
    int _i = 0;
    _htmlstring = Common.File.ReadString(Common.File.getDirAssets(),_filepathinassets);
    // Quoted file:///android_asset/ references are rewritten through CreatePath
    if (_htmlstring.contains("file:///android_asset/")) {
        _i = 0;
        _firstoccurrence = _htmlstring.indexOf("file:///android_asset/",_i);
        while (_firstoccurrence != -1) {
            if (_htmlstring.substring((int) (_firstoccurrence-(1)),_firstoccurrence).equals("'")) {
                _nextoccurence = _htmlstring.indexOf("'",_firstoccurrence);
                _a = _htmlstring.substring(_firstoccurrence,_nextoccurence);
                _newpath = _createpath(_a.replace("file:///android_asset/",""));
                if (Common.Not(_a.equals(_newpath))) { 
                // String.replace swaps every occurrence of this reference, so later copies of the
                // same path are already rewritten when the scan reaches them.
                _htmlstring = _htmlstring.replace(_a,_newpath);};
                // The scan resumes from the index of the closing quote, taken before the
                // replacement changed the string's length.
                _firstoccurrence = _htmlstring.indexOf("file:///android_asset/",_nextoccurence);
            }
            else if (_htmlstring.substring((int) (_firstoccurrence-(1)),_firstoccurrence).equals("\"")) {
                _nextoccurence = _htmlstring.indexOf(BA.ObjectToString(Common.QUOTE),_firstoccurrence);
                _a = _htmlstring.substring(_firstoccurrence,_nextoccurence);
                _newpath = _createpath(_a.replace("file:///android_asset/",""));
                if (Common.Not(_a.equals(_newpath))) { 
                _htmlstring = _htmlstring.replace(_a,_newpath);};
                _firstoccurrence = _htmlstring.indexOf("file:///android_asset/",_nextoccurence);
            }
            else {
                // Unquoted reference: leave it and move on to the next one
                _firstoccurrence = _htmlstring.indexOf("file:///android_asset/",_firstoccurrence+1);
            }
        }
    }
            return _htmlstring;
    }
    
public String _addjavascriptinterface(Object _object,String _name) throws Exception{
        // The name is cleared first so that each interface name refers to one object at a time.
        _removejavascriptinterface(_name);
        String _typeofobject = "";
        String _extj = "";
        ultimatejavascriptinterface _openw = null;

        anywheresoftware.b4j.object.JavaObject _tempjo = null;
        _typeofobject = Common.GetType(_object);
        // Only the last segment of the type name is compared, in lower case. For example
        // "com.bralezo.ultimatejavascriptinterface" gives "ultimatejavascriptinterface".
        _extj = _typeofobject.substring((int) (_typeofobject.lastIndexOf(".")+1));
        _extj = _extj.toLowerCase();
        if (_extj.equals("ultimatejavascriptinterface")) { 
            _openw = (ultimatejavascriptinterface) _object;
            // The library's own wrapper registers its underlying object, not the wrapper, and is
            // then handed the WebView through setUltimateWebView. Any other object is registered
            // as it is.
            _webviewjavaobject.RunMethod("addJavascriptInterface",new Object[]{_openw._toobject(),(Object)(_name)});
            _tempjo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _openw._toobject());
            _tempjo.RunMethod("setUltimateWebView",new Object[]{(Object)(_webview1.getObject())});
        }else {
            _webviewjavaobject.RunMethod("addJavascriptInterface",new Object[]{_object,(Object)(_name)});
        };
        return "";
    }
    
/**
 * Applies the designer property map to the WebView. A generic pass turns keys into set<Key> calls,
 * then each named key is handled on its own. Empty strings, zero and the default choices are all
 * treated as "not set", so they are skipped.
 */
public String _afterloadlayout(anywheresoftware.b4a.objects.collections.Map _arguments) throws Exception{
        int _i = 0;
        Object _value = null;
        String _setvalue = "";
        int _number = 0;
        int _selection = 0;
        boolean _reloadav = false;
        anywheresoftware.b4j.object.JavaObject _baobject = null;
        {
        final int step3 = 1;
        final int limit3 = (int) (_arguments.getSize()-1);
        _i = (int) (0) ;
        for (;_i <= limit3 ;_i = _i + step3 ) {
            // String "TRUE"/"FALSE" and Integer values become a call to set<Key> on the additional
            // settings. Keys with no matching sub are skipped silently, and values of any other
            // type are ignored in this loop.
            _value = _arguments.GetValueAt(_i);
            if (_value instanceof String) {
                if ((_value).equals((Object)("TRUE"))) { 
                    _setvalue = "set"+BA.ObjectToString(_arguments.GetKeyAt(_i));
                    if (__c.SubExists(ba,_additionalsettings,_setvalue)) {
                        __c.CallSubNew2(ba,(Object)(_additionalsettings),_setvalue,(Object)(_value.equals((Object)("TRUE"))));
                    };
                }else if(_value.equals((Object)("FALSE"))) { 
                    _setvalue = "set"+BA.ObjectToString(_arguments.GetKeyAt(_i));
                    if (__c.SubExists(ba,_additionalsettings,_setvalue)) {
                        __c.CallSubNew2(ba,(Object)(_additionalsettings),_setvalue,(Object)(_value.equals((Object)("TRUE"))));
                    };
                };
            }else if(_value instanceof Integer) { 
                // Zero and the default color constant mean "not set"
                if ((int)(BA.ObjectToNumber(_value))!=0 && (int)(BA.ObjectToNumber(_value))!=_defaultcolorconstant) {
                    _setvalue = "set"+BA.ObjectToString(_arguments.GetKeyAt(_i));
                    _number = (int) (BA.ObjectToNumber(_value));
                    if (__c.SubExists(ba,_additionalsettings,_setvalue)) {
                        __c.CallSubNew2(ba,(Object)(_additionalsettings),_setvalue,(Object)(_number));
                    };
                };
            }
        }
        };
    _ultimatecookiemanagermain._setacceptcookies(BA.ObjectToBoolean(_arguments.Get((Object)("AcceptCookies"))));
    _ultimatecookiemanagermain._setacceptfileschemecookies(BA.ObjectToBoolean(_arguments.Get((Object)("AcceptFileSchemeCookies"))));
    _ultimatecookiemanagermain._setacceptthirdpartycookies(BA.ObjectToBoolean(_arguments.Get((Object)("AcceptThirdPartyCookies"))));
    // The cookie store is flushed only when at least one kind of cookie is accepted.
    if (_ultimatecookiemanagermain._getacceptcookies() || _ultimatecookiemanagermain._getacceptfileschemecookies() || _ultimatecookiemanagermain._getacceptthirdpartycookies()) {
        _ultimatecookiemanagermain._flush();
    };
    // Only a positive size is applied. A missing or zero value keeps the current size.
    if (BA.ObjectToLongNumber(_arguments.Get((Object)("AppCacheMaxSize")))>0L) {
        _additionalsettings._setappcachemaxsize(BA.ObjectToLongNumber(_arguments.Get((Object)("AppCacheMaxSize"))));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("AppCachePath"))).equals(""))) {
        _additionalsettings._setappcachepath(BA.ObjectToString(_arguments.Get((Object)("AppCachePath"))));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("CacheMode"))).equals(""))) {
        // -100 is the "no match" marker because -1 is a real value here: CACHEMODE_LOAD_DEFAULT
        // maps to -1. An unknown name leaves the cache mode untouched.
        _selection = (int) (-100);
        switch (BA.switchObjectToInt(BA.ObjectToString(_arguments.Get((Object)("CacheMode"))),"CACHEMODE_LOAD_DEFAULT","CACHEMODE_LOAD_CACHE_ELSE_NETWORK","CACHEMODE_LOAD_NO_CACHE","CACHEMODE_LOAD_CACHE_ONLY")) {
            case 0: {
                _selection = (int) (-1);
                break; }
            case 1: {
                _selection = (int) (1);
                break; }
            case 2: {
                _selection = (int) (2);
                break; }
            case 3: {
                _selection = (int) (3);
                break; }
        }
;
        if (_selection!=-100) {
            _additionalsettings._setcachemode(_selection);
        };
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("CursiveFontFamily"))).equals(""))) {
        _additionalsettings._setcursivefontfamily(BA.ObjectToString(_arguments.Get((Object)("CursiveFontFamily"))));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("DatabasePath"))).equals(""))) {
        _additionalsettings._setdatabasepath(BA.ObjectToString(_arguments.Get((Object)("DatabasePath"))));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("DefaultTextEncodingName"))).equals(""))) {
        _additionalsettings._setdefaulttextencodingname(BA.ObjectToString(_arguments.Get((Object)("DefaultTextEncodingName"))));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("DisabledActionModeMenuItems"))).equals(""))) {
        // The names are not listed in value order: PROCESS_TEXT maps to 4, SHARE to 1 and
        // WEB_SEARCH to 2. -1 marks an unknown name.
        _selection = (int) (-1);
        switch (BA.switchObjectToInt(BA.ObjectToString(_arguments.Get((Object)("DisabledActionModeMenuItems"))),"MENU_ITEM_NONE","MENU_ITEM_PROCESS_TEXT","MENU_ITEM_SHARE","MENU_ITEM_WEB_SEARCH")) {
            case 0: {
                _selection = (int) (0);
                break; }
            case 1: {
                _selection = (int) (4);
                break; }
            case 2: {
                _selection = (int) (1);
                break; }
            case 3: {
                _selection = (int) (2);
                break; }
        }
;
        if (_selection!=-1) {
            _additionalsettings._setdisabledactionmodemenuitems(_selection);
        };
    };
    // The value is compared with Boolean true, so a stored string "true" does not match.
    if (_arguments.Get((Object)("EnableSlowWholeDocumentDraw")).equals(true)) {
        _webviewjavaobject.RunMethod("enableSlowWholeDocumentDraw",(Object[])(__c.Null));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("FantasyFontFamily"))).equals(""))) {
        _additionalsettings._setfantasyfontfamily(BA.ObjectToString(_arguments.Get((Object)("FantasyFontFamily"))));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("FixedFontFamily"))).equals(""))) {
        _additionalsettings._setfixedfontfamily(BA.ObjectToString(_arguments.Get((Object)("FixedFontFamily"))));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("ForceDark"))).equals(""))) {
        _selection = (int) (-1);
        // AUTO maps to 1 and OFF to 0, so the two are swapped relative to the order they are
        // listed in.
        switch (BA.switchObjectToInt(BA.ObjectToString(_arguments.Get((Object)("ForceDark"))),"FORCE_DARK_AUTO","FORCE_DARK_OFF","FORCE_DARK_ON")) {
            case 0: {
                _selection = (int) (1);
                break; }
            case 1: {
                _selection = (int) (0);
                break; }
            case 2: {
                _selection = (int) (2);
                break; }
        }
;
        if (_selection!=-1) {
            _additionalsettings._setforcedark(_selection);
        };
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("GeolocationDatabasePath"))).equals(""))) {
        _additionalsettings._setgeolocationdatabasepath(BA.ObjectToString(_arguments.Get((Object)("GeolocationDatabasePath"))));
    };
    if ((int)(BA.ObjectToNumber(_arguments.Get((Object)("InitialScale"))))>0) {
        _setinitialscale((int) (BA.ObjectToNumber(_arguments.Get((Object)("InitialScale")))));
    };
    // MIXED_CONTENT_DEFAULT skips the whole block. COMPATIBILITY_MODE maps to 2 and NEVER_ALLOW to
    // 1, which is again out of listed order.
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("MixedContentMode"))).equals("MIXED_CONTENT_DEFAULT"))) {
        _selection = (int) (-1);
        switch (BA.switchObjectToInt(BA.ObjectToString(_arguments.Get((Object)("MixedContentMode"))),"MIXED_CONTENT_ALWAYS_ALLOW","MIXED_CONTENT_COMPATIBILITY_MODE","MIXED_CONTENT_NEVER_ALLOW")) {
            case 0: {
                _selection = (int) (0);
                break; }
            case 1: {
                _selection = (int) (2);
                break; }
            case 2: {
                _selection = (int) (1);
                break; }
        }
;
        if (_selection!=-1) {
            _additionalsettings._setmixedcontentmode(_selection);
        };
    };
    if (_arguments.Get((Object)("RequestFocus")).equals(true)) {
        _webviewjavaobject.RunMethod("requestFocus",(Object[])(__c.Null));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("SansSerifFontFamily"))).equals(""))) {
        _additionalsettings._setsansseriffontfamily(BA.ObjectToString(_arguments.Get((Object)("SansSerifFontFamily"))));
    };
    // The scrollbar constants are read from the WebView object at run time instead of being
    // written in here. DEFAULT_STYLE leaves the style unchanged.
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("ScrollBarStyle"))).equals("DEFAULT_STYLE"))) {
        _selection = (int) (-1);
        switch (BA.switchObjectToInt(BA.ObjectToString(_arguments.Get((Object)("ScrollBarStyle"))),"SCROLLBARS_INSIDE_OVERLAY","SCROLLBARS_INSIDE_INSET","SCROLLBARS_OUTSIDE_OVERLAY","SCROLLBARS_OUTSIDE_INSET")) {
            case 0: {
                _selection = (int) (BA.ObjectToNumber(_webviewjavaobject.GetField("SCROLLBARS_INSIDE_OVERLAY")));
                break; }
            case 1: {
                _selection = (int) (BA.ObjectToNumber(_webviewjavaobject.GetField("SCROLLBARS_INSIDE_INSET")));
                break; }
            case 2: {
                _selection = (int) (BA.ObjectToNumber(_webviewjavaobject.GetField("SCROLLBARS_OUTSIDE_OVERLAY")));
                break; }
            case 3: {
                _selection = (int) (BA.ObjectToNumber(_webviewjavaobject.GetField("SCROLLBARS_OUTSIDE_INSET")));
                break; }
        }
;
        if (_selection!=-1) {
            _additionalsettings._setscrollbarstyle(_selection);
        };
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("SerifFontFamily"))).equals(""))) {
        _additionalsettings._setseriffontfamily(BA.ObjectToString(_arguments.Get((Object)("SerifFontFamily"))));
    };
    if (BA.ObjectToBoolean(_arguments.Get((Object)("SetDownloadListener")))) {
        _setdownloadlistenerenabled(__c.True);
    };
    if (BA.ObjectToBoolean(_arguments.Get((Object)("SetWebChromeClient")))) {
        _setwebchromeclientenabled(__c.True);
    };
    if (BA.ObjectToBoolean(_arguments.Get((Object)("SetWebViewClient")))) {
        _setwebviewclientenabled(__c.True);
    };
    _reloadav = false;
    try {
        // SwipeToReload defaults to false when the key is absent. A value that cannot be converted
        // is recorded as the last exception and also treated as false.
        _reloadav = BA.ObjectToBoolean(_arguments.GetDefault((Object)("SwipeToReload"),(Object)(false)));
        if (_reloadav==__c.True) { 
        _reloadav = __c.True;}
        else {
        _reloadav = __c.False;};
    } 
       catch (Exception e10) {
			ba.setLastException(e10);_reloadav = __c.False;};
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("StandardFontFamily"))).equals(""))) {
        _additionalsettings._setstandardfontfamily(BA.ObjectToString(_arguments.Get((Object)("StandardFontFamily"))));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("UserAgentString"))).equals(""))) {
        _additionalsettings._setuseragentstring(BA.ObjectToString(_arguments.Get((Object)("UserAgentString"))));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("VerticalScrollbarPosition"))).equals(""))) {
        _selection = (int) (-1);
        switch (BA.switchObjectToInt(BA.ObjectToString(_arguments.Get((Object)("VerticalScrollbarPosition"))),"SCROLLBAR_POSITION_DEFAULT","SCROLLBAR_POSITION_LEFT","SCROLLBAR_POSITION_RIGHT")) {
            case 0: {
                _selection = (int) (0);
                break; }
            case 1: {
                _selection = (int) (1);
                break; }
            case 2: {
                _selection = (int) (2);
                break; }
        }
;
        if (_selection!=-1) {
            _additionalsettings._setverticalscrollbarposition(_selection);
        };
    };
    // The WebView fills the panel from (0,0) using the panel's current size, so the panel must
    // already have its final size at this point.
    _swiperefreshlayoutpanel.AddView((android.view.View)(_webview1.getObject()),(int) (0),(int) (0),_swiperefreshlayoutpanel.getWidth(),_swiperefreshlayoutpanel.getHeight());
    // The reload flag is also stored as the layout's tag.
    _swiperefreshlayout.RunMethod("setTag",new Object[]{(Object)(_reloadav)});
    // Built-in JS interface that drives swipe-to-reload
    _baobject = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getba(this));
    _defaultjsinterfacejo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mainjo.RunMethod("newJSInterface",new Object[]{_appcontext.getObject(),_baobject.getObject()}));
    _defaultjsinterfacejo.RunMethod("setObjects",new Object[]{(Object)(_swiperefreshlayout.getObject())});
    // This is registered after any interfaces from the property map, under a fixed name that pages
    // can call.
    _webviewjavaobject.RunMethod("addJavascriptInterface",new Object[]{_defaultjsinterfacejo.getObject(),(Object)("UWVJSInterface321123")});
    // Swiping works only with the WebViewClient set and JavaScript enabled
    if (_webviewclientclass.IsInitialized()==__c.True && _additionalsettings.IsInitialized()==__c.True && _webviewclientvalue==__c.True && _additionalsettings._getjavascriptenabled()==__c.True) {
        // The layout and the interface's swipeEnabled field always receive the same value, so they
        // stay in step.
        _swiperefreshlayout.RunMethod("setEnabled",new Object[]{(Object)(_reloadav)});
        _defaultjsinterfacejo.SetField("swipeEnabled",_reloadav);
    }else {
        _swiperefreshlayout.RunMethod("setEnabled",new Object[]{(Object)(__c.False)});
        _defaultjsinterfacejo.SetField("swipeEnabled",__c.False);
    };
    return "";
}
public String _bringtofront() throws Exception{
        _mbase.BringToFront();
        return "";
    }
    
public boolean _cangoback() throws Exception{
        // Any open child WebView counts as something to go back to, without asking the main
        // WebView.
        if (_childwebviews.getSize()>0) { 
            return __c.True;
        }else {
            return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("canGoBack",(Object[])(__c.Null)));
        }
    }
    
public boolean _cangobackorforward(int _steps) throws Exception{
        // Negative steps go back and positive steps go forward, as in WebView.canGoBackOrForward.
        return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("canGoBackOrForward",new Object[]{(Object)(_steps)}));
    }
    
public boolean _cangoforward() throws Exception{
        return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("canGoForward",(Object[])(__c.Null)));
    }
    
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _capturescreenshottobitmap() throws Exception{
        Object _result = null;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
        // With the save flag false, the path, name and format are left empty and compression is 0,
        // so the bitmap is only returned, not written to a file.
        _result = _webviewclientclass.RunMethod("takeScreenshot",new Object[]{(Object)(_webview1.getObject()),(Object)(__c.False),(Object)(""),(Object)(""),(Object)(""),(Object)(0)});
        if (_result!= null) {
            _bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
            _bitmap.Initialize3((Bitmap) _result);
        }else {
            // When no screenshot is produced, the wrapper wraps null and holds no bitmap. Callers
            // should check it before use.
            _bitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap) __c.Null);
        };
        return _bitmap;
    }
    
public boolean _capturescreenshottoimagefile(String _imagefilesavepath,String _imagefilename,String _imagefileformat,int _compress) throws Exception{
        String _compformat = "";
        Object _result = null;
        // The format is passed in lower case, e.g. "PNG" becomes "png". The compress value is
        // passed through unchanged.
        _compformat = _imagefileformat.toLowerCase();
        _result = _webviewclientclass.RunMethod("takeScreenshot",new Object[]{(Object)(_webview1.getObject()),(Object)(__c.True),(Object)(_imagefilesavepath),(Object)(_imagefilename),(Object)(_compformat),(Object)(_compress)});
        if (_result!= null) {
            // Once the file is written, the returned bitmap is recycled, so only success or
            // failure reaches the caller.
            _javasubroutinesclass.RunMethod("recycleBitmap",new Object[]{_result});
            return __c.True;
        }else {
            return __c.False;
        }
    }
}
