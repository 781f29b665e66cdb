// Stand-in for an internal class of the Vungle ads SDK (shrunk name), a helper of u_2; its effect is
// unknown here, so the call only leaves a log line.
package com.vungle.ads;

import android.util.Log;

public class u_2$a {
    public static void a(u_2 target) {
        Log.i("com.vungle.ads.u_2$a", "a");
    }
}
