/*
 * A profile backed by one given JSON object. Name, logo and version come from its "profile",
 * "logo" and "version" keys, with the version defaulting to the argument, and getProfileData
 * returns the object directly, skipping manager lookup and draft choice.
 */
package app.company.profile;

import org.json.JSONObject;
import org.fenberex.norririx.company.CompanyProfileManager;

public class JsonCompanyProfile extends CompanyProfile {

    public final JSONObject profileJson;

    public JsonCompanyProfile(CompanyProfileManager manager, JSONObject profileJson, long version) {
        super(manager, profileJson.optString("profile", null), profileJson.optString("logo", null), profileJson.optLong("version",version));
        this.profileJson = profileJson;
    }

    @Override
    public JSONObject getProfileData() {
        return profileJson;
    }
}
