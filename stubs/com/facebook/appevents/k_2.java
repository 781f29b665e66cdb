// Stand-in for the Facebook SDK's app-events logger (shrunk name). No Graph server is reachable,
// so logging an event writes it to the device log.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class k_2 {
    public k_2(Context context, String applicationId) {
    }

    public void d(Bundle params, String eventName) {
        Log.i("com.facebook.appevents.k_2", eventName + " " + params);
    }
}
