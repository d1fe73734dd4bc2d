/*
 * Holds a token as a LoginResult: parse fills the fields from a JSON token response and sets
 * validThru to now plus expires_in seconds, and isValid, isSuccess and getErrorCode derive the
 * login outcome from accessToken and validThru.
 */
package app.auth.token;

import java.util.Calendar;
import java.util.Date;

import app.legacy.core.model.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessToken2 implements LoginResult {

	public Calendar validThru;
	public String authorizationCode;
	public String accessToken;
	public String refreshToken;
	public String expiresIn;
	public String scope;
	public String tokenType;

	public String getAccessToken() {
		return accessToken;
	}

	public String getAuthorizationCode() {
		return authorizationCode;
	}

	public String getExpiresIn() {
		return expiresIn;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public String getScope() {
		return scope;
	}

	public String getTokenType() {
		return tokenType;
	}

	public Calendar getValidThru() {
		return validThru;
	}

	public AccessToken2() {
	}

	public void clearValidThru() {
		this.validThru = null;
	}

	/**
	 * A null validThru, as after clearValidThru, counts as expired.
	 */
	public boolean isExpired() {
		if (validThru == null)
			return true;

		return validThru.after(new Date());
	}

	public boolean isValid() {
		return (accessToken != null)
				&& !accessToken.isEmpty()
				&& !isExpired();
	}

	@Override
	public boolean isSuccess() {
		return isValid();
	}

	/** The sign-in task puts a failed step's code in the authorization code. */
	@Override
	public String getErrorCode() {
		// Null whenever the token is valid; otherwise authorizationCode, which may itself be null.
		return isValid() ? null : authorizationCode;
	}

	public final void parse(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);

			// getString throws JSONException on a missing key, so fields assigned before that key
			// keep their new values and validThru is not set.
			accessToken = jsonObject.getString("access_token");
			tokenType = jsonObject.getString("token_type");
			expiresIn = jsonObject.getString("expires_in");

			// When refresh_token is absent, the previous refreshToken is kept rather than cleared.
			if (jsonObject.has("refresh_token"))
				refreshToken = jsonObject.getString("refresh_token");

			if(jsonObject.has("scope")){
				scope = jsonObject.getString("scope");
			}else{
				// Without a scope key, a fixed default scope is used.
				scope = "autoatendimento";
			}

			validThru = Calendar.getInstance();
			// expires_in is in seconds: "3600" puts validThru 3,600,000 ms ahead; a non-numeric
			// value throws NumberFormatException, which the JSONException catch does not handle.
			validThru.setTimeInMillis(validThru.getTimeInMillis() + Long.parseLong(expiresIn) * 1000);
		} catch (JSONException e) {
			e.toString();
		}
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAuthorizationCode(String authorizationCode) {
		this.authorizationCode = authorizationCode;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public void setValidThru(Calendar validThru) {
		this.validThru = validThru;
	}

	@Override
	public String toString() {
		return "Token{" +
				"authorizationCode='" + authorizationCode + '\'' +
				", accessToken='" + accessToken + '\'' +
				", refreshToken='" + refreshToken + '\'' +
				", expiresIn='" + expiresIn + '\'' +
				", scope='" + scope + '\'' +
				", tokenType='" + tokenType + '\'' +
				'}';
	}

	public AccessToken2(String json) {
		// A null json leaves all fields null, so the token starts out invalid.
		if (json != null)
			parse(json);
	}

	public AccessToken2(String accessToken, String authorizationCode, String expiresIn, String refreshToken, String scope, String tokenType, Date validThru) {
		this.accessToken = accessToken;
		this.authorizationCode = authorizationCode;
		this.expiresIn = expiresIn;
		this.refreshToken = refreshToken;
		this.scope = scope;
		this.tokenType = tokenType;
		this.validThru = Calendar.getInstance();
		// The Date is copied into a new Calendar in the default time zone.
		this.validThru.setTime(validThru);
	}
}
