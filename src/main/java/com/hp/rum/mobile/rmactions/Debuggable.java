package com.hp.rum.mobile.rmactions;

import org.json.JSONObject;

/**
 * This interface should be implemented by all classes that would like to print information to the UI / LogCat.
 * This is useful if you would like to print JSON information to UI in a pretty format.
 */
public interface Debuggable {
    /**
     * Key under which getDebuggableType() is written into the JSON, so a reader can tell which
     * kind of object produced it.
     */
    public static final String DEBUGGABLE_TYPE = "DEBUGGABLE_TYPE";

    /**
     * Convert the object to JSON
     * @return JSONObject that represents the debuggable object
     */
    public JSONObject objectToJson();

    /**
     *
     * @return The debuggable type. Will be appended to the JSON as DEBUGGABLE_TYPE
     */
    public String getDebuggableType();
}
