/*
 * Shows a list of bank options for paying a barcode, and hands the chosen bank to an external app,
 * a store page or a web address. onCreateView inflates the layout, binds the views and reads the
 * barcode argument, copying it to the clipboard. onViewCreated then calls loadBankData, which
 * drives the injected presenter through loadBankList, showTitleAndDescription and showBankOptions.
 * The view-contract callbacks switch between a loading state and a content state, set the toolbar
 * title and description, and install a fresh adapter whose rows call openBankApp when tapped. The
 * presenter field starts null, so injection must happen before setPresenter or loadBankData runs.
 */
package com.lanlevio.module.paynowpaymentoption.presentation.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.CrashReporter;
import app.shared.core.R;
import app.ui.animation.ColorAnimationHelper;
import app.fragment.FragmentNavigator;
import app.injection.PresenterFragment;

import com.lanlevio.module.paynow.model.enumerator.PayEnum;
import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;
import com.lanlevio.module.paynowpaymentoption.presentation.PayNowPaymentOptionPresentationContract;
import com.lanlevio.module.paynowpaymentoption.presentation.presenter.PayNowSelectBankPresenter;
import com.lanlevio.module.paynowpaymentoption.presentation.view.adapter.PayNowSelectBankAdapter;
import com.lanlevio.module.shared.util.StringUtil;

import java.util.List;

public class PayNowSelectBankFragment extends PresenterFragment<PayNowPaymentOptionPresentationContract.SelectBankPresenter> implements PayNowPaymentOptionPresentationContract.SelectBankView {
    /**
     * Passed to each new adapter as the selected row; -1 is not a valid row index.
     */
    public int selectedPosition = -1;
    public View separatorMessageView;
    public ViewGroup bankSelectContainer;
    public ConstraintLayout fragmentLayout;
    public Toolbar toolbar;
    public TextView descriptionText;
    public RecyclerView bankRecyclerView;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Assigned from outside by the members injector; every method here that uses it dereferences
     * it directly, so it must be set before the view is created.
     */
    public PayNowSelectBankPresenter presenter = null;
    public boolean cameFromHome = false;
    public boolean cameFromIxreVex = false;
    /**
     * Replaced in readBarcodeArgument; it becomes null if the arguments exist but lack the key,
     * and TextUtils.isEmpty in openBankApp treats null like empty.
     */
    public String barcode = "";
    public PayEnum payEnum = null;

    @Override
    public void setPresenter() {
        presenter.bindView(this);
    }

