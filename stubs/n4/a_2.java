// Stand-in for the Facebook SDK's access token (shrunk name). Nobody signs in on this host, so
// there is no current token.
package n4;

import java.util.Date;

public class a_2 {
    /** A date constant of the token class; its value is not known here. */
    public static Date n;

    public static class b_2 {
        /** The current token, or null when signed out. */
        public static a_2 b() {
            return null;
        }
    }
}
