// Stand-in for an internal class of Firebase Messaging (shrunk name) that takes an intent; its
// effect is unknown here, so the call only leaves a log line.
package r9;

import android.content.Intent;
import android.util.Log;

public class l_2 {
    public void a(Intent intent) {
        Log.i("r9.l_2", "a " + intent.getAction());
    }
}
