package com.bralezo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import ba.uri.androidneturi;

/**
 * A custom view that hosts a WebView inside a swipe-to-refresh layout on the base panel. Most
 * calls are forwarded by reflection through _webviewjavaobject. Events go to _mcallback under
 * names prefixed with _meventname, and each one is raised only when that sub exists.
 */
public class ultimatewebview extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public ultimatewebviewsettings _additionalsettings = null;
    public ultimatecookiemanager _ultimatecookiemanagermain = null;
    public ultimatemimetypemap _mimetypemapmain = null;
    public ultimateurlutil _urlutilmain = null;
    public ultimatewebviewconstants _ultimateconstants = null;
    public anywheresoftware.b4a.phone.Phone _device = null;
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
    /**
     * Every field is reset here, including the child list, the permission list and the download
     * lists, so nothing carries over from a previous instance state.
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
if (_filename.contains("\\")) { 
_baseurl = _baseurl+_filename.replace("\\","%5C");
 }else {
_baseurl = _baseurl+_filename;
 }};
if (true) return _baseurl;
return "";
}
/**
 * Rebuilds the view from the designer. The old swipe layout and base contents are removed first,
 * so a second call does not leave an earlier layout attached.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_swiperefreshlayoutpanel.RemoveAllViews();
_swiperefreshlayoutpanel.RemoveView();
_mbase.RemoveAllViews();
_swiperefreshlayoutpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
_swiperefreshlayout = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Null);
_mbase = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
_mbase = _base;
_mbasejo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (android.view.View)(_mbase.getObject()));
// OnLayoutChangeListener exists only from API 11, so older devices get no
// mBaseOnLayoutChangeListener events.
if (_device.getSdkVersion()>=11) { 
_mbasejo.RunMethod("addOnLayoutChangeListener",new Object[]{_mbasejo.CreateEvent(ba,"android.view.View.OnLayoutChangeListener","mBaseOnLayoutChangeListener",(anywheresoftware.b4a.keywords.Common.Null))});
 };
// The web view is hosted inside a swipe-to-refresh layout that fills the base panel
_swiperefreshlayout = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_mainjo.RunMethod("createSwipeRefreshLayout",new Object[]{_appcontext.getObject(),_webview1.getObject()})));
_swiperefreshlayoutpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_swiperefreshlayout.getObject()));
// The swipe layout takes the base's background and fills it from (0,0) at the base's current width
// and height.
_swiperefreshlayoutpanel.setBackground(_mbase.getBackground());
_mbase.AddView((android.view.View)(_swiperefreshlayoutpanel.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_mlabel = _lbl;
// AfterLoadLayout runs synchronously on this instance, and only after the base and label have been
// assigned.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,this,"AfterLoadLayout",(Object)(_props));
return "";
}
/**
 * This is delivered synchronously, and only if the callback defines the _UpdateVisitedHistory sub.
 */
public String  _doupdatevisitedhistory(String _url,boolean _isreload) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_UpdateVisitedHistory")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_UpdateVisitedHistory",(Object)(_url),(Object)(_isreload));
 };
return "";
}
/**
 * enableSlowWholeDocumentDraw exists only from API 21 and is skipped on older devices.
 */
public String  _enableslowwholedocumentdraw() throws Exception{
if (_device.getSdkVersion()>=21) { 
_webviewjavaobject.RunMethod("enableSlowWholeDocumentDraw",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
/**
 * The result is queued with CallSubDelayed2, so the handler runs after the current event finishes
 * rather than inside this call.
 */
public String  _evaluatejavascriptrequestresult(String _value) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_ExecuteJavaScriptResult")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mcallback,_meventname+"_ExecuteJavaScriptResult",(Object)(_value));
 };
return "";
}
/**
 * evaluateJavascript needs API 19. A null callback means the script's result is discarded, and
 * below API 19 the script is not run.
 */
public String  _executejavascript(String _javascript) throws Exception{
if (_device.getSdkVersion()>=19) { 
_webviewjavaobject.RunMethod("evaluateJavascript",new Object[]{(Object)(_javascript),anywheresoftware.b4a.keywords.Common.Null});
 };
return "";
}
/**
 * This routes through _javasubroutinesclass with the web view as an argument. Like the method
 * above, it does nothing below API 19.
 */
public String  _executejavascript2(String _javascript) throws Exception{
if (_device.getSdkVersion()>=19) { 
_javasubroutinesclass.RunMethod("evaluateJavascript",new Object[]{_webview1.getObject(),(Object)(_javascript)});
 };
return "";
}
/**
 * When _replace is false, the capture flag comes from the params. When it is true, true is passed
 * as the capture flag in its place.
 */
public String  _filechooserstart(Object _context,com.bralezo.filechooserparams _fileupphoto,boolean _replace) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_replace)) { 
_showfile_chooser(_context,_fileupphoto._getaccepttypes(),_fileupphoto._getiscaptureenabled(),_fileupphoto._getintent(),_fileupphoto._getmode());
 }else {
_showfile_chooser(_context,_fileupphoto._getaccepttypes(),_replace,_fileupphoto._getintent(),_fileupphoto._getmode());
 };
