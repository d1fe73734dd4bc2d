/*
 * Holds typed references to the eight views of an expandable card: the outer and inner containers,
 * the title, arrow, progress bar, separator, and the children area with its RecyclerView. The
 * subclass resolves them from the inflated root and hands them to the constructor, which stores
 * each in a final field once.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardExpandableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardExpandable;

  @NonNull
  public final ConstraintLayout cardExpandableAll;

  @NonNull
  public final ConstraintLayout clChildrenCard;

  @NonNull
  public final AppCompatImageView imgvSelectArrowCardExpandable;

  @NonNull
  public final ProgressBar pbCardExpandable;

  @NonNull
  public final RecyclerView rvChildrenCardExpandable;

  @NonNull
  public final AppCompatTextView tvNameCardExpandable;

  @NonNull
  public final View vwSeparatorBottomView;

  /**
   * Each argument goes to the field in the same position. pbCardExpanable, rvChildrenCardExpanable
   * and tvNameCardExpanable are stored as pbCardExpandable, rvChildrenCardExpandable and
   * tvNameCardExpandable.
   */
  public CardExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardExpandable, ConstraintLayout cardExpandableAll,
      ConstraintLayout clChildrenCard, AppCompatImageView imgvSelectArrowCardExpandable,
      ProgressBar pbCardExpanable, RecyclerView rvChildrenCardExpanable,
      AppCompatTextView tvNameCardExpanable, View vwSeparatorBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExpandable = cardExpandable;
    this.cardExpandableAll = cardExpandableAll;
    this.clChildrenCard = clChildrenCard;
    this.imgvSelectArrowCardExpandable = imgvSelectArrowCardExpandable;
    this.pbCardExpandable = pbCardExpanable;
    this.rvChildrenCardExpandable = rvChildrenCardExpanable;
    this.tvNameCardExpandable = tvNameCardExpanable;
    this.vwSeparatorBottomView = vwSeparatorBottomView;
  }
}
