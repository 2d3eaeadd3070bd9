/*
 * Holds one ConsoleMessage in two steps. _initialize sets up the BA, then _create2 casts the given
 * object and stores it. _create2 does not touch the BA, but class_globals resets _consolemessage
 * to null, so _initialize must come before _create2 and not after it.
 */
package com.bralezo;

import android.webkit.ConsoleMessage;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Holds a ConsoleMessage that a page wrote to its console. */
public class consolemessage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public ConsoleMessage _consolemessage = null;

/**
 * class_globals is requested on every call, not only when the BA is first created, so each
 * _initialize clears the held message.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.consolemessage");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", consolemessage.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception {
_consolemessage = null;
return "";
}

public String _initialize(BA _ba) throws Exception {
    innerInitialize(_ba);
    return "";
}

public String _create2(Object _message) throws Exception {
    // Throws ClassCastException for any object that is not a ConsoleMessage; null is stored as
    // null.
    _consolemessage = (ConsoleMessage) _message;
    return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
