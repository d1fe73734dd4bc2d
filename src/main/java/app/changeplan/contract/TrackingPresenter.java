/*
 * Minimal presenter contract that only forwards tap and typed analytics events.
 */
package app.changeplan.contract;

import app.ui.base3.Presenter;

public interface TrackingPresenter extends Presenter {
    void trackTap(String category, String action, String label);
    void trackEvent(String type, String label);
}
