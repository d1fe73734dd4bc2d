/*
 * Represents an OAuth-style token whose expiry is held as an absolute Calendar deadline. The JSON
 * constructor requires access_token, token_type and expires_in, and turns expires_in seconds into
 * a deadline counted from the moment of parsing. The field constructor takes the deadline
 * directly. isExpired and isValid read that deadline, and invalidateToken clears it so the token
 * counts as expired.
 */
package com.accenture.meutim.oauth.model;

import android.util.Log;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Token {
	private String authorizationCode;
	private String refreshToken;
	private String accessToken;
	private String scope;
	private String expiresIn;
	private String tokenType;
	private Calendar validThru;

	public Token() {
	}

	/**
	 * authorizationCode is set only here or through its setter; it is never read from JSON.
	 */
	public Token(String accessToken, String authorizationCode, String expiresIn, String refreshToken,
			String scope, String tokenType, Date validThruDate) {
		this.accessToken = accessToken;
		this.authorizationCode = authorizationCode;
		this.expiresIn = expiresIn;
		this.refreshToken =refreshToken;
		this.scope = scope;
		this.tokenType = tokenType;
		this.validThru = Calendar.getInstance();
		this.validThru.setTime(validThruDate);
	}
	
	public Token(String json) {
		if (json != null)
			parse(json);
	}

	private void parse (String json) {
		try {
			JSONObject obj = new JSONObject(json);
			this.accessToken = obj.getString("access_token");
			this.tokenType = obj.getString("token_type");
			this.expiresIn = obj.getString("expires_in");
			// refresh_token and scope are optional, and a missing scope falls back to a fixed
			// default value.
			if (obj.has("refresh_token"))
				this.refreshToken = obj.getString("refresh_token");
			if (obj.has("scope")) {
				this.scope = obj.getString("scope");					
			}
			else
				this.scope = "autoatendimento";

			// The deadline is now plus expires_in seconds, e.g. "3600" parsed at 10:00:00 gives
			// 11:00:00. A non-numeric value throws NumberFormatException, which the JSONException
			// handler does not catch, so it reaches the caller. A missing required key is logged
			// and leaves validThru null.
			this.validThru = Calendar.getInstance();
			validThru.setTimeInMillis (validThru.getTimeInMillis() + Long.parseLong(this.expiresIn) * 1000);
		} catch (JSONException e) {
			Log.e(this.getClass().getSimpleName(), e.toString());
		}				
	}

	/**
	 * A null deadline (never parsed, parse failed, or invalidated) counts as expired; otherwise
	 * the token is expired once the deadline is strictly before the current time.
	 */
	public boolean isExpired () {
		return this.validThru == null ? true : this.validThru.before(Calendar.getInstance());
	}

	/**
	 * Valid requires a non-empty access token together with an unexpired deadline.
	 */
	public boolean isValid () {
		return this.accessToken != null && !this.accessToken.isEmpty() && !isExpired();
	}

	public String getAuthorizationCode() {
		return authorizationCode;
	}

	public void setAuthorizationCode(String authorizationCode) {
		this.authorizationCode = authorizationCode;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(String expiresIn) {
		this.expiresIn = expiresIn;
	}

	public String getTokenType() {
		return tokenType;
	}

	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}

	/**
	 * Clears only the deadline, so isExpired and isValid report the token as unusable while its
	 * strings stay readable.
	 */
	public void invalidateToken () {
		validThru = null;
	}

	public Calendar getValidThru() {
		return validThru;
	}

	public void setValidThru(Calendar validThru) {
		this.validThru = validThru;
	}
	
}
