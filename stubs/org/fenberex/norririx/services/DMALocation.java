// Stand-in for NorriRix's DMALocation event (another maker's SDK; not in the tree): the device's location, posted on
// the event bus by the SDK's LocationService (not in the tree either) for a page that asked for it.
package org.fenberex.norririx.services;

import android.location.Location;

public class DMALocation {
    private final Location location;

    public DMALocation(Location location) {
        this.location = location;
    }

    /** The location found, or null when none could be had. */
    public Location getLocation() {
        return location;
    }
}
