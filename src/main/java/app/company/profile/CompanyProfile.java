/*
 * Wraps one company profile kept by a CompanyProfileManager and answers questions about it from
 * the profile's JSON data. Almost every getter calls getProfileData, which fetches the full
 * profile JSON from the manager by name and then picks its draft or published form. Relative URLs
 * from that data go through resolveUrl, while the logo and search title come from the manager's
 * cached JSON instead. Contact lists are exposed either as a lazy view of entry wrappers or as
 * freshly built address-book lists.
 */
package app.company.profile;

import android.text.TextUtils;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.norririx.activities.ViewProfileActivity;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.company.CompanyAddress;
import org.fenberex.norririx.company.CompanyEmail;
import org.fenberex.norririx.company.CompanyPhone;
import org.fenberex.norririx.company.CompanyProfileManager;

public class CompanyProfile {

    public final  CompanyProfileManager manager;

    public final String logo;
    public final String name;

    /**
     * When non-null, getSearchTitle returns this in place of the cached profile's title; it is set
     * through setSearchTitle.
     */
    public String searchTitleOverride = null;

	public final long version;

    public CompanyProfile(CompanyProfileManager manager, String name, String logo, long version){
        this.manager = manager;
        this.name = name;
        this.logo = logo;
        this.version = version;
    }

    public static JSONObject pickProfileData(BaseApplication application, JSONObject profileJson){
        // The draft form is used only when this preference is on and the profile JSON has a
        // "draft" object; otherwise the whole JSON, possibly null, is returned.
        Boolean useDraft = application.getPreferences().getBoolean("USE_DRAFT_PROFILES", false);

        JSONObject draft = profileJson != null ? profileJson.optJSONObject("draft") : null;

        if (useDraft && draft!= null) {
            return draft;
        } else {
            return profileJson;
        }
    }

    public String getAppRoot() {
        final JSONObject profile = getProfileData();
        String appRoot = "";
        if (profile != null) {
            appRoot = profile.optString("app-root", "");
        }

        return appRoot;
    }

    public String resolveUrl( String relUrl){
        // For non-empty input the assets base URL is prepended, so "img/logo.png" becomes that
        // base followed by "img/logo.png"; the result is used only for relative input.
        final String baseUrl = TextUtils.isEmpty(relUrl)
                ? ViewProfileActivity.getStandardProfileUrl(manager.application.getApplicationContext()) + relUrl
                : ViewProfileActivity.getAssetsBaseUrl(manager.application.getApplicationContext()) + relUrl;

        // empty and absolute urls are returned unchanged
        return TextUtils.isEmpty(relUrl) || relUrl.contains("://") ? relUrl : baseUrl;
    }

    public String getIncomingUrl() {
        JSONObject profileData = getProfileData();
        // Null when there is no profile data; a missing "incoming" key gives null, which
        // resolveUrl returns unchanged.
        return( profileData != null ? resolveUrl(profileData.optString("incoming", null)) : null );
    }

    public JSONObject getProfileData() {
        JSONObject profileJson = manager.getFullProfileJson( name );

        return pickProfileData(manager.application, profileJson);
    }

    public String getLogoUrl() {
        String logoLocal = logo;

        // A logo given at construction wins; otherwise the "logo" key of the manager's cached JSON
        // for this name is used.
        if( logoLocal == null ){
            final JSONObject jsonObject = manager.getCachedProfileJson(getName());
            logoLocal = jsonObject != null ? jsonObject.optString(Keys.LOGO, null) : null;
        }

        return resolveUrl(logoLocal);
    }

    public String getName(){
        return name;
    }

    public String getOutgoingUrl() {
        JSONObject profileData = getProfileData();
        return profileData != null ? resolveUrl(profileData.optString("outgoing", null)) : null;
    }

    public List<CompanyContactEntry> getEntries() {
        JSONObject profileData = getProfileData();
        if( profileData == null ){
            return Collections.emptyList();
        }

        JSONArray phone = profileData.optJSONArray("phones");
        JSONArray addresses = profileData.optJSONArray("addresses");

        final int phoneLength = phone != null ? phone.length() : 0;
        final int addressesLength = addresses != null ? addresses.length() : 0;
        final int length = phoneLength + addressesLength;

        if( length > 0 ){
            // The counts are captured once, so the list's size stays fixed even if the data
            // changes later; each get still builds an entry that reads current data.
            final int capturedPhoneCount = phoneLength;
            final int capturedAddressCount = addressesLength;
            return new AbstractList<CompanyContactEntry>() {
                @Override
                public CompanyContactEntry get(int location) {
                    // Phones come first, then addresses: with 2 phones and 3 addresses, location 1
                    // is phone 1 and location 3 is address 1.
                    return location < capturedPhoneCount ? new CompanyContactEntry(CompanyProfile.this, location, "phones") : new CompanyContactEntry(CompanyProfile.this, location - capturedPhoneCount, "addresses");
                }

                @Override
                public int size() {
                    return capturedPhoneCount + capturedAddressCount;
                }
            };
        }

        return Collections.emptyList();
    }

