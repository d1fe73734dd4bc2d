package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valrobex.essential.core.widget.edittext.AppCompatEditTextWithButton;

import app.resources3.ViewIds;
import d.m.e_2;

public class ChatMessageBindingImpl extends ChatMessageBinding  {


    public static final ViewDataBinding.j_2 includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The title takes slot 1 and the edit field slot 2. That is the reverse of the superclass
        // parameter order.
        viewsWithIds.put(ViewIds.title_message_evalutaion, 1);
        viewsWithIds.put(ViewIds.edit_chat_message, 2);
    }
    public final ConstraintLayout rootLayout;

    public ChatMessageBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.u(
bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ChatMessageBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not slot order: bindings[2] (the edit field)
        // goes first, then bindings[1] (the title).
        super(bindingComponent, root, 0
            , (AppCompatEditTextWithButton) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        A(root);
        r();
    }
    /**
     * Runs after super(...) and before the constructor body, so the r() call below is what leaves
     * this at 1.
     */
    public long dirtyFlags = -1;

    @Override
    public void h() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean p() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void r() {
        // Replaces all flags with bit 0 rather than OR-ing it in. x() is called only after the
        // lock is released.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        x();
    }

}
