// Stand-in for AppLovin MAX's AppLovinSdkConfiguration (not rebuilt here).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
