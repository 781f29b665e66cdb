/*
 * Runs TaskRunnable, which takes its case number first and then two arguments. Each case is
 * checked by a log line, view, job or field state. Repeated trees, one-time hand-over and routing
 * of a result or a failure each get a test of their own.
 */
package app.tasks;

import static android.os.Looper.getMainLooper;
import static app.tasks.ArgTaskRunnableTest.assertLogged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    @Before
    public void resetSdkState() throws Exception {
        ArgTaskRunnableTest.clearCrashMarks();
    }

    /**
     * All these are posted together and drained by one idle(), so the asserts check outcomes, not
     * their order.
     */
    @Test
    public void postedRunnablesRunTheirActions() {
        Application app = RuntimeEnvironment.getApplication();
        ImageView image = new ImageView(app);
        Bundle params = new Bundle();
        JobInfoSchedulerService jobs = new JobInfoSchedulerService();
        Handler main = new Handler(getMainLooper());
        main.post(new TaskRunnable(0, new j_2(), new c0_2()));
        main.post(new TaskRunnable(4, new com.applovin.impl.sdk.j_2(), "key"));
        // The URI names the platform's star_on drawable through android.resource; the view is
        // expected to end up with a drawable.
        main.post(new TaskRunnable(7, image, Uri.parse("android.resource://" + app.getPackageName() + "/" + android.R.drawable.star_on)));
        main.post(new TaskRunnable(8, "purchase", params));
        // The second argument is null; the shadow's getIsJobFinished shows the job service was
        // told the job ended.
        main.post(new TaskRunnable(10, jobs, null));
        // The entry's value is null, and only its key, i9.b_2, is expected to log.
        main.post(new TaskRunnable(12, new AbstractMap.SimpleEntry<>(new i9.b_2(), null), new i9.a_2()));
        main.post(new TaskRunnable(16, new com.vungle.ads.l0_2(), new com.vungle.ads.j1_2()));
        main.post(new TaskRunnable(17, new com.vungle.ads.internal.platform.a_2(), new p0.a_2()));

        shadowOf(getMainLooper()).idle();

        assertLogged("app.tasks.j_2", "addObserverForBackInvoker");
        assertLogged("com.applovin.impl.sdk.j_2", "m key");
        assertNotNull(image.getDrawable());
        // The expected message contains the Bundle's toString, so the assert uses the same params
        // object that was posted.
        assertLogged("com.facebook.appevents.k_2", "purchase " + params);
        assertTrue(((ShadowJobService) Shadow.extract(jobs)).getIsJobFinished());
        assertLogged("i9.b_2", "a");
        assertLogged("com.vungle.ads.l0_2$b", "b");
        assertLogged("com.vungle.ads.internal.platform.a_2", "b");
    }

    @Test
    public void unchangedTreeIsNotSentAgain() {
        q4.f_2 indexer = new q4.f_2();

        // Running the same tree twice logs only once under n4.u_2, and indexer.d ends equal to
        // e0_2.u of "MD5" and the tree's UTF-8 bytes. A changed tree logs a second time.
        new TaskRunnable(9, "{\"view\":1}", indexer).run();
        new TaskRunnable(9, "{\"view\":1}", indexer).run();
        assertEquals(1, ShadowLog.getLogsForTag("n4.u_2").size());
        assertEquals(com.facebook.internal.e0_2.u("MD5", "{\"view\":1}".getBytes(StandardCharsets.UTF_8)), indexer.d);

        new TaskRunnable(9, "{\"view\":2}", indexer).run();
        assertEquals(2, ShadowLog.getLogsForTag("n4.u_2").size());
    }

    @Test
    public void providerIsHandedOverOnce() {
        l9.b_2[] handed = {null};
        n8.v_2 optional = new n8.v_2();
        optional.a = provider -> handed[0] = provider;
        l9.b_2 provider = new l9.b_2();

        // The first hand-over passes the provider to the callback and also stores the same
        // provider in optional.b; a second hand-over throws IllegalStateException.
        new TaskRunnable(11, optional, provider).run();

        assertSame(provider, handed[0]);
        assertSame(provider, optional.b);
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(11, optional, new l9.b_2()).run());
    }

    @Test
    public void resultAndFailureGoTheirOwnWays() {
        o8.h_2 succeeded = new o8.h_2();
        o8.h_2 failed = new o8.h_2();
        IllegalStateException error = new IllegalStateException("boom");

        // The cast gives each lambda its Callable type. A returned value goes to result and the
        // thrown exception, as the same object, goes to failure, leaving the other field null.
        new TaskRunnable(13, (java.util.concurrent.Callable<Object>) () -> "value", new o8.h_2$a(succeeded)).run();
        new TaskRunnable(13, (java.util.concurrent.Callable<Object>) () -> { throw error; }, new o8.h_2$a(failed)).run();

        assertEquals("value", succeeded.result);
        assertNull(succeeded.failure);
        assertSame(error, failed.failure);
        assertNull(failed.result);
    }
}
