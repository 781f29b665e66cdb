// Stand-in for a Firebase component provider (shrunk name).
package l9;

public class b_2 {
}
