/*
 * Single-method callback that reports a named screen along with extra parameters carried in a
 * Bundle.
 */
package app.changeplan.contract;

import android.os.Bundle;

public interface ScreenTracker {
    void trackScreen(String screenName, Bundle auxParams);
}
