/*
 * Holds typed references to five views of one layout, including its ConstraintLayout and a
 * Guideline; a subclass looks them up and passes them to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class NeedEvaluationBinding extends ViewDataBinding {

    public final AppCompatButton buttonNoNeedEvaluation;

    public final AppCompatButton buttonYesNeedEvaluation;

    public final ConstraintLayout cvNeedEvaluation;

    public final Guideline guidelineCenter;

    public final AppCompatTextView titleNeedEvaluation;

    /**
     * Arguments are assigned by position to the same-named final fields, so swapping the two
     * AppCompatButton arguments would still compile but bind the no and yes buttons the wrong way
     * round.
     */
    public NeedEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonNoNeedEvaluation, AppCompatButton buttonYesNeedEvaluation, ConstraintLayout cvNeedEvaluation, Guideline guidelineCenter, AppCompatTextView titleNeedEvaluation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNoNeedEvaluation = buttonNoNeedEvaluation;
        this.buttonYesNeedEvaluation = buttonYesNeedEvaluation;
        this.cvNeedEvaluation = cvNeedEvaluation;
        this.guidelineCenter = guidelineCenter;
        this.titleNeedEvaluation = titleNeedEvaluation;
	}
}
