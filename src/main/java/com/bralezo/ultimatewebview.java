/*
 * Wraps one Android WebView as a B4X view. _initialize builds the base panel, a SwipeRefreshLayout
 * and the web view, and _designercreateview rebuilds that tree on a designer panel before
 * _afterloadlayout applies the designer properties. The nested client and listener classes receive
 * Android callbacks and raise them by name through the class's BA, which reaches the matching
 * _on... method and then the user's sub. Permission prompts are queued in _requestedpermissions
 * and drained by GrantPermission. The file chooser runs from _showfile_chooser through that queue,
 * ShowFileChooser_End, an activity result and _ion_event back to the page's callback.
 */
package com.bralezo;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.MimeTypeMap;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import ba.uri.androidneturi;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * B4A custom view that hosts a WebView inside a swipe-to-refresh layout on the base panel, beside
 * a label. It holds the clients, listeners and settings objects that the designer properties
 * configure, switches the web view and chrome clients on and off, keeps the swipe-to-refresh state
 * in step with them and builds the file-upload chooser. Most calls are forwarded by reflection
 * through _webviewjavaobject.
 *
 * Each On... method forwards a WebView callback to the sub named _meventname plus a suffix on
 * _mcallback. It does so only when SubExists finds that sub, so a missing handler means the event
 * is dropped. Methods return "" because they follow the B4X sub convention, not because the value
 * means anything.
 */
public class ultimatewebview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Sub table shared by every instance of this class. The first instance to run innerInitialize
 * fills it, and later instances pass it straight to their BA.
 */
private static HashMap<String, Method> htSubs;
/**
 * Last URL that MyWebViewClient's shouldOverrideUrlLoading saw, written for both network and
 * non-network URLs.
 */
public String overridenUrl;
/**
 * URL of the last onPageFinished call. It is set just before that URL is raised to
 * _onpagefinished.
 */
public String pageFinishedUrl;
public String pageStartedUrl;
/**
 * Layout returned by the latest createSwipeRefreshLayout call. The refresh listener and
 * MyWebViewClient.onPageFinished use it directly, and its tag holds the Boolean swipe-to-reload
 * flag.
 */
public SwipeRefreshLayout swipeRefreshLayout;
public Common __c = null;
public ultimatewebviewsettings _additionalsettings = null;
public ultimatecookiemanager _ultimatecookiemanagermain = null;
public ultimatemimetypemap _mimetypemapmain = null;
public ultimateurlutil _urlutilmain = null;
public ultimatewebviewconstants _ultimateconstants = null;
public Phone _device = null;
/**
 * Prefix for every sub raised on _mcallback. For example, "WV" makes page loads call
 * WV_PageFinished.
 */
public String _meventname = "";
public String _thisclass = "";
/**
 * Module or class whose subs receive the events. _getba also takes the BA from it to start
 * activities and to initialize the web view client.
 */
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlabel = null;
/**
 * Integer designer value that _afterloadlayout treats as "not set", in the same way as zero.
 */
public int _defaultcolorconstant = 0;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
/**
 * Stack of popup web views opened through onCreateWindow. The last entry is the visible one, and
 * GoBack walks down from it before it navigates the main view.
 */
public anywheresoftware.b4a.objects.collections.List _childwebviews = null;
public anywheresoftware.b4j.object.JavaObject _permissionrequest = null;
/**
 * These two flags choose which kind of result GrantPermission delivers once the queue empties.
 * Both false means a PermissionRequest, geolocation true means the geolocation callback, and file
 * upload true means the file chooser continues.
 */
public boolean _geolocationpermission = false;
/**
 * Origin handed back to the geolocation callback together with the final decision.
 */
public String _originatedurl = "";
public anywheresoftware.b4j.object.JavaObject _geolocationpermissioncallback = null;
public boolean _fileuploadpermission = false;
/**
 * _fileupmainintent, _fileupotherintents and _fileupcaptureenabled keep the chooser that
 * _showfile_chooser built, because it may only be launched later from GrantPermission.
 */
public anywheresoftware.b4a.objects.IntentWrapper _fileupmainintent = null;
public anywheresoftware.b4a.objects.collections.List _fileupotherintents = null;
public boolean _fileupcaptureenabled = false;
/**
 * ValueCallback of Uri arrays from the page's file chooser request. SendResult and
 * singleMultiFileUpload give it the final answer.
 */
public Object _uploadcontent = null;
public Object _cameraoutputfilename = null;
/**
 * Activity-result proxy made in _startactivityforresult. Its "ion" event arrives in _ion_event.
 */
public Object _ion = null;
public fileprovider _provider = null;
/**
 * FIFO of permissions still to ask about. Only the head is raised in PermissionRequest, and
 * GrantPermission removes it.
 */
public anywheresoftware.b4a.objects.collections.List _requestedpermissions = null;
/**
 * Reflection wrapper around the same WebView object as _webview1. Most pass-through calls use it.
 */
public anywheresoftware.b4j.object.JavaObject _webviewjavaobject = null;
/**
 * The client and listener objects below are created on the first enable and kept afterwards, so
 * turning a feature off and on again reuses the same instance.
 */
public anywheresoftware.b4j.object.JavaObject _webviewclientclass = null;
public anywheresoftware.b4j.object.JavaObject _webchromeclientclass = null;
public anywheresoftware.b4j.object.JavaObject _downloadlistenerclass = null;
/**
 * Instance of ExtraJavaSubroutines, created in _initialize with this object as its enclosing
 * instance.
 */
public anywheresoftware.b4j.object.JavaObject _javasubroutinesclass = null;
/**
 * Wrapper around this object, used to call its plain Java methods such as createSwipeRefreshLayout
 * and newJSInterface.
 */
public anywheresoftware.b4j.object.JavaObject _mainjo = null;
public anywheresoftware.b4j.object.JavaObject _swiperefreshlayout = null;
/**
 * JavaScript bridge registered under UWVJSInterface321123. Its swipeEnabled field is kept in step
 * with the layout's enabled state.
 */
public anywheresoftware.b4j.object.JavaObject _defaultjsinterfacejo = null;
public anywheresoftware.b4a.objects.PanelWrapper _swiperefreshlayoutpanel = null;
public anywheresoftware.b4j.object.JavaObject _appcontext = null;
public anywheresoftware.b4j.object.JavaObject _mbasejo = null;
/**
 * These three flags record whether each client is attached to the web view. They do not say
 * whether the client object exists.
 */
public boolean _webviewclientvalue = false;
public boolean _webchromeclientvalue = false;
public boolean _downloadlistenervalue = false;
/**
 * _downloadids and _downpropertieslist are parallel lists. The same index pairs a DownloadManager
 * id with the properties that were raised for it.
 */
public anywheresoftware.b4a.objects.collections.List _downloadids = null;
public anywheresoftware.b4a.objects.collections.List _downpropertieslist = null;
/**
 * Java-side copies of the client flags, set through enabledWVClient and enabledWCClient, so the
 * refresh listener can read them without going through B4X.
 */
public Boolean webViewClientEnabled = false;
public Boolean webChromeClientEnabled = false;
/**
 * Builds the BA once per instance and then runs class_globals, which resets every field. Because
 * of that, _initialize calls this first, and anything set before it would be lost.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.ultimatewebview");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an event
    // on the new BA.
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
            // The character just before the match decides the quoting, and the reference ends at
            // the next quote of the same kind.
            if (_htmlstring.substring((int) (_firstoccurrence-(1)),_firstoccurrence).equals("'")) {
                // The reference runs from the prefix up to, but not including, the closing single
                // quote.
                _nextoccurence = _htmlstring.indexOf("'",_firstoccurrence);
                _a = _htmlstring.substring(_firstoccurrence,_nextoccurence);
                _newpath = _createpath(_a.replace("file:///android_asset/",""));
                // String.replace swaps every copy of this reference in the document, not just the
                // current one. Names without a separator come back unchanged and are left alone.
                if (Common.Not(_a.equals(_newpath))) { 
                _htmlstring = _htmlstring.replace(_a,_newpath);};
                // Searching resumes from the closing quote index, so the reference that was just
                // handled is not matched again.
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
/**
 * Removes any interface already registered under the same name first, so that adding again
 * replaces it.
 */
public String _addjavascriptinterface(Object _object,String _name) throws Exception{
        _removejavascriptinterface(_name);
        String _typeofobject = "";
        String _typename = "";
        ultimatejavascriptinterface _jsinterface = null;

        anywheresoftware.b4j.object.JavaObject _tempjo = null;
        _typeofobject = Common.GetType(_object);
        // Only the last segment of the type name is compared, in lower case. For example
        // "com.bralezo.ultimatejavascriptinterface" gives "ultimatejavascriptinterface".
        _typename = _typeofobject.substring((int) (_typeofobject.lastIndexOf(".")+1));
        _typename = _typename.toLowerCase();
        if (_typename.equals("ultimatejavascriptinterface")) { 
            _jsinterface = (ultimatejavascriptinterface) _object;
            // The library's own interface type is registered through its Java object and is then
            // given the raw WebView through setUltimateWebView. Any other object is registered as
            // it is.
            _webviewjavaobject.RunMethod("addJavascriptInterface",new Object[]{_jsinterface._toobject(),(Object)(_name)});
            _tempjo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jsinterface._toobject());
            _tempjo.RunMethod("setUltimateWebView",new Object[]{(Object)(_webview1.getObject())});
        }else {
            _webviewjavaobject.RunMethod("addJavascriptInterface",new Object[]{_object,(Object)(_name)});
        };
        return "";
    }
/**
 * Applies the designer property map. The loop first maps boolean and integer entries onto settings
 * subs named "set" plus the key, and the fixed keys below are then handled one by one.
 */
public String _afterloadlayout(anywheresoftware.b4a.objects.collections.Map _arguments) throws Exception{
        int _i = 0;
        Object _value = null;
        String _setvalue = "";
        int _number = 0;
        int _selection = 0;
        boolean _swipetoreload = false;
        anywheresoftware.b4j.object.JavaObject _baobject = null;
        {
        final int step3 = 1;
        final int limit3 = (int) (_arguments.getSize()-1);
        _i = (int) (0) ;
        for (;_i <= limit3 ;_i = _i + step3 ) {
            _value = _arguments.GetValueAt(_i);
            // "TRUE" and "FALSE" strings become a boolean setter call, but only when the settings
            // class has a sub with that name. For example, a key of JavaScriptEnabled with "TRUE"
            // calls setJavaScriptEnabled(True).
            if (_value instanceof String) {
                if ((_value).equals((Object)("TRUE"))) { 
                    _setvalue = "set"+BA.ObjectToString(_arguments.GetKeyAt(_i));
                    if (__c.SubExists(ba,_additionalsettings,_setvalue)) {
                        __c.CallSubNew2(ba,(Object)(_additionalsettings),_setvalue,(Object)(_value.equals((Object)("TRUE"))));
                    };
                }else if(_value.equals((Object)("FALSE"))) { 
                    _setvalue = "set"+BA.ObjectToString(_arguments.GetKeyAt(_i));
                    if (__c.SubExists(ba,_additionalsettings,_setvalue)) {
                        // The expression gives false here, because the value is "FALSE".
                        __c.CallSubNew2(ba,(Object)(_additionalsettings),_setvalue,(Object)(_value.equals((Object)("TRUE"))));
                    };
                };
            }else if(_value instanceof Integer) { 
                // Zero and the default color constant mean "not set"
                if ((int)(BA.ObjectToNumber(_value))!=0 && (int)(BA.ObjectToNumber(_value))!=_defaultcolorconstant) {
                    // A nonzero integer that is not the default color constant is passed to the
                    // int setter of the same name.
                    _setvalue = "set"+BA.ObjectToString(_arguments.GetKeyAt(_i));
                    _number = (int) (BA.ObjectToNumber(_value));
                    if (__c.SubExists(ba,_additionalsettings,_setvalue)) {
                        __c.CallSubNew2(ba,(Object)(_additionalsettings),_setvalue,(Object)(_number));
                    };
                };
            }
        }
        };
    // The three cookie flags are set unconditionally, and cookies are flushed only when at least
    // one of them is on.
    _ultimatecookiemanagermain._setacceptcookies(BA.ObjectToBoolean(_arguments.Get((Object)("AcceptCookies"))));
    _ultimatecookiemanagermain._setacceptfileschemecookies(BA.ObjectToBoolean(_arguments.Get((Object)("AcceptFileSchemeCookies"))));
    _ultimatecookiemanagermain._setacceptthirdpartycookies(BA.ObjectToBoolean(_arguments.Get((Object)("AcceptThirdPartyCookies"))));
    if (_ultimatecookiemanagermain._getacceptcookies() || _ultimatecookiemanagermain._getacceptfileschemecookies() || _ultimatecookiemanagermain._getacceptthirdpartycookies()) {
        _ultimatecookiemanagermain._flush();
    };
    // A size of zero or less leaves the app cache size unchanged.
    if (BA.ObjectToLongNumber(_arguments.Get((Object)("AppCacheMaxSize")))>0L) {
        _additionalsettings._setappcachemaxsize(BA.ObjectToLongNumber(_arguments.Get((Object)("AppCacheMaxSize"))));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("AppCachePath"))).equals(""))) {
        _additionalsettings._setappcachepath(BA.ObjectToString(_arguments.Get((Object)("AppCachePath"))));
    };
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("CacheMode"))).equals(""))) {
        // The sentinel is -100 rather than -1 because WebSettings.LOAD_DEFAULT is itself -1, so -1
        // could not mark an unknown name here.
        _selection = (int) (-100);
        switch (BA.switchObjectToInt(BA.ObjectToString(_arguments.Get((Object)("CacheMode"))),"CACHEMODE_LOAD_DEFAULT","CACHEMODE_LOAD_CACHE_ELSE_NETWORK","CACHEMODE_LOAD_NO_CACHE","CACHEMODE_LOAD_CACHE_ONLY")) {
            case 0: {
                _selection = WebSettings.LOAD_DEFAULT;
                break; }
            case 1: {
                _selection = WebSettings.LOAD_CACHE_ELSE_NETWORK;
                break; }
            case 2: {
                _selection = WebSettings.LOAD_NO_CACHE;
                break; }
            case 3: {
                _selection = WebSettings.LOAD_CACHE_ONLY;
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
        // -1 marks an unknown name.
        _selection = (int) (-1);
        switch (BA.switchObjectToInt(BA.ObjectToString(_arguments.Get((Object)("DisabledActionModeMenuItems"))),"MENU_ITEM_NONE","MENU_ITEM_PROCESS_TEXT","MENU_ITEM_SHARE","MENU_ITEM_WEB_SEARCH")) {
            case 0: {
                _selection = WebSettings.MENU_ITEM_NONE;
                break; }
            case 1: {
                _selection = WebSettings.MENU_ITEM_PROCESS_TEXT;
                break; }
            case 2: {
                _selection = WebSettings.MENU_ITEM_SHARE;
                break; }
            case 3: {
                _selection = WebSettings.MENU_ITEM_WEB_SEARCH;
                break; }
        }
;
        if (_selection!=-1) {
            _additionalsettings._setdisabledactionmodemenuitems(_selection);
        };
    };
    // The value has to equal the Boolean true. Anything else, including a missing value or a
    // string, skips the call.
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
        switch (BA.switchObjectToInt(BA.ObjectToString(_arguments.Get((Object)("ForceDark"))),"FORCE_DARK_AUTO","FORCE_DARK_OFF","FORCE_DARK_ON")) {
            case 0: {
                _selection = WebSettings.FORCE_DARK_AUTO;
                break; }
            case 1: {
                _selection = WebSettings.FORCE_DARK_OFF;
                break; }
            case 2: {
                _selection = WebSettings.FORCE_DARK_ON;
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
    // Only a positive scale is applied, so zero keeps the WebView's own initial scale.
    if ((int)(BA.ObjectToNumber(_arguments.Get((Object)("InitialScale"))))>0) {
        _setinitialscale((int) (BA.ObjectToNumber(_arguments.Get((Object)("InitialScale")))));
    };
    // MIXED_CONTENT_DEFAULT skips the whole block.
    if (__c.Not(BA.ObjectToString(_arguments.Get((Object)("MixedContentMode"))).equals("MIXED_CONTENT_DEFAULT"))) {
        _selection = (int) (-1);
        switch (BA.switchObjectToInt(BA.ObjectToString(_arguments.Get((Object)("MixedContentMode"))),"MIXED_CONTENT_ALWAYS_ALLOW","MIXED_CONTENT_COMPATIBILITY_MODE","MIXED_CONTENT_NEVER_ALLOW")) {
            case 0: {
                _selection = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
                break; }
            case 1: {
                _selection = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
                break; }
            case 2: {
                _selection = WebSettings.MIXED_CONTENT_NEVER_ALLOW;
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
    // DEFAULT_STYLE leaves the scrollbar style unchanged. The other names are read as the View
    // constants of the same name through the WebView instance.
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
    // A false designer value for any of these three keys leaves that client as it was. After
    // _initialize, that means not attached.
    if (BA.ObjectToBoolean(_arguments.Get((Object)("SetDownloadListener")))) {
        _setdownloadlistenerenabled(__c.True);
    };
    if (BA.ObjectToBoolean(_arguments.Get((Object)("SetWebChromeClient")))) {
        _setwebchromeclientenabled(__c.True);
    };
    if (BA.ObjectToBoolean(_arguments.Get((Object)("SetWebViewClient")))) {
        _setwebviewclientenabled(__c.True);
    };
    // A missing SwipeToReload key gives false through GetDefault, and a value that cannot be
    // turned into a boolean is recorded as the last exception and also gives false.
    _swipetoreload = false;
    try {
        _swipetoreload = BA.ObjectToBoolean(_arguments.GetDefault((Object)("SwipeToReload"),(Object)(false)));
        if (_swipetoreload==__c.True) { 
        _swipetoreload = __c.True;}
        else {
        _swipetoreload = __c.False;};
    } 
       catch (Exception e10) {
			ba.setLastException(e10);_swipetoreload = __c.False;};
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
                _selection = View.SCROLLBAR_POSITION_DEFAULT;
                break; }
            case 1: {
                _selection = View.SCROLLBAR_POSITION_LEFT;
                break; }
            case 2: {
                _selection = View.SCROLLBAR_POSITION_RIGHT;
                break; }
        }
;
        if (_selection!=-1) {
            _additionalsettings._setverticalscrollbarposition(_selection);
        };
    };
    // _designercreateview rebuilt the swipe layout without the web view, so the view is placed
    // into the new panel here, filling it.
    _swiperefreshlayoutpanel.AddView((android.view.View)(_webview1.getObject()),(int) (0),(int) (0),_swiperefreshlayoutpanel.getWidth(),_swiperefreshlayoutpanel.getHeight());
    // The flag is stored as the layout's tag, which is where the swipe methods and the Java-side
    // code read it back.
    _swiperefreshlayout.RunMethod("setTag",new Object[]{(Object)(_swipetoreload)});
    // Built-in JS interface that drives swipe-to-reload
    _baobject = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getba(this));
    // A new bridge is bound to the new swipe layout and registered under the same name used in
    // _initialize, so the page's script calls act on this layout.
    _defaultjsinterfacejo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mainjo.RunMethod("newJSInterface",new Object[]{_appcontext.getObject(),_baobject.getObject()}));
    _defaultjsinterfacejo.RunMethod("setObjects",new Object[]{(Object)(_swiperefreshlayout.getObject())});
    _webviewjavaobject.RunMethod("addJavascriptInterface",new Object[]{_defaultjsinterfacejo.getObject(),(Object)("UWVJSInterface321123")});
    // Swiping works only with the WebViewClient set and JavaScript enabled
    if (_webviewclientclass.IsInitialized()==__c.True && _additionalsettings.IsInitialized()==__c.True && _webviewclientvalue==__c.True && _additionalsettings._getjavascriptenabled()==__c.True) {
        _swiperefreshlayout.RunMethod("setEnabled",new Object[]{(Object)(_swipetoreload)});
        _defaultjsinterfacejo.SetField("swipeEnabled",_swipetoreload);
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
/**
 * Any open child window counts as a step back, because GoBack closes it when it has no history of
 * its own.
 */
public boolean _cangoback() throws Exception{
        if (_childwebviews.getSize()>0) { 
            return __c.True;
        }else {
            return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("canGoBack",(Object[])(__c.Null)));
        }
    }
public boolean _cangobackorforward(int _steps) throws Exception{
        return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("canGoBackOrForward",new Object[]{(Object)(_steps)}));
    }
public boolean _cangoforward() throws Exception{
        return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("canGoForward",(Object[])(__c.Null)));
    }
