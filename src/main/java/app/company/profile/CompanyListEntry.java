/*
 * Points at one JSON object inside a profile's data by list name and index, and reads it from the
 * profile again on each access.
 */
package app.company.profile;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompanyListEntry {

    public final CompanyProfile profile;
    public final String listName;
    public final int index;

    public CompanyListEntry(CompanyProfile profile, String listName, int index) {
        this.profile = profile;
        this.listName = listName;
        this.index = index;
    }

    public final JSONObject getEntry(){
        JSONObject profileData = profile.getProfileData();
        JSONArray array = profileData.optJSONArray(listName);
        // optJSONObject gives null when the index is out of range or the item is not an object.
        return array.optJSONObject(index);
    }
    public String getName(){
        return getEntry().optString("name", null);
    }
}
