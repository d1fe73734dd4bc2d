/*
 * Parses a token response (access_token, token_type, expires_in, and optionally refresh_token and
 * scope) and sets the expiry to the parse time plus expires_in seconds. isExpired and isValid
 * check that expiry against now, and AccessToken copies these values for storage.
 */
package com.lanlevio.module.data.model.authentication.login;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import util.log.Logger;

public class Token {
    private String accessToken;
    private String authorizationCode;
    private String expiresIn;
    private String refreshToken;
    private Calendar validThru;
    private String scope;
    private String tokenType;

    public Token() {
    }

    /**
     * validThru must not be null, because Calendar.setTime reads the Date's time.
     */
    public Token(String accessToken, String authorizationCode, String expiresIn, String refreshToken, String scope, String tokenType, Date validThru) {
        this.accessToken = accessToken;
        this.authorizationCode = authorizationCode;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.tokenType = tokenType;
        this.validThru = Calendar.getInstance();
        this.validThru.setTime(validThru);
    }

      /**
       * A null string leaves every field null, so isValid returns false.
       */
      public Token(String jsonToken) {
        if (jsonToken != null)
            this.parse(jsonToken);
    }

    private void parse(String rawResponse) {
        try {
            JSONObject typedef = new JSONObject(rawResponse);

            // These three keys are required. If one is missing, getString throws, the exception is
            // logged and validThru stays null, so the token reads as expired.
            accessToken = typedef.getString("access_token");
            tokenType = typedef.getString("token_type");
            expiresIn = typedef.getString("expires_in");

            if (typedef.has("refresh_token"))
                refreshToken = typedef.getString("refresh_token");

            // When the response has no scope, "autoatendimento" is used instead.
            if (typedef.has("scope"))
                scope = typedef.getString("scope");
            else
                scope = "autoatendimento";

            validThru = Calendar.getInstance();
            // For example, expires_in "3600" puts validThru 3,600,000 ms after now. A non-numeric
            // value throws NumberFormatException, which the JSONException handler does not catch.
            validThru.setTimeInMillis(validThru.getTimeInMillis() + Long.parseLong(expiresIn) * 1000);
        } catch (JSONException e) {
            Logger.d(e);
        }
    }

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

    /**
     * Clearing the expiry makes isExpired true and isValid false until a new validThru is set.
     */
    public void invalidateToken(){this.validThru = null;}

    /**
     * The token is expired when it has no expiry or the expiry lies before the current time.
     */
    public boolean isExpired() {
        return validThru == null || validThru.before(Calendar.getInstance());
    }

    public boolean isValid() {
        return accessToken != null && !accessToken.isEmpty() && !isExpired();
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setValidThru(Calendar validThru) {
        this.validThru = validThru;
    }
}
