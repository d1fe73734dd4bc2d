/*
 * Abstract holder for the offer purchase success layout, made of eighteen views. They cover the
 * close and success icons, a banner, a card, offer texts and image, a download button, protocol
 * labels, payment type texts and icon, plan price and free-trial texts, a title and a warning. It
 * also declares two mutable variables, the offered product and the purchase state, each with an
 * abstract setter. The constructor only stores what it is given and does no lookup or binding
 * itself.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

import app.mobile.hub.payment.type.OfferPurchaseState;

public abstract class OfferSuccessPurchaseBaseBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked NonNull. The mark is a contract with no runtime check,
     * so a null constructor argument would be stored as is.
     */
    @NonNull
    public final ImageView offerPurchaseCloseImageView;

    @NonNull
    public final ImageView offerPurchaseIconSuccessImageView;

    @NonNull
    public final TextView offerPurchaseMsgSuccessTextView;

    @NonNull
    public final ImageView offerPurchaseSuccessBannerImageView;

    @NonNull
    public final MaterialCardView offerSuccessPurchaseCardView;

    @NonNull
    public final TextView offerSuccessPurchaseDescriptionOfferTextView;

    @NonNull
    public final MaterialButton offerSuccessPurchaseDownloadButton;

    @NonNull
    public final TextView offerSuccessPurchaseLabelProtocol;

    @NonNull
    public final ImageView offerSuccessPurchaseOfferImageView;

    @NonNull
    public final TextView offerSuccessPurchasePaymentTypeDescriptionTextView;

    @NonNull
    public final ImageView offerSuccessPurchasePaymentTypeIconImageView;

    @NonNull
    public final TextView offerSuccessPurchasePaymentTypeTextView;

    @NonNull
    public final TextView offerSuccessPurchasePlanDateFreetrialTextView;

    @NonNull
    public final TextView offerSuccessPurchasePlanPriceFreetrialTextView;

    @NonNull
    public final TextView offerSuccessPurchasePlanPriceTextView;

    @NonNull
    public final TextView offerSuccessPurchaseProtocol;

    @NonNull
    public final TextView offerSuccessPurchaseTitleTextView;

    @NonNull
    public final TextView offerSuccessWarnTextView;

    /**
     * Both variable fields start null and are public and mutable. Nothing in this class assigns
     * them.
     */
    public HubOfferProduct offerProduct;

    public OfferPurchaseState offerPurchaseState;

    public OfferSuccessPurchaseBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView offerPurchaseCloseImageView,
            ImageView offerPurchaseIconSuccessImageView, TextView offerPurchaseMsgSuccessTextView,
            ImageView offerPurchaseSuccessBannerImageView,
            MaterialCardView offerSuccessPurchaseCardView,
            TextView offerSuccessPurchaseDescriptionOfferTextView,
            MaterialButton offerSuccessPurchaseDownloadButton,
            TextView offerSuccessPurchaseLabelProtocol, ImageView offerSuccessPurchaseOfferImageView,
            TextView offerSuccessPurchasePaymentTypeDescriptionTextView,
            ImageView offerSuccessPurchasePaymentTypeIconImageView,
            TextView offerSuccessPurchasePaymentTypeTextView,
            TextView offerSuccessPurchasePlanDateFreetrialTextView,
            TextView offerSuccessPurchasePlanPriceFreetrialTextView,
            TextView offerSuccessPurchasePlanPriceTextView, TextView offerSuccessPurchaseProtocol,
            TextView offerSuccessPurchaseTitleTextView, TextView offerSuccessWarnTextView) {
        // The binding component, root and local field count go unchanged to ViewDataBinding before
        // any view is stored. The views are then assigned in parameter order, so callers must keep
        // this exact sequence. Many parameters share the types TextView or ImageView, so a swap
        // would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.offerPurchaseCloseImageView = offerPurchaseCloseImageView;
        this.offerPurchaseIconSuccessImageView = offerPurchaseIconSuccessImageView;
        this.offerPurchaseMsgSuccessTextView = offerPurchaseMsgSuccessTextView;
        this.offerPurchaseSuccessBannerImageView = offerPurchaseSuccessBannerImageView;
        this.offerSuccessPurchaseCardView = offerSuccessPurchaseCardView;
        this.offerSuccessPurchaseDescriptionOfferTextView = offerSuccessPurchaseDescriptionOfferTextView;
        this.offerSuccessPurchaseDownloadButton = offerSuccessPurchaseDownloadButton;
        this.offerSuccessPurchaseLabelProtocol = offerSuccessPurchaseLabelProtocol;
        this.offerSuccessPurchaseOfferImageView = offerSuccessPurchaseOfferImageView;
        this.offerSuccessPurchasePaymentTypeDescriptionTextView = offerSuccessPurchasePaymentTypeDescriptionTextView;
        this.offerSuccessPurchasePaymentTypeIconImageView = offerSuccessPurchasePaymentTypeIconImageView;
        this.offerSuccessPurchasePaymentTypeTextView = offerSuccessPurchasePaymentTypeTextView;
        this.offerSuccessPurchasePlanDateFreetrialTextView = offerSuccessPurchasePlanDateFreetrialTextView;
        this.offerSuccessPurchasePlanPriceFreetrialTextView = offerSuccessPurchasePlanPriceFreetrialTextView;
        this.offerSuccessPurchasePlanPriceTextView = offerSuccessPurchasePlanPriceTextView;
        this.offerSuccessPurchaseProtocol = offerSuccessPurchaseProtocol;
        this.offerSuccessPurchaseTitleTextView = offerSuccessPurchaseTitleTextView;
        this.offerSuccessWarnTextView = offerSuccessWarnTextView;
    }

    /**
     * Abstract, so each concrete subclass decides how the product is kept and when bindings
     * refresh. Null is allowed.
     */
    public abstract void setItem(@Nullable HubOfferProduct item);

    /**
     * The purchase state setter follows the same contract: it accepts null and is implemented by
     * the subclass.
     */
    public abstract void setOfferPurchaseState(@Nullable OfferPurchaseState offerPurchaseState);
}
