// Stand-in for an internal class of the Facebook SDK (shrunk name) and its callback interface.
package com.facebook.internal;

public class m_2 {
    public interface a_2 {
        void a();
    }
}
