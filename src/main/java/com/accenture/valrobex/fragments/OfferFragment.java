/*
 * Lists the offers a user can buy and opens their detail screens. onCreate takes any cached
 * EligibleDTO from MainActivity, and opens the push-notification offer screen when a pending push
 * points at the promotions menu. onViewCreated builds the OffersAdapter and shows that cached data
 * at once. Each onResume fetches plugin eligibility off the main thread, logs the eligible package
 * names, turns the packages into promotions and hands the resulting EligibleDTO to the adapter.
 * Subscriptions gather in one CompositeDisposable that onDestroy disposes, and both back paths
 * select the home tab and pop this fragment only when hosted in MainActivity.
 */
package com.accenture.valrobex.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.dto.EligibleDTO;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.lanlevio.module.data.model.pushnotification.PushNotificationItem;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.ixrevex.model.domain.PackageDomain;
import com.valrobex.feature.ixrevex.model.domain.PluginEligibilityDomain;

import de.greenrobot.event.EventBus;

import app.account.AccountDataController;
import app.ui.helpers.CrashReporter;
import app.plugin.eligibility.PluginEligibilityMapper;
import ixrevex.offer.AdditionalPluginOfferFragment;
import app.roaming.ldi.holder.RoamingFragment;
import app.account.adapter.OffersAdapter;
import app.analytics.offers.OffersTracker;
import app.balancehistory.ConfigManager;
import app.balancehistory.PromotionsManager;
import app.dialog.AppDialog2;
import app.dialog.BaseFragment;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import app.analytics.firebase.PluginEligibility;

import g.m.f.b0.r_2;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Tela de listagem de promoções disponíveis
 */
public class OfferFragment extends BaseFragment {
    @Bind(R.id.listViewOffers)
    public RecyclerView recyclerView;

    @Bind(R.id.offers_toolbar)
    public Toolbar toolbarOffers;

    public OffersAdapter getOffersAdapter() {
        return offersAdapter;
    }

    /**
     * Created in setupRecyclerView, and it also receives the EligibleDTO built by
     * applyEligibility; onDestroy unregisters it from EventBus.
     */
    public OffersAdapter offersAdapter;

    /**
     * May come from MainActivity in onCreate; once it is set, prepareEligibleDto keeps it and only
     * its plugin eligibility is replaced.
     */
    public EligibleDTO eligibleDto;

    public PromotionsManager offerSettings;

    public AccountDataController eligibilityRepository;

    public OffersTracker planOffersLoader;
    /**
     * Read from the "homeFlag" argument in onCreate and passed to the adapter; stays 0 when the
     * argument or the key is absent.
     */
    public int homeFlag = 0;

    /**
     * Collects the eligibility subscriptions made in loadOffers so onDestroy can cancel any that
     * are still running.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void bindViews() {
        this.trackScreen(getString(R.string.screen_name_ofertas));
    }

    @Override
    public void loadContent() {

    }

    /**
     * Looks the id up in the adapter's current EligibleDTO rather than in eligibleDto, so it acts
     * on whatever the list last received; an unknown id shows the error dialog instead of
     * navigating.
     */
    public void openOfferDetail(String offerId) {
        PackageDomain offer = offersAdapter.eligibleDTO.getPackageById(offerId);
        if (offer != null) {
            Fragment fragment = new AdditionalPluginOfferFragment();
            Bundle bundle = new Bundle();
            // The detail fragment receives the package under "offer" and the id under "currentId".
            bundle.putParcelable("offer", offer);
            bundle.putString("currentId", offerId);
            fragment.setArguments(bundle);
            FragmentNavigator.addFragment(getActivity(), AdditionalPluginOfferFragment.TAG, fragment, R.id.fragments);
        } else {
            showErrorDialog();
        }
    }

