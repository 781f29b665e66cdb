// Stand-in for the Facebook SDK's codeless indexing manager (shrunk name): its shared state.
package q4;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    /** Whether app indexing is enabled. */
    public static final AtomicBoolean g = new AtomicBoolean(false);
    /** The device session id, null until one is needed. */
    public static String e;
    /** The view tracker, if one exists. */
    public static f_2 d;
    /** Whether a session request is being checked. */
    public static boolean h;

    /** The device session id, made on first use. */
    public static String a() {
        if (e == null) {
            e = UUID.randomUUID().toString();
        }
        return e;
    }
}
