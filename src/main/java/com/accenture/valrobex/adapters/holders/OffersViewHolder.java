/*
 * Drives the offers card on the offers screen. It switches among list, empty, loading and error
 * panels, fills the list with eligible promotions and routes item taps. The fragment feeds it
 * through showEligibleOffers. bindOffersList installs an adapter and an item listener, and
 * adjustListHeight then gives the ListView a fixed height per row. onOfferItemClick chooses a
 * destination by eligibility and promotion type, and a tap on the error panel calls refreshCard,
 * which shows loading and asks the fragment's settings to reload promotions.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.PortalAppsOfferWebView;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.dto.EligibleDTO;
import com.accenture.valrobex.fragments.OfferFragment;
import com.accenture.meutim.fragments.OfferInfoFragment;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.valrobex.core.manager.ProfileManager;

import app.business.OfferEligibilityChecker;
import app.offers.home.OffersOfferTracker;
import app.offers.segment.SegmentOffersTracker;
import app.account.adapter.BaseViewHolder;
import app.account.adapter.PromotionsAdapter;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import analytics.tracking.GoogleAnalyticsTracker;

import java.util.ArrayList;

public class OffersViewHolder extends BaseViewHolder {
    @Bind(R.id.offers_list)
    public LinearLayout linearLayoutOffers;
    @Bind(R.id.offers_empty_state)
    public LinearLayout linearLayoutOffersEmptyState;
    @Bind(R.id.offers_loading_state)
    public LinearLayout linearLayoutOffersLoadingState;
    @Bind(R.id.offers_error_state)
    public LinearLayout linearLayoutOffersErrorState;
    @Bind(R.id.listViewOffers)
    public ListView listViewOffers;
    public Context context;
    public FragmentActivity activity;
    public OfferFragment offerFragment;
    /**
     * Passed unchanged into the offer info arguments on the default tap path.
     */
    public int homeFlag = 0;
    public OfferEligibilityChecker promotionsBusinessLayer;
    public OffersOfferTracker planOffers;
    public SegmentOffersTracker tracker;

    public OffersViewHolder(
            View rowView,
            Context context,
            FragmentActivity activity,
            OfferFragment fragment,
            int homeFlag,
            OfferEligibilityChecker promotionsToShowInOfferTop
    ) {
        super(rowView);
        ButterKnife.bind(this, rowView);
        this.context = context;
        this.activity = activity;
        this.offerFragment = fragment;
        this.homeFlag = homeFlag;
        this.promotionsBusinessLayer = promotionsToShowInOfferTop;

        String planCode = ProfileManager.INSTANCE.getPlanCode();

        // A null plan code becomes an empty string, so the tracker always gets a non-null code.
        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // holder must be built while it is.
        if (planCode != null)
            loadPlanOffers(fragment.requireContext(), planCode);
        else
            loadPlanOffers(fragment.requireContext(), "");

        // This tracker uses the holder's context, while planOffers uses the fragment's context.
        tracker = new SegmentOffersTracker(context);
    }

    /**
     * Replaces planOffers, so calling it again changes the plan code used for later item taps.
     */
    public final void loadPlanOffers(Context context, String planCode) {
        planOffers = new OffersOfferTracker(context, planCode);
    }

    /**
     * Starts in the loading state. A non-null promotion list goes to bindOffersList, which
     * switches to the list or the empty panel. With no list, the error panel shows only when the
     * adapter flags noEligible and hasPluginOffers are both set. For example, noEligible true with
     * hasPluginOffers false leaves the loading panel visible.
     */
    public void showEligibleOffers(EligibleDTO eligibleDTO) {
        showState(3);

        if (eligibleDTO != null && eligibleDTO.getPromotionList() != null) {
            bindOffersList(listViewOffers, eligibleDTO.getPromotionList());
            adjustListHeight(listViewOffers);
        } else if (offerFragment.getOffersAdapter().noEligible
                && offerFragment.getOffersAdapter().hasPluginOffers) {
            showState(4);
        } else {
            showState(3);
        }
    }

    public final void adjustListHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();

        // No adapter is set when this ListView has never received a non-empty list, and the height
        // is then left as it was.
        if (adapter == null) {
            return;
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // Convert 48dp to pixel then multiply by count
        int heightPerItem = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        // Convert 1dp to pixel
        int itemDivider = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());

        // Rows get a fixed 48dp and the gaps between them 1dp, each truncated to whole pixels. At
        // density 1.5, 48dp gives 72px and 1dp gives 1px (1.5 truncated). Three rows therefore
        // give 72 × 3 + 1 × 2 = 218px.
        int totalHeight = heightPerItem * listView.getCount() + itemDivider * (listView.getCount() - 1);

        params.height = totalHeight;
        // Reassigning the params and requesting layout makes the new height take effect on the
        // next layout pass.
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    // 1 shows the offers list, 2 the empty state, 3 the loading state and 4 the error state
    public final void showState(int state) {
        // Each case makes exactly one of the four panels visible. Any other value matches no case
        // and leaves visibility unchanged.
        switch (state) {
            case 1:
                linearLayoutOffers.setVisibility(View.VISIBLE);
                linearLayoutOffersEmptyState.setVisibility(View.GONE);
                linearLayoutOffersLoadingState.setVisibility(View.GONE);
                linearLayoutOffersErrorState.setVisibility(View.GONE);
                break;
            case 2:
                linearLayoutOffers.setVisibility(View.GONE);
                linearLayoutOffersEmptyState.setVisibility(View.VISIBLE);
                linearLayoutOffersLoadingState.setVisibility(View.GONE);
                linearLayoutOffersErrorState.setVisibility(View.GONE);
                break;
            case 3:
                linearLayoutOffers.setVisibility(View.GONE);
                linearLayoutOffersEmptyState.setVisibility(View.GONE);
                linearLayoutOffersLoadingState.setVisibility(View.VISIBLE);
                linearLayoutOffersErrorState.setVisibility(View.GONE);
                break;
            case 4:
                linearLayoutOffers.setVisibility(View.GONE);
                linearLayoutOffersEmptyState.setVisibility(View.GONE);
                linearLayoutOffersLoadingState.setVisibility(View.GONE);
                linearLayoutOffersErrorState.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void bindOffersList(final ListView listViewOffers, final ArrayList<Promotions> offersList) {
        // The adapter is built even for an empty list, but it is attached only in the non-empty
        // branch. The empty branch switches panels and touches neither the adapter nor the
        // listener.
        PromotionsAdapter adapter = new PromotionsAdapter(this.activity, offersList);

        if (offersList.size() > 0) {
            showState(1);
            listViewOffers.setAdapter(adapter);
            // The lambda captures offersList, so a tapped position is looked up in the list passed
            // here.
            listViewOffers.setOnItemClickListener((parent, view, position, id) ->
                    onOfferItemClick(offersList, parent, view, position, id)
            );
        } else {
            showState(2);
        }
    }

    /**
     * Every tap is first recorded by planOffers. After that, the first-offer test wins over the
     * promotion type, then "PRODUCT_PLUGIN" and "PRODUCT_ROAMING" are handled, and every other
     * offer opens the offer info screen.
     */
    private void onOfferItemClick(
            ArrayList offersList,
            AdapterView parent,
            View view,
            int position,
            long id
    ) {
        Promotions offer = (Promotions) offersList.get(position);

        this.planOffers.trackOfferClick(offer.getDescription());

        if (promotionsBusinessLayer.isFirstOfferOption((Promotions) offersList.get(position))) {
            GoogleAnalyticsTracker.getInstance(context)
                    .trackEventWithLabel("AppMyAcme-{SEGMENT}-Ofertas",
                            "{SEGMENT}-Principais-Ofertas",
                            "{SEGMENT}-Portal-de-Apps");

            FragmentNavigator.addOrFindFragment(
                    (MainActivity) context,
                    "PortalAppsOfferWebView",
                    new PortalAppsOfferWebView(),
                    R.id.fragments
            );
        } else if (offer.getType().equals("PRODUCT_PLUGIN")) {
            // Plugin offers are recorded by the segment tracker and opened in detail by promotion
            // id.
            tracker.trackSegmentOffers(offer.getDescription());
            this.offerFragment.openOfferDetail(offer.getPromotionId());

            return;
        } else if (offer.getType().equals("PRODUCT_ROAMING")) {
            this.offerFragment.openRoamingScreen();

            return;
        } else {
            // The cast assumes PromotionsAdapter rows are TextViews. The label comes from the
            // row's visible text, not from the offer's description.
            TextView txt = (TextView) view;
            String labelName = AppUtils2.formatSegmentText(txt.getText().toString()).replaceAll(" ", "-");

            GoogleAnalyticsTracker.getInstance(context)
                    .trackEventWithLabel("AppMyAcme-{SEGMENT}-Ofertas",
                            "{SEGMENT}-Ofertas",
                            "{SEGMENT}-".concat(labelName));
            OfferInfoFragment offerInfoFragment = new OfferInfoFragment();
            Bundle args = new Bundle();
            // The offer info screen receives the tapped position together with this holder's
            // homeFlag.
            args.putInt("itemPosition", position);
            args.putInt("homeFlag", homeFlag);
            offerInfoFragment.setArguments(args);

            // This path uses addFragment, while the portal branch above uses addOrFindFragment.
            FragmentNavigator.addFragment(
                    (MainActivity) context,
                    "OfferInfo",
                    offerInfoFragment,
                    R.id.fragments
            );
        }
    }

    @OnClick(R.id.offers_error_state)
    public void refreshCard() {
        showState(3);

        if (offerFragment.offerSettings != null)
            offerFragment.offerSettings.loadPromotions(true);
    }
}