/**
 * In this mode takeScreenshot ignores the path, name, format and quality arguments and returns the
 * copied bitmap. A null result is wrapped as an uninitialized bitmap.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _capturescreenshottobitmap() throws Exception{
        Object _result = null;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
        _result = _webviewclientclass.RunMethod("takeScreenshot",new Object[]{(Object)(_webview1.getObject()),(Object)(__c.False),(Object)(""),(Object)(""),(Object)(""),(Object)(0)});
        if (_result!= null) {
            _bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
            _bitmap.Initialize3((Bitmap) _result);
        }else {
            _bitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap) __c.Null);
        };
        return _bitmap;
    }
/**
 * The format is lower-cased, so "PNG" matches "png", and an unknown format is written as JPEG. The
 * bitmap that comes back is recycled at once, since only the file is wanted, and False means
 * nothing was drawn or the write failed.
 */
public boolean _capturescreenshottoimagefile(String _imagefilesavepath,String _imagefilename,String _imagefileformat,int _compress) throws Exception{
        String _compformat = "";
        Object _result = null;
        _compformat = _imagefileformat.toLowerCase();
        _result = _webviewclientclass.RunMethod("takeScreenshot",new Object[]{(Object)(_webview1.getObject()),(Object)(__c.True),(Object)(_imagefilesavepath),(Object)(_imagefilename),(Object)(_compformat),(Object)(_compress)});
        if (_result!= null) {
            _javasubroutinesclass.RunMethod("recycleBitmap",new Object[]{_result});
            return __c.True;
        }else {
            return __c.False;
        }
    }
    /**
     * Gives every field a fresh object or a default. innerInitialize runs it before any setup, so
     * it also wipes state left from an earlier initialize.
     */
    public String  _class_globals() throws Exception{
_additionalsettings = new com.bralezo.ultimatewebviewsettings();
_ultimatecookiemanagermain = new com.bralezo.ultimatecookiemanager();
_mimetypemapmain = new com.bralezo.ultimatemimetypemap();
_urlutilmain = new com.bralezo.ultimateurlutil();
_ultimateconstants = new com.bralezo.ultimatewebviewconstants();
_device = new anywheresoftware.b4a.phone.Phone();
_meventname = "";
_thisclass = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_mlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_defaultcolorconstant = -984833;
_webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
_childwebviews = new anywheresoftware.b4a.objects.collections.List();
_permissionrequest = new anywheresoftware.b4j.object.JavaObject();
_geolocationpermission = false;
_originatedurl = "";
_geolocationpermissioncallback = new anywheresoftware.b4j.object.JavaObject();
_fileuploadpermission = false;
_fileupmainintent = new anywheresoftware.b4a.objects.IntentWrapper();
_fileupotherintents = new anywheresoftware.b4a.objects.collections.List();
_fileupcaptureenabled = false;
_uploadcontent = new Object();
_cameraoutputfilename = new Object();
// _ion stays null until an activity is started for a file chooser result.
_ion = anywheresoftware.b4a.keywords.Common.Null;
_provider = new fileprovider();
_requestedpermissions = new anywheresoftware.b4a.objects.collections.List();
_webviewjavaobject = new anywheresoftware.b4j.object.JavaObject();
_webviewclientclass = new anywheresoftware.b4j.object.JavaObject();
_webchromeclientclass = new anywheresoftware.b4j.object.JavaObject();
_downloadlistenerclass = new anywheresoftware.b4j.object.JavaObject();
_javasubroutinesclass = new anywheresoftware.b4j.object.JavaObject();
_mainjo = new anywheresoftware.b4j.object.JavaObject();
_swiperefreshlayout = new anywheresoftware.b4j.object.JavaObject();
_defaultjsinterfacejo = new anywheresoftware.b4j.object.JavaObject();
_swiperefreshlayoutpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_appcontext = new anywheresoftware.b4j.object.JavaObject();
_mbasejo = new anywheresoftware.b4j.object.JavaObject();
_webviewclientvalue = false;
_webchromeclientvalue = false;
_downloadlistenervalue = false;
_downloadids = new anywheresoftware.b4a.objects.collections.List();
_downpropertieslist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _clearcache(boolean _includediskfiles) throws Exception{
_webviewjavaobject.RunMethod("clearCache",new Object[]{(Object)(_includediskfiles)});
return "";
}
public String  _clearfocus() throws Exception{
_webviewjavaobject.RunMethod("clearFocus",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public String  _clearformdata() throws Exception{
_webviewjavaobject.RunMethod("clearFormData",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public String  _clearhistory() throws Exception{
_webviewjavaobject.RunMethod("clearHistory",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * The SDK checks against old levels here and below only skip the call on very old devices, and the
 * method then does nothing.
 */
public String  _clearmatches() throws Exception{
if (_device.getSdkVersion()>=3) { 
_webviewjavaobject.RunMethod("clearMatches",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
public String  _clearsslpreferences() throws Exception{
_webviewjavaobject.RunMethod("clearSslPreferences",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public String  _computescroll() throws Exception{
_webviewjavaobject.RunMethod("computeScroll",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public String  _createpath(String _filename) throws Exception{
String _baseurl = "";
_baseurl = "file:///android_asset/";
// Path separators are replaced by an encoded backslash
if (_filename.contains("/")) { 
_baseurl = _baseurl+_filename.replace("/","%5C");
 }else 
{ 
// Backslashes are encoded only when the name has no forward slash, so a name mixing both keeps its
// backslashes.
if (_filename.contains("\\")) { 
_baseurl = _baseurl+_filename.replace("\\","%5C");
 }else {
_baseurl = _baseurl+_filename;
 }};
if (true) return _baseurl;
return "";
}
/**
 * Discards the panel and swipe layout built by _initialize and rebuilds them on the panel the
 * designer created, then hands the property map to AfterLoadLayout. The web view itself is placed
 * later, in _afterloadlayout.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_swiperefreshlayoutpanel.RemoveAllViews();
_swiperefreshlayoutpanel.RemoveView();
_mbase.RemoveAllViews();
// The old wrappers are detached and cleared before the new layout objects are assigned.
_swiperefreshlayoutpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
_swiperefreshlayout = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Null);
_mbase = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
_mbase = _base;
_mbasejo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (android.view.View)(_mbase.getObject()));
if (_device.getSdkVersion()>=11) { 
// This listener keeps the swipe layout and the web view sized to the base panel whenever the
// panel's size changes.
_mbasejo.RunMethod("addOnLayoutChangeListener",new Object[]{_mbasejo.CreateEvent(ba,"android.view.View.OnLayoutChangeListener","mBaseOnLayoutChangeListener",(anywheresoftware.b4a.keywords.Common.Null))});
 };
// The web view is hosted inside a swipe-to-refresh layout that fills the base panel
_swiperefreshlayout = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_mainjo.RunMethod("createSwipeRefreshLayout",new Object[]{_appcontext.getObject(),_webview1.getObject()})));
_swiperefreshlayoutpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_swiperefreshlayout.getObject()));
// The panel takes over the base panel's background drawable, so the designer background shows
// behind the page.
_swiperefreshlayoutpanel.setBackground(_mbase.getBackground());
_mbase.AddView((android.view.View)(_swiperefreshlayoutpanel.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_mlabel = _lbl;
// The name is resolved through callSub's AFTERLOADLAYOUT branch, which casts the argument to a
// Map.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,this,"AfterLoadLayout",(Object)(_props));
return "";
}
/**
 * Raised by MyWebViewClient.doUpdateVisitedHistory and forwarded only when the sub exists.
 */
public String  _doupdatevisitedhistory(String _url,boolean _isreload) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_UpdateVisitedHistory")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_UpdateVisitedHistory",(Object)(_url),(Object)(_isreload));
 };
return "";
}
public String  _enableslowwholedocumentdraw() throws Exception{
if (_device.getSdkVersion()>=21) { 
_webviewjavaobject.RunMethod("enableSlowWholeDocumentDraw",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
/**
 * Receives each value from ExecuteJavaScript2's evaluation. CallSubDelayed2 makes the user's sub
 * run after the current message instead of inside the WebView callback.
 */
public String  _evaluatejavascriptrequestresult(String _value) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_ExecuteJavaScriptResult")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mcallback,_meventname+"_ExecuteJavaScriptResult",(Object)(_value));
 };
return "";
}
/**
 * The result of this evaluation is discarded, because no callback is passed. ExecuteJavaScript2 is
 * the variant that reports it.
 */
public String  _executejavascript(String _javascript) throws Exception{
if (_device.getSdkVersion()>=19) { 
_webviewjavaobject.RunMethod("evaluateJavascript",new Object[]{(Object)(_javascript),anywheresoftware.b4a.keywords.Common.Null});
 };
return "";
}
public String  _executejavascript2(String _javascript) throws Exception{
if (_device.getSdkVersion()>=19) { 
_javasubroutinesclass.RunMethod("evaluateJavascript",new Object[]{_webview1.getObject(),(Object)(_javascript)});
 };
return "";
}
/**
 * With replace False, the capture flag comes from the page's parameters. With replace True, True
 * is passed as the capture flag, so camera and video intents are always added.
 */
public String  _filechooserstart(Object _filepathcallback,com.bralezo.filechooserparams _fileupparams,boolean _replace) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_replace)) { 
_showfile_chooser(_filepathcallback,_fileupparams._getaccepttypes(),_fileupparams._getiscaptureenabled(),_fileupparams._getintent(),_fileupparams._getmode());
 }else {
_showfile_chooser(_filepathcallback,_fileupparams._getaccepttypes(),_replace,_fileupparams._getintent(),_fileupparams._getmode());
 };
return "";
}
public String  _findallasync(String _find) throws Exception{
if (_device.getSdkVersion()>=16) { 
_webviewjavaobject.RunMethod("findAllAsync",new Object[]{(Object)(_find)});
 };
return "";
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _findfocus() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _focusedview = null;
_focusedview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_webviewjavaobject.RunMethod("findFocus",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) return _focusedview;
return null;
}
public String  _findnext(boolean _forward) throws Exception{
if (_device.getSdkVersion()>=3) { 
_webviewjavaobject.RunMethod("findNext",new Object[]{(Object)(_forward)});
 };
return "";
}
public String  _flingscroll(int _x,int _y) throws Exception{
_webviewjavaobject.RunMethod("flingScroll",new Object[]{(Object)(_x),(Object)(_y)});
return "";
}
public String  _getaccessibilityclassname() throws Exception{
String _name = "";
anywheresoftware.b4j.object.JavaObject _classname = null;
_name = "";
if (_device.getSdkVersion()>=23) { 
_classname = new anywheresoftware.b4j.object.JavaObject();
_classname = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_webviewjavaobject.RunMethod("getAccessibilityClassName",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_name = BA.ObjectToString(_classname.RunMethod("toString",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 };
if (true) return _name;
return "";
}
/**
 * A code module passed as its Class prints as "class com.x.main", so removing the six-character
 * prefix gives the name whose static processBA is read. For any other object that lookup throws,
 * and the catch asks the object itself through getBA.
 */
public Object  _getba(Object _module) throws Exception{
Object _ba = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
// Reads the static processBA of the given class, or falls back to the object's getBA method
try { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic(BA.ObjectToString(_module).substring((int) ("class ".length())));
_ba = _jo.GetField("processBA");
 } 
       catch (Exception e) {
			ba.setLastException(e);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo, (java.lang.Object)(_module));
_ba = _jo.RunMethod("getBA",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 };
if (true) return _ba;
return null;
}
public com.bralezo.ultimatewebviewconstants  _getconstants() throws Exception{
if (true) return _ultimateconstants;
return null;
}
public int  _getcontentheight() throws Exception{
if (true) return (int)(BA.ObjectToNumber(_webviewjavaobject.RunMethod("getContentHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
return 0;
}
public com.bralezo.ultimatecookiemanager  _getcookiemanager() throws Exception{
if (true) return _ultimatecookiemanagermain;
return null;
}
public com.bralezo.webbackforwardlist  _getcopybackforwardlist() throws Exception{
com.bralezo.webbackforwardlist _copybfl = null;
_copybfl = new com.bralezo.webbackforwardlist();
_copybfl._initialize(ba,this);
if (true) return _copybfl;
return null;
}
public boolean  _getdownloadlistenerenabled() throws Exception{
if (true) return _downloadlistenervalue;
return false;
}
public boolean  _getenabled() throws Exception{
if (true) return _mbase.getEnabled();
return false;
}
/**
 * When the call throws, an uninitialized bitmap is returned instead of the error.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getfavicon() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
try { 
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bit.Initialize3((android.graphics.Bitmap)(_webviewjavaobject.RunMethod("getFavicon",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (_bit== null) { 
_bit = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_bit = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (true) return _bit;
return null;
}
public int  _getheight() throws Exception{
if (true) return _mbase.getHeight();
return 0;
}
public boolean  _getisprivatebrowsingenabled() throws Exception{
if (_device.getSdkVersion()>=11) { 
if (true) return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("isPrivateBrowsingEnabled",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public int  _getleft() throws Exception{
if (true) return _mbase.getLeft();
return 0;
}
public com.bralezo.ultimatemimetypemap  _getmimetypemap() throws Exception{
if (true) return _mimetypemapmain;
return null;
}
public boolean  _getoncheckistexteditor() throws Exception{
if (_device.getSdkVersion()>=3) { 
if (true) return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("onCheckIsTextEditor",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public String  _getoriginalurl() throws Exception{
if (_device.getSdkVersion()>=3) { 
if (true) return BA.ObjectToString(_webviewjavaobject.RunMethod("getOriginalUrl",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 }else {
if (true) return "";
 };
return "";
}
public int[]  _getpadding() throws Exception{
if (true) return _mbase.getPadding();
return null;
}
public Object  _getparent() throws Exception{
if (true) return _mbase.getParent();
return null;
}
public int  _getprogress() throws Exception{
if (true) return (int)(BA.ObjectToNumber(_webviewjavaobject.RunMethod("getProgress",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
return 0;
}
/**
 * Below SDK 27 the result is null instead of an initialized URI wrapper.
 */
public androidneturi  _getsafebrowsingprivacypolicyurl() throws Exception{
androidneturi _policyurl = null;
Object _link = null;
if (_device.getSdkVersion()>=27) { 
_link = _webviewjavaobject.RunMethod("getSafeBrowsingPrivacyPolicyUrl",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_policyurl = new androidneturi();
_policyurl._initialize(ba,_link);
 }else {
if (true) return (androidneturi)(anywheresoftware.b4a.keywords.Common.Null);
 };
if (true) return _policyurl;
return null;
}
public com.bralezo.ultimatewebviewsettings  _getsettings() throws Exception{
if (true) return _additionalsettings;
return null;
}
/**
 * Reads back the flag stored in the layout's tag, not whether the layout is currently enabled.
 */
public boolean  _getswipetoreload() throws Exception{
if (true) return BA.ObjectToBoolean(_swiperefreshlayout.RunMethod("getTag",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
return false;
}
public Object  _gettag() throws Exception{
if (true) return _mbase.getTag();
return null;
}
public String  _gettext() throws Exception{
if (true) return _mlabel.getText();
return "";
}
public String  _gettitle() throws Exception{
if (true) return BA.ObjectToString(_webviewjavaobject.RunMethod("getTitle",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
return "";
}
public int  _gettop() throws Exception{
if (true) return _mbase.getTop();
return 0;
}
public String  _geturl() throws Exception{
if (true) return BA.ObjectToString(_webviewjavaobject.RunMethod("getUrl",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
return "";
}
public com.bralezo.ultimateurlutil  _geturlutil() throws Exception{
if (true) return _urlutilmain;
return null;
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getview() throws Exception{
if (true) return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mbase.getObject()));
return null;
}
public boolean  _getvisible() throws Exception{
if (true) return _mbase.getVisible();
return false;
}
public boolean  _getwebchromeclientenabled() throws Exception{
if (true) return _webchromeclientvalue;
return false;
}
public anywheresoftware.b4a.objects.WebViewWrapper  _getwebview() throws Exception{
if (true) return _webview1;
return null;
}
public boolean  _getwebviewclientenabled() throws Exception{
if (true) return _webviewclientvalue;
return false;
}
public int  _getwidth() throws Exception{
if (true) return _mbase.getWidth();
return 0;
}
public String  _goback() throws Exception{
com.bralezo.ultimatewebview _child = null;
anywheresoftware.b4j.object.JavaObject _childjo = null;
// Child web views are navigated first; an exhausted child is removed and the previous one shown
if (_childwebviews.getSize()>0) { 
// Only the topmost child is examined. It goes back in its own history while it can.
_child = (com.bralezo.ultimatewebview)(_childwebviews.Get((int) (_childwebviews.getSize()-1)));
_childjo = new anywheresoftware.b4j.object.JavaObject();
_childjo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_childjo, (java.lang.Object)(_child._getwebview().getObject()));
if (BA.ObjectToBoolean(_childjo.RunMethod("canGoBack",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
_childjo.RunMethod("goBack",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
// A child with no history left is destroyed and popped, and focus passes either to the next child
// down or to the main view.
_child._removeview();
_childwebviews.RemoveAt((int) (_childwebviews.getSize()-1));
if (_childwebviews.getSize()>0) { 
_child = (com.bralezo.ultimatewebview)(_childwebviews.Get((int) (_childwebviews.getSize()-1)));
_child._bringtofront();
_child._getwebview().RequestFocus();
 }else {
// The main view is brought forward and redrawn so it shows again once the last child has gone.
_mbase.BringToFront();
_webview1.Invalidate();
_webview1.RequestFocus();
 };
 };
 }else {
_webviewjavaobject.RunMethod("goBack",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
public String  _gobackorforward(int _steps) throws Exception{
_webviewjavaobject.RunMethod("goBackOrForward",new Object[]{(Object)(_steps)});
return "";
}
public String  _goforward() throws Exception{
_webviewjavaobject.RunMethod("goForward",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Starts the permission step of a file upload. When permissions are needed but no
 * PermissionRequest sub exists, nothing else happens and the chooser is not opened.
 */
public String  _grantfileuploadpermissions(anywheresoftware.b4a.objects.collections.List _permissions) throws Exception{
if (_permissions.getSize()>0) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_PermissionRequest")) { 
_requestedpermissions.AddAll(_permissions);
_geolocationpermission = anywheresoftware.b4a.keywords.Common.False;
_fileuploadpermission = anywheresoftware.b4a.keywords.Common.True;
if (_requestedpermissions.getSize()>0) { 
// Only the head of the queue is raised, and each GrantPermission(True) moves on to the next one.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_PermissionRequest",_requestedpermissions.Get((int) (0)));
 };
 };
 }else {
// No permissions needed: go straight on to the file chooser
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,this,"ShowFileChooser_End",new Object[]{_fileupmainintent.getObject(),_fileupotherintents.getObject(),(Object)(_fileupcaptureenabled)});
 };
return "";
}
    /**
     * Queues the requested geolocation permissions and raises the PermissionRequest event
     * for the first of them, if the callback handles that event.
     */
    public String _grantgeolocationpermissions(anywheresoftware.b4a.objects.collections.List _requestedperms,Object _permissionobj,String _origin) throws Exception{

     if (__c.SubExists(ba,_mcallback,_meventname+"_PermissionRequest")) { 
         _requestedpermissions.AddAll(_requestedperms);
         // Setting these values makes GrantPermission end with saveGeolocationResult for this
         // origin.
         _geolocationpermission = __c.True;
         _fileuploadpermission = __c.False;
         _originatedurl = _origin;
         _geolocationpermissioncallback = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _permissionobj));
         if (_requestedpermissions.getSize()>0) { 
             __c.CallSubNew2(ba,_mcallback,_meventname+"_PermissionRequest",_requestedpermissions.Get((int) (0)));
         };
     };
     return "";
    }
    /**
     * True grants the current requested permission and moves on to the next one.<br>
     * False denies all the requests.
     */
    public String _grantpermission(boolean _allow) throws Exception{

     // For example, with the queue [CAMERA, RECORD_AUDIO], the first True removes CAMERA and
     // raises RECORD_AUDIO. The second True empties the queue and delivers the grant that the two
     // flags select.
     if (_allow) { 
         _requestedpermissions.RemoveAt((int) (0));
         if (_requestedpermissions.getSize()>0) {
             if (__c.SubExists(ba,_mcallback,_meventname+"_PermissionRequest")) {
                 __c.CallSubNew2(ba,_mcallback,_meventname+"_PermissionRequest",_requestedpermissions.Get((int) (0)));
             };
         }else {
             // Both flags false means the queue came from a WebView PermissionRequest, which is
             // granted with all the resources it asked for.
             if (_geolocationpermission==__c.False && _fileuploadpermission==__c.False) {
                 _webchromeclientclass.RunMethod("saveRequestResult",new Object[]{(Object)(__c.True),_permissionrequest.getObject()});
             }else if(_geolocationpermission==__c.True && _fileuploadpermission==__c.False) {
                 _webchromeclientclass.RunMethod("saveGeolocationResult",new Object[]{(Object)(__c.True),_geolocationpermissioncallback.getObject(),(Object)(_originatedurl)});
             }else if(_geolocationpermission==__c.False && _fileuploadpermission==__c.True) {
                 // The file upload goes on asynchronously, through callSub's SHOWFILECHOOSER_END
                 // branch.
                 __c.CallSubDelayed2(ba,this,"ShowFileChooser_End",new Object[]{(Object)(_fileupmainintent.getObject()),(Object)(_fileupotherintents.getObject()),(Object)(_fileupcaptureenabled)});
             };
         };
     }else {
         // A single false ends the whole request at once, whatever is still queued. For file
         // upload the page gets null, as for a cancelled chooser, and the user sees a toast.
         _requestedpermissions.Clear();
         if (_geolocationpermission==__c.False && _fileuploadpermission==__c.False) {
             _webchromeclientclass.RunMethod("saveRequestResult",new Object[]{(Object)(__c.False),_permissionrequest.getObject()});
         }else if(_geolocationpermission==__c.True && _fileuploadpermission==__c.False) {
             _webchromeclientclass.RunMethod("saveGeolocationResult",new Object[]{(Object)(__c.False),_geolocationpermissioncallback.getObject(),(Object)(_originatedurl)});
         }else if(_geolocationpermission==__c.False && _fileuploadpermission==__c.True) {
             __c.ToastMessageShow(BA.ObjectToCharSequence("Need to allow all requested permissions"),__c.True);
             // The cast assumes that _uploadcontent holds the page's callback stored by
             // _showfile_chooser.
             SendResult(null,(ValueCallback<Uri[]>) _uploadcontent);
         };
     };
     return "";
    }
    /**
     * Queues the permissions of a PERMISSION_REQUEST and raises the PermissionRequest event
     * for the first of them, if the callback handles that event.
     */
    public String _grantrequestedpermissions(anywheresoftware.b4a.objects.collections.List _allowedpermissions,Object _javaobject) throws Exception{

     if (__c.SubExists(ba,_mcallback,_meventname+"_PermissionRequest")) { 
         _requestedpermissions.AddAll(_allowedpermissions);
         _permissionrequest = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _javaobject));
         _geolocationpermission = __c.False;
         _fileuploadpermission = __c.False;
         if (_requestedpermissions.getSize()>0) { 
             __c.CallSubNew2(ba,_mcallback,_meventname+"_PermissionRequest",_requestedpermissions.Get((int) (0)));
         };
     };
     return "";
    }
    /**
     * Creates WebView1 inside a SwipeRefreshLayout, which is added to the mBase panel,
     * registers the view listeners and the JavaScript interface and initializes the helper objects.
     */
    public String _initialize(BA _ba,Object _cb,String _ev) throws Exception{
// Must run first, because it resets every field through class_globals.
innerInitialize(_ba);
int _i = 0;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4j.object.JavaObject _jo = null;

     _meventname = _ev;
     _mcallback = _cb;
     _mainjo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this));
     // getClass returns the Class object, which prints as "class " plus the full name. The full
     // name is later used to build the names of the nested client classes.
     _thisclass = BA.ObjectToString(_mainjo.RunMethod("getClass",(Object[])(__c.Null)));
     // strip the "class " prefix of Class.toString()
     _thisclass = _thisclass.substring("class ".length());
     // WebView1 is the event prefix of the inner web view wrapper, separate from _meventname.
     _webview1.Initialize(ba,"WebView1");
     _webviewjavaobject = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _webview1.getObject()));
     _appcontext.InitializeContext(ba);
     // Each listener is a proxy whose events arrive in the _..._event method of the same name. The
     // last argument is the value returned to Android if the event cannot be delivered.
     _webviewjavaobject.RunMethod("setOnFocusChangeListener",new Object[]{_webviewjavaobject.CreateEvent(ba,"android.view.View.OnFocusChangeListener","OnFocusChangeListener",__c.Null)});
     // The fallback false lets the web view handle the key itself.
     _webviewjavaobject.RunMethod("setOnKeyListener",new Object[]{_webviewjavaobject.CreateEvent(ba,"android.view.View.OnKeyListener","OnKeyListener",__c.False)});
     if (_device.getSdkVersion()>=23) { 
         _webviewjavaobject.RunMethod("setOnScrollChangeListener",new Object[]{_webviewjavaobject.CreateEvent(ba,"android.view.View.OnScrollChangeListener","OnScrollChangeListener",__c.Null)});
     };
     _webviewjavaobject.RunMethod("setOnTouchListener",new Object[]{_webviewjavaobject.CreateEvent(ba,"android.view.View.OnTouchListener","OnTouchListener",__c.False)});
     if (_device.getSdkVersion()>=11) { 
         _webviewjavaobject.RunMethod("addOnLayoutChangeListener",new Object[]{_webviewjavaobject.CreateEvent(ba,"android.view.View.OnLayoutChangeListener","OnLayoutChangeListener",__c.Null)});
     };
     if (_device.getSdkVersion()>=28) { 
         _webviewjavaobject.RunMethod("addOnUnhandledKeyEventListener",new Object[]{_webviewjavaobject.CreateEvent(ba,"android.view.View.OnUnhandledKeyEventListener","OnUnhandledKeyEventListener",__c.False)});
     };
     _mbase.Initialize(ba,"mBase");
     // Default size for a view created in code: 200 by 200 dip at 10,10. The caller is expected to
     // move it with SetLayout.
     _mbase.SetLayout(__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (200)));
     _swiperefreshlayout = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mainjo.RunMethod("createSwipeRefreshLayout",new Object[]{_appcontext.getObject(),(Object)(_webview1.getObject())})));
     _swiperefreshlayoutpanel = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_swiperefreshlayout.getObject())));
     // The swipe panel fills the base panel, and the web view fills the swipe panel, both at 0,0.
     _mbase.AddView((View)(_swiperefreshlayoutpanel.getObject()),0,0,_mbase.getWidth(),_mbase.getHeight());
     _swiperefreshlayoutpanel.AddView((View)(_webview1.getObject()),0,0,_swiperefreshlayoutpanel.getWidth(),_swiperefreshlayoutpanel.getHeight());
     // Setting the tag to a Boolean here means every later getTag finds a Boolean.
     _swiperefreshlayout.RunMethod("setTag",new Object[]{(Object)(__c.False)});
     // pull to refresh is disabled by default
     _swiperefreshlayout.RunMethod("setEnabled",new Object[]{(Object)(__c.False)});
     _jo = (anywheresoftware.b4j.object.JavaObject) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getba(this)));
     // The bridge receives this class's BA and is given the swipe layout, so the page's touch
     // script can enable and disable swiping.
     _defaultjsinterfacejo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mainjo.RunMethod("newJSInterface",new Object[]{_appcontext.getObject(),(Object)(_jo.getObject())})));
     _defaultjsinterfacejo.RunMethod("setObjects",new Object[]{(Object)(_swiperefreshlayout.getObject())});
     _webviewjavaobject.RunMethod("addJavascriptInterface",new Object[]{_defaultjsinterfacejo.getObject(),"UWVJSInterface321123"});
     _mbasejo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), ((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_mbase.getObject()))).getObject()));
     if (_device.getSdkVersion()>=11) { 
         _mbasejo.RunMethod("addOnLayoutChangeListener",new Object[]{_mbasejo.CreateEvent(ba,"android.view.View.OnLayoutChangeListener","mBaseOnLayoutChangeListener",__c.Null)});
     };
     // The designer supplies a label through _designercreateview. A view created only in code gets
     // an empty one here.
     if (_mlabel.IsInitialized()==__c.False) { 
         _mlabel.Initialize(ba,"mLabel");
         _mlabel.setText(BA.ObjectToCharSequence(""));
     };
     _additionalsettings._initialize(ba,this,this);
     _provider._initialize(ba);
     _requestedpermissions.Initialize();
     // The enclosing instance is passed as the first constructor argument, which a non-static
     // nested class requires.
     _javasubroutinesclass.InitializeNewInstance(_thisclass+".ExtraJavaSubroutines",new Object[]{this});
     _ultimatecookiemanagermain._initialize(ba,this);
     _ultimateconstants._initialize(ba);
     _mimetypemapmain._initialize(ba);
     _urlutilmain._initialize(ba);
     _childwebviews.Initialize();
     // remove leftover camera captures from the shared folder
     _list1 = new anywheresoftware.b4a.objects.collections.List();
     _list1 = __c.File.ListFiles(_provider._sharedfolder);
     {
         final int step14 = 1;
         final int limit14 = (int) (_list1.getSize()-1);
         _i = (int) (0) ;
         for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14))  ) {
             if (__c.File.IsDirectory(_provider._sharedfolder,BA.ObjectToString(_list1.Get(_i)))==__c.False) { 
                 // Only plain files whose names start with "Capture_" are deleted, so subfolders
                 // and other files stay.
                 if (BA.ObjectToString(_list1.Get(_i)).startsWith("Capture_")) { 
                     __c.File.Delete(_provider._sharedfolder,BA.ObjectToString(_list1.Get(_i)));
                 };
             };
         }
     };
     return "";
    }
    /**
     * Invalidates WebView1, the SwipeRefreshLayout panel and mBase.
     */
    public String _invalidate() throws Exception{

     _webview1.Invalidate();
     _swiperefreshlayoutpanel.Invalidate();
     _mbase.Invalidate();
     return "";
    }
    public String _invokezoompicker() throws Exception{
     _webviewjavaobject.RunMethod("invokeZoomPicker",(Object[])(__c.Null));
     return "";
    }
    /**
     * Receives the result of the file chooser / capture activity and passes the chosen content on.
     */
    public Object _ion_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4a.objects.collections.List _files = null;
