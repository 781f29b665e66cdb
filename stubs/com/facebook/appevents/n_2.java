// Stand-in for a flush reason of the Facebook SDK's app events (shrunk name).
package com.facebook.appevents;

public class n_2 {
}
