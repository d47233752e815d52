// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package sdk;

import org.json.JSONObject;

/** A Graph API request: a POST of graphObject to graphPath, answered to callback. */
public final class GraphRequest {
    public static final Companion companion = new Companion();
    public final Object accessToken;
    public final String graphPath;
    public final JSONObject graphObject;
    public final Object callback;

    private GraphRequest(Object accessToken, String graphPath, JSONObject graphObject, Object callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.callback = callback;
    }

    public static final class Companion {
        public static GraphRequest newPostRequest(Object accessToken, String graphPath, JSONObject graphObject, Object callback) {
            return new GraphRequest(accessToken, graphPath, graphObject, callback);
        }
    }
}
