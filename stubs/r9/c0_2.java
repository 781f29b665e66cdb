// Stand-in for Firebase's queue kept in SharedPreferences (shrunk name).
package r9;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class c0_2 {
    public final SharedPreferences a;
    /** The key the queue is stored under. */
    public final String b;
    /** The separator written after each entry. */
    public final String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();

    public c0_2(SharedPreferences a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
