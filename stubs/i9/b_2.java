// Stand-in for a Firebase event handler (shrunk name); handling only leaves a log line.
package i9;

import android.util.Log;

public class b_2 {
    public void a(a_2 event) {
        Log.i("i9.b_2", "a");
    }
}
