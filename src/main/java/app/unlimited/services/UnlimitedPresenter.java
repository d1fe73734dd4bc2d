/*
 * Contract for a presenter that starts loading the unlimited services.
 */
package app.unlimited.services;

import app.ui.base3.Presenter;

public interface UnlimitedPresenter extends Presenter{
    void load();
}
