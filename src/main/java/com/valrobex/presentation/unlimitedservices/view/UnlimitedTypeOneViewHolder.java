/*
 * Shows one unlimited service as a card with an icon, a title, a description and a value.
 * showContent makes the container and card visible and then fills them from the service. If the
 * title, description or value is empty, the card is hidden again. The icon loads separately
 * through Picasso with caching turned off, and its visibility follows the outcome of the load. A
 * presenter is built from the stored context and this view whenever one is requested.
 */
package com.valrobex.presentation.unlimitedservices.view;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.util.AppVersionUtils;
import com.valrobex.core.base.BaseContract;
import com.valrobex.core.base.BaseViewHolder;
import com.valrobex.model.unlimitedservices.entity.UnlimitedService;
import com.valrobex.presentation.unlimitedservices.UnlimitedServicesContract;
import com.valrobex.presentation.unlimitedservices.presenter.UnlimitedServicesPresenter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

public class UnlimitedTypeOneViewHolder extends BaseViewHolder implements UnlimitedServicesContract.View {

    @Bind(R.id.cl_card_type_1) ConstraintLayout typeOneContainer;
    @Bind(R.id.cv_card_sms_unlimited) CardView cardView;
    @Bind(R.id.iv_card_type1_unlimited_item_image) ImageView icon;
    @Bind(R.id.tv_sms_unlimited_title) TextView smsTitle;
    @Bind(R.id.tv_sms_unlimited_description) TextView smsDescription;
    @Bind(R.id.tv_sms_unlimited_value) TextView smsValue;

    private Context context;

    public UnlimitedTypeOneViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public BaseContract.BasePresenter getPresenter() {
        // Each call builds a new UnlimitedServicesPresenter; nothing is cached.
        return createPresenter();
    }

    public UnlimitedServicesContract.Presenter createPresenter() {
        return new UnlimitedServicesPresenter(context, this);
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length strings. A service counts as
     * complete only when all three texts are non-null and non-empty.
     */
    private boolean isComplete(final UnlimitedService service) {
        return !TextUtils.isEmpty(service.getTitle()) &&
                !TextUtils.isEmpty(service.getDescription()) &&
                !TextUtils.isEmpty(service.getValue());
    }

    public void showContent(UnlimitedService service) {
        // A null service changes nothing, so the card keeps the visibility and texts from its
        // previous bind.
        if (service != null) {
            // show runs before bindData so that hide inside bindData can override it for
            // incomplete data. Reversing the order would leave incomplete cards visible.
            show();
            bindData(service);
        }
    }

    public void hide() {
        typeOneContainer.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
    }

    public void show() {
        typeOneContainer.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
    }

    public void bindData(UnlimitedService service) {
        // The icon is requested before the completeness check, so a load still starts for a card
        // that is about to be hidden.
        loadIcon(context, service.getImageUrl(), icon);
        if (isComplete(service)) {
            this.smsTitle.setText(service.getTitle());
            this.smsDescription.setText(service.getDescription());
            this.smsValue.setText(service.getValue());
        } else {
            // Only visibility changes here. The text views keep whatever an earlier bind set,
            // which matters if the card is shown again without new data.
            hide();
        }
    }

    /**
     * A null URL starts no request and hides the icon.
     */
    private void loadIcon(final Context context, final String imageUrl, final ImageView icon) {
        if (imageUrl != null) {
            // Both NO_CACHE policies skip Picasso's memory and network caches, so every bind
            // fetches the image again.
            Picasso.get()
                    .load(AppVersionUtils.buildImageUri(imageUrl, context))
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(icon, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The outer icon field is the same view passed in as the icon
                            // parameter. The icon appears only after a successful load.
                            UnlimitedTypeOneViewHolder.this.icon.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            // A failed load hides the icon, so no empty image slot stays on the
                            // card.
                            UnlimitedTypeOneViewHolder.this.icon.setVisibility(View.GONE);
                        }
                    });
        } else {
            // Cancelling removes any pending load from an earlier bind. That load could otherwise
            // finish later and show a stale image in this reused view.
            Picasso.get().cancelRequest(icon);
            icon.setVisibility(View.GONE);
        }
    }
}
