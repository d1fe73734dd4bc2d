/*
 * Shows the terms-of-use screen with a back arrow, the terms text and, until the user accepts, a
 * checkbox that gates the continue button. The preference flag "ST" links the steps: onCreateView
 * reads it to hide the acceptance controls once it is set, and onClickBtnContinue writes it before
 * posting a SteamlessTermsAcceptanceEvent on the default EventBus. The terms text comes from the
 * app config when it has a non-empty "terms-conditions" body, and otherwise from a bundled HTML
 * string.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.UnitedArch.controllerlayer.event.SteamlessTermsAcceptanceEvent;
import app.balancehistory.ConfigManager;
import com.accenture.valrobex.model.appSetup.Config;
import com.accenture.meutim.util.PreferenceUtils;

import de.greenrobot.event.EventBus;
import app.injection.BaseFragment;

public class TermsOfUseSteamlessFragment extends BaseFragment {
    @Bind(R.id.cb_acceptTermsofUse)
    public CheckBox cb_acceptTermsofUse;
    @Bind(R.id.cb_and_label_acceptTermsofUse)
    public LinearLayout checkBox_and_label;
    @Bind(R.id.bt_continue)
    public RelativeLayout bt_continue;
    @Bind(R.id.btnContinue)
    public Button btnContinue;
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.terms_use_content_textview)
    public TextView termsContent;
    @Bind(R.id.progressBarLoadingOnButton)
    protected ProgressBar progressBarLoadingOnButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View currentview = inflater.inflate(R.layout.fragment_terms_of_use, container, false);
        // Binding must come before any use of a field below. Until it runs, all bound fields are
        // null.
        ButterKnife.bind(this, currentview);
        if (progressBarLoadingOnButton != null)
        {
            progressBarLoadingOnButton.animate();
        }

        // The toolbar layout must contain toolbar_title; otherwise the lookup returns null and
        // setText throws.
        TextView textview = ((TextView) toolbar.findViewById(R.id.toolbar_title));
        textview.setText(R.string.title_activity_terms_of_use);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_voltar));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Terms already accepted: hide the acceptance controls
        if(PreferenceUtils.getBoolean(getContext().getApplicationContext(), "ST")){
            checkBox_and_label.setVisibility(View.GONE);
            bt_continue.setVisibility(View.GONE);
        }else {
            // Terms not yet accepted: continue starts disabled with a dimmed checkbox until
            // onClick_cb_accept sees a tick.
            setContinueEnabled(false);
        }

        Config setup = ConfigManager.getInstance(getContext()).getConfig();
        String versionOfTheTermsOfUse = "";
        // A null config, a missing content entry or a null body each leave the version string
        // empty.
        if ((setup != null) && setup.getContentByName("terms-conditions") != null && setup.getContentByName("terms-conditions").getBody() != null) {
            versionOfTheTermsOfUse = setup.getContentByName("terms-conditions").getBody();
        }
        // An empty string selects the bundled resource, which is parsed by Html.fromHtml. A config
        // body is shown as plain text with no HTML parsing.
        termsContent.setText("".equals(versionOfTheTermsOfUse) ? Html.fromHtml(getString(R.string.terms_of_use_content)) : versionOfTheTermsOfUse);

        return currentview;
    }

    private void setContinueEnabled(boolean enabled){
        if(enabled){
            btnContinue.setEnabled(true);
            cb_acceptTermsofUse.setAlpha(1F);
        }else{
            btnContinue.setEnabled(false);
            cb_acceptTermsofUse.setAlpha(0.47F);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btnContinue)
    protected void onClickBtnContinue() {
        // Taps without a tick do nothing. The flag is saved before the event is posted, so a later
        // onCreateView hides the controls. The event carries isChecked, which is always true
        // inside this branch.
        if (cb_acceptTermsofUse.isChecked()) {
            showLoadingState();
            PreferenceUtils.putBoolean(getContext().getApplicationContext(),"ST", true);
            EventBus.getDefault().post(new SteamlessTermsAcceptanceEvent(cb_acceptTermsofUse.isChecked()));
        }
    }

    @OnClick(R.id.cb_acceptTermsofUse)
    protected void onClick_cb_accept() {
        // CompoundButton toggles its state before the click listener runs, so isChecked is already
        // the new state here.
        if (cb_acceptTermsofUse.isChecked()) {
            setContinueEnabled(true);
        } else {
            setContinueEnabled(false);
        }
    }

    /**
     * Leaves the spinner as the only feedback. The button loses its label and is disabled against
     * a second submit, and the toolbar's back arrow is cleared.
     */
    private void showLoadingState() {
        progressBarLoadingOnButton.setVisibility(View.VISIBLE);
        btnContinue.setText("");
        toolbar.setNavigationIcon(null);
        btnContinue.setEnabled(false);
    }
}
