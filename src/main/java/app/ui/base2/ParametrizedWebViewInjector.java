package app.ui.base2;

import androidx.lifecycle.ViewModelProvider;

import app.injection.Presenter;

public final class ParametrizedWebViewInjector<P extends Presenter> {

    public static <P extends Presenter> void injectViewModelFactory(BaseMvpFragment<P> activity, ViewModelProvider.Factory viewModelFactory) {
        // Despite the parameter name, this sets a BaseMvpFragment's viewModelFactory.
        activity.setViewModelFactory(viewModelFactory);
    }
}
