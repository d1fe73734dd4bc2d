package app.ui.base2;

import d.u.g0;

import app.injection.Presenter;

public final class ParametrizedWebViewInjector<P extends Presenter> {

    public static <P extends Presenter> void injectViewModelFactory(BaseMvpFragment<P> activity, g0.b viewModelFactory) {
        // Despite the parameter name, this sets a BaseMvpFragment's viewModelFactory.
        activity.setViewModelFactory(viewModelFactory);
    }
}
