package com.valrobex.presentation.activeoffer.presenter;

import android.content.Context;

import com.accenture.meutim.dto.EligibleDTO;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.model.activeoffer.domain.ActiveOffersData;
import com.valrobex.model.activeoffer.domain.PromotionItem;
import com.valrobex.presentation.activeoffer.ActiveOffersContract;

import java.util.ArrayList;
import java.util.List;

import app.balancehistory.PromotionsManager;
import de.greenrobot.event.EventBus;

/**
 * Loads the customer's eligible promotions through PromotionsManager (cache or requestEligible)
 * and shows each by its description; an empty list hides the card, a failed request shows the
 * error.
 */
public class ActiveOffersPresenter implements ActiveOffersContract.Presenter {

    private final Context context;
    private ActiveOffersContract.ActiveOffersView view;

    public ActiveOffersPresenter(Context context, ActiveOffersContract.ActiveOffersView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void start() {
        if (view == null) {
            return;
        }
        view.showLoading();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        new PromotionsManager(context).loadPromotions(false);
    }

    public void onEvent(EligibleDTO dto) {
        EventBus.getDefault().unregister(this);
        if (view == null) {
            return;
        }
        List<PromotionItem> items = new ArrayList<>();
        for (Promotions promotion : dto.promotionList) {
            items.add(new PromotionItem(promotion.getDescription()));
        }
        if (items.isEmpty()) {
            view.hideAll();
            return;
        }
        view.showOffers(new ActiveOffersData(items));
        view.showContent();
    }

    public void onEvent(RequestCallBackError error) {
        if (!"requestEligible".equals(error.getRequestName())) {
            return;
        }
        EventBus.getDefault().unregister(this);
        if (view != null) {
            view.showError();
        }
    }

    @Override
    public void detachView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        view = null;
    }
}
