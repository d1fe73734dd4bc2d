/*
 * Shows one promotion from the owning adapter's offer list as a tappable row and opens a screen
 * for it on tap. It keeps no list of its own. The title reads adapter.offers.getPromotionList() at
 * bind time, and the click reads the same list again at tap time, so each sees the list as it is
 * at that moment. Exceptions thrown while binding are logged under a fixed tag instead of
 * propagating.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.PortalAppsOfferWebView;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.fragments.OfferInfoFragment;
import com.accenture.meutim.model.promotionseligible.Promotions;

import app.business.OfferEligibilityChecker;
import app.account.adapter.BaseViewHolder;
import app.account.adapter.OfferListPushAdapter;
import app.valrobex.ui.FragmentNavigator;

import logging.core.Logger2;

public class OfferListPushNotificationViewHolder extends BaseViewHolder {
    public OfferListPushAdapter adapter;
    public OfferEligibilityChecker promotionsBusinessLayer;
    public Context context;
    @Bind(R.id.viewOfferItemPushNotification)
    public LinearLayout viewOfferItemPushNotification;
    @Bind(R.id.txtOffer)
    public TextView txtOffer;

    public OfferListPushNotificationViewHolder(View rowView, Context context, OfferListPushAdapter adapter, OfferEligibilityChecker promotionsToShowInOfferTop) {
        super(rowView);
        ButterKnife.bind(this, rowView);
        this.context = context;
        this.adapter = adapter;
        this.promotionsBusinessLayer = promotionsToShowInOfferTop;
    }

    public void bindOffer(final int itemPosition) {
        try {
            // The listener is installed before the title is read, so an exception while reading
            // the title still leaves the row clickable.
            this.viewOfferItemPushNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment newFragment;
                    // When the first-offer test passes, the portal web view opens and the method
                    // returns early. That skips the adapter refresh and the offer info screen.
                    if (OfferListPushNotificationViewHolder.this.promotionsBusinessLayer.isFirstOfferOption(OfferListPushNotificationViewHolder.this.adapter.offers.getPromotionList().get(itemPosition))) {
                        FragmentNavigator.addOrFindFragment(
                                (MainActivity) context,
                                "PortalAppsOfferWebView",
                                new PortalAppsOfferWebView(),
                                R.id.fragments
                        );
                        return;
                    }

                    newFragment = new OfferInfoFragment();
                    Bundle data = new Bundle();
                    // Only the position is passed. Unlike the other offer holders, no "homeFlag"
                    // key is set.
                    data.putInt("itemPosition", itemPosition);
                    newFragment.setArguments(data);
                    // The adapter's refresh runs only on the offer info path, and it runs before
                    // that fragment is added.
                    adapter.refreshViewHolder();
                    FragmentNavigator.addOrFindFragment(
                            (MainActivity) context,
                            "OfferInfo",
                            newFragment,
                            R.id.fragments
                    );
                }
            });

            String offerTitle = this.adapter.offers.getPromotionList().get(itemPosition).getDescription();
            offerTitle = offerTitle.replaceAll("Acme", "ACME");
            // replace treats its argument literally. For this plain text it rewrites every
            // occurrence, just as replaceAll does on the line above.
            offerTitle = offerTitle.replace("acme", "ACME");

            this.txtOffer.setText(offerTitle);
        } catch (Exception e) {
            // The catch covers only the binding steps. The click body runs later, outside this
            // try.
            Logger2.tag("OfferList Push Error").log(e);
        }
    }
}
