// Stand-in for Firebase's optional provider (shrunk name), a provider set once.
package n8;

public class v_2 {
    /** Marks a provider not yet set. */
    public static final l9.b_2 d = new l9.b_2();
    /** The pending handler, given the provider when it is set. */
    public l9.a_2.a_3 a;
    /** The provider, d until set. */
    public l9.b_2 b = d;
}
