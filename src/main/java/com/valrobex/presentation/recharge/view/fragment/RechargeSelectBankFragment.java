/*
 * Lets the user pick a bank for a recharge or a PAYNOW payment and sends them to that bank.
 * onViewCreated binds the views, creates the bank options provider and calls refreshData.
 * refreshData reads the arguments and asks the presenter for banks and invoice data. The presenter
 * answers through showBankOptions, loadData or showLoadError, which switch between the content and
 * the error layout. The adapter reports a choice through selectBank, and the confirm button's
 * openBrowser opens the chosen bank's url, records tracking and leaves by the exit path chosen by
 * cameFromHome and returnToPrevious. openBankApp tries a deep link, then the store page, then the
 * web url. The back key is handled by a listener attached on every resume.
 */
package com.valrobex.presentation.recharge.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.fragments.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.presentation.navigation.widget.BadgedBottomNavigationBar;
import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;
import com.lanlevio.module.shared.util.StringUtil;

import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import app.ui.animation2.ColorAnimations;
import app.ui.base3.BaseFragment;
import app.toast.CustomToast;
import app.m4u.recharge.repository.PayNowBankOptionsProvider;
import app.paynow.model.PaymentFlow;
import app.ui.helpers.CrashReporter;
import app.paynow.contract.InvoiceBanksPresenterContract;
import app.paynow.contract.InvoiceBanksViewContract;
import app.paynow.contract.adapter.BankSelectAdapter;
import app.paynow.presenter2.InvoiceBanksPresenter;

import java.util.List;

@SuppressWarnings("ConstantConditions")
public class RechargeSelectBankFragment extends BaseFragment<InvoiceBanksPresenterContract> implements InvoiceBanksViewContract {

    @Bind(R.id.bnv_main_menu)
    public BadgedBottomNavigationBar bottomNavigation;

    @Bind(R.id.separator_message_view)
    public View separatorMenssage;

    @Bind(R.id.in_recharge_select_bank)
    public ViewGroup includeError;

    @Bind(R.id.simple_toolbar)
    public Toolbar toolbar;

    @Bind(R.id.tv_description_debit)
    public TextView debitDescriptionTextView;

    @Bind(R.id.btn_confirm_debit_recharge)
    public Button confirmDebitRechargeButton;

    @Bind(R.id.rv_debit_bank_list)
    public RecyclerView rechargeBankOptionsRecyclerView;

    @Bind(R.id.cl_fragment_recharge_select_bank)
    public ConstraintLayout constraintLayout;

    /**
     * selectBank sets selectedBank and selectedPosition together; -1 means no choice yet, and the
     * position is passed into each new adapter built by showBankOptions.
     */
    public PayNowBankOption selectedBank;
    public int selectedPosition = -1;
    /**
     * These two flags choose the exit path in openBrowser, with cameFromHome checked first;
     * returnToPrevious also decides what the back key does.
     */
    public boolean cameFromHome = false;
    public boolean returnToPrevious = false;
    /**
     * An empty barCode makes openBankApp skip the deep link; setBarCode is the only setter shown,
     * and it also clears showOptions.
     */
    public String barCode = "";
    public String selectionPayment = "";
    public PayNowBankOptionsProvider bankOptionsProvider;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Stays null until readArguments runs with arguments; null and any flow other than PAYNOW keep
     * the confirm button visible.
     */
    public PaymentFlow payType = null;
    public boolean showOptions = true;

