// Stand-in for androidx core's activity-recreation helper (shrunk name): reflective handles into
// the framework's Activity and ActivityThread, each null where the platform lacks it.
package f0;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class f_2 {
    /** Activity.mMainThread, the activity's ActivityThread. */
    public static final Field b = field("mMainThread");
    /** Activity.mToken, the activity's token. */
    public static final Field c = field("mToken");
    /** ActivityThread.performStopActivity(IBinder, boolean). */
    public static final Method d = method("performStopActivity", IBinder.class, boolean.class);
    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method e = method("performStopActivity", IBinder.class, boolean.class, String.class);
    /** ActivityThread.requestRelaunchActivity(...), looked up on API 26 and 27 only. */
    public static final Method f =
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;
    public static final Handler g = new Handler(Looper.getMainLooper());

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Watches one activity while it is recreated; only its destruction leaves a log line. */
    public static final class a_2 implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        /** The token of the activity being recreated, handed over by f0.c_2. */
        Object token;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        /**
         * Unlike the androidx core callbacks, which drop their activity reference and mark it
         * destroyed here, this stub only logs the destruction.
         */
        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed == activity) {
                Log.i("f0.f_2", "destroyed " + token);
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }
    }
}
