// Stand-in for a Firebase payload (shrunk name).
package y9;

public class e_2 {
}
