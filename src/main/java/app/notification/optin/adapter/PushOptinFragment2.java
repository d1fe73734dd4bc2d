/*
 * Shows the screen where the user picks which push notification types they receive, plus a preview
 * of recent notifications. onViewCreated binds views, wires listeners and the toolbar, attaches a
 * PushOptinAdapter to optinRecycler and asks ConfigPushPresenter for the settings. The presenter
 * answers through showConfig or showConfigError, which move the adapter to its detailed or error
 * state. Saving reads the changed settings from the adapter's detailed holder, sends them with
 * callPatchConfig, logs analytics and shows a spinner until onConfigPatched or showPatchError
 * opens a dialog. The notification preview is limited to three items, and its full count chooses
 * between the see more link, the clean link and the empty state.
 */
package app.notification.optin.adapter;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.meutim.model.configPush.Config;
import com.lanlevio.module.data.model.notification.configPush.ConfigService;
import com.accenture.meutim.model.configPush.ConfigsProtocol;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.accenture.valrobex.activities.MainActivity;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.shared.util.StringUtil;
import com.lanlevio.module.shared.util.uicomponent.AppDialog;

import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;
import app.fragment.FragmentNavigator;
import app.injection.PresenterFragment;
import app.notification.di.NotificationFragment;
import app.notification.di.NotificationSectionViewHolder;
import app.notification.presenter.NotificationPresenter;
import app.push.config.presenter.ConfigPushPresenter;
import app.push.config.view.ConfigPushView;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.theme.ThemeProvider;

import java.util.ArrayList;

public class PushOptinFragment2 extends PresenterFragment implements ConfigPushView {

	public TextView headerTitle;
	public Toolbar toolbar;
	public RecyclerView optinRecycler;
	public Button saveButton;
	public AppDialog.Builder dialogBuilder;
	public TextView firstConfigMessage;
	public TextView cleanButton;
	public TextView seeMoreButton;
	public LinearLayout emptyStateContainer;
	public View dividerLine;

	public ProgressBar saveProgress;
	public NotificationSectionViewHolder notificationSection;
	public PushOptinAdapter optinAdapter;

	public ConfigPushPresenter pushOptinPresenter;

	public NotificationPresenter notificationPresenter;

	public final void bindViews(View view) {
		headerTitle = view.findViewById(ViewIds.tv_header_title);
		toolbar = view.findViewById(ViewIds.tb_header);
		optinRecycler = view.findViewById(ViewIds.recycleView_optin);
		saveButton = view.findViewById(ViewIds.btn_savePushConfig);
		firstConfigMessage = view.findViewById(ViewIds.tv_firstConfig);
		saveProgress = view.findViewById(ViewIds.progressBarLoadingOnButtonOptin);
		seeMoreButton = view.findViewById(ViewIds.text_see_more_notification_digital);
		cleanButton = view.findViewById(ViewIds.text_notification_clean);
		emptyStateContainer = view.findViewById(ViewIds.container_notification_empty);
		dividerLine = view.findViewById(ViewIds.notification_line_divider);
	}

