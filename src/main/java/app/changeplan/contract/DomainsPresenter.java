/*
 * Presenter actions for loading the bank and due date domain lists, and for sending tap, link and
 * typed analytics events.
 */
package app.changeplan.contract;

import app.ui.base3.Presenter;

public interface DomainsPresenter extends Presenter {
    void trackTap(String category, String action, String label);

    void trackLink(String category, String action, String label);

    void trackEvent(String type, String label);

    void loadDomains();
}
