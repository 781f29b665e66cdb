// Stand-in for an internal network class of the AppLovin SDK (shrunk name); its effect is
// unknown here, so the call only leaves a log line.
package com.applovin.impl.sdk.network;

import android.util.Log;

public class b_2 {
    public static void d(b_2 target) {
        Log.i("com.applovin.impl.sdk.network.b_2", "d");
    }
}
