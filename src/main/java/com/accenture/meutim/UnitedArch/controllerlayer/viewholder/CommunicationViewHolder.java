/*
 * Shows the communication alert card on the home list and keeps its display counters in
 * preferences. bindAlertCard fills the title and description from the 'communication-alert-card'
 * config module. checkRulesUpdate resets the presentation count when that module's
 * 'rules-update-date' differs from the stored one. Closing the card raises the count, stores the
 * time and removes the card through HomeCardManager.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.model.appSetup.Module;

import app.card.model.HomeCardManager;
import app.account.adapter.BaseViewHolder;
import app.account.adapter.HomeCardsAdapter;
import app.balancehistory.ConfigManager;
import app.util.PrefsHelper;

import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class CommunicationViewHolder extends BaseViewHolder {

	public String TAG = "CommunicationViewHolder";

	public Context context;
	public HomeCardManager home;
	public HomeCardsAdapter homeAdapter;

	@Bind(R.id.communication_title) public TextView communication_title;
	@Bind(R.id.communication_description) public TextView communication_description;
	@Bind(R.id.communication_close) public TextView communication_close;


	public CommunicationViewHolder(View itemView, Context activityContext, HomeCardManager homeCardManager, HomeCardsAdapter homeCardsAdapter) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.context = activityContext;
		this.home = homeCardManager;
		this.homeAdapter = homeCardsAdapter;
	}


	/**
	 * Closing the card counts one more presentation and stores the text of LocalDateTime.now() under the last
	 * presentation date key. It then removes the card and redraws the whole list.
	 */
	@OnClick(R.id.communication_close)
	public void CommunicationClose() {
		long quantityPresentation = PrefsHelper.getLong(context, "KEY_QUANTITY_PRESENTATION_COMMUNICATION");
		PrefsHelper.putLong(context, "KEY_QUANTITY_PRESENTATION_COMMUNICATION", quantityPresentation + 1);

		PrefsHelper.putString(context, "KEY_LAST_PRESENTATION_COMMUNICATION_DATE", LocalDateTime.now().toString());


		home.removeCard4();
		homeAdapter.notifyDataSetChanged();
	}


	/**
	 * Unlike checkRulesUpdate, this reads the module without a null check, so it needs the config
	 * to contain 'communication-alert-card'.
	 */
	public void bindAlertCard(int index) {


		Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("communication-alert-card");

		communication_title.setText(module.getPropertiesMap().get("title-alert-card"));
		communication_description.setText(module.getPropertiesMap().get("description-alert-card"));


	}
	public void checkRulesUpdate()
	{
		try {
			Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("communication-alert-card");

			if (module != null) {

				// The stored date is compared with equalsIgnoreCase, so a change only in letter
				// case does not count as new.
				String RulesUpdate = PrefsHelper.getString(context, "KEY_RULES_UPDATE_DATE_COMMUNICATION");

				String RulesUpdateNew = module.getPropertiesMap().get("rules-update-date");

				// A new rules date resets the presentation counter
				if (!TextUtils.isEmpty(RulesUpdateNew) && (TextUtils.isEmpty(RulesUpdate) || !RulesUpdate.equalsIgnoreCase(RulesUpdateNew))) {
					// For example, with nothing stored and a date in the config, that date is
					// saved and the count set to 0; when the same date comes again, nothing
					// changes; a config with no date never resets the count.
					PrefsHelper.putString(context, "KEY_RULES_UPDATE_DATE_COMMUNICATION", RulesUpdateNew);

					PrefsHelper.putLong(context, "KEY_QUANTITY_PRESENTATION_COMMUNICATION", 0);

				}

			}

		}catch(Exception ex){
			// Any failure while reading the config or preferences is logged at debug level and not
			// rethrown.
			Timber.d(TAG, "fail to receive extras " + ex.getMessage());
		}
	}
}
