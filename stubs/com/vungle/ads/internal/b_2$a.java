// Stand-in for an internal class of the Vungle ads SDK (shrunk name), a helper of b_2; its effect is
// unknown here, so the call only leaves a log line.
package com.vungle.ads.internal;

import android.util.Log;

public class b_2$a {
    public static void d(b_2 target) {
        Log.i("com.vungle.ads.internal.b_2$a", "d");
    }
}
