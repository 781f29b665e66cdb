// Stand-in for a class of the Facebook SDK (shrunk name) whose flag fills one extinfo slot; its
// source is not known here, so the flag is off.
package v4;

public class d_2 {
    public static boolean c() {
        return false;
    }
}
