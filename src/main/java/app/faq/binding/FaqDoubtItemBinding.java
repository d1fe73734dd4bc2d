/*
 * Declares the abstract data-binding holder for a card item with a title, a body and a bottom text
 * view, and the nullable item variable that fills them. The constructor only stores the views. It
 * passes the binding component, the root and the local field count to ViewDataBinding.
 */
package app.faq.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem;

/**
 * An additional class, generated for each data-binding layout file, to help
 * match views in the layout to bound fields.
 */
@SuppressWarnings("unchecked")
public abstract class FaqDoubtItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView detailItemCard;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView textBottom;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    public FaqDetailEntityItem item;

    /**
     * The parameter order differs from the field order; the subclass must pass the views in
     * exactly this order.
     */
    public FaqDoubtItemBinding(Object bindingComponent, View root, int localFieldCount
            , CardView detailItem
            , TextView tvItemFaqDoubtBody
            , TextView tvItemFaqDoubtTextBottom
            , TextView tvItemFaqDoubtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailItemCard = detailItem;
        this.bodyText = tvItemFaqDoubtBody;
        this.textBottom = tvItemFaqDoubtTextBottom;
        this.titleText = tvItemFaqDoubtTitle;
    }

    /**
     * Implementations store the item and mark it dirty; the views change only on the next
     * executeBindings pass.
     */
    public abstract void setItem(@Nullable FaqDetailEntityItem item);

}
