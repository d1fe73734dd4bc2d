/*
 * View contract that supplies a Context, shows a result of any type, dismisses itself and hides
 * its spinner.
 */
package app.contract;

import android.content.Context;

public interface ViewCallback {

    Context getContext();

    <T> void showResult(T msg);

    void dismiss();

    void hideSpinner();
}
