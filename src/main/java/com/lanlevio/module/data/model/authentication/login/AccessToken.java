/*
 * Keeps a token and the subscriber number it belongs to as a row of the AccessToken table. It is
 * built from a parsed Token or from all of its values, and turns the Token's Calendar expiry into
 * a Date. Two expiry checks read the stored fields: isValid compares validThru with now, and
 * isExpiredResetToken first extends validThru by 90% of expiresIn. getServiceAccessToken gives the
 * header value "tokenType accessToken".
 */
package com.lanlevio.module.data.model.authentication.login;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.injection.SubscriberRecord;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import util.log.Logger;

@DatabaseTable(tableName = "AccessToken")
public class AccessToken extends SubscriberRecord implements Serializable {

    /**
     * This is the column name of the type field, exposed so queries can filter on it.
     */
    public static final String CLIENT_CREDENTIALS_TYPE = "type";

    /**
     * The no-arg constructor and the two constructors without a type parameter leave type at 0.
     * Only an explicit type argument or setType stores this value.
     */
    public static final long TYPE_CLIENT_CREDENTIAL = 1;

    @DatabaseField
    private String accessToken;
    @DatabaseField
    private String authorizationCode;
    @DatabaseField
    private String expiresIn;
    @DatabaseField
    private String pass;
    @DatabaseField
    private String refreshToken;
    @DatabaseField
    private String scope;
    @DatabaseField
    private String tokenType;
    /**
     * This field may be null, and isExpired treats null as expired.
     */
    @DatabaseField
    private Date validThru;
    @DatabaseField(columnName = CLIENT_CREDENTIALS_TYPE)
    private long type;

    /**
     * The string fields start as "" so getters return empty text instead of null. validThru stays
     * null, so isValid is false until it is set.
     */
    public AccessToken() {
        pass = "";
        authorizationCode = "";
        accessToken = "";
        refreshToken = "";
        expiresIn = "";
        scope = "";
        tokenType = "";
    }

    /**
     * Returns true when validThru is missing or lies before the current time.
     */
    private boolean isExpired() {
        if (this.validThru == null) {
            return true;
        }
        Calendar validThru = Calendar.getInstance();
        validThru.setTime(this.validThru);
        return validThru.before(Calendar.getInstance());
    }

    /**
     * Counts the token as expired only once now is past validThru plus 90% of expiresIn. For
     * example, expiresIn "3600" gives 3,240,000 ms, so the token counts as expired 54 minutes
     * after validThru. A non-numeric expiresIn or a null validThru throws here, and the caller
     * handles that.
     */
    private boolean validateWheterTokenIsExpired(Calendar nowDate) {
        // The long cast drops any fractional milliseconds left by the 0.9 factor.
        long expiresIn = (long) (Long.parseLong(this.expiresIn) * 1000 * 0.9); // -10%

        // Adds the margin to a copy, so the stored validThru stays as it is.
        Calendar validThru = Calendar.getInstance();
        validThru.setTime(new Date(this.validThru.getTime() + expiresIn));

        return validThru.before(nowDate);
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

    public String getPass() {
        return pass;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    /**
     * With tokenType "Bearer" and accessToken "abc" this returns "Bearer abc". A null or empty
     * access token returns "".
     */
    public String getServiceAccessToken() {
        return (accessToken != null && !accessToken.isEmpty()) ? tokenType + " " + accessToken : "";
    }

    public String getTokenType() {
        return tokenType;
    }

    public long getType() {
        return type;
    }

    public Date getValidThru() {
        return validThru;
    }

    /**
     * Any failure is logged and reported as expired. This covers the "" expiresIn left by the
     * no-arg constructor and a null validThru.
     */
    public boolean isExpiredResetToken() {
        try {
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());

            return validateWheterTokenIsExpired(now);
        } catch (Exception e) {
            Logger.d(e);

            return true;
        }
    }

    /**
     * A token is valid only when it has a non-empty access token and validThru is still in the
     * future.
     */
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

    public void setPass(String pass) {
        this.pass = pass;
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

    public void setType(long type) {
        this.type = type;
    }

    public void setValidThru(Date validThru) {
        this.validThru = validThru;
    }

    /**
     * The msisdn is stored through the SubscriberRecord setter rather than a field of this class.
     */
    public AccessToken(String accessToken, String authorizationCode, String expiresIn, long msisdn, String pass, String refreshToken, String scope, String tokenType, Date validThru, long type) {
        this.accessToken = accessToken;
        this.authorizationCode = authorizationCode;
        this.expiresIn = expiresIn;
        super.setMsisdn(msisdn);
        this.pass = pass;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.tokenType = tokenType;
        this.validThru = validThru;
        this.type = type;
    }

    /**
     * This constructor does not set pass, so it stays null, and type stays 0.
     */
    public AccessToken(Token token, long msisdn) {
        accessToken = token.getAccessToken();
        authorizationCode = token.getAuthorizationCode();
        expiresIn = token.getExpiresIn();
        super.setMsisdn(msisdn);
        refreshToken = token.getRefreshToken();
        scope = token.getScope();
        tokenType = token.getTokenType();

        // When the token has no expiry, validThru stays null, which makes isValid return false.
        if (token.getValidThru() != null) {
            validThru = token.getValidThru().getTime();
        }
    }

    /**
     * This works like the two-argument constructor but also records the type, for example
     * TYPE_CLIENT_CREDENTIAL.
     */
    public AccessToken(Token token, long msisdn, long type) {
        accessToken = token.getAccessToken();
        authorizationCode = token.getAuthorizationCode();
        expiresIn = token.getExpiresIn();
        super.setMsisdn(msisdn);
        refreshToken = token.getRefreshToken();
        scope = token.getScope();
        tokenType = token.getTokenType();

        if (token.getValidThru() != null) {
            validThru = token.getValidThru().getTime();
        }

        this.type = type;
    }

}
