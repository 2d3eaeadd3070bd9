/*
 * Wraps one android.net.Uri for the app. _initialize sets up the class's BA and then stores the
 * given object, cast to Uri, in _uri. An object that is not a Uri throws ClassCastException, while
 * null passes and leaves _uri null.
 */
package ba.uri;

import android.net.Uri;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Holds an android.net.Uri. */
public class androidneturi extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Uri _uri = null;

/**
 * The BA is created only on this instance's first call. The sub table is loaded once per class and
 * then shared with later instances through the static htSubs.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "ba.uri.androidneturi");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        getClass().getMethod("_class_globals", androidneturi.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception {
_uri = null;
return "";
}

public String _initialize(BA _ba, Object _object) throws Exception {
    innerInitialize(_ba);
    _uri = (Uri) _object;
    return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
