/*
 * Shows the terms of use and lets the user accept them by ticking a checkbox, which gates a
 * continue button. Accepting stores the "TA" preference and then picks the next screen by document
 * type, by whether a DigitalInfo argument was passed, and by how many products the session has. If
 * either "TA" or "ST" is already set, the accept controls are hidden, and going back does not
 * notify the login screen. onCreateView binds the views through ButterKnife, so every other method
 * relies on it having run first. A key listener installed on each resume routes the hardware back
 * key to the same handler as the toolbar arrow.
 */
package com.accenture.valrobex.fragments;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.BaseActivity;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.TutorialActivity;
import app.balancehistory.ConfigManager;
import com.accenture.valrobex.model.appSetup.Config;
import com.accenture.meutim.model.profile.Profile;
import app.valrobex.ui.FragmentNavigator;
import com.accenture.meutim.util.PreferenceUtils;
import app.ui.helpers.CrashReporter;
import app.balance.CustomerProductsRepository;
import com.lanlevio.module.data.source.local.db.profile.ProfileRepository;
import com.valrobex.data.source.session.SessionManager;
import app.identity.UserType;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.domain.CustomerProductsDomain;
import com.valrobex.model.customer.mapper.ProfileMapper;
import com.valrobex.presentation.login.view.activity.ConvergencyActivity;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.main.DigitalInfo;
import com.lanlevio.module.onboarding.view.OnboardingActivity;
import app.injection.BaseFragment;

/**
 * The fragment from the terms of use screen.
 */
public class TermsOfUseFragment extends BaseFragment {

    @Bind(R.id.bt_continue)
    public RelativeLayout bt_continue;

    @Bind(R.id.cb_acceptTermsofUse)
    public CheckBox cb_acceptTermsofUse;

    @Bind(R.id.cb_and_label_acceptTermsofUse)
    public LinearLayout checkBox_and_label;

    @Bind(R.id.btnContinue)
    public Button btnContinue;

    @Bind(R.id.toolbar)
    public Toolbar toolbar;

    @Bind(R.id.terms_use_content_textview)
    public TextView termsContent;

