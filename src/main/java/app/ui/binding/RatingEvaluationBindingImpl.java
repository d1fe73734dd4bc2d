package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;
import d.m.e_2;

public class RatingEvaluationBindingImpl extends RatingEvaluationBinding  {


    public static final ViewDataBinding.j_2 includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.title_rating_evalutaion, 1);
        viewsWithIds.put(ViewIds.rating_evalutaion, 2);
    }

    public RatingEvaluationBindingImpl(e_2 bindingComponent, View root) {
        // 3 slots: the root, the title (1) and the rating bar (2).
        this(bindingComponent, root, ViewDataBinding.u(
bindingComponent, root, 3, includes, viewsWithIds));
    }
    public RatingEvaluationBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: the root (slot 0), then the rating bar (slot 2), then
        // the title (slot 1).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RatingBar) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.cvRatingEvalutaion.setTag(null);

        A(root);
        r();
    }
    /**
     * Set after super(...) returns, then replaced by 1 when r() runs in the constructor.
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
        synchronized(this) {
            // Replaces all flags with bit 0. x() runs after the lock is released.
            this.dirtyFlags = 0x1L;
        }
        x();
    }

}
