package com.bralezo;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Wraps an Android WebView inside the base panel and a swipe-refresh layout. Each On... method
 * forwards a WebView callback to the sub named _meventname plus a suffix on _mcallback. It does so
 * only when SubExists finds that sub, so a missing handler means the event is dropped. Methods
 * return "" because they follow the B4X sub convention, not because the value means anything.
 */
public class ultimatewebview extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public ultimatewebviewsettings _additionalsettings = null;
    public ultimatecookiemanager _ultimatecookiemanagermain = null;
    public ultimatemimetypemap _mimetypemapmain = null;
    public Phone _device = null;

    public String _meventname = "";
    public String _thisclass = "";
    public Object _mcallback = null;
    public PanelWrapper _mbase = null;
    public WebViewWrapper _webview1 = null;
    public JavaObject _webviewjavaobject = null;
    public JavaObject _webviewclientclass = null;
    public JavaObject _downloadlistenerclass = null;
    public JavaObject _javasubroutinesclass = null;
    public JavaObject _swiperefreshlayout = null;
    public JavaObject _defaultjsinterfacejo = null;
    public PanelWrapper _swiperefreshlayoutpanel = null;
    public boolean _webviewclientvalue = false;
    public boolean _downloadlistenervalue = false;
    public List _downloadids = null;
    public List _downpropertieslist = null;

    /**
     * Scroll position delivered in pairs by _onscrollchangelistener_event. Initialize sets both
     * coordinates to 0.
     */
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

    /**
     * Login request data passed to _ReceivedLoginRequest. Initialize sets every string to "", and
     * the caller replaces null inputs with "" as well.
     */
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

    /**
     * Host and realm passed alongside the auth handler to _ReceivedHttpAuthRequest.
     */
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

    public String _onpagestarted(String Url, boolean HasFavIcon, Object FavIcon) throws Exception {
        // The swipe-to-reload flag is kept in the layout's tag
        if (BA.ObjectToBoolean(_swiperefreshlayout.RunMethod("getTag", (Object[]) (anywheresoftware.b4a.keywords.Common.Null)))) {
            // The swipe layout and the JS interface flag are switched off only when JavaScript is
            // enabled. With JavaScript off, the layout's enabled state is left as it was.
            if (_additionalsettings._getjavascriptenabled()) {
                _swiperefreshlayout.RunMethod("setEnabled", new Object[]{(Object) (anywheresoftware.b4a.keywords.Common.False)});
                _defaultjsinterfacejo.SetField("swipeEnabled", anywheresoftware.b4a.keywords.Common.False);
            }
        }

        // FavIcon is cast to Bitmap only when HasFavIcon is true. Otherwise Null is passed, so the
        // handler always receives two arguments.
        if (HasFavIcon) {
            CanvasWrapper.BitmapWrapper _icon = new CanvasWrapper.BitmapWrapper();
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
     * The request and error wrappers are built only when a handler exists, so unhandled errors
     * cost no allocation.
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
            // The response wrapper is initialized first and then filled from the platform object
            // through _create3.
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
            // Null arguments are turned into "" before assignment. Without this they would
            // overwrite the "" defaults set by Initialize.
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
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_RenderProcessGone"))
            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_RenderProcessGone", (Object) (DidCrash), (Object) (RendererPriorityAtExit));
        return "";
    }

    public String _onsafebrowsinghit(Object Request, int ThreatType, Object SafeBrowsingResponse) throws Exception {
        if (!(anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_SafeBrowsingHit")))
            return "";
        // This event is raised only on API 27 and above. On lower versions nothing is delivered,
        // even when the sub exists.
        if (_device.getSdkVersion() >= 27) {

            webresourcerequest req = new webresourcerequest();
            req._initialize(ba, Request);
            safebrowsingresponse res = new safebrowsingresponse();
            res._initialize(ba, SafeBrowsingResponse);

            // Map the numeric threat type to its constant name
            String MyThreatType = "";
            // Any ThreatType outside 0 to 4 leaves MyThreatType as "". The raw number is still
            // passed in _threattype.
            switch (ThreatType) {
                case 0: {
                    MyThreatType = "SAFE_BROWSING_THREAT_UNKNOWN";
                }
                break;
                case 1: {
                    MyThreatType = "SAFE_BROWSING_THREAT_MALWARE";
                }
                break;
                case 2: {
                    MyThreatType = "SAFE_BROWSING_THREAT_PHISHING";
                }
                break;
                case 3: {
                    MyThreatType = "SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE";
                }
                break;
                case 4: {
                    MyThreatType = "SAFE_BROWSING_THREAT_BILLING";
                }
                break;
            }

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

    /**
     * Args follows View.OnScrollChangeListener.onScrollChange: index 0 is the view, 1 and 2 are
     * the new scroll X and Y, and 3 and 4 are the old ones. The first object passed is therefore
     * the current position and the second the previous one.
     */
    public String _onscrollchangelistener_event(String MethodName, Object[] Args) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_OnScrollChange")) {

            _scrollchangeproperties prop = new _scrollchangeproperties();
            prop.Initialize();
            prop.X = (int) BA.ObjectToNumber(Args[1]);
            prop.Y = (int) BA.ObjectToNumber(Args[2]);

            _scrollchangeproperties prop2 = new _scrollchangeproperties();
            prop2.Initialize();
            prop2.X = (int) BA.ObjectToNumber(Args[3]);
            prop2.Y = (int) BA.ObjectToNumber(Args[4]);

            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_OnScrollChange", (Object) (prop), (Object) (prop2));
        }
        return "";
    }

    /**
     * Returns true only when a handler exists, telling the WebView the file chooser is being
     * handled. With no handler it returns false and the default behaviour applies.
     */
    public boolean _onshowfilechooser(Object webView, Object fileChooserParamsObject) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_FileChooserInitialized")) {

            filechooserparams fileChooserParams = new filechooserparams();

            fileChooserParams._initialize(ba, fileChooserParamsObject);

            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_FileChooserInitialized", webView, (Object) (fileChooserParams));
            return true;
        }
        return false;
    }

    /**
     * Args[1] is the MotionEvent. With no handler this returns false, so the touch is not
     * consumed.
     */
    public Object _ontouchlistener_event(String MethodName, Object[] Args) throws Exception {
        return anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_OnTouch") ? anywheresoftware.b4a.keywords.Common.CallSubNew2(ba, _mcallback, _meventname + "_OnTouch", Args[1]) : false;
    }

    public String _onunhandledkeyevent(Object Event) throws Exception {
        if (anywheresoftware.b4a.keywords.Common.
                SubExists(ba, _mcallback, _meventname + "_OnUnhandledKeyEvent")) {
            // The key code is read from the event so the handler receives both the code and the
            // raw event.
            JavaObject ev = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), Event);
            int keyCode = (int) BA.ObjectToNumber(ev.RunMethod("getKeyCode", (Object[]) (anywheresoftware.b4a.keywords.Common.Null)));

            anywheresoftware.b4a.keywords.Common.CallSubNew3(ba, _mcallback, _meventname + "_OnUnhandledKeyEvent", (Object) (keyCode), (Object) (Event));
        }
        return "";
    }

    /**
     * Listener form of the unhandled key event. Args[1] is the KeyEvent, and the result is the
     * handler's return value, or false when there is no handler.
     */
    public Object _onunhandledkeyeventlistener_event(String MethodName, Object[] Args) throws Exception {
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
        // onPause is called only on API 11 and above. On older versions this does nothing.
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

    /**
     * Printing needs an initialized context, the WebView itself and the package name.
     */
    public String _printcontent() throws Exception {
        JavaObject v = new JavaObject();
        v.InitializeContext(ba);

        _javasubroutinesclass.RunMethod("printWebView", new Object[]{v.getObject(), _webview1.getObject(), (Object) (anywheresoftware.b4a.keywords.Common.Application.getPackageName())});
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
     * The WebView is destroyed before its containers are detached. The swipe panel is emptied and
     * removed first, then the base panel.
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
        // Returns the WebView's own result, so false means focus was not taken.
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

    /**
     * Only stores the reference; nothing is applied to the WebView here.
     */
    public String _setcookiemanager(ultimatecookiemanager cookiemanager) throws Exception {
        _ultimatecookiemanagermain = cookiemanager;
        return "";
    }

    public String _setdatadirectorysuffix(String Suffix) throws Exception {
        // setDataDirectorySuffix is called only on API 28 and above; below that the suffix is
        // ignored.
        if (_device.getSdkVersion() >= 28) {
            _webviewjavaobject.RunMethod("setDataDirectorySuffix", new Object[]{(Object) (Suffix)});
        }
        return "";
    }

    /**
     * The listener instance is created once and reused on later calls. Disabling detaches it and
     * clears both lists but keeps the instance, so enabling again does not re-create it or its
     * broadcast receiver.
     */
    public String _setdownloadlistenerenabled(boolean Enable) throws Exception {
        if (Enable) {
            if (!_downloadlistenerclass.IsInitialized()) {
                _downloadlistenerclass.InitializeNewInstance(_thisclass + ".MyDownloadListener", new Object[]{this});
                _downloadlistenerclass.RunMethod("setBroadcastReceiver", (Object[]) (anywheresoftware.b4a.keywords.Common.Null));
            }

            _webviewjavaobject.RunMethod("setDownloadListener", new Object[]{_downloadlistenerclass.getObject()});

            // The lists are created lazily on the first enable. Existing contents are kept when
            // enable is called again.
            if (!_downloadids.IsInitialized()) {
                _downloadids.Initialize();
            }
            if (!_downpropertieslist.IsInitialized()) {
                _downpropertieslist.Initialize();
            }
        } else {
            _webviewjavaobject.RunMethod("setDownloadListener", new Object[]{(Object) (anywheresoftware.b4a.keywords.Common.Null)});

            // The lists may never have been initialized if the listener was never enabled, so they
            // are cleared only when initialized.
            if (_downloadids.IsInitialized()) {
                _downloadids.Clear();
            }
            if (_downpropertieslist.IsInitialized()) {
                _downpropertieslist.Clear();
            }
        }

        // Records the requested state whichever branch ran.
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

    /**
     * Only stores the reference; nothing is applied to the WebView here.
     */
    public String _setmimetypemap(ultimatemimetypemap mimetypemap) throws Exception {
        _mimetypemapmain = mimetypemap;
        return "";
    }

    public String _setnetworkavailable(boolean Value) throws Exception {
        // Each SDK gate in these setters skips the call silently on older versions rather than
        // failing.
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

    /**
     * Applied only on API 26 and above.
     */
    public String _setrendererprioritypolicy(int Priority, boolean Waived) throws Exception {
        if (_device.getSdkVersion() >= 26) {
            _webviewjavaobject.RunMethod("setRendererPriorityPolicy", new Object[]{(Object) (Priority), (Object) (Waived)});
        }
        return "";
    }

    /**
     * Replaces the settings object used by _onpagestarted and _setswipetoreload. Settings already
     * applied to the WebView are not re-applied here.
     */
    public String _setsettings(ultimatewebviewsettings settings) throws Exception {
        _additionalsettings = settings;
        return "";
    }

    public String _setswipetoreload(boolean value) throws Exception {
        // The requested value is kept in the tag, where _onpagestarted reads it back even while
        // the layout itself is disabled.
        _swiperefreshlayout.RunMethod("setTag", new Object[]{value});
        // The layout is enabled only when swipe is requested, the client class exists with
        // _webviewclientvalue set, and JavaScript is enabled. Every other combination, including
        // uninitialized client or settings, disables it.
        if (_webviewclientclass.IsInitialized() && _additionalsettings.IsInitialized()) {
            if (value && _webviewclientvalue && _additionalsettings._getjavascriptenabled()) {
                _swiperefreshlayout.RunMethod("setEnabled", new Object[]{(Object) (value)});
            } else {
                _swiperefreshlayout.RunMethod("setEnabled", new Object[]{(Object) (anywheresoftware.b4a.keywords.Common.False)});
            }
        } else {
            _swiperefreshlayout.RunMethod("setEnabled", new Object[]{(Object) (anywheresoftware.b4a.keywords.Common.False)});
        }
        return "";
    }
}
