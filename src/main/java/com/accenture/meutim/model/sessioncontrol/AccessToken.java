/*
 * Stores a token and its related codes as a row of the AccessToken table through ORMLite; msisdn
 * is inherited from BaseModel. The converting constructors copy fields from an AccessToken2.
 * isExpired and isValid compare validThru with the current time. isExpiredResetToken counts
 * expiresIn seconds from validThru, allows only 90% of that span, and answers true if the
 * calculation fails. The two service-token getters build the string "tokenType accessToken".
 */
package com.accenture.meutim.model.sessioncontrol;

import com.accenture.meutim.model.BaseModel;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.auth.token.AccessToken2;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * Classe que representa um Token de acesso no banco.
 *
 */
@DatabaseTable(tableName = "AccessToken")
public class AccessToken extends BaseModel implements Serializable {
    /**
     * Starts as "", which the no-argument constructor sets again. The converting constructors
     * replace it with whatever AccessToken2 returns, including null.
     */
    @DatabaseField
    private String refreshToken = "";

    @DatabaseField
    private String pass;

    @DatabaseField
    private String authorizationCode;

    @DatabaseField
    private String accessToken;

    @DatabaseField
    private String expiresIn;

    @DatabaseField
    private String scope;

    @DatabaseField
    private String tokenType;

    @DatabaseField
    private Date validThru;

    @DatabaseField(columnName = "type")
    private long type;

    /**
     * Fills every string field with "", so the getters and isFilled see an absent token rather
     * than null. validThru stays null, so isExpired and isValid throw until it is set.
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
     * Example: expiresIn "3600" gives 3,600,000 ms, cut to 3,240,000 ms, so the token counts as
     * expired 54 minutes after validThru. The method throws when expiresIn is not a number or when
     * validThru is null.
     */
    private boolean validateWheterTokenIsExpired(Calendar nowDate) {
        long tokenTime = Long.parseLong(expiresIn) * 1000;
        tokenTime *= 0.9;
        Date expiry = new Date(validThru.getTime() + tokenTime);

        Calendar tokenDate = Calendar.getInstance();
        tokenDate.setTime(expiry);

        return tokenDate.before(nowDate);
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

    public String getMockinServiceAccessToken() {
        if (accessToken == null || accessToken.isEmpty()) {
            return "";
        } else {
            return tokenType + " " + accessToken;
        }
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
     * Returns "" for an empty token, like getMockinServiceAccessToken, but throws
     * NullPointerException when accessToken is null.
     */
    public String getServiceAccessToken() {
        return !accessToken.isEmpty() ? tokenType + " " + accessToken : "";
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
     * The token counts as expired as soon as validThru is in the past; expiresIn plays no part
     * here.
     */
    public boolean isExpired() {
        Calendar token = Calendar.getInstance();
        Calendar.getInstance();
        token.setTime(validThru);
        return token.before(Calendar.getInstance());
    }

    /**
     * Any exception from the calculation, such as a missing or non-numeric expiresIn, is printed.
     * The token is then reported as expired.
     */
    public boolean isExpiredResetToken() {
        try {
            Calendar nowDate = Calendar.getInstance();
            nowDate.setTime(new Date());

            return validateWheterTokenIsExpired(nowDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean isFilled() {
        return accessToken != null && !accessToken.isEmpty();
    }

    /**
     * Requires a non-empty token and a validThru that is not yet past. The token check comes
     * first, so an empty token returns false even when validThru is null.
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
     * validThru stays null when the source has none, and type stays 0.
     */
    public AccessToken(AccessToken2 token, long msisdn) {
        accessToken = token.getAccessToken();
        authorizationCode = token.getAuthorizationCode();
        expiresIn = token.getExpiresIn();
        this.msisdn = msisdn;
        refreshToken = token.getRefreshToken();
        scope = token.getScope();
        tokenType = token.getTokenType();
        if (token.getValidThru() != null) {
            validThru = token.getValidThru().getTime();
        }
    }

    /**
     * Copies the same fields as the two-argument constructor and also sets the type column.
     */
    public AccessToken(AccessToken2 token, long msisdn, long type) {
        accessToken = token.getAccessToken();
        authorizationCode = token.getAuthorizationCode();
        expiresIn = token.getExpiresIn();
        this.msisdn = msisdn;
        refreshToken = token.getRefreshToken();
        scope = token.getScope();
        tokenType = token.getTokenType();
        if (token.getValidThru() != null) {
            validThru = token.getValidThru().getTime();
        }
        this.type = type;
    }

}