    /**
     * Read from the "info" argument and left null when that argument is absent. In that case an
     * MSISDN user is sent to the tutorial instead of home.
     */
    private DigitalInfo infoDigital;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated without being attached, because the fragment manager attaches the
        // returned view itself.
        final View view = inflater.inflate(R.layout.fragment_terms_of_use, container, false);
        // Binding has to happen before any of the bound fields below are touched, or they are
        // still null.
        ButterKnife.bind(this, view);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_voltar));
        toolbar.setNavigationOnClickListener(view1 -> TermsOfUseFragment.this.onToolbarNavigationClick(view1));

        Bundle bundle = getArguments();
        if(bundle != null && bundle.containsKey("info")) {
            infoDigital = (DigitalInfo) bundle.getSerializable("info");
        }
        // If either flag is set, the whole accept row and the continue area are hidden. Otherwise
        // the continue button starts disabled until the box is ticked.
        if(PreferenceUtils.getBoolean(getContext(), "TA") || PreferenceUtils.getBoolean(getContext(), "ST")){
            checkBox_and_label.setVisibility(View.GONE);
            bt_continue.setVisibility(View.GONE);
        } else {
            setContinueEnabled(false);
        }

        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.title_activity_terms_of_use);

        setupView();

        // body stays "" when the config, its "terms-conditions" entry or that entry's body is
        // missing. The bundled string resource is then rendered as HTML; otherwise the config body
        // is shown as plain text without HTML parsing.
        Config config = ConfigManager.getInstance(getContext()).getConfig();
        String body = "";
        if(config != null && config.getContentByName("terms-conditions") != null && config.getContentByName("terms-conditions").getBody() != null) {
            body = config.getContentByName("terms-conditions").getBody();
        }

        termsContent.setText("".equals(body) ? Html.fromHtml(getString(R.string.terms_of_use_content)) : body);

        return view;
    }

    private void onToolbarNavigationClick(View view) {
        handleBackPress();
    }

    private void handleBackPress() {
        // The flag is read before the fragment is removed. The host is treated as LoginActivity
        // only when neither "TA" nor "ST" is set.
        boolean logged = PreferenceUtils.getBoolean(getContext(), "TA") || PreferenceUtils.getBoolean(getContext(), "ST");
        FragmentNavigator.removeFragment(getActivity(), this.getId());
        if (!logged){
            ((LoginActivity)this.getActivity()).onTermsOfUseDismissed();
        }
    }

    /**
     * The accept row holds the box and its label: a tap on the label checks the box as a tap on
     * the box does.
     */
    private void setupView() {
        checkBox_and_label.setOnClickListener(v -> cb_acceptTermsofUse.performClick());
    }

    /**
     * The disabled state turns off the button and dims the checkbox to 0.47 alpha; the button's
     * own look is left to its enabled state.
     */
    private void setContinueEnabled(boolean enabled) {

        if (enabled) {
            btnContinue.setEnabled(true);
            cb_acceptTermsofUse.setAlpha(1f);
        } else {
            btnContinue.setEnabled(false);
            cb_acceptTermsofUse.setAlpha((float) 0.47);

        }
    }

    @OnClick(R.id.btnContinue)
    protected void onClickBtnContinue() {
        // Returns early when the fragment is detached, because every step below needs a context.
        if(getContext() == null){
            return;
        }
        // With the box unticked nothing happens at all, and no preference is written.
        if (cb_acceptTermsofUse.isChecked()) {

            // Written before routing, so a later visit to this screen hides the accept controls
            // and skips the login callback on back.
            PreferenceUtils.putBoolean(getContext(), "TA", true);

            // MSISDN users with a DigitalInfo go home using its user's msisdn and master flag;
            // without one they go to the tutorial.
            if (SessionManager.getDocumentType(getContext()).equals(UserType.MSISDN)) {
                if (infoDigital != null){
                    goToHome(infoDigital.getProfile().getUser().getMsisdn(), infoDigital.getProfile().getUser().getSubType().isMaster());
                }
                else {
                    openTutorial();
                }
            } else {
                // Any exception from the product lookup or the navigation is reported to
                // CrashReporter, and the user stays on this screen.
                try {
                    // A single product is opened directly, otherwise the user picks one
                    if (SessionManager.getProductCount(getContext()) == 1) {
                        CustomerProductsRepository customerProductRepository = new CustomerProductsRepository(getContext());
                        CustomerProductsDomain customerProduct = customerProductRepository.findByMsisdn(SessionManager.getCustomerId(getContext()));
                        // Only the first customer of the product is loaded. A missing product or
                        // an empty customer list leaves the user on this screen with no feedback.
                        if (customerProduct != null && customerProduct.getCustomers() != null && !customerProduct.getCustomers().isEmpty()) {
                            loadProfile(customerProduct.getCustomers().get(0));
                        }
                    } else {
                        // Any count other than 1, including 0, lands here; for example, a count of
                        // 3 opens ConvergencyActivity so the user can choose one.
                        Intent intent = new Intent(getActivity(), ConvergencyActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    CrashReporter.recordException(e);
                }

            }
        }
    }

    @OnClick(R.id.cb_acceptTermsofUse)
    protected void onClick_cb_accept() {
        // The checkbox has already toggled when its click listener runs, so isChecked reflects the
        // new state and the button follows it.
        if (cb_acceptTermsofUse.isChecked()) {
            setContinueEnabled(true);
        } else {
            setContinueEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is installed again on every resume; the fragment's view must exist by then.
        registerKeyListener(this);
    }

    private void registerKeyListener(final TermsOfUseFragment mainFragment) {
        try {
            // The root view must be focusable and hold focus, or it receives no key events.
            mainFragment.getView().setFocusableInTouchMode(true);
            mainFragment.getView().requestFocus();
            mainFragment.getView().setOnKeyListener( (v, keyCode, event) -> this.onKeyPressed(v, keyCode, event));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean onKeyPressed(View v, int keyCode, KeyEvent event) {

        // Every key event is consumed, whatever the key. Back acts only on ACTION_DOWN, so its
        // ACTION_UP does not close the screen a second time.
        if (event.getAction() != KeyEvent.ACTION_DOWN)
            return true;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
        }

        return true;
    }


    public void openTutorial() {
        if (getContext() != null && getActivity() != null) {
            Intent intent = new Intent(getContext(), TutorialActivity.class);
            intent.putExtra("from", "terms");
            // Assumes the hosting context is a BaseActivity, from which the msisdn is taken.
            intent.putExtra("msisdn", ((BaseActivity) getContext()).getMsisdn());
            startActivity(intent);
            getActivity().finish();
        }
    }

    private void openMainActivity(long msisdn) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("msisdn", msisdn);
        // Starts MainActivity in a fresh task and clears the old one, so back cannot return to the
        // login flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (getActivity() != null){
            getActivity().finish();
        }
    }

    public void goToHome(long msisdn, boolean isMaster) {
        // If onboarding was already seen, MainActivity receives infoDigital and the authentication
        // flag, and msisdn and isMaster go unused. Otherwise onboarding starts with all three
        // values.
        if(SharedPreferencesManager.INSTANCE.getBoolean(getContext(),SharedPreferencesEnum.KEY_ONBOARDING_VIEWED)){
            Intent intent = new Intent(getContext(), com.accenture.valrobex.activities.MainActivity.class);
            intent.putExtra("KEY_INFO_DIGITAL", infoDigital);
            intent.putExtra("COMES_FROM_AUTHENTICATION", true);
            startActivity(intent);
        } else {
            OnboardingActivity.Companion.start(getContext(), msisdn, isMaster, infoDigital);
            Log.e("TERMS OF USE MEU TIM", "goToHomeFamily()");
        }

        // The hosting activity is finished on both paths.
        getActivity().finish();
    }

    /**
     * Looks up the product again by the session's customer id and builds its access token. A
     * missing product throws, which loadProfile catches and reports.
     */
    private String fetchConvergencyJwt() throws Exception {
        CustomerProductsRepository customerProductRepository = new CustomerProductsRepository(getContext());
        CustomerProductsDomain customerProduct = customerProductRepository.findByMsisdn(SessionManager.getCustomerId(getContext()));
        if (customerProduct == null){
            throw new Exception("CustomerProduct not found!");
        }
        return customerProduct.buildAccessToken();
    }

    /**
     * Maps the customer to a Profile, attaches the token, saves the user and then opens
     * MainActivity with that user's msisdn. A failure at any step is reported, and no navigation
     * happens.
     */
    public void loadProfile(CustomerDomain customerInfo) {
        try {
            ProfileRepository profileRepository = new ProfileRepository(getContext());
            Profile profile = ProfileMapper.toProfile(customerInfo);
            profile.getUser().setCustomerConvergencyJWT(fetchConvergencyJwt());
            profileRepository.save(profile.getUser());
            openMainActivity(profile.getUser().getMsisdn());
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }
}
