/*
 * Holds final references to a Button and a ProgressBar from one layout, supplied by a subclass
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressEvaluationBinding extends ViewDataBinding {

    public final Button buttonEvaluation;

    public final ProgressBar progressbarEvaluation;

    /**
     * Each argument is stored exactly as given.
     */
    public ProgressEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonEvaluation, ProgressBar progressbarEvaluation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEvaluation = buttonEvaluation;
        this.progressbarEvaluation = progressbarEvaluation;
	}
}
