/*
 * Shows one entry of a shared promotions list as a tappable row on the home screen and sends a tap
 * to the matching screen. The constructor binds the row's views and keeps the context, the list,
 * the home fragment and the eligibility checker. The row reacts to taps only after bindOffer has
 * run for a position, because bindOffer installs the listener that passes that position and offer
 * to handleOfferClick. Every tap also reports to the shared analytics singleton and to a
 * per-holder offer tracker.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.PortalAppsOfferWebView;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.meutim.fragments.OfferInfoFragment;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.valrobex.core.manager.ProfileManager;

import app.business.OfferEligibilityChecker;
import app.offers.home.OfferTracker;
import app.account.adapter.BaseViewHolder;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import analytics.tracking.GoogleAnalyticsTracker;
import app.ui.helpers.CrashReporter;

import java.util.ArrayList;

public class HomeOfferListItemViewHolder extends BaseViewHolder {
    public Context context;
    public ArrayList<Promotions> promotions;
    public HomeFragment homeFragment;
    public OfferEligibilityChecker promotionsBusinessLayer;
    public OfferTracker tracker;

    @Bind(R.id.view_offer_item)
    public View viewOfferItem;
    @Bind(R.id.main_view_home_offer_item)
    public LinearLayout mainView;
    @Bind(R.id.txtOffer)
    public TextView txtOffer;

    public HomeOfferListItemViewHolder(View rowView, Context context, ArrayList<Promotions> promotionList, HomeFragment homeFragment, OfferEligibilityChecker promotionsToShowInOfferTop) {
        super(rowView);
        ButterKnife.bind(this, rowView);
        this.context = context;
        this.homeFragment = homeFragment;
        this.promotions = promotionList;
        this.promotionsBusinessLayer = promotionsToShowInOfferTop;
        // The tracker reads the profile's plan code once, here, so it keeps the code that was
        // current when the holder was built.
        this.tracker = new OfferTracker(this.context, ProfileManager.INSTANCE.getPlanCode());
    }

    public void bindOffer(final int itemPosition) {
        try {
            // A position outside the list, or a null description, throws here. The catch below
            // sends the exception to the crash reporter, and the row keeps whatever text and
            // listener it had before.
            final Promotions offer = this.promotions.get(itemPosition);

            String offerTitle = offer.getDescription();
            // Only the capitalised and the all-lowercase spellings are rewritten to upper case.
            // Other mixes of case stay as they are.
            offerTitle = offerTitle.replaceAll("Acme", "ACME");
            offerTitle = offerTitle.replaceAll("acme", "ACME");

            this.txtOffer.setText(offerTitle);

            // Both branches are needed because holders are reused. A holder that hid its separator
            // for position 0 and is then bound to position 3 must show it again.
            if (itemPosition == 0) {
                this.viewOfferItem.setVisibility(View.GONE);
            } else {
                this.viewOfferItem.setVisibility(View.VISIBLE);
            }

            // The lambda captures this position and offer. Rebinding replaces the listener, so a
            // reused row never opens the offer it showed earlier.
            mainView.setOnClickListener(v -> this.handleOfferClick(itemPosition, offer, v));

        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * The eligibility checker's first-offer test wins over the promotion type. A "PRODUCT_PLUGIN"
     * offer is opened by the home fragment, and any other offer opens the offer info screen.
     * Whichever branch runs, the method then records a label event and the tracker click.
     */
    private void handleOfferClick(
            int itemPosition,
            Promotions offer,
            View view
    ) {
        if (promotionsBusinessLayer.isFirstOfferOption(promotions.get(itemPosition))) {
            GoogleAnalyticsTracker.getInstance(context)
                    .trackEventWithLabel("AppMyAcme-{SEGMENT}-Home",
                            "{SEGMENT}-Ofertas-Para-Voce",
                            "{SEGMENT}-Portal-de-Apps");

            // The portal web view goes into the R.id.fragments container, while the offer info
            // screen below goes into R.id.home_container.
            FragmentNavigator.addOrFindFragment(
                    (MainActivity) context,
                    "PortalAppsOfferWebView",
                    new PortalAppsOfferWebView(),
                    R.id.fragments
            );
        } else if (offer.getType().equals("PRODUCT_PLUGIN")) {
            homeFragment.openPromotionOffer(offer.getPromotionId());
        } else {
            OfferInfoFragment offerInfoFragment = new OfferInfoFragment();
            Bundle args = new Bundle();
            args.putInt("itemPosition", itemPosition);
            // This holder always passes the fixed flag 99 under "homeFlag". OffersViewHolder
            // passes its own homeFlag field under the same key.
            args.putInt("homeFlag", 99);
            offerInfoFragment.setArguments(args);

            FragmentNavigator.addOrFindFragment(
                    (MainActivity) context,
                    "OfferInfo",
                    offerInfoFragment, R.id.home_container);
        }

        // Each space in the formatted text becomes a hyphen. For example, if formatting returns
        // "Mais Dados", the label sent is "{SEGMENT}-Mais-Dados".
        String labelName = AppUtils2.formatSegmentName(offer.getDescription()).replaceAll(" ", "-");

        // This runs after every branch, so a first-offer tap records two events: the portal event
        // above and this one.
        GoogleAnalyticsTracker.getInstance(context)
                .trackEventWithLabel("AppMyAcme-{SEGMENT}-Home",
                        "{SEGMENT}-Ofertas-Para-Voce",
                        "{SEGMENT}-".concat(labelName));

        tracker.trackOfferClick(offer.getDescription());
    }
}
