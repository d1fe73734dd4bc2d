/*
 * A placeholder row for the unlimited-services list that shows a loading card, an error card, or
 * neither. showLoading, showError and hideAll switch the visibility of the two cards so that at
 * most one is visible. A tap on the error card asks the hosting MainActivity to refresh the home
 * screen. A presenter is built from the stored context and this view whenever one is requested.
 */
package com.valrobex.presentation.unlimitedservices.view;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import app.util.CollectionUtils2;
import com.valrobex.core.base.BaseContract;
import com.valrobex.core.base.BaseViewHolder;
import com.valrobex.model.unlimitedservices.entity.UnlimitedService;
import com.valrobex.presentation.unlimitedservices.UnlimitedServicesContract;
import com.valrobex.presentation.unlimitedservices.presenter.UnlimitedServicesPresenter;

import java.util.List;

public class UnlimitedDefaultViewHolder extends BaseViewHolder implements UnlimitedServicesContract.View {

    @Bind(R.id.default_error_card_unlimited) ConstraintLayout cardError;
    @Bind(R.id.default_loading_card_unlimited) ConstraintLayout cardLoading;
    private Context context;

    public UnlimitedDefaultViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public BaseContract.BasePresenter getPresenter() {
        // Each call builds a new presenter; no presenter is stored between calls.
        return createPresenter();
    }

    public void showLoading() {
        cardError.setVisibility(View.GONE);
        cardLoading.setVisibility(View.VISIBLE);
    }

    public void showError() {
        cardLoading.setVisibility(View.GONE);
        cardError.setVisibility(View.VISIBLE);
    }

    public void hideAll() {
        cardError.setVisibility(View.GONE);
        cardLoading.setVisibility(View.GONE);
    }

    public void hideIfEmpty(List<UnlimitedService> list) {
        // The cards are hidden only when CollectionUtils2.isEmpty reports the list as empty.
        // Otherwise their visibility stays as it was.
        if (CollectionUtils2.isEmpty(list)) {
            hideAll();
        }
    }

    public UnlimitedServicesContract.Presenter createPresenter() {
        return new UnlimitedServicesPresenter(context, this);
    }

    @OnClick(R.id.default_error_card_unlimited)
    public void refreshLayout(){
        // The cast requires the context passed to the constructor to be a MainActivity. Any other
        // Context throws ClassCastException here on tap.
        MainActivity mainActivity = ((MainActivity) context);
        mainActivity.refreshHome();
    }
}
