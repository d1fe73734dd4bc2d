/*
 * Presenter for the terms screen whose label is the terms text, taken from a ConfigTermsSource
 * built with the same context in the constructor.
 */
package app.terms.presenter;

import android.content.Context;

import app.injection.BasePresenter;
import app.resources2.screen.Labelled;
import app.resources2.screen.ScreenTrackable;
import app.resources2.screen.ScreenTrackableSource;
import app.terms.data.ConfigTermsSource;

public class TermsPresenterImpl extends BasePresenter implements ScreenTrackable {

    public Context context;
    public ScreenTrackableSource view;
    public Labelled termsSource;

    public TermsPresenterImpl(Context context, ScreenTrackableSource view) {
        this.context = context;
        this.view = view;
        termsSource = new ConfigTermsSource(context);
    }

    @Override
    public String getLabel() {
        // Reads the config again on each call, so the label follows the current config.
        return termsSource.getName();
    }
}
