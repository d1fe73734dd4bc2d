/*
 * Inflates or binds an option row with a container, two guidelines, an icon, a text column, a
 * stimulus block and three text views. inflate builds the tree, optionally attaches it and passes
 * the root to bind. bind resolves nine children by id in a fixed order. It either returns a
 * binding that wraps them with the root or throws naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class LastAccountOptionViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * clContainer is a ConstraintLayout found inside the layout, not the root itself; root holds the
   * view passed to bind.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final AppCompatImageView ivOption;

  /**
   * textLayout is a LinearLayoutCompat while lnlStimulus is a plain LinearLayout. Each assignment
   * from findViewById casts to that type, so swapping the classes in the layout throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat textLayout;

  @NonNull
  public final LinearLayout lnlStimulus;

  @NonNull
  public final AppCompatTextView tvOptionDescription;

  @NonNull
  public final AppCompatTextView tvOptionTitle;

  @NonNull
  public final TextView stimulusText;

  public LastAccountOptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull Guideline glH1, @NonNull Guideline glH2,
      @NonNull AppCompatImageView ivOption, @NonNull LinearLayoutCompat llText,
      @NonNull LinearLayout lnlStimulus, @NonNull AppCompatTextView tvOptionDescription,
      @NonNull AppCompatTextView tvOptionTitle, @NonNull TextView txtStimulus) {
    this.root = rootView;
    this.clContainer = clContainer;
    this.guidelineH1 = glH1;
    this.guidelineH2 = glH2;
    this.ivOption = ivOption;
    this.textLayout = llText;
    this.lnlStimulus = lnlStimulus;
    this.tvOptionDescription = tvOptionDescription;
    this.tvOptionTitle = tvOptionTitle;
    this.stimulusText = txtStimulus;
  }

  @NonNull
  public static LastAccountOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without
    // attaching the view. The flag is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.last_account_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastAccountOptionViewBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Each step stores the id before searching, so after a break id names the first missing view.
    // For example, a layout lacking gl_h2 and txtStimulus reports gl_h2, and the later ids go
    // unchecked.
    missingId: {
      id = ResourceIds.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      // Both guidelines are required: a layout that drops either one makes bind throw even if
      // everything else is present.
      id = ResourceIds.gl_h1;
      Guideline glH1 = rootView.findViewById(id);
      if (glH1 == null) {
        break missingId;
      }

      id = ResourceIds.gl_h2;
      Guideline glH2 = rootView.findViewById(id);
      if (glH2 == null) {
        break missingId;
      }

      id = ResourceIds.ivOption;
      AppCompatImageView ivOption = rootView.findViewById(id);
      if (ivOption == null) {
        break missingId;
      }

      id = ResourceIds.ll_text;
      LinearLayoutCompat llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = ResourceIds.lnlStimulus;
      LinearLayout lnlStimulus = rootView.findViewById(id);
      if (lnlStimulus == null) {
        break missingId;
      }

      id = ResourceIds.tvOptionDescription;
      AppCompatTextView tvOptionDescription = rootView.findViewById(id);
      if (tvOptionDescription == null) {
        break missingId;
      }

      id = ResourceIds.tvOptionTitle;
      AppCompatTextView tvOptionTitle = rootView.findViewById(id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = ResourceIds.txtStimulus;
      TextView txtStimulus = rootView.findViewById(id);
      if (txtStimulus == null) {
        break missingId;
      }

      return new LastAccountOptionViewBinding((ConstraintLayout) rootView, clContainer, glH1, glH2,
          ivOption, llText, lnlStimulus, tvOptionDescription, tvOptionTitle, txtStimulus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
