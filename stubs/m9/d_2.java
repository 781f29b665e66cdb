// Stand-in for Firebase's status-bar notification activity lifecycle callbacks (shrunk name);
// the effect of c(...) is unknown here, so it only leaves a log line.
package m9;

import android.util.Log;

public class d_2 {
    public void c(boolean value) {
        Log.i("m9.d_2", "c " + value);
    }
}
