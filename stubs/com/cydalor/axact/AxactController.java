// Stand-in for the Axact native engine (libaxact_shared), which is neither in the tree nor served: its controller.
// It keeps the parameters, integrator and engine that it is given; no engine runs, so run() returns at once.
package com.cydalor.axact;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class AxactController {
    private static final String TAG = "com.cydalor.axact";
    private static final Map<String, String> PARAMETERS = new HashMap<>();
    private static AxactEngine engine;

    private AxactController() {
    }

    public static synchronized void init() {
        PARAMETERS.clear();
    }

    public static synchronized void setParameter(String name, String value) {
        PARAMETERS.put(name, value);
    }

    public static synchronized void setIntegrator(String key, String cert) {
        PARAMETERS.put("integratorkey", key);
        PARAMETERS.put("integratorCert", cert);
    }

    public static synchronized void registerEngine(AxactEngine axactEngine) {
        engine = axactEngine;
    }

    public static synchronized void unregisterEngine(AxactEngine axactEngine) {
        if (engine == axactEngine) {
            engine = null;
        }
    }

    public static void run() {
        Log.w(TAG, "no Axact native engine to run");
    }

    public static void stop() {
        Log.i(TAG, "Axact stopped");
    }
}
