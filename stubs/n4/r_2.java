// Stand-in for the Facebook SDK's entry class (shrunk name): the application context and id.
package n4;

import android.app.ActivityThread;
import android.content.Context;

public class r_2 {
    /** The running application's context. */
    public static Context a() {
        return ActivityThread.currentApplication();
    }

    /** The application id, taken here as the package name. */
    public static String b() {
        // The Facebook SDK reads the id from manifest metadata; this stub uses the package name.
        return a().getPackageName();
    }
}
