// Stand-in for an internal class of one of the ad SDKs (shrunk name); its effect is unknown here,
// so the call only leaves a log line.
package xc;

import android.util.Log;

public class b_2 {
    public static void a(b_2 target) {
        Log.i("xc.b_2", "a");
    }
}
