/*
 * Shows the offer detail opened from a pending push notification. onViewCreated reads the
 * promotion id from AppUtils2.pushNotificationItem and builds the OfferInfoPushAdapter and
 * helpers. It then clears that pending push and asks MainActivity's balance helper to reload
 * promotions. The back key, the toolbar arrow and a closed dialog all lead to closeFragment, which
 * pops this fragment through FragmentNavigator.
 */
package com.accenture.valrobex.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.dto.EligibleDTO;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.lanlevio.module.data.model.pushnotification.PushNotificationItem;
import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment;

import de.greenrobot.event.EventBus;

import app.balance.model.BalanceDomain;
import app.paynow.model.PaymentFlow;
import app.account.adapter.OfferInfoPushAdapter;
import app.business.OfferEligibilityChecker;
import app.balancehistory.BalanceBasicPublisher;
import app.balancehistory.PromotionManager;
import app.balancehistory.PromotionsManager;
import app.dialog.BaseFragment;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;

import java.io.Serializable;

/**
 * Tela de detalhe da promoção
 */
public class OfferInfoPushNotificationFragment extends BaseFragment
        implements ReusableDialog.DialogActionListener {

    public BalanceBasicPublisher offerHelper;

    public PromotionManager paymentHelper;

    /**
     * Starts as "", and getPromotionId turns a null stored here back into "".
     */
    public String promotionId = "";

    /**
     * Created in onViewCreated only when hosted in MainActivity; otherwise isOfferEligible creates
     * it on first use.
     */
    public OfferEligibilityChecker eligibilityChecker;

    /**
     * MainActivity's balance helper, taken by initHelpers and restoreHomeState when one is
     * present.
     */
    public PromotionsManager homeController;

    @Bind(R.id.offers_toolbar)
    public Toolbar toolbarOffers;

    @Bind(R.id.recycleViewPushNotificationItem)
    public RecyclerView recyclerView;

    /**
     * Created once in setupRecyclerView and reused if the view is rebuilt; onDestroy detaches it
     * from the bus.
     */
    public OfferInfoPushAdapter selviTorAdapter;

    @Override
    public void bindViews() {
        this.trackScreen(getString(R.string.screen_name_ofertas_detalhes));
    }

    @Override
    public void loadContent() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfirm(int returnType) {

    }

    @Override
    public void onClose() {
        closeFragment();
    }

    /**
     * Passes false to loadPromotions on MainActivity's helper; outside MainActivity, or when there
     * is no helper, nothing reloads.
     */
    public void restoreHomeState() {

        if (isHostedInMainActivity() && ((MainActivity) getActivity()).getBalanceHelper() != null) {
            homeController = ((MainActivity) getActivity()).getBalanceHelper();
            homeController.loadPromotions(false);
        }
    }

    /**
     * Creating the checker here covers hosts other than MainActivity, where onViewCreated leaves
     * it null.
     */
    public boolean isOfferEligible(Promotions offer, BalanceDomain balanceSummaryItemDomain) {
        if (eligibilityChecker == null) {
            eligibilityChecker = new OfferEligibilityChecker(getContext());
        }
        return eligibilityChecker.isOfferEligible(offer, balanceSummaryItemDomain);
    }

    public void clearPendingPushNotification() {
        // Clearing the item stops OfferFragment.onCreate from opening this screen again for the
        // same push.
        AppUtils2.pushNotificationItem = null;
    }

    public PromotionManager getPaymentHelper() {
        return paymentHelper;
    }

    public BalanceBasicPublisher getOfferHelper() {
        return offerHelper;
    }

    public String getPromotionId() {
        // setPromotionId can receive null from the push item, so callers always get a non-null id.
        if (promotionId == null) {
            promotionId = "";
        }
        return promotionId;
    }

    public void setPromotionId(String promotionID) {
        this.promotionId = promotionID;
    }

    public void initHelpers() {
        if (isHostedInMainActivity() && ((MainActivity) getActivity()).getBalanceHelper() != null) {
            homeController = ((MainActivity) getActivity()).getBalanceHelper();
        }
        // paymentHelper is rebuilt on every onViewCreated, while homeController is replaced only
        // when MainActivity supplies one.
        paymentHelper = new PromotionManager(getActivity());
    }

    public boolean isHostedInMainActivity() {
        return getActivity() != null && getActivity() instanceof MainActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_push_notification_offer_item, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);

        if (selviTorAdapter != null) {
            selviTorAdapter.unregisterFromBus();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        attachBackKeyListener(this);
    }

    public final void attachBackKeyListener(Fragment fragment) {
        try {
            // The view needs focus in touch mode to receive key events; a missing view is caught
            // here and printed.
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return handleBackKey(v, keyCode, event);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean handleBackKey(View view, int keyCode, KeyEvent event) {
        // Up events and all other keys are reported as consumed too, so only the down event of
        // back has an effect.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
        }
        return true;
    }

    public void handleBackPress() {

        if (selviTorAdapter != null) {
            // Clears the adapter's target offer before the screen closes.
            selviTorAdapter.setTargetOfferId(null);
        }

        // Every card state ends by closing the screen
        int state = selviTorAdapter.cardState;
        if (state != 1) {
            if (state != 0) {
                closeFragment();
                return;
            }
            EligibleDTO eligibleOffers = selviTorAdapter.eligibleOffers;
            if (eligibleOffers == null ||
                    eligibleOffers.getPromotionList() == null ||
                    selviTorAdapter.eligibleOffers.getPromotionById(getPromotionId()) == null) {
                closeFragment();
                return;
            }
        }
        closeFragment();
    }

    public void openRechargePayment(Serializable postEventOnExit) {
        Bundle bundle = new Bundle();
        bundle.putString("pay", PaymentFlow.RECHARGE.toString());
        RechargePaymentOptionFragment fragment = new RechargePaymentOptionFragment();
        fragment.setCameFromHome(true);
        fragment.setArguments(bundle);
        // Adds the recharge screen into this fragment's own container, marked as coming from home,
        // with the RECHARGE flow name under "pay".
        FragmentNavigator.addFragment(getActivity(), "RechargePaymentOptionFragment", fragment, getId());
    }

    public void closeFragment() {
        // Pops using the id of the container this fragment was added to.
        FragmentNavigator.popFragment(getActivity(), this.getId());
    }

    public final void setupRecyclerView() {
        if (selviTorAdapter == null) {
            selviTorAdapter = new OfferInfoPushAdapter(getActivity(), this);
        }
        // Relies on onCreateView having bound recyclerView, which holds when this is called from
        // onViewCreated.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selviTorAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isHostedInMainActivity()) {
            eligibilityChecker = new OfferEligibilityChecker(getContext());
        }

        offerHelper = new BalanceBasicPublisher(getContext());

        PushNotificationItem pushNotificationItem = AppUtils2.pushNotificationItem;
        if (pushNotificationItem != null) {
            // The id must be read before clearPendingPushNotification below drops the push item.
            setPromotionId(pushNotificationItem.getPromotionID());
        } else {
            setPromotionId("");
        }

        setupRecyclerView();
        if (toolbarOffers != null) {
            // The arrow runs the same handling as the back key.
            toolbarOffers.setNavigationIcon(AppUtils2.getDrawable(getContext(), R.drawable.icn_voltar));
            toolbarOffers.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleBackPress();
                }
            });
        }
        initHelpers();

        clearPendingPushNotification();

        // Runs last, after initHelpers may have taken MainActivity's helper.
        restoreHomeState();
    }

    public void refreshMainActivity() {
        ((MainActivity) this.getActivity()).refreshHome();
    }
}
