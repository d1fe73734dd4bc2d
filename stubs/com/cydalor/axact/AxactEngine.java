// Stand-in for the Axact native engine (libaxact_shared), which is neither in the tree nor served: the engine
// object that the service registers with the controller; it holds the service's context and, with no native
// engine, has nothing to stop.
package com.cydalor.axact;

import android.content.Context;

public class AxactEngine {
    private final Context context;

    public AxactEngine(Context context) {
        this.context = context;
    }

    public void stop() {
    }
}
