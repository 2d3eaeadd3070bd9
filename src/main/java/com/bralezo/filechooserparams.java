/*
 * Wraps the FileChooserParams of an upload request and reads the accepted types, the capture flag,
 * the mode and a chooser intent from it. Every getter calls straight through to _params, so
 * _initialize must run first. Before that, or after it was given null, each getter throws
 * NullPointerException.
 */
package com.bralezo;

import android.webkit.WebChromeClient;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Reads the WebChromeClient.FileChooserParams of a page's file upload request. */
public class filechooserparams extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public WebChromeClient.FileChooserParams _params = null;

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.filechooserparams");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", filechooserparams.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception {
_params = null;
return "";
}

public String _initialize(BA _ba, Object _fileChooserParams) throws Exception {
    innerInitialize(_ba);
    // Throws ClassCastException for any object that is not a FileChooserParams.
    _params = (WebChromeClient.FileChooserParams) _fileChooserParams;
    return "";
}

public String[] _getaccepttypes() throws Exception {
    return _params.getAcceptTypes();
}

public boolean _getiscaptureenabled() throws Exception {
    return _params.isCaptureEnabled();
}

public anywheresoftware.b4a.objects.IntentWrapper _getintent() throws Exception {
    // createIntent builds a new Intent, which is wrapped in a fresh IntentWrapper so the app
    // receives a wrapped object.
    return (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), _params.createIntent());
}

public int _getmode() throws Exception {
    // The value is one of the FileChooserParams MODE_ constants, such as MODE_OPEN or
    // MODE_OPEN_MULTIPLE.
    return _params.getMode();
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