    public void setupToolbar(Toolbar toolbar, String title, boolean backButton) {
        // The back icon and its pop handler are added only when an activity is attached and
        // backButton is true; the title is set in every case, so the toolbar must contain a
        // toolbar_title TextView.
        if (getActivity() != null && backButton) {
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_back));
            toolbar.setNavigationOnClickListener(this::onBackClick);
        }
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title);
    }

    public final void bindViews(View view) {
        fragmentLayout = (ConstraintLayout) view.findViewById(R.id.cl_fragment_paynow_select_bank);
        toolbar = (Toolbar) view.findViewById(R.id.simple_toolbar);
        bankRecyclerView = (RecyclerView) view.findViewById(R.id.rv_debit_bank_list);
        descriptionText = (TextView) view.findViewById(R.id.tv_description_debit);
        bankSelectContainer = (ViewGroup) view.findViewById(R.id.in_paynow_select_bank);
        separatorMessageView = view.findViewById(R.id.separator_message_view);

    }

    public final void showLoadingState() {
        // INVISIBLE keeps the content's layout space, so nothing shifts when it reappears; the
        // visible container acts as the retry target.
        bankSelectContainer.setVisibility(View.VISIBLE);
        descriptionText.setVisibility(View.INVISIBLE);
        separatorMessageView.setVisibility(View.INVISIBLE);
        bankRecyclerView.setVisibility(View.INVISIBLE);
        toolbar.setVisibility(View.VISIBLE);
    }

    public final void showContentState() {
        // GONE takes the container out of the layout entirely once content is shown.
        bankSelectContainer.setVisibility(View.GONE);
        descriptionText.setVisibility(View.VISIBLE);
        bankRecyclerView.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
        separatorMessageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBanks(List<PayNowBankOption> banks) {
        // A new adapter and layout manager are built on every call, so each reload replaces the
        // previous list; the null check covers a call that arrives before bindViews has run.
        final PayNowSelectBankAdapter adapter = new PayNowSelectBankAdapter(getContext(), banks, selectedPosition, this);
        layoutManager = new LinearLayoutManager(getContext());
        if (!(bankRecyclerView == null)) {
            bankRecyclerView.setItemAnimator(new DefaultItemAnimator());
            bankRecyclerView.setLayoutManager(layoutManager);
            bankRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showLoading() {
        showLoadingState();
    }

    @Override
    public void hideLoading() {
        showContentState();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_now_select_bank, container, false);
        bindViews(view);
        // Runs after bindViews and while the fragment is attached, since copyToClipboard needs a
        // non-null context.
        readBarcodeArgument();
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts here; the container listener below reloads through the same path
        // when the container is tapped in the loading state.
        loadBankData();

        bankSelectContainer.setOnClickListener(this::onContainerClick);
        fragmentLayout.setOnClickListener(clickedView -> onFragmentLayoutClick(view, clickedView));
    }

    private void onContainerClick(View view) {
        loadBankData();
    }

    private void onFragmentLayoutClick(final View view, final View clickedView) {
        updateItemColors(view);
    }

    private void onBackClick(View view) {
        // Pops this fragment, identified by the container id from getId(), through the app's
        // navigator.
        FragmentNavigator.popFragment(getActivity(), getId());
    }

    // Tries the bank app deep link first, then the store page, then the web address.
    public void openBankApp(PayNowBankOption bank) {
        // Tracking runs before any check, so the selection is logged even when the context is null
        // and nothing is launched.
        trackBankSelection(bank);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // With no context nothing is launched; this empty branch only skips the chain below.
            if (getContext() == null || bank == null) {
            } else if (!TextUtils.isEmpty(barcode) && !TextUtils.isEmpty(bank.buildLink(barcode)) && !TextUtils.isEmpty(bank.getStoreId())) {
                // The deep link is tried only when a barcode is present, the bank builds a
                // non-empty link from it and a store id exists for the fallback; otherwise the
                // store-only branch, then the URL-only branch, is chosen.
                try {
                    // The flag stays on the reused intent object, so the store and web fallbacks
                    // in this branch launch with it too, unlike the other branches.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(bank.buildLink(barcode)));
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    try {
                        intent.setData(Uri.parse("market://details?id=" + bank.getStoreId()));
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException ex2) {
                        // When neither an app nor a store handler exists, the web address is
                        // opened; a failure here goes to the outer catch.
                        intent.setData(Uri.parse(bank.getUrl()));
                        getContext().startActivity(intent);
                    }
                }
            } else if (!TextUtils.isEmpty(bank.getStoreId())) {
                try {
                    intent.setData(Uri.parse("market://details?id=" + bank.getStoreId()));
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent.setData(Uri.parse(bank.getUrl()));
                    getContext().startActivity(intent);
                }
            } else if (!TextUtils.isEmpty(bank.getUrl())) {
                intent.setData(Uri.parse(bank.getUrl()));
                getContext().startActivity(intent);
            }

        } catch (Exception ex) {
            // Any failure, including a last ActivityNotFoundException, is reported to the crash
            // reporter rather than crashing the screen.
            CrashReporter.recordException(ex);
        }
    }

    public final void readBarcodeArgument() {
        try {
            // Missing arguments throw a NullPointerException that the catch swallows, leaving
            // barcode empty and the clipboard untouched.
            barcode = getArguments().getString("barcode");
            copyToClipboard(barcode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void copyToClipboard(String barcode) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The text goes through StringUtil's whitespace removal before copying; the first argument
        // is only the clip's label.
        ClipData clip = ClipData.newPlainText("Texto Copiado", StringUtil.INSTANCE.removeWhiteSpacesForJava(barcode));
        clipboard.setPrimaryClip(clip);
    }

    public final void loadBankData() {
        // Both the first load and every container tap come through here: the list is requested
        // first, then the title, description and bank options.
        resetPresenter();
        presenter.showTitleAndDescription();
        presenter.showBankOptions();
    }

    @Override
    public void setTitleAndDescription(String title, String description) {
        // A title arriving also hides the loading container, so the screen switches to content at
        // this point.
        showContentState();
        setupToolbar(toolbar, title, true);
        descriptionText.setText(description);
    }

    public final void resetPresenter() {
        presenter.loadBankList();
    }

    public final void trackBankSelection(PayNowBankOption item) {
        // Logs the same selection to three trackers, each keyed by the bank title; a title of
        // Alpha gives the label {SEGMENT}-Alpha in the second call and Selecionar-Banco:Alpha
        // -PagarAgora in the third.
        presenter.logTrackingEvent("25", "2", item.getTitle());
        presenter.logGaEvent("AppOperadoraExemplo-{SEGMENT}-Minhas-Contas", String.format("{SEGMENT}-%s", item.getTitle()), "{SEGMENT}-Pagar-Agora");
        presenter.logFirebaseEvent("Disparos", String.format("Selecionar-Banco:%1$s -PagarAgora", item.getTitle()), "{SEGMENT}-Pagar-Agora", "events_app");
    }

    // Flashes the separators and bank items to draw attention to the list.
    public final void updateItemColors(View view) {
        // getChildCount counts only rows currently laid out, so off-screen banks are not flashed,
        // and with no rows even the message separator is left unchanged.
        for (int i = 0; i < bankRecyclerView.getChildCount(); i++) {
            Context context = getContext();
            if (context != null) {

                final int optionalColor = context.getResources().getColor(R.color.borderAlertPayment);
                final int alternativeColor = context.getResources().getColor(R.color.contentAlertPayment);

                View childView = bankRecyclerView.getChildAt(i);

                // Separators flash between silver and the border alert color, rows between white
                // and the content alert color.
                ColorAnimationHelper.flashBackgroundColor(separatorMessageView, context.getResources().getColor(R.color.colorSilverTwo), optionalColor);
                ColorAnimationHelper.flashBackgroundColor(childView.findViewById(R.id.separator_bottom_view_bank), context.getResources().getColor(R.color.colorSilverTwo), optionalColor);
                ColorAnimationHelper.flashBackgroundColor(childView.findViewById(R.id.rl_paynow_debit_bank_item_wrapper), context.getResources().getColor(R.color.colorWhite), alternativeColor);
            }
        }
    }

    public void setCameFromHome(boolean cameFromHome) {
        this.cameFromHome = cameFromHome;
    }

    public void setCameFromIxreVex(boolean cameFromIxreVex) {
        this.cameFromIxreVex = cameFromIxreVex;
    }
}
