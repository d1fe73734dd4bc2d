package com.valrobex.presentation.unlimitedservices.presenter;

import android.content.Context;

import com.valrobex.presentation.unlimitedservices.UnlimitedServicesContract;

/**
 * Presenter of a legacy unlimited-services card: it keeps the card until the card lets it go.
 */
public class UnlimitedServicesPresenter implements UnlimitedServicesContract.Presenter {

    private final Context context;
    private UnlimitedServicesContract.View view;

    public UnlimitedServicesPresenter(Context context, UnlimitedServicesContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
