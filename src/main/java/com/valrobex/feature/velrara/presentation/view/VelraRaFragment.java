/*
 * Drives the hiring screen. onCreateView inflates the layout, binds the views through ButterKnife,
 * sets up the toolbar and reads the serialized VelraRaDetails from the fragment arguments. The
 * hire button is enabled only while the terms checkbox is ticked and amounts is set, and this rule
 * is checked again on each checkbox click and on resume. Tapping hire shows the loading state
 * first, then sums the two amount strings into totalAmount. The terms link opens
 * TermOfUseVelraRaFragment in the home container.
 */
package com.valrobex.feature.velrara.presentation.view;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.TermOfUseVelraRaFragment;
import com.accenture.valrobex.activities.MainActivity;

import app.valrobex.ui.FragmentNavigator;
import app.ui.base3.BaseFragment;
import app.credit.CreditListener;
import app.credit.CreditProvider;
import app.velrara.model.VelraRaDetails;
import app.velrara.model.VelraRaText;
import app.velrara.presenter.VelraRaPresenter;
import cz.msebera.android.httpclient.util.TextUtils;

/**
 * Screen for hiring special credit. Its presenter is the VelraRaPresenter built in
 * createPresenter.
 */
public class VelraRaFragment extends BaseFragment<CreditListener> implements CreditProvider{

    @Bind(R.id.simple_toolbar)
    public Toolbar toolbar;

    @Bind(R.id.accept_terms_of_use_checkbox)
    public CheckBox acceptTermsOfUseCheckBox;

    @Bind(R.id.click_here_terms_of_use_textview)
    public TextView clickHereTermsOfUseTextView;

    @Bind(R.id.special_credit_recycler_view)
    public RecyclerView velraRaRecyclerView;

    @Bind(R.id.special_credit_hire_button)
    public Button velraRaHireButton;

    @Bind(R.id.loading_button_progressbar)
    public ProgressBar loadingButtonProgressBar;

    public VelraRaDetails velraRa;

    /**
     * Read by hireVelraRa and updateHireButtonState; while it is null the hire button stays
     * disabled.
     */
    public VelraRaText amounts;

    public Double totalAmount;

    public Integer selectedPosition = -1;

    @Override
    public CreditListener createPresenter(){
        return new VelraRaPresenter(this, getContext());
    }

    /**
     * Does nothing when velraRa or its details are null.
     */
    public final void applyVelraRa(){
        VelraRaDetails cache = velraRa;
        if(cache != null && cache.getDetails() != null) {
            velraRa.getDetails();
            throw new NullPointerException();
        }
    }

    @OnClick(R.id.accept_terms_of_use_checkbox)
    public void clickAcceptTermsOfUse(){
        updateHireButtonState();
    }

    @OnClick(R.id.special_credit_hire_button)
    public void hireVelraRa(){
        // showLoading runs before any parsing, so the button is already disabled and a second tap
        // cannot start another hire. amounts is dereferenced without a check, which relies on
        // updateHireButtonState enabling the button only when amounts is non-null.
        showLoading();
        // The total is summed only when both amount strings pass TextUtils.isBlank; otherwise totalAmount
        // keeps its previous value, which is null on first use. Double.valueOf throws
        // NumberFormatException on non-numeric text.
        if(!TextUtils.isBlank(amounts.getAmount()) &&
                !TextUtils.isBlank(amounts.getExtraAmount())){
            totalAmount = Double.valueOf(amounts.getAmount()) + Double.valueOf(amounts.getExtraAmount());
        }

        velraRa.getNote();
        throw new NullPointerException();
    }

    /**
     * The unused view parameter lets this method act as the toolbar's View.OnClickListener through
     * the method reference in onCreateView; it passes this fragment's id to
     * FragmentNavigator.popFragment.
     */
    private void navigateBack(View view){
        FragmentNavigator.popFragment(getActivity(), getId());
    }

    /**
     * Replaces the button label with the progress bar: the text is cleared and the button disabled
     * while the bar is shown. The terms link is disabled as well, so it cannot be opened while
     * loading shows.
     */
    public final void showLoading(){
        velraRaHireButton.setText("");

        velraRaHireButton.setEnabled(false);
        loadingButtonProgressBar.setVisibility(View.VISIBLE);
        loadingButtonProgressBar.animate();

        clickHereTermsOfUseTextView.setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_credit, container, false);

        // Must run before the toolbar lookup below, because toolbar and the other bound fields are
        // null until ButterKnife fills them.
        ButterKnife.bind(this, view);

        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.special_credit);
        // Without a context, the navigation icon and its back listener are skipped, and the
        // toolbar shows only its title.
        if(getContext() != null) {
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.icn_voltar));
            toolbar.setNavigationOnClickListener(this::navigateBack);
        }

        // velraRa stays null unless the arguments carry the "velraRa" key.
        if (getArguments() != null && getArguments().containsKey("velraRa")) {

            velraRa = (VelraRaDetails) getArguments().getSerializable("velraRa");

            applyVelraRa();
        }

        // Html.fromHtml turns the markup in the string resource into styled text for the link.
        clickHereTermsOfUseTextView.setText(Html.fromHtml(getString(R.string.click_here_term_of_use_message)));

        return view;
    }

    @OnClick(R.id.click_here_terms_of_use_textview)
    public void showTermsOfUseVelraRa() {
        // Casts the context to MainActivity, so the fragment must be hosted by that activity or
        // this throws ClassCastException. The tag string is passed so addOrFindFragment can
        // identify the fragment.
        FragmentNavigator.addOrFindFragment((MainActivity) getContext(), "TermOfUseVelraRaFragment", new TermOfUseVelraRaFragment(), R.id.home_container);
    }

    public void updateHireButtonState(){
        // Example: a ticked checkbox with null amounts gives a disabled button; only a ticked
        // checkbox together with non-null amounts enables it.
        if(acceptTermsOfUseCheckBox.isChecked() && amounts != null){
            velraRaHireButton.setEnabled(true);
        }else{
            velraRaHireButton.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on resume because the checkbox state or amounts may have changed while the
        // screen was not in the foreground.
        updateHireButtonState();

    }
}
