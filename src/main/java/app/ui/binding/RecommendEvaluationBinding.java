/*
 * Holds final references to 27 views of one layout: eleven RelativeLayout blocks and eleven
 * matching text views named Zero through Tenth, three ConstraintLayouts, a title text view and a
 * plain View. It reads no data and has no methods of its own; a subclass supplies every view
 * through the one constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecommendEvaluationBinding extends ViewDataBinding {

    /**
     * The eleven block fields run from blockZero to blockTenth but are declared in name order
     * rather than numeric order, so blockEight comes first.
     */
    public final RelativeLayout blockEight;

    public final RelativeLayout blockFifth;

    public final RelativeLayout blockFirst;

    public final RelativeLayout blockFourth;

    public final RelativeLayout blockNineth;

    public final RelativeLayout blockSecound;

    public final RelativeLayout blockSeventh;

    public final RelativeLayout blockSixth;

    public final RelativeLayout blockTenth;

    public final RelativeLayout blockThird;

    public final RelativeLayout blockZero;

    public final ConstraintLayout cvLineBottom;

    public final ConstraintLayout cvLineTop;

    public final ConstraintLayout cvRecommendEvalutaion;

    public final AppCompatTextView titleRecommendEvalutaion;

    /**
     * The tv fields mirror the block fields one for one, again in name order.
     */
    public final AppCompatTextView tvEight;

    public final AppCompatTextView tvFifth;

    public final AppCompatTextView tvFirst;

    public final AppCompatTextView tvFourth;

    public final AppCompatTextView tvNineth;

    public final AppCompatTextView tvSecound;

    public final AppCompatTextView tvSeventh;

    public final AppCompatTextView tvSixth;

    public final AppCompatTextView tvTenth;

    public final AppCompatTextView tvThird;

    public final AppCompatTextView tvZero;

    /**
     * Typed only as View, so callers reach only View methods unless they cast.
     */
    public final View viewDisable;

    /**
     * Takes the 27 views by position, in the same name order as the fields. The eleven
     * RelativeLayout, three ConstraintLayout and twelve AppCompatTextView parameters each share a
     * type, so passing two of the same type in swapped positions still compiles and silently binds
     * the wrong view.
     */
    public RecommendEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout blockEight, RelativeLayout blockFifth, RelativeLayout blockFirst, RelativeLayout blockFourth, RelativeLayout blockNineth, RelativeLayout blockSecound, RelativeLayout blockSeventh, RelativeLayout blockSixth, RelativeLayout blockTenth, RelativeLayout blockThird, RelativeLayout blockZero, ConstraintLayout cvLineBottom, ConstraintLayout cvLineTop, ConstraintLayout cvRecommendEvalutaion, AppCompatTextView titleRecommendEvalutaion, AppCompatTextView tvEight, AppCompatTextView tvFifth, AppCompatTextView tvFirst, AppCompatTextView tvFourth, AppCompatTextView tvNineth, AppCompatTextView tvSecound, AppCompatTextView tvSeventh, AppCompatTextView tvSixth, AppCompatTextView tvTenth, AppCompatTextView tvThird, AppCompatTextView tvZero, View viewDisable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockEight = blockEight;
        this.blockFifth = blockFifth;
        this.blockFirst = blockFirst;
        this.blockFourth = blockFourth;
        this.blockNineth = blockNineth;
        this.blockSecound = blockSecound;
        this.blockSeventh = blockSeventh;
        this.blockSixth = blockSixth;
        this.blockTenth = blockTenth;
        this.blockThird = blockThird;
        this.blockZero = blockZero;
        this.cvLineBottom = cvLineBottom;
        this.cvLineTop = cvLineTop;
        this.cvRecommendEvalutaion = cvRecommendEvalutaion;
        this.titleRecommendEvalutaion = titleRecommendEvalutaion;
        this.tvEight = tvEight;
        this.tvFifth = tvFifth;
        this.tvFirst = tvFirst;
        this.tvFourth = tvFourth;
        this.tvNineth = tvNineth;
        this.tvSecound = tvSecound;
        this.tvSeventh = tvSeventh;
        this.tvSixth = tvSixth;
        this.tvTenth = tvTenth;
        this.tvThird = tvThird;
        this.tvZero = tvZero;
        this.viewDisable = viewDisable;
	}
}
