/*
 * Renders the home card for extra packages, with one inflated row per package from the adapter's
 * extra usage decorator, stacked into a container. The header views are taken from the item view
 * in the constructor. The per-package fields are rebound with ButterKnife onto each newly inflated
 * row, filled in, and then the row is added. setDateVisibility shows or hides the update date and
 * the alert icon according to the adapter's refreshing flag.
 */
package com.accenture.valrobex.adapters.holders;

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

import app.home.usagecard.BaseSnackbarHolder;
import app.account.adapter.HomeCardsAdapter;

public class AditionalPackagesViewHolder extends BaseSnackbarHolder {

    @Bind(R.id.subtitle_additional_packages_card)
    public TextView tvSubtitleCard;

    @Bind(R.id.usage_additional_packages)
    public TextView tvUsage;

    @Bind(R.id.progress_bar_additional_packages)
    public ProgressBar pbAditionalPackages;

    @Bind(R.id.available_value_additional_packages)
    public TextView tvAvailableValue;

    @Bind(R.id.total_value_additional_packages)
    public TextView tvTotalValue;

    @Bind(R.id.valid_for_tv)
    public TextView tvValidDate;

    public TextView updateDateValue;
    public TextView updateDate;
    public ImageView alertIcon;

    public Context context;
    public LinearLayout container;

    public AditionalPackagesViewHolder(View itemView, Context context) {
        super(itemView);

        this.context = context;
        // These views are looked up once on the item view and are not @Bind fields, so rebinding
        // to package rows never replaces them.
        this.container = (LinearLayout) ButterKnife.findById(itemView, R.id.linear_container_aditional);
        this.updateDateValue = (TextView) ButterKnife.findById(itemView, R.id.update_date_aditional_packages_value);
        this.updateDate = (TextView) ButterKnife.findById(itemView, R.id.update_date_aditional_packages);
        this.alertIcon = (ImageView) ButterKnife.findById(itemView, R.id.image_alert_aditional_packages);
    }

    public void bindPackages(int position, HomeCardsAdapter adapter) {
        // Clearing first stops repeated binds from stacking duplicate rows. position is not read.
        container.removeAllViews();
        setDateVisibility(adapter);

        for (IExtraPackageDomain item : adapter.extraUsageDecorator.getExtraPackages()) {
            // Inflated against the item view for its layout params but not attached, because the
            // row is added to container at the end of the loop.
            View view = LayoutInflater.from(context).inflate(R.layout.additional_card_layout, (ViewGroup) itemView, false);

            // Points the @Bind fields at this row's views, so the setters below write into this
            // row. Each later pass of the loop points them at the next row.
            ButterKnife.bind(this, view);

            // updateDateValue is the header view from the constructor, so each package overwrites
            // it and the last package's update text is what stays.
            updateDateValue.setText(adapter.extraUsageDecorator.getUpdateDateText(item));

            tvSubtitleCard.setText(adapter.extraUsageDecorator.getDescriptionText(item).toUpperCase());
            tvUsage.setText(String.format(context.getString(R.string.usage_percentage), adapter.extraUsageDecorator.getPercentConsumptionText(item)));
            tvUsage.setTextColor(adapter.extraUsageDecorator.getUsageColor(context, item));
            pbAditionalPackages.setProgressDrawable(adapter.extraUsageDecorator.getIconDrawable(context, item));
            pbAditionalPackages.setProgress(adapter.extraUsageDecorator.getPercentValue(item));
            tvAvailableValue.setText(adapter.extraUsageDecorator.getRemainingVolume(item));
            tvTotalValue.setText(String.format(context.getString(R.string.total_value_card), adapter.extraUsageDecorator.getVolumeText(item)));

            // Without an activated profile the valid date text is left as the row layout gives it.
            if (ProfileManager.INSTANCE.isProfileActivated()) {
                tvValidDate.setText(String.format(context.getString(R.string.valid_date), adapter.extraUsageDecorator.getExpirationDateText(item)));
            }

            // indexOf returns the index of the first equal element, so only the row whose item
            // first appears at the last index hides its divider. With three packages, the item at
            // index 2 hides it.
            if (adapter.extraUsageDecorator.getExtraPackages().indexOf(item) == adapter.extraUsageDecorator.getExtraPackages().size() - 1) {
                ButterKnife.findById(view, R.id.card_first_divider_additional_packages2).setVisibility(View.GONE);
            }

            container.addView(view);
        }
    }

    /**
     * final, so subclasses cannot change it. bindPackages calls it on every bind, before any rows
     * are built.
     */
    public final void setDateVisibility(HomeCardsAdapter adapter) {
        if (adapter.rtdmRefreshing) {
            updateDateValue.setVisibility(View.VISIBLE);
            updateDate.setVisibility(View.VISIBLE);
            alertIcon.setVisibility(View.VISIBLE);
        } else {
            updateDateValue.setVisibility(View.GONE);
            updateDate.setVisibility(View.GONE);
            alertIcon.setVisibility(View.GONE);
        }
    }
}
