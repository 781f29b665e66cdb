// Stand-in for an internal class of androidx AppCompat's widgets (shrunk name); its effect is
// unknown here, so the call only leaves a log line.
package androidx.appcompat.widget;

import android.util.Log;

public class k1_2 {
    public void a() {
        Log.i("androidx.appcompat.widget.k1_2", "a");
    }
}
