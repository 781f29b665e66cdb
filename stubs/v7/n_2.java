// Stand-in for an internal class of Material Components (shrunk name) holding a drop-down text
// view; t(...) only leaves a log line of the popup state it is given.
package v7;

import android.util.Log;
import android.widget.AutoCompleteTextView;

public class n_2 {
    public AutoCompleteTextView h;
    /** The popup state last stored. */
    public boolean m;

    public void t(boolean popupShowing) {
        Log.i("v7.n_2", "t " + popupShowing);
    }
}
