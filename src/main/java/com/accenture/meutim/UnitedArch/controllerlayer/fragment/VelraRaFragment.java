/*
 * Lets the user choose a special credit amount from a list, accept the terms and hire it, then
 * reports the outcome in a dialog. onCreateView fills the recycler from the serialized "velraRa"
 * argument. setCreditData stores the chosen amount and position, and updateHireButton enables
 * hiring only when an amount is stored and the checkbox is ticked. hireVelraRa builds a
 * VelraRaHireRequest, tracks an analytics event and hands the request to SpecialCreditPresenter.
 * The two onEvent methods then show a success or error dialog whose close button removes this
 * fragment.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.TermOfUseVelraRaFragment;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.UnitedArch.controllerlayer.adapter.VelraRaAdapter;
import com.accenture.meutim.UnitedArch.presenterlayer.presenter.SpecialCreditPresenter;
import com.accenture.meutim.UnitedArch.presenterlayer.po.VelraRaAmounts;
import com.accenture.meutim.UnitedArch.presenterlayer.po.VelraRaHireRequest;
import com.accenture.meutim.UnitedArch.presenterlayer.po.VelraRaPresenterObject;
import com.accenture.meutim.UnitedArch.presenterlayer.po.VelraRaResponsePutPresenterObject;
import com.accenture.valrobex.activities.MainActivity;
import app.balancehistory.AnalyticsTracker;
import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.meutim.fragments.AlertDialogFragment;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.meutim.rest.RequestCallBackError;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;

import com.valrobex.core.analytics.tracking.EventTracker;
import com.valrobex.core.logging.ErrorLogger;

import cz.msebera.android.httpclient.i.j;

import java.text.DecimalFormat;
import java.util.Locale;
import app.injection.BaseFragment;

public class VelraRaFragment extends BaseFragment {

    @Bind(R.id.simple_toolbar)
    protected Toolbar toolbar;
    @Bind(R.id.accept_terms_of_use_checkbox)
    protected CheckBox acceptTermsOfUseCheckBox;
    @Bind(R.id.click_here_terms_of_use_textview)
    protected TextView clickHereTermsOfUseTextView;
    @Bind(R.id.special_credit_recycler_view)
    protected RecyclerView velraRaRecyclerView;
    @Bind(R.id.special_credit_hire_button)
    protected Button velraRaHireButton;
    @Bind(R.id.loading_button_progressbar)
    protected ProgressBar loadingButtonProgressBar;

    /**
     * Sum of credit and fee from the latest hire. showHireSuccess reads it for the analytics
     * label, and it stays null until a hire computes it.
     */
    private Double total;
    /**
     * Set only by setCreditData. hireVelraRa dereferences it and relies on updateHireButton
     * keeping the button disabled while it is null.
     */
    private VelraRaAmounts creditSelection;
    private VelraRaAdapter adapter;
    /**
     * -1 until setCreditData supplies a position. Its value at that moment goes to the adapter
     * when setupRecycler builds the list.
     */
    private Integer selectedPosition = -1;
    private VelraRaPresenterObject velraRa;
    private SpecialCreditPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once, before any view exists. hireVelraRa later uses it to send the request.
        presenter = new SpecialCreditPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View currentView = inflater.inflate(R.layout.fragment_special_credit, container, false);
        ButterKnife.bind(this, currentView);
        TextView textview = ((TextView) toolbar.findViewById(R.id.toolbar_title));
        textview.setText(R.string.special_credit);

        // Without a context, neither the back arrow nor its listener is set.
        if (getContext() != null) {
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.icn_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        }

        // The list is built only when a non-null "velraRa" argument with non-null items is
        // present. Otherwise the recycler gets no adapter.
        if (getArguments() != null && getArguments().containsKey("velraRa")) {
            velraRa = (VelraRaPresenterObject) getArguments().getSerializable("velraRa");
            if (velraRa != null && velraRa.getItems() != null) {
                setupRecycler();
            }
        }

        clickHereTermsOfUseTextView.setText(Html.fromHtml(getString(R.string.click_here_term_of_use_message)));

        return currentView;
    }

    /**
     * Removes this fragment by its container id instead of going through the activity's back
     * handling.
     */
    private void onBackClick(View view) {
        FragmentNavigator.removeFragment(getActivity(), getId());
    }

    private void setupRecycler() {
        adapter = new VelraRaAdapter(getActivity(), this, velraRa.getItems(), selectedPosition);

        velraRaRecyclerView.setItemAnimator(new DefaultItemAnimator());
        velraRaRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        velraRaRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.special_credit_hire_button)
    protected void hireVelraRa() {
        showLoading();

        VelraRaHireRequest hireRequest = new VelraRaHireRequest();
        String totalString = "";
        // Both amounts must pass the j.b check; otherwise totalString stays empty and total keeps
        // its previous value. Locale.US fixes a dot as the separator: credit "50.00" plus fee
        // "5.5" gives 55.5, sent as "55.50".
        if (!j.b(creditSelection.getCreditAmount()) && !j.b(creditSelection.getFeeAmount())) {
            total = Double.valueOf(creditSelection.getCreditAmount()) + Double.valueOf(creditSelection.getFeeAmount());
            totalString = String.format(Locale.US, "%.2f", total);
        }
        hireRequest.setTotalAmount(totalString);
        hireRequest.setFeeAmount(creditSelection.getFeeAmount());
        hireRequest.setMessage(velraRa.getMessage());
        hireRequest.setCreditAmount(creditSelection.getCreditAmount());
        // The tracking label swaps dots for commas in both amounts, so "50.00" becomes "50,00".
        // The next step wraps the label in a literal {SEGMENT} prefix and a -Contratar suffix and
        // strips any dots still in the text.
        String stringGA = String.format(getContext().getResources().getString(R.string.special_credit_item_label), hireRequest.getCreditAmount().replace(".", ","), hireRequest.getFeeAmount().replace(".", ","));
        stringGA = String.format("{SEGMENT}-%1$s-Contratar", stringGA).replace(".", "");
        // The host must be MainActivity, or this cast throws.
        CustomerDTO customerDTO = ((MainActivity) getContext()).getCustomer();
        EventTracker.getInstance(getContext(), customerDTO).trackEvent("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-Credito-Especial", stringGA);
        // The request is sent last, after the spinner is shown and the event is tracked. The
        // outcome is handled by the onEvent overloads, not here.
        presenter.putVelraRa(hireRequest);
    }

    public void updateHireButton() {
        // Called on each checkbox click and on resume, so the button follows both the tick and
        // whether an amount is stored.
        if (acceptTermsOfUseCheckBox.isChecked() && creditSelection != null) {
            velraRaHireButton.setEnabled(true);
        } else {
            velraRaHireButton.setEnabled(false);
        }
    }

    @OnClick(R.id.accept_terms_of_use_checkbox)
    protected void clickAcceptTermsOfUse() {
        updateHireButton();
    }

    @OnClick(R.id.click_here_terms_of_use_textview)
    protected void showTermsOfUseVelraRa() {
        FragmentNavigator.showFragment((MainActivity) getContext(), "TermOfUseVelraRaFragment", new TermOfUseVelraRaFragment(), R.id.home_container);
    }

    public void onEvent(VelraRaResponsePutPresenterObject result) {
        // The result string serves as the offer id, shown as the dialog's detail and included in
        // the analytics label.
        showHireSuccess(result.getResult());
    }

    /**
     * Only "requestPutPresenterVelraRa" errors show the error dialog; other tags are
     * ignored. A null tag makes the switch throw, and that is caught and logged.
     */
    public void onEvent(RequestCallBackError error) {
        try {
            String tag = error.getTag();
            switch (tag) {
                case "requestPutPresenterVelraRa":
                    showHireError();
                    break;
            }
        } catch(Exception ex) {
            ErrorLogger.log(ex.getMessage(), ex);
        }
    }

    public void showHireSuccess(String offerId) {
        showResultDialog(getString(R.string.success), getString(R.string.special_credit_hired_success_message), offerId, R.drawable.icn_feedback_sucesso);
        // "#.00" always prints two decimals, e.g. 11.5 becomes "11.50". It uses the total computed
        // in hireVelraRa.
        String label = String.format("Crédito Especial de %1$s | %2$s ", total != null ? new DecimalFormat("#.00").format(total) : "", offerId);
        // The label above uses DecimalFormat's default-locale separator, and totals below one
        // print without a leading zero, so 0.5 gives ".50". After tracking, the home screen is
        // reloaded.
        AnalyticsTracker.getInstance(getContext()).trackSimpleEvent("20", "2", label, null, AppUtils2.getCurrentDate());
        refreshHome();
    }

    public void showHireError() {
        // Unlike the success path, no offer id is passed and home is not reloaded.
        showResultDialog(getString(R.string.error), getString(R.string.special_credit_hired_error_message), null, R.drawable.icn_feedback_erro);
        AnalyticsTracker.getInstance(getContext()).trackSimpleEvent("20", "2", "Crédito Especial | FALHA", null, AppUtils2.getCurrentDate());
    }

    private void showLoading() {
        velraRaHireButton.setText("");
        velraRaHireButton.setEnabled(false);
        loadingButtonProgressBar.setVisibility(View.VISIBLE);
        // The terms link is disabled too, and nothing in this class enables it again. Both result
        // dialogs remove the fragment when closed.
        loadingButtonProgressBar.animate();
        clickHereTermsOfUseTextView.setEnabled(false);
    }

    private void showResultDialog(String title, String message, String offerId, int icon) {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(title, message);
        // With no context, no dialog appears and the fragment stays in its loading state.
        if (getContext() != null) {
            builder.setActivity((MainActivity) getContext())
                    .setIcon(icon)
                    .setDetail(offerId)
                    .setButtonText(R.string.mensagem_button_fechar)
                    .withSingleButton()
                    .setOnButtonClick(()->returnHome())
                    .build()
                    .show(((MainActivity) getContext())
                            .getSupportFragmentManager()
                            .beginTransaction(), "velraRaHireResponseDialog");
        }
    }

    private void returnHome() {
        FragmentNavigator.removeFragment(getActivity(), this.getId());
    }

    private void refreshHome() {
        // getContext returns null once the fragment is detached, and then there is no home to
        // refresh.
        MainActivity main = (MainActivity) getContext();
        if (main == null) {
            return;
        }
        HomeFragment homeFragment = main.getHomeFragment();
        // The reload is skipped when the activity has no home fragment or that fragment has no
        // presenter.
        if (homeFragment != null && homeFragment.homePresenter != null) {
            homeFragment.homePresenter.reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the button on return, for example after the terms screen, from the current
        // tick and selection.
        updateHireButton();
    }

    public void setCreditData(VelraRaAmounts credit, Integer selectedItem) {
        // Stores the values without touching the button. updateHireButton must run afterwards for
        // the selection to enable hiring.
        creditSelection = credit;
        selectedPosition = selectedItem;
    }
}