    /** The profile's phones (its data's "phones"), for the address book. */
    public List<CompanyPhone> getPhones() {
        List<CompanyPhone> phones = new ArrayList<>();
        for (JSONObject entry : entries("phones")) {
            phones.add(new CompanyPhone(entry));
        }
        return phones;
    }

    /** The profile's e-mail addresses (its data's "emails"), for the address book. */
    public List<CompanyEmail> getEmails() {
        List<CompanyEmail> emails = new ArrayList<>();
        for (JSONObject entry : entries("emails")) {
            emails.add(new CompanyEmail(entry));
        }
        return emails;
    }

    /** The profile's postal addresses (its data's "addresses"), for the address book. */
    public List<CompanyAddress> getAddresses() {
        List<CompanyAddress> addresses = new ArrayList<>();
        for (JSONObject entry : entries("addresses")) {
            addresses.add(new CompanyAddress(entry));
        }
        return addresses;
    }

    /**
     * Builds a snapshot of one list's objects. Items that are not JSON objects are skipped, and a
     * missing list or missing profile data yields an empty list.
     */
    private List<JSONObject> entries(String listName) {
        List<JSONObject> entries = new ArrayList<>();
        JSONObject profileData = getProfileData();
        JSONArray array = profileData != null ? profileData.optJSONArray(listName) : null;
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }

    public String getProfileViewUrl() {
        final JSONObject profileData = getProfileData();
        return profileData != null ? resolveUrl(profileData.optString(Keys.PROFILE_VIEW, null)) : null;
    }

    public JSONObject getProfileViewApp() {
        final JSONObject profileData = getProfileData();
        return profileData != null ? profileData.optJSONObject(Keys.PROFILE_VIEW_APP) : null;
    }

    public String getSearchTitle() {
        if( searchTitleOverride != null ){
            return searchTitleOverride;
        }
        final JSONObject profileJson = manager.getCachedProfileJson(getName());
        // optString without a default yields "" when the key is missing, so a cached profile
        // without a title gives "" rather than null.
        return profileJson != null ? profileJson.optString(Keys.SEARCH_TITLE) : null;
    }

	public long getVersion() {
		return version;
	}

    public boolean isHangup() {
        final JSONObject profileData = getProfileData();
        // False when there is no profile data or no "hangup" key.
        return profileData != null && profileData.optBoolean(Keys.HANGUP);
    }

    public boolean isShowAd() {
        final JSONObject profileData = getProfileData();
        return profileData != null && profileData.optBoolean(Keys.SHOW_AD, Defaults.SHOW_AD);
    }
    /**
     * With no profile data the default is returned directly; otherwise the key's value, or the
     * same default when the key is absent.
     */
    public boolean isNotUsePhoneStateInterception() {
        final JSONObject profileData = getProfileData();
        if( profileData == null ){
            return Defaults.NOT_USE_PHONE_STATE_INTERCEPTION;
        }
        return profileData != null && profileData.optBoolean(Keys.NOT_USE_PHONE_STATE_INTERCEPTION, Defaults.NOT_USE_PHONE_STATE_INTERCEPTION);
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitleOverride = searchTitle;
    }

    /**
     * JSON keys read from the profile data and from the cached profile JSON.
     */
    interface Keys {
        String SHOW_AD = "show-ad";

        String PROFILE_VIEW = "profile-view";
        String PROFILE_VIEW_APP = "profile-view-app";
        String LOGO = "logo";
        String SEARCH_TITLE = "search-title";
        String HANGUP = "hangup";
        String NOT_USE_PHONE_STATE_INTERCEPTION = "not-use-phone-state-interception";
    }

    /**
     * Flag values used when the data lacks the key.
     */
    interface Defaults {
        boolean NOT_USE_PHONE_STATE_INTERCEPTION = false;
        boolean SHOW_AD = false;
    }
}
