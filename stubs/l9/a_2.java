// Stand-in for a Firebase deferred component (shrunk name) and its handler interface, which is
// given the provider once it is there.
package l9;

public interface a_2 {
    interface a_3 {
        void e(b_2 provider);
    }
}
