/*
 * Binds one payment-method row. setPaymentMethod stores the item, marks bit 0x1 and requests a
 * rebind; executeBindings then loads the icon by the item's id and shows its description as the
 * label. Flags are swapped out under the object lock, so a bit set by a setter during a bind is
 * kept for the next pass.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrobex.network.feature.hub.home.model.domain.HubPaymentMethod;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import hub.subscription.binding.SubscriptionViewBindingsKt;

public class PaymentMethodItemBindingImpl extends PaymentMethodItemBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Only the check-mark image is located by id, in slot 3; slots 0 to 2 are found through
		// their binding tags.
		sViewsWithIds.put(ViewIds.payment_checked_image_view, 3);
	}

	// 0x1: item, 0x2: all bindings invalidated
	public long mDirtyFlags = -1L;

	public PaymentMethodItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public PaymentMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (ImageView) bindings[3]
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[2]
		);
		// Tags are cleared only on the three tag-mapped views; slot 3 keeps its own.
		this.iconPaymentImageView.setTag(null);
		this.paymentItem.setTag(null);
		this.paymentOptionTextView.setTag(null);
		setRootTag(root);
		// Overwrites the initial -1 with 0x2, which matches mask 0x3, so the first pass binds even
		// before any item is set.
		invalidateAll();
	}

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
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public void setPaymentMethod(HubPaymentMethod paymentMethod) {
		this.mItem = paymentMethod;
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
		java.lang.String mItemDescription = null;
		HubPaymentMethod mItem = this.mItem;
		java.lang.String mItemId = null;

		// Mask 0x3 covers both an item change and a full invalidation. With a null item, id and
		// description both stay null and are passed on as null.
		if ((dirtyFlags & 0x3L) != 0) {

				if (mItem != null) {
					// read item.id
					mItemId = mItem.getId();
					// read item.description
					mItemDescription = mItem.getDescription();
				}
		}

		// Uses the same mask as the read block, so the views are written exactly when their values
		// were just read.
		if ((dirtyFlags & 0x3L) != 0) {
				SubscriptionViewBindingsKt.loadImageById(this.iconPaymentImageView, mItemId);
				TextViewBindingAdapter.setText(this.paymentOptionTextView, mItemDescription);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BindingVariables.item == variableId) {
			setPaymentMethod((HubPaymentMethod) variable);
			return true;
		}
		return false;
	}

	/**
	 * No observable fields are registered, so field changes never trigger a rebind here.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
