// Stand-in for an internal class of the Vungle ads SDK (shrunk name).
package com.vungle.ads.internal;

public class b_2 {
}
