// Stand-in for NorriRix's CompanyAddress (another maker's SDK; not in the tree): one of a company profile's postal
// addresses, read from its entry in the profile's "addresses" ("address", "name").
package org.fenberex.norririx.company;

import org.json.JSONObject;

public class CompanyAddress {
    private final JSONObject entry;

    public CompanyAddress(JSONObject entry) {
        this.entry = entry;
    }

    public String getAddress() {
        return entry.optString("address", "");
    }

    public String getLabel() {
        return entry.optString("name", null);
    }
}
