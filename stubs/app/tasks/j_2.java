// Stand-in for an activity of the program (shrunk name) that TaskRunnable case 0 hands its
// back-press dispatcher; the observer wiring is not rebuilt, so the call only leaves a log line.
package app.tasks;

import android.app.Activity;
import android.util.Log;

public class j_2 extends Activity {
    public void addObserverForBackInvoker(c0_2 dispatcher) {
        Log.i("app.tasks.j_2", "addObserverForBackInvoker");
    }
}
