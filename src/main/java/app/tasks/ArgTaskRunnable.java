/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor stores a target
 * object and an integer id, and run() switches on that id to cast the target to the type the case
 * expects and act on it. Most cases hand the target to one static or instance call. The longer
 * cases recreate an activity, send device details in a request and store the returned flag, and
 * write a joined string collection to SharedPreferences. A caller must pair each id with a target
 * of the matching type, or run() throws ClassCastException.
 */
package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.widget.k1_2;

import com.vungle.ads.internal.b_2$a;
import com.vungle.ads.l0_2;
import com.vungle.ads.l0_2$b;
import com.vungle.ads.u_2$a;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import r9.o0_2;

/**
 * Both fields are final and set only in the constructor, so running the same instance again
 * repeats the same action on the same object.
 */
public final class ArgTaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    /**
     * Takes the target first and the id second, the reverse of the argument order used by
     * TaskRunnable.
     */
    public ArgTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                r_2.c((r_2) target);
                break;
            case 1:
                ((k1_2) target).a();
                break;
            case 2: {
                // Nothing happens if the activity is already finishing; destroyed records whether
                // a recreate has already happened, so the check at the end never recreates twice.
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    boolean destroyed = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // From API 28 the activity can be recreated directly
                        activity.recreate();
                    } else {
                        destroyed = false;
                        // On API 26 and 27 the path below calls Method f instead of recreate(), so
                        // f must be non-null there; on other levels below 28 only one of e or d
                        // has to be non-null.
                        boolean isOreoOrOreoMr = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
                        Method method = f0.f_2.f;
                        if ((!isOreoOrOreoMr || method != null) && (f0.f_2.e != null || f0.f_2.d != null)) {
                            // Any failure on the reflective path falls back to a plain recreate()
                            try {
                                // token and receiver are read from the activity through c and b;
                                // if either is null this branch does nothing, destroyed stays
                                // false and the plain recreate() below runs.
                                Object token = f0.f_2.c.get(activity);
                                if (token != null) {
                                    Object receiver = f0.f_2.b.get(activity);
                                    if (receiver != null) {
                                        Application application = activity.getApplication();
                                        // The callback is registered before the recreate, and a
                                        // c_2 task holding it and the token is posted to handler
                                        // g, so that task runs later on the handler's thread
                                        // rather than inside this call.
                                        f0.f_2.a_2 lifecycleCallbacks = new f0.f_2.a_2(activity);
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                        Handler handler = f0.f_2.g;
                                        handler.post(new f0.c_2(lifecycleCallbacks, token));
                                        try {
                                            if (isOreoOrOreoMr) {
                                                // The reflected method gets the token followed by
                                                // eight fixed null, zero and false values; if invoke
                                                // throws, the finally still posts d_2, the outer
                                                // catch swallows the error, and the fallback
                                                // recreate() runs.
                                                method.invoke(receiver, token, null, null, 0, false, null, null, false, false);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally so the d_2 task with the
                                            // application and callback is queued whether the
                                            // recreate call returns or throws.
                                            handler.post(new f0.d_2(application, lifecycleCallbacks));
                                        }
                                        // Reached only when the call above returned normally; any
                                        // throwable skips this line and leaves the fallback to
                                        // act.
                                        destroyed = true;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }

                    if (!destroyed) {
                        activity.recreate();
                    }
                }
                break;
            }
            case 3:
                ((com.applovin.exoplayer2.ui.d_2) target).a();
                break;
            case 4:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) target);
                break;
            case 5:
                com.facebook.appevents.n_2 reason = (com.facebook.appevents.n_2) target;
                // The body runs only when f5.a_2.b returns false for the class; any throwable,
                // including the null check, is passed to f5.a_2.a with that class instead of
                // leaving run().
                if (!f5.a_2.b(com.facebook.appevents.h_2.class)) {
                    try {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason, "$reason");
                        com.facebook.appevents.h_2.d(reason);
                    } catch (Throwable th) {
                        f5.a_2.a(com.facebook.appevents.h_2.class, th);
                    }
                }
                break;
            case 6:
                // The target is an application id used only to build the request path.
                String applicationId = (String) target;
                if (!f5.a_2.b(q4.b_2.class)) {
                    try {
                        Bundle params = new Bundle();
                        Context applicationContext = n4.r_2.a();
                        com.facebook.internal.a_2 attributionIdentifiers = com.facebook.internal.a_2.a_3.a(applicationContext);
                        // extinfo is a JSON array of five strings in fixed order: device model or
                        // empty, the identifier from attributionIdentifiers or empty, the literal
                        // "0", "1" or "0" from v4.d_2.c(), and language_country.
                        JSONArray extInfoArray = new JSONArray();
                        String model = Build.MODEL;
                        if (model == null) {
                            model = "";
                        }
                        extInfoArray.put(model);
                        String resolveDeviceSessionID = attributionIdentifiers == null ? null : attributionIdentifiers.a();
                        if (resolveDeviceSessionID != null) {
                            extInfoArray.put(attributionIdentifiers.a());
                        } else {
                            extInfoArray.put("");
                        }
                        extInfoArray.put("0");
                        extInfoArray.put(v4.d_2.c() ? "1" : "0");
                        Locale locale = null;
                        try {
                            // Any exception while reading the configuration locale leaves locale
                            // null, so the JVM default locale is used instead.
                            locale = n4.r_2.a().getResources().getConfiguration().locale;
                        } catch (Exception unused) {
                        }
                        if (locale == null) {
                            locale = Locale.getDefault();
                        }
                        // For example language "en" with country "US" gives "en_US"; a locale with
                        // no country gives "en_".
                        extInfoArray.put(locale.getLanguage() + '_' + locale.getCountry());
                        String extInfo = extInfoArray.toString();

                        params.putString("device_session_id", q4.b_2.a());
                        params.putString("extinfo", extInfo);

                        // Locale.US keeps the formatting independent of the device locale; an id
                        // of "123" gives "123/app_indexing_session".
                        String format = String.format(Locale.US, "%s/app_indexing_session", applicationId);

                        // A null body, or a missing or false is_app_indexing_enabled key, both
                        // leave enabled false.
                        JSONObject jsonObject = n4.u_2.c_2.i(format, params, null).c().b;

                        AtomicBoolean atomicBoolean = q4.b_2.g;
                        boolean enabled = false;
                        if (jsonObject != null && jsonObject.optBoolean("is_app_indexing_enabled", false)) {
                            enabled = true;
                        }
                        atomicBoolean.set(enabled);
                        // When disabled, q4.b_2.e is cleared; when enabled, tracker d's c() runs
                        // if the tracker exists. h is reset to false either way, but only when
                        // nothing above threw.
                        if (!atomicBoolean.get()) {
                            q4.b_2.e = null;
                        } else {
                            q4.f_2 tracker = q4.b_2.d;
                            if (tracker != null) {
                                tracker.c();
                            }
                        }
                        q4.b_2.h = false;
                    } catch (Throwable th) {
                        f5.a_2.a(q4.b_2.class, th);
                    }
                }
                break;
            case 7:
                com.facebook.internal.m_2.a_2 callback = (com.facebook.internal.m_2.a_2) target;
                callback.a();
                break;
            case 8:
                ((v7.f_2) target).t(true);
                break;
            case 9: {
                v7.n_2 dropdown = (v7.n_2) target;
                // The popup's current state is passed to t() and then stored in m, so m holds the
                // state seen by this run.
                boolean isPopupShowing = dropdown.h.isPopupShowing();
                dropdown.t(isPopupShowing);
                dropdown.m = isPopupShowing;
                break;
            }
            case 10: {
                m9.d_2 statusBarNotificationActivityLifecycleCallbacks = (m9.d_2) target;
                statusBarNotificationActivityLifecycleCallbacks.c(false);
                break;
            }
            case 11: {
                r9.c0_2 store = (r9.c0_2) target;
                // Locks collection d while iterating so it is not changed mid-join; every element
                // is followed by separator c, so "a" and "b" with "," give "a,b," including a
                // trailing separator. commit() writes synchronously on the thread running this
                // task.
                synchronized (store.d) {
                    SharedPreferences.Editor editor = store.a.edit();
                    String key = store.b;
                    StringBuilder builder = new StringBuilder();
                    for (String s : store.d) {
                        builder.append(s);
                        builder.append(store.c);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                break;
            }
            case 12: {
                // Logs the intent's action, then completes request.b with null through
                // trySetResult.
                o0_2.a_2 request = (o0_2.a_2) target;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.a.getAction() + " finishing.");
                request.b.trySetResult(null);
                break;
            }
            case 13: {
                com.vungle.ads.r_2.b((com.vungle.ads.r_2) target);
                break;
            }
            case 14:
                u_2$a.a((com.vungle.ads.u_2) target);
                break;
            case 15:
                l0_2$b.c((l0_2) target);
                break;
            case 16:
                b_2$a.d((com.vungle.ads.internal.b_2) target);
                break;
            // Any id outside 0 to 16, negative ones included, casts the target to xc.b_2 and
            // passes it to xc.b_2.a.
            default:
                xc.b_2.a((xc.b_2) target);
        }
    }
}
