// Stand-in for the Facebook SDK's attribution identifiers (shrunk name). This host offers no
// advertising id, so the identifiers read from a context hold none.
package com.facebook.internal;

import android.content.Context;

public class a_2 {
    /** The identifiers handed out when none can be read. */
    public static final a_2 f = new a_2();

    /** The advertising id, or null when there is none. */
    public String a() {
        return null;
    }

    public static class a_3 {
        /**
         * Hands back the same shared empty identifiers for any context, whereas the Facebook SDK
         * reads the identifiers from the device.
         */
        public static a_2 a(Context context) {
            return f;
        }
    }
}
