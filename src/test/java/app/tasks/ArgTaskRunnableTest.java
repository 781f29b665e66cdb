/*
 * Runs ArgTaskRunnable with one target and one case number per check, either posted to a
 * main-thread Handler and drained with idle() or called directly through run(). Each check then
 * reads the outcome from log lines, activity state, shared preferences or fields of the target.
 * resetSdkState clears static state before each test so that earlier tests cannot leak into it,
 * and TaskRunnableTest reuses assertLogged and clearCrashMarks.
 */
package app.tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.AutoCompleteTextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ArgTaskRunnableTest {

    /** Forgets the crash guard's failed-class marks, which outlive a test. */
    static void clearCrashMarks() throws Exception {
        // getDeclaredField together with setAccessible reaches the field whatever its access
        // modifier; the cast below assumes the field holds a Set.
        Field failed = f5.a_2.class.getDeclaredField("failed");
        failed.setAccessible(true);
        ((Set<?>) failed.get(null)).clear();
    }

    @Before
    public void resetSdkState() throws Exception {
        // The stand-ins' statics outlive a test; start each from a clean state.
        clearCrashMarks();
        q4.b_2.g.set(false);
        q4.b_2.e = null;
        q4.b_2.d = null;
        q4.b_2.h = false;
        // noSessionAnswerTurnsIndexingOff depends on reply being null here.
        n4.u_2.reply = null;
    }

    /**
     * Passes if any line logged under the tag has exactly this message; the tag and message
     * together form the failure text.
     */
    static void assertLogged(String tag, String message) {
        assertTrue(tag + ": " + message, ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message)));
    }

    /**
     * Posted runnables do nothing until idle() drains the main looper, so every assert comes after
     * that call. Cases 2, 6, 9, 11 and 12 need their own setup and are tested further down.
     */
    @Test
    public void postedRunnablesRunTheirActions() {
        // An array lets the lambda change the count, because a Java lambda can capture only
        // effectively final locals.
        int[] called = {0};
        com.facebook.internal.m_2.a_2 callback = () -> called[0]++;
        Handler main = new Handler(getMainLooper());
        main.post(new ArgTaskRunnable(new r_2(), 0));
        main.post(new ArgTaskRunnable(new androidx.appcompat.widget.k1_2(), 1));
        main.post(new ArgTaskRunnable(new com.applovin.exoplayer2.ui.d_2(), 3));
        main.post(new ArgTaskRunnable(new com.applovin.impl.sdk.network.b_2(), 4));
        main.post(new ArgTaskRunnable(new com.facebook.appevents.n_2(), 5));
        main.post(new ArgTaskRunnable(callback, 7));
        main.post(new ArgTaskRunnable(new v7.f_2(), 8));
        main.post(new ArgTaskRunnable(new m9.d_2(), 10));
        main.post(new ArgTaskRunnable(new com.vungle.ads.r_2(), 13));
        main.post(new ArgTaskRunnable(new com.vungle.ads.u_2(), 14));
        main.post(new ArgTaskRunnable(new com.vungle.ads.l0_2(), 15));
        main.post(new ArgTaskRunnable(new com.vungle.ads.internal.b_2(), 16));
        main.post(new ArgTaskRunnable(new xc.b_2(), 17));

        shadowOf(getMainLooper()).idle();

        // Some cases log under a class other than the posted target's own: case 5 logs under
        // appevents.h_2, and case 14 under u_2$a.
        assertLogged("app.tasks.r_2", "c");
        assertLogged("androidx.appcompat.widget.k1_2", "a");
        assertLogged("com.applovin.exoplayer2.ui.d_2", "a");
        assertLogged("com.applovin.impl.sdk.network.b_2", "d");
        assertLogged("com.facebook.appevents.h_2", "d");
        assertEquals(1, called[0]);
        assertLogged("v7.f_2", "t true");
        assertLogged("m9.d_2", "c false");
        assertLogged("com.vungle.ads.r_2", "b");
        assertLogged("com.vungle.ads.u_2$a", "a");
        assertLogged("com.vungle.ads.l0_2$b", "c");
        assertLogged("com.vungle.ads.internal.b_2$a", "d");
        assertLogged("xc.b_2", "a");
    }

    @Test
    public void recreatesTheActivityUnlessItIsFinishing() {
        ActivityController<Activity> running = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> finishing = Robolectric.buildActivity(Activity.class).setup();
        Activity runningBefore = running.get();
        Activity finishingBefore = finishing.get();
        finishingBefore.finish();

        // Both run() calls happen directly on the test thread, then idle() flushes anything they
        // posted. The running activity must be replaced by a new instance, while the finishing one
        // stays the same object.
        new ArgTaskRunnable(runningBefore, 2).run();
        new ArgTaskRunnable(finishingBefore, 2).run();
        shadowOf(getMainLooper()).idle();

        assertNotSame(runningBefore, running.get());
        assertSame(finishingBefore, finishing.get());
    }

    @Test
    public void noSessionAnswerTurnsIndexingOff() {
        q4.b_2.h = true;
        q4.b_2.a();

        // With reply still null from resetSdkState, case 6 for id 123 gets no answer; n4.u_2 logs
        // the id followed by "/app_indexing_session".
        new ArgTaskRunnable("123", 6).run();

        assertLogged("n4.u_2", "123/app_indexing_session");
        assertFalse(q4.b_2.g.get());
        assertNull(q4.b_2.e);
        assertFalse(q4.b_2.h);
    }

    @Test
    public void enabledSessionAnswerStartsTheTracker() throws Exception {
        // A reply with is_app_indexing_enabled set to true changes the outcome: g turns true and
        // the f_2 object in d logs "c", while h still ends false.
        n4.u_2.reply = new JSONObject().put("is_app_indexing_enabled", true);
        q4.b_2.d = new q4.f_2();
        q4.b_2.h = true;

        new ArgTaskRunnable("123", 6).run();

        assertTrue(q4.b_2.g.get());
        assertLogged(q4.f_2.e, "c");
        assertFalse(q4.b_2.h);
    }

    @Test
    public void popupStateIsShownAndKept() {
        v7.n_2 picker = new v7.n_2();
        // The anonymous subclass reports its popup as showing, so case 9 should log "t true" and
        // leave picker.m true.
        picker.h = new AutoCompleteTextView(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean isPopupShowing() {
                return true;
            }
        };

        new ArgTaskRunnable(picker, 9).run();

        assertLogged("v7.n_2", "t true");
        assertTrue(picker.m);
    }

    @Test
    public void queueIsWrittenWithASeparatorAfterEachEntry() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("queue", Context.MODE_PRIVATE);
        r9.c0_2 store = new r9.c0_2(prefs, "entries", ",");
        store.d.add("a");
        store.d.add("b");

        new ArgTaskRunnable(store, 11).run();

        // The separator follows every entry, the last one too, so a and b give "a,b," rather than
        // "a,b".
        assertEquals("a,b,", prefs.getString("entries", null));
    }

    @Test
    public void timeoutCompletesThePendingTaskOnly() {
        r9.o0_2.a_2 pending = new r9.o0_2.a_2(new Intent("pending"));
        r9.o0_2.a_2 handled = new r9.o0_2.a_2(new Intent("handled"));
        // handled already holds "done", so case 12 must complete pending with a null result and
        // leave handled's result unchanged.
        handled.b.trySetResult("done");

        new ArgTaskRunnable(pending, 12).run();
        new ArgTaskRunnable(handled, 12).run();

        assertTrue(pending.b.completed);
        assertNull(pending.b.result);
        assertEquals("done", handled.b.result);
    }
}
