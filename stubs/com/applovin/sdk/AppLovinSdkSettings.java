// Stand-in for AppLovin MAX's AppLovinSdkSettings (not rebuilt here).
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }
}