String _scapture = "";
int _i = 0;
anywheresoftware.b4a.objects.IntentWrapper _i2 = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jo1 = null;

     if (_args!= null) { 
         if (_args.length>0) { 
             _jo = new anywheresoftware.b4j.object.JavaObject();
             _jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this));
             // ShowFileChooser_End detached the clients before the activity started, so they are
             // attached again from the saved flags.
             _setwebviewclientenabled(_webviewclientvalue);
             _setwebchromeclientenabled(_webchromeclientvalue);
             if ((int) (BA.ObjectToNumber(_args[(int) (0)]))==Activity.RESULT_OK) { 
                 // No returned Intent means a camera or video capture. The file written to the
                 // shared folder is preferred over any extra in the Intent.
                 if (_args[(int) (1)]== null) { 
                     try {
                         _files = new anywheresoftware.b4a.objects.collections.List();
                         _files = __c.File.ListFiles(_provider._sharedfolder);
                         _scapture = "";
                         {
                             final int step17 = 1;
                             final int limit17 = (int) (_files.getSize()-1);
                             _i = (int) (0) ;
                             for (;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17) ;_i = ((int)(0 + _i + step17))  ) {
                                 if (__c.File.IsDirectory(_provider._sharedfolder,BA.ObjectToString(_files.Get(_i)))==__c.False) { 
                                     if (BA.ObjectToString(_files.Get(_i)).startsWith("Capture_")) { 
                                         // When several capture files exist, the last one in
                                         // ListFiles order is used.
                                         _scapture = BA.ObjectToString(_files.Get(_i));
                                     };
                                 };
                             }
                         };
                         _i2 = new anywheresoftware.b4a.objects.IntentWrapper();
                         _i2 = (anywheresoftware.b4a.objects.IntentWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (Intent)(_args[(int) (1)])));
                         if (__c.File.Exists(_provider._sharedfolder,_scapture)) { 
                             _jo.RunMethod("SendResult",new Object[]{(Object)(_provider._getfileuri(_scapture)),_uploadcontent});
                         }else if (_i2.HasExtra("data")) { 
                             _jo1 = new anywheresoftware.b4j.object.JavaObject();
                             _jo1 = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _i2.getObject()));
                             _jo.RunMethod("SendResult",new Object[]{_jo1.RunMethodJO("getExtras",(Object[])(__c.Null)).RunMethod("get",new Object[]{(Object)("data")}),_uploadcontent});
                         }else {
                             _jo.RunMethod("SendResult",new Object[]{(Object)(__c.Null),_uploadcontent});
                         }
                     } 
                     catch (Exception e) {
                         ba.setLastException(e);
                         __c.LogImpl("412582947",BA.ObjectToString(__c.LastException(ba)),0);
                     }
;
                 }else {
                     try {
                         _i2 = new anywheresoftware.b4a.objects.IntentWrapper();
                         _i2 = (anywheresoftware.b4a.objects.IntentWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (Intent)(_args[(int) (1)])));
                         // A returned Intent carries the picked files, which are read as a single
                         // data URI or as clip data for several files.
                         _javasubroutinesclass.RunMethod("singleMultiFileUpload",new Object[]{(Object)(_i2.getObject()),_uploadcontent});
                     } 
                     catch (Exception e) {
                         ba.setLastException(e);
                         __c.LogImpl("412582954",BA.ObjectToString(__c.LastException(ba)),0);
                     }
