// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the Android core's data model as the task manager sees it: values handed on to a session and the state of the
// last session. No session runs here, so there is no last session state (null).
package com.cydalor.axmobility.android.cpe;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class Datamodel {
    private static CycleState lastCycleState;

    private Datamodel() {
    }

    public enum CycleState {
        CYCLE_STATE_CANCELED
    }

    public static CycleState lastCycleState() {
        return lastCycleState;
    }

    public static Values fromData(Map<String, Object> data) {
        return new Values(data);
    }

    /** Parameter values by name, handed on to a session. */
    public static final class Values implements Serializable {
        private final HashMap<String, Object> data;

        private Values(Map<String, Object> data) {
            this.data = new HashMap<>(data);
        }

        public Map<String, Object> data() {
            return data;
        }
    }
}
