// Stand-in for an internal class of the AppLovin SDK (shrunk name); its effect is unknown here,
// so the call only leaves a log line.
package com.applovin.impl.sdk;

import android.app.Activity;
import android.util.Log;

public class i_2 {
    public static void a(i_2 target, Activity activity) {
        Log.i("com.applovin.impl.sdk.i_2", "a");
    }
}
