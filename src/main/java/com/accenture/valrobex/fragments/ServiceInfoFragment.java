/*
 * Shows one service's description with a button that activates or deactivates it, then reports the
 * outcome in a feedback dialog and to analytics. The caller must supply the service, product
 * availability and the owning ProfileAdapter before the view is created. A click disables the
 * button and sends the change through ServiceStatusUpdater. The onEvent handlers take the result
 * or request error and pick feedback texts from whether the service was active before. Closing the
 * feedback dialog calls onServiceChangeFinished, which restores the button and, after success,
 * refreshes the profile screen and pops this fragment.
 */
package com.accenture.valrobex.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.model.services.ChangeServiceStatus;
import com.accenture.meutim.model.services.ChangeServiceStatusPost;
import com.accenture.meutim.model.services.Services;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.core.manager.ProfileManager;

import app.dialog.AppDialog2;
import app.dialog.AppManagerDialog;
import app.valrobex.ui.FragmentNavigator;
import app.balancehistory.ServiceStatusUpdater;
import app.balancehistory.ServicesEventPublisher;
import app.util.AppUtils2;
import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import app.myplan.profile.ProfileAdapter;

/**
 * Fragmento que faz a exibição dos dados de um serviço
 */
public class ServiceInfoFragment extends AppManagerDialog {

    @Bind(R.id.service_info_toolbar)
    public Toolbar toolbar;

    @Bind(R.id.service_description)
    public TextView serviceDescription;

    @Bind(R.id.btnChangeServiceStatus)
    public Button btnChangeServiceStatus;

    @Bind(R.id.service_item_LoadingOnButton)
    public ProgressBar loadingOnButton;

    /**
     * Dereferenced without a null check everywhere except onCreateView.
     */
    public Services service;
    /**
     * While false, the change button is hidden whatever the service state.
     */
    public boolean productsAvailable = false;

    public ServiceStatusUpdater statusRequest;

    public ProfileAdapter serviceItem;

    /**
     * Resource ids for the next feedback dialog, rewritten on each result; the success icon is
     * also how onServiceChangeFinished knows the change went through.
     */
    public int feedbackIcon;
    public int feedbackTitle;
    public int feedbackMessage;
    public int feedbackSubMessage;
    public ServicesEventPublisher helper;

    /**
     * The dialog has only a cancel action, and pressing it finishes the change with the given icon
     * id.
     */
    public void showFeedbackDialog(final int type, int titleID, int messageID, String protocol, int subMessageID) {
        new AppDialog2.Builder(titleID, messageID)
                .setIconResid(type)
                .setActivity(getActivity())
                .setProtocol(protocol)
                .hideConfirm()
                .setCancelListener(new AppDialog2.ActionListener() {
                    @Override
                    public void onAction() {
                        callFinishServiceChange(ServiceInfoFragment.this, type);
                    }
                })
                .build()
                .show(getFragmentManager(), "DIALOG_APP");
    }


    /**
     * Static bridge from the dialog's listener back to this fragment's instance method.
     */
    public static void callFinishServiceChange(ServiceInfoFragment t, int type) {
        t.onServiceChangeFinished(type);
    }

    /**
     * Restores the button after a request, with its label chosen from wasActive, the state read
     * before the change. Only the success icon refreshes the owning profile screen and pops this
     * fragment; an error icon leaves the fragment open with the button clickable again.
     */
    public final void onServiceChangeFinished(int type) {
        loadingOnButton.setVisibility(View.GONE);
        if (service.wasActive()) {
            btnChangeServiceStatus.setText(getResources().getString(R.string.service_deactivate_button_message));
        } else {
            btnChangeServiceStatus.setText(getResources().getString(R.string.service_activate_button_message));
        }
        btnChangeServiceStatus.setClickable(true);
        if (type == R.drawable.icn_feedback_sucesso) {
            ((MainActivity) getActivity()).updateProfileFragment(serviceItem.fragment);
            FragmentNavigator.popFragment(getActivity(), getId());
        }
    }

