/*
 * Wraps an Android WebResourceResponse for B4A code. _initialize must run first: it builds the BA
 * once per instance and the sub table once per class, then resets the field through class_globals.
 * _create3 stores a response and _toobject hands it back unchanged.
 */
package com.bralezo;

import android.webkit.WebResourceResponse;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Holds a WebResourceResponse: one the engine received, or one the app hands back to it. */
public class webresourceresponse extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by every instance; the first instance initialized fills it and later ones reuse it.
 */
private static HashMap<String, Method> htSubs;
public WebResourceResponse _response = null;

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.webresourceresponse");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    // In shell mode class_globals is called directly by reflection instead of being raised as an
    // event.
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", webresourceresponse.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception {
_response = null;
return "";
}

public String _initialize(BA _ba) throws Exception {
    innerInitialize(_ba);
    return "";
}

public String _create3(Object _object) throws Exception {
    // Anything other than a WebResourceResponse or null fails here with ClassCastException.
    _response = (WebResourceResponse) _object;
    return "";
}

public Object _toobject() throws Exception {
    return _response;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    // Never dispatches a sub; it only records the sender before answering SubNotFound.
    return BA.SubDelegator.SubNotFound;
}
}
