/*
 * Fills a row with one inflated card for each extra package of a DependentUsageAdapter. The
 * constructor looks up the container and the update-date views once from the row. bindPackages
 * clears the container, sets the update-date visibility, and then, for each package, inflates a
 * card, rebinds the @Bind fields to that card's views, fills them from extraPackageDecorator and
 * adds the card. After bindPackages, the @Bind fields refer to the last card added.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.model.domain.domainInterface.IExtraPackageDomain;
import com.valrobex.core.manager.ProfileManager;

import app.ui.adapter.DependentUsageAdapter;
import app.account.adapter.BaseViewHolder;

public class DependentAditionalPackagesViewHolder extends BaseViewHolder {

	public Context context;

    @Bind(R.id.subtitle_additional_packages_card) public TextView tvSubtitleCard;
    @Bind(R.id.usage_additional_packages) public TextView tvUsage;
    @Bind(R.id.progress_bar_additional_packages) public ProgressBar pbAditionalPackages;
    @Bind(R.id.available_value_additional_packages) public TextView tvAvailableValue;
    @Bind(R.id.total_value_additional_packages) public TextView tvTotalValue;
    @Bind(R.id.valid_for_tv) public TextView tvValidDate;


    /**
     * These are looked up once from the row itself, not from a card, so they stay the same across
     * bindPackages calls.
     */
    public LinearLayout packagesContainer;
    public TextView updateDateValue;
    public TextView updateDate;
    public ImageView alertImage;

	public DependentAditionalPackagesViewHolder(View itemView, Context context) {
        super(itemView);

        this.context = context;

        packagesContainer = (LinearLayout) ButterKnife.findById(itemView, R.id.linear_container_aditional);
        updateDateValue = (TextView) ButterKnife.findById(itemView, R.id.update_date_aditional_packages_value);
        updateDate = (TextView) ButterKnife.findById(itemView, R.id.update_date_aditional_packages);
        alertImage = (ImageView) ButterKnife.findById(itemView, R.id.image_alert_aditional_packages);

    }

    public void bindPackages(DependentUsageAdapter usageAdapter) {
        // Clearing first means a second call replaces the cards instead of adding to them.
        packagesContainer.removeAllViews();

        setUpdateDateVisibility(usageAdapter);

        for (IExtraPackageDomain package_ : usageAdapter.extraPackageDecorator.getExtraPackages()) {

                // Each package gets its own card, bound into this holder's fields
                View item = LayoutInflater.from(context).inflate(R.layout.additional_card_layout, (ViewGroup) itemView, false);

                // Rebinding the holder to the new card repoints all six @Bind fields, so the
                // setters below write into this card and not an earlier one.
                ButterKnife.bind(DependentAditionalPackagesViewHolder.this, item);

                // updateDateValue belongs to the row, so each package overwrites it and the text
                // of the last package remains.
                updateDateValue.setText(usageAdapter.extraPackageDecorator.getUpdateDateText(package_));

                tvSubtitleCard.setText(usageAdapter.extraPackageDecorator.getDescriptionText(package_).toUpperCase());
                // The percent text is placed into the usage_percentage format string; the progress
                // bar below takes the numeric percent from getPercentValue.
                tvUsage.setText(String.format(context.getString(R.string.usage_percentage), usageAdapter.extraPackageDecorator.getPercentConsumptionText(package_)));
                tvUsage.setTextColor(usageAdapter.extraPackageDecorator.getUsageColor(context, package_));

                pbAditionalPackages.setProgressDrawable(usageAdapter.extraPackageDecorator.getIconDrawable(context, package_));
                pbAditionalPackages.setProgress(usageAdapter.extraPackageDecorator.getPercentValue(package_));

                tvAvailableValue.setText(usageAdapter.extraPackageDecorator.getRemainingVolume(package_));
                tvTotalValue.setText(String.format(context.getString(R.string.total_value_card), usageAdapter.extraPackageDecorator.getVolumeText(package_)));

				// Without an activated profile, the valid date keeps whatever text the inflated
				// layout gives it.
				if(ProfileManager.INSTANCE.isProfileActivated()) {
                    tvValidDate.setText(String.format(context.getString(R.string.valid_date), usageAdapter.extraPackageDecorator.getExpirationDateText(package_)));
                }

                // Only the last card hides its divider: with three packages, index 2 equals size 3
                // minus 1.
                if (usageAdapter.extraPackageDecorator.getExtraPackages().indexOf(package_) == usageAdapter.extraPackageDecorator.getExtraPackages().size() - 1) {
                    View divider = ButterKnife.findById(item, R.id.card_first_divider_additional_packages2);
                    divider.setVisibility(View.GONE);
                }

                packagesContainer.addView(item);
        }
    }

    public final void setUpdateDateVisibility(DependentUsageAdapter adapter) {
        // While the adapter's loading flag is true, the update date, its label and the alert image
        // show; otherwise all three are gone.
        if(adapter.loading){
            updateDateValue.setVisibility(View.VISIBLE);
            updateDate.setVisibility(View.VISIBLE);
            alertImage.setVisibility(View.VISIBLE);
        } else {
            updateDateValue.setVisibility(View.GONE);
            updateDate.setVisibility(View.GONE);
            alertImage.setVisibility(View.GONE);
        }
    }
}
