/*
 * Drives a screen of at most two rows: an offer card at position 0 and, once added, a footer at
 * position 1. The constructor registers the adapter on the default EventBus. Its onEvent handlers
 * receive eligible-offer lists, balance lists, activation results and request errors. They store
 * these in shared public fields (eligibleOffers, rechargeBalance, cardState, activationResult) and
 * call notifyItemChanged(0), so the card holder re-binds and reads the new state. The footer is
 * appended at most once, when itemCount is still 1. Call unregisterFromBus to stop event delivery
 * once the adapter is no longer used.
 */
package app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import app.balance.model.BalanceDomain;
import app.balancehistory.ConfigManager;
import app.balancehistory.PromotionsManager;
import app.util.CollectionUtils2;

import com.accenture.valrobex.adapters.doubtsholder.FAQViewHolder;
import com.accenture.valrobex.adapters.holders.OfferInfoPushNotificationViewHolder;
import com.accenture.meutim.dto.EligibleDTO;
import com.accenture.valrobex.event.RefreshOfferInfoPushNotificationAdapterEvent;
import com.accenture.valrobex.fragments.OfferInfoPushNotificationFragment;
import com.accenture.meutim.model.activepromotion.ActivatePromotionResult;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.promotionseligible.Eligible;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.core.manager.ProfileManager;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public class OfferInfoPushAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be non-null before construction ends, because initFromFragment dereferences it from the
     * constructor.
     */
    public OfferInfoPushNotificationFragment fragment = null;
    public OfferInfoPushNotificationViewHolder offerInfoHolder;
    public FAQViewHolder faqHolder;
    public EligibleDTO eligibleOffers;
    public Context context;
    public BalanceDomain rechargeBalance;
    /**
     * Either 1 or 2; only showFooter raises it to 2.
     */
    public int itemCount = 1;
    /**
     * The code sets 0 when a target offer is found, 2 when offers exist but none match, 3 for an
     * empty list, 4 on reset, 5 on missing data or errors, 6 on an activation result and 7 on an
     * activation error.
     */
    public int cardState = 1;
    /**
     * Together with targetOfferId, lets updateOffersState choose state 0; cleared whenever the
     * footer is added.
     */
    public boolean pendingFirstLoad = true;
    public boolean isLoading = false;
    /**
     * Ensures handleProfileState runs from initFromFragment only on its first call.
     */
    public boolean needsInit = true;
    public String targetOfferId;
    public ActivatePromotionResult activationResult;
    public final static int ITEM_OFFER = 0;
    public final static int ITEM_FOOTER = 1;

    public OfferInfoPushAdapter(final Context context, final OfferInfoPushNotificationFragment fragment) {
        this.context = context;
        this.fragment = fragment;

        // The isRegistered check keeps a second register call from failing if this instance is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Runs last so that context and fragment are already set.
        initFromFragment();
    }

    public boolean isOfferEligible(Promotions promotion) {
        return fragment.isOfferEligible(promotion, rechargeBalance);
    }

    public String getTargetOfferId() {
        return targetOfferId;
    }

    public void dismissFragment() {
        fragment.refreshMainActivity();
    }

    /**
     * Callers check itemCount == 1 first, so the insertion at position 1 is reported only once.
     */
    public final void showFooter() {
        itemCount = 2;
        notifyItemInserted(1);
    }

    public void exitWithEvent(Serializable event) {
        fragment.openRechargePayment(event);
    }

    public void refreshFragment() {
        fragment.closeFragment();
    }

    /**
     * Both inputs are cleared, so updateOffersState returns early until a new offer list arrives,
     * and also a new balance if the profile is activated with a valid customer.
     */
    public void resetOffers() {
        eligibleOffers = null;
        rechargeBalance = null;
        cardState = 4;
        notifyItemChanged(0);

        PromotionsManager offers = fragment.homeController;

        if (offers != null) {
            offers.loadPromotions(true);
        }

        // The balance is reloaded only for an activated profile whose fragment has an offer
        // helper.
        if (ProfileManager.INSTANCE.isProfileActivated() && fragment.getOfferHelper() != null) {
            fragment.getOfferHelper().refreshBalance();
        }
    }

    public final void handleProfileState() {
		// Applies only to an activated profile without a valid customer; it resets the card to
		// state 1 and reloads the balance.
		if (!ProfileManager.INSTANCE.hasValidCustomer() && ProfileManager.INSTANCE.isProfileActivated()) {
            cardState = 1;
            notifyItemChanged(0);
            fragment.getOfferHelper().refreshBalance();
        }
    }

    public final void initFromFragment() {
        // A non-empty promotion id makes it the target offer and sets the toolbar title; an empty
        // id clears the target.
        if (fragment.getPromotionId().length() > 0) {
            itemCount = 1;
            pendingFirstLoad = true;
            targetOfferId = fragment.getPromotionId();
            cardState = 1;
            ((TextView)fragment.toolbarOffers.findViewById(R.id.toolbar_title)).setText(R.string.push_notification_title_offers);
        } else {
            targetOfferId = null;
        }

        if (needsInit) {
            needsInit = false;
            handleProfileState();
        }
    }

    public void setTargetOfferId(String offerId) {
        targetOfferId = offerId;
    }

    public void unregisterFromBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void updateOffersState() {
        // Waits for the offer list and, for an activated profile with a valid customer, the
        // recharge balance; returning here skips the row refresh.
        if (eligibleOffers == null || (ProfileManager.INSTANCE.hasValidCustomer() && ProfileManager.INSTANCE.isProfileActivated() && rechargeBalance == null))
            return;

        // A null promotion list leaves cardState unchanged, but the footer and refresh steps below
        // still run.
        if (eligibleOffers.getPromotionList() != null) {
            if (!eligibleOffers.getPromotionList().isEmpty()) {
                // Example: pendingFirstLoad is true and the fragment's id or targetOfferId is
                // present in the list, giving state 0; if neither id is found, state 2.
                if ((pendingFirstLoad || targetOfferId != null) && (eligibleOffers.getPromotionById(fragment.getPromotionId()) != null || eligibleOffers.getPromotionById(targetOfferId) != null)) {
                    cardState = 0;
                } else {
                    cardState = 2;
                }
            } else {
                cardState = 3;
            }
        }

        // The footer appears on the first update that is not state 0; clearing pendingFirstLoad
        // means later updates reach state 0 only through a non-null targetOfferId.
        if (itemCount == 1 && cardState != 0) {
            pendingFirstLoad = false;
            showFooter();
        }

        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position except 0 maps to the footer.
        if (position == 0)
            return ITEM_OFFER;

        return ITEM_FOOTER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding is printed, and the row keeps its previous content.
        try {
            switch (getItemViewType(position)) {
                case ITEM_OFFER:
                    ((OfferInfoPushNotificationViewHolder) holder).bindData(position);
                    break;
                case ITEM_FOOTER:
                    ((FAQViewHolder) holder).bindBlock(position);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_OFFER:
                View offerView = LayoutInflater.from(context).inflate(R.layout.fragment_offer_item, parent, false);

                // The most recently created card holder is kept in offerInfoHolder.
                offerInfoHolder = new OfferInfoPushNotificationViewHolder(offerView, context, this);

                return offerInfoHolder;
            case ITEM_FOOTER:
                // The footer is inflated against the fragment's recyclerView rather than the
                // passed parent.
                View footerView = LayoutInflater.from(context).inflate(R.layout.offers_item_footer, fragment.recyclerView, false);
                faqHolder = new FAQViewHolder(footerView, context, fragment);

                return faqHolder;
            default:
                // getItemViewType only yields 0 or 1, so this branch is not reached through it.
                return null;
        }
    }

    public void onEvent(EligibleDTO eligibleList) {
        eligibleOffers = eligibleList;

        // A null event or null list sets state 5 and still adds the footer once.
        if (eligibleList == null || eligibleList.getPromotionList() == null) {
            cardState = 5;

            if (itemCount == 1) {
                pendingFirstLoad = false;
                showFooter();
            }

            notifyItemChanged(0);
        } else {
            updateOffersState();
        }
    }

    public void onEvent(List<BalanceDomain> balances) {
        // A non-empty list is scanned for the first title equal to "recarga" ignoring case.
        // Example: titles ["Bonus", "RECARGA"] select the second. rechargeBalance is reset first
        // so a stale match is not kept.
        if (!CollectionUtils2.isEmpty(balances)) {
            rechargeBalance = null;
            for (BalanceDomain balance : balances) {
                if (balance.getTitle().toLowerCase().equals("recarga")) {
                    rechargeBalance = balance;
                    break;
                }
            }

            // No match, or an empty list, sets state 5 without calling updateOffersState.
            if (rechargeBalance == null) {
                cardState = 5;
                notifyItemChanged(0);
            } else {
                updateOffersState();
            }
        } else {
            cardState = 5;
            notifyItemChanged(0);
        }
    }

    public void onEvent(RefreshOfferInfoPushNotificationAdapterEvent event) {
        handleProfileState();
    }

    /**
     * The result is stored for the card holder to read when it re-binds.
     */
    public void onEvent(ActivatePromotionResult result) {
        cardState = 6;
        activationResult = result;
        notifyItemChanged(0);
    }

    public void onEvent(RequestCallBackError callBackError) {
        // Errors are routed by request name; other names are ignored.
        switch (callBackError.getRequestName()) {
            case "requestBalanceBasic":
                cardState = 5;
                notifyItemChanged(0);
                break;
            case "requestEligible":
                //Caso tenha falha de eligible, carregar ofertas do habilitador
                Module firstOffersOptionConfig = ConfigManager.getInstance(context).getConfig2().getModuleByName("first-offer-option");


                // The fallback runs only when the "first-offer-option" module is active for the
                // current segment code.
                if (firstOffersOptionConfig != null && firstOffersOptionConfig.isActive(ProfileManager.getSegmentCode())) {
                    //Busca Promoções Habilitadores
                    PromotionsManager promotionsManager = new PromotionsManager();
                    // Merging with an empty Eligible yields the fallback promotions; promotions
                    // passed through Promotions.filterRoaming are used unless the "roaming" module
                    // is active.
                    Collection<Promotions> listPromotions = promotionsManager.mergePromotions(new Eligible());

                    if(null != listPromotions && !listPromotions.isEmpty()){
                        // checking if roaming option is enabled
                        Module roamingOptionConfig = ConfigManager.getInstance(context).getConfig2().getModuleByName("roaming");
                        eligibleOffers = roamingOptionConfig != null && roamingOptionConfig.isActive()
                                ? new EligibleDTO(listPromotions)
                                : new EligibleDTO(Promotions.filterRoaming(listPromotions));
                    }
                }

                // State 5 is set first; updateOffersState below overwrites it whenever it finds a
                // non-null promotion list.
                cardState = 5;

                if (itemCount == 1) {
                    pendingFirstLoad = false;
                    showFooter();
                }

                // Uses the same condition as the early return in updateOffersState, so only the
                // row is refreshed; eligibleOffers may still hold an earlier list.
                if (eligibleOffers == null || (ProfileManager.INSTANCE.hasValidCustomer() && ProfileManager.INSTANCE.isProfileActivated() && rechargeBalance == null))
                    notifyItemChanged(0);
                else
                    updateOffersState();
                break;
            case "activatePromotion":
                cardState = 7;
                notifyItemChanged(0);
                break;
        }
    }
}
