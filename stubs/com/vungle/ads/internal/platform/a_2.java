// Stand-in for an internal class of the Vungle ads SDK (shrunk name); the effect of b(...) is unknown
// here, so the call only leaves a log line.
package com.vungle.ads.internal.platform;

import android.util.Log;

public class a_2 {
    public static void b(a_2 target, p0.a_2 argument) {
        Log.i("com.vungle.ads.internal.platform.a_2", "b");
    }
}
