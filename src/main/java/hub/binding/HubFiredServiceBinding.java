/*
 * Holds typed references to the views of a subscribed-service screen, together with the
 * SubscribedProductDomain it displays. The views include texts, a hero RecyclerView with a
 * skeleton layout, an included toolbar binding, and alert and error components. A concrete
 * subclass supplies the views through the constructor and implements setItem, while getItem only
 * returns the stored field.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain;
import com.valrobex.shared.component.AlertScreenComponent;
import com.valrobex.shared.component.ErrorScreenComponent;

public abstract class HubFiredServiceBinding extends ViewDataBinding {
    public final TextView changePremiumTextView;
    public final View dividerView;
    public final TextView infoTextView;
    public final CardView offerCardView;
    public final TextView signUpTextView;
    public final TextView signUpDescriptionTextView;
    public final TextView titleTextView;
    public final HubBlackToolbarBinding toolbar;
    public final RecyclerView vasHeroRecyclerView;
    public final TextView yorPremiumOfferTextView;
    public final ImageView itemImageView;
    public final LinearLayout vasHeroSkeletonLayout;
    public final AlertScreenComponent alertComponent;
    public final ErrorScreenComponent errorComponent;
    public SubscribedProductDomain item;

    /**
     * Arguments are assigned to fields by position, not by name, so a subclass must pass the views
     * in this order. The int is handed to ViewDataBinding as the number of observed local fields.
     */
    public HubFiredServiceBinding(Object obj, View view, int i, TextView textView, View view2, TextView textView2, CardView cardView, TextView textView3, TextView textView4, TextView textView5, HubBlackToolbarBinding hubBlackToolbarBinding, RecyclerView recyclerView, TextView textView6, ImageView imageView, LinearLayout linearLayout, AlertScreenComponent alertScreenComponent, ErrorScreenComponent errorScreenComponent) {
        super(obj, view, i);
        this.changePremiumTextView = textView;
        this.dividerView = view2;
        this.infoTextView = textView2;
        this.offerCardView = cardView;
        this.signUpTextView = textView3;
        this.signUpDescriptionTextView = textView4;
        this.titleTextView = textView5;
        this.toolbar = hubBlackToolbarBinding;
        this.vasHeroRecyclerView = recyclerView;
        this.yorPremiumOfferTextView = textView6;
        this.itemImageView = imageView;
        this.vasHeroSkeletonLayout = linearLayout;
        this.alertComponent = alertScreenComponent;
        this.errorComponent = errorScreenComponent;
    }

    /**
     * Returns whatever the item field holds, which is null until something assigns it, since the
     * constructor never sets it.
     */
    public SubscribedProductDomain getItem() {
        return this.item;
    }

    /**
     * Abstract so that the subclass can record the item and request a rebind; nothing in this
     * class reacts to the value.
     */
    public abstract void setItem(SubscribedProductDomain subscribedProductDomain);
}
