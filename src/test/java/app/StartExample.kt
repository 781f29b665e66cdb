/*
 * Prints what DataSourceManager answers for config reads and a counter write, then posts two
 * runnables to the main looper. Their results print only after idle() drains the looper, because
 * posted runnables do not run before that.
 */
package app

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.tasks.ArgTaskRunnable
import app.tasks.TaskRunnable
import datasource.DataSourceManager
import java.util.concurrent.Callable
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The README's start command: boots the app from the manifest and prints what its parts answer. */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() = runBlocking {
        val manager = DataSourceManager.getInstance()
        println("support e-mail: ${manager.getSupportEmail()}")
        println("in-app SKU: ${manager.getInAppPurchaseSkuName()}")
        println("analytics providers: ${manager.getAnalyticsProviders()}")

        // DataSourceManagerTest shows counter writes are dropped until setHomeActivityLaunched, so
        // this call comes first and the print shows 2.
        manager.setHomeActivityLaunched()
        manager.updateDisplayRateUsSessionCounter(2)
        println("rate-us session counter after setHomeActivityLaunched: ${manager.getDisplayRateUsSessionCounter()}")

        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("queue", Context.MODE_PRIVATE)
        // ArgTaskRunnableTest shows the separator follows every entry, so these two entries should
        // be stored as "first,second,".
        val queue = r9.c0_2(preferences, "entries", ",").apply { d.add("first"); d.add("second") }
        val task = o8.h_2()
        val main = Handler(Looper.getMainLooper())
        main.post(ArgTaskRunnable(queue, 11))
        // Backticks let Kotlin name the class h_2$a, whose name contains a dollar sign.
        main.post(TaskRunnable(13, Callable { "computed" }, o8.`h_2$a`(task)))
        shadowOf(Looper.getMainLooper()).idle()
        println("ArgTaskRunnable 11 stored the queue as: ${preferences.getString("entries", null)}")
        println("TaskRunnable 13 handed the task its result: ${task.result}")
    }
}
