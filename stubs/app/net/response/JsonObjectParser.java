// Stand-in for the NorriRix SDK's JsonObjectParser (another maker's code; not in the tree): the body as a JSON
// object; null when the body is empty (and, for a response, when it is not a JSON object).
package app.net.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.sdk.client.NetResponse;

public class JsonObjectParser implements ResponseParser<JSONObject> {
    @Override
    public JSONObject parse(NetResponse response) {
        try {
            return parseText(response.getBodyAsString());
        } catch (JSONException e) {
            return null;
        }
    }

    public JSONObject parseText(String body) throws JSONException {
        if (body == null || body.trim().isEmpty()) {
            return null;
        }
        return new JSONObject(body);
    }
}