;
                 };
             }else {
                 // A cancelled or failed activity sends null, which releases the page's file
                 // input.
                 _jo.RunMethod("SendResult",new Object[]{(Object)(__c.Null),_uploadcontent});
             };
         };
     };
     return __c.Null;
    }
    public boolean _isfocused() throws Exception{
     if (_device.getSdkVersion()>=26) { 
         return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("isFocused",(Object[])(__c.Null)));
     };
     return __c.False;
    }
    public String _loaddata(String _data,String _mimetype,String _encoding) throws Exception{
     _webviewjavaobject.RunMethod("loadData",new Object[]{(Object)(_data),(Object)(_mimetype),(Object)(_encoding)});
     return "";
    }
    public String _loaddatawithbaseurl(String _baseurl,String _data,String _mimetype,String _encoding,String _historyurl) throws Exception{
     _webviewjavaobject.RunMethod("loadDataWithBaseURL",new Object[]{(Object)(_baseurl),(Object)(_data),(Object)(_mimetype),(Object)(_encoding),(Object)(_historyurl)});
     return "";
    }
    /**
     * Loads a file from the assets folder. The name is lower-cased, a leading separator is removed
     * and "/" is replaced with "\". HTML files can be adapted before loading.
     */
    public String _loadfilefromdirassets(String _filename,boolean _adapt) throws Exception{
String _name = "";
String _path = "";
String _extension = "";
String _html = "";
String _uri = "";

     _name = _filename.toLowerCase();
     if (_name.startsWith("/") || _name.startsWith("\\")) { 
         _name = _name.substring(1);
     };
     if (_name.contains("/")) { 
         _path = _name.replace("/","\\").trim();
     }else {
         _path = _name;
     };
     if (__c.File.Exists(__c.File.getDirAssets(),_path)) { 
         _extension = _mimetypemapmain._fileextensionfromurl(BA.ObjectToString(_javasubroutinesclass.RunMethod("FileUri",new Object[]{(Object)(__c.File.getDirAssets()),(Object)(_path)})));
         // Only text/html files can be adapted. Every other type is loaded straight from its file
         // URL.
         if (_mimetypemapmain._mimetypefromextension(_extension).equals("text/html")) { 
             if (_adapt) { 
                 _html = _adapthtmlfile(_path);
                 if (!_html.equals("")) { 
                     // The asset URL is used as the base URL so that relative references resolve
                     // against the asset folder. An empty adapted text loads nothing.
                     _webviewjavaobject.RunMethod("loadDataWithBaseURL",new Object[]{(Object)("file:///android_asset/"+_path),(Object)(_html),(Object)("text/html"),(Object)("UTF8"),__c.Null});
                 };
             }else {
                 _uri = BA.ObjectToString(_javasubroutinesclass.RunMethod("FileUri",new Object[]{(Object)(__c.File.getDirAssets()),(Object)(_path)}));
                 _webviewjavaobject.RunMethod("loadUrl",new Object[]{(Object)(_uri)});
             };
         }else {
             _uri = BA.ObjectToString(_javasubroutinesclass.RunMethod("FileUri",new Object[]{(Object)(__c.File.getDirAssets()),(Object)(_path)}));
             _webviewjavaobject.RunMethod("loadUrl",new Object[]{(Object)(_uri)});
         };
     }else {
         // A missing asset is only logged. No page is loaded and no event is raised.
         __c.LogImpl("49633823","File (file:///android_asset/"+_name+") does not exist!",0);
     };
     return "";
    }
    public String _loadhtmlstring(String _html) throws Exception{
     _webviewjavaobject.RunMethod("loadDataWithBaseURL",new Object[]{(Object)("file:///"),(Object)(_html),(Object)("text/html"),(Object)("UTF8"),__c.Null});
     return "";
    }
    public String _loadurl(String _url) throws Exception{
     _webviewjavaobject.RunMethod("loadUrl",new Object[]{(Object)(_url)});
     return "";
    }
    /**
     * Record passed to the FileDownload events. DownloadID is 0 at the Initialized stage and holds
     * the DownloadManager id once the download has been enqueued.
     */
    public static class _downloadproperties {
        public boolean IsInitialized;
        public String Url;
        public String UserAgent;
        public String Cookies;
        public String FileName;
        public String FileExtension;
        public String ContentDisposition;
        public String MimeType;
        public long ContentLength;
        public long DownloadID;
        public void Initialize() {
            IsInitialized = true;
            Url = "";
            UserAgent = "";
            Cookies = "";
            FileName = "";
            FileExtension = "";
            ContentDisposition = "";
            MimeType = "";
            ContentLength = 0;
            DownloadID = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * Record for the JavaScript dialog events. Null URL, message or default value are replaced
     * with "" before it is raised.
     */
    public static class _jsproperties {
        public boolean IsInitialized;
        public String Url;
        public String Message;
        public String DefaultValue;
        public void Initialize() {
            IsInitialized = true;
            Url = "";
            Message = "";
            DefaultValue = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * Width and Height are derived as right minus left and bottom minus top from the listener's
     * arguments.
     */
    public static class _layoutchangeproperties {
        public boolean IsInitialized;
        public int Left;
        public int Top;
        public int Width;
        public int Height;
        public void Initialize() {
            IsInitialized = true;
            Left = 0;
            Top = 0;
            Width = 0;
            Height = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public String _loadurl2(String _requestedurl,Map _headers) throws Exception{
        // The headers are passed as the Map's underlying Java map. Below SDK 8 nothing is loaded.
        if (_device.getSdkVersion()>=8) {
            _webviewjavaobject.RunMethod("loadUrl",new Object[] {_requestedurl,_headers.getObject()});
        }
        return "";
    }
    /**
     * args follows onLayoutChange: view, left, top, right, bottom, then the four old values. Only
     * a change in width or height resizes the children, so a pure move does nothing. For example,
     * right going from 200 to 300 with left 0 gives new width 300 against old 200.
     */
    public String _mbaseonlayoutchangelistener_event(String _eventname,Object[] _args) throws Exception{
        if (BA.ObjectToNumber(_args[(int) (3)])-BA.ObjectToNumber(_args[(int) (1)])!=BA.ObjectToNumber(_args[(int) (7)])-BA.ObjectToNumber(_args[(int) (5)])||BA.ObjectToNumber(_args[(int) (4)])-BA.ObjectToNumber(_args[(int) (2)])!=BA.ObjectToNumber(_args[(int) (8)])-BA.ObjectToNumber(_args[(int) (6)])){
            if (_swiperefreshlayout.IsInitialized() && _swiperefreshlayoutpanel.IsInitialized()) {
                _swiperefreshlayoutpanel.SetLayout((int) (0),(int) (0),(int) (_mbase.getWidth()),(int) (_mbase.getHeight()));
                if (_webview1.IsInitialized()) {
                    _webview1.SetLayout((int) (0),(int) (0),(int) (_swiperefreshlayoutpanel.getWidth()),(int) (_swiperefreshlayoutpanel.getHeight()));
                }
            }
        }
        return "";
    }
    /**
     * The handler's Boolean becomes onConsoleMessage's return value. False, including the case
     * with no handler, leaves the default console handling in place.
     */
    public boolean _onconsolemessage(Object _consolemessageobject) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_ConsoleMessage")) {
            consolemessage _cm = new consolemessage();
            _cm._initialize(ba);
            _cm._create2(_consolemessageobject);
            return BA.ObjectToBoolean(__c.CallSubNew2(ba,_mcallback,_meventname+"_ConsoleMessage",_cm));
        }
        else  {
            return __c.False;
        }
    }
    /**
     * The user's sub returns a new instance of this class. It is pushed on the child stack, laid
     * over the base panel, and its raw WebView is returned to MyChromeClient.onCreateWindow. A
     * null return or any exception means no window.
     */
    public Object _oncreatechildwindow(boolean _isdialog,boolean _usergesture) throws Exception{
        ultimatewebview _cwebview = null;
        try {
            if (__c.SubExists(ba,_mcallback,_meventname+"_CreateChildWindow")) {
                _cwebview = (ultimatewebview)(__c.CallSubNew3(ba,_mcallback,_meventname+"_CreateChildWindow",_isdialog,_usergesture));
                if (_cwebview !=null) {
                    if (_childwebviews.IndexOf(_cwebview)>-1) {
                        ((ultimatewebview)(_childwebviews.Get(_childwebviews.IndexOf(_cwebview))))._removeview();
                        _childwebviews.RemoveAt(_childwebviews.IndexOf(_cwebview));
                    }_childwebviews.Add(_cwebview);
                    // The child is added to the base panel itself, above the swipe layout, and
                    // sized to the whole panel.
                    _mbase.AddView(_cwebview._getview().getObject(),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
                    _cwebview._bringtofront();
                    _cwebview._getwebview().RequestFocus();
                    return _cwebview._getwebview().getObject();
                }
                else  {
                    return __c.Null;
                }
            }
            else  {
                return __c.Null;
            }
        } catch (Exception e) {
			ba.setLastException(e);return __c.Null;
        }
    }
    /**
     * Only ids recorded by _ondownloadstart are reported. The pair of entries is removed
     * afterwards even when no FileDownloadCompleted sub exists.
     */
    public String _ondownloadcomplete(Object _webview,boolean _successful,long _downloadid) throws Exception{
        int _index = 0;
        ultimatewebview._downloadproperties _dproperties = null;
        if (_downloadids.IndexOf(_downloadid)>-1) {
            _index = (int) (_downloadids.IndexOf(_downloadid));
            _dproperties = ((ultimatewebview._downloadproperties)(_downpropertieslist.Get(_index)));
            if (__c.SubExists(ba,_mcallback,_meventname+"_FileDownloadCompleted")) {
                __c.CallSubNew3(ba,_mcallback,_meventname+"_FileDownloadCompleted",_successful,_dproperties);
            }_downpropertieslist.RemoveAt(_index);
            _downloadids.RemoveAt(_index);
        }return "";
    }
    /**
     * Raised from MyDownloadListener.onDownloadStart before anything is enqueued, so nothing
     * downloads unless the app then calls StartFileDownload with these properties.
     */
    public String _ondownloadinitialized(String _downloadurl,String _useragent,String _cookie,String _filename,String _contentdisposition,String _mimetype,long _contentlength,long _downloadid) throws Exception{
        ultimatewebview._downloadproperties _dproperties = null;
        if (__c.SubExists(ba,_mcallback,_meventname+"_FileDownloadInitialized")) {
            _dproperties = new ultimatewebview._downloadproperties();
            _dproperties.Initialize();
            _dproperties.Url = _downloadurl;
            _dproperties.UserAgent = _useragent;
            _dproperties.ContentDisposition = _contentdisposition;
            _dproperties.MimeType = _mimetype;
            _dproperties.ContentLength = _contentlength;
            _dproperties.Cookies = _cookie;
            _dproperties.FileName = _filename;
            // The extension keeps its leading dot and is taken from the last dot, so
            // "archive.tar.gz" gives ".gz", and a name without a dot gives "".
            _dproperties.FileExtension = _filename.lastIndexOf(".") < 0 ? "" : _filename.substring((int) (_filename.lastIndexOf(".")));
            _dproperties.DownloadID = _downloadid;
            __c.CallSubNew2(ba,_mcallback,_meventname+"_FileDownloadInitialized",_dproperties);
        }
        return "";
    }
    /**
     * Raised after StartFileDownload has enqueued the file. The id and the properties are recorded
     * only when the FileDownloadStarted sub exists, so without that sub the completion event is
     * not reported.
     */
    public String _ondownloadstart(String _downloadurl,String _useragent,String _cookie,String _filename,String _contentdisposition,String _mimetype,long _contentlength,long _downloadid) throws Exception{
        ultimatewebview._downloadproperties _dproperties = null;
        if (__c.SubExists(ba,_mcallback,_meventname+"_FileDownloadStarted")) {
            _dproperties = new ultimatewebview._downloadproperties();
            _dproperties.Initialize();
            _dproperties.Url = _downloadurl;
            _dproperties.UserAgent = _useragent;
            _dproperties.ContentDisposition = _contentdisposition;
            _dproperties.MimeType = _mimetype;
            _dproperties.ContentLength = _contentlength;
            _dproperties.Cookies = _cookie;
            _dproperties.FileName = _filename;
            _dproperties.FileExtension = _filename.lastIndexOf(".") < 0 ? "" : _filename.substring((int) (_filename.lastIndexOf(".")));
            _dproperties.DownloadID = _downloadid;
            _downloadids.Add(_downloadid);
            _downpropertieslist.Add(_dproperties);
            __c.CallSubNew2(ba,_mcallback,_meventname+"_FileDownloadStarted",_dproperties);
        }
        return "";
    }
    public String _onfocuschangelistener_event(String _eventname,Object[] _args) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_OnFocusChange")) {
            // args[1] is the hasFocus flag of View.OnFocusChangeListener.
            __c.CallSubNew2(ba,_mcallback,_meventname+"_OnFocusChange",_args[(int) (1)]);
        }
        return "";
    }
    /**
     * A True from the handler means it will confirm or cancel the JsResult itself. False,
     * including the case with no handler, lets the WebView show its own dialog.
     */
    public boolean _onjsalert(String _url,String _message,Object _jsresult) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_JsAlert")) {
            String _refurl = "";
            String _srefmessage = "";
            _refurl = _url;
            if (_refurl==null) {
                _refurl = "";
            }
            _srefmessage = _message;
            if (_srefmessage==null) {
                _srefmessage = "";
            }
            jsresult _jsresultw = new jsresult();
            _jsresultw._initialize(ba,_jsresult);
            ultimatewebview._jsproperties _jsp = new ultimatewebview._jsproperties();
            _jsp.Initialize();
            _jsp.Url = _refurl;
            _jsp.Message = _srefmessage;
            _jsp.DefaultValue = "";
            return BA.ObjectToBoolean(__c.CallSubNew3(ba,_mcallback,_meventname+"_JsAlert",_jsp,_jsresultw));
        }
        else  {
            return __c.False;
        }
    }
    public boolean _onjsbeforeunload(String _url,String _message,Object _jsresult) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_JsBeforeUnload")) {
            String _refurl = "";
            String _srefmessage = "";
            _refurl = _url;
            if (_refurl==null) {
                _refurl = "";
            }
            _srefmessage = _message;
            if (_srefmessage==null) {
                _srefmessage = "";
            }
            jsresult _jsresultw = new jsresult();
            _jsresultw._initialize(ba,_jsresult);
            ultimatewebview._jsproperties _jsp = new ultimatewebview._jsproperties();
            _jsp.Initialize();
            _jsp.Url = _refurl;
            _jsp.Message = _srefmessage;
            _jsp.DefaultValue = "";
            return BA.ObjectToBoolean(__c.CallSubNew3(ba,_mcallback,_meventname+"_JsBeforeUnload",_jsp,_jsresultw));
        }
        else  {
            return __c.False;
        }
    }
    public boolean _onjsconfirm(String _url,String _message,Object _jsresult) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_JsConfirm")) {
            String _refurl = "";
            String _srefmessage = "";
            _refurl = _url;
            if (_refurl==null) {
                _refurl = "";
            }
            _srefmessage = _message;
            if (_srefmessage==null) {
                _srefmessage = "";
            }
            jsresult _jsresultw = new jsresult();
            _jsresultw._initialize(ba,_jsresult);
            ultimatewebview._jsproperties _jsp = new ultimatewebview._jsproperties();
            _jsp.Initialize();
            _jsp.Url = _refurl;
            _jsp.Message = _srefmessage;
            _jsp.DefaultValue = "";
            return BA.ObjectToBoolean(__c.CallSubNew3(ba,_mcallback,_meventname+"_JsConfirm",_jsp,_jsresultw));
        }
        else  {
            return __c.False;
        }
    }
    /**
     * The prompt wrapper lets the handler return text or cancel. DefaultValue is the only field
     * that the other dialog events leave as "".
     */
    public boolean _onjsprompt(String _url,String _message,String _defaultvalue,Object _jspromptresult) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_JsPrompt")) {
            String _refurl = "";
            String _srefmessage = "";
            String _srefdefaultvalue = "";
            _refurl = _url;
            if (_refurl==null) {
                _refurl = "";
            }
            _srefmessage = _message;
            if (_srefmessage==null) {
                _srefmessage = "";
            }
            _srefdefaultvalue = _defaultvalue;
            if (_srefdefaultvalue==null) {
                _srefdefaultvalue = "";
            }
            jspromptresult _jspromptresultw = new jspromptresult();
            _jspromptresultw._initialize(ba,_jspromptresult);
            ultimatewebview._jsproperties _jsp = new ultimatewebview._jsproperties();
            _jsp.Initialize();
            _jsp.Url = _refurl;
            _jsp.Message = _srefmessage;
            _jsp.DefaultValue = _srefdefaultvalue;
            return BA.ObjectToBoolean(__c.CallSubNew3(ba,_mcallback,_meventname+"_JsPrompt",_jsp,_jspromptresultw));
        }
        else  {
            return __c.False;
        }
    }
    /**
     * args holds the view, the key code and the KeyEvent. The handler's result becomes onKey's
     * return value, and false without a handler lets the view process the key.
     */
    public Object _onkeylistener_event(String _eventname,Object[] _args) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_OnKeyEvent")) {
            return __c.CallSubNew3(ba,_mcallback,_meventname+"_OnKeyEvent",_args[(int) (1)],_args[(int) (2)]);
        }
        else  {
            return __c.False;
        }
    }
    public String _onlayoutchangelistener_event(String _eventname,Object[] _args) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_OnLayoutChange")) {
            ultimatewebview._layoutchangeproperties _nlayoutchangep = new ultimatewebview._layoutchangeproperties();
            _nlayoutchangep.Initialize();

            // The new bounds come from arguments 1 to 4 and the old bounds from 5 to 8, with width
            // and height taken as differences.
            _nlayoutchangep.Left = (int) (BA.ObjectToNumber(_args[(int) (1)]));
            _nlayoutchangep.Top = (int) (BA.ObjectToNumber(_args[(int) (2)]));
            _nlayoutchangep.Width = (int) (BA.ObjectToNumber(_args[(int) (3)])-BA.ObjectToNumber(_args[(int) (1)]));
            _nlayoutchangep.Height = (int) (BA.ObjectToNumber(_args[(int) (4)])-BA.ObjectToNumber(_args[(int) (2)]));

            ultimatewebview._layoutchangeproperties _olayoutchangep = new ultimatewebview._layoutchangeproperties();
            _olayoutchangep.Initialize();

            _olayoutchangep.Left = (int) (BA.ObjectToNumber(_args[(int) (5)]));
            _olayoutchangep.Top = (int) (BA.ObjectToNumber(_args[(int) (6)]));
            _olayoutchangep.Width = (int) (BA.ObjectToNumber(_args[(int) (7)])-BA.ObjectToNumber(_args[(int) (5)]));
            _olayoutchangep.Height = (int) (BA.ObjectToNumber(_args[(int) (8)])-BA.ObjectToNumber(_args[(int) (6)]));
            __c.CallSubNew3(ba,_mcallback,_meventname+"_OnLayoutChange",_nlayoutchangep,_olayoutchangep);
        }
        return "";
    }
    public String _onloadresource(String _url) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_LoadResource")) {
            __c.CallSubNew2(ba,_mcallback,_meventname+"_LoadResource",_url);
        }
        return "";
    }
    /**
     * True from the handler means the app took care of the swipe, so the refresh listener skips
     * the reload and stops the spinner.
     */
    public boolean _onoverrideswipetoreload(String _url) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_OverrideSwipeToReload")) {
            return BA.ObjectToBoolean(__c.CallSubNew2(ba,_mcallback,_meventname+"_OverrideSwipeToReload",_url));
        }
        else  {
            return __c.False;
        }
    }
    /**
     * From SDK 24 the handler receives a request wrapper, and below that the URL string. The
     * Intent variants are raised only when a non-network URL resolved to an app. The Boolean
     * returned tells the WebView to skip loading.
     */
    public boolean _onoverrideurl(Object _url,Object _i) throws Exception{
IntentWrapper _iw = null;
        String _surl = "";
        anywheresoftware.b4a.objects.IntentWrapper _intent = null;
        if (_device.getSdkVersion()>=24) {
            webresourcerequest _wrr = new webresourcerequest();
            _wrr._initialize(ba,_url);
            if (_i==null) {
                if (__c.SubExists(ba,_mcallback,_meventname+"_OverrideUrl2")) {
                    return BA.ObjectToBoolean(__c.CallSubNew2(ba,_mcallback,_meventname+"_OverrideUrl2",_wrr));
                }
                else  {
                    return __c.False;
                }
            }
            else  {
                _iw = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (android.content.Intent)(_i));
                if (__c.SubExists(ba,_mcallback,_meventname+"_OverrideUrlWithExternalAppIntent2")) {
                    return BA.ObjectToBoolean(__c.CallSubNew3(ba,_mcallback,_meventname+"_OverrideUrlWithExternalAppIntent2",_wrr,_iw));
                }
                else  {
                    return __c.False;
                }
            }
        }
        else  {
            _surl = BA.ObjectToString(_url);
            if (_i==null) {
                if (__c.SubExists(ba,_mcallback,_meventname+"_OverrideUrl")) {
                    return BA.ObjectToBoolean(__c.CallSubNew2(ba,_mcallback,_meventname+"_OverrideUrl",_surl));
                }
                else  {
                    return __c.False;
                }
            }
            else  {
                _intent = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_i));
                if (__c.SubExists(ba,_mcallback,_meventname+"_OverrideUrlWithExternalAppIntent")) {
                    return BA.ObjectToBoolean(__c.CallSubNew3(ba,_mcallback,_meventname+"_OverrideUrlWithExternalAppIntent",_surl,_intent));
                }
                else  {
                    return __c.False;
                }
            }
        }
    }
    public String _onpagecommitvisible(String _url) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_PageCommitVisible")) {
            __c.CallSubNew2(ba,_mcallback,_meventname+"_PageCommitVisible",_url);
        }
        return "";
    }
    public String _onpagefinished(String _url) throws Exception{
String _javascriptcode = "";
        // Swiping was turned off in _onpagestarted during loading, so it is turned back on here,
        // but only when the swipe flag is set and JavaScript can run the touch script.
        if (BA.ObjectToBoolean(_swiperefreshlayout.RunMethod("getTag",(Object[])(__c.Null)))) {
            if (_additionalsettings._getjavascriptenabled()) {
                _swiperefreshlayout.RunMethod("setEnabled",new Object[] {(Object)(__c.True)});
                _defaultjsinterfacejo.SetField("swipeEnabled",__c.True);
                if (_device.getSdkVersion()>=19) {
                    // In the capture phase, the script walks from the touched element up through
                    // its parents. If it meets an element that scrolls both horizontally and
                    // vertically and is scrolled down from its top, it disables swipe-to-refresh, so
                    // a pull scrolls that element back up, and stops. If
                    // it reaches the top without such an element, it enables swipe-to-refresh.
                    _javascriptcode = "function onTouchStart(event) {";
                    _javascriptcode = _javascriptcode+"if (event.targetTouches.length >= 1) {";
                    _javascriptcode = _javascriptcode+"var touch = event.targetTouches[0];";
                    _javascriptcode = _javascriptcode+"if (touch.target) {";
                    _javascriptcode = _javascriptcode+"var node = touch.target;";
                    _javascriptcode = _javascriptcode+"while(node) {";
                    _javascriptcode = _javascriptcode+"var scrollLeftMax = node.scrollWidth - node.clientWidth;";
                    _javascriptcode = _javascriptcode+"var scrollTopMax = node.scrollHeight - node.clientHeight;";
                    _javascriptcode = _javascriptcode+"if (scrollTopMax > 0 && scrollLeftMax > 0) {";
                    _javascriptcode = _javascriptcode+"var scrollTopDiff = scrollTopMax - node.scrollTop;";
                    // scrollTopMax minus scrollTop equals scrollTopMax exactly when scrollTop is
                    // 0. For example, with scrollHeight 1000 and clientHeight 400, scrollTop 0
                    // gives 600 against 600 and the walk continues, while scrollTop 50 gives 550
                    // and swiping is disabled.
                    _javascriptcode = _javascriptcode+" if (scrollTopDiff != scrollTopMax){";
                    _javascriptcode = _javascriptcode+"UWVJSInterface321123.SwipeRefreshLayoutDisable();";
                    _javascriptcode = _javascriptcode+"break;";
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"node = node.parentNode;";
                    _javascriptcode = _javascriptcode+"}";
                    // node is null here only when the walk ran past the root without breaking.
                    _javascriptcode = _javascriptcode+"if (!node) {";
                    _javascriptcode = _javascriptcode+"UWVJSInterface321123.SwipeRefreshLayoutEnable();";
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"window.addEventListener('touchstart', onTouchStart, true);";
                    // The listener is added to the freshly loaded page's window each time a page
                    // finishes.
                    _webviewjavaobject.RunMethod("evaluateJavascript",new Object[] {(Object)(_javascriptcode),(Object)(__c.Null)});
                }
                else  {
                    // Below SDK 19 the same script runs through a javascript: URL passed to
                    // loadUrl.
                    _javascriptcode = "javascript:function onTouchStart(event) {";
                    _javascriptcode = _javascriptcode+"if (event.targetTouches.length >= 1) {";
                    _javascriptcode = _javascriptcode+"var touch = event.targetTouches[0];";
                    _javascriptcode = _javascriptcode+"if (touch.target) {";
                    _javascriptcode = _javascriptcode+"var node = touch.target;";
                    _javascriptcode = _javascriptcode+"while(node) {";
                    _javascriptcode = _javascriptcode+"var scrollLeftMax = node.scrollWidth - node.clientWidth;";
                    _javascriptcode = _javascriptcode+"var scrollTopMax = node.scrollHeight - node.clientHeight;";
                    _javascriptcode = _javascriptcode+"if (scrollTopMax > 0 && scrollLeftMax > 0) {";
                    _javascriptcode = _javascriptcode+"var scrollTopDiff = scrollTopMax - node.scrollTop;";
                    _javascriptcode = _javascriptcode+" if (scrollTopDiff != scrollTopMax){";
                    _javascriptcode = _javascriptcode+"UWVJSInterface321123.SwipeRefreshLayoutDisable();";
                    _javascriptcode = _javascriptcode+"break;";
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"node = node.parentNode;";
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"if (!node) {";
                    _javascriptcode = _javascriptcode+"UWVJSInterface321123.SwipeRefreshLayoutEnable();";
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"};";
                    _javascriptcode = _javascriptcode+"window.addEventListener('touchstart', onTouchStart, true);";
                    _webviewjavaobject.RunMethod("loadUrl",new Object[] {(Object)(_javascriptcode)});
                }
            }
        }
        if (__c.SubExists(ba,_mcallback,_meventname+"_PageFinished")) {
            __c.CallSubNew2(ba,_mcallback,_meventname+"_PageFinished",_url);
        }
        return "";
    }
    public static class _scrollchangeproperties {
        public boolean IsInitialized;
        public int X;
        public int Y;

        public void Initialize() {
            IsInitialized = true;
            X = 0;
            Y = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public static class _loginrequestproperties {
        public String Account;
        public String Args;
        public boolean IsInitialized;
        public String Realm;

        public void Initialize() {
            IsInitialized = true;
            Realm = "";
            Account = "";
            Args = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public static class _httpauthrequestproperties {
        public String Host;
        public boolean IsInitialized;
        public String Realm;

        public void Initialize() {
            IsInitialized = true;
            Host = "";
            Realm = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * While a page loads with the swipe flag set and JavaScript on, swiping is disabled.
     * _onpagefinished turns it back on.
     */
    public String _onpagestarted(String Url, boolean HasFavIcon, Object FavIcon) throws Exception {
        // The swipe-to-reload flag is kept in the layout's tag
        if (BA.ObjectToBoolean(_swiperefreshlayout.RunMethod("getTag", (Object[]) (anywheresoftware.b4a.keywords.Common.Null)))) {
            if (_additionalsettings._getjavascriptenabled()) {
                _swiperefreshlayout.RunMethod("setEnabled", new Object[]{(Object) (anywheresoftware.b4a.keywords.Common.False)});
                _defaultjsinterfacejo.SetField("swipeEnabled", anywheresoftware.b4a.keywords.Common.False);
            }
        }

        if (HasFavIcon) {
            CanvasWrapper.BitmapWrapper _icon = new CanvasWrapper.BitmapWrapper();
            // The favicon is wrapped as a bitmap. Without one, the event gets null as its second
            // argument.
            _icon.Initialize3((android.graphics.Bitmap) (FavIcon));

            if (anywheresoftware.b4a.keywords.Common.
                    SubExists(ba, _mcallback, _meventname + "_PageStarted"))
                anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_PageStarted", (Object) (Url), (Object) (_icon));
        } else {
            if (anywheresoftware.b4a.keywords.Common.
                    SubExists(ba, _mcallback, _meventname + "_PageStarted"))
                anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_PageStarted", (Object) (Url), (Object) (anywheresoftware.b4a.keywords.Common.Null));
        }
        return "";
    }
    public String _onprogresschanged(int NewProgress) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_PageLoadingProgressChanged"))
            anywheresoftware.b4a.keywords.Common.CallSubNew2(ba, _mcallback, _meventname + "_PageLoadingProgressChanged", (Object) (NewProgress));
        return "";
    }
    /**
     * Raised by the request-based onReceivedError. The legacy onReceivedError goes to the callback
     * module directly instead of passing through here.
     */
    public String _onreceivederror2(Object Request, Object Error) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_ReceivedError2")) {
            webresourcerequest r = new webresourcerequest();
            r._initialize(ba, Request);
            webresourceerror e = new webresourceerror();
            e._initialize(ba, Error);

            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_ReceivedError2", (Object) (r), (Object) (e));
        }
        return "";
    }
    public String _onreceivedhttpauthrequest(Object Handler, String Host, String Realm) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_ReceivedHttpAuthRequest")) {
            // The handler wrapper lets the user's sub proceed with credentials or cancel the
            // request.
            httpauthhandler h = new httpauthhandler();
            h._initialize(ba, Handler);
            _httpauthrequestproperties r = new _httpauthrequestproperties();
            r.Initialize();
            r.Host = Host;
            r.Realm = Realm;

            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_ReceivedHttpAuthRequest", (Object) (h), (Object) (r));
        }
        return "";
    }
    public String _onreceivedhttperror(Object Request, Object Response) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_ReceivedHttpError")) {
            webresourcerequest r = new webresourcerequest();
            r._initialize(ba, Request);
            webresourceresponse w = new webresourceresponse();
            w._initialize(ba);
            w._create3(Response);

            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_ReceivedHttpError", (Object) (r), (Object) (w));
        }
        return "";
    }
    public String _onreceivedicon(boolean HasIcon, Object Icon) throws Exception {
        if (HasIcon) {
            CanvasWrapper.BitmapWrapper _icon = new CanvasWrapper.BitmapWrapper();
            _icon.Initialize3((android.graphics.Bitmap) (Icon));

            if (anywheresoftware.b4a.keywords.Common.
                    SubExists(ba, _mcallback, _meventname + "_ReceivedIcon"))
                anywheresoftware.b4a.keywords.Common.CallSubNew2(ba, _mcallback, _meventname + "_ReceivedIcon", (Object) (_icon));
        } else {
            if (anywheresoftware.b4a.keywords.Common.
                    SubExists(ba, _mcallback, _meventname + "_ReceivedIcon"))
                anywheresoftware.b4a.keywords.Common.CallSubNew2(ba, _mcallback, _meventname + "_ReceivedIcon", (Object) (anywheresoftware.b4a.keywords.Common.Null));
        }
        return "";
    }
    public String _onreceivedloginrequest(String Realm, String Account, String Args) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_ReceivedLoginRequest")) {
            _loginrequestproperties r = new _loginrequestproperties();
            r.Initialize();
            // Null realm, account or args become "" so the record never carries a null.
            if (Realm == null) {
                Realm = "";
            }
            if (Account == null) {
                Account = "";
            }
            if (Args == null) {
                Args = "";
            }
            r.Realm = Realm;
            r.Account = Account;
            r.Args = Args;

            anywheresoftware.b4a.keywords.Common.CallSubNew2(ba, _mcallback, _meventname + "_ReceivedLoginRequest", (Object) (r));
        }
        return "";
    }
    public String _onreceivedtitle(String Title) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_ReceivedTitle"))
            anywheresoftware.b4a.keywords.Common.CallSubNew2(ba, _mcallback, _meventname + "_ReceivedTitle", (Object) (Title));
        return "";
    }
    public String _onrenderprocessgone(boolean DidCrash, int RendererPriorityAtExit) throws Exception {
        // MyWebViewClient always returns true for this callback after raising it, which tells the
        // system the app dealt with the lost renderer.
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_RenderProcessGone"))
            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_RenderProcessGone", (Object) (DidCrash), (Object) (RendererPriorityAtExit));
        return "";
    }
    public String _onsafebrowsinghit(Object Request, int ThreatType, Object SafeBrowsingResponse) throws Exception {
        if (!(anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_SafeBrowsingHit")))
            return "";
        // Below SDK 27 nothing is raised even when the sub exists.
        if (_device.getSdkVersion() >= 27) {

            webresourcerequest req = new webresourcerequest();
            req._initialize(ba, Request);
            safebrowsingresponse res = new safebrowsingresponse();
            res._initialize(ba, SafeBrowsingResponse);

            // Map the numeric threat type to its constant name
            String MyThreatType = "";
            switch (ThreatType) {
                case WebViewClient.SAFE_BROWSING_THREAT_UNKNOWN: {
                    MyThreatType = "SAFE_BROWSING_THREAT_UNKNOWN";
                }
                break;
                case WebViewClient.SAFE_BROWSING_THREAT_MALWARE: {
                    MyThreatType = "SAFE_BROWSING_THREAT_MALWARE";
                }
                break;
                case WebViewClient.SAFE_BROWSING_THREAT_PHISHING: {
                    MyThreatType = "SAFE_BROWSING_THREAT_PHISHING";
                }
                break;
                case WebViewClient.SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE: {
                    MyThreatType = "SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE";
                }
                break;
                case WebViewClient.SAFE_BROWSING_THREAT_BILLING: {
                    MyThreatType = "SAFE_BROWSING_THREAT_BILLING";
                }
                break;
            }

            // Both the number and its name are stored. A number outside the five cases keeps the
            // name "".
            res._threattype = ThreatType;
            res._threattypestring = MyThreatType;

            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_SafeBrowsingHit", (Object) (req), (Object) (res));
        }
        return "";
    }
    public String _onscalechanged(float oldScale, float newScale) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_ScaleChanged"))
            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_ScaleChanged", (Object) (oldScale), (Object) (newScale));
        return "";
    }
    public String _onscrollchangelistener_event(String MethodName, Object[] Args) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_OnScrollChange")) {

            _scrollchangeproperties newPosition = new _scrollchangeproperties();
            newPosition.Initialize();
            // Args follows onScrollChange: the view, the new x and y, then the old x and y.
            newPosition.X = (int) BA.ObjectToNumber(Args[1]);
            newPosition.Y = (int) BA.ObjectToNumber(Args[2]);

            _scrollchangeproperties oldPosition = new _scrollchangeproperties();
            oldPosition.Initialize();
            oldPosition.X = (int) BA.ObjectToNumber(Args[3]);
            oldPosition.Y = (int) BA.ObjectToNumber(Args[4]);

            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_OnScrollChange", (Object) (newPosition), (Object) (oldPosition));
        }
        return "";
    }
    /**
     * True tells the WebView that the app will answer the callback, which it then does through
     * FileChooserStart. False, when no FileChooserInitialized sub exists, lets the WebView cancel
     * the request.
     */
    public boolean _onshowfilechooser(Object filePathCallback, Object fileChooserParamsObject) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_FileChooserInitialized")) {

            filechooserparams fileChooserParams = new filechooserparams();

            fileChooserParams._initialize(ba, fileChooserParamsObject);

            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_FileChooserInitialized", filePathCallback, (Object) (fileChooserParams));
            return true;
        }
        return false;
    }
    public Object _ontouchlistener_event(String MethodName, Object[] Args) throws Exception {
        // Args[1] is the MotionEvent. The handler's result becomes onTouch's return value, and
        // false lets the view handle the touch.
        return anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_OnTouch") ? anywheresoftware.b4a.keywords.Common.CallSubNew2(ba, _mcallback, _meventname + "_OnTouch", Args[1]) : false;
    }
    public String _onunhandledkeyevent(Object Event) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_OnUnhandledKeyEvent")) {
            JavaObject ev = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), Event);
            // The key code is read from the KeyEvent and passed before the raw event.
            int keyCode = (int) BA.ObjectToNumber(ev.RunMethod("getKeyCode", (Object[]) (anywheresoftware.b4a.keywords.Common.Null)));

            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_OnUnhandledKeyEvent", (Object) (keyCode), (Object) (Event));
        }
        return "";
    }
    public Object _onunhandledkeyeventlistener_event(String MethodName, Object[] Args) throws Exception {
        // Args[1] is the KeyEvent. Returning the handler's result tells Android whether the key
        // was consumed.
        return anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_OnUnhandledKeyEvent2") ? anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_OnUnhandledKeyEvent2", ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), Args[1])).RunMethod("getKeyCode", (Object[]) (anywheresoftware.b4a.keywords.Common.Null)), Args[1]) : false;
    }
    public String _pagedown(boolean bottom) throws Exception {
        _webviewjavaobject.RunMethod("pageDown", new Object[]{(Object) (bottom)});
        return "";
    }
    public String _pageup(boolean top) throws Exception {
        _webviewjavaobject.RunMethod("pageUp", new Object[]{(Object) (top)});
        return "";
    }
    public String _pause() throws Exception {
        if (_device.getSdkVersion() >= 11) {
            _webviewjavaobject.RunMethod("onPause", (Object[]) (anywheresoftware.b4a.keywords.Common.Null));
        }
        return "";
    }
    public String _pausetimers() throws Exception {
        _webviewjavaobject.RunMethod("pauseTimers", (Object[]) (anywheresoftware.b4a.keywords.Common.Null));
        return "";
    }
    public String _posturl(String Url, byte[] PostData) throws Exception {
        if (_device.getSdkVersion() >= 5) {
            _webviewjavaobject.RunMethod("postUrl", new Object[]{(Object) (Url), (Object) (PostData)});
        }
        return "";
    }
    public String _printcontent() throws Exception {
        JavaObject context = new JavaObject();
        context.InitializeContext(ba);

        // The print job is named after the app's package name, plus " Document".
        _javasubroutinesclass.RunMethod("printWebView", new Object[]{context.getObject(), _webview1.getObject(), (Object) (anywheresoftware.b4a.keywords.Common.Application.getPackageName())});
        return "";
    }
    public String _reload() throws Exception {
        _webviewjavaobject.RunMethod("reload", (Object[]) (anywheresoftware.b4a.keywords.Common.Null));
        return "";
    }
    public String _removejavascriptinterface(String Name) throws Exception {
        if (_device.getSdkVersion() >= 11) {
            _webviewjavaobject.RunMethod("removeJavascriptInterface", new Object[]{(Object) (Name)});
        }
        return "";
    }
    /**
     * The WebView is destroyed before the panels are detached, so this instance cannot be used for
     * further loading.
     */
    public String _removeview() throws Exception {
        _webviewjavaobject.RunMethod("destroy", (Object[]) (anywheresoftware.b4a.keywords.Common.Null));

        _swiperefreshlayoutpanel.RemoveAllViews();
        _swiperefreshlayoutpanel.RemoveView();

        _mbase.RemoveAllViews();
        _mbase.RemoveView();

        return "";
    }
    public boolean _requestfocus() throws Exception {
        return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("requestFocus", (Object[]) (anywheresoftware.b4a.keywords.Common.Null)));
    }
    public String _resume() throws Exception {
        if (_device.getSdkVersion() >= 11) {
            _webviewjavaobject.RunMethod("onResume", (Object[]) (anywheresoftware.b4a.keywords.Common.Null));
        }
        return "";
    }
    public String _resumetimers() throws Exception {
        _webviewjavaobject.RunMethod("resumeTimers", (Object[]) (anywheresoftware.b4a.keywords.Common.Null));
        return "";
    }
    public String _savewebarchive(String Filename) throws Exception {

        if (_device.getSdkVersion() >= 11) {
            _webviewjavaobject.RunMethod("saveWebArchive", new Object[]{(Object) (Filename)});
        }
        return "";
    }
    public String _sendtoback() throws Exception {
        _mbase.SendToBack();
        return "";
    }
    public String _setbackgroundcolor(int Color1) throws Exception {
        _webviewjavaobject.RunMethod("setBackgroundColor", new Object[]{(Object) (Color1)});
        return "";
    }
    public String _setcolor(int Color1) throws Exception {
        _webview1.setColor(Color1);
        return "";
    }
    public String _setcookiemanager(ultimatecookiemanager cookiemanager) throws Exception {
        _ultimatecookiemanagermain = cookiemanager;
        return "";
    }
    public String _setdatadirectorysuffix(String Suffix) throws Exception {
        if (_device.getSdkVersion() >= 28) {
            _webviewjavaobject.RunMethod("setDataDirectorySuffix", new Object[]{(Object) (Suffix)});
        }
        return "";
    }
    /**
     * The first enable creates the listener and registers its completion receiver once. Disabling
     * clears the pending download lists, so downloads still running afterwards are not reported.
     */
    public String _setdownloadlistenerenabled(boolean Enable) throws Exception {
        if (Enable) {
            if (!_downloadlistenerclass.IsInitialized()) {
                _downloadlistenerclass.InitializeNewInstance(_thisclass + ".MyDownloadListener", new Object[]{this});
                _downloadlistenerclass.RunMethod("setBroadcastReceiver", (Object[]) (anywheresoftware.b4a.keywords.Common.Null));
            }

            _webviewjavaobject.RunMethod("setDownloadListener", new Object[]{_downloadlistenerclass.getObject()});

            if (!_downloadids.IsInitialized()) {
                _downloadids.Initialize();
            }
            if (!_downpropertieslist.IsInitialized()) {
                _downpropertieslist.Initialize();
            }
        } else {
            _webviewjavaobject.RunMethod("setDownloadListener", new Object[]{(Object) (anywheresoftware.b4a.keywords.Common.Null)});

            if (_downloadids.IsInitialized()) {
                _downloadids.Clear();
            }
            if (_downpropertieslist.IsInitialized()) {
                _downpropertieslist.Clear();
            }
        }

        _downloadlistenervalue = Enable;
        return "";
    }
    public String _setenabled(boolean Enable) throws Exception {
        _mbase.setEnabled(Enable);
        return "";
    }
    public String _setheight(int Height1) throws Exception {
        _mbase.setHeight(Height1);
        return "";
    }
    public String _setinitialscale(int Scale) throws Exception {
        _webviewjavaobject.RunMethod("setInitialScale", new Object[]{(Object) (Scale)});
        return "";
    }
    public String _setlayout(int Left1, int Top1, int Width1, int Height1) throws Exception {
        _mbase.SetLayout(Left1, Top1, Width1, Height1);
        return "";
    }
    public String _setlayoutanimated(int Duration1, int Left1, int Top1, int Width1, int Height1) throws Exception {
        _mbase.SetLayoutAnimated(Duration1, Left1, Top1, Width1, Height1);
        return "";
    }
    public String _setleft(int Left1) throws Exception {
        _mbase.setLeft(Left1);
        return "";
    }
    public String _setmimetypemap(ultimatemimetypemap mimetypemap) throws Exception {
        _mimetypemapmain = mimetypemap;
        return "";
    }
    public String _setnetworkavailable(boolean Value) throws Exception {
        if (_device.getSdkVersion() >= 3) {
            _webviewjavaobject.RunMethod("setNetworkAvailable", new Object[]{(Object) (Value)});
        }
        return "";
    }
    public String _setoverscrollmode(int OverScrollMode1) throws Exception {
        if (_device.getSdkVersion() >= 9) {
            _webviewjavaobject.RunMethod("setOverScrollMode", new Object[]{(Object) (OverScrollMode1)});
        }
        return "";
    }
    public String _setpadding(int[] Padding1) throws Exception {
        _mbase.setPadding(Padding1);
        return "";
    }
    public String _setrendererprioritypolicy(int Priority, boolean Waived) throws Exception {
        if (_device.getSdkVersion() >= 26) {
            _webviewjavaobject.RunMethod("setRendererPriorityPolicy", new Object[]{(Object) (Priority), (Object) (Waived)});
        }
        return "";
    }
    public String _setsettings(ultimatewebviewsettings settings) throws Exception {
        _additionalsettings = settings;
        return "";
    }
    /**
     * The flag is always stored in the tag, but the layout is enabled only when a web view client
     * exists and is attached and JavaScript is enabled, because the touch script needs both.
     */
    public String _setswipetoreload(boolean value) throws Exception {
        _swiperefreshlayout.RunMethod("setTag", new Object[]{value});
        if (_webviewclientclass.IsInitialized() && _additionalsettings.IsInitialized()) {
            if (value && _webviewclientvalue && _additionalsettings._getjavascriptenabled()) {
                _swiperefreshlayout.RunMethod("setEnabled", new Object[]{(Object) (value)});
                _defaultjsinterfacejo.SetField("swipeEnabled", (Object) (value));
            } else {
                _swiperefreshlayout.RunMethod("setEnabled", new Object[]{(Object) (anywheresoftware.b4a.keywords.Common.False)});
                _defaultjsinterfacejo.SetField("swipeEnabled", anywheresoftware.b4a.keywords.Common.False);
            }
        } else {
            _swiperefreshlayout.RunMethod("setEnabled", new Object[]{(Object) (anywheresoftware.b4a.keywords.Common.False)});
            _defaultjsinterfacejo.SetField("swipeEnabled", anywheresoftware.b4a.keywords.Common.False);
        }
        return "";
    }
