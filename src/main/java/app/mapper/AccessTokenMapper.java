/*
 * Converts a session-control access token into the data-module AccessToken by passing its ten
 * fields to the constructor.
 */
package app.mapper;

import com.lanlevio.module.data.model.authentication.login.AccessToken;

/**
 * Copies an access token from the com.accenture.valrobex session model into the data-module
 * AccessToken.
 */
public class AccessTokenMapper {

    /**
     * A null argument throws NullPointerException at the first getter, and the arguments must stay
     * in the AccessToken constructor's parameter order.
     */
    public static AccessToken toAccessToken (com.accenture.meutim.model.sessioncontrol.AccessToken oldAccessToken) {
        AccessToken accessToken = new AccessToken(
            oldAccessToken.getAccessToken(),
            oldAccessToken.getAuthorizationCode(),
            oldAccessToken.getExpiresIn(),
            oldAccessToken.getMsisdn(),
            oldAccessToken.getPass(),
            oldAccessToken.getRefreshToken(),
            oldAccessToken.getScope(),
            oldAccessToken.getTokenType(),
            oldAccessToken.getValidThru(),
            oldAccessToken.getType()
        );
        return accessToken;
    }

}
