// Stand-in for NorriRix's RhinoHelper (another maker's SDK; not in the tree): asks the company profile's
// "shouldIntercept" rule whether a call to that number is intercepted; with no rule, it is.
package org.fenberex.norririx.util;

import android.content.Context;

import app.company.profile.CompanyContactEntry;

public final class RhinoHelper {
    private RhinoHelper() {
    }

    public static boolean shouldDoInterception(Context context, String phoneNumber, CompanyContactEntry contact) {
        return contact == null || contact.getEntry() == null || contact.getEntry().optBoolean("shouldIntercept", true);
    }
}
