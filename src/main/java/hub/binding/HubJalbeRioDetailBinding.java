/*
 * Declares the view references and the bindable item for a subscription detail layout, and leaves
 * how the item reaches the views to a concrete subclass. The constructor only forwards the binding
 * component, root and local field count to ViewDataBinding, then stores each view it is given; it
 * looks nothing up itself.
 */
package hub.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain;
import com.valrobex.shared.component.AlertScreenComponent;

public abstract class HubJalbeRioDetailBinding extends ViewDataBinding {
	@NonNull
	public final Group activityJalbeRioDetailGroupPaymentMethod;
	@NonNull
	public final TextView activityJalbeRioDetailWhiteTvPaymentMethodSetup;
	@NonNull
	public final Button btnFiredServiceCancel;
	/**
	 * Holds the binding of an included layout rather than a view, so that layout's own views are
	 * reached through it.
	 */
	@NonNull
	public final PhraseProgressBinding countTimeLoadingLayout;
	@NonNull
	public final TextView detailsPrice;
	@NonNull
	public final TextView detailsScreenJalbeRioSignUp;
	/**
	 * This and the next four fields are ConstraintLayout Groups, so changing one's visibility
	 * applies to every view it references, not to a single view.
	 */
	@NonNull
	public final Group groupClickHere;
	@NonNull
	public final Group groupDetailsPrice;
	@NonNull
	public final Group groupNotRegisteredYet;
	@NonNull
	public final Group groupPaymentMethodAndBtnCancel;
	@NonNull
	public final Group groupPaymentMethodSetup;
	@NonNull
	public final FrameLayout jalbeRioDetailFlLoading;
	@NonNull
	public final TextView hubDetailsActivationDateTextView;
	@NonNull
	public final TextView hubDetailsActivationDateTitle;
	@NonNull
	public final TextView hubDetailsFiredServicePriceTextView;
	@NonNull
	public final TextView hubDetailsPaymentRecurrenceTextView;
	@NonNull
	public final TextView hubDetailsPaymentRecurrenceTitle;
	@NonNull
	public final View hubFiredServiceDividerView;
	@NonNull
	public final View hubFiredServiceFinalDividerView;
	@NonNull
	public final TextView hubFiredServiceInfoTextView;
	@NonNull
	public final MaterialCardView hubFiredServiceOfferCardView;
	@NonNull
	public final TextView hubFiredServicePaymentMethodInfoTextView;
	@NonNull
	public final TextView hubFiredServicePaymentMethodTitleTextView;
	@NonNull
	public final TextView hubFiredServiceTitleTextView;
	@NonNull
	public final TextView hubHiredDetailsServiceTextSignUp;
	@NonNull
	public final LinearLayout hubJalbeRioLlLoading;
	@NonNull
	public final ImageView hubHomeItemImageView;
	@NonNull
	public final AlertScreenComponent hubSignatureAlertComponent;
	/**
	 * Typed as a plain View, so callers need a cast to use anything beyond the View API.
	 */
	@NonNull
	public final View includeToolbarLightWhite;

	@Bindable
	public SubscribedProductDomain mItem;

	public HubJalbeRioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
		, Group activityJalbeRioDetailGroupPaymentMethod
		, TextView activityJalbeRioDetailWhiteTvPaymentMethodSetup
		, Button btnFiredServiceCancel
		, PhraseProgressBinding countTimeLoadingLayout
		, TextView detailsPrice
		, TextView detailsScreenJalbeRioSignUp
		, Group groupClickHere
		, Group groupDetailsPrice
		, Group groupNotRegisteredYet
		, Group groupPaymentMethodAndBtnCancel
		, Group groupPaymentMethodSetup
		, FrameLayout jalbeRioDetailFlLoading
		, TextView hubDetailsActivationDateTextView
		, TextView hubDetailsActivationDateTitle
		, TextView hubDetailsFiredServicePriceTextView
		, TextView hubDetailsPaymentRecurrenceTextView
		, TextView hubDetailsPaymentRecurrenceTitle
		, View hubFiredServiceDividerView
		, View hubFiredServiceFinalDividerView
		, TextView hubFiredServiceInfoTextView
		, MaterialCardView hubFiredServiceOfferCardView
		, TextView hubFiredServicePaymentMethodInfoTextView
		, TextView hubFiredServicePaymentMethodTitleTextView
		, TextView hubFiredServiceTitleTextView
		, TextView hubHiredDetailsServiceTextSignUp
		, LinearLayout hubJalbeRioLlLoading
		, ImageView hubHomeItemImageView
		, AlertScreenComponent hubSignatureAlertComponent
		, View includeToolbarLightWhite
	) {
		// _localFieldCount sizes the base class's table of observed local fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.activityJalbeRioDetailGroupPaymentMethod = activityJalbeRioDetailGroupPaymentMethod;
		this.activityJalbeRioDetailWhiteTvPaymentMethodSetup = activityJalbeRioDetailWhiteTvPaymentMethodSetup;
		this.btnFiredServiceCancel = btnFiredServiceCancel;
		this.countTimeLoadingLayout = countTimeLoadingLayout;
		this.detailsPrice = detailsPrice;
		this.detailsScreenJalbeRioSignUp = detailsScreenJalbeRioSignUp;
		this.groupClickHere = groupClickHere;
		this.groupDetailsPrice = groupDetailsPrice;
		this.groupNotRegisteredYet = groupNotRegisteredYet;
		this.groupPaymentMethodAndBtnCancel = groupPaymentMethodAndBtnCancel;
		this.groupPaymentMethodSetup = groupPaymentMethodSetup;
		this.jalbeRioDetailFlLoading = jalbeRioDetailFlLoading;
		this.hubDetailsActivationDateTextView = hubDetailsActivationDateTextView;
		this.hubDetailsActivationDateTitle = hubDetailsActivationDateTitle;
		this.hubDetailsFiredServicePriceTextView = hubDetailsFiredServicePriceTextView;
		this.hubDetailsPaymentRecurrenceTextView = hubDetailsPaymentRecurrenceTextView;
		this.hubDetailsPaymentRecurrenceTitle = hubDetailsPaymentRecurrenceTitle;
		this.hubFiredServiceDividerView = hubFiredServiceDividerView;
		this.hubFiredServiceFinalDividerView = hubFiredServiceFinalDividerView;
		this.hubFiredServiceInfoTextView = hubFiredServiceInfoTextView;
		this.hubFiredServiceOfferCardView = hubFiredServiceOfferCardView;
		this.hubFiredServicePaymentMethodInfoTextView = hubFiredServicePaymentMethodInfoTextView;
		this.hubFiredServicePaymentMethodTitleTextView = hubFiredServicePaymentMethodTitleTextView;
		this.hubFiredServiceTitleTextView = hubFiredServiceTitleTextView;
		this.hubHiredDetailsServiceTextSignUp = hubHiredDetailsServiceTextSignUp;
		this.hubJalbeRioLlLoading = hubJalbeRioLlLoading;
		this.hubHomeItemImageView = hubHomeItemImageView;
		this.hubSignatureAlertComponent = hubSignatureAlertComponent;
		this.includeToolbarLightWhite = includeToolbarLightWhite;
	}
	/**
	 * Left to the subclass, which decides how the item is kept and when the views refresh; the
	 * parameter accepts null.
	 */
	public abstract void setSubscribedProduct(@Nullable SubscribedProductDomain item);
}
