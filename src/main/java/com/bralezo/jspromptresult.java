/*
 * Stores the JsPromptResult of one prompt dialog so the app can reach it. _initialize first sets
 * up the BA, which clears the field through class_globals, then casts the given object into
 * _jspromptresult. Any other type throws ClassCastException.
 */
package com.bralezo;

import android.webkit.JsPromptResult;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Holds the JsPromptResult of a page's prompt dialog. */
public class jspromptresult extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public JsPromptResult _jspromptresult = null;

/**
 * The first call creates this instance's BA. The sub table is loaded once per class and then kept
 * in the static htSubs for every later instance.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.jspromptresult");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", jspromptresult.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception {
_jspromptresult = null;
return "";
}

public String _initialize(BA _ba, Object _object) throws Exception {
    innerInitialize(_ba);
    _jspromptresult = (JsPromptResult) _object;
    return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
