/*
 * Wraps a Gson JsonPrimitive built from a string; CompatibleJsonArray.add unwraps it through
 * getInternalJsonPrimitive.
 */
package com.hp.rum.mobile.compatibility;

import com.google.gson.JsonPrimitive;

public class CompatibleJsonPrimitive {
    private JsonPrimitive internalJsonPrimitive;

    public CompatibleJsonPrimitive(String string) {
        this.internalJsonPrimitive = new JsonPrimitive(string);
    }

    public JsonPrimitive getInternalJsonPrimitive() {
        return this.internalJsonPrimitive;
    }
}
