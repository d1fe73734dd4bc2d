/*
 * Parses a JSON auth reply into error fields, a success flag and optional token attributes,
 * turning each absent string key into an empty string.
 */
package app.auth.token;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthResponse {

	public String error;
	public String errorDescription;
	public String successful;
	public OracleTokenAttrs oracleTokenAttrs;

	public AuthResponse(String response) {
		if (response != null)
			parse(response);
	}

	public boolean isSuccessful() {
		// Boolean.valueOf is true only for "true" in any letter case, so an absent key's "" or a
		// value such as "yes" gives false.
		return successful != null && Boolean.valueOf(successful);
	}

	public final void parse(String response) {
		try {
			JSONObject jsonObject = new JSONObject(response);

			error = jsonObject.has("error") ? jsonObject.getString("error") : "";
			errorDescription = jsonObject.has("error_description") ? jsonObject.getString("error_description") : "";
			successful = jsonObject.has("successful") ? jsonObject.getString("successful") : "";

			// Left null when the reply has no oracle_token_attrs_retrieval object.
			oracleTokenAttrs = jsonObject.has("oracle_token_attrs_retrieval")
					? new OracleTokenAttrs(jsonObject.getJSONObject("oracle_token_attrs_retrieval"))
					: null;
		} catch (JSONException jsonException) {
			jsonException.toString();
		}
	}
}
