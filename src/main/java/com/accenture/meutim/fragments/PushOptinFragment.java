/*
 * Runs the push notification opt-in screen: a list of push configs the user can switch and save,
 * and a section of received notifications that can be cleared. onCreateView inflates and binds the
 * layout, creates the ConfigHandler presenter and a NotificationViewHolder whose count picks the
 * empty or filled state. onViewCreated wires the toolbar, the list adapter, the EventBus
 * subscription and two accordion sections. Saving sends the adapter's current configs through the
 * presenter, logs one analytics event per config and shows a spinner on the button. The server's
 * answer comes back later as an EventBus event that opens a success or error dialog, and closing
 * either dialog ends the loading state.
 */
package com.accenture.meutim.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.UnitedArch.controllerlayer.viewholder.NotificationViewHolder;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.accenture.meutim.model.configPush.Config;
import com.accenture.meutim.model.configPush.ConfigService;
import com.accenture.meutim.model.configPush.ConfigsProtocol;
import com.accenture.meutim.rest.RequestCallBackError;
import com.lanlevio.module.shared.util.AnimationHelper;

import de.greenrobot.event.EventBus;

import app.account.adapter.PushOptinAdapter;
import app.balancehistory.ConfigHandler;
import app.dialog.AppDialog2;
import app.dialog.AppManagerDialog;
import app.valrobex.ui.FragmentNavigator;
import app.util.PrefsHelper;
import app.util.AppUtils2;
import analytics.tracking.GoogleAnalyticsTracker;
import app.changeplan.animation.ViewAnimations;

import java.util.ArrayList;

public class PushOptinFragment extends AppManagerDialog {

    @Bind(R.id.toolbar_title)
    public TextView toolbarTitle;
    @Bind(R.id.toolBar_optin)
    public Toolbar toolbar;
    @Bind(R.id.recycleView_optin)
    public RecyclerView recyclerView;
    @Bind(R.id.btn_savePushConfig)
    public Button savePushConfig;
    @Bind(R.id.tv_firstConfig)
    public TextView firsConfig;
    @Bind(R.id.progressBarLoadingOnButtonOptin)
    public ProgressBar progressBar;
    @Bind(R.id.notification_header)
    public LinearLayout notificationHeader;
    @Bind(R.id.permission_header)
    public LinearLayout permissionHeader;
    @Bind(R.id.notification_content)
    public LinearLayout notificationContent;
    @Bind(R.id.permission_content)
    public LinearLayout permissionContent;
    @Bind(R.id.img_open_notification)
    public ImageView imgOpenNotification;
    @Bind(R.id.img_open_permission)
    public ImageView imgOpenPermission;
    @Bind(R.id.btn_notification_clean)
    public Button btnNotificationClean;
    @Bind(R.id.container_notification_empty)
    public LinearLayout containerNotificationEmpty;
    @Bind(R.id.notification_line_divider)
    public View notificationLineDivider;

    public ConfigHandler presenter;
    public PushOptinAdapter adapter;

    /**
     * Owns the notification list and its count; the clean dialog resets its state directly.
     */
    public NotificationViewHolder viewHolder;


