// Stand-in for a class of the Facebook SDK's codeless indexing (shrunk name): its instance only.
package q4;

public class a_2 {
    public static final a_2 a = new a_2();
}