    /**
     * When the remote config has no "roaming" module, or that module is inactive, the list first
     * passes through Promotions.filterRoaming.
     */
    public void prepareEligibleDto(List<Promotions> pluginOffers) {
        Module mod = ConfigManager.getInstance(getContext()).getConfig().getModuleByName("roaming");
        if (mod == null || !mod.isActive()) {
            pluginOffers = Promotions.filterRoaming(pluginOffers);
        }
        // An existing DTO wins, so when MainActivity already supplied one the list passed in here
        // is not stored.
        if (eligibleDto == null) {
            this.eligibleDto = new EligibleDTO(pluginOffers);
        }
    }

    public void openRoamingScreen() {
        RoamingFragment roamingFragment = new RoamingFragment();
        FragmentNavigator.addFragment(getActivity(), "RoamingFragment", roamingFragment, R.id.fragments);
    }

    /**
     * onCreate passes the profile's plan code, or "" when there is none, so the tracker exists
     * before onViewCreated calls trackScreen.
     */
    public final void createPlanOffersLoader(String planType) {
        this.planOffersLoader = new OffersTracker(requireContext(), planType);
    }

    public final boolean isHostedInMainActivity() {
        return getActivity() instanceof MainActivity;
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, because
     * applyEligibility updates the adapter; errors are only logged. onResume calls this on every
     * resume, so each resume adds one more subscription to disposables.
     */
    public final void loadOffers() {
        Disposable disposable = this.eligibilityRepository.getPluginEligibility().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(domain -> applyEligibility(domain), Timber::e);
        this.disposables.addAll(disposable);
    }

    /**
     * Analytics events are sent only for profiles without the company flag that are not family
     * members; the DTO update at the end runs for every profile.
     */
    private void applyEligibility(PluginEligibilityDomain pluginEligibilityDomain) throws Exception {
        if (!ProfileManager.INSTANCE.hasCompanyFlag() && !ProfileManager.INSTANCE.isFamilyMember()) {
            if (pluginEligibilityDomain.getPackages().isEmpty()) {
                // An empty package list sends a single "NENHUM" event instead of one event per
                // package.
                PluginEligibility.Companion.sendEligibleEvent(getContext(), "NENHUM");
            } else {
                for (PackageDomain aPackage : pluginEligibilityDomain.getPackages()) {
                    String name = aPackage.getName();
                    // Long package names are cut to 35 characters before logging
                    if (name.length() >= 36) {
                        // For example, a 50-character name is logged as its first 35 characters,
                        // while a 35-character name passes unchanged.
                        name = name.substring(0, 35);
                    }
                    PluginEligibility.Companion.sendEligibleEvent(getContext(), name);
                }
            }
        }
        // prepareEligibleDto leaves eligibleDto non-null, so the two calls after it can use it
        // directly.
        prepareEligibleDto(PluginEligibilityMapper.INSTANCE.toPromotions(pluginEligibilityDomain.getPackages()));
        eligibleDto.setPluginEligibility(pluginEligibilityDomain);
        offersAdapter.setEligible(eligibleDto);
    }

    /**
     * The view must be focusable in touch mode and hold focus, or the key listener never receives
     * the back key; a null view is caught here and only printed.
     */
    public final void attachBackKeyListener(Fragment fragment) {
        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    return OfferFragment.this.handleBackKey(view, i, keyEvent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean handleBackKey(View view, int i, KeyEvent keyEvent) {
        // Only ACTION_DOWN (0) acts, so a press is handled once. Back outside MainActivity is left
        // to the activity, and every other event is reported as consumed.
        if (i == 4 && !isHostedInMainActivity()) {
            // Returning false leaves both the down and the up event of back to the hosting
            // activity's own handling.
            return false;
        }
        if (keyEvent.getAction() != 0) {
            return true;
        }
        // 4 is KEYCODE_BACK.
        if (i == 4 && isHostedInMainActivity()) {
            ((MainActivity) getActivity()).getBottomNavigationView().setSelectedItemId(R.id.nav_home);
            // The bottom bar switches to home first, then this fragment is popped from its
            // container.
            FragmentNavigator.popFragment(getActivity(), getId());
        }
        return true;
    }

    public final void setupRecyclerView() {
        // The adapter is created even when the optional list view is missing, so applyEligibility
        // and openOfferDetail always have an adapter.
        this.offersAdapter = new OffersAdapter(getContext(), this, this.homeFlag);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
            this.recyclerView.setAdapter(this.offersAdapter);
        }
    }

    public final void showErrorDialog() {
        // Shown on the fragment manager under the tag "Offer", with only a close button.
        new AppDialog2.Builder(R.string.error_title, R.string.error_package_server_message).hideConfirm().setIconResid(R.drawable.icn_feedback_erro).cancelLabel(R.string.mensagem_button_fechar).build().show(getFragmentManager(), "Offer");
    }

    public final void pauseBeforeLoading() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reuses the offers MainActivity already holds, so the list can show them before the fresh
        // request returns.
        if (isHostedInMainActivity()) {
            this.eligibleDto = ((MainActivity) getActivity()).getEligibleDTO();
        }
        this.eligibilityRepository = new AccountDataController(getContext());
        PushNotificationItem pushNotificationItem = AppUtils2.pushNotificationItem;
        // Opens the pushed-offer screen only for a pending push whose URI contains
        // "/menu/promocoes" and whose msisdn matches MainActivity's;
        // OfferInfoPushNotificationFragment clears that pending push once it has been shown.
        if (pushNotificationItem != null && pushNotificationItem.getUri().contains("/menu/promocoes") && isHostedInMainActivity() && AppUtils2.pushNotificationItem.sameMsisdn(((MainActivity) getActivity()).getMsisdn())) {
            FragmentNavigator.addFragment(getActivity(), "OfferPushNotification", new OfferInfoPushNotificationFragment(), R.id.home_container);
        }
        r_2.c().h("ofertas");
        if (getArguments() != null && getArguments().containsKey("homeFlag")) {
            this.homeFlag = getArguments().getInt("homeFlag");
        }
        if (ProfileManager.INSTANCE.getPlanCode() != null) {
            createPlanOffersLoader(ProfileManager.INSTANCE.getPlanCode());
        } else {
            createPlanOffersLoader("");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_offers, viewGroup, false);
        // Fills recyclerView and toolbarOffers through the generated binder; the toolbar is
        // required and the list is optional.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        // After the views are released, disposing the subscriptions stops pending eligibility
        // results from reaching the adapter.
        ButterKnife.unbind(this);
        this.disposables.dispose();
        OffersAdapter offersAdapter2 = this.offersAdapter;
        // Unregisters the adapter only when it exists and is registered with the default EventBus.
        if (!(offersAdapter2 == null || !EventBus.getDefault().isRegistered(offersAdapter2))) {
            EventBus.getDefault().unregister(this.offersAdapter);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the view exists, so the key listener can attach, and reloads the offers each
        // time the screen comes back.
        attachBackKeyListener(this);
        loadOffers();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter must exist before the cached DTO is applied below and before loadOffers
        // delivers its result in onResume.
        setupRecyclerView();
        if (this.toolbarOffers != null) {
            this.toolbarOffers.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_voltar));
            this.toolbarOffers.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OfferFragment.this.handleNavigationClick(view);
                }
            });
            ((TextView) this.toolbarOffers.findViewById(R.id.toolbar_title)).setText(R.string.Offers_toolbar_title);
        }
        pauseBeforeLoading();
        this.planOffersLoader.trackScreen();
        EligibleDTO eligibleDTO = this.eligibleDto;
        // Cached offers are shown only when they hold at least one promotion; otherwise the list
        // waits for loadOffers.
        if (eligibleDTO != null && !eligibleDTO.getPromotionList().isEmpty()) {
            this.offersAdapter.setEligible(this.eligibleDto);
        }
    }

    /**
     * Same effect as a back press inside MainActivity; outside it the click does nothing, and any
     * exception is sent to CrashReporter.
     */
    private void handleNavigationClick(View view) {
        try {
            if (isHostedInMainActivity()) {
                ((MainActivity) getActivity()).getBottomNavigationView().setSelectedItemId(R.id.nav_home);
                FragmentNavigator.popFragment(getActivity(), getId());
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }
}