public String  _settag(Object _thetag) throws Exception{
_mbase.setTag(_thetag);
return "";
}
public String  _settext(String _stext) throws Exception{
_mlabel.setText(BA.ObjectToCharSequence(_stext));
return "";
}
/**
 * Called by name through callSub when the settings change JavaScript. It applies the same rule as
 * SetSwipeToReload: swiping stays enabled only if the flag is set, the web view client is attached
 * and JavaScript is on.
 */
public String  _settingjavascriptenabled_changed() throws Exception{
if (_swiperefreshlayout.IsInitialized() && _additionalsettings.IsInitialized()) { 
// A null tag or a client that was never created falls through to disabling.
if (_swiperefreshlayout.RunMethod("getTag",(Object[])(anywheresoftware.b4a.keywords.Common.Null))!= null && _webviewclientclass.IsInitialized()) { 
if (BA.ObjectToBoolean(_swiperefreshlayout.RunMethod("getTag",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.True) { 
if (_additionalsettings._getjavascriptenabled()==anywheresoftware.b4a.keywords.Common.True && _webviewclientvalue==anywheresoftware.b4a.keywords.Common.True) { 
_swiperefreshlayout.RunMethod("setEnabled",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
_defaultjsinterfacejo.SetField("swipeEnabled",anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
 };
 };
 };
_swiperefreshlayout.RunMethod("setEnabled",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
_defaultjsinterfacejo.SetField("swipeEnabled",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _settop(int _top) throws Exception{
_mbase.setTop(_top);
return "";
}
public String  _seturlutil(com.bralezo.ultimateurlutil _newutil) throws Exception{
_urlutilmain = _newutil;
return "";
}
public String  _setvisible(boolean _sval) throws Exception{
_mbase.setVisible(_sval);
return "";
}
public String  _setvisibleanimated(int _duration,boolean _visible) throws Exception{
_mbase.SetVisibleAnimated(_duration,_visible);
return "";
}
/**
 * The chrome client is created only once. Disabling just detaches it, and the flag is copied to
 * the Java field read by the refresh listener.
 */
public String  _setwebchromeclientenabled(boolean _enabled) throws Exception{
if (_enabled==anywheresoftware.b4a.keywords.Common.True) { 
if (_webchromeclientclass.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_webchromeclientclass.InitializeNewInstance(_thisclass+".MyChromeClient",new Object[]{(Object)(this)});
 };
_webviewjavaobject.RunMethod("setWebChromeClient",new Object[]{_webchromeclientclass.getObject()});
 }else {
_webviewjavaobject.RunMethod("setWebChromeClient",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Null)});
 };
_webchromeclientvalue = _enabled;
_mainjo.RunMethod("enabledWCClient",new Object[]{(Object)(_webchromeclientvalue)});
return "";
}
public String  _setwebviewclientenabled(boolean _enabled) throws Exception{
anywheresoftware.b4j.object.JavaObject _ba = null;
if (_enabled==anywheresoftware.b4a.keywords.Common.True) { 
if (_webviewclientclass.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// On first creation the client is given the callback module's BA and the event name. The legacy
// onReceivedError raises its event through them directly.
_webviewclientclass.InitializeNewInstance(_thisclass+".MyWebViewClient",new Object[]{(Object)(this)});
_ba = new anywheresoftware.b4j.object.JavaObject();
_ba = (anywheresoftware.b4j.object.JavaObject) _ba.ConvertToWrapper(_ba,_getba(_mcallback));
_webviewclientclass.RunMethod("initializeBA",new Object[]{(Object)(_ba.getObject()),(Object)(_meventname)});
 };
_webviewjavaobject.RunMethod("setWebViewClient",new Object[]{_webviewclientclass.getObject()});
 }else {
_webviewjavaobject.RunMethod("setWebViewClient",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Null)});
 };
_webviewclientvalue = _enabled;
_mainjo.RunMethod("enabledWVClient",new Object[]{(Object)(_webviewclientvalue)});
// Turning the client off always disables swiping. Turning it on re-enables swiping only when the
// swipe flag and JavaScript allow it.
if (_swiperefreshlayout.IsInitialized() && _additionalsettings.IsInitialized()) { 
if (_swiperefreshlayout.RunMethod("getTag",(Object[])(anywheresoftware.b4a.keywords.Common.Null))!= null) { 
if (BA.ObjectToBoolean(_swiperefreshlayout.RunMethod("getTag",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.True) { 
if (_additionalsettings._getjavascriptenabled()==anywheresoftware.b4a.keywords.Common.True && _enabled==anywheresoftware.b4a.keywords.Common.True) { 
_swiperefreshlayout.RunMethod("setEnabled",new Object[]{(Object)(_enabled)});
_defaultjsinterfacejo.SetField("swipeEnabled",(Object)(_enabled));
if (true) return "";
 };
 };
 };
 };
_swiperefreshlayout.RunMethod("setEnabled",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
_defaultjsinterfacejo.SetField("swipeEnabled",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _setwidth(int _swidth) throws Exception{
_mbase.setWidth(_swidth);
return "";
}
/**
 * A null from the handler, or no handler at all, returns null, which lets the WebView load the
 * resource normally.
 */
public Object  _shouldinterceptrequest(Object _mrequest) throws Exception{
com.bralezo.webresourcerequest _request = null;
com.bralezo.webresourceresponse _response = null;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_ShouldInterceptRequest")) { 
_request = new com.bralezo.webresourcerequest();
_request._initialize(ba,_mrequest);
_response = (com.bralezo.webresourceresponse)(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_ShouldInterceptRequest",(Object)(_request)));
if (_response!= null) { 
if (true) return _response._toobject();};
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.Null;
 };
return null;
}
public boolean  _shouldoverridekeyevent(Object _evt) throws Exception{
anywheresoftware.b4j.object.JavaObject _event = null;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_OnShouldOverrideKeyEvent")) { 
_event = new anywheresoftware.b4j.object.JavaObject();
_event = (anywheresoftware.b4j.object.JavaObject) _event.ConvertToWrapper(_event,_evt);
// The key code is cast to int and passed with the raw event. True keeps the key from reaching the
// page.
if (true) return BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_OnShouldOverrideKeyEvent",(Object)(BA.numberCast(int.class, _event.RunMethod("getKeyCode",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))),(Object)(_evt)));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Builds the chooser for a page's file input: the storage and capture permissions it needs, a main
 * Intent with its MIME types, camera and video capture intents, and intents for other apps. It
 * saves them and starts the permission step.
 */
public String  _showfile_chooser(Object _uploadfile,String[] _acceptedtypes,boolean _captureenabled,anywheresoftware.b4a.objects.IntentWrapper _fileupintent,int _mode) throws Exception{
anywheresoftware.b4a.objects.collections.List _reqperms = null;
anywheresoftware.b4a.objects.collections.List _outintents = null;
anywheresoftware.b4a.objects.IntentWrapper _tmpintent = null;
anywheresoftware.b4a.objects.collections.List _validtypes = null;
String[] _filteredtypes = null;
anywheresoftware.b4a.objects.collections.List _subfiles = null;
int _i = 0;
String _allvalidtypes = "";
int _a = 0;
anywheresoftware.b4j.object.JavaObject _mimeobject = null;
Object _currenttype = null;
String _mtype = "";
anywheresoftware.b4a.objects.collections.List _typelist = null;
String[] _splittypes = null;
String[] _extratypes = null;
int _g = 0;
String _tmp_str = "";
String[] _splittypes2 = null;
int _s = 0;
anywheresoftware.b4a.objects.collections.List _extraintents = null;
_reqperms = new anywheresoftware.b4a.objects.collections.List();
_outintents = new anywheresoftware.b4a.objects.collections.List();
_tmpintent = new anywheresoftware.b4a.objects.IntentWrapper();
_outintents.Initialize();
_reqperms.Initialize();
// The page's callback is stored first, so the activity result and the permission denial path both
// have a target.
_uploadcontent = _uploadfile;
// Storage permissions are added only on SDK 28 and below. Saving asks for write access, opening
// one or several files asks for read access.
if (_mode==WebChromeClient.FileChooserParams.MODE_SAVE) { 
if (_reqperms.IndexOf("android.permission.WRITE_EXTERNAL_STORAGE")==-1) { 
if (_device.getSdkVersion()<=28) { 
_reqperms.Add("android.permission.WRITE_EXTERNAL_STORAGE");
 };
 };
 }else if(_mode==WebChromeClient.FileChooserParams.MODE_OPEN || _mode==WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) { 
if (_reqperms.IndexOf("android.permission.READ_EXTERNAL_STORAGE")==-1) { 
if (_device.getSdkVersion()<=28) { 
_reqperms.Add("android.permission.READ_EXTERNAL_STORAGE");
 };
 };
 };
 // drop empty and "null" entries from the accepted types
if (_acceptedtypes.length>0) { 
_validtypes = new anywheresoftware.b4a.objects.collections.List();
_validtypes.Initialize();
{
final int step50 = 1;
final int limit50 = (int) (_acceptedtypes.length-1);
_i = (int) (0) ;
for (;_i <= limit50 ;_i = _i + step50 ) {
// An entry is kept only if it is non-null, not empty and not the text "null". If nothing survives,
// the array becomes empty.
if (_acceptedtypes[_i]!= null && (_acceptedtypes[_i]).equals("") == false && (_acceptedtypes[_i]).equals("null") == false) { 
_validtypes.Add((Object)(_acceptedtypes[_i]));
 };
 }
};
if (_validtypes.getSize()>0) { 
_filteredtypes = new String[_validtypes.getSize()];
java.util.Arrays.fill(_filteredtypes,"");
{
final int step56 = 1;
final int limit56 = (int) (_validtypes.getSize()-1);
_a = (int) (0) ;
for (;_a <= limit56 ;_a = _a + step56 ) {
_filteredtypes[_a] = BA.ObjectToString(_validtypes.Get(_a));
 }
};
 }else {
_filteredtypes = new String[(int) (0)];
 };
_validtypes.Clear();
_acceptedtypes = _filteredtypes;
 };
if (_fileupintent.IsInitialized() && _uploadcontent!= null) { 
_mimeobject = new anywheresoftware.b4j.object.JavaObject();
_mimeobject = (anywheresoftware.b4j.object.JavaObject) _mimeobject.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_fileupintent.getObject()));
_currenttype = _mimeobject.RunMethod("getType",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (_currenttype== null || _currenttype.equals("") || _currenttype.equals("null")) { 
_fileupintent.SetType("*/*");
 };
 }else if(_fileupintent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False && _uploadcontent!= null) { 
_tmpintent.Initialize("android.intent.action.GET_CONTENT","");
_tmpintent.AddCategory("android.intent.category.OPENABLE");
_tmpintent.SetType("*/*");
_fileupintent = _tmpintent;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("412320823","WEB Source did not pass the required parameters or parameters are incorrect.",0);
if (true) return "";
 };
if (_acceptedtypes.length>0) { 
// Passed as EXTRA_MIME_TYPES, so a picker can offer only these types.
_fileupintent.PutExtra("android.intent.extra.MIME_TYPES",(Object)(_acceptedtypes));
 };
if (_mode==WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) { 
_fileupintent.PutExtra("android.intent.extra.ALLOW_MULTIPLE",(Object)(anywheresoftware.b4a.keywords.Common.True));
 };
 // remove capture files left over from earlier uploads
_subfiles = new anywheresoftware.b4a.objects.collections.List();
_subfiles = anywheresoftware.b4a.keywords.Common.File.ListFiles(_provider._sharedfolder);
{
final int step87 = 1;
final int limit87 = (int) (_subfiles.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit87 ;_i = _i + step87 ) {
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_provider._sharedfolder,BA.ObjectToString(_subfiles.Get(_i)))==anywheresoftware.b4a.keywords.Common.False) { 
if (BA.ObjectToString(_subfiles.Get(_i)).startsWith("Capture_")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_provider._sharedfolder,BA.ObjectToString(_subfiles.Get(_i)));
 };
 };
 }
};
// Only entries containing "/" are joined with ";". For example, ["image/png", ".pdf", "video/mp4"]
// gives "image/png;video/mp4", which adds both an image and a video capture intent.
if (_captureenabled==anywheresoftware.b4a.keywords.Common.True) { 
_allvalidtypes = "";
{
final int step109 = 1;
final int limit109 = (int) (_acceptedtypes.length-1);
_a = (int) (0) ;
for (;_a <= limit109 ;_a = _a + step109 ) {
if ((_acceptedtypes[_a]).contains("/")==anywheresoftware.b4a.keywords.Common.True) { 
if (_a==_acceptedtypes.length-1) { 
_allvalidtypes = _allvalidtypes+_acceptedtypes[_a];
 }else {
_allvalidtypes = _allvalidtypes+_acceptedtypes[_a]+";";
 };
 };
 }
};
if ((_allvalidtypes).equals("") == false) { 
if (_allvalidtypes.contains("image")) { 
_tmpintent = new anywheresoftware.b4a.objects.IntentWrapper();
_tmpintent.Initialize("android.media.action.IMAGE_CAPTURE","");
_cameraoutputfilename = (Object)("Capture_tempimage.jpg");
if (anywheresoftware.b4a.keywords.Common.File.Exists(_provider._sharedfolder,BA.ObjectToString(_cameraoutputfilename))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_provider._sharedfolder,BA.ObjectToString(_cameraoutputfilename));
 };
// "output" is the MediaStore extra for the capture destination, a provider URI in the shared
// folder. That is the folder _ion_event searches for Capture_ files.
_tmpintent.PutExtra("output",(Object)(_provider._getfileuri(BA.ObjectToString(_cameraoutputfilename))));
_outintents.Add(_tmpintent.getObject());
// Each permission is added only once, whatever the mix of capture intents.
if (_reqperms.IndexOf("android.permission.CAMERA")==-1) { 
_reqperms.Add("android.permission.CAMERA");
 };
 };
if (_allvalidtypes.contains("video")) { 
_tmpintent = new anywheresoftware.b4a.objects.IntentWrapper();
_tmpintent.Initialize("android.media.action.VIDEO_CAPTURE","");
_cameraoutputfilename = (Object)("Capture_tempvideo.mp4");
if (anywheresoftware.b4a.keywords.Common.File.Exists(_provider._sharedfolder,BA.ObjectToString(_cameraoutputfilename))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_provider._sharedfolder,BA.ObjectToString(_cameraoutputfilename));
 };
_tmpintent.PutExtra("output",(Object)(_provider._getfileuri(BA.ObjectToString(_cameraoutputfilename))));
_outintents.Add(_tmpintent.getObject());
if (_reqperms.IndexOf("android.permission.CAMERA")==-1) { 
_reqperms.Add("android.permission.CAMERA");
 };
if (_reqperms.IndexOf("android.permission.RECORD_AUDIO")==-1) { 
_reqperms.Add("android.permission.RECORD_AUDIO");
 };
if (_reqperms.IndexOf("android.permission.MODIFY_AUDIO_SETTINGS")==-1) { 
_reqperms.Add("android.permission.MODIFY_AUDIO_SETTINGS");
 };
 };
 }else {
_tmpintent = new anywheresoftware.b4a.objects.IntentWrapper();
_tmpintent.Initialize("android.media.action.IMAGE_CAPTURE","");
_cameraoutputfilename = (Object)("Capture_tempimage.jpg");
if (anywheresoftware.b4a.keywords.Common.File.Exists(_provider._sharedfolder,BA.ObjectToString(_cameraoutputfilename))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_provider._sharedfolder,BA.ObjectToString(_cameraoutputfilename));
 };
_tmpintent.PutExtra("output",(Object)(_provider._getfileuri(BA.ObjectToString(_cameraoutputfilename))));
_outintents.Add(_tmpintent.getObject());
if (_reqperms.IndexOf("android.permission.CAMERA")==-1) { 
_reqperms.Add("android.permission.CAMERA");
 };
_tmpintent = new anywheresoftware.b4a.objects.IntentWrapper();
_tmpintent.Initialize("android.media.action.VIDEO_CAPTURE","");
_cameraoutputfilename = (Object)("Capture_tempvideo.mp4");
if (anywheresoftware.b4a.keywords.Common.File.Exists(_provider._sharedfolder,BA.ObjectToString(_cameraoutputfilename))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_provider._sharedfolder,BA.ObjectToString(_cameraoutputfilename));
 };
_tmpintent.PutExtra("output",(Object)(_provider._getfileuri(BA.ObjectToString(_cameraoutputfilename))));
_outintents.Add(_tmpintent.getObject());
if (_reqperms.IndexOf("android.permission.CAMERA")==-1) { 
_reqperms.Add("android.permission.CAMERA");
 };
if (_reqperms.IndexOf("android.permission.RECORD_AUDIO")==-1) { 
_reqperms.Add("android.permission.RECORD_AUDIO");
 };
if (_reqperms.IndexOf("android.permission.MODIFY_AUDIO_SETTINGS")==-1) { 
_reqperms.Add("android.permission.MODIFY_AUDIO_SETTINGS");
 };
 };
 };
 // an intent type given as file extensions (".jpg,.png") is turned into MIME types
_mimeobject = new anywheresoftware.b4j.object.JavaObject();
_mimeobject = (anywheresoftware.b4j.object.JavaObject) _mimeobject.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_fileupintent.getObject()));
_mtype = BA.ObjectToString(_mimeobject.RunMethod("getType",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (_mtype.contains(".")==anywheresoftware.b4a.keywords.Common.True || _mtype.contains(",")==anywheresoftware.b4a.keywords.Common.True || _mtype.contains("/")==anywheresoftware.b4a.keywords.Common.False) { 
_typelist = new anywheresoftware.b4a.objects.collections.List();
_typelist.Initialize();
if (_mtype.contains(",")==anywheresoftware.b4a.keywords.Common.True) { 
_splittypes = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_mtype);
{
final int step177 = 1;
final int limit177 = (int) (_splittypes.length-1);
_g = (int) (0) ;
for (;_g <= limit177 ;_g = _g + step177 ) {
if ((_splittypes[_g]).startsWith(".")==anywheresoftware.b4a.keywords.Common.True) { 
_tmp_str = (_splittypes[_g]).substring((int) ((_splittypes[_g]).indexOf(".")+1)).trim();
 }else {
_tmp_str = _splittypes[_g].trim();
 };
if (_tmp_str.contains(".")==anywheresoftware.b4a.keywords.Common.False) { 
_tmp_str = _mimetypemapmain._mimetypefromextension(_tmp_str);
// The string "null" marks an extension with no known MIME type, and duplicates are skipped, so
// ".jpg,.jpeg" may yield a single type.
if ((_tmp_str).equals("null") == false && _typelist.IndexOf((Object)(_tmp_str))==-1) { 
_typelist.Add((Object)(_tmp_str));
 };
 }else {
// A part with inner dots, such as "tar.gz", is split and each piece is looked up separately.
_splittypes2 = anywheresoftware.b4a.keywords.Common.Regex.Split("[.]",_tmp_str);
{
final int step192 = 1;
final int limit192 = (int) (_splittypes2.length-1);
_s = (int) (0) ;
for (;_s <= limit192 ;_s = _s + step192 ) {
_tmp_str = _mimetypemapmain._mimetypefromextension(_splittypes2[_s]);
if ((_tmp_str).equals("null") == false && _typelist.IndexOf((Object)(_tmp_str))==-1) { 
_typelist.Add((Object)(_tmp_str));
 };
 }
};
 };
 }
};
 }else {
if (_mtype.startsWith(".")==anywheresoftware.b4a.keywords.Common.True) { 
_tmp_str = _mtype.substring((int) (_mtype.indexOf(".")+1)).trim();
 }else {
_tmp_str = _mtype.trim();
 };
if (_tmp_str.contains(".")==anywheresoftware.b4a.keywords.Common.True) { 
_splittypes2 = anywheresoftware.b4a.keywords.Common.Regex.Split("[.]",_tmp_str);
{
final int step229 = 1;
final int limit229 = (int) (_splittypes2.length-1);
_s = (int) (0) ;
for (;_s <= limit229 ;_s = _s + step229 ) {
_tmp_str = _mimetypemapmain._mimetypefromextension(_splittypes2[_s]);
if ((_tmp_str).equals("null") == false && _typelist.IndexOf((Object)(_tmp_str))==-1) { 
_typelist.Add((Object)(_tmp_str));
 };
 }
};
 }else {
_tmp_str = _mimetypemapmain._mimetypefromextension(_tmp_str);
if ((_tmp_str).equals("null") == false && _typelist.IndexOf((Object)(_tmp_str))==-1) { 
_typelist.Add((Object)(_tmp_str));
 };
 };
 };
_extratypes = new String[(int) (0)];
if (_typelist.getSize()>0) { 
if (_typelist.getSize()==1) { 
_mtype = BA.ObjectToString(_typelist.Get((int) (0)));
_typelist.Clear();
 }else {
_mtype = "*/*";
_extratypes = new String[_typelist.getSize()];
java.util.Arrays.fill(_extratypes,"");
{
final int step240 = 1;
final int limit240 = (int) (_typelist.getSize()-1);
_g = (int) (0) ;
for (;_g <= limit240 ;_g = _g + step240 ) {
_extratypes[_g] = BA.ObjectToString(_typelist.Get(_g));
 }
};
_typelist.Clear();
 };
 }else {
// No recognised extension falls back to any type.
_mtype = "*/*";
 };
_fileupintent.SetType(_mtype);
if (_extratypes.length>0) { 
// This replaces the EXTRA_MIME_TYPES set from the accepted types earlier.
_fileupintent.PutExtra("android.intent.extra.MIME_TYPES",(Object)(_extratypes));
 };
 };
_extraintents = new anywheresoftware.b4a.objects.collections.List();
// Every other app that can handle the main Intent gets its own copy, so all of them appear in the
// merged chooser.
_extraintents = (anywheresoftware.b4a.objects.collections.List) _extraintents.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_javasubroutinesclass.RunMethod("createExtraIntentList",new Object[]{_fileupintent.getObject()})));
if (_extraintents.IsInitialized() && _extraintents.getSize()>0) { 
_outintents.AddAll(_extraintents);
 };
