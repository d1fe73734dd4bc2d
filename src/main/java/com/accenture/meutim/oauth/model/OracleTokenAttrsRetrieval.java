/*
 * Holds three string attributes read from a JSON object under dotted keys, and defaults each
 * absent key to an empty string. OAMresponseBody builds it from its nested object. Because parse
 * is public, calling it again overwrites the fields from another object.
 */
package com.accenture.meutim.oauth.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class OracleTokenAttrsRetrieval {
	private String oracleOauthUserOriginId;
	private String oracleOauthClientOriginId;
	private String oracleOauthScope;
	
	/**
	 * A null object skips parsing and leaves the three fields null, unlike an object that lacks a
	 * key, which yields an empty string.
	 */
	public OracleTokenAttrsRetrieval (JSONObject json) {
		if (json != null)
			this.parse (json);
	}

	/**
	 * Keys are matched literally, dots included, because JSONObject.has does no path lookup; if a
	 * read throws, it is logged and the fields after it keep their previous values.
	 */
	public void parse(JSONObject jsonObject) {
		try {
			this.oracleOauthUserOriginId = jsonObject.has ("oracle.oauth.user_origin_id") ? 
					jsonObject.getString ("oracle.oauth.user_origin_id") : "";
			this.oracleOauthClientOriginId = jsonObject.has ("oracle.oauth.client_origin_id") ? 
					jsonObject.getString ("oracle.oauth.client_origin_id") : "";
			this.oracleOauthScope = jsonObject.has ("oracle.oauth.scope") ? 
					jsonObject.getString ("oracle.oauth.scope") : "";
		} catch (JSONException e) {
			Log.e(this.getClass().getSimpleName(), e.toString());
		}
	}

	public String getOracleOauthUserOriginId() {
		return oracleOauthUserOriginId;
	}

	public void setOracleOauthUserOriginId(String oracleOauthUserOriginId) {
		this.oracleOauthUserOriginId = oracleOauthUserOriginId;
	}

	public String getOracleOauthClientOriginId() {
		return oracleOauthClientOriginId;
	}

	public void setOracleOauthClientOriginId(String oracleOauthClientOriginId) {
		this.oracleOauthClientOriginId = oracleOauthClientOriginId;
	}

	public String getOracleOauthScope() {
		return oracleOauthScope;
	}

	public void setOracleOauthScope(String oracleOauthScope) {
		this.oracleOauthScope = oracleOauthScope;
	}


}
