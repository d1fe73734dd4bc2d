/*
 * Abstract binding base for a search layout. Besides its final view references, it holds two
 * mutable strings, searchQuery and searchText, whose abstract setters a subclass implements.
 */
package app.faq.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FaqSearchBinding extends ViewDataBinding {

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  /**
   * The constructor does not set these two strings, so both start as null until a setter or direct
   * assignment changes them.
   */
  public String searchQuery;

  public String searchText;

  public final AppCompatImageView searchIcon;

  public final TextView infoLabel;

  public final RecyclerView searchList;

  public final TextView infoValue;

  public final Toolbar faqSearchToolbar;

  public final TextView toolbarTitle;

  /**
   * The parameter order differs from the field order: infoLabel and infoValue come last.
   */
  public FaqSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView searchIcon,
      RecyclerView searchList, Toolbar faqSearchToolbar, TextView toolbarTitle, TextView infoLabel,
      TextView infoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.searchIcon = searchIcon;
    this.searchList = searchList;
    this.faqSearchToolbar = faqSearchToolbar;
    this.toolbarTitle = toolbarTitle;
    this.infoLabel = infoLabel;
    this.infoValue = infoValue;
  }

  /**
   * Implemented by a subclass; no code here assigns either string field.
   */
  public abstract void setSearchQuery(String searchQuery);

  public abstract void setSearchText(String searchText);
}
