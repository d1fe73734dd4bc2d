/*
 * Declares the views of one payment-method row and its bindable HubPaymentMethod item, with a
 * subclass supplying how setPaymentMethod applies the item.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrobex.network.feature.hub.home.model.domain.HubPaymentMethod;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView iconPaymentImageView;
	@NonNull
	public final ImageView paymentCheckedImageView;
	@NonNull
	public final ConstraintLayout paymentItem;
	@NonNull
	public final TextView paymentOptionTextView;

	@Bindable
	public HubPaymentMethod mItem;

	/**
	 * Stores each view by position, so subclasses must pass the icon, check mark, row container
	 * and label in this order.
	 */
	public PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView iconPaymentImageView
		, ImageView paymentCheckedImageView
		, ConstraintLayout paymentItem
		, TextView paymentOptionTextView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconPaymentImageView = iconPaymentImageView;
		this.paymentCheckedImageView = paymentCheckedImageView;
		this.paymentItem = paymentItem;
		this.paymentOptionTextView = paymentOptionTextView;
	}
	/**
	 * The parameter accepts null, so an implementation must handle a row with no payment method.
	 */
	public abstract void setPaymentMethod(@Nullable HubPaymentMethod item);
}
