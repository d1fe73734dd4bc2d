/*
 * Holds direct references to the views of one benefit-list row and the SubscribedProductDomain
 * currently shown in it; BenefitFamilyItemBindingImpl2 fills these fields from its view lookup and
 * turns setItem calls into deferred view updates.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain;

public abstract class BenefitFamilyItemBinding2 extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout benefitCardLayout;
    public final CardView iconCardView;
    public final ImageView iconImageView;
    public final TextView descriptionTextView;
    public final TextView serviceTextView;
    public final TextView signUpTextView;
    public final View cardSeparatorView;
    public SubscribedProductDomain item;

    /**
     * The int goes straight to ViewDataBinding as the count of observed local fields, and the
     * implementation passes 0. Each view argument is stored as given, so the caller must supply
     * them in exactly this order.
     */
    public BenefitFamilyItemBinding2(Object obj, View view, int i, ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(obj, view, i);
        this.benefitCardLayout = constraintLayout;
        this.iconCardView = cardView;
        this.iconImageView = imageView;
        this.descriptionTextView = textView;
        this.serviceTextView = textView2;
        this.signUpTextView = textView3;
        this.cardSeparatorView = view2;
    }

    public abstract void setItem(SubscribedProductDomain subscribedProductDomain);
}