    /**
     * Back on key-down refreshes the profile screen and pops this fragment, as the toolbar arrow
     * does; every key event is consumed by returning true.
     */
    public final void attachBackKeyListener(Fragment fragment) {
        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_BACK:
                                ((MainActivity) getActivity()).updateProfileFragment(serviceItem.fragment);
                                FragmentNavigator.popFragment(getActivity(), getId());
                                break;
                        }
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Sends nothing unless the profile has the company flag or is a special customer. ativa is
     * true for an activation attempt and sucesso for a successful result; for example, a failed
     * activation of a service whose tag name is X sends category "{SEGMENT}-X" and action
     * "{SEGMENT}-X-<activate label>-<error label>".
     */
    public final void trackServiceChange(boolean ativa, boolean sucesso) {

        ProfileManager profileManager = ProfileManager.INSTANCE;
        if (profileManager.hasCompanyFlag() || profileManager.isSpecialCustomer()) {
            String serviceName = AppUtils2.toTagName(service.getName());
            String category = String.format("{SEGMENT}-%1$s", serviceName);
            String action = String.format("{SEGMENT}-%1$s-%2$s-%3$s",
                    serviceName,
                    ativa ? getActivity().getResources().getString(R.string.tagging_label_service_activate) : getActivity().getResources().getString(R.string.tagging_label_service_cancel),
                    sucesso ? getActivity().getResources().getString(R.string.tagging_label_service_success) : getActivity().getResources().getString(R.string.tagging_label_service_error));

            GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel(
                    "AppValroBex-{SEGMENT}-Servico",
                    category,
                    action
            );
        }

    }

    /**
     * Goes through the keyed analytics tracker, a separate tracker from the one trackTagAction
     * uses.
     */
    public final void trackGaEvent(String category, String action, String label, String eventName) {
        AnalyticsTracker.getInstance(getContext()).trackKeyedEvent(category, action, label, eventName);
    }

    public final void trackTagAction(String category, String action, String label) {
        GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel(
                category,
                action,
                label
        );
    }

    public void setServiceItem(ProfileAdapter serviceItem) {
        this.serviceItem = serviceItem;
    }

    /**
     * An active service shows Deactivate only when it can be deactivated and products are
     * available, and an inactive one shows Activate whenever products are available. For example,
     * an active service that can't be deactivated keeps the button hidden even with products
     * available.
     */
    public void updateChangeButton() {
        if (service.wasActive()) {
            if (service.CanDeactivate() && productsAvailable) {
                btnChangeServiceStatus.setText(getResources().getString(R.string.service_deactivate_button_message));
                btnChangeServiceStatus.setVisibility(View.VISIBLE);
            } else {
                btnChangeServiceStatus.setVisibility(View.GONE);
            }
        } else {
            if (productsAvailable) {
                btnChangeServiceStatus.setText(getResources().getString(R.string.service_activate_button_message));
                btnChangeServiceStatus.setVisibility(View.VISIBLE);
            } else {
                btnChangeServiceStatus.setVisibility(View.GONE);
            }

        }
    }

    /**
     * An active service that cannot be deactivated shows a fixed explanation instead of its own
     * description, matching the hidden button from updateChangeButton.
     */
    public final void updateDescription() {
        if (service.wasActive() && !service.CanDeactivate()) {
            serviceDescription.setText(getResources().getString(R.string.service_item_cant_deactivate_message));
        } else {
            serviceDescription.setText(service.getDescription());
        }
    }

    /**
     * Logs the failure to both trackers and shows an error dialog with the given protocol, which
     * is null for a request error; closing that dialog restores the button.
     */
    public void showErrorFeedback(String protocol) {
        feedbackIcon = R.drawable.icn_feedback_erro;
        if (!service.wasActive()) { // Não está ativo, tentou ativar
            feedbackTitle = R.string.service_feedback_not_activated_title;
            feedbackMessage = R.string.service_feedback_not_activated_message;
            trackTagAction("AppValroBex-{SEGMENT}-Servico", "{SEGMENT}-Ativar-Servico", "{SEGMENT}-Erro");
            trackGaEvent("AppValroBex-{SEGMENT}-Servico", "{SEGMENT}-Ativar-Servico", "{SEGMENT}-Erro", "event");
        } else { // Estava ativo, tentou desativar
            feedbackTitle = R.string.service_feedback_not_deactivated_title;
            feedbackMessage = R.string.service_feedback_not_deactivated_message;
            trackTagAction("AppValroBex-{SEGMENT}-Servico", "{SEGMENT}-Cancelar-Servico", "{SEGMENT}-Erro");
            trackGaEvent("AppValroBex-{SEGMENT}-Servico", "{SEGMENT}-Cancelar-Servico", "{SEGMENT}-Erro", "event");
        }
        showFeedbackDialog(feedbackIcon, feedbackTitle, feedbackMessage, protocol, 0);
    }

