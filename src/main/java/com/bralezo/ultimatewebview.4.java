package com.bralezo;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class ultimatewebview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;

    public ultimatewebviewsettings _additionalsettings = null;
    public Phone _device = null;

    public String _meventname = "";
    public Object _mcallback = null;
    public PanelWrapper _mbase = null;
    public WebViewWrapper _webview1 = null;

    public List _childwebviews = null;

    public JavaObject _webviewjavaobject = null;
    public JavaObject _swiperefreshlayout = null;

    public JavaObject _defaultjsinterfacejo = null;

    public PanelWrapper _swiperefreshlayoutpanel = null;
    public List _downloadids = null;

    public List _downpropertieslist = null;

    /**
     * Describes one download for the event handlers. FileExtension includes the dot. DownloadID
     * matches the value stored in _downloadids.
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
     * Bounds of a view in pixels, with Width and Height derived from the right and bottom edges.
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
        // loadUrl with extra headers exists from API 8. On older devices the call is skipped and
        // nothing loads.
        if (_device.getSdkVersion()>=8) {
            _webviewjavaobject.RunMethod("loadUrl",new Object[] {_requestedurl,_headers.getObject()});
        }
        return "";
    }
    public String _mbaseonlayoutchangelistener_event(String _eventname,Object[] _args) throws Exception{
        // The listener arguments are the view, the new left, top, right and bottom, then the old
        // left, top, right and bottom. Only a change in width or height triggers a resize, so a
        // pure move with the same size does nothing. For example, new 0..300 and old 50..350 both
        // give a width of 300, so nothing is resized.
        if (BA.ObjectToNumber(_args[(int) (3)])-BA.ObjectToNumber(_args[(int) (1)])!=BA.ObjectToNumber(_args[(int) (7)])-BA.ObjectToNumber(_args[(int) (5)])||BA.ObjectToNumber(_args[(int) (4)])-BA.ObjectToNumber(_args[(int) (2)])!=BA.ObjectToNumber(_args[(int) (8)])-BA.ObjectToNumber(_args[(int) (6)])){
            if (_swiperefreshlayout.IsInitialized() && _swiperefreshlayoutpanel.IsInitialized()) {
                // The panel is sized first so that the WebView below reads the panel size just
                // set. Both fill the base panel from its top-left corner.
                _swiperefreshlayoutpanel.SetLayout((int) (0),(int) (0),(int) (_mbase.getWidth()),(int) (_mbase.getHeight()));
                if (_webview1.IsInitialized()) {
                    _webview1.SetLayout((int) (0),(int) (0),(int) (_swiperefreshlayoutpanel.getWidth()),(int) (_swiperefreshlayoutpanel.getHeight()));
                }
            }
        }
        return "";
    }
    /**
     * Returns the handler's result, or false when no _ConsoleMessage handler exists.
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
    public Object _oncreatechildwindow(boolean _isdialog,boolean _usergesture) throws Exception{
        ultimatewebview _cwebview = null;
        try {
            if (__c.SubExists(ba,_mcallback,_meventname+"_CreateChildWindow")) {
                _cwebview = (ultimatewebview)(__c.CallSubNew3(ba,_mcallback,_meventname+"_CreateChildWindow",_isdialog,_usergesture));
                if (_cwebview !=null) {
                    // A WebView that is already a child is first removed from view and from the
                    // list, then added again at the end. This keeps at most one entry per
                    // instance.
                    if (_childwebviews.IndexOf(_cwebview)>-1) {
                        ((ultimatewebview)(_childwebviews.Get(_childwebviews.IndexOf(_cwebview))))._removeview();
                        _childwebviews.RemoveAt(_childwebviews.IndexOf(_cwebview));
                    }_childwebviews.Add(_cwebview);
                    // The child fills the whole base panel and is brought to the front, so it
                    // covers this WebView until it is removed.
                    _mbase.AddView(_cwebview._getview().getObject(),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
                    _cwebview._bringtofront();
                    _cwebview._getwebview().RequestFocus();
                    // The platform WebView inside the child is returned, not the wrapper class.
                    // Null is returned when there is no handler, when the handler returns null, or
                    // when any step throws. A throw is stored with setLastException.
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
    public String _ondownloadcomplete(Object _webview,boolean _successful,long _downloadid) throws Exception{
        int _index = 0;
        ultimatewebview._downloadproperties _dproperties = null;
        // The downloadids and downpropertieslist lists run in parallel, so one index addresses
        // both. Only downloads recorded by _ondownloadstart are found here. Those are the ones
        // started while a _FileDownloadStarted handler existed, so any other completion is
        // ignored.
        if (_downloadids.IndexOf(_downloadid)>-1) {
            _index = (int) (_downloadids.IndexOf(_downloadid));
            _dproperties = ((ultimatewebview._downloadproperties)(_downpropertieslist.Get(_index)));
            if (__c.SubExists(ba,_mcallback,_meventname+"_FileDownloadCompleted")) {
                __c.CallSubNew3(ba,_mcallback,_meventname+"_FileDownloadCompleted",_successful,_dproperties);
            }_downpropertieslist.RemoveAt(_index);
            _downloadids.RemoveAt(_index);
        }return "";
    }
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
            // "archive.tar.gz" gives ".gz".
            _dproperties.FileExtension = _filename.substring((int) (_filename.lastIndexOf(".")));
            _dproperties.DownloadID = _downloadid;
            __c.CallSubNew2(ba,_mcallback,_meventname+"_FileDownloadInitialized",_dproperties);
        }
        return "";
    }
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
            // Same extension rule as for an initialized download: "report.pdf" gives ".pdf".
            _dproperties.FileExtension = _filename.substring((int) (_filename.lastIndexOf(".")));
            _dproperties.DownloadID = _downloadid;
            // The id and its properties are added at the same position of their parallel lists, so
            // that _ondownloadcomplete can find the properties by the id's index.
            _downloadids.Add(_downloadid);
            _downpropertieslist.Add(_dproperties);
            __c.CallSubNew2(ba,_mcallback,_meventname+"_FileDownloadStarted",_dproperties);
        }
        return "";
    }
    public String _onfocuschangelistener_event(String _eventname,Object[] _args) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_OnFocusChange")) {
            // For a focus change, argument 1 is the has-focus flag; argument 0 is the view.
            __c.CallSubNew2(ba,_mcallback,_meventname+"_OnFocusChange",_args[(int) (1)]);
        }
        return "";
    }
    public boolean _onjsalert(String _url,String _message,Object _jsresult) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_JsAlert")) {
            String _refurl = "";
            String _srefmessage = "";
            _refurl = _url;
            // A null URL or message becomes "", so the handler always receives non-null strings.
            if (_refurl==null) {
                _refurl = "";
            }
            _srefmessage = _message;
            if (_srefmessage==null) {
                _srefmessage = "";
            }
            jsresult _jspromptresult = new jsresult();
            _jspromptresult._initialize(ba,_jsresult);
            ultimatewebview._jsproperties _jsp = new ultimatewebview._jsproperties();
            _jsp.Initialize();
            _jsp.Url = _refurl;
            _jsp.Message = _srefmessage;
            // Alerts carry no default value, so DefaultValue stays "".
            _jsp.DefaultValue = "";
            return BA.ObjectToBoolean(__c.CallSubNew3(ba,_mcallback,_meventname+"_JsAlert",_jsp,_jspromptresult));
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
            jsresult _jspromptresult = new jsresult();
            _jspromptresult._initialize(ba,_jsresult);
            ultimatewebview._jsproperties _jsp = new ultimatewebview._jsproperties();
            _jsp.Initialize();
            _jsp.Url = _refurl;
            _jsp.Message = _srefmessage;
            _jsp.DefaultValue = "";
            return BA.ObjectToBoolean(__c.CallSubNew3(ba,_mcallback,_meventname+"_JsBeforeUnload",_jsp,_jspromptresult));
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
            jsresult _jspromptresult = new jsresult();
            _jspromptresult._initialize(ba,_jsresult);
            ultimatewebview._jsproperties _jsp = new ultimatewebview._jsproperties();
            _jsp.Initialize();
            _jsp.Url = _refurl;
            _jsp.Message = _srefmessage;
            _jsp.DefaultValue = "";
            return BA.ObjectToBoolean(__c.CallSubNew3(ba,_mcallback,_meventname+"_JsConfirm",_jsp,_jspromptresult));
        }
        else  {
            return __c.False;
        }
    }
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
            // Only prompts carry a default value. A null one becomes "", as the URL and message
            // do.
            if (_srefdefaultvalue==null) {
                _srefdefaultvalue = "";
            }
            // Prompts wrap their result in jspromptresult rather than jsresult, so the handler
            // gets the prompt-specific wrapper.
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
    public Object _onkeylistener_event(String _eventname,Object[] _args) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_OnKeyEvent")) {
            // Argument 1 is the key code and argument 2 is the key event. The handler's return
            // value is passed back unchanged. False is returned when no handler exists.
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

            // Width and height are right minus left and bottom minus top. For example, left 10 and
            // right 110 give a width of 100.
            _nlayoutchangep.Left = (int) (BA.ObjectToNumber(_args[(int) (1)]));
            _nlayoutchangep.Top = (int) (BA.ObjectToNumber(_args[(int) (2)]));
            _nlayoutchangep.Width = (int) (BA.ObjectToNumber(_args[(int) (3)])-BA.ObjectToNumber(_args[(int) (1)]));
            _nlayoutchangep.Height = (int) (BA.ObjectToNumber(_args[(int) (4)])-BA.ObjectToNumber(_args[(int) (2)]));

            ultimatewebview._layoutchangeproperties _olayoutchangep = new ultimatewebview._layoutchangeproperties();
            _olayoutchangep.Initialize();

            // The old bounds come from arguments 5 to 8 and are converted in the same way as the
            // new ones.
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
     * The handler's boolean is returned as given. False is returned when no handler exists.
     */
    public boolean _onoverrideswipetoreload(String _url) throws Exception{
        if (__c.SubExists(ba,_mcallback,_meventname+"_OverrideSwipeToReload")) {
            return BA.ObjectToBoolean(__c.CallSubNew2(ba,_mcallback,_meventname+"_OverrideSwipeToReload",_url));
        }
        else  {
            return __c.False;
        }
    }
    public boolean _onoverrideurl(Object _url,Object _i) throws Exception{
IntentWrapper _iw = null;
        String _surl = "";
        anywheresoftware.b4a.objects.IntentWrapper _intent = null;
        // From API 24, the url argument is a request object wrapped as webresourcerequest, and the
        // "2" handlers are used. Below that it is passed as a plain string. A non-null _i selects
        // the variant that also receives the external-app intent.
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
                new IntentWrapper();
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
                new anywheresoftware.b4a.objects.IntentWrapper();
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
        // The SwipeRefreshLayout tag is read as a flag. The swipe script is injected only when the
        // tag converts to true and JavaScript is enabled.
        if (BA.ObjectToBoolean(_swiperefreshlayout.RunMethod("getTag",(Object[])(__c.Null)))) {
            if (_additionalsettings._getjavascriptenabled()) {
                _swiperefreshlayout.RunMethod("setEnabled",new Object[] {(Object)(__c.True)});
                // swipeEnabled is set on the interface object at the same time as the layout is
                // enabled, so the two start out in step for the new page.
                _defaultjsinterfacejo.SetField("swipeEnabled",__c.True);
                // evaluateJavascript exists from API 19. Older devices get the script through a
                // "javascript:" URL instead.
                if (_device.getSdkVersion()>=19) {
                    // In the capture phase, the script walks from the touched element up through
                    // its parents. If it meets an element that scrolls both horizontally and
                    // vertically and is at scrollTop 0, it disables swipe-to-refresh and stops. If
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
                    _javascriptcode = _javascriptcode+" if (scrollTopDiff == scrollTopMax){";
                    // The page calls the interface by this exact name, so the name must match the
                    // one under which the interface object is exposed to the page.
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
                    _javascriptcode = _javascriptcode+"}";
                    _javascriptcode = _javascriptcode+"window.addEventListener('touchstart', onTouchStart, true);";
                    _webviewjavaobject.RunMethod("evaluateJavascript",new Object[] {(Object)(_javascriptcode),(Object)(__c.Null)});
                }
                else  {
                    _javascriptcode = "javascript:(function onTouchStart(event) {";
                    _javascriptcode = _javascriptcode+"if (event.targetTouches.length >= 1) {";
                    _javascriptcode = _javascriptcode+"var touch = event.targetTouches[0];";
                    _javascriptcode = _javascriptcode+"if (touch.target) {";
                    _javascriptcode = _javascriptcode+"var node = touch.target;";
                    _javascriptcode = _javascriptcode+"while(node) {";
                    _javascriptcode = _javascriptcode+"var scrollLeftMax = node.scrollWidth - node.clientWidth;";
                    _javascriptcode = _javascriptcode+"var scrollTopMax = node.scrollHeight - node.clientHeight;";
                    _javascriptcode = _javascriptcode+"if (scrollTopMax > 0 && scrollLeftMax > 0) {";
                    _javascriptcode = _javascriptcode+"var scrollTopDiff = scrollTopMax - node.scrollTop;";
                    _javascriptcode = _javascriptcode+" if (scrollTopDiff == scrollTopMax){";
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
                    _javascriptcode = _javascriptcode+"})()";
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
}
