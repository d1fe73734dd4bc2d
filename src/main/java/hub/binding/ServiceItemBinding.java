/*
 * Holds the views of a benefit card for data binding. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores each view it receives in a
 * final field. Concrete subclasses decide through setItem how a product is shown.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain;

/**
 * Data binding for a benefit item card showing a subscribed product.
 */
public abstract class ServiceItemBinding extends ViewDataBinding {

    public final ConstraintLayout benefitCardLayout;

    public final CardView iconCardView;

    public final ImageView benefitIcon;

    public final TextView descriptionText;

    public final TextView serviceText;

    public final TextView signUpText;

    public final View separatorView;

    public ServiceItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout _benefitCardLayout,
        CardView _iconCardView,
        ImageView _benefitIcon,
        TextView _descriptionText,
        TextView _serviceText,
        TextView _signUpText,
        View _separatorView
    ) {
        // The local field count tells ViewDataBinding how many observable fields it should track
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitCardLayout = _benefitCardLayout;
        this.iconCardView = _iconCardView;
        this.benefitIcon = _benefitIcon;
        this.descriptionText = _descriptionText;
        this.serviceText = _serviceText;
        this.signUpText = _signUpText;
        this.separatorView = _separatorView;
    }

    /**
     * Implementations choose which views the product fills and when they are refreshed.
     */
    public abstract void setItem(SubscribedProductDomain item);

    public SubscribedProductDomain domain;
}
