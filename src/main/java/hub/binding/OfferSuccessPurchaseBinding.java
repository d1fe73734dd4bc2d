/*
 * Abstract data-binding base for a purchase-success screen that holds ten view references and the
 * HubOfferProduct last given to setItem. Its constructor passes the binding component, root and
 * local field count to ViewDataBinding and stores the views as given. A subclass finds those
 * views, implements setItem to record the product and schedule a rebind, and fills the views from
 * it.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

public abstract class OfferSuccessPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView offerPurchaseCloseImageView;
    @NonNull
    public final ImageView offerPurchaseIconSuccessImageView;
    @NonNull
    public final TextView offerPurchaseMsgSuccessTextView;
    @NonNull
    public final ImageView offerPurchaseSuccessBannerImageView;
    @NonNull
    public final TextView offerSuccessExchangeTitleTextView;
    @NonNull
    public final CardView offerSuccessPurchaseCardView;
    @NonNull
    public final TextView offerSuccessPurchaseDescriptionOfferTextView;
    @NonNull
    public final MaterialButton offerSuccessPurchaseDownloadButton;
    @NonNull
    public final ImageView offerSuccessPurchaseOfferImageView;
    @NonNull
    public final TextView offerSuccessPurchaseProtocolTextView;
    /**
     * Written by the subclass's setItem and read by getOfferProduct; it stays null until an item
     * is set.
     */
    public HubOfferProduct offerProduct;

    /**
     * The views are stored in the order received, so a subclass must pass them in exactly this
     * parameter order; _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public OfferSuccessPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView offerPurchaseCloseImageView
        , ImageView offerPurchaseIconSuccessImageView
        , TextView offerPurchaseMsgSuccessTextView
        , ImageView offerPurchaseSuccessBannerImageView
        , TextView offerSuccessExchangeTitleTextView
        , CardView offerSuccessPurchaseCardView
        , TextView offerSuccessPurchaseDescriptionOfferTextView
        , MaterialButton offerSuccessPurchaseDownloadButton
        , ImageView offerSuccessPurchaseOfferImageView
        , TextView offerSuccessPurchaseProtocolTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerPurchaseCloseImageView = offerPurchaseCloseImageView;
        this.offerPurchaseIconSuccessImageView = offerPurchaseIconSuccessImageView;
        this.offerPurchaseMsgSuccessTextView = offerPurchaseMsgSuccessTextView;
        this.offerPurchaseSuccessBannerImageView = offerPurchaseSuccessBannerImageView;
        this.offerSuccessExchangeTitleTextView = offerSuccessExchangeTitleTextView;
        this.offerSuccessPurchaseCardView = offerSuccessPurchaseCardView;
        this.offerSuccessPurchaseDescriptionOfferTextView = offerSuccessPurchaseDescriptionOfferTextView;
        this.offerSuccessPurchaseDownloadButton = offerSuccessPurchaseDownloadButton;
        this.offerSuccessPurchaseOfferImageView = offerSuccessPurchaseOfferImageView;
        this.offerSuccessPurchaseProtocolTextView = offerSuccessPurchaseProtocolTextView;
    }

    /**
     * getOfferProduct returns whatever the implementation stores in offerProduct, so setting that
     * field is how an item becomes visible to callers.
     */
    public abstract void setItem(@Nullable HubOfferProduct Item);

    @Nullable
    public HubOfferProduct getOfferProduct() {
        return offerProduct;
    }
}
