// Stand-in for the Facebook SDK's crash guard (shrunk name): a class whose guarded body threw is
// marked failed, and its guarded bodies are skipped from then on.
package f5;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class a_2 {
    private static final Set<Object> failed = Collections.synchronizedSet(new HashSet<>());

    /** Marks o as failed after it threw t. */
    public static void a(Object o, Throwable t) {
        failed.add(o);
    }

    /** Whether o has been marked failed. */
    public static boolean b(Object o) {
        return failed.contains(o);
    }
}
