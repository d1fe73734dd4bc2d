/*
 * Shows one partner service, passed as the "partnerService" argument, with its price and toolbar
 * title, and lets the user cancel it. The deactivation button opens a confirm dialog. Confirming
 * builds a delete request for the presenter. The outcome returns over the EventBus to an onEvent
 * method, which shows a success or error dialog and logs analytics. Every exit path, whether a
 * dialog close, the toolbar arrow or the back key, refreshes the MainActivity tab given by
 * adapter.returnTarget and removes this fragment. setPresenter must run before onCreate and
 * setAdapter before any exit. The fragment registers on the bus in onCreate and unregisters in
 * onDestroy.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.UnitedArch.presenterlayer.presenter.PartnerServicePresenter;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PartnerServiceDeletePresenterObject;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PartnerServicePresenterObject;
import com.accenture.meutim.UnitedArch.presenterlayer.po.PartnerServiceResponseDeletePresenterObject;
import com.accenture.valrobex.activities.MainActivity;
import app.myplan.profile.ProfileAdapter;
import app.balancehistory.AnalyticsTracker;
import com.accenture.meutim.fragments.AlertDialogFragment;
import com.accenture.meutim.rest.RequestCallBackError;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import analytics.tracking.GoogleAnalyticsTracker;
import app.analytics.ErrorLogger;

import de.greenrobot.event.EventBus;

public class PartnerServiceFragment extends Fragment {

    @Bind(R.id.simple_toolbar)
    protected Toolbar toolbar;

    @Bind(R.id.tv_price)
    protected TextView servicePrice;

    @Bind(R.id.tv_price_label)
    protected TextView labelServicePrice;

    @Bind(R.id.btn_partner_service_desactivation)
    protected Button partnerServiceDesactivationButton;

    /**
     * Set only in onCreateView from the arguments. The price, title, dialog, delete and tracking
     * code all dereference it, so they rely on that argument being present.
     */
    private PartnerServicePresenterObject partnerService;
    /**
     * Read in onCreate to register the presenter on the bus, so it must be injected before the
     * fragment is created.
     */
    private PartnerServicePresenter presenter;
    /**
     * Supplies returnTarget, which every exit path passes to MainActivity.refreshTab.
     */
    private ProfileAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must listen on the bus before this fragment receives its responses
        if (!EventBus.getDefault().isRegistered(presenter)) {
            presenter.registerEventBus();
        }

        // Registration lets the bus deliver to the public onEvent methods below, and onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_partner_service, container, false);
        // Binding has to come before showServicePrice and setupToolbar, because both use the bound
        // views.
        ButterKnife.bind(this, view);

        // Without the argument, the price and toolbar stay unset and partnerService remains null.
        if (getArguments() != null && getArguments().containsKey("partnerService")) {
            partnerService = (PartnerServicePresenterObject) getArguments().getSerializable("partnerService");
            showServicePrice(partnerService);
            setupToolbar();
        }

        return view;
    }

    @OnClick(R.id.btn_partner_service_desactivation)
    protected void desactivePartnerService() {
        // The dialog opens first, and then the tap is tracked. With a service named "X", the label
        // becomes "{SEGMENT}-Adicionais-Contratados-X"; the {SEGMENT} text is left as written,
        // since format only fills %1$s.
        showConfirmDialog();

        String labelContext = String.format("{SEGMENT}-Adicionais-Contratados-%1$s", partnerService.getName());

        if (getContext() != null) {
            GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Meu-Perfil", labelContext, "{SEGMENT}-Cancelar-Assinatura");
        }
    }

    private void showErrorDialog(){
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(R.string.partner_service_desactivation_title_error_dialog,
                R.string.partner_service_desactivation_message_error_dialog);
        // The error dialog is only shown while a context exists, and closing it runs
        // leaveAfterDialog2.
        if(getContext() != null) {
            AlertDialogFragment alertDialogFragmentSucess = builder.setActivity((MainActivity)getContext())
                    .setIcon(R.drawable.icn_feedback_erro)
                    .withSingleButton()
                    .setOnCloseListener(() -> leaveAfterDialog2(builder))
                    .build();
            alertDialogFragmentSucess.show(((MainActivity) getContext()).getSupportFragmentManager().beginTransaction(), "desactivationPartnerServiceDialogError");
        }
    }

    /**
     * Performs the same exit steps as leaveAfterDialog: dismiss, refresh the tab when an activity
     * is attached, then remove this fragment.
     */
    private void leaveAfterDialog2(AlertDialogFragment.Builder builder){
        builder.dismiss();
        if (getActivity()!=null){
            ((MainActivity)getActivity()).refreshTab(adapter.returnTarget);
        }
        FragmentNavigator.removeFragment(getActivity(), this.getId());

    }

    private void showSuccessDialog(String message) {

        // The message starts empty and setMessage below replaces it with the delete result.
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(R.string.partner_service_desactivation_title_success_dialog, "");

        String labelContext = String.format("{SEGMENT}-Adicionais-Contratados-%1$s", partnerService.getName());
        // With a service named "X", this gives "{SEGMENT}-X-Cancelar-Assinatura-Sucesso".
        String actionContext = String.format("{SEGMENT}-%1$s-Cancelar-Assinatura-Sucesso", partnerService.getName());

        if (getContext() != null) {
            GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Meu-Perfil", labelContext, actionContext);
        }

        // Casts getContext() straight to MainActivity, so this path needs the fragment to be
        // attached to MainActivity.
        AlertDialogFragment alertDialogFragmentSucess = builder.setActivity((MainActivity)getContext())
                .setIcon(R.drawable.icn_feedback_sucesso)
                .setMessage(message)
                .withSingleButton()
                .setOnCloseListener(() -> leaveAfterDialog(builder))
                .build();
        alertDialogFragmentSucess.show(((MainActivity) getContext()).getSupportFragmentManager().beginTransaction(), "desactivationPartnerServiceDialogSuccess");
    }


    private void leaveAfterDialog(AlertDialogFragment.Builder builder) {

        builder.dismiss();
        if (getActivity()!=null){
            ((MainActivity)getActivity()).refreshTab(adapter.returnTarget);
        }
        FragmentNavigator.removeFragment(getActivity(), this.getId());

    }

    private void showConfirmDialog() {

        // The service name is inserted into the confirmation text resource.
        String message = String.format(getResources().getString(R.string.partner_service_desactivation_message_confirmation_dialog), partnerService.getName());
        String labelContext = String.format("{SEGMENT}-Adicionais-Contratados-%1$s", partnerService.getName());

        // The builder is captured by the close lambda, which lets cancelDeactivation dismiss it.
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(R.string.txt_title_alert, message);
        if (getContext() != null) {

            // Confirm triggers the delete request, and close only logs and dismisses.
            AlertDialogFragment alertDialogFragment = builder.setActivity((MainActivity) getContext())
                    .setConfirmButtonText(R.string.confirm_button_message)
                    .setCloseButtonText(R.string.mensagem_button_cancelar)
                    .withTwoButtons()
                    .setOnConfirmListener(() -> requestDeletion(labelContext))
                    .setOnCloseListener(() -> cancelDeactivation(labelContext, builder))
                    .build();

            alertDialogFragment.show(((MainActivity) getContext()).getSupportFragmentManager().beginTransaction(), "desactivationPartnerServiceDialogSuccess");

        }
    }

    /**
     * Copies the service, partner, product and offer ids into the request, so the service's
     * partner, product and offer must all be non-null.
     */
    private void requestDeletion(String labelContext) {
        PartnerServiceDeletePresenterObject partnerServiceDeletePO = new PartnerServiceDeletePresenterObject();
        partnerServiceDeletePO.setServiceId(partnerService.getServiceId());
        partnerServiceDeletePO.setPartnerId(partnerService.getPartner().getId());
        partnerServiceDeletePO.setProductId(partnerService.getProduct().getId());
        partnerServiceDeletePO.setOfferId(partnerService.getOffer().getId());

        if (getContext() != null) {
            GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Meu-Perfil", labelContext, "{SEGMENT}-Cancelar-Assinatura-Confirmar");
        }

        // The result arrives later through the bus, at one of the onEvent methods.
        presenter.deletePartnerService(partnerServiceDeletePO);
    }

    private void cancelDeactivation(String labelContext, AlertDialogFragment.Builder builder) {
        if (getContext() != null) {
            GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Meu-Perfil", labelContext, "{SEGMENT}-Cancelar-Assinatura-Cancelar");
        }

        // Cancelling only dismisses the dialog; the fragment stays open.
        builder.dismiss();
    }

    private void showServicePrice(@Nullable PartnerServicePresenterObject s) {
        if (s != null) {
            servicePrice.setText(s.getPrice());
            // Runs after the price is set, so it checks the value just shown.
            hidePriceIfEmpty();
        }
    }

    /**
     * The delete result serves both as the success dialog's message and as part of the tracked
     * description.
     */
    public void onEvent(PartnerServiceResponseDeletePresenterObject response){
        showSuccessDialog(response.getDeleteResult());
        trackCancellation(true,response.getDeleteResult());
    }

    /**
     * Receives bus errors from any request and handles only the delete request's name; other names
     * fall through and are ignored.
     */
    public void onEvent(RequestCallBackError response){

        // A null request name makes the string switch throw, and that exception is caught and
        // printed here.
        try {
            String error = response.getRequestName();
            switch (error){
                case "requestDeletePresenterPartnerService":{
                    showErrorDialog();
                    trackCancellation(false,null);
                    break;
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * For a service "X" with message "OK", this logs "Cancelamento X | OK"; a failure logs
     * "Cancelamento X | FALHA". Both use the same ids "34" and "2".
     */
    private void trackCancellation(boolean successCancellation, String message) {
        if (successCancellation) {
            String description = String.format("Cancelamento %1$s | %2$s", partnerService.getName(), message);
            AnalyticsTracker.getInstance(getContext()).trackSimpleEvent("34", "2", description, null, AppUtils2.getCurrentDateTime());
        } else {
            String description = String.format("Cancelamento %1$s | FALHA", partnerService.getName());
            AnalyticsTracker.getInstance(getContext()).trackSimpleEvent("34", "2", description, null, AppUtils2.getCurrentDateTime());
        }
    }

    public void hidePriceIfEmpty() {
        // Only these exact texts hide the price: empty, "0" or "0.0". For example, "0.0" hides
        // both the price and its label, while "0,00" stays visible.
        if (TextUtils.isEmpty(servicePrice.getText())
                || servicePrice.getText().equals("0")
                || servicePrice.getText().equals("0.0")) {
            servicePrice.setVisibility(View.GONE);
            labelServicePrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the view takes focus again and the key listener is set once
        // more.
        listenForBackKey(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the fragment is unregistered; the presenter registration from onCreate is left as
        // it is.
        EventBus.getDefault().unregister(this);
    }

    private void setupToolbar() {
        if(getActivity() != null){
            // The back-arrow icon is set only while attached, but the click listener below is set
            // regardless.
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_azul));
        }

        toolbar.setNavigationOnClickListener(view -> goBack(view));

        // The title view is looked up inside the toolbar rather than the whole fragment layout.
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        textView.setText(partnerService.getName());
    }

    /**
     * Performs the same exit steps as the dialog close handlers, but casts getActivity() without a
     * null check.
     */
    private void goBack(View view){
        ((MainActivity)getActivity()).refreshTab(adapter.returnTarget);
        FragmentNavigator.removeFragment(getActivity(), this.getId());
    }

    private void listenForBackKey(Fragment fragment) {
        try {
            // Focus in touch mode is what lets the view receive key events. A null view throws,
            // and the exception is logged below.
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            PartnerServiceFragment self = this;
            fragment.getView().setOnKeyListener((view,i,keyEvent)-> self.handleKey(view,i,keyEvent));
        } catch (Exception e) {
            ErrorLogger.INSTANCE.invoke(e);
        }
    }

    // Consumes back key events only; the back key leaves this screen
    private boolean handleKey(View v, int keyCode, KeyEvent event) {
        // Non-down back events are consumed too, so the back key's release never reaches the activity.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }

        // A back key press while attached refreshes the tab and removes the fragment. It returns
        // true even when detached, and returns false for every other key so those keys pass on.
        boolean backKey = (keyCode == KeyEvent.KEYCODE_BACK);
        if (backKey && getActivity() != null) {
            ((MainActivity)getActivity()).refreshTab(adapter.returnTarget);
            FragmentNavigator.removeFragment(getActivity(), this.getId());
        }

        return backKey;
    }

    /**
     * Has to be called before onCreate, which reads the presenter.
     */
    public void setPresenter(PartnerServicePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Has to be called before any exit path runs, since each one reads adapter.returnTarget.
     */
    public void setAdapter(ProfileAdapter adapter) {
        this.adapter = adapter;
    }
}
