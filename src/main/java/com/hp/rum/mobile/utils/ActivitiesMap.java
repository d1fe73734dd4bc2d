package com.hp.rum.mobile.utils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Container for started activities management.
 * Supports looking activity by name without full class name.
 *
 */
public class ActivitiesMap {

    private Map<String, String> activitiesMap = new ConcurrentHashMap<String, String>();
    /**
     * Counts how many full keys share each simple name, e.g. "Main_1" and "Main_2" both count
     * toward "Main" (2).
     */
    private Map<String, Integer> activitiesCounter = new ConcurrentHashMap<String, Integer>();

    /**
     * The counter rises on every put, including a put that replaces an existing key.
     */
    public String put(String key, String value) {
        String simpleStr = getSimpleString(key);
        Integer counter = activitiesCounter.get(simpleStr);
        if (counter != null) {
            activitiesCounter.put(simpleStr, ++counter);
        } else {
            activitiesCounter.put(simpleStr, 1);
        }
        return activitiesMap.put(key, value);
    }

    public boolean containsKey(String key) {
        boolean result = false;
        result = activitiesMap.containsKey(key);
        if (!result) {
            Integer simpleCounter = activitiesCounter.get(getSimpleString(key));
            // A simple name counts as present only when exactly one stored key maps to it.
            if(simpleCounter != null && simpleCounter == 1) {
                result = true;
            }
        }
        return result;
    }

    public String get(String key) {
        String retValue = activitiesMap.get(key);

        // if result is not found the key can be the simple name of the activity
        if(retValue == null) {
            String simpleStr = getSimpleString(key);
            Integer simpleCounter = activitiesCounter.get(simpleStr);

            // if there is no activity with this simple name in the map (0) or there are more then one (>1) give up
            if(simpleCounter != null && simpleCounter == 1) {
                Iterator<Map.Entry<String, String>> iterator = activitiesMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    // Exact match against the simple name. The first matching entry in iteration
                    // order wins.
                    if(getSimpleString(entry.getKey()).equals(simpleStr)){
                        retValue = entry.getValue();
                        break;
                    }
                }
            }
        }

        return retValue;
    }

    public void clear() {
        activitiesMap.clear();
        activitiesCounter.clear();
    }

    public void remove(String key) {
        activitiesMap.remove(key);
        // The counter is decremented even if the full key was not in the map.
        String simpleStr = getSimpleString(key);
        Integer counter = activitiesCounter.get(simpleStr);
        if (counter != null) {
            if(counter == 1) {
                activitiesCounter.remove(simpleStr);
            } else {
                activitiesCounter.put(simpleStr, --counter);
            }
        }
    }

    private static String getSimpleString(String key) {
        String retValue = key;
        // Drops the text from the last "_" onward, e.g. "Main_3" becomes "Main". A key with no "_"
        // is its own simple name.
        int separatorIndex = key.lastIndexOf("_");
        if (separatorIndex >= 0) {
            retValue = key.substring(0, separatorIndex);
        }
        return retValue;
    }
}
