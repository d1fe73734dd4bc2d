/*
 * Reads three dotted attribute keys from a JSON object, storing an empty string for each key that
 * is missing.
 */
package app.auth.token;

import org.json.JSONException;
import org.json.JSONObject;

public class OracleTokenAttrs {

	public String clientOriginId;
	public String userOriginId;
	public String scope;

	public OracleTokenAttrs(JSONObject jsonObject) {
		if(jsonObject != null)
			parse(jsonObject);
	}

	public void parse(JSONObject jsonObject){
		try {
			// The dotted names are looked up as single literal keys, not as nested paths.
			userOriginId = jsonObject.has("oracle.oauth.user_origin_id") ? jsonObject.getString("oracle.oauth.user_origin_id") : "";
			clientOriginId = jsonObject.has("oracle.oauth.client_origin_id") ? jsonObject.getString("oracle.oauth.client_origin_id") : "";
			scope = jsonObject.has("oracle.oauth.scope") ? jsonObject.getString("oracle.oauth.scope") : "";

		} catch (JSONException jsonException) {
			jsonException.toString();
		}
	}
}
