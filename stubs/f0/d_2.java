// Stand-in for a runnable of androidx core's activity-recreation helper (shrunk name): removes
// the lifecycle callbacks from the application.
package f0;

import android.app.Application;

public final class d_2 implements Runnable {
    private final Application application;
    private final f_2.a_2 callbacks;

    public d_2(Application application, f_2.a_2 callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
