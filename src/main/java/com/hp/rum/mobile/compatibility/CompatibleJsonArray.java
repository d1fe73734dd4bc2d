/*
 * Wraps one Gson JsonArray. Each add overload unwraps an object, primitive or raw element and
 * appends it, and addAll appends the elements of another wrapper's array. getInternalJsonArray
 * returns the live array rather than a copy, which is how CompatibleJsonObject nests it.
 */
package com.hp.rum.mobile.compatibility;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public class CompatibleJsonArray {

    JsonArray internalJsonArray = new JsonArray();

    public void add(CompatibleJsonObject obj) {
        internalJsonArray.add(obj.getInternalJsonObject());
    }

    public void addAll(CompatibleJsonArray array) {
        internalJsonArray.addAll(array.getInternalJsonArray());
    }

    public void add(JsonElement element) {
        internalJsonArray.add(element);
    }

    public void add(CompatibleJsonPrimitive primitive) {
        internalJsonArray.add(primitive.getInternalJsonPrimitive());
    }

    public JsonArray getInternalJsonArray() {
        return this.internalJsonArray;
    }

}
