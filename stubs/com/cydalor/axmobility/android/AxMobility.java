// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// its entry point. The native core is not here; loading it only marks it loaded, so its log can be used, and a
// restart keeps the settings (their notification) that the core was started with. No session (Cycle) is held
// with the server: a cycle's run reports that it did not take place.
package com.cydalor.axmobility.android;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.android.settings.Notification;
import com.cydalor.axmobility.android.taskmanager.TaskType;
import com.cydalor.axmobility.type.TR69Event;

import java.util.UUID;

public final class AxMobility {
    private static boolean initialized;
    private static AxSettings settings;

    private AxMobility() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadCore() {
        initialized = true;
    }

    public static void restart(Service service, AxSettings settings) {
        AxMobility.settings = settings;
        initialized = true;
    }

    /** The notification of the settings that the core was started with, or null before a start. */
    public static Notification getNotification() {
        return settings == null ? null : settings.getNotification();
    }

    /** One session with the server for an event. */
    public static final class Cycle {
        private final String tag;
        private final UUID taskId;
        private final TR69Event event;
        private final TaskType taskType;

        private Cycle(Builder builder, TaskType taskType) {
            this.tag = builder.tag;
            this.taskId = builder.taskId;
            this.event = builder.event;
            this.taskType = taskType;
        }

        /** Whether the session took place; none can without the engine. */
        public boolean run(Context context) {
            Log.w(tag == null ? "com.cydalor.axmobility" : tag,
                    "no AxMobility engine to hold the " + taskType + " session " + taskId + " for " + event);
            return false;
        }

        public static final class Builder {
            private String tag;
            private UUID taskId;
            private TR69Event event;
            private Datamodel.Values values;

            public Builder withTag(String tag) {
                this.tag = tag;
                return this;
            }

            public Builder withTaskId(UUID taskId) {
                this.taskId = taskId;
                return this;
            }

            public Builder withTR69Event(TR69Event event) {
                this.event = event;
                return this;
            }

            public Builder withValues(Datamodel.Values values) {
                this.values = values;
                return this;
            }

            public Cycle build(TaskType taskType) {
                return new Cycle(this, taskType);
            }
        }
    }
}
