package com.bralezo;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class ultimatewebview extends B4AClass.ImplB4AClass  implements BA.SubDelegator{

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
	public PanelWrapper _mbase = null;
	public LabelWrapper _mlabel = null;
	public WebViewWrapper _webview1 = null;
	public List _childwebviews = null;
	public JavaObject _permissionrequest = null;
	public boolean _geolocationpermission = false;
	public String _originatedurl = "";
	public JavaObject _geolocationpermissioncallback = null;
	public boolean _fileuploadpermission = false;
	public IntentWrapper _fileupmainintent = null;
	public List _fileupotherintents = null;
	public boolean _fileupcaptureenabled = false;
	public Object _uploadcontent = null;
	public com.bralezo.fileprovider _provider = null;
	public List _requestedpermissions = null;
	public JavaObject _webviewjavaobject = null;
	public JavaObject _webchromeclientclass = null;
	public JavaObject _javasubroutinesclass = null;
	public JavaObject _mainjo = null;
	public JavaObject _swiperefreshlayout = null;
	public JavaObject _defaultjsinterfacejo = null;
	public PanelWrapper _swiperefreshlayoutpanel = null;
	public JavaObject _appcontext = null;
	public JavaObject _mbasejo = null;
	public boolean _webviewclientvalue = false;
	public boolean _webchromeclientvalue = false;

    /**
     * Queues the requested geolocation permissions and raises the PermissionRequest event
     * for the first of them, if the callback handles that event.
     */
    public String _grantgeolocationpermissions(anywheresoftware.b4a.objects.collections.List _requestedperms,Object _permissionobj,String _origin) throws Exception{

     // Without a PermissionRequest handler nothing is queued, so the request is neither granted
     // nor denied here.
     if (__c.SubExists(ba,_mcallback,_meventname+"_PermissionRequest")) { 
         _requestedpermissions.AddAll(_requestedperms);
         // The flags and callback are stored before the event is raised, because the handler may
         // answer through GrantPermission right away. Permissions are appended, not replacing
         // anything already queued.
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

     if (_allow) { 
         // Each true answer drops the head of the queue, so this must only be called while a
         // request is pending.
         _requestedpermissions.RemoveAt((int) (0));
         if (_requestedpermissions.getSize()>0) {
             if (__c.SubExists(ba,_mcallback,_meventname+"_PermissionRequest")) {
                 __c.CallSubNew2(ba,_mcallback,_meventname+"_PermissionRequest",_requestedpermissions.Get((int) (0)));
             };
         }else {
             // Which callback gets the grant depends on the two flags set by the Grant... method
             // that opened the queue: both false means a PERMISSION_REQUEST, geolocation alone
             // means a geolocation prompt, and file upload alone resumes the file chooser. With
             // three queued permissions the event is raised three times, and the result is
             // reported only after the third true.
             if (_geolocationpermission==__c.False && _fileuploadpermission==__c.False) {
                 _webchromeclientclass.RunMethod("saveRequestResult",new Object[]{(Object)(__c.True),_permissionrequest.getObject()});
             }else if(_geolocationpermission==__c.True && _fileuploadpermission==__c.False) {
                 _webchromeclientclass.RunMethod("saveGeolocationResult",new Object[]{(Object)(__c.True),_geolocationpermissioncallback.getObject(),(Object)(_originatedurl)});
             }else if(_geolocationpermission==__c.False && _fileuploadpermission==__c.True) {
                 __c.CallSubDelayed2(ba,this,"ShowFileChooser_End",new Object[]{(Object)(_fileupmainintent.getObject()),(Object)(_fileupotherintents.getObject()),(Object)(_fileupcaptureenabled)});
             };
         };
     }else {
         // A single false ends the whole request at once, whatever is still queued. For file
         // upload no denial is passed on; the user only sees a toast.
         _requestedpermissions.Clear();
         if (_geolocationpermission==__c.False && _fileuploadpermission==__c.False) {
             _webchromeclientclass.RunMethod("saveRequestResult",new Object[]{(Object)(__c.False),_permissionrequest.getObject()});
         }else if(_geolocationpermission==__c.True && _fileuploadpermission==__c.False) {
             _webchromeclientclass.RunMethod("saveGeolocationResult",new Object[]{(Object)(__c.False),_geolocationpermissioncallback.getObject(),(Object)(_originatedurl)});
         }else if(_geolocationpermission==__c.False && _fileuploadpermission==__c.True) {
             __c.ToastMessageShow(BA.ObjectToCharSequence("Need to allow all requested permissions"),__c.True);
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
         // Both flags are cleared so that GrantPermission answers through saveRequestResult with
         // this object.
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
innerInitialize(_ba);
int _i = 0;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4j.object.JavaObject _jo = null;

     _meventname = _ev;
     _mcallback = _cb;
     _mainjo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this));
     _thisclass = BA.ObjectToString(_mainjo.RunMethod("getClass",(Object[])(__c.Null)));
     // strip the "class " prefix of Class.toString()
     _thisclass = _thisclass.substring("class ".length());
     _webview1.Initialize(ba,"WebView1");
     _webviewjavaobject = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _webview1.getObject()));
     _appcontext.InitializeContext(ba);
     _webviewjavaobject.RunMethod("setOnFocusChangeListener",new Object[]{_webviewjavaobject.CreateEvent(ba,"android.view.View.OnFocusChangeListener","OnFocusChangeListener",__c.Null)});
     // The last argument is the value returned when the handler returns nothing. False here means
     // the key event is not consumed; listeners that return void get Null.
     _webviewjavaobject.RunMethod("setOnKeyListener",new Object[]{_webviewjavaobject.CreateEvent(ba,"android.view.View.OnKeyListener","OnKeyListener",__c.False)});
     // OnScrollChangeListener exists only from API 23, OnLayoutChangeListener from API 11 and
     // OnUnhandledKeyEventListener from API 28.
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
     // Gives mBase a 200x200 dip size, because the children added next are sized from mBase's
     // current width and height.
     _mbase.SetLayout(__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (200)));
     _swiperefreshlayout = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mainjo.RunMethod("createSwipeRefreshLayout",new Object[]{_appcontext.getObject(),(Object)(_webview1.getObject())})));
     _swiperefreshlayoutpanel = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_swiperefreshlayout.getObject())));
     // The panel is added first so that its size is set before WebView1 is sized from it.
     _mbase.AddView((View)(_swiperefreshlayoutpanel.getObject()),0,0,_mbase.getWidth(),_mbase.getHeight());
     _swiperefreshlayoutpanel.AddView((View)(_webview1.getObject()),0,0,_swiperefreshlayoutpanel.getWidth(),_swiperefreshlayoutpanel.getHeight());
     _swiperefreshlayout.RunMethod("setTag",new Object[]{(Object)(__c.False)});
     // pull to refresh is disabled by default
     _swiperefreshlayout.RunMethod("setEnabled",new Object[]{(Object)(__c.False)});
     _jo = (anywheresoftware.b4j.object.JavaObject) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getba(this)));
     _defaultjsinterfacejo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mainjo.RunMethod("newJSInterface",new Object[]{_appcontext.getObject(),(Object)(_jo.getObject())})));
     _defaultjsinterfacejo.RunMethod("setObjects",new Object[]{(Object)(_swiperefreshlayout.getObject())});
     // Page scripts reach this interface as window.UWVJSInterface321123, so renaming it breaks any
     // script that calls it.
     _webviewjavaobject.RunMethod("addJavascriptInterface",new Object[]{_defaultjsinterfacejo.getObject(),"UWVJSInterface321123"});
     _mbasejo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), ((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_mbase.getObject()))).getObject()));
     if (_device.getSdkVersion()>=11) { 
         // Size changes of mBase after creation are reported through this listener.
         _mbasejo.RunMethod("addOnLayoutChangeListener",new Object[]{_mbasejo.CreateEvent(ba,"android.view.View.OnLayoutChangeListener","mBaseOnLayoutChangeListener",__c.Null)});
     };
     // Keeps a label that was already initialized before this call.
     if (_mlabel.IsInitialized()==__c.False) { 
         _mlabel.Initialize(ba,"mLabel");
         _mlabel.setText(BA.ObjectToCharSequence(""));
     };
     _additionalsettings._initialize(ba,this,this);
     _provider._initialize(ba);
     _requestedpermissions.Initialize();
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
             // Restores the client settings saved in these two fields before handling the result.
             _setwebviewclientenabled(_webviewclientvalue);
             _setwebchromeclientenabled(_webchromeclientvalue);
             // -1 is Activity.RESULT_OK
             if ((int) (BA.ObjectToNumber(_args[(int) (0)]))==-1) { 
                 // A null intent means the camera wrote into the shared folder. A non-null intent
                 // carries one or more picked files.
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
                                         // Takes the last Capture_ file in list order, not the
                                         // newest by time. This is why Initialize deletes leftover
                                         // captures.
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
                         _javasubroutinesclass.RunMethod("singleMultiFileUpload",new Object[]{(Object)(_i2.getObject()),_uploadcontent});
                     } 
                     catch (Exception e) {
                         ba.setLastException(e);
                         __c.LogImpl("412582954",BA.ObjectToString(__c.LastException(ba)),0);
                     }
;
                 };
             }else {
                 _jo.RunMethod("SendResult",new Object[]{(Object)(__c.Null),_uploadcontent});
             };
         };
     };
     return __c.Null;
    }

    public boolean _isfocused() throws Exception{
     // Below API 26 this always returns false.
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

     // Example: "/Web/Index.html" becomes "web\index.html". The name is lower-cased, only one
     // leading separator is removed, and "/" becomes "\".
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
         if (_mimetypemapmain._mimetypefromextension(_extension).equals("text/html")) { 
             if (_adapt) { 
                 _html = _adapthtmlfile(_path);
                 // An empty result from the adapter loads nothing.
                 if (!_html.equals("")) { 
                     // The asset URL is used as base URL so that relative links in the adapted
                     // HTML resolve next to the file.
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
         // A missing asset is only logged, and the current page stays loaded.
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
}
