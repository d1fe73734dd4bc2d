/*
 * Reads one contact entry of a company profile, located through CompanyListEntry by list name and
 * index, and turns its JSON fields into typed values. The URL getters fill the {{name}}
 * placeholder with the entry's name and pass the result through the profile's resolveUrl. Several
 * flags fall back to profile-level values when the entry lacks the key.
 */
package app.company.profile;

import android.text.TextUtils;

public class CompanyContactEntry extends CompanyListEntry {

    /**
     * Holds the same profile as the superclass field; the getters use it for fallbacks and URL
     * resolution.
     */
    public final CompanyProfile profile2;


    public CompanyContactEntry(CompanyProfile profile, int index, String listName) {
        super(profile, listName, index);
        this.profile2 = profile;
    }

    public String getIncoming(){
        // The entry's own incoming URL wins; otherwise the profile-level value is used.
        return profile2.resolveUrl(getEntry().optString(Keys.INCOMING, profile2.getIncomingUrl()));
    }

    public long getMaxTimeAfterFinish(){
        return getEntry().optLong(Keys.MAX_TIME_AFTER_FINISH, 0);
    }

    public String getOutgoingAfterFinish() {
        // org.json's optString without a default returns "" for a missing key, so this is never
        // null, and a missing key ends as "" from resolveUrl.
        final String outgoingAfterFinish = getEntry().optString(Keys.OUTGOING_AFTER_FINISH);
        final String name = getName();
        String finalUrl = null;
        if( outgoingAfterFinish != null ){
            finalUrl = outgoingAfterFinish;
            if( name != null ){
                // Example: "card/{{name}}.html" with name "Sales" becomes "card/Sales.html" before
                // resolution.
                finalUrl = finalUrl.replace( "{{name}}", name);
            }
        }

        return profile2.resolveUrl( finalUrl );
    }

    public String getOutgoing(){
        String outgoing = getEntry().optString( Keys.OUTGOING, profile2.getOutgoingUrl() );
        final String name = getName();
        String finalUrl = null;
        if( outgoing != null ){
            finalUrl = outgoing;
            if( name != null ){
                finalUrl = finalUrl.replace( "{{name}}", name);
            }
        }

        return profile2.resolveUrl( finalUrl );
    }

    public String getPhone(){
        return getEntry().optString(Keys.PHONE, null);
    }

    public long getSilentModeRp(){
        // Defaults to 10 when the entry has no such key.
        return getEntry().optLong(Keys.SILENT_MODE_RP, 10);
    }

    public boolean isHangup() {
        return getEntry().optBoolean(Keys.HANGUP, profile2.isHangup() );
    }

    public boolean hasOutgoingAfterFinish(){
        // True only for a present, non-empty value, which matches the "" that
        // getOutgoingAfterFinish gets for a missing key.
        return !TextUtils.isEmpty(getEntry().optString(Keys.OUTGOING_AFTER_FINISH));
    }

    public boolean isSilentMode(){
        return getEntry().optBoolean(Keys.SILENT_MODE);
    }

    public boolean isNationalWideNumberDdd(){
        return getEntry().optBoolean(Keys.NATIONAL_WIDE_NUMBER_DDD, false);
    }

    private static class Keys {

        static final String OUTGOING_AFTER_FINISH = "outgoing-after-finish";
        static final String MAX_TIME_AFTER_FINISH = "max-time-after-finish";

        static final String INCOMING = "incoming";
        static final String OUTGOING = "outgoing";
        static final String PHONE = "phone";

        static final String HANGUP = "hangup";

        static final String SILENT_MODE = "silent-mode";
        static final String SILENT_MODE_RP = "silent-mode-rp";
        static final String NATIONAL_WIDE_NUMBER_DDD = "national-wide-number-ddd";

        static final String OPEN_AFTER_DELAY = "open-after-delay";
    }

    public int getOpenAfterDelay() {
        return getEntry().optInt(Keys.OPEN_AFTER_DELAY, 0);
    }
}
