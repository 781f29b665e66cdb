// Stand-in for an internal class of the Vungle ads SDK (shrunk name); its effect is unknown
// here, so the call only leaves a log line.
package com.vungle.ads;

import android.util.Log;

public class r_2 {
    public static void b(r_2 target) {
        Log.i("com.vungle.ads.r_2", "b");
    }
}