    public void setProductsAvailable(boolean available) {
        productsAvailable = available;
    }

    public void setService(Services service) {
        this.service = service;
    }

    /**
     * Blanks the label and shows the spinner in its place; the button stays unclickable until
     * onServiceChangeFinished runs. The request's action comes from the service, so the same call
     * either activates or deactivates.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.btnChangeServiceStatus)
    public void changeServiceStatus() {

        btnChangeServiceStatus.setClickable(false);
        btnChangeServiceStatus.setText("");
        loadingOnButton.setVisibility(View.VISIBLE);

        statusRequest = new ServiceStatusUpdater(getActivity());
        ChangeServiceStatusPost postData = new ChangeServiceStatusPost(service.getAction());
        statusRequest.changeServiceStatus(service.getId(), postData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_service_info, container, false);
        ButterKnife.bind(this, v);

        // Without a service, the toolbar title, back arrow, description and button keep whatever
        // the layout defines.
        if (service != null) {
            TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            tvTitle.setText(service.getName());
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icn_seta_voltar_azul));

            // The arrow refreshes the owning profile screen before popping; it casts the host
            // activity, so the fragment must run inside MainActivity.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) getActivity()).updateProfileFragment(serviceItem.fragment);
                    FragmentNavigator.popFragment(getActivity(), getId());
                }
            });

            helper = new ServicesEventPublisher(getContext());

            updateDescription();
            updateChangeButton();
        }

        return v;
    }

    /**
     * A result with a null or empty protocol shows no dialog and only restores the button. Any
     * status other than "success" is shown as an error carrying the returned protocol.
     */
    public void onEvent(ChangeServiceStatus changeResult) {
        // For example, status "success" with protocol "123" on an inactive service records an
        // activation success and shows the activated texts with protocol 123.
        if (changeResult != null && changeResult.getProtocol() != null && !changeResult.getProtocol().equals("")) {
            if (changeResult.getStatus().equals("success")) {
                feedbackIcon = R.drawable.icn_feedback_sucesso;
                trackServiceChange(!service.wasActive(), true);
                if (!service.wasActive()) {
                    feedbackTitle = R.string.service_feedback_successfully_activated_title;
                    feedbackMessage = R.string.service_feedback_successfully_activated_message;
                    trackTagAction("AppValroBex-{SEGMENT}-Servico", "{SEGMENT}-Ativar-Servico", "{SEGMENT}-Sucesso");
                    trackGaEvent("AppValroBex-{SEGMENT}-Servico", "{SEGMENT}-Ativar-Servico", "{SEGMENT}-Sucesso", "event");
                } else {
                    feedbackTitle = R.string.service_feedback_successfully_deactivated_title;
                    feedbackMessage = R.string.service_feedback_successfully_deactivated_message;
                    trackTagAction("AppValroBex-{SEGMENT}-Servico", "{SEGMENT}-Cancelar-Servico", "{SEGMENT}-Sucesso");
                    trackGaEvent("AppValroBex-{SEGMENT}-Servico", "{SEGMENT}-Cancelar-Servico", "{SEGMENT}-Sucesso", "event");
                }

                // Only the success path sets this; the error paths pass 0.
                feedbackSubMessage = R.string.service_feedback_sub_message;
                showFeedbackDialog(feedbackIcon, feedbackTitle, feedbackMessage, changeResult.getProtocol(), feedbackSubMessage);

            } else {
                showErrorFeedback(changeResult.getProtocol());
            }
        } else {
            onServiceChangeFinished(R.drawable.icn_feedback_erro);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume on every resume so the root view takes focus again for the
        // back key.
        attachBackKeyListener(this);
    }

    public void onEvent(RequestCallBackError error) {
        // Only failures of "requestChangeServiceStatus" are handled: they are tracked as an error
        // for the attempted direction and shown without a protocol. Errors from any other request
        // are ignored.
        switch (error.getRequestDescription()) {
            case "requestChangeServiceStatus":
                trackServiceChange(!service.wasActive(), false);
                showErrorFeedback(null);
                break;
        }
    }
}
