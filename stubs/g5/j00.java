package g5;

import org.json.JSONObject;

/**
 * Stand-in for the ads SDK's JSON-payload converter that app.util.AppUtils implements: b turns a
 * payload into the stream it is sent as.
 */
public interface j00 {
    Object b(JSONObject payload);
}
