/*
 * Invoice status screen callbacks; showMessage is declared to throw a checked Exception, so
 * callers must handle it.
 */
package app.caltelin.view;

import app.ui.base3.Presenter;

public interface InvoiceStatusView extends Presenter {

    void showStatus(String status, boolean send);

    void hideLoading();

    public void showMessage(String message) throws Exception;
}
