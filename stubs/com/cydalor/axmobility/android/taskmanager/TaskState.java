// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the state of a scheduled session: not found, enqueued or running.
package com.cydalor.axmobility.android.taskmanager;

import java.util.UUID;

public final class TaskState {
    private final TaskType type;
    private final UUID id;
    private final boolean running;

    private TaskState(TaskType type, UUID id, boolean running) {
        this.type = type;
        this.id = id;
        this.running = running;
    }

    public static TaskState asNotFound(TaskType type) {
        return new TaskState(type, null, false);
    }

    public static TaskState asEnqueued(TaskType type, UUID id, boolean withDetails) {
        return new TaskState(type, id, false);
    }

    public static TaskState asRunning(TaskType type, UUID id, boolean withDetails) {
        return new TaskState(type, id, true);
    }

    public TaskType getType() {
        return type;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public String toString() {
        return type + (id == null ? " not found" : (running ? " running " : " enqueued ") + id);
    }
}
