package com.bralezo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Wraps a WebView behind a panel and label, switches its web view and chrome clients on and off,
 * keeps the swipe-to-refresh state in step with them, forwards request and key events to the
 * callback, and builds the file-upload chooser.
 */
public class ultimatewebview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
public ultimatewebviewsettings _additionalsettings = null;
public ultimatemimetypemap _mimetypemapmain = null;
public ultimateurlutil _urlutilmain = null;
public anywheresoftware.b4a.phone.Phone _device = null;
public String _meventname = "";
public String _thisclass = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlabel = null;
public anywheresoftware.b4a.objects.IntentWrapper _fileupmainintent = null;
public anywheresoftware.b4a.objects.collections.List _fileupotherintents = null;
public boolean _fileupcaptureenabled = false;
public Object _uploadcontent = null;
public Object _cameraoutputfilename = null;
public com.bralezo.fileprovider _provider = null;
public anywheresoftware.b4j.object.JavaObject _webviewjavaobject = null;
public anywheresoftware.b4j.object.JavaObject _webviewclientclass = null;
public anywheresoftware.b4j.object.JavaObject _webchromeclientclass = null;
public anywheresoftware.b4j.object.JavaObject _javasubroutinesclass = null;
public anywheresoftware.b4j.object.JavaObject _mainjo = null;
public anywheresoftware.b4j.object.JavaObject _swiperefreshlayout = null;
public anywheresoftware.b4j.object.JavaObject _defaultjsinterfacejo = null;
public boolean _webviewclientvalue = false;
public boolean _webchromeclientvalue = false;
public String  _settag(Object _thetag) throws Exception{
_mbase.setTag(_thetag);
return "";
}
public String  _settext(String _stext) throws Exception{
_mlabel.setText(BA.ObjectToCharSequence(_stext));
return "";
}
public String  _settingjavascriptenabled_changed() throws Exception{
// Swipe refresh is enabled only when all hold: the layout and settings are initialized, the layout
// tag is non-null and true, the web view client object exists, JavaScript is enabled, and the web
// view client is on. In every other case it is disabled.
if (_swiperefreshlayout.IsInitialized() && _additionalsettings.IsInitialized()) { 
if (_swiperefreshlayout.RunMethod("getTag",(Object[])(anywheresoftware.b4a.keywords.Common.Null))!= null && _webviewclientclass.IsInitialized()) { 
if (BA.ObjectToBoolean(_swiperefreshlayout.RunMethod("getTag",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.True) { 
if (_additionalsettings._getjavascriptenabled()==anywheresoftware.b4a.keywords.Common.True && _webviewclientvalue==anywheresoftware.b4a.keywords.Common.True) { 
_swiperefreshlayout.RunMethod("setEnabled",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
// The layout and the JavaScript interface's swipeEnabled field are always set together, so both
// report the same state.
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
public String  _settop(int _stop) throws Exception{
_mbase.setTop(_stop);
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
public String  _setvisibleanimated(int _druration,boolean _visi) throws Exception{
_mbase.SetVisibleAnimated(_druration,_visi);
return "";
}
public String  _setwebchromeclientenabled(boolean _enabled) throws Exception{
if (_enabled==anywheresoftware.b4a.keywords.Common.True) { 
if (_webchromeclientclass.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The chrome client is created once and reused on later enables. Disabling passes null to detach
// it and keeps the instance.
_webchromeclientclass.InitializeNewInstance(_thisclass+".MyChromeClient",new Object[]{(Object)(this)});
 };
_webviewjavaobject.RunMethod("setWebChromeClient",new Object[]{_webchromeclientclass.getObject()});
 }else {
_webviewjavaobject.RunMethod("setWebChromeClient",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Null)});
 };
_webchromeclientvalue = _enabled;
// The flag is stored before mainjo is told, so both hold the same value.
_mainjo.RunMethod("enbledWCClient",new Object[]{(Object)(_webchromeclientvalue)});
return "";
}
public String  _setwebviewclientenabled(boolean _enabled) throws Exception{
anywheresoftware.b4j.object.JavaObject _ba = null;
if (_enabled==anywheresoftware.b4a.keywords.Common.True) { 
if (_webviewclientclass.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// initializeBA runs only when the client is first created, so the callback's BA and the event name
// are bound once. Later enables reuse that binding.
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
_mainjo.RunMethod("enbledWVClient",new Object[]{(Object)(_webviewclientvalue)});
// This is the same swipe rule as the JavaScript-enabled handler, using the new enabled value in
// place of the stored flag.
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
public Object  _shouldinterceptrequest(Object _mrequest) throws Exception{
com.bralezo.webresourcerequest _request = null;
com.bralezo.webresourceresponse _response = null;
// Returns null when no handler sub exists or the handler returns null, so no substitute response
// is supplied.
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
// The handler gets the key code as an int plus the raw event. Its boolean result is returned.
// Without a handler the result is false.
if (true) return BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_OnShouldOverrideKeyEvent",(Object)(BA.numberCast(int.class, _event.RunMethod("getKeyCode",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))),(Object)(_evt)));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Builds the chooser intent, the optional camera intents and the list of needed permissions,
 * stores them in fields, then requests the permissions as the final step.
 */
public String  _showfile_chooser(Object _uploadfile,String[] _acceptedtypes,boolean _captureenabled,anywheresoftware.b4a.objects.IntentWrapper _fileupintent,int _enttype) throws Exception{
anywheresoftware.b4a.objects.collections.List _reqperms = null;
anywheresoftware.b4a.objects.collections.List _outintents = null;
anywheresoftware.b4a.objects.IntentWrapper _tmpintent = null;
anywheresoftware.b4a.objects.collections.List _vaildtypes = null;
String[] _filteredtypes = null;
anywheresoftware.b4a.objects.collections.List _subfiles = null;
int _i = 0;
String _allvaildtypes = "";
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
// This is stored before any early return, so it holds the latest upload value even when the
// chooser is abandoned.
_uploadcontent = _uploadfile;
// Storage permissions are added only on SDK 28 and below. Type 3 asks for write access, types 0
// and 1 ask for read access.
if (_enttype==3) { 
if (_reqperms.IndexOf("android.permission.WRITE_EXTERNAL_STORAGE")==-1) { 
if (_device.getSdkVersion()<=28) { 
_reqperms.Add("android.permission.WRITE_EXTERNAL_STORAGE");
 };
 };
 }else if(_enttype==0 || _enttype==1) { 
if (_reqperms.IndexOf("android.permission.READ_EXTERNAL_STORAGE")==-1) { 
if (_device.getSdkVersion()<=28) { 
_reqperms.Add("android.permission.READ_EXTERNAL_STORAGE");
 };
 };
 };
 // drop empty and "null" entries from the accepted types
if (_acceptedtypes.length>0) { 
_vaildtypes = new anywheresoftware.b4a.objects.collections.List();
_vaildtypes.Initialize();
{
final int step50 = 1;
final int limit50 = (int) (_acceptedtypes.length-1);
_i = (int) (0) ;
for (;_i <= limit50 ;_i = _i + step50 ) {
if (_acceptedtypes[_i]!= null && (_acceptedtypes[_i]).equals("") == false && (_acceptedtypes[_i]).equals("null") == false) { 
_vaildtypes.Add((Object)(_acceptedtypes[_i]));
 };
 }
};
if (_vaildtypes.getSize()>0) { 
_filteredtypes = new String[_vaildtypes.getSize()];
java.util.Arrays.fill(_filteredtypes,"");
{
final int step56 = 1;
final int limit56 = (int) (_vaildtypes.getSize()-1);
_a = (int) (0) ;
for (;_a <= limit56 ;_a = _a + step56 ) {
_filteredtypes[_a] = BA.ObjectToString(_vaildtypes.Get(_a));
 }
};
 }else {
_filteredtypes = new String[(int) (0)];
 };
_vaildtypes.Clear();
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
_fileupintent.PutExtra("android.intent.extra.MIME_TYPES",(Object)(_acceptedtypes));
 };
// Only type 1 permits selecting several files.
if (_enttype==1) { 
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
// Only plain files are deleted here. Subfolders are left alone even when their names start with
// "Capture_".
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_provider._sharedfolder,BA.ObjectToString(_subfiles.Get(_i)))==anywheresoftware.b4a.keywords.Common.False) { 
if (BA.ObjectToString(_subfiles.Get(_i)).startsWith("Capture_")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_provider._sharedfolder,BA.ObjectToString(_subfiles.Get(_i)));
 };
 };
 }
};
if (_captureenabled==anywheresoftware.b4a.keywords.Common.True) { 
_allvaildtypes = "";
{
final int step109 = 1;
final int limit109 = (int) (_acceptedtypes.length-1);
_a = (int) (0) ;
for (;_a <= limit109 ;_a = _a + step109 ) {
// Only entries containing "/" are joined, separated by ";". Example: {"image/png", "video/mp4"}
// gives "image/png;video/mp4". The joined string is only searched with contains, so a trailing ";"
// has no effect.
if ((_acceptedtypes[_a]).contains("/")==anywheresoftware.b4a.keywords.Common.True) { 
if (_a==_acceptedtypes.length-1) { 
_allvaildtypes = _allvaildtypes+_acceptedtypes[_a];
 }else {
_allvaildtypes = _allvaildtypes+_acceptedtypes[_a]+";";
 };
 };
 }
};
if ((_allvaildtypes).equals("") == false) { 
if (_allvaildtypes.contains("image")) { 
_tmpintent = new anywheresoftware.b4a.objects.IntentWrapper();
_tmpintent.Initialize("android.media.action.IMAGE_CAPTURE","");
_cameraoutputfilename = (Object)("Capture_tempimage.jpg");
// An older file with the same name is removed before its URI is handed to the camera.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_provider._sharedfolder,BA.ObjectToString(_cameraoutputfilename))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_provider._sharedfolder,BA.ObjectToString(_cameraoutputfilename));
 };
_tmpintent.PutExtra("output",(Object)(_provider._getfileuri(BA.ObjectToString(_cameraoutputfilename))));
_outintents.Add(_tmpintent.getObject());
if (_reqperms.IndexOf("android.permission.CAMERA")==-1) { 
_reqperms.Add("android.permission.CAMERA");
 };
 };
if (_allvaildtypes.contains("video")) { 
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
// Video capture adds RECORD_AUDIO and MODIFY_AUDIO_SETTINGS on top of CAMERA. IndexOf keeps each
// permission in the list once.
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
// The conversion runs when the type has a "." or ",", or lacks "/". A plain type such as
// "image/png" skips it.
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
// Only the first leading dot is stripped. A name that still holds dots, such as "tar.gz", is split
// and each part is looked up separately.
_tmp_str = (_splittypes[_g]).substring((int) ((_splittypes[_g]).indexOf(".")+1)).trim();
 }else {
_tmp_str = _splittypes[_g].trim();
 };
if (_tmp_str.contains(".")==anywheresoftware.b4a.keywords.Common.False) { 
_tmp_str = _mimetypemapmain._mimetypefromextension(_tmp_str);
// Lookups returning "null" are skipped, and duplicates are added only once.
if ((_tmp_str).equals("null") == false && _typelist.IndexOf((Object)(_tmp_str))==-1) { 
_typelist.Add((Object)(_tmp_str));
 };
 }else {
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
_mtype = "*/*";
 };
_fileupintent.SetType(_mtype);
if (_extratypes.length>0) { 
_fileupintent.PutExtra("android.intent.extra.MIME_TYPES",(Object)(_extratypes));
 };
 };
_extraintents = new anywheresoftware.b4a.objects.collections.List();
// Extra intents are appended after the camera intents, so the camera entries come first in the
// list.
_extraintents = (anywheresoftware.b4a.objects.collections.List) _extraintents.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_javasubroutinesclass.RunMethod("createExtraIntentList",new Object[]{_fileupintent.getObject()})));
if (_extraintents.IsInitialized() && _extraintents.getSize()>0) { 
_outintents.AddAll(_extraintents);
 };
// The chooser state is stored in fields before the permission request, so it is already set when
// that call runs.
_fileupmainintent = _fileupintent;
_fileupotherintents = _outintents;
_fileupcaptureenabled = _captureenabled;
_grantfileuploadpermissions(_reqperms);
return "";
}
}