    /**
     * Consumes every key event while the root view has focus; only a back key down leaves the
     * screen.
     */
    private boolean onBackKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Either way this fragment is popped; returnToPrevious only shows the bottom bar
            // again, otherwise the home tab is selected as well.
            if(returnToPrevious){
                FragmentNavigator.popFragment(getActivity(), this.getId());
                setBottomNavVisible(true);
            }else {
                FragmentNavigator.popFragment(getActivity(), this.getId());
                getBottomNavigation().setSelectedItemId(
                        R.id.nav_home);
                navigateHome();
            }
        }
        return true;
    }

    /**
     * A tap on the error layout reruns the whole load through refreshData.
     */
    private void onErrorClick(View v) {
        refreshData();
    }

    /**
     * A tap anywhere on the root layout starts looping background color animations on the message
     * separator and on each row's separator and wrapper, drawing attention to the bank list.
     * getChildCount covers only the rows currently laid out, and the message separator is
     * restarted once per row.
     */
    private void highlightBankItems(View v) {
        for(int i=0; i<rechargeBankOptionsRecyclerView.getChildCount(); i++){
            Context context = getContext();

            // A detached fragment has no context; the loop stops at once because no colors can be
            // resolved.
            if(context == null){
                return;
            }

            int borderColor = context.getResources().getColor(R.color.borderAlertPayment);
            int contentColor = context.getResources().getColor(R.color.contentAlertPayment);
            View view = rechargeBankOptionsRecyclerView.getChildAt(i);

            ColorAnimations.animateBackgroundLoop(separatorMenssage, context.getResources().getColor(R.color.colorSilverTwo), borderColor);
            ColorAnimations.animateBackgroundLoop(ButterKnife.findById(view, R.id.separator_bottom_view_bank), context.getResources().getColor(R.color.colorSilverTwo), borderColor);
            ColorAnimations.animateBackgroundLoop(ButterKnife.findById(view, R.id.rl_recharge_debit_bank_item_wrapper), context.getResources().getColor(R.color.colorWhite), contentColor);
        }
    }

    /**
     * Reads the "pay", "selectPayment" and "barCode" arguments. PAYNOW stores the barcode and
     * loads invoice bank options; any other flow loads invoice banks. A missing or unknown "pay"
     * value makes valueOf throw. With no arguments nothing loads and payType stays null.
     */
    public final void readArguments(){
        if (this.getArguments() != null) {
            payType = PaymentFlow.valueOf(this.getArguments().getString("pay"));
            selectionPayment = this.getArguments().getString("selectPayment");
            if(PaymentFlow.PAYNOW.toString().equals(this.getArguments().getString("pay"))){
                setBarCode(this.getArguments().getString("barCode"));
                presenter.loadInvoiceBankOptions();
            } else {
                presenter.loadInvoiceBanks();
            }
        }
    }

    @Override
    public InvoiceBanksPresenterContract createPresenter() {
        return new InvoiceBanksPresenter(getActivity(), this);
    }

    public BottomNavigationView getBottomNavigation() {
        return bottomNavigation;
    }

    /**
     * A deep link is tried only when a barcode, a non-empty built link and a store id are all
     * present. Without those, the store page is tried, then the web url, and with none of them
     * nothing opens. The same intent is reused for each fallback, so the NEW_TASK flag added for
     * the deep link stays set on it. Tracking runs whether or not a page opened. An exception
     * outside these inner catches, including one thrown by the final fallback, is recorded and
     * skips the tracking.
     */
    public void openBankApp(PayNowBankOption bank) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            if(getContext() == null || bank == null){
                return;
            }

            // Falls back to the store page, then to the web link, when the bank app can't be opened
            if (!TextUtils.isEmpty(barCode) && !TextUtils.isEmpty(bank.buildLink(barCode)) && !TextUtils.isEmpty(bank.getStoreId())) {
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(bank.buildLink(barCode)));
                    getContext().startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    try {
                        intent.setData(Uri.parse("market://details?id=" + bank.getStoreId()));
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException anfes) {
                        intent.setData(Uri.parse(bank.getUrl()));
                        getContext().startActivity(intent);
                    }
                }
            } else if (!TextUtils.isEmpty(bank.getStoreId())) {
                try {
                    intent.setData(Uri.parse("market://details?id=" + bank.getStoreId()));
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent.setData(Uri.parse(bank.getUrl()));
                    getContext().startActivity(intent);
                }
            } else if (!TextUtils.isEmpty(bank.getUrl())) {
                intent.setData(Uri.parse(bank.getUrl()));
                getContext().startActivity(intent);
            }

            trackBankSelection(bank.getTitle());

        } catch (Exception e){
            CrashReporter.recordException(e);
        }
    }

    /**
     * Called only for the PAYNOW flow from readArguments.
     */
    public final void setBarCode(String barCode){
        showOptions = false;
        this.barCode = barCode;
    }

    /**
     * Used on first display and on an error tap; every call re-reads the arguments and repeats all
     * presenter requests.
     */
    public final void refreshData(){
        readArguments();
        presenter.loadInvoiceData();
        presenter.showInvoiceBanks();
    }

    /**
     * A null view skips the setup; exceptions are only printed, so a failure leaves the back key
     * unhandled by this screen.
     */
    public final void attachBackListener() {
        try {
            final View view = this.getView();

            if (view != null) {
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                view.setOnKeyListener((v, keyCode, event) -> onBackKey(v, keyCode, event));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateHome(){
        new HomeFragment();
    }

    /**
     * Nothing is sent unless the fragment is attached to a MainActivity. The bank title goes
     * through formatForTracking before it is put into both the Google Analytics label and the
     * swapped event's label.
     */
    public final void trackBankSelection(String bank){
        MainActivity mainActivity = (MainActivity) getActivity();

        if(mainActivity != null) {
            String selectedBank = AppUtils2.formatForTracking(bank);

            String accessedTransactions = String.format("{SEGMENT}-%1$s-Ir-Para-Recarga ", selectedBank);

            String recargaBanco = "Selecionar-Banco:" + AppUtils2.formatForTracking(selectedBank) + "-IrPara-Recarga";
            GoogleAnalyticsTracker.getInstance(mainActivity).trackEventWithLabel("AppSampleCarrier-{SEGMENT}-Home", "{SEGMENT}-SelecionarBanco", accessedTransactions);
            AnalyticsTracker.getInstance(getContext()).trackSwappedEvent("Disparos", "Recarga", recargaBanco, "events_app");
        }
    }

    /**
     * bankOptionsProvider is created in onViewCreated, so this must not run before the view
     * exists; the profile type is sent as a string.
     */
    public void trackPayment(String description, Boolean sucess) {
        bankOptionsProvider.sendTaggingEvent("3",
                description, String.valueOf(ProfileManager.INSTANCE.getProfileType()),
                sucess, null, null);
    }

    public void trackScreen(){
        AnalyticsTracker.getInstance(getContext()).trackEvent("Nome_Da_Tela","Selecionar-Banco", "screen_view");
    }

    /**
     * Builds a fresh adapter and layout manager on every call. The adapter gets this fragment for
     * its callbacks and the current selectedPosition. If the list view is not bound, the options
     * are dropped.
     */
    @Override
    public void showBankOptions(List<PayNowBankOption> options) {
        BankSelectAdapter bankAdapter = new BankSelectAdapter(getContext(), options, selectedPosition, this);
        layoutManager = new LinearLayoutManager(getContext());

        if(rechargeBankOptionsRecyclerView != null){
            rechargeBankOptionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            rechargeBankOptionsRecyclerView.setLayoutManager(layoutManager);
            rechargeBankOptionsRecyclerView.setAdapter(bankAdapter);
        }
    }

    /**
     * Only stores the choice; the confirm button state changes only when updateConfirmButton is
     * called.
     */
    public void selectBank(PayNowBankOption selectedBank, int selectedPosition) {
        this.selectedBank = selectedBank;
        this.selectedPosition = selectedPosition;
    }

    public void setBottomNavVisible(boolean visible) {
        if (bottomNavigation != null) {
            if (visible) {
                bottomNavigation.setVisibility(View.VISIBLE);
            } else {
                bottomNavigation.setVisibility(View.GONE);
            }
        }
    }

    public void setCameFromHome(boolean cameFromHome) {
        this.cameFromHome = cameFromHome;
    }

    /**
     * The button is enabled exactly when a bank has been chosen.
     */
    public void updateConfirmButton() {
        if(selectedBank != null){
            confirmDebitRechargeButton.setEnabled(true);
        } else {
            confirmDebitRechargeButton.setEnabled(false);
        }
    }

    /**
     * PAYNOW hides the confirm button; any other value, including null, shows it.
     */
    public final void updateButtonVisibility(){
        if(payType == PaymentFlow.PAYNOW){
            confirmDebitRechargeButton.setVisibility(View.GONE);
        } else {
            confirmDebitRechargeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE keeps the content's layout space while the error layout shows, and the toolbar
     * stays visible so the user can still leave.
     */
    public final void showError(){
        includeError.setVisibility(View.VISIBLE);
        debitDescriptionTextView.setVisibility(View.INVISIBLE);
        confirmDebitRechargeButton.setVisibility(View.INVISIBLE);
        separatorMenssage.setVisibility(View.INVISIBLE);
        rechargeBankOptionsRecyclerView.setVisibility(View.INVISIBLE);
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Recomputes the button's visibility from payType first, because showError left it INVISIBLE.
     */
    public final void showContent(){
        updateButtonVisibility();
        includeError.setVisibility(View.GONE);
        debitDescriptionTextView.setVisibility(View.VISIBLE);
        rechargeBankOptionsRecyclerView.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
        separatorMenssage.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to content before filling the texts, so a retry after an error shows the new
     * values.
     */
    @Override
    public void loadData(String title, String message, String confirmButton) {
        showContent();
        setupToolbar(toolbar, title);
        debitDescriptionTextView.setText(message);
        confirmDebitRechargeButton.setText(confirmButton);
    }

    @Override
    public void showLoadError() {
        showError();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recharge_select_bank, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached on every resume, so the root view takes focus again when the user returns to
        // this screen.
        attachBackListener();
    }

    /**
     * Binding comes first because refreshData and the click listeners use the bound views; the
     * provider is created before any trackPayment call can happen.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        bankOptionsProvider = new PayNowBankOptionsProvider(this.getContext());
        refreshData();
        this.includeError.setOnClickListener(v -> onErrorClick(v));
        this.constraintLayout.setOnClickListener(v -> highlightBankItems(v));
        trackScreen();
    }

    /**
     * Nothing happens without a chosen bank or when its url is empty.
     */
    @OnClick(R.id.btn_confirm_debit_recharge)
    public void openBrowser(){

        if (selectedBank == null) {
            return;
        }
        // For example, if the normalized selectionPayment is "Recarga" and the title is "Banco A",
        // description is "Recarga Banco A " with a trailing space.
        String description = StringUtil.INSTANCE.getNormalizedString(selectionPayment) + " " + selectedBank.getTitle() + " ";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(selectedBank.getUrl())) {
            intent.setData(Uri.parse(selectedBank.getUrl()));

            try {
                startActivity(intent);
                trackBankSelection(selectedBank.getTitle());
                trackPayment(description, true);

                // After launching, cameFromHome selects the home tab, returnToPrevious pops one
                // back stack entry, and otherwise the stack is popped up to and including the
                // "OfferInfo" entry.
                if (cameFromHome) {
                    getBottomNavigation().setSelectedItemId(R.id.nav_home);
                } else if(returnToPrevious){
                    FragmentManager manager = getFragmentManager();
                    if(manager != null){
                        manager.popBackStack();
                    }
                }else {
                    FragmentManager manager = getFragmentManager();
                    if(manager != null) {
                        manager.popBackStack("OfferInfo", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                }
            } catch (Exception exception) {
                trackPayment(description, false);
                CustomToast.create(getActivity(), R.string.select_bank_error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
