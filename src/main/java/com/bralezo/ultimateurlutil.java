/*
 * Keeps no state. _initialize only sets up the BA and requests the empty class_globals, and
 * callSub answers SubNotFound for every name. Its use is to be created, stored and returned as an
 * object.
 */
package com.bralezo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/** The view's URL helper object, held and handed out by the view's getter and setter. */
public class ultimateurlutil extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;

/**
 * The BA is created once per instance; the sub table is loaded once per class and shared through
 * the static htSubs.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.ultimateurlutil");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", ultimateurlutil.class).invoke(this, new Object[] {null});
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

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
