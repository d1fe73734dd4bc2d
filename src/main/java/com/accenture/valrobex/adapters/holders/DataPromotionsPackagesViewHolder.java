/*
 * Shows the promotional-package card from data held by the shared home-cards adapter.
 * bindPromotionData copies the adapter's usage decorator into the bound text views and progress
 * bar. It then calls updateAlertVisibility, which shows or hides the alert icon and both
 * update-date texts from the adapter's rtdmRefreshing flag. The holder keeps no data of its own,
 * so each call reads the adapter's state at that moment.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.account.adapter.HomeCardsAdapter;

public class DataPromotionsPackagesViewHolder extends RecyclerView.ViewHolder {

	public Context context;
	public HomeCardsAdapter adapter;

	@Bind(R.id.update_date_promotional_packages_value) public TextView tvUpdateDate;
	@Bind(R.id.update_date_promotional_packages) public TextView tvTextUpdateDate;
	@Bind(R.id.subtitle_promotional_packages_card) public TextView tvSubtitleCard;
	@Bind(R.id.usage_promotional_packages) public TextView tvUsage;
	@Bind(R.id.progress_bar_promotional_packages) public ProgressBar pbPromotionaPackages;
	@Bind(R.id.available_value_promotional_packages) public TextView tvAvailableValue;
	@Bind(R.id.total_value_promotional_packages) public TextView tvTotalValue;
	@Bind(R.id.image_alert_promotional_packages) public ImageView icnAlertPromotional;

	public DataPromotionsPackagesViewHolder(View itemView, Context context, HomeCardsAdapter adapter) {
		super(itemView);
		this.context = context;
		this.adapter = adapter;
		ButterKnife.bind(this, itemView);
	}

	/**
	 * When rtdmRefreshing is true all three views are shown; when false they are set to GONE so
	 * they take no space in the card.
	 */
	public final void updateAlertVisibility() {
		if (adapter.rtdmRefreshing) {
			icnAlertPromotional.setVisibility(View.VISIBLE);
			tvUpdateDate.setVisibility(View.VISIBLE);
			tvTextUpdateDate.setVisibility(View.VISIBLE);
		} else {
			icnAlertPromotional.setVisibility(View.GONE);
			tvUpdateDate.setVisibility(View.GONE);
			tvTextUpdateDate.setVisibility(View.GONE);
		}
	}

	public void bindPromotionData() {
		// With no decorator the method changes no view, so a recycled holder keeps whatever it
		// showed before, including its alert state.
		if (adapter.usageDataDecorator != null) {
			tvUpdateDate.setText(adapter.usageDataDecorator.getExtraBundleTime());
			// The subtitle and the total line both format the same total-quota text, each into its
			// own string resource.
			tvSubtitleCard.setText(String.format(context.getString(R.string.subtitle_card_promotional_package), adapter.usageDataDecorator.getTotalQuotaText()));
			tvUsage.setText(String.format(context.getString(R.string.usage_percentage), adapter.usageDataDecorator.getExtraBundlePercentText()));
			tvUsage.setTextColor(adapter.usageDataDecorator.getIconResId(context));
			pbPromotionaPackages.setProgressDrawable(adapter.usageDataDecorator.getIconDrawable(context));
			pbPromotionaPackages.setProgress(adapter.usageDataDecorator.getExtraBundlePercentValue());
			tvAvailableValue.setText(adapter.usageDataDecorator.getExtraBundleConsumptionText());
			tvTotalValue.setText(String.format(context.getString(R.string.total_value_card), adapter.usageDataDecorator.getTotalQuotaText()));

			updateAlertVisibility();
		}
	}

}
