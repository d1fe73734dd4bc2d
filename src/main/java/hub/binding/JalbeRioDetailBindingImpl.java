/*
 * Fills the subscription detail screen from one SubscribedProductDomain held in the inherited
 * field mItem. setSubscribedProduct stores the product, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x4. executeBindings takes and clears the mask under the lock, pulls the
 * cancellation entity, payment method, name and icon out of the product, and passes them, or the
 * whole product, to the subscription binding adapters. The canceledService flag, unboxed with null
 * read as false, decides whether the cancel button and the alert component are visible.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import hub.subscription.binding.SubscriptionViewBindingsKt;
import app.ui.helpers.ImageLoaderKt;
import app.feedback.ViewUtilsKt;

public class JalbeRioDetailBindingImpl extends HubJalbeRioDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings finds the views for slots 13 to 30 by these IDs; slot 14 is later turned
        // into a PhraseProgressBinding.
        sViewsWithIds.put(ViewIds.include_toolbar_light_white, 13);
        sViewsWithIds.put(ViewIds.count_time_loading_layout, 14);
        sViewsWithIds.put(ViewIds.hub_hired_service_ll_loading, 15);
        sViewsWithIds.put(ViewIds.hub_details_payment_recurrence_title, 16);
        sViewsWithIds.put(ViewIds.hub_details_activation_date_title, 17);
        sViewsWithIds.put(ViewIds.details_screen_hired_service_sign_up, 18);
        sViewsWithIds.put(ViewIds.hub_fired_service_offer_card_view, 19);
        sViewsWithIds.put(ViewIds.hub_fired_service_divider_view, 20);
        sViewsWithIds.put(ViewIds.hub_fired_service_payment_method_title_text_view, 21);
        sViewsWithIds.put(ViewIds.activity_hired_service_detail_white_tv_payment_method_setup, 22);
        sViewsWithIds.put(ViewIds.hub_fired_service_final_divider_view, 23);
        sViewsWithIds.put(ViewIds.activity_hired_service_detail_group_payment_method, 24);
        sViewsWithIds.put(ViewIds.group_payment_method_and_btn_cancel, 25);
        sViewsWithIds.put(ViewIds.group_not_registered_yet, 26);
        sViewsWithIds.put(ViewIds.group_click_here, 27);
        sViewsWithIds.put(ViewIds.group_payment_method_setup, 28);
        sViewsWithIds.put(ViewIds.group_details_price, 29);
        sViewsWithIds.put(ViewIds.hired_service_detail_fl_loading, 30);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.ScrollView scrollRoot;

    public long mDirtyFlags = -1L;

    public JalbeRioDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 31 is the slot count, one more than the highest index (30) used here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public JalbeRioDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 14 is optional: when
        // mapBindings found nothing for it, the base receives null; otherwise
        // PhraseProgressBinding.bind runs and throws if any of its three children is missing.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.Button) bindings[11]
                , (bindings[14] != null) ? PhraseProgressBinding.bind((View) bindings[14]) : null
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[27]
                , (androidx.constraintlayout.widget.Group) bindings[29]
                , (androidx.constraintlayout.widget.Group) bindings[26]
                , (androidx.constraintlayout.widget.Group) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[28]
                , (android.widget.FrameLayout) bindings[30]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[23]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[19]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[9]
                , (com.valrobex.shared.component.AlertScreenComponent) bindings[12]
                , (android.view.View) bindings[13]
        );
        this.btnFiredServiceCancel.setTag(null);
        this.detailsPrice.setTag(null);
        this.hubDetailsActivationDateTextView.setTag(null);
        this.hubDetailsFiredServicePriceTextView.setTag(null);
        this.hubDetailsPaymentRecurrenceTextView.setTag(null);
        this.hubFiredServiceInfoTextView.setTag(null);
        this.hubFiredServicePaymentMethodInfoTextView.setTag(null);
        this.hubFiredServiceTitleTextView.setTag(null);
        this.hubHiredDetailsServiceTextSignUp.setTag(null);
        this.hubHomeItemImageView.setTag(null);
        this.hubSignatureAlertComponent.setTag(null);
        // Slot 0 is the ScrollView root and slot 1 a ConstraintLayout; only this class keeps them.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Replaces the -1 starting flags with 0x4 so the first executeBindings runs the full
        // block.
        invalidateAll();
    }

    @Override
    public void setSubscribedProduct(@Nullable com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the item variable ID, the same ID that setVariable routes here.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String subscribedProductVasAvulsoPaymentMethodDescription = null;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setter racing this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxSubscribedProductVasAvulsoCanceledService = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotCanceledService = false;
        com.valrobex.network.feature.hub.home.model.entity.SubscribedCancellationEntity subscribedProductVasAvulso = null;
        com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain subscribedProduct = this.mItem;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnbox =
                false;
        java.lang.String subscribedProductName = null;
        com.valrobex.network.feature.hub.home.model.entity.SubscribedPaymentMethodEntity subscribedProductPaymentMethod =
                null;
        java.lang.String subscribedProductIcon = null;

        // 0x5 admits both a new product (0x1) and invalidateAll (0x4). Both blocks share this
        // mask, so values are read and written in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null product leaves every extracted value null, and the adapters that take the
            // product itself also receive null.
            if (subscribedProduct != null) {
                // read subscribedProduct.cancellationEntity
                subscribedProductVasAvulso = subscribedProduct.getCancellationEntity();
                // read subscribedProduct.paymentMethod
                subscribedProductPaymentMethod = subscribedProduct.getPaymentMethod();
                // read subscribedProduct.name
                subscribedProductName = subscribedProduct.getName();
                // read subscribedProduct.icon
                subscribedProductIcon = subscribedProduct.getIcon();
            }


            // read subscribedProduct.cancellationEntity != null ? subscribedProduct.cancellationEntity.canceledService : null
            androidxDatabindingViewDataBindingSafeUnbox = (subscribedProductVasAvulso) != null ? subscribedProductVasAvulso.getCanceledService() : null;
            // read subscribedProduct.paymentMethod != null ? subscribedProduct.paymentMethod.description : null
            subscribedProductVasAvulsoPaymentMethodDescription = (subscribedProductPaymentMethod) != null ? subscribedProductPaymentMethod.getDescription() : null;


            // read subscribedProduct.cancellationEntity != null ? subscribedProduct.cancellationEntity.canceledService : null
            androidxDatabindingViewDataBindingSafeUnboxSubscribedProductVasAvulsoCanceledService = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnbox);
            // read !(subscribedProduct.cancellationEntity.canceledService)
            androidxDatabindingViewDataBindingSafeUnboxNotCanceledService = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxSubscribedProductVasAvulsoCanceledService);
        }
        // With canceledService TRUE, safeUnbox gives true and the negation false, so the cancel
        // button and the alert are both gone; with FALSE, both show.
        if ((dirtyFlags & 0x5L) != 0) {

            // The cancel button shows only when canceledService is false. A null product,
            // cancellationEntity or canceledService unboxes to false and shows it.
            ViewUtilsKt.setVisibleOrGone(this.btnFiredServiceCancel, androidxDatabindingViewDataBindingSafeUnboxNotCanceledService);
            // Most adapters take the whole product, so what they show for a null product is
            // decided inside them.
            SubscriptionViewBindingsKt.bindRecurrencePrice(this.detailsPrice, subscribedProduct);
            SubscriptionViewBindingsKt.bindActivationDate(this.hubDetailsActivationDateTextView, subscribedProduct);
            SubscriptionViewBindingsKt.bindPriceLabel(this.hubDetailsFiredServicePriceTextView, subscribedProduct);
            SubscriptionViewBindingsKt.bindSubscriptionType(this.hubDetailsPaymentRecurrenceTextView, subscribedProduct);
            SubscriptionViewBindingsKt.bindVasAvulsoText(this.hubFiredServiceInfoTextView, subscribedProduct);
            // The description string, not the entity, feeds the payment method line; it is null
            // when the product or its paymentMethod is null.
            SubscriptionViewBindingsKt.bindPaymentMethodIcon(this.hubFiredServicePaymentMethodInfoTextView, subscribedProductVasAvulsoPaymentMethodDescription);
            // The title is set straight from name; a null name is passed to
            // TextViewBindingAdapter.setText as null.
            TextViewBindingAdapter.setText(this.hubFiredServiceTitleTextView, subscribedProductName);
            SubscriptionViewBindingsKt.bindSegmentNotEligibleText(this.hubHiredDetailsServiceTextSignUp, subscribedProduct);
            ImageLoaderKt.loadBanner(this.hubHomeItemImageView, subscribedProductIcon);
            // The alert (the retention banner that the activity fills) takes the same inverse
            // flag, so it shows for an active service, including when no cancellation data exists.
            ViewUtilsKt.setVisibleOrGone(this.hubSignatureAlertComponent, androidxDatabindingViewDataBindingSafeUnboxNotCanceledService);
        }
    }

    /**
     * True while any dirty bit is set, including the 0x4 the constructor leaves until the first
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Asks the framework to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable ID is handled, by passing the value to setSubscribedProduct; a
        // value of another type throws ClassCastException.
        if (BindingVariables.item == variableId) {
            setSubscribedProduct((com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable fields are tracked and field
        // changes never trigger a rebind.
        return false;
    }
}
