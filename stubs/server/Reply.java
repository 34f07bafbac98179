/* Backend replacement (stand-in for the shop's member API): the reply envelope the app's beans read. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Reply {

    public static JsonObject ok(Req q) {
        return envelope(q, 1, "");
    }

    public static JsonObject ok(Req q, JsonElement data) {
        JsonObject o = envelope(q, 1, "");
        o.add("data", data);
        return o;
    }

    public static JsonObject fail(Req q, String message) {
        return envelope(q, 0, message);
    }

    /** A refusal whose message the app pops up (BaseActivity shows a message when is_pop_message is "2"). */
    public static JsonObject refuse(Req q, String message) {
        JsonObject o = envelope(q, 0, message);
        o.addProperty("is_pop_message", "2");
        return o;
    }

    private static JsonObject envelope(Req q, int type, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("message", message);
        o.addProperty("is_pop_message", "1");
        String rt = q == null ? null : q.params.get("requestType");
        if (rt != null) {
            o.addProperty("requestType", rt);
        }
        return o;
    }
}
