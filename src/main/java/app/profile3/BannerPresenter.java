/*
 * Marker presenter contract for the banner that adds nothing beyond Presenter.
 */
package app.profile3;

import app.ui.base3.Presenter;

public interface BannerPresenter extends Presenter {

}
