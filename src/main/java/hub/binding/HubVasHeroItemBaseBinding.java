/*
 * Abstract holder for the arrow-style hero item, extended by HubVasHeroArrowItemBinding. It keeps
 * an arrow image, card, inner ConstraintLayout, icon and title as final fields set once in the
 * constructor, and leaves setItem abstract. The item field is public, mutable and null until it is
 * set. The first three constructor arguments go straight to ViewDataBinding, and the views are
 * stored in the order given.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

public abstract class HubVasHeroItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowRightImageView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleTextView;

    public HubOfferProduct item;

    public HubVasHeroItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView hubVasHeroItemArrowRightImageView,MaterialCardView hubVasHeroItemCardView,ConstraintLayout hubVasHeroItemConstraintLayout,ImageView hubVasHeroItemImageView,TextView hubVasHeroItemTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRightImageView = hubVasHeroItemArrowRightImageView;
        this.cardView = hubVasHeroItemCardView;
        this.constraintLayout = hubVasHeroItemConstraintLayout;
        this.imageView = hubVasHeroItemImageView;
        this.titleTextView = hubVasHeroItemTitleTextView;
    }

    public abstract void setItem(@Nullable HubOfferProduct item);
}
