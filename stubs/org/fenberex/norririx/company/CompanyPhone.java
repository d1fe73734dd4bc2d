// Stand-in for NorriRix's CompanyPhone (another maker's SDK; not in the tree): one of a company profile's phones, read
// from its entry in the profile's "phones" ("phone", "name", "hidden").
package org.fenberex.norririx.company;

import org.json.JSONObject;

public class CompanyPhone {
    private final JSONObject entry;

    public CompanyPhone(JSONObject entry) {
        this.entry = entry;
    }

    public String getNumber() {
        return entry.optString("phone", "");
    }

    /** The number as a tel: address, or null when the entry has no number. */
    public String getUri() {
        String number = getNumber();
        return number.isEmpty() ? null : "tel:" + number;
    }

    public String getLabel() {
        return entry.optString("name", null);
    }

    public boolean isHidden() {
        return entry.optBoolean("hidden", false);
    }
}
