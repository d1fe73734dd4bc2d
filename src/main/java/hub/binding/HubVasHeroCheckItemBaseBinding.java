/*
 * Abstract holder for the hero item with a selection check. It keeps the shared views (check
 * image, card, inner ConstraintLayout, icon and title) as final fields set once by the
 * constructor, and leaves setItem to a subclass. The public, mutable item field starts null. The
 * constructor passes the binding component, root and observed-field count straight to
 * ViewDataBinding.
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

public abstract class HubVasHeroCheckItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkSelectedImageView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleTextView;

    public HubOfferProduct item;

    public HubVasHeroCheckItemBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView hubVasHeroCheckSelectedImageView,
            MaterialCardView hubVasHeroItemCardView, ConstraintLayout hubVasHeroItemConstraintLayout,
            ImageView hubVasHeroItemImageView, TextView hubVasHeroItemTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkSelectedImageView = hubVasHeroCheckSelectedImageView;
        this.cardView = hubVasHeroItemCardView;
        this.constraintLayout = hubVasHeroItemConstraintLayout;
        this.imageView = hubVasHeroItemImageView;
        this.titleTextView = hubVasHeroItemTitleTextView;
    }

    /**
     * HubVasHeroCheckItemBinding implements this by storing the product in item and marking it
     * dirty.
     */
    public abstract void setItem(@Nullable HubOfferProduct item);
}
