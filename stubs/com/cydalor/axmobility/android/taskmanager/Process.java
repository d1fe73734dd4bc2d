// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the record of the task that is scheduled (one at a time), kept in the app's shared preferences so that it
// outlives the process. No session runs here, so a recorded task is never marked running.
package com.cydalor.axmobility.android.taskmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydalor.axmobility.type.TR69Event;

import java.util.UUID;

public final class Process {
    private static final String PREFERENCES = "com.cydalor.axmobility.process";

    private Process() {
    }

    public static void setEnqueued(Context context, TaskType type, UUID id, String tag, TR69Event event, int delaySeconds) {
        preferences(context).edit()
                .putString("type", type.name())
                .putString("id", id.toString())
                .putString("tag", tag)
                .putInt("event", event.getValue())
                .putLong("runTime", System.currentTimeMillis() + delaySeconds * 1000L)
                .apply();
    }

    public static ProcessInfo getInfo(Context context) {
        SharedPreferences preferences = preferences(context);
        String type = preferences.getString("type", null);
        String id = preferences.getString("id", null);
        if (type == null || id == null) {
            return new ProcessInfo(true, false, null, null, 0);
        }
        return new ProcessInfo(false, false, TaskType.valueOf(type), UUID.fromString(id), preferences.getLong("runTime", 0));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
