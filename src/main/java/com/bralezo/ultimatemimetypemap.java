/*
 * Two lookups through the platform MimeTypeMap: one takes the file extension from a URL, and the
 * other maps an extension to a MIME type. The class keeps no fields, so after _initialize the
 * calls depend only on their arguments.
 */
package com.bralezo;

import android.webkit.MimeTypeMap;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Android's MimeTypeMap for the view. An unknown extension gives the text "null". */
public class ultimatemimetypemap extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;

/**
 * The first call creates the BA, and htSubs is filled once per class. class_globals is empty here,
 * so requesting it changes nothing.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.ultimatemimetypemap");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", ultimatemimetypemap.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception {
return "";
}

public String _initialize(BA _ba) throws Exception {
    innerInitialize(_ba);
    return "";
}

public String _fileextensionfromurl(String _url) throws Exception {
    // For a URL ending in /photo.png this gives "png" without the dot. A URL with no extension
    // gives an empty string.
    return MimeTypeMap.getFileExtensionFromUrl(_url);
}

public String _mimetypefromextension(String _extension) throws Exception {
    // The extension goes in without a leading dot, so "png" gives "image/png".
    return BA.ObjectToString(MimeTypeMap.getSingleton().getMimeTypeFromExtension(_extension));
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
