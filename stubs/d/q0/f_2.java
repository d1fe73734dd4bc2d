// Stand-in for the minified name d.q0.f_2: androidx.work.ExistingPeriodicWorkPolicy.
package d.q0;

import androidx.work.ExistingPeriodicWorkPolicy;

public enum f_2 {
    REPLACE(ExistingPeriodicWorkPolicy.REPLACE),
    KEEP(ExistingPeriodicWorkPolicy.KEEP);

    final ExistingPeriodicWorkPolicy policy;

    f_2(ExistingPeriodicWorkPolicy policy) {
        this.policy = policy;
    }
}
