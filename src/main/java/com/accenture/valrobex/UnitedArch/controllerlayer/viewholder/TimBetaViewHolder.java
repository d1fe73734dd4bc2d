/*
 * Holds the views of a home card with a close button and a send button, and routes their clicks to
 * the shared HomeCardsAdapter. The constructor stores the context and adapter, then binds the
 * views and click handlers with ButterKnife. A send click swaps the button label for a progress
 * bar, records an analytics event and asks the adapter to refresh the customer identifier.
 * hideLoading restores the label and hides the bar again.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.account.adapter.HomeCardsAdapter;
import app.home.usagecard.BaseSnackbarHolder;
import analytics.tracking.GoogleAnalyticsTracker;

public class TimBetaViewHolder extends BaseSnackbarHolder {

    @Bind(R.id.ll_tim_beta_container)
    public LinearLayout container;

    @Bind(R.id.btn_tim_beta_close)
    public ImageButton btnFechar;

    @Bind(R.id.btn_tim_beta_send)
    public Button btnSend;

    @Bind(R.id.pb_button_loading)
    public ProgressBar pbButtonLoading;

    public Context context;
    public HomeCardsAdapter adapter;

    public TimBetaViewHolder(View itemView, Context context, HomeCardsAdapter adapter){
        super(itemView);
        this.context = context;
        this.adapter = adapter;
        // The @Bind fields are null until this call returns, so no method here may run before the
        // constructor finishes.
        ButterKnife.bind(this,itemView);
    }

    public void hideLoading(){
        this.pbButtonLoading.setVisibility(View.GONE);
        // This puts back the label from resources that showLoading blanked, so the two methods
        // must be called in matching pairs.
        this.btnSend.setText(R.string.tim_beta_button_label);
    }

    public void showLoading(){
        this.pbButtonLoading.setVisibility(View.VISIBLE);
        // The label is emptied so that only the progress bar shows on the button while the request
        // is pending.
        this.btnSend.setText("");
    }

    @OnClick(R.id.btn_tim_beta_close)
    public void onClickClose(View v){
        // Removal is delegated to the adapter with the fixed argument 5, not this holder's adapter
        // position.
        adapter.removeCard(5);
    }

    @OnClick(R.id.btn_tim_beta_send)
    public void onClickSend(View v){
        // The loading state is shown first and stays until something calls hideLoading.
        showLoading();
        GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel("AppValroBex-{SEGMENT}-Home",
                "{SEGMENT}-TIM-Beta", "{SEGMENT}-Clique-no-Desafio");
        adapter.refreshCustomerIdentifier();
    }

    public void bindData(int originalPosition, HomeCardsAdapter adapter) {

    }

}