return "";
}
/**
 * findAllAsync needs API 16, so the search is not started below it.
 */
public String  _findallasync(String _find) throws Exception{
if (_device.getSdkVersion()>=16) { 
_webviewjavaobject.RunMethod("findAllAsync",new Object[]{(Object)(_find)});
 };
return "";
}
/**
 * Wraps whatever findFocus returns, which is null when nothing inside the web view has focus.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _findfocus() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _not = null;
_not = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_webviewjavaobject.RunMethod("findFocus",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) return _not;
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
/**
 * Returns an empty string below API 23.
 */
public String  _getaccessibilityclassname() throws Exception{
String _name = "";
anywheresoftware.b4j.object.JavaObject _rr = null;
_name = "";
if (_device.getSdkVersion()>=23) { 
_rr = new anywheresoftware.b4j.object.JavaObject();
_rr = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_webviewjavaobject.RunMethod("getAccessibilityClassName",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_name = BA.ObjectToString(_rr.RunMethod("toString",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 };
if (true) return _name;
return "";
}
/**
 * Expects a Class object whose string form starts with "class ". For example, "class
 * b4a.example.main" becomes "b4a.example.main", and its static processBA field is read.
 */
public Object  _getba(Object _JavaObject) throws Exception{
Object _ba = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
// Reads the static processBA of the given class, or falls back to the object's getBA method
try { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic(BA.ObjectToString(_JavaObject).substring((int) ("class ".length())));
_ba = _jo.GetField("processBA");
 } 
       catch (Exception e) {
			ba.setLastException(e);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo, (java.lang.Object)(_JavaObject));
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
/**
 * Each call creates and initializes a new list object bound to this view.
 */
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
 * Any exception from getFavicon is recorded as the last exception, and an uninitialized bitmap
 * wrapper is returned.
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
/**
 * Reports false below API 11 without querying the web view.
 */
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
 * Returns Null below API 27. Otherwise it wraps whatever getSafeBrowsingPrivacyPolicyUrl returned.
 */
public androidneturi  _getsafebrowsingprivacypolicyurl() throws Exception{
androidneturi _jot = null;
Object _link = null;
if (_device.getSdkVersion()>=27) { 
_link = _webviewjavaobject.RunMethod("getSafeBrowsingPrivacyPolicyUrl",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jot = new androidneturi();
_jot._initialize(ba,_link);
 }else {
if (true) return (androidneturi)(anywheresoftware.b4a.keywords.Common.Null);
 };
if (true) return _jot;
return null;
}
public com.bralezo.ultimatewebviewsettings  _getsettings() throws Exception{
if (true) return _additionalsettings;
return null;
}
/**
 * The swipe-to-reload state is read from the swipe layout's tag as a boolean.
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
com.bralezo.ultimatewebview _bav = null;
anywheresoftware.b4j.object.JavaObject _bavnj = null;
// Child web views are navigated first; an exhausted child is removed and the previous one shown
if (_childwebviews.getSize()>0) { 
_bav = (com.bralezo.ultimatewebview)(_childwebviews.Get((int) (_childwebviews.getSize()-1)));
_bavnj = new anywheresoftware.b4j.object.JavaObject();
_bavnj = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_bavnj, (java.lang.Object)(_bav._getwebview().getObject()));
if (BA.ObjectToBoolean(_bavnj.RunMethod("canGoBack",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
_bavnj.RunMethod("goBack",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
// The child is taken off screen before its list entry is removed, so the next Get returns the
// child that was below it.
_bav._removeview();
_childwebviews.RemoveAt((int) (_childwebviews.getSize()-1));
if (_childwebviews.getSize()>0) { 
_bav = (com.bralezo.ultimatewebview)(_childwebviews.Get((int) (_childwebviews.getSize()-1)));
_bav._bringtofront();
_bav._getwebview().RequestFocus();
 }else {
// Once no children remain, the base panel is brought to the front and the main web view takes
// focus again.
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
 * An empty list skips the permission event and queues ShowFileChooser_End, with the intents and
 * capture flag already held in the fields.
 */
public String  _grantfileuploadpermissions(anywheresoftware.b4a.objects.collections.List _permissions) throws Exception{
if (_permissions.getSize()>0) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_PermissionRequest")) { 
// AddAll appends to entries left by earlier requests, and the event receives only entry 0 of the
// combined list. If the callback has no _PermissionRequest sub, nothing else happens here.
_requestedpermissions.AddAll(_permissions);
// These flags mark the pending request as a file upload rather than a geolocation request.
_geolocationpermission = anywheresoftware.b4a.keywords.Common.False;
_fileuploadpermission = anywheresoftware.b4a.keywords.Common.True;
if (_requestedpermissions.getSize()>0) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_PermissionRequest",_requestedpermissions.Get((int) (0)));
 };
 };
 }else {
// No permissions needed: go straight on to the file chooser
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,this,"ShowFileChooser_End",new Object[]{_fileupmainintent.getObject(),_fileupotherintents.getObject(),(Object)(_fileupcaptureenabled)});
 };
return "";
}
}
