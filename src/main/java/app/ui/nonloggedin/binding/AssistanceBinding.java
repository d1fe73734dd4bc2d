/*
 * Holds typed references to the views of the fragment_assistance layout: a toolbar and its title,
 * two RecyclerViews, a scroll area, a progress bar, divider lines, text views and a nested error
 * screen. inflate builds the layout and hands it to bind. bind looks up each required view by id
 * and either creates the binding or throws with the name of the first id not found. Callers reach
 * the views through the final fields and getRoot.
 */
package app.ui.nonloggedin.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

public final class AssistanceBinding {
  public final ConstraintLayout rootView;

  public final Toolbar baseToolbar;

  public final RecyclerView carouselRecycler;

  public final View dividingLineOne;

  public final View dividingLineTwo;

  /**
   * Binding for the included error screen, built from the view found under error_screen.
   */
  public final ErrorScreenBinding errorScreen;

  public final RecyclerView faqRecycler;

  public final ScrollView mainContent;

  public final ProgressBar progressLoading;

  public final TextView titleNeedHelp;

  public final AppCompatTextView toolbarTitleNonLoggedIn;

  public final TextView txtAppVersion;

  public AssistanceBinding(ConstraintLayout rootView, Toolbar baseToolbar,
      RecyclerView carouselRecycler, View dividingLineOne, View dividingLineTwo,
      ErrorScreenBinding errorScreen, RecyclerView faqRecycler, ScrollView mainContent,
      ProgressBar progressLoading, TextView titleNeedHelp, AppCompatTextView toolbarTitleNonLoggedIn,
      TextView txtAppVersion) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.carouselRecycler = carouselRecycler;
    this.dividingLineOne = dividingLineOne;
    this.dividingLineTwo = dividingLineTwo;
    this.errorScreen = errorScreen;
    this.faqRecycler = faqRecycler;
    this.mainContent = mainContent;
    this.progressLoading = progressLoading;
    this.titleNeedHelp = titleNeedHelp;
    this.toolbarTitleNonLoggedIn = toolbarTitleNonLoggedIn;
    this.txtAppVersion = txtAppVersion;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the parent's layout params still apply, then adds the view
   * itself when attachToParent is true; parent must be non-null in that case.
   */
  public static AssistanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before the null check, so a break out of the labelled block leaves
   * id set to the missing view. The root must be a ConstraintLayout, or the final cast fails.
   */
  public static AssistanceBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.base_toolbar;
      Toolbar baseToolbar = (Toolbar) rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = ViewIds.carousel_recycler;
      RecyclerView carouselRecycler = (RecyclerView) rootView.findViewById(id);
      if (carouselRecycler == null) {
        break missingId;
      }

      id = ViewIds.dividing_line_one;
      View dividingLineOne = rootView.findViewById(id);
      if (dividingLineOne == null) {
        break missingId;
      }

      id = ViewIds.dividing_line_two;
      View dividingLineTwo = rootView.findViewById(id);
      if (dividingLineTwo == null) {
        break missingId;
      }

      id = ViewIds.error_screen;
      View errorScreen = rootView.findViewById(id);
      if (errorScreen == null) {
        break missingId;
      }
      // A view missing inside the error screen throws from ErrorScreenBinding.bind, naming that
      // inner id.
      ErrorScreenBinding binding_errorScreen = ErrorScreenBinding.bind(errorScreen);

      id = ViewIds.faq_recycler;
      RecyclerView faqRecycler = (RecyclerView) rootView.findViewById(id);
      if (faqRecycler == null) {
        break missingId;
      }

      id = ViewIds.main_content;
      ScrollView mainContent = (ScrollView) rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = ViewIds.progress_loading;
      ProgressBar progressLoading = (ProgressBar) rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = ViewIds.title_need_help;
      TextView titleNeedHelp = (TextView) rootView.findViewById(id);
      if (titleNeedHelp == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title_nonLoggedIn;
      AppCompatTextView toolbarTitleNonLoggedIn = (AppCompatTextView) rootView.findViewById(id);
      if (toolbarTitleNonLoggedIn == null) {
        break missingId;
      }

      id = ViewIds.txt_app_version;
      TextView txtAppVersion = (TextView) rootView.findViewById(id);
      if (txtAppVersion == null) {
        break missingId;
      }

      return new AssistanceBinding((ConstraintLayout) rootView, baseToolbar, carouselRecycler,
          dividingLineOne, dividingLineTwo, binding_errorScreen, faqRecycler, mainContent,
          progressLoading, titleNeedHelp, toolbarTitleNonLoggedIn, txtAppVersion);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