    /**
     * Kept as a field so the confirm and cancel listeners can reach the same dialog to show its
     * loading state, dismiss it or re-show it.
     */
    public AppDialog2.Builder dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_push_optin, container, false);
        ButterKnife.bind(this, v);
        // Created here so it exists before onViewCreated calls clearConfigs and before any config
        // event reaches onEvent.
        this.presenter = new ConfigHandler(getActivity());

        // The first-config hint is shown only when the stored "PA" preference is exactly "no";
        // otherwise it keeps the visibility set in the layout.
        if (PrefsHelper.getString(getActivity(), "PA").equals("no"))
            firsConfig.setVisibility(View.VISIBLE);
        // The count read at creation decides the initial state: with 0 notifications the clean
        // button and divider are hidden and the empty container is shown.
        viewHolder = new NotificationViewHolder(v.getContext(), v, false);
        if (viewHolder.notificationCount == 0) {
            showEmptyState();
        } else {
            showNotifications();
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter may have subscribed itself to EventBus, so it is unregistered only if it is
        // actually registered; the fragment itself is handled the same way below.
        if (recyclerView != null && recyclerView.getAdapter() != null
                && EventBus.getDefault().isRegistered(recyclerView.getAdapter())) {
            EventBus.getDefault().unregister(recyclerView.getAdapter());
        }

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.toolbarTitle.setText(getResources().getText(R.string.fragment_optin_toolbar_title));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_voltar));
        toolbar.setNavigationOnClickListener(view1 -> navigateHome(view1));
        // The adapter is kept in a field even when the list is absent, because the success dialog
        // calls retry on it through getAdapter.
        adapter = new PushOptinAdapter(getContext(), this);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
        // Receives the service's answers (configs, save result, errors) until onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        presenter.clearConfigs();

        // Both sections start expanded with their arrows turned from 0 to 180. At this point both
        // headers are still enabled, so either one can start the accordion behaviour.
        ViewAnimations.expand(notificationContent);
        AnimationHelper.rotate(imgOpenNotification, 200, 0, 180);

        ViewAnimations.expand(permissionContent);
        AnimationHelper.rotate(imgOpenPermission, 200, 0, 180);

        notificationHeader.setOnClickListener(view1 -> toggleNotificationSection(view1));
        permissionHeader.setOnClickListener(view1 -> togglePermissionSection(view1));

    }

    /**
     * Assumes the host is MainActivity: it selects the home tab first and then pops this fragment
     * by its id.
     */
    private void navigateHome(View v) {
        MainActivity homeActivity = (MainActivity) getActivity();
        homeActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_home);
        FragmentNavigator.popFragment(getActivity(), getId());
    }


    /**
     * Accordion toggle: opening one section collapses the other. The open section's header is
     * disabled, so afterwards only the collapsed section's header reacts. For example, if
     * notifications are shown, they collapse, permissions expand and the permission header is
     * disabled. isShown is also false when an ancestor is hidden, and that case counts as
     * collapsed.
     */
    private void toggleNotificationSection(View v) {
        if (notificationContent.isShown()) {
            ViewAnimations.collapse(notificationContent);
            AnimationHelper.rotate(imgOpenNotification, 200, 180, 0);
            notificationHeader.setEnabled(true);

            ViewAnimations.expand(permissionContent);
            AnimationHelper.rotate(imgOpenPermission, 200, 0, 180);
            permissionHeader.setEnabled(false);
        } else {
            ViewAnimations.expand(notificationContent);
            AnimationHelper.rotate(imgOpenNotification, 200, 0, 180);
            notificationHeader.setEnabled(false);

            ViewAnimations.collapse(permissionContent);
            AnimationHelper.rotate(imgOpenPermission, 200, 180, 0);
            permissionHeader.setEnabled(true);
        }
    }

    /**
     * Mirror of toggleNotificationSection with the roles of the two sections swapped.
     */
    private void togglePermissionSection(View v) {
        if (permissionContent.isShown()) {
            ViewAnimations.collapse(permissionContent);
            permissionHeader.setEnabled(true);
            AnimationHelper.rotate(imgOpenPermission, 200, 180, 0);

            ViewAnimations.expand(notificationContent);
            AnimationHelper.rotate(imgOpenNotification, 200, 0, 180);
            notificationHeader.setEnabled(false);
        } else {
            ViewAnimations.expand(permissionContent);
            AnimationHelper.rotate(imgOpenPermission, 200, 0, 180);
            permissionHeader.setEnabled(false);

            ViewAnimations.collapse(notificationContent);
            AnimationHelper.rotate(imgOpenNotification, 200, 180, 0);
            notificationHeader.setEnabled(true);
        }
    }

    /**
     * Only failures of the "requestConfigsPatch" request open the error dialog; errors from any
     * other request name are ignored here.
     */
    @SuppressWarnings("unused")
    public void onEvent(RequestCallBackError event) {
        switch (event.getRequestName()) {
            case "requestConfigsPatch":
                showSaveErrorDialog();
                break;
        }
    }

    /** The service's configs (as ApiClient posts them) go to the presenter, which hands them to the list. */
    @SuppressWarnings("unused")
    public void onEvent(ConfigService result) {
        presenter.onConfigsResult(result);
    }

    @SuppressWarnings("unused")
    public void onEvent(ConfigsProtocol response) {
        // A null response or any status other than "success" shows the error dialog, which ends
        // the loading state when closed.
        if (response != null && response.getStatus().equals("success")) {
            showSaveSuccessDialog();
        } else {
            showSaveErrorDialog();
        }
    }

    /**
     * Used as the error dialog's cancel listener, so closing that dialog restores the button
     * label.
     */
    private void resetLoading() {
        setLoading(false);
    }

    /**
     * Reads the list through the RecyclerView's own adapter, which is the one set in
     * onViewCreated. The save request, the analytics logging and the spinner all use the same
     * config list from the current holder. If the layout has no list, clicking does nothing.
     */
    @OnClick(R.id.btn_savePushConfig)
    public void onClickSave() {
        if (recyclerView != null) {
            PushOptinAdapter adapter = (PushOptinAdapter) recyclerView.getAdapter();
            ArrayList<Config> configs = adapter.getCurrentHolder().getConfigs();
            presenter.sendConfigs(configs);
            trackConfigChanges(configs);
            setLoading(true);
        }
    }

    public ConfigHandler getPresenter() {
        return presenter;
    }


    /**
     * The isAdded guard matters because this is reached from dialog callbacks that can run after
     * the fragment is detached, when getString would fail. While loading, the button text is
     * emptied and the spinner is brought in front of it. Clearing sets the spinner to INVISIBLE,
     * so it keeps its layout space.
     */
    public void setLoading(boolean value) {
        if (!isAdded())
            return;

        if (value) {
            savePushConfig.setText("");
            progressBar.setVisibility(View.VISIBLE);
            progressBar.bringToFront();
            progressBar.animate();
        } else {
            savePushConfig.setText(getString(R.string.push_optin_button_label));
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Logs one event per config. The label embeds the normalized title, and the action depends on
     * the status: "active" gives the Ativar action, and any other status gives the Desativar
     * action. For example, two configs, one active and one not, produce two events with different
     * actions under the same category.
     */
    public final void trackConfigChanges(ArrayList<Config> list) {
        ValroBexApplication valroBexApplication = (ValroBexApplication) getActivity().getApplicationContext();
        for (Config config : list) {
            String label = String.format("{SEGMENT}-%1$s-Alterar-Status", AppUtils2.normalizeLabel(config.getTitle()));
            String action = config.getStatus().equals("active") ? "{SEGMENT}-Ativar-Salvar-Alteracoes" : "{SEGMENT}-Desativar-Salvar-Alteracoes";
            GoogleAnalyticsTracker
                    .getInstance(valroBexApplication)
                    .trackEventWithLabel("AppSampleCarrier-{SEGMENT}-Notificacoes", label, action);
        }
    }

    /**
     * Filled state: the clean button and the divider are visible and the empty container is gone.
     * showEmptyState below is the exact inverse.
     */
    public void showNotifications() {
        btnNotificationClean.setVisibility(View.VISIBLE);
        containerNotificationEmpty.setVisibility(View.GONE);
        notificationLineDivider.setVisibility(View.VISIBLE);
    }

    public void showEmptyState() {
        btnNotificationClean.setVisibility(View.GONE);
        containerNotificationEmpty.setVisibility(View.VISIBLE);
        notificationLineDivider.setVisibility(View.GONE);
    }


    /**
     * Returns early when the fragment is detached, because the failure event can arrive after the
     * user has left the screen. The dialog has no confirm button, so the cancel path is the only
     * way to end the loading state.
     */
    public void showSaveErrorDialog() {
        if (!isAdded())
            return;
        AppDialog2.Builder builder = new AppDialog2.Builder(
                R.string.error,
                R.string.dialog_message_error_push_notification
        );
        builder
                .setActivity(getActivity())
                .setIconResid(R.drawable.icn_feedback_erro)
                .hideConfirm()
                .setCancelListener(() -> resetLoading())
                .build()
                .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogPush");
    }


    /**
     * Same detach guard as the error dialog. When this dialog is closed, the adapter retries, the
     * spinner is cleared and the save button is disabled; nothing in this class enables it again.
     */
    public final void showSaveSuccessDialog() {

        if (!isAdded())
            return;

        AppDialog2.Builder builder = new AppDialog2.Builder(R.string.success, R.string.dialog_message_sucess_push_notification);

        builder.setActivity(getActivity())
                .setIconResid(R.drawable.icn_feedback_sucesso)
                .hideConfirm()
                .setCancelListener(new AppDialog2.ActionListener() {
                    @Override
                    public void onAction() {
                        getAdapter(PushOptinFragment.this).retry();
                        setLoading(false);
                        savePushConfig.setEnabled(false);
                    }
                })
                .build()
                .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogPush");


    }

    /**
     * Confirming clears the notifications through the service, resets the holder's list and count
     * to empty, rebuilds the list, switches to the empty state and then dismisses the dialog. The
     * holder is changed directly rather than rebuilt, so the count used in onCreateView stays
     * consistent with what is shown.
     */
    @OnClick(R.id.btn_notification_clean)
    public void onClickNotificationClean() {
        dialog = new AppDialog2.Builder(
                R.string.mensagem_button_clean,
                getResources().getString(R.string.mensagem_confirmar_limpar_notificacao)
        );
        dialog.
                setActivity(getActivity())
                .setIconResid(R.drawable.icn_feedback_alert)
                .confirmLabel(R.string.action_confirm)
                .disableEnabled()
                .setConfirmListener(new AppDialog2.ActionListener() {
                    @Override
                    public void onAction() {
                        dialog.showLoading(true);
                        getViewHolder(PushOptinFragment.this).notificationService.clearNotifications();
                        getViewHolder(PushOptinFragment.this).notifications = null;
                        getViewHolder(PushOptinFragment.this).notificationCount = 0;
                        getViewHolder(PushOptinFragment.this).setupList();
                        showEmptyState();
                        dialog.dismiss2();

                    }
                })
                .cancelLabel(R.string.mensagem_button_cancelar)
                .setCancelListener(new AppDialog2.ActionListener() {
                    @Override
                    public void onAction() {
                        // Cancelling calls enableAndShow on the same builder instead of simply
                        // dismissing it.
                        dialog.enableAndShow();
                    }
                })
                .build()
                .show(getActivity().getSupportFragmentManager(), "dialogChange");


    }

    // Accessors used by the dialog listeners.
    public static PushOptinAdapter getAdapter(PushOptinFragment fragment) {
        return fragment.adapter;
    }


    /**
     * Returns whatever holder onCreateView last created; before onCreateView has run this is null.
     */
    public static NotificationViewHolder getViewHolder(PushOptinFragment fragment) {
        return fragment.viewHolder;
    }


}
