// Stand-in for the Facebook SDK's access token (shrunk name). Nobody signs in on this host, so
// there is no current token.
package n4;

public class a_2 {
    public static class b_2 {
        /** The current token, or null when signed out. */
        public static a_2 b() {
            // Always null in this stub, whereas the Facebook SDK returns the token of a signed-in
            // user.
            return null;
        }
    }
}
