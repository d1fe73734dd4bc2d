/*
 * Abstract data-binding base for a layout with a Toolbar, a toolbar TextView and three
 * AppCompatTextView fields. It only keeps view references, which are set once in the constructor;
 * FaqAnswerBindingImpl supplies them.
 */
package app.faq.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FaqAnswerBinding extends ViewDataBinding {

  public final AppCompatTextView answerDescription;

  public final AppCompatTextView answerHyperlinks;

  public final AppCompatTextView answerTitle;

  public final Toolbar faqAnswerToolbar;

  public final TextView toolbarTitle;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
   * each view as given, without null checks.
   */
  public FaqAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView answerDescription, AppCompatTextView answerHyperlinks,
      AppCompatTextView answerTitle, Toolbar faqAnswerToolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerDescription = answerDescription;
    this.answerHyperlinks = answerHyperlinks;
    this.answerTitle = answerTitle;
    this.faqAnswerToolbar = faqAnswerToolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
