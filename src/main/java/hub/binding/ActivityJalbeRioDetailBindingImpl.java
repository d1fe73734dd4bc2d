/*
 * Keeps a subscribed-product detail screen in step with two bound variables: a subscribed product
 * and a config parameter. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those flags in one
 * locked step, then pushes values only to the views whose mask matches. The product feeds text,
 * image, visibility and helper bindings for most views, while the config parameter drives only
 * setupCardCredit.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain;
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter;
import com.valrobex.network.feature.hub.home.model.entity.SubscribedCancellationEntity;
import com.valrobex.network.feature.hub.home.model.entity.SubscribedFreeTrialEntity;
import com.valrobex.network.feature.hub.home.model.entity.SubscribedPaymentMethodEntity;
import com.valrobex.shared.component.AlertScreenComponent;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import hub.subscription.binding.SubscriptionViewBindingsKt;
import app.feedback.ViewUtilsKt;
import app.ui.helpers.ImageLoaderKt;

public class ActivityJalbeRioDetailBindingImpl extends JalbeRioDetailBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps layout ids to slots in the bindings array for views reached by id. Slots 0 to 13 are
	 * left for views found through their binding tags, and 30 slots exist in all.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 14 holds the root of an included layout, which the second constructor wraps with
		// PhraseProgressBinding.bind when it is present.
		sViewsWithIds.put(ViewIds.count_time_loading_layout, 14);
		sViewsWithIds.put(ViewIds.hub_hired_service_ll_loading, 15);
		sViewsWithIds.put(ViewIds.hub_fired_service_toolbar, 16);
		sViewsWithIds.put(ViewIds.rl_hub_black_toolbar_back_button, 17);
		sViewsWithIds.put(ViewIds.hub_black_toolbar_back_button_image_view, 18);
		sViewsWithIds.put(ViewIds.hub_black_toolbar_title_text_view, 19);
		sViewsWithIds.put(ViewIds.hub_details_payment_recurrence_title, 20);
		sViewsWithIds.put(ViewIds.hub_details_activation_date_title, 21);
		sViewsWithIds.put(ViewIds.hub_hired_service_text_sign_up, 22);
		sViewsWithIds.put(ViewIds.hub_hired_service_sign_up, 23);
		sViewsWithIds.put(ViewIds.hub_fired_service_offer_card_view, 24);
		sViewsWithIds.put(ViewIds.hub_fired_service_divider_view, 25);
		sViewsWithIds.put(ViewIds.hub_fired_service_payment_method_title_text_view, 26);
		sViewsWithIds.put(ViewIds.hub_fired_service_final_divider_view, 27);
		sViewsWithIds.put(ViewIds.activity_hired_service_detail_group_payment_method, 28);
		sViewsWithIds.put(ViewIds.activity_hired_service_detail_fl_loading, 29);
	}

	// 0x1: item, 0x2: config parameter, 0x4: all bindings invalidated
	public long mDirtyFlags = -1L;

	/**
	 * Slot 1 and slot 0 are kept as fields here instead of being passed to the parent constructor.
	 */
	public final ConstraintLayout constraintLayout;
	public final ScrollView scrollView;

	public ActivityJalbeRioDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the root once and fills a 30-element array, putting each found view at
		// its slot, so every cast in the next constructor depends on these slot numbers.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
	}
	public ActivityJalbeRioDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are positional, so their order must match the parent constructor's parameter
		// list; a swapped slot would cast the wrong view or throw ClassCastException. Slot 14 may
		// be null, and then the included binding is passed as null.
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[29]
			, (Group) bindings[28]
			, (TextView) bindings[11]
			, bindings[14] != null ? PhraseProgressBinding.bind((View) bindings[14]) : null
			, (ImageView) bindings[18]
			, (TextView) bindings[19]
			, (TextView) bindings[5]
			, (TextView) bindings[21]
			, (TextView) bindings[4]
			, (TextView) bindings[20]
			, (TextView) bindings[12]
			, (View) bindings[25]
			, (View) bindings[27]
			, (MaterialCardView) bindings[24]
			, (TextView) bindings[10]
			, (TextView) bindings[26]
			, (TextView) bindings[8]
			, (TextView) bindings[2]
			, (LinearLayout) bindings[16]
			, (TextView) bindings[3]
			, (LinearLayout) bindings[15]
			, (TextView) bindings[23]
			, (TextView) bindings[22]
			, (ImageView) bindings[9]
			, (AlertScreenComponent) bindings[13]
			, (TextView) bindings[6]
			, (TextView) bindings[7]
			, (RelativeLayout) bindings[17]
		);
		// Clears the binding tags on the tag-mapped views, slots 0 to 13, now that they have been
		// resolved; the id-mapped slots 14 to 29 are left alone.
		this.setupCardCredit.setTag(null);
		this.activationDateTextView.setTag(null);
		this.paymentRecurrenceTextView.setTag(null);
		this.cancelTextView.setTag(null);
		this.paymentMethodInfoTextView.setTag(null);
		this.priceTextView.setTag(null);
		this.contractInfoTextView.setTag(null);
		this.titleTextView.setTag(null);
		this.homeItemImageView.setTag(null);
		this.alertComponent.setTag(null);
		this.freeTrailTextView.setTag(null);
		this.offerAfterPeriodTextView.setTag(null);
		this.scrollView = (ScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.constraintLayout = (ConstraintLayout) bindings[1];
		this.constraintLayout.setTag(null);
		// Links the root view back to this binding so it can be found again from the root.
		setRootTag(root);
		// Replaces the initial -1 flags with 0x4, which falls under both masks 0x5 and 0x6, so the
		// first executeBindings fills every bound view even though no variable has been set yet.
		invalidateAll();
	}

	/**
	 * Reports true while any dirty bit is set; the read is locked so it agrees with the setters
	 * and executeBindings.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so pending item or config bits are dropped; nothing is
				// lost because 0x4 already selects both groups of views.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	/**
	 * Stores the value before marking bit 0x2, so an executeBindings that picks up the bit also
	 * reads this value.
	 */
	@Override
	public void setConfigParameter(ConfigParameter configParameter) {
		this.mConfigParameter = configParameter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		// Tells registered property listeners about the configParameter variable; requestRebind
		// then schedules executeBindings.
		notifyPropertyChanged(BindingVariables.configParameter);
		super.requestRebind();
	}
	@Override
	public void setSubscribedProduct(SubscribedProductDomain subscribedProduct) {
		this.mSubscribedProduct = subscribedProduct;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.item);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean itemCanceledService = null;
		SubscribedProductDomain item = mSubscribedProduct;
		java.lang.String itemPaymentMethodDescription = null;
		SubscribedPaymentMethodEntity itemPaymentMethod = null;
		SubscribedCancellationEntity itemCancellationEntity = null;
		ConfigParameter configParameter = mConfigParameter;
		java.lang.String itemName = null;
		SubscribedFreeTrialEntity itemFreeTrial = null;
		java.lang.String itemIcon = null;
		boolean itemCanceledService1 = false;
		boolean itemCanceledService1Inverse = false;

		// Mask 0x5 means the item changed or everything was invalidated. For example, flags 0x2
		// from setConfigParameter alone give 0x2 & 0x5 = 0, so none of the product reads or
		// product views below run.
		if ((dirtyFlags & 0x5L) != 0) {

				// Each nested read stays null when its parent object is null, so a null item
				// leaves every derived value null.
				if (item != null) {
					// read item.cancellationEntity
					itemCancellationEntity = item.getCancellationEntity();
					// read item.freeTrial
					itemFreeTrial = item.getFreeTrial();
					// read item.paymentMethod
					itemPaymentMethod = item.getPaymentMethod();
					// read item.name
					itemName = item.getName();
					// read item.icon
					itemIcon = item.getIcon();
				}

				// A null cancellation entity or a null canceledService becomes false through
				// safeUnbox. In that case the cancel text is hidden and the alert component is
				// shown.
				if (itemCancellationEntity != null) {
					// read item.cancellationEntity.canceledService
					itemCanceledService = itemCancellationEntity.getCanceledService();
				}
				if (itemPaymentMethod != null) {
					// read item.paymentMethod.description
					itemPaymentMethodDescription = itemPaymentMethod.getDescription();
				}

				// read safeUnbox(item.cancellationEntity.canceledService)
				itemCanceledService1 = ViewDataBinding.safeUnbox(itemCanceledService);

				// read !safeUnbox(item.cancellationEntity.canceledService)
				itemCanceledService1Inverse = ViewDataBinding.safeUnbox(!itemCanceledService1);
		}

		// Only the config parameter or a full invalidation reaches this branch: flags 0x1 from
		// setSubscribedProduct give 0x1 & 0x6 = 0, so setupCardCredit keeps its current state.
		if ((dirtyFlags & 0x6L) != 0) {
				SubscriptionViewBindingsKt.setInAppPurchaseVisibility(this.setupCardCredit, configParameter);
		}
		if ((dirtyFlags & 0x5L) != 0) {
				SubscriptionViewBindingsKt.bindActivationDate(this.activationDateTextView, item);
				SubscriptionViewBindingsKt.bindSubscriptionType(this.paymentRecurrenceTextView, item);
				// cancelTextView here and alertComponent below get opposite values of the same
				// canceled flag.
				ViewUtilsKt.setVisibleOrGone(this.cancelTextView, itemCanceledService1);
				SubscriptionViewBindingsKt.bindPaymentMethodIconWhite(this.paymentMethodInfoTextView, itemPaymentMethodDescription);
				SubscriptionViewBindingsKt.bindRecurrencePrice(this.priceTextView, item);
				TextViewBindingAdapter.setText(this.contractInfoTextView, itemName);
				SubscriptionViewBindingsKt.bindVasAvulsoOfferMessage(this.titleTextView, itemFreeTrial);
				ImageLoaderKt.loadBanner(this.homeItemImageView, itemIcon);
				ViewUtilsKt.setVisibleOrGone(this.alertComponent, itemCanceledService1Inverse);
				SubscriptionViewBindingsKt.bindFreeUntilDate(this.freeTrailTextView, itemFreeTrial);
				SubscriptionViewBindingsKt.bindFreeTrialVisibility(this.offerAfterPeriodTextView, itemFreeTrial);
		}
	}

	/**
	 * Routes a generic variable id to the typed setter and returns true for the two ids this
	 * binding knows; any other id returns false and changes nothing. A value of the wrong type
	 * makes the cast throw ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BindingVariables.configParameter == variableId) {
			setConfigParameter((ConfigParameter) variable);
			return true;
		}
		if (BindingVariables.item == variableId) {
			setSubscribedProduct((SubscribedProductDomain) variable);
			return true;
		}
		return false;
	}

	/**
	 * Returns false because the constructor registered zero observed fields, so no field change
	 * can request a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
