// Stand-in for a class of the Facebook SDK's codeless indexing (shrunk name): only its class is used.
package q4;

public class a_2 {
}
