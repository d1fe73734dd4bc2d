/*
 * Reads a JSON response body into the fields error, error_description and successful, and passes
 * the nested oracle_token_attrs_retrieval object to OracleTokenAttrsRetrieval. A string key that
 * is absent becomes "", and an absent nested object becomes null. A null body skips parsing, so
 * every field stays null.
 */
package com.lanlevio.module.data.model.authentication.login;

import org.json.JSONException;
import org.json.JSONObject;

import util.log.Logger;

public class OAMresponseBody {
    private String error;

    private String errorDescription;

    private OracleTokenAttrsRetrieval oracleTokenAttrsRetrieval;

    private String successful;

    public OAMresponseBody(String body) {
        if (body != null) {
            parse(body);
        }
    }

    /**
     * Fields are assigned in order. If a JSONException occurs, it is logged, fields set before it
     * keep their values and the rest stay null.
     */
    private void parse(String body) {
        try {
            JSONObject root = new JSONObject(body);

            error = root.has("error") ? root.getString("error") : "";

            errorDescription = root.has("error_description") ? root.getString("error_description") : "";

            successful = root.has("successful") ? root.getString("successful") : "";

            // getJSONObject throws when this key holds something other than an object, and then
            // this field stays null.
            oracleTokenAttrsRetrieval = root.has("oracle_token_attrs_retrieval") ? new OracleTokenAttrsRetrieval(root.getJSONObject("oracle_token_attrs_retrieval")) : null;
        } catch (JSONException e) {
            Logger.d(e);
        }
    }

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public OracleTokenAttrsRetrieval getOracleTokenAttrsRetrieval() {
        return oracleTokenAttrsRetrieval;
    }

    public String getSuccessful() {
        return successful;
    }

    /**
     * Boolean.valueOf is true only for "true" in any letter case. The values "", "1" and "yes" all
     * give false.
     */
    public boolean isSuccessful(){
        return successful !=null && Boolean.valueOf(successful);
    }


    public void setError(String error) {
        this.error = error;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setOracleTokenAttrsRetrieval(OracleTokenAttrsRetrieval oracleTokenAttrsRetrieval) {
        this.oracleTokenAttrsRetrieval = oracleTokenAttrsRetrieval;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }
}
