/*
 * Declares the abstract data-binding holder for a topic card with an icon image and a title text.
 * Both are filled from a nullable TopicsItemEntity variable. The constructor stores the views and
 * forwards the binding component, the root and the local field count to ViewDataBinding.
 */
package app.faq.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valrobex.network.feature.faq.home.model.entity.TopicsItemEntity;

/**
 * An additional class, generated for each data-binding layout file, to help
 * match views in the layout to bound fields.
 */
@SuppressWarnings("unchecked")
public abstract class FaqTopicItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView topicIcon;
    @NonNull
    public final CardView topicCard;
    @NonNull
    public final AppCompatTextView topicTitle;
    // variables
    @Nullable
    public TopicsItemEntity topic;

    /**
     * The argument order (icon, card, title) must match what the subclass passes from its bindings
     * array.
     */
    public FaqTopicItemBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView ivTopic
            , CardView topicItem
            , AppCompatTextView tvTopic
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topicIcon = ivTopic;
        this.topicCard = topicItem;
        this.topicTitle = tvTopic;
    }

    /**
     * Implementations store the topic and defer the icon and title update to the next binding
     * pass.
     */
    public abstract void setTopic(@Nullable TopicsItemEntity topic);

}
