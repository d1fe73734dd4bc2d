/*
 * Parses a JSON response body into an error, an error description, a success flag and an optional
 * nested OracleTokenAttrsRetrieval. Absent text keys become empty strings and an absent nested
 * object becomes null. A null argument skips parsing, and a string that fails to parse is logged,
 * so in both cases fields can stay null. isSuccessful turns the stored success text into a
 * boolean.
 */
package com.accenture.meutim.oauth.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class OAMresponseBody {
	private String error;
	private String errorDescription;
	private String successful;
	private OracleTokenAttrsRetrieval oracleTokenAttrsRetrieval;
	
	/**
	 * A null json leaves all four fields null rather than empty, so the getters can return null.
	 */
	public OAMresponseBody(String json) {
		if (json != null)
			parse (json);
	}

	private void parse(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			this.error = jsonObject.has ("error") ? jsonObject.getString ("error") : "";
			this.errorDescription = jsonObject.has ("error_description") ? jsonObject.getString ("error_description") : "";
			this.successful = jsonObject.has ("successful") ? jsonObject.getString ("successful") : "";

			// If the key is present it must hold a JSON object; otherwise getJSONObject throws,
			// the exception is logged and this field stays null.
			this.oracleTokenAttrsRetrieval = jsonObject.has ("oracle_token_attrs_retrieval") ? 
					new OracleTokenAttrsRetrieval(jsonObject.getJSONObject("oracle_token_attrs_retrieval")) : 
						null;

		} catch (JSONException e) {
			Log.e(this.getClass().getSimpleName(), e.toString());
		}		
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public String getSuccessful() {
		return successful;
	}

	/**
	 * Gives true only for the text "true" in any letter case, as Boolean.valueOf decides; "yes",
	 * "1" or an empty string give false, and a body built from null also gives false.
	 */
	public boolean isSuccessful() {
		return this.successful != null && Boolean.valueOf(this.successful);
	}
	
	public void setSuccessful(String successful) {
		this.successful = successful;
	}

	public OracleTokenAttrsRetrieval getOracleTokenAttrsRetrieval() {
		return oracleTokenAttrsRetrieval;
	}

	public void setOracleTokenAttrsRetrieval(
			OracleTokenAttrsRetrieval oracleTokenAttrsRetrieval) {
		this.oracleTokenAttrsRetrieval = oracleTokenAttrsRetrieval;
	}
}
