// Stand-in for SafeDK's DexBridge (not served): the SDK is absent, so its app hook does nothing.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
