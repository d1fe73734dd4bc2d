/*
 * Plan change screen callbacks: a loading flag, the order protocol returned on success, and the
 * success or error state.
 */
package app.changeplan.contract;

import app.ui.base3.PresenterProvider;

public interface ChangePlanView extends PresenterProvider<ChangePlanPresenter> {
    void setLoading(boolean loading);
    void showProtocol(String protocol);
    void showSuccess();
    void showError();
}
