// Stand-in for an androidx class (shrunk name) passed to the Vungle SDK's platform helper.
package p0;

public class a_2 {
}
