/*
 * _initialize reads the WebView from the view and stores what copyBackForwardList returns. Later
 * navigation leaves _list as it was, so a current list needs another _initialize call. Until the
 * first call _list is null.
 */
package com.bralezo;

import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Holds a copy of the view's WebView back/forward list, taken when it is initialized. */
public class webbackforwardlist extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public WebBackForwardList _list = null;

/**
 * The BA is created once per instance and the sub table once per class. class_globals is requested
 * on every call and clears _list just before it is replaced.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.bralezo.webbackforwardlist");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", webbackforwardlist.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception {
_list = null;
return "";
}

public String _initialize(BA _ba, ultimatewebview _view) throws Exception {
    innerInitialize(_ba);
    // The view's _webview1 must already wrap a WebView, or this line throws.
    _list = ((WebView) _view._webview1.getObject()).copyBackForwardList();
    return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
