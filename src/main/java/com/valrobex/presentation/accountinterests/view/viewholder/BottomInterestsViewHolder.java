/*
 * Drives the bottom bar of the interests list: an opt-in switch section plus save and cancel
 * buttons, whose states are recomputed from InterestsAdapter flags on every refresh. reload puts
 * the adapter into loading and forgets any user toggle before redrawing. The optinTouched flag,
 * set by onClickOptin and read by updateOptinSection, keeps a user's switch choice from being
 * overwritten by the adapter-derived default. Save hands the adapter the effective opt-in value,
 * and cancel submits the opt-in only in expanded state.
 */
package com.valrobex.presentation.accountinterests.view.viewholder;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.account.adapter.BaseViewHolder;
import com.accenture.valrobex.model.appSetup.Module;
import analytics.tracking.GoogleAnalyticsTracker;
import com.valrobex.presentation.accountinterests.view.adapter.InterestsAdapter;

public class BottomInterestsViewHolder extends BaseViewHolder {

	@Bind(R.id.main_interests_bottom)
	LinearLayout mainInterestBottom;

	@Bind(R.id.interests_save)
	Button saveChanges;
	@Bind(R.id.interests_cancel)
	Button cancelChanges;

	@Bind(R.id.interests_optin)
	ConstraintLayout interestsOptin;
	@Bind(R.id.interests_optin_text)
	TextView interestsOptinText;
	@Bind(R.id.interests_optin_switch)
	SwitchCompat interestsOptinSwitch;
	@Bind(R.id.interests_optin_value_label)
	TextView interestsOptinValueLabel;

	// Set once the user toggles the opt-in switch, so it is no longer preset from the adapter state
	private boolean optinTouched;

	private InterestsAdapter interestsAdapter;

	/**
	 * Read once in the constructor. Its properties map supplies the "optin-text", "optin-yes" and
	 * "optin-no" labels, and a missing key leaves the matching text as it was.
	 */
	private Module module;

	private Context context;

	public BottomInterestsViewHolder(View itemView, InterestsAdapter pInterestsAdapter) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		interestsAdapter = pInterestsAdapter;
		module = pInterestsAdapter.getOptinModule();
		context = itemView.getContext();
	}

	@Override
	public void refreshAtPosition(int position) {
		refreshViews();
	}

	/**
	 * setLoading must come before refreshViews so that refreshViews takes the loading branch and
	 * hides the opt-in while disabling save.
	 */
	public void reload() {
		interestsAdapter.setLoading();
		resetOptinTouched();
		refreshViews();
	}

	private void refreshViews() {
		// While loading, the opt-in is hidden and save is disabled, whether or not a list is
		// already shown. Otherwise, until the adapter reports loaded, the views keep whatever
		// state they last had.
		if(interestsAdapter.getLoadState() == InterestsAdapter.LoadState.Loading) {
			setOptinVisibility(false);
			setSaveEnabled(false);
			return;
		}
		if(!interestsAdapter.isLoaded()) {
			return;
		}
		updateOptinSection();
		updateActionButtons();
	}

	private void updateOptinSection() {
		// The section shows only when opt-in is enabled and the adapter lacks a header or content.
		// For example, with a header but no content, it shows with the switch preset off
		// (hasContent false). With no header, it is preset on. With both header and content, it is
		// hidden.
		if(interestsAdapter.isOptinEnabled() && (!interestsAdapter.hasHeader() || !interestsAdapter.hasContent())) {
			if(!optinTouched) {
				if(interestsAdapter.hasHeader()) {
					setOptinChecked(interestsAdapter.hasContent());
				} else {
					setOptinChecked(true);
				}
			}
			String label = module.getPropertiesMap().get("optin-text");
			if(label != null) {
				interestsOptinText.setText(label);
			}
			setOptinVisibility(true);
		} else {
			setOptinVisibility(false);
		}
	}

	private void updateActionButtons() {
		// Cancel is also dimmed to half alpha when disabled, while save only changes its enabled
		// state.
		if(interestsAdapter.isExpanded() ||interestsAdapter.hasBottom()) {
			setSaveEnabled(true);
			cancelChanges.setEnabled(true);
			cancelChanges.setAlpha(1f);
		} else {
			setSaveEnabled(false);
			cancelChanges.setEnabled(false);
			cancelChanges.setAlpha(0.5f);
		}
	}

	@OnClick(R.id.interests_save)
	void saveChanges() {
		GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel("AppExemplo-{SEGMENT}-Meu-Perfil", "{SEGMENT}-Alterar-Meus-Interesses",
				"{SEGMENT}-Salvar-Alteracoes");
		// && binds tighter than ||, so this is checked || (hasHeader && hasContent). With both
		// header and content present, the section is hidden and true is sent whatever the switch
		// shows.
		interestsAdapter.saveInterests(isOptinChecked() || interestsAdapter.hasHeader() && interestsAdapter.hasContent());
	}

	@OnClick(R.id.interests_cancel)
	void cancelChange(){
		// Outside expanded state, cancel does nothing, not even tracking.
		if(interestsAdapter.isExpandedState()){
			GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel("AppExemplo-{SEGMENT}-Meu-Perfil", "{SEGMENT}-Alterar-Meus-Interesses",
					"{SEGMENT}-Cancelar-Alteracoes");
			interestsAdapter.submitOptin();
		}
	}

	public void hideBottomBar(){
		mainInterestBottom.setVisibility(View.GONE);
	}

	public void showBottomBar(){
		mainInterestBottom.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.interests_optin_switch)
	void onClickOptin(SwitchCompat clickedSwitch) {
		optinTouched = true;
		setOptinChecked(clickedSwitch.isChecked());
	}

	private void setOptinVisibility(boolean visible) {
		int visibility = visible ? View.VISIBLE : View.GONE;
		interestsOptin.setVisibility(visibility);
	}

	private void setSaveEnabled(boolean enabled) {
		saveChanges.setEnabled(enabled);
	}

	/**
	 * The switch state is always applied, but the label text and colour change only when the
	 * matching property exists.
	 */
	private void setOptinChecked(boolean checked) {
		interestsOptinSwitch.setChecked(checked);
		String label = null;
		int color = 0;
		if(checked) {
			label = module.getPropertiesMap().get("optin-yes");
			color = ContextCompat.getColor(context, R.color.darkGreyBlue);
		} else {
			label = module.getPropertiesMap().get("optin-no");
			color = ContextCompat.getColor(context, R.color.lightGrey);
		}
		if(label != null) {
			interestsOptinValueLabel.setText(label);
			interestsOptinValueLabel.setTextColor(color);
		}

	}

	/**
	 * The switch widget itself is the stored opt-in value, and no separate field mirrors it.
	 */
	private boolean isOptinChecked() {
		return interestsOptinSwitch.isChecked();
	}

	private void resetOptinTouched() {
		optinTouched = false;
	}

}
