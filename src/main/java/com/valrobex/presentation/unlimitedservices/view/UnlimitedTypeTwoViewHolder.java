/*
 * Shows one unlimited service as a card with an icon, a title, a grid of app items and an optional
 * tooltip. showContent makes the group and card visible and fills them through bindData. bindData
 * hides the card when the title is empty. Otherwise it loads the icon, shows the tooltip icon only
 * when there is a description, stores that description for later, and gives the grid a new
 * ItemsAdapter. A tap on the tooltip icon opens a Tooltip with the stored text. The tooltip opens
 * below the icon or above it depending on how close the icon is to the top of the window.
 */
package com.valrobex.presentation.unlimitedservices.view;

import android.content.Context;
import android.content.res.Resources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.util.AppVersionUtils;
import com.valrobex.core.base.BaseContract;
import com.valrobex.core.base.BaseViewHolder;
import com.valrobex.core.widget.tooltip.Tooltip;
import com.valrobex.model.unlimitedservices.entity.UnlimitedService;
import com.valrobex.presentation.unlimitedservices.UnlimitedServicesContract;
import com.valrobex.presentation.unlimitedservices.presenter.UnlimitedServicesPresenter;
import app.unlimited.services.adapter.ItemsAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

public class UnlimitedTypeTwoViewHolder extends BaseViewHolder implements UnlimitedServicesContract.View {

    @Bind(R.id.cl_app_message_unlimited) ConstraintLayout grApps;
    @Bind(R.id.cv_card_app_message_unlimited) CardView cvCardApps;
    @Bind(R.id.iv_unlimited_app_item_icon) ImageView icon;
    @Bind(R.id.iv_tooltip_icon) ImageView tooltipIcon;
    @Bind(R.id.gv_app_message_unlimited) GridView gvApps;
    @Bind(R.id.tv_card_app_message_unlimited_item_title) TextView tvTitle;
    @Bind(R.id.tv_unlimited_service_tooltip_message)TextView tooltipTextView;

    private Context context;
    /**
     * Holds the description from the most recent bind that had a title. onClickTooltip reads it,
     * so a tap shows the text of the last service bound to this holder.
     */
    private String tooltipText = "";

    public UnlimitedTypeTwoViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public BaseContract.BasePresenter getPresenter() {
        // Each call returns a new presenter built by createPresenter.
        return createPresenter();
    }

    public UnlimitedServicesContract.Presenter createPresenter() {
        return new UnlimitedServicesPresenter(context, this);
    }

    public void hide() {
        // Only the card is hidden; grApps stays visible. show sets both, so a later showContent
        // restores the card.
        cvCardApps.setVisibility(View.GONE);
    }

    public void show() {
        grApps.setVisibility(View.VISIBLE);
        cvCardApps.setVisibility(View.VISIBLE);
    }

    private boolean hasTitle(UnlimitedService unlimitedService) {
        return !TextUtils.isEmpty(unlimitedService.getTitle());
    }

    public void showContent(UnlimitedService service) {
        // A null service leaves the previous visibility and contents in place.
        if (service != null) {
            show();
            bindData(service);
        }
    }

    public void bindData(UnlimitedService service) {
        // Without a title, nothing is rebound. The icon, tooltip state, title and grid keep the
        // values from the previous bind, and only the card is hidden.
        if (hasTitle(service)) {
            loadIcon(context, service.getImageUrl(), icon);

            // TextUtils.isEmpty treats null and zero-length strings alike. Either one hides the
            // tooltip icon, so users cannot open an empty tooltip.
            if (TextUtils.isEmpty(service.getDescription())) {
                tooltipIcon.setVisibility(View.GONE);
            } else {
                tooltipIcon.setVisibility(View.VISIBLE);
            }

            tvTitle.setText(service.getTitle());
            tooltipText = service.getDescription();
            // A new adapter is created on every bind. The grid never reuses an adapter from an
            // earlier service.
            ItemsAdapter unlimitedAppsAdapter = new ItemsAdapter(context, service.getItems());
            gvApps.setAdapter(unlimitedAppsAdapter);
        } else {
            hide();
        }
    }

    private void loadIcon(final Context context, final String imageUrl, final ImageView icon) {
        if (imageUrl != null) {
            // Both caches are bypassed, so the image is downloaded again on each bind. The icon
            // becomes visible only through onSuccess.
            Picasso.get()
                    .load(AppVersionUtils.buildImageUri(imageUrl, context))
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(icon, new Callback() {
                        @Override
                        public void onSuccess() {
                            UnlimitedTypeTwoViewHolder.this.icon.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            UnlimitedTypeTwoViewHolder.this.icon.setVisibility(View.GONE);
                        }
                    });
        } else {
            // Cancelling stops a load started by an earlier bind of this reused holder from
            // filling the icon later.
            Picasso.get().cancelRequest(icon);
            icon.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_tooltip_icon)
    void onClickTooltip() {
        // getLocationInWindow writes x into index 0 and y into index 1.
        int[] position = {0, 0};
        Resources resources = context.getResources();
        // The threshold is one eighth of the screen height plus 56 dp. For example, with a 1920 px
        // screen and dpToPx returning 168 for 56 dp, minHeight is 240 + 168 = 408. An icon at y =
        // 300 then gets a tooltip below it, and one at y = 900 gets a tooltip above it.
        float minHeight = ((float)resources.getDisplayMetrics().heightPixels / 8) + AppVersionUtils.dpToPx(context, 56);

        tooltipIcon.getLocationInWindow(position);
        // Near the top of the screen the tooltip opens below the icon, otherwise above it
        if (position[1] < minHeight) {
            // Both branches build the same tooltip; only the gravity differs. Any style change has
            // to be made in both places.
            new Tooltip.Builder(context)
                    .anchor(tooltipIcon)
                    .setLayout(R.layout.unlimited_services_tooltip, R.id.tv_unlimited_service_tooltip_message)
                    .setGravity(Gravity.BOTTOM)
                    .setClickable(true)
                    .setBackgroundColor(resources.getColor(R.color.unlimited_apps_tooltip))
                    .setCornerRadius(25)
                    .setArrowWidth(25)
                    .setText(tooltipText)
                    .setTextColor(resources.getColor(R.color.unlimited_apps_tooltip_text))
                    .setArrowColor(resources.getColor(R.color.unlimited_apps_tooltip))
                    .build()
                    .show();
        } else {
            // With TOP gravity the tooltip sits above the anchor, used when there is enough room
            // between the icon and the top of the screen.
            new Tooltip.Builder(context)
                    .anchor(tooltipIcon)
                    .setLayout(R.layout.unlimited_services_tooltip, R.id.tv_unlimited_service_tooltip_message)
                    .setGravity(Gravity.TOP)
                    .setClickable(true)
                    .setBackgroundColor(resources.getColor(R.color.unlimited_apps_tooltip))
                    .setCornerRadius(25)
                    .setArrowWidth(25)
                    .setText(tooltipText)
                    .setTextColor(resources.getColor(R.color.unlimited_apps_tooltip_text))
                    .setArrowColor(resources.getColor(R.color.unlimited_apps_tooltip))
                    .build()
                    .show();
        }
    }
}
