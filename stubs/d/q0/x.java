// Stand-in for the minified name d.q0.x: androidx.work.WorkInfo (b = getState), with its State as x.a.
package d.q0;

import androidx.work.WorkInfo;

public final class x {
    public enum a { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }

    private final WorkInfo info;

    x(WorkInfo info) {
        this.info = info;
    }

    public a b() {
        return a.valueOf(info.getState().name());
    }
}
