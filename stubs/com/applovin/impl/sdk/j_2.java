// Stand-in for an internal class of the AppLovin SDK (shrunk name); the effects of its calls are
// unknown here, so each only leaves a log line.
package com.applovin.impl.sdk;

import android.util.Log;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class j_2 {
    public static void m(j_2 target, String value) {
        Log.i("com.applovin.impl.sdk.j_2", "m " + value);
    }

    public static void j(j_2 target, AppLovinSdkInitializationConfiguration configuration) {
        Log.i("com.applovin.impl.sdk.j_2", "j");
    }
}
