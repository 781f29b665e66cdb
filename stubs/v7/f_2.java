// Stand-in for an internal class of Material Components (shrunk name); its effect is unknown
// here, so the call only leaves a log line.
package v7;

import android.util.Log;

public class f_2 {
    public void t(boolean value) {
        Log.i("v7.f_2", "t " + value);
    }
}
