/*
 * Stores the SafeBrowsingResponse of one flagged load, cast from the object given to _initialize,
 * next to two threat fields. The threat fields start at 0 and "" and no method here assigns them.
 * _class_globals resets all three fields, and it is requested each time _initialize runs.
 */
package com.bralezo;

import android.webkit.SafeBrowsingResponse;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Holds the SafeBrowsingResponse of a Safe Browsing hit, with the threat type the view fills in. */
public class safebrowsingresponse extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public SafeBrowsingResponse _response = null;
/**
 * Both threat fields keep these starting values until something outside this class writes to them.
 */
public int _threattype = 0;
public String _threattypestring = "";

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.safebrowsingresponse");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", safebrowsingresponse.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception {
_response = null;
_threattype = 0;
_threattypestring = "";
return "";
}

public String _initialize(BA _ba, Object _object) throws Exception {
    innerInitialize(_ba);
    // Throws ClassCastException for any object that is not a SafeBrowsingResponse.
    _response = (SafeBrowsingResponse) _object;
    return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
