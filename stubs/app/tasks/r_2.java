// Stand-in for a class of the program itself (shrunk name) whose deferred action
// ArgTaskRunnable case 0 runs; its effect is unknown here, so the call only leaves a log line.
package app.tasks;

import android.util.Log;

public class r_2 {
    public static void c(r_2 target) {
        Log.i("app.tasks.r_2", "c");
    }
}
