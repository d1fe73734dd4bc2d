/*
 * Holds typed references to the views of an offer payment screen, along with two bound values: a
 * HubOfferProduct and a price prefix string. The views include the offer image and texts, a
 * progress button, a payment method list, a policy checkbox, an error text, an included toolbar
 * and a progress layout. HubPaymentBindingImpl supplies the views and implements both setters. A
 * change to either value redraws the payment button, and a change to the item also redraws the
 * offer image and texts.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.card.MaterialCardView;
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

public abstract class HubPaymentBinding extends ViewDataBinding {
    public final TextView avoidCreditCardTextView;
    public final CircularProgressButton paymentButton;
    public final CardView cardView;
    /**
     * item and prefix are plain public fields. Writing to them directly skips the dirty bits that
     * setItem and setPrefix set, so the views are not refreshed.
     */
    public HubOfferProduct item;
    public final MaterialCardView currentMaterialCardView;
    public final View dividerView;
    public final RecyclerView methodRecyclerView;
    public final TextView methodTextView;
    public final TextView offerDescriptionTextView;
    public final ImageView offerImageView;
    public final TextView offerTitleTextView;
    public final TextView offerWarningTextView;
    public final AppCompatCheckBox policyCheckBox;
    public final TextView checkboxTextView;
    public final TextView errorTextView;
    public final TextView policyTextView;
    public final HubToolbarBinding paymentToolbar;
    public final PhraseProgressBinding vasPaymentLayout;
    public String prefix;

    /**
     * The parameter order differs from the field declaration order and is matched only by
     * position; HubPaymentBindingImpl relies on this order when it casts its bindings slots.
     */
    public HubPaymentBinding(Object obj, View view, int i, TextView textView, CircularProgressButton circularProgressButton, CardView cardView, MaterialCardView materialCardView, View view2, RecyclerView recyclerView, TextView textView2, TextView textView3, ImageView imageView, TextView textView4, TextView textView5, AppCompatCheckBox appCompatCheckBox, TextView textView6, TextView textView7, TextView textView8, HubToolbarBinding hubToolbarBinding, PhraseProgressBinding phraseProgressBinding) {
        super(obj, view, i);
        this.avoidCreditCardTextView = textView;
        this.paymentButton = circularProgressButton;
        this.cardView = cardView;
        this.currentMaterialCardView = materialCardView;
        this.dividerView = view2;
        this.methodRecyclerView = recyclerView;
        this.methodTextView = textView2;
        this.offerDescriptionTextView = textView3;
        this.offerImageView = imageView;
        this.offerTitleTextView = textView4;
        this.offerWarningTextView = textView5;
        this.policyCheckBox = appCompatCheckBox;
        this.checkboxTextView = textView6;
        this.errorTextView = textView7;
        this.policyTextView = textView8;
        this.paymentToolbar = hubToolbarBinding;
        this.vasPaymentLayout = phraseProgressBinding;
    }

    /**
     * The value set here is passed as the prefix to bindValueAndRecurrence for the payment button,
     * together with the item's price.
     */
    public abstract void setPrefix(String str);

    public HubOfferProduct getItem() {
        return this.item;
    }

    public abstract void setItem(HubOfferProduct item);
}