// The finished chooser is saved, because it may only be launched after GrantPermission has worked
// through the queue.
_fileupmainintent = _fileupintent;
_fileupotherintents = _outintents;
_fileupcaptureenabled = _captureenabled;
_grantfileuploadpermissions(_reqperms);
return "";
}
	/**
	 * args[0] is the main Intent and args[1] the extra intents. With extras, they are merged into
	 * one system chooser.
	 */
	public String _showfilechooser_end(Object[] args) throws Exception{
		IntentWrapper mainIntent = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (android.content.Intent)(args[0]));
		List otherIntents = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(args[1]));
		IntentWrapper mergedIntent;
		if (otherIntents.getSize() > 0) {
			mergedIntent = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (android.content.Intent)(_javasubroutinesclass.RunMethod("mergeIntents",new Object[] {mainIntent.getObject(),otherIntents.getObject()})));
		}
		else {
			mergedIntent = mainIntent;
		}
		  if (mergedIntent.IsInitialized()) {
			  // The attached clients are detached before the activity starts. _ion_event attaches
			  // them again from the saved flags.
			  if (_webviewclientvalue) { _webviewjavaobject.RunMethod("setWebViewClient",new Object[] {Common.Null});}
			  if (_webchromeclientvalue) { _webviewjavaobject.RunMethod("setWebChromeClient",new Object[] {Common.Null});}
		     _startactivityforresult(mergedIntent);
			
		  }
		
		return "";
	}
	/**
	 * The activity is started through the callback module's BA, and the result comes back as the
	 * "ion" event handled by _ion_event.
	 */
	public String _startactivityforresult(IntentWrapper intentWrapper) throws Exception{
		JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_getba(_mcallback)));		
		
				_ion = jo.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", (Object)(Common.Null));
				jo.RunMethod("startActivityForResult",new Object[] {_ion,intentWrapper.getObject()});
		return "";
	}
	/**
	 * Hands the properties to MyDownloadListener.startDownload, so the download listener must have
	 * been enabled before this is called.
	 */
	public String _startfiledownload(_downloadproperties downloadProperties,String downloadDescription,boolean AllowMediaScanner, boolean showNotification) throws Exception{
if (Phone.getSdkVersion()>=9) {
_downloadlistenerclass.RunMethod("startDownload",new Object[]{(Object)(downloadProperties.Url),(Object)(downloadProperties.UserAgent),(Object)(downloadProperties.Cookies),(Object)(downloadProperties.FileName),(Object)(downloadProperties.ContentDisposition),(Object)(downloadProperties.MimeType),(Object)(downloadProperties.ContentLength),(Object)(downloadDescription),(Object)(AllowMediaScanner),(Object)(showNotification)});
};
return "";
}
public String _stoploading() throws Exception{
_webviewjavaobject.RunMethod("stopLoading",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public String _zoomby(float factor) throws Exception{
if (Phone.getSdkVersion()>=21) {
_webviewjavaobject.RunMethod("zoomBy",new Object[]{(Object)(factor)});
};
return "";
}
public boolean _zoomin() throws Exception{
return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("zoomIn",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public boolean _zoomout() throws Exception{
return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("zoomOut",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
	/**
	 * Dispatches the three subs that this class calls on itself by name. For SHOWFILECHOOSER_END
	 * the single argument is the Object array built by the caller.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.fastSubCompare(sub, "AFTERLOADLAYOUT") ? _afterloadlayout((Map) args[0])
				: BA.fastSubCompare(sub, "SETTINGJAVASCRIPTENABLED_CHANGED") ? _settingjavascriptenabled_changed()
				: BA.fastSubCompare(sub, "SHOWFILECHOOSER_END") ? _showfilechooser_end((Object[]) args[0])
				: BA.SubDelegator.SubNotFound;
	}
	/**
	 * A null Uri is sent as a null array, which the WebView treats as a cancelled selection.
	 */
	public void SendResult(Uri uri, ValueCallback<Uri[]> callback) {
		if (uri != null) {
			callback.onReceiveValue(new Uri[]{uri});
		} else {
			callback.onReceiveValue(null);
		}
	}
	/**
	 * The layout owns the pull gesture while the web view's nested scrolling is off.
	 * canChildScrollUp lets a pull start only when the page is scrolled to the top.
	 */
	public SwipeRefreshLayout createSwipeRefreshLayout(Context context, WebView webview) {
		swipeRefreshLayout = new SwipeRefreshLayout(context);
		swipeRefreshLayout.setNestedScrollingEnabled(true);
		webview.setNestedScrollingEnabled(false);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// With no URL loaded there is nothing to reload, so the spinner is stopped at
				// once.
				if (webview.getUrl() != null && !webview.getUrl().isEmpty()) {
					// the app may handle the swipe itself instead of reloading
					if (!(Boolean) ultimatewebview.this.getBA()
							.raiseEvent(this, "onoverrideswipetoreload", webview.getUrl())) {
						webview.reload();
						// without clients nothing else will stop the refresh indicator
						if (!ultimatewebview.this.webViewClientEnabled && !ultimatewebview.this.webChromeClientEnabled) {
							ultimatewebview.this.swipeRefreshLayout.setRefreshing(false);
						}
					} else {
						ultimatewebview.this.swipeRefreshLayout.setRefreshing(false);
					}
				} else {
					ultimatewebview.this.swipeRefreshLayout.setRefreshing(false);
				}
			}
		});
		swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
			@Override
			public boolean canChildScrollUp(SwipeRefreshLayout layout, View view) {
				// -1 asks whether the page can still scroll up, which is the case whenever it is
				// not at the top.
				return webview.canScrollVertically(-1);
			}
		});
		return swipeRefreshLayout;
	}
	public void enabledWVClient(Boolean webViewClientEnabled) {
		this.webViewClientEnabled = webViewClientEnabled;
	}
	public void enabledWCClient(Boolean webChromeClientEnabled) {
		this.webChromeClientEnabled = webChromeClientEnabled;
	}
	public DefaultUltimateWebViewJavaScriptInterface newJSInterface(Context context, BA mBA) {
		return new DefaultUltimateWebViewJavaScriptInterface(context, mBA);
	}
	/**
	 * Bridge that the injected touch script calls. Both methods act only while the tag's swipe
	 * flag is set, and swipeEnabled makes a call change the layout only when the state actually
	 * changes.
	 */
	public class DefaultUltimateWebViewJavaScriptInterface {
		public Boolean swipeEnabled;
		private SwipeRefreshLayout swipeRefreshLayout;
		private int mTaskId = 0;
		private Context context;
		private BA mBA;

		public DefaultUltimateWebViewJavaScriptInterface(Context context, BA mBA) {
			this.context = context;
			this.mBA = mBA;
		}

		public void setObjects(SwipeRefreshLayout swipeRefreshLayout) {
			this.swipeRefreshLayout = swipeRefreshLayout;
		}

		@JavascriptInterface
		@BA.Hide
		public void SwipeRefreshLayoutEnable() {
			if ((Boolean) swipeRefreshLayout.getTag() && !swipeEnabled) {
				swipeEnabled = true;
				swipeRefreshLayout.setEnabled(true);
			}
		}

		@JavascriptInterface
		@BA.Hide
		public void SwipeRefreshLayoutDisable() {
			if ((Boolean) swipeRefreshLayout.getTag() && swipeEnabled) {
				swipeEnabled = false;
				swipeRefreshLayout.setEnabled(false);
			}
		}
	}
	public class ExtraJavaSubroutines {
		// intents for every other app that can handle the given intent
		public java.util.List<Intent> createExtraIntentList(Intent intent) {
			java.util.List<Intent> list = new ArrayList<>();
			PackageManager packageManager = BA.applicationContext.getPackageManager();
			// The handler that resolveActivity returns is excluded, so the main Intent's own
			// target is not listed twice.
			String defaultPackage = packageManager.resolveActivity(intent, 0).activityInfo.packageName.trim();
			for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
				try {
					if (!defaultPackage.equals(info.activityInfo.packageName.trim())) {
						// Each copy is pinned to one app's activity through its component.
						Intent extraIntent = (Intent) intent.clone();
						extraIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
						list.add(extraIntent);
					}
				} catch (Exception e) {}
			}
			return list;
		}

		/**
		 * Wraps the main Intent as EXTRA_INTENT and the others as EXTRA_INITIAL_INTENTS in a
		 * chooser titled "Choose App".
		 */
		public Intent mergeIntents(Intent intent, java.util.List<Intent> list) {
			Intent[] intents = new Intent[list.size()];
			list.toArray(intents);
			Intent chooser = Intent.createChooser(new Intent(), "Choose App");
			chooser.putExtra("android.intent.extra.INTENT", intent);
			chooser.putExtra("android.intent.extra.INITIAL_INTENTS", intents);
			return chooser;
		}

		public String fileToUrl(String path) {
			String url = "";
			try {
				url = new java.io.File(path).toURI().toURL().toString();
			} catch (Exception e) {}
			return url;
		}

		/**
		 * Several files arrive as clip data. A data string, when present, replaces that with a
		 * single URI. An exception leaves whatever was built, possibly null, which is still sent
		 * to the callback.
		 */
		public void singleMultiFileUpload(Intent intent, ValueCallback<Uri[]> callback) {
			int i = 0;
			Uri[] uris = null;
			try {
				String dataString = intent.getDataString();
				ClipData clipData = intent.getClipData();
				if (clipData != null) {
					uris = new Uri[clipData.getItemCount()];
					for (; i < clipData.getItemCount(); i++) {
						uris[i] = clipData.getItemAt(i).getUri();
					}
				}
				uris = dataString != null ? new Uri[]{Uri.parse(dataString)} : uris;
			} catch (Exception e) {}
			callback.onReceiveValue(uris);
		}

		public void recycleBitmap(Bitmap bitmap) {
			bitmap.recycle();
		}

		/**
		 * The result comes back through raiseEvent to _evaluatejavascriptrequestresult.
		 */
		public void evaluateJavascript(WebView view, String script) {
			view.evaluateJavascript(script, new ValueCallback<String>() {
				@Override
				public void onReceiveValue(String value) {
					ultimatewebview.this.getBA().raiseEvent(this, "evaluatejavascriptrequestresult", value);
				}
			});
		}

		public Context getWebViewContext(Object webView) {
			return ((WebView) webView).getContext();
		}

		public void printWebView(Context context, WebView view, String title) {
			PrintManager printManager = (PrintManager) context.getSystemService("print");
			String jobName = title + " Document";
			printManager.print(jobName,
					Build.VERSION.SDK_INT >= 21 ? view.createPrintDocumentAdapter(jobName)
					: view.createPrintDocumentAdapter(), new PrintAttributes.Builder().build());
		}

		public String FileUri(String dir, String fileName) throws IOException {
			return !dir.equals(File.getDirAssets()) ? "file://" + File.Combine(dir, urlencode(fileName))
					: File.virtualAssetsFolder == null ? "file:///android_asset/" + urlencode(fileName.toLowerCase(BA.cul))
					: "file://"
					+ File.Combine(File.virtualAssetsFolder, urlencode(File.getUnpackedVirtualAssetFile(fileName)));
		}

		private String urlencode(String text) throws UnsupportedEncodingException {
			// URLEncoder writes spaces as "+", which a URL path would not read as a space, so they
			// become "%20". For example, "my file.html" gives "my%20file.html".
			return URLEncoder.encode(text, "utf8").replace("+", "%20");
		}
	}
	public class MyDownloadListener implements DownloadListener {
		private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				// "extra_download_id" is the key of DownloadManager's completion extra. -1 means
				// the broadcast carried none.
				long downloadId = intent.getLongExtra("extra_download_id", -1L);
				if ("android.intent.action.DOWNLOAD_COMPLETE".equals(action)) {
					DownloadManager downloadManager = (DownloadManager) BA.applicationContext.getSystemService("download");
					DownloadManager.Query query = new DownloadManager.Query();
					query.setFilterById(downloadId);
					Cursor cursor = downloadManager.query(query);
					// The status column of the queried row decides success. A missing row is
					// reported as a failure.
					if (cursor.moveToFirst()) {
						if (cursor.getInt(cursor.getColumnIndex("status")) == DownloadManager.STATUS_SUCCESSFUL) {
							// raiseEventFromUI delivers to _ondownloadcomplete on the UI thread.
							// The context fills its first parameter.
							ultimatewebview.this.getBA()
									.raiseEventFromUI(this, "ondownloadcomplete", context, true, downloadId);
						} else {
							ultimatewebview.this.getBA()
									.raiseEventFromUI(this, "ondownloadcomplete", context, false, downloadId);
						}
					} else {
						ultimatewebview.this.getBA()
								.raiseEventFromUI(this, "ondownloadcomplete", context, false, downloadId);
					}
					cursor.close();
				} else {
					ultimatewebview.this.getBA().raiseEventFromUI(this, "ondownloadcomplete", context, false, downloadId);
				}
			}
		};

		/**
		 * Called once, when the download listener is first created in _setdownloadlistenerenabled.
		 */
		public void setBroadcastReceiver() {
			BA.applicationContext.registerReceiver(onDownloadComplete,
					new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
		}

		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
			// The name comes from Content-Disposition when present, else from the URL, with the
			// download's MIME type as a hint.
			String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
			String cookie = CookieManager.getInstance().getCookie(url);
			String cookies = cookie == null ? "" : cookie;
			// The id is 0 because nothing is enqueued at this point. StartFileDownload does that
			// later.
			ultimatewebview.this.getBA().raiseEventFromUI(this, "ondownloadinitialized", url, userAgent, cookies, fileName, contentDisposition, mimeType, contentLength, 0);
		}

		/**
		 * Enqueues the download into the public Downloads folder under fileName, sending the given
		 * cookie and user agent. The completion notification is shown only when showNotification
		 * is true, and the id returned by enqueue is raised to _ondownloadstart.
		 */
		public void startDownload(String url, String userAgent, String cookies, String fileName, String contentDisposition, String mimeType, Long contentLength, String description,
				Boolean allowMediaScanner, Boolean showNotification) {
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			request.setMimeType(mimeType);
			request.addRequestHeader("cookie", cookies);
			request.addRequestHeader("User-Agent", userAgent);
			request.setDescription(description);
			request.setTitle(fileName);
			if (allowMediaScanner) {
				request.allowScanningByMediaScanner();
			}
			if (showNotification) {
				request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			} else {
				request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
			}
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
			Long downloadId = ((DownloadManager) BA.applicationContext.getSystemService("download")).enqueue(request);
			ultimatewebview.this.getBA().raiseEventFromUI(this, "ondownloadstart", url, userAgent, cookies, fileName, contentDisposition, mimeType, contentLength, downloadId);
		}
	}
		
	public class MyChromeClient extends WebChromeClient {
    	@Override
        public void onPermissionRequest(final PermissionRequest request) {
        	java.util.List<Object> Permissions = missingPermissions(request.getResources());
    		if (Permissions.size() == 0) {
    			request.grant(request.getResources());
    		}
    		else {
    			List permissionList = new List();
    			permissionList.setObject(Permissions);
        		getBA().raiseEvent(this, "grantrequestedpermissions", permissionList, request);
    		}
        }
    	
    	@Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        	java.util.List<Object> Permission;
    		final String[] PERMISSIONS = new String[] { 
    				"GEOLOCATION",
    		};
        	
    		Permission = missingPermissions(PERMISSIONS);
    		
    		if (Permission.size() == 0) {
    			// Already granted location permissions answer the prompt immediately, with the
    			// grant not retained.
    			callback.invoke(origin, true, false);
    		}
    		else {
    			List permissionList = new List();
    			permissionList.setObject(Permission);
        		getBA().raiseEvent(this, "grantgeolocationpermissions", permissionList, callback, origin);
    		}
        }
    	
    	// Returns the manifest permissions needed for the given resources that are not granted yet.
    	private java.util.List<Object> missingPermissions(String[] Permissions) {
    		java.util.List<Object> rPermissions = new ArrayList<Object>();
       		
       		// Below SDK 23 the list stays empty, so every request is granted straight away.
       		if (Build.VERSION.SDK_INT >= 23) {
				java.util.List<Object> ManifestPermissions = new ArrayList<Object>();
				
				try {
					String[] requestedPermissions = BA
							.applicationContext.getPackageManager()
									.getPackageInfo(
											BA.applicationContext.getPackageName(),
											PackageManager.GET_PERMISSIONS)
										.requestedPermissions;
					
					for (String Permission: Permissions) {
						if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(Permission)) {
							ManifestPermissions.add(android.Manifest.permission.CAMERA);
						} 
						else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(Permission)) {
    						ManifestPermissions.add(android.Manifest.permission.RECORD_AUDIO);
    						ManifestPermissions.add(android.Manifest.permission.MODIFY_AUDIO_SETTINGS);
    					}
						else if ("GEOLOCATION".equals(Permission)) {
							if (Build.VERSION.SDK_INT >= 29) {
								ManifestPermissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
								ManifestPermissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
								// Background location is added only when the manifest asks for it.
								if (Arrays.asList(requestedPermissions).contains(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
									ManifestPermissions.add(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
								}
							} 
							else if (Build.VERSION.SDK_INT >= 23) {
								ManifestPermissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
								ManifestPermissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
							} 
						}
					}
				} 
				catch (Exception e) {

				}
				
				// Only permissions not yet granted to the app are returned. An empty result means
				// grant directly.
				for (Object Permission : ManifestPermissions) {
					if (ActivityCompat.checkSelfPermission(BA.applicationContext.getApplicationContext(), Permission.toString()) != PackageManager.PERMISSION_GRANTED) 
					{
						rPermissions.add(Permission);
					}
				}
       		}
			
			return rPermissions;
		}
		
		/**
		 * Called by GrantPermission once the queue empties or a denial arrives. It grants every
		 * requested resource or denies the request.
		 */
		public void saveRequestResult(Boolean Allow, PermissionRequest request) {
			if (Allow == true) {
				request.grant(request.getResources());
			}
			else {
				request.deny();
			}
		}
		/**
		 * The third argument false means the decision is not retained for later prompts.
		 */
		public void saveGeolocationResult(Boolean AllowGeolocation, GeolocationPermissions.Callback callback, String origin) {
			if (AllowGeolocation == true) {
				callback.invoke(origin, true, false);
			}
			else {
				callback.invoke(origin, false, false);
			}
		}
		
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// The cast relies on _onjsalert returning a boolean. The same holds for the other
			// dialog callbacks below.
			return (Boolean)getBA().raiseEvent(this, "onjsalert", url, message, result);
		}
		@Override
		public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
		     return (Boolean)getBA().raiseEvent(this, "onjsbeforeunload", url, message, result);
		}
		@Override
		public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		     return (Boolean)getBA().raiseEvent(this, "onjsconfirm", url, message, result);
		}
		@Override
		public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		     return (Boolean)getBA().raiseEvent(this, "onjsprompt", url, message, defaultValue, result);
		}
 			
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			getBA().raiseEvent(this, "onprogresschanged", newProgress);
		}
		
		@Override
		public void onReceivedIcon(WebView view, Bitmap icon) {
			if (icon != null) {
				getBA().raiseEvent(this, "onreceivedicon", true, icon);
			}
			else {
				getBA().raiseEvent(this, "onreceivedicon", false, null);
			}
		}
		
		@Override
		public void onReceivedTitle (WebView view, final String title) {
			getBA().raiseEvent(this, "onreceivedtitle", title);
		}
		
		@Override
		public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
			return (Boolean)getBA().raiseEvent(this, "onconsolemessage", consoleMessage);
		}
		
		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			return (Boolean)getBA().raiseEvent(this, "onshowfilechooser", filePathCallback, fileChooserParams);
		}
				
		@Override
		public boolean onCreateWindow(final WebView view, boolean dialog, final boolean userGesture, final Message resultMsg) {
			// A non-null view from _oncreatechildwindow is passed back through the transport
			// message. Returning false means no window is opened.
			WebView newWebView = (WebView) getBA().raiseEvent(this, "oncreatechildwindow", dialog, userGesture);
			
			if (newWebView != null) {
				view.stopLoading();
				WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
				transport.setWebView(newWebView);
				resultMsg.sendToTarget();
				return true;
			}
			return false;
		}

	}
	public class MyWebViewClient extends WebViewClient {
		private BA mBA;
		private String mEventName;
		
		public void initializeBA(BA ba, String eventName) {
			mBA = ba;
			mEventName = eventName;
		}
		
		/**
		 * The drawing cache is copied as RGB_565 so that the copy survives destroyDrawingCache.
		 * The format name is matched in lower case, with JPEG as the fallback, and null comes back
		 * when saving is asked for and fails.
		 */
		public Bitmap takeScreenshot(WebView webView, Boolean returnType, String filePath, String fileName, String fileType, Integer quality) 
		{ 
			webView.setDrawingCacheEnabled(true);
			webView.buildDrawingCache();
			Bitmap wBitmap = webView.getDrawingCache(true); 
			if (wBitmap != null) { 
				wBitmap = wBitmap.copy(Bitmap.Config.RGB_565, false); 
			}
			webView.destroyDrawingCache();
			webView.setDrawingCacheEnabled(false);
			
			if (returnType == true) { //saveToFile
				if (wBitmap != null) {
					try {
						java.io.File tmpFile = new java.io.File (filePath, fileName);
						FileOutputStream outputStream = new FileOutputStream(tmpFile);
						if("jpg".equals(fileType)) {
							wBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
						}
						else if("png".equals(fileType)) {
							wBitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
						}
						else if("webp".equals(fileType)) {
							wBitmap.compress(Bitmap.CompressFormat.WEBP, quality, outputStream);
						}
						else {
							wBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
						}
						outputStream.flush();
						outputStream.close();
						return wBitmap; 
					} 
					catch(Exception ex) { 
					} 
				}
				return null;
			}
			else {
				return wBitmap; 
			}
		}
		
		@Override
        public void doUpdateVisitedHistory (WebView view, String url, boolean isReload) {
			getBA().raiseEvent(this, "doupdatevisitedhistory", url, isReload);
		}	
		@Override
        public void onLoadResource (WebView view, String url) {
			getBA().raiseEvent(this, "onloadresource", url);
		}	
		@Override
        public void onPageCommitVisible (WebView view, String url) {
			getBA().raiseEvent(this, "onpagecommitvisible", url);
		}	
		@Override
        public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError error) {
			getBA().raiseEvent(this, "onreceivederror2", request, error);
		}	
		
		@Override
        public void onReceivedError (WebView view, int errorCode, String description, String failingUrl) {
			// The legacy error goes straight to the callback module's BA, named with the
			// lower-cased event name plus "_receivederror", without passing through this class.
			String eName = mEventName.toLowerCase() + "_receivederror";
			if (mBA.subExists(eName)) {
				Object[] singleParams = new Object[3];
				singleParams[0] = errorCode;
				singleParams[1] = description;
				singleParams[2] = failingUrl;
				mBA.raiseEventFromUI(this, eName, singleParams);
			}
		}	
		
		@Override
        public void onReceivedHttpError (WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
			getBA().raiseEvent(this, "onreceivedhttperror", request, errorResponse);
		}	
		
		@Override
        public WebResourceResponse shouldInterceptRequest (WebView view, WebResourceRequest request) {
			return (WebResourceResponse)getBA().raiseEvent(this, "shouldinterceptrequest", request);
		}	
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			// rValue starts true, so any exception, or a non-network URL that no app can open,
			// keeps the WebView from loading the URL.
			boolean rValue = true;
			try {
				if (URLUtil.isNetworkUrl(request.getUrl().toString()) == true ) {
					overridenUrl = request.getUrl().toString();
					rValue = (Boolean)getBA().raiseEvent(this, "onoverrideurl", request, null);
				}
				else {
					overridenUrl = request.getUrl().toString();
					Intent intent;
					// The URL is parsed as an intent URI. Component and selector are cleared and
					// BROWSABLE is added, so only apps that accept browsable links can match.
					intent = Intent.parseUri(request.getUrl().toString(), Intent.URI_INTENT_SCHEME);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					intent.setSelector(null);
					if (intent.resolveActivity(BA.applicationContext.getPackageManager()) != null) {
						rValue = (Boolean)getBA().raiseEvent(this, "onoverrideurl", request, intent);
					}
					else {
						rValue = true;
					}								
				}
			} catch (Exception e) {
			}
			return rValue;
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			boolean rValue = true;
			try {
				if (URLUtil.isNetworkUrl(url) == true ) {
					overridenUrl = url;
					rValue = (Boolean)getBA().raiseEvent(this, "onoverrideurl", url, null);
				}
				else {
					overridenUrl = url;
					Intent intent;
					intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					intent.setSelector(null);
					if (intent.resolveActivity(BA.applicationContext.getPackageManager()) != null) {
						rValue = (Boolean)getBA().raiseEvent(this, "onoverrideurl", url, intent);
					}
					else {
						rValue = true;
					}
				}
			} catch (Exception e) {
			}
			return rValue;
		}
      
		@Override
		public void onScaleChanged(WebView view, float oldScale, float newScale) {
			getBA().raiseEvent(this, "onscalechanged", oldScale, newScale);
		}
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			pageStartedUrl = url;
			if (favicon != null) {
				getBA().raiseEvent(this, "onpagestarted", pageStartedUrl, true, favicon);
			}
			else {
				getBA().raiseEvent(this, "onpagestarted", pageStartedUrl, false, null);
			}
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			// The spinner is stopped only while the swipe flag is set in the tag.
			if ((Boolean)swipeRefreshLayout.getTag()) {
				swipeRefreshLayout.setRefreshing(false);
			}
			
			pageFinishedUrl = url;
			getBA().raiseEvent(this, "onpagefinished", pageFinishedUrl);
		}
		
		@Override
		public void onReceivedHttpAuthRequest(WebView view, final HttpAuthHandler handler, String host, String realm) {	
			getBA().raiseEvent(this, "onreceivedhttpauthrequest", handler, host, realm);
		}
		
		@Override
		public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
			getBA().raiseEvent(this, "onreceivedloginrequest", realm, account, args);			
		}
		
		@Override
		public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
			getBA().raiseEvent(this, "onsafebrowsinghit", request, threatType, callback);
		}
		
		@Override
		public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) 
		{
			getBA().raiseEvent(this, "onrenderprocessgone", detail.didCrash(), detail.rendererPriorityAtExit());
			// Always reports the lost renderer as handled after raising the event.
			return true;
		}
		
		@Override
		public boolean shouldOverrideKeyEvent (WebView view, KeyEvent event) {
			return (Boolean)getBA().raiseEvent(this, "shouldoverridekeyevent", event);
		}
        
		@Override
        public void onUnhandledKeyEvent (WebView view, KeyEvent event) {
			getBA().raiseEvent(this, "onunhandledkeyevent", event);
		}
	}
}
