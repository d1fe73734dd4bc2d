/*
 * Declares no callbacks of its own; its only role is to provide a TrackingPresenter.
 */
package app.changeplan.contract;

import app.ui.base3.PresenterProvider;

public interface TrackingView extends PresenterProvider<TrackingPresenter> {

}
