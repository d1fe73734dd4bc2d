/*
 * Wraps one Gson JsonObject. The addProperty overloads forward to Gson, and the add overloads nest
 * other wrappers through their internal Gson elements. toString yields compact JSON, while
 * writeJsonToFile appends an indented rendering to a file and logs failures instead of throwing
 * them.
 */
package com.hp.rum.mobile.compatibility;

import com.google.gson.JsonObject;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonWriter;
import com.hp.rum.mobile.utils.RLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class CompatibleJsonObject {
    private JsonObject internalJsonObject = new JsonObject();

    public void addProperty(String property, String value) {
        internalJsonObject.addProperty(property, value);
    }

    public void addProperty(String property, Number value) {
        internalJsonObject.addProperty(property, value);
    }

    public void addProperty(String property, Boolean value) {
        internalJsonObject.addProperty(property, value);
    }

    public void addProperty(String property, Character value) {
        internalJsonObject.addProperty(property, value);
    }

    public void add(String property, CompatibleJsonObject obj) {
        internalJsonObject.add(property, obj.getInternalJsonObject());
    }

    public void add(String property, CompatibleJsonArray array) {
        internalJsonObject.add(property, array.getInternalJsonArray());
    }

    public JsonObject getInternalJsonObject() {
        return this.internalJsonObject;
    }

    @Override
    public String toString() {
        return internalJsonObject.toString();
    }

    public void writeJsonToFile(File file) {
        JsonWriter out = null;
        try {
            // The FileWriter opens in append mode, so repeated calls write several JSON objects
            // one after another into the same file rather than replacing it or forming an array.
            out = new JsonWriter(new FileWriter(file, true));

            out.setIndent("    ");
            out.setHtmlSafe(true);
            out.setLenient(true);

            Streams.write(this.internalJsonObject, out);
            out.flush();
        } catch(IOException e) {
            RLog.logErrorWithException("Problem while writing to json file", e);
        } finally {
            // Closing the writer also closes the FileWriter, even when writing failed; a close
            // error is only logged.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    RLog.logErrorWithException("Problem while writing to json file", e);
                }
            }
        }
    }

}
