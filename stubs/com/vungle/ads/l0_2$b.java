// Stand-in for an internal class of the Vungle ads SDK (shrunk name), a helper of l0_2; the effects of
// its calls are unknown here, so each only leaves a log line.
package com.vungle.ads;

import android.util.Log;

public class l0_2$b {
    public static void c(l0_2 target) {
        Log.i("com.vungle.ads.l0_2$b", "c");
    }

    public static void b(l0_2 target, j1_2 argument) {
        Log.i("com.vungle.ads.l0_2$b", "b");
    }
}
