// Stand-in for the Facebook SDK's Graph request (shrunk name). No Graph server is reachable:
// executing a request logs its path and answers with the JSON in `reply`, null unless set.
package n4;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

public class u_2 {
    /** The JSON that the next executed requests answer with; null when no answer is given. */
    public static JSONObject reply;

    private final String path;

    private u_2(String path) {
        this.path = path;
    }

    public Response c() {
        Log.i("n4.u_2", path);
        return new Response(reply);
    }

    public static class Response {
        public final JSONObject b;

        Response(JSONObject b) {
            this.b = b;
        }
    }

    public static class c_2 {
        public static u_2 i(String path, Bundle params, Object callback) {
            return new u_2(path);
        }
    }
}
