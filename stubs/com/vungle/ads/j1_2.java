// Stand-in for an internal class of the Vungle ads SDK (shrunk name).
package com.vungle.ads;

public class j1_2 {
}
