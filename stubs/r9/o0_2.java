// Stand-in for Firebase Messaging's intent dispatch (shrunk name): a pending intent and the task
// that completes when it has been handled.
package r9;

import android.content.Intent;

public class o0_2 {
    public static class a_2 {
        public final Intent a;
        public final TaskCompletionSource b = new TaskCompletionSource();

        public a_2(Intent a) {
            this.a = a;
        }
    }

    /** Completes once: the first result wins and later ones are refused. */
    public static class TaskCompletionSource {
        public boolean completed;
        public Object result;

        public synchronized boolean trySetResult(Object value) {
            if (completed) {
                return false;
            }
            completed = true;
            result = value;
            return true;
        }
    }
}
