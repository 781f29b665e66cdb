// Stand-in for an internal class of the ExoPlayer UI bundled in the AppLovin SDK (shrunk name);
// its effect is unknown here, so the call only leaves a log line.
package com.applovin.exoplayer2.ui;

import android.util.Log;

public class d_2 {
    public void a() {
        Log.i("com.applovin.exoplayer2.ui.d_2", "a");
    }
}
