package fragments;

import android.content.Context;

/** A fragment; it has a host context only while attached, and these fragments are never attached. */
public class FragmentBase {
    public Context getHostContext() {
        return null;
    }
}
