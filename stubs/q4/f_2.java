// Stand-in for the Facebook SDK's view indexer (shrunk name), which sends the view tree to the
// Graph API.
package q4;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public class f_2 {
    /** Log tag. */
    public static final String e = "q4.f_2";
    /** Digest of the last tree sent. */
    public String d;

    /** Starts tracking; nothing here to track, so it only leaves a log line. */
    public void c() {
        Log.i(e, "c");
    }

    /** Sends request and keeps digest as the last tree's. */
    public void b(n4.u_2 request, String digest) {
        request.c();
        d = digest;
    }

    public static class a_2 {
        /** The request that sends tree for appId. The token goes unused: no server is reachable. */
        public static n4.u_2 a(String tree, n4.a_2 token, String appId) {
            Bundle params = new Bundle();
            params.putString("tree", tree);
            return n4.u_2.c_2.i(String.format(Locale.US, "%s/app_indexing", appId), params, null);
        }
    }
}
