// Stand-in for an internal class of androidx Fragment (shrunk name) and its nested a_2; the
// effect of a(...) is unknown here, so the call only leaves a log line.
package androidx.fragment.app;

import android.util.Log;

public class u0_2 {
    public static void a(u0_2 target, a_2 operation) {
        Log.i("androidx.fragment.app.u0_2", "a");
    }

    public static class a_2 {
    }
}
