/*
 * Holds typed references to two views of one layout on top of ViewDataBinding; a subclass finds
 * the views and passes them in.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valrobex.essential.core.widget.edittext.AppCompatEditTextWithButton;

public abstract class ChatMessageBinding extends ViewDataBinding {

    public final AppCompatEditTextWithButton editChatMessage;

    public final AppCompatTextView titleMessageEvalutaion;

    /**
     * The fields are final, so the views stay fixed for the binding's life.
     */
    public ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditTextWithButton editChatMessage, AppCompatTextView titleMessageEvalutaion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editChatMessage = editChatMessage;
        this.titleMessageEvalutaion = titleMessageEvalutaion;
	}
}
