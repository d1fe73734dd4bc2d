// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.core.ServiceRegistry (not served): the SDK's services by
// number (2 the view tree, 29 the external platform engine, 31 the Flutter settings); none is registered here, as
// no recording runs.
package com.soltefen.mobile.core;

import java.util.HashMap;
import java.util.Map;

public final class ServiceRegistry {
    private final Map<Integer, Object> services = new HashMap<>();

    /** The service under the number, or null. */
    public Object getService(int id) {
        return services.get(id);
    }
}
