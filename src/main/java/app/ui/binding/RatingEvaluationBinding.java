/*
 * Holds final references to a ConstraintLayout, a RatingBar and a title text view from one layout,
 * passed in by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RatingEvaluationBinding extends ViewDataBinding {

    public final ConstraintLayout cvRatingEvalutaion;

    public final RatingBar ratingEvalutaion;

    public final AppCompatTextView titleRatingEvalutaion;

    /**
     * Arguments map by position to the same-named fields; RatingEvaluationBindingImpl passes its
     * root view as cvRatingEvalutaion.
     */
    public RatingEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cvRatingEvalutaion, RatingBar ratingEvalutaion, AppCompatTextView titleRatingEvalutaion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvRatingEvalutaion = cvRatingEvalutaion;
        this.ratingEvalutaion = ratingEvalutaion;
        this.titleRatingEvalutaion = titleRatingEvalutaion;
	}
}