	/**
	 * Called by the adapter's reload; the answer comes back through showConfig or showConfigError.
	 */
	public void loadConfigs() {
		this.pushOptinPresenter.callGetConfig();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Clones the inflater with the ThemeProvider theme, so the inflated layout takes those
		// styles.
		inflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), ThemeProvider.getThemeId()));
		View rootView = inflater.inflate(LayoutRes.frag_push_optin, container, false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		bindViews(view);
		setupListeners();
		setupToolbar();

		// Created before callGetConfig below, because showConfig writes the answer into
		// optinAdapter.
		optinAdapter = new PushOptinAdapter(this.getContext(), this);

		if (optinRecycler != null) {
			optinRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
			optinRecycler.setAdapter(optinAdapter);
		}
		pushOptinPresenter.callGetConfig();

		// The first-config hint appears only when the stored push-allowed value equals "no".
		if(SharedPreferencesManager.INSTANCE.getString(this.getActivity(), SharedPreferencesEnum.KEY_PUSH_ALLOWED).equals("no"))
			firstConfigMessage.setVisibility(View.VISIBLE);


		this.notificationSection = new NotificationSectionViewHolder(view.getContext(),view,true,notificationPresenter);

				// More than three means some items are hidden from the preview: 5 shows see more,
				// 2 shows the clean link, 0 shows the empty state.
				if(notificationSection.notificationCount>3){
			showSeeMore();
		}else{
			if(notificationSection.notificationCount==0){
				showEmptyState();
			}else{
				showCleanButton();
			}
		}

		((MainActivity) getActivity()).selectLastTab();
	}

	public final void setupListeners() {
		saveButton.setOnClickListener(this::onSaveClicked);
		seeMoreButton.setOnClickListener(this::onSeeMoreClicked);
		cleanButton.setOnClickListener(this::onCleanClicked);
	}

	public final void setupToolbar() {
		headerTitle.setText(getResources().getText(StringResourceIds.fragment_optin_toolbar_title));
		toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), DrawableIds.icn_voltar));
		toolbar.setNavigationOnClickListener(this::navigateHome);
	}

	private void onSeeMoreClicked(View view) {
		openNotificationFragment();
	}


	private void onCleanClicked(View view) {
		onClickNotificationClean();
	}

	/**
	 * While loading, the button label is cleared and the progress bar is drawn on top of the
	 * button; passing false restores the label and hides the bar.
	 */
	public void setSaveLoading(boolean loading) {
		if (loading) {
			saveButton.setText("");
			saveProgress.setVisibility(View.VISIBLE);
			saveProgress.bringToFront();
			saveProgress.animate();
		} else {
			saveButton.setText(getResources().getString(StringResourceIds.push_optin_button_label));
			saveProgress.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Adds NotificationFragment to the fl_fragments container under the tag
	 * "NotificationFragment".
	 */
	public void openNotificationFragment(){
		FragmentNavigator.addFragment(getActivity(),
				"NotificationFragment",
				new NotificationFragment(),
				ViewIds.fl_fragments);
	}

	private void dismissDialog(String action) {
		dialogBuilder.dismissable();
	}

	/**
	 * Selects the home tab before popping this fragment off the stack.
	 */
	private void navigateHome(View view) {
		((MainActivity) getActivity()).selectTabByName("home");
		FragmentNavigator.popFragment(getActivity(), getId());
	}


	/**
	 * Runs when the success dialog closes: reloads the settings, restores the button label and
	 * disables saving.
	 */
	private void onSuccessDialogCancel(String item) {
		optinAdapter.reload();
		setSaveLoading(false);
		saveButton.setEnabled(false);
	}

	private void onSaveClicked(View view) {
		this.onClickSave();
	}

	/**
	 * Both injected presenters must be set by now, since each one is called here.
	 */
	@Override
	public void setPresenter() {
		pushOptinPresenter.attach(this, this.getContext());
		notificationPresenter.loadMsisdn();
	}

	public void showCleanButton(){
		seeMoreButton.setVisibility(View.GONE);
		cleanButton.setVisibility(View.VISIBLE);
		emptyStateContainer.setVisibility(View.GONE);
		dividerLine.setVisibility(View.VISIBLE);
	}

	public void showSeeMore(){
		seeMoreButton.setVisibility(View.VISIBLE);
		cleanButton.setVisibility(View.GONE);
		emptyStateContainer.setVisibility(View.GONE);
		dividerLine.setVisibility(View.VISIBLE);
	}

	public void showEmptyState(){
		seeMoreButton.setVisibility(View.GONE);
		cleanButton.setVisibility(View.GONE);
		emptyStateContainer.setVisibility(View.VISIBLE);
		dividerLine.setVisibility(View.GONE);
	}

	public void onClickNotificationClean(){
		dialogBuilder = new AppDialog.Builder(StringResourceIds.mensagem_button_clean, getResources().getString(StringResourceIds.mensagem_confirmar_limpar_notificacao));
		dialogBuilder.setContext(getActivity()).setIcon(DrawableIds.icn_feedback_alert)
				.confirmButtonLabel(StringResourceIds.action_confirm)
				.notDismissable()
				.setConfirmAction(new AppDialog.DialogAction() {
					@Override
					public void perform(String gone) {
						// Deletes the notifications, refreshes the preview through setupList and
						// shows the empty state right away, without waiting for a result. The
						// analytics event goes out only for family profiles.
						dialogBuilder.setLoadingStatus(true);
						notificationPresenter.deleteNotifications();
						notificationPresenter.getNotifications();
						notificationSection.setupList();
						showEmptyState();
						dialogBuilder.dismiss();

						if(ProfileManagerFamily.isFamily()) {
							AnalyticsManager.Companion.getInstance(getActivity()).sendEvent("AppSampleCarrier-{SEGMENT}-Notificacoes", "{SEGMENT}-Limpar-Notificacoes", TrackingTarget.ALL);
						}
					}
				})
				.cancelButtonLabel(StringResourceIds.mensagem_button_cancelar)
				.setCancelAction(this::dismissDialog).build().show();
	}

	public void onClickSave() {
		if (optinRecycler != null) {
			// Depends on the detailed row already existing, because the changed settings are read
			// from its holder.
			ArrayList<Config> changedList = ((PushOptinAdapter) optinRecycler.getAdapter()).getDetailedViewHolder().getChangedConfigs();
			pushOptinPresenter.callPatchConfig(changedList);
			trackSavedConfigs(changedList);
			// The spinner stays on until the success or error dialog is closed.
			setSaveLoading(true);
		}
	}

	@Override
	public void showConfig(ConfigService notificationConfigInfo) {
		optinAdapter.updateConfigs(notificationConfigInfo);
	}

	@Override
	public void onConfigPatched(ConfigsProtocol response) {
		// The success dialog appears only for status "success"; any other answer shows the error
		// dialog, which ends the loading state when closed.
		if (response != null && response.getStatus().equals("success")) {
			showSuccessDialog();
		} else {
			showErrorDialog();
		}
	}

	/**
	 * Sends one event per changed setting, labelled activate or deactivate by its status, then one
	 * summary event that joins the descriptions of the active settings with ";". For example, two
	 * changed settings with one active give two per-setting events and a summary holding one
	 * description followed by ";". No summary is sent when none is active.
	 */
	public final void trackSavedConfigs(ArrayList<Config> changedList) {
		for (Config config : changedList) {
			String tracking = String.format("{SEGMENT}-%1$s-Alterar-Status", StringUtil.INSTANCE.removeSpecialCharactersCapitalizingEveryFirstWord(config.getTitle()));
			String action = config.getStatus().equals("active") ? "{SEGMENT}-Ativar-Salvar-Alteracoes" : "{SEGMENT}-Desativar-Salvar-Alteracoes";
			AnalyticsManager.Companion.getInstance(getContext()).sendLabeledEvent("AppSampleCarrier-{SEGMENT}-Notificacoes", tracking, action, TrackingTarget.ALL);
		}

		StringBuilder listOfTypes = new StringBuilder();
		for (Config config : changedList) {
			if (config.getStatus().equals("active")) {
				listOfTypes.append(StringUtil.INSTANCE.removeSpecialCharactersCapitalizingEveryFirstWord(config.getDescription())).append(";");
			}
		}

		if (listOfTypes.length() > 0) {
			String tracking = String.format("{SEGMENT}-%1$s-Salvar-Alteracoes", listOfTypes.toString());
			AnalyticsManager.Companion.getInstance(getContext()).sendLabeledEvent("AppSampleCarrier-{SEGMENT}-Notificacoes", "{SEGMENT}-Permissoes", tracking, TrackingTarget.ALL);
		}
	}

	@Override
	public void showConfigError() {
		optinAdapter.setErrorState();
	}

	@Override
	public void showPatchError() {
		showErrorDialog();
	}

	/**
	 * Has no confirm button; closing it ends the save spinner.
	 */
	public void showErrorDialog() {
		new AppDialog.Builder(StringResourceIds.error, StringResourceIds.dialog_message_error_push_notification).setContext(getActivity())
				.setIcon(DrawableIds.icn_feedback_erro)
				.disableConfirmButton()
				.setCancelAction(new AppDialog.DialogAction() {
					@Override
					public void perform(String item) {
						setSaveLoading(false);
					}
				})
				.build()
				.show();
	}

	/**
	 * Closing it runs onSuccessDialogCancel, which reloads the settings from the presenter.
	 */
	public final void showSuccessDialog() {
		new AppDialog.Builder(StringResourceIds.success, StringResourceIds.dialog_message_sucess_push_notification).setContext(getActivity())
				.setIcon(DrawableIds.icn_feedback_sucesso)
				.disableConfirmButton()
				.setCancelAction(this::onSuccessDialogCancel)
				.build()
				.show();
	}
}
