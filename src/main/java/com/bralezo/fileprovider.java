package com.bralezo;

import android.net.Uri;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A folder of the app's own files ("shared" in its files folder) where camera captures are
 * written, and Uris for its files.
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public String _sharedfolder = "";

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.fileprovider");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", fileprovider.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception {
_sharedfolder = "";
return "";
}

public String _initialize(BA _ba) throws Exception {
    innerInitialize(_ba);
    java.io.File _folder = new java.io.File(BA.applicationContext.getFilesDir(), "shared");
    _folder.mkdirs();
    _sharedfolder = _folder.getAbsolutePath();
    return "";
}

/** A file:// Uri for that file of the shared folder. */
public Object _getfileuri(String _filename) throws Exception {
    return Uri.fromFile(new java.io.File(_sharedfolder, _filename));
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
