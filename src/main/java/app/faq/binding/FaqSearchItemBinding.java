/*
 * Declares the abstract data-binding holder for a search result card with a topic title, an item
 * title and an item description. The views are filled from two nullable variables, an
 * FaqDetailEntityItem and a topic string. The constructor stores the views and forwards the
 * binding component, the root and the local field count to ViewDataBinding.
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
public abstract class FaqSearchItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView searchCard;
    @NonNull
    public final TextView itemDescription;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView topicTitle;
    // variables
    @Nullable
    public FaqDetailEntityItem item;
    @Nullable
    public String topic;

    /**
     * The parameter names differ from the field names, so subclasses must keep this argument
     * order.
     */
    public FaqSearchItemBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cvFaqSearch
            , TextView tvItemDescription
            , TextView tvItemTitle
            , TextView tvTopicTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchCard = cvFaqSearch;
        this.itemDescription = tvItemDescription;
        this.itemTitle = tvItemTitle;
        this.topicTitle = tvTopicTitle;
    }

    /**
     * Implementations store the item and schedule its title and description texts for the next
     * binding pass.
     */
    public abstract void setItem(@Nullable FaqDetailEntityItem item);

    /**
     * Implementations store the topic and schedule only the topic title for the next pass.
     */
    public abstract void setTopic(@Nullable String topic);

}
