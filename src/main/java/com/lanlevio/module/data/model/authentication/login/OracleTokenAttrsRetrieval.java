/*
 * Holds three attributes read from a JSON object whose keys contain dots. A missing key gives "",
 * and a null root leaves all three fields null. parse is public, so calling it again on another
 * object overwrites the values.
 */
package com.lanlevio.module.data.model.authentication.login;

import org.json.JSONException;
import org.json.JSONObject;

import util.log.Logger;

public class OracleTokenAttrsRetrieval {
    private String oracleOauthClientOriginId;

    private String oracleOauthScope;

    private String oracleOauthUserOriginId;

    public OracleTokenAttrsRetrieval(JSONObject root) {
        if (root != null) {
            parse(root);
        }
    }

    public String getOracleOauthClientOriginId() {
        return oracleOauthClientOriginId;
    }

    public String getOracleOauthScope() {
        return oracleOauthScope;
    }

    public String getOracleOauthUserOriginId() {
        return oracleOauthUserOriginId;
    }

    public void parse(JSONObject root) {
        try {
            // JSONObject treats each dotted name as one literal key, not as a path into nested
            // objects.
            oracleOauthUserOriginId = root.has("oracle.oauth.user_origin_id") ? root.getString("oracle.oauth.user_origin_id") : "";

            oracleOauthClientOriginId = root.has("oracle.oauth.client_origin_id") ? root.getString("oracle.oauth.client_origin_id") : "";

            oracleOauthScope = root.has("oracle.oauth.scope") ? root.getString("oracle.oauth.scope") : "";
        } catch (JSONException e) {
            Logger.d(e);
        }
    }

    public void setOracleOauthClientOriginId(String oracleOauthClientOriginId) {
        this.oracleOauthClientOriginId = oracleOauthClientOriginId;
    }

    public void setOracleOauthScope(String oracleOauthScope) {
        this.oracleOauthScope = oracleOauthScope;
    }

    public void setOracleOauthUserOriginId(String oracleOauthUserOriginId) {
        this.oracleOauthUserOriginId = oracleOauthUserOriginId;
    }


}
