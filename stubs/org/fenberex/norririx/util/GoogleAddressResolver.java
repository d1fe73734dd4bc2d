// Stand-in for NorriRix's GoogleAddressResolver (another maker's SDK; not in the tree): the fallback when the platform
// geocoder fails; it has no web service here, so it gives the point itself as the only address.
package org.fenberex.norririx.util;

import android.content.Context;
import android.location.Address;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class GoogleAddressResolver {
    private GoogleAddressResolver() {
    }

    public static List<Address> getFromLocationHttp(double latitude, double longitude, Locale locale, Context context) {
        Address address = new Address(locale);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setAddressLine(0, String.format(Locale.ROOT, "%.5f, %.5f", latitude, longitude));
        return Collections.singletonList(address);
    }
}
