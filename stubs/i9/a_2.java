// Stand-in for a Firebase event (shrunk name).
package i9;

public class a_2 {
}
