// Stand-in for an internal class of the AppLovin SDK (shrunk name) that takes a topics request;
// its effect is unknown here, so the call only leaves a log line.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;
import android.util.Log;

public class s_2 {
    public static void c(s_2 target, GetTopicsRequest request) {
        Log.i("com.applovin.impl.sdk.s_2", "c");
    }
}
