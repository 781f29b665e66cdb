/*
 * Runs one of several deferred actions picked by an integer id, each working on a target and an
 * argument fixed at construction. run() casts both objects to the types the chosen case expects
 * and usually passes them to one call. A few cases do more: one logs an app event, one hashes a
 * string with MD5 to skip unchanged input, one hands a provider to a waiting handler exactly once,
 * and one calls a Callable and routes its result or exception to a completion object. Id 2 has no
 * case of its own and reaches the default.
 */
package app.tasks;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.u0_2;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.vungle.ads.j1_2;
import com.vungle.ads.l0_2;
import com.vungle.ads.l0_2$b;

import java.util.Map;
import java.util.concurrent.Callable;

import o8.h_2$a;

import q4.f_2;

/**
 * All three fields are final, so each instance stays bound to one action and its two operands.
 */
public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    /**
     * The id comes first here, unlike ArgTaskRunnable, which takes the target first.
     */
    public TaskRunnable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // taskId selects which deferred action runs with target and argument
        switch (taskId) {
            case 0: {
                j_2 owner = (j_2) target;
                c0_2 dispatcher = (c0_2) argument;
                // These null checks throw before the observer is added, naming the parameter that
                // was null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                owner.addObserverForBackInvoker(dispatcher);
                break;
            }
            case 1:
                u0_2.a((u0_2) target, (u0_2.a_2) argument);
                break;
            case 3:
                com.applovin.impl.sdk.i_2.a((com.applovin.impl.sdk.i_2) target, (Activity) argument);
                break;
            case 4:
                com.applovin.impl.sdk.j_2.m((com.applovin.impl.sdk.j_2) target, (String) argument);
                break;
            case 5:
                com.applovin.impl.sdk.j_2.j((com.applovin.impl.sdk.j_2) target, (AppLovinSdkInitializationConfiguration) argument);
                break;
            case 6:
                com.applovin.impl.sdk.s_2.c((com.applovin.impl.sdk.s_2) target, (GetTopicsRequest) argument);
                break;
            case 7: {
                ImageView imageView = (ImageView) target;
                ImageViewUtils.e((Uri) argument, imageView);
                break;
            }
            case 8:
                String eventName = (String) target;
                Bundle parameters = (Bundle) argument;
                // Skipped when f5.a_2.b returns true for the class; any throwable, including a
                // failed null check, goes to f5.a_2.a instead of leaving run().
                if (!f5.a_2.b(q4.a_2.class)) {
                    try {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventName, "$eventName");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "$parameters");
                        Context context = n4.r_2.a();
                        new com.facebook.appevents.k_2(context, null).d(parameters, eventName);
                    } catch (Throwable e) {
                        f5.a_2.a(q4.a_2.class, e);
                    }
                }
                break;
            case 9:
                String tree = (String) target;
                f_2 tracker = (f_2) argument;
                if (!f5.a_2.b(f_2.class)) {
                    try {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tree, "$tree");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "this$0");
                        // The tree is hashed as UTF-8 bytes; if the hash equals tracker.d the tree
                        // counts as unchanged and b() is not called, while a null hash never
                        // matches, so b() runs in that case.
                        String hash = com.facebook.internal.e0_2.u("MD5", tree.getBytes(kotlin.text.Charsets.UTF_8));
                        n4.a_2 current = n4.a_2.b_2.b();
                        if (hash == null || !kotlin.jvm.internal.Intrinsics.areEqual(hash, tracker.d)) {
                            tracker.b(f_2.a_2.a(tree, current, n4.r_2.b()), hash);
                        }
                    } catch (Throwable th) {
                        f5.a_2.a(f_2.class, th);
                    }
                }
                break;
            case 10:
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                break;
            case 11: {
                n8.v_2 optionalProvider = (n8.v_2) target;
                l9.b_2 provider = (l9.b_2) argument;
                // b must still hold the sentinel n8.v_2.d, so running this again with the same
                // target throws before any state changes.
                if (optionalProvider.b != n8.v_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                l9.a_2.a_3 pendingHandler;
                // Under the object's lock, takes pending handler a, clears it and stores the
                // provider; e() is then called outside the lock.
                synchronized (optionalProvider) {
                    pendingHandler = optionalProvider.a;
                    optionalProvider.a = null;
                    optionalProvider.b = provider;
                }
                pendingHandler.e(provider);
                break;
            }
            case 12:
                // The entry's key receives the argument; its value is not used.
                Map.Entry entry = (Map.Entry) target;
                ((i9.b_2) entry.getKey()).a((i9.a_2) argument);
                break;
            case 13:
                Callable callable = (Callable) target;
                o8.h_2.b_2 completion = (o8.h_2.b_2) argument;
                // A normal result goes to i() and an Exception from call() goes to j(); if i()
                // itself throws an Exception, j() also runs, and an Error escapes run().
                try {
                    Object result = callable.call();
                    ((h_2$a) completion).this$0.i(result);
                    break;
                } catch (Exception exc) {
                    ((h_2$a) completion).this$0.j(exc);
                    break;
                }
            case 14:
                ((r9.l_2) target).a((Intent) argument);
                break;
            case 15:
                y9.f_2 receiver = (y9.f_2) target;
                y9.e_2 payload = (y9.e_2) argument;
                receiver.a(payload);
                break;
            case 16:
                l0_2$b.b((l0_2) target, (j1_2) argument);
                break;
            // Id 2, negative ids and ids above 16 all arrive here and cast both objects to the
            // types below.
            default:
                com.vungle.ads.internal.platform.a_2.b((com.vungle.ads.internal.platform.a_2) target, (p0.a_2) argument);
                break;
        }
    }
}
