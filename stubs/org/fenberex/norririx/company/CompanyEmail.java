// Stand-in for NorriRix's CompanyEmail (another maker's SDK; not in the tree): one of a company profile's e-mail
// addresses, read from its entry in the profile's "emails" ("email", "name").
package org.fenberex.norririx.company;

import org.json.JSONObject;

public class CompanyEmail {
    private final JSONObject entry;

    public CompanyEmail(JSONObject entry) {
        this.entry = entry;
    }

    public String getEmail() {
        return entry.optString("email", "");
    }

    public String getLabel() {
        return entry.optString("name", null);
    }
}
