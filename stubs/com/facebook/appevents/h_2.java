// Stand-in for the Facebook SDK's app-event queue (shrunk name). No Graph server is reachable, so
// a flush only leaves a log line.
package com.facebook.appevents;

import android.util.Log;

public class h_2 {
    /** Log tag. */
    public static final String a = "com.facebook.appevents.h_2";

    public static void d(n_2 reason) {
        Log.i(a, "d");
    }
}
