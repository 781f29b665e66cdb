// Stand-in for a Firebase receiver of y9.e_2 payloads (shrunk name); receiving only leaves a log
// line.
package y9;

import android.util.Log;

public class f_2 {
    public void a(e_2 payload) {
        Log.i("y9.f_2", "a");
    }
}
