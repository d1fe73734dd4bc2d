/*
 * Resolves the nine views of a header sub-layout: three LinearLayoutCompat containers and six
 * AppCompatTextView labels. It offers no inflate, only bind on an existing view, and
 * ItemSynoRixLimitConfigBinding calls it on the view found under include_header. Lookups stop at
 * the first missing ID, which is reported by name in a NullPointerException.
 */
package app.synorix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.colors.ViewIds;

public final class SynoRixHeaderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat limitInfoLayout;

  @NonNull
  public final LinearLayoutCompat planDescLayout;

  @NonNull
  public final LinearLayoutCompat limitInfoValueLayout;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView limitInfoTitle;

  @NonNull
  public final AppCompatTextView limitInfoValue;

  @NonNull
  public final AppCompatTextView limitInfoValueTitle;

  @NonNull
  public final AppCompatTextView planDescDescription;

  @NonNull
  public final AppCompatTextView planDescTitle;

  /**
   * Argument order must match the assignments below: three LinearLayoutCompat then six
   * AppCompatTextView parameters, so reordering same-typed arguments compiles yet swaps views;
   * tvPlanDescDesc, for instance, is stored as planDescDescription.
   */
  public SynoRixHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llLimitInfo, @NonNull LinearLayoutCompat llPlanDesc,
      @NonNull LinearLayoutCompat lnlLimitInfoValue, @NonNull AppCompatTextView tvHeaderTitle,
      @NonNull AppCompatTextView tvLimitInfoTitle, @NonNull AppCompatTextView tvLimitInfoValue,
      @NonNull AppCompatTextView tvLimitInfoValueTitle,
      @NonNull AppCompatTextView tvPlanDescDesc, @NonNull AppCompatTextView tvPlanDescTitle) {
    this.rootView = rootView;
    this.limitInfoLayout = llLimitInfo;
    this.planDescLayout = llPlanDesc;
    this.limitInfoValueLayout = lnlLimitInfoValue;
    this.headerTitle = tvHeaderTitle;
    this.limitInfoTitle = tvLimitInfoTitle;
    this.limitInfoValue = tvLimitInfoValue;
    this.limitInfoValueTitle = tvLimitInfoValueTitle;
    this.planDescDescription = tvPlanDescDesc;
    this.planDescTitle = tvPlanDescTitle;
  }

  @NonNull
  public static SynoRixHeaderBinding bind(@NonNull View rootView) {
    // id is updated before every lookup; if tv_limit_info_value is missing, the first five checks
    // pass, the sixth breaks, and the message names tv_limit_info_value.
    int id;
    missingId: {
      id = ViewIds.ll_limit_info;
      // A view with this ID but another type fails the cast with ClassCastException instead of the
      // missing-view error.
      LinearLayoutCompat llLimitInfo = (LinearLayoutCompat) rootView.findViewById(id);
      if (llLimitInfo == null) {
        break missingId;
      }

      id = ViewIds.ll_plan_desc;
      LinearLayoutCompat llPlanDesc = (LinearLayoutCompat) rootView.findViewById(id);
      if (llPlanDesc == null) {
        break missingId;
      }

      id = ViewIds.lnl_limit_info_value;
      LinearLayoutCompat lnlLimitInfoValue = (LinearLayoutCompat) rootView.findViewById(id);
      if (lnlLimitInfoValue == null) {
        break missingId;
      }

      // tv_header_title is also looked up by SynoRixToolbarBinding; each binding only searches
      // below the root it is given, so the shared ID does not collide as long as the two
      // sub-layouts are separate subtrees.
      id = ViewIds.tv_header_title;
      AppCompatTextView tvHeaderTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_limit_info_title;
      AppCompatTextView tvLimitInfoTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvLimitInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_limit_info_value;
      AppCompatTextView tvLimitInfoValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvLimitInfoValue == null) {
        break missingId;
      }

      id = ViewIds.tv_limit_info_value_title;
      AppCompatTextView tvLimitInfoValueTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvLimitInfoValueTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_plan_desc_desc;
      AppCompatTextView tvPlanDescDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvPlanDescDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_plan_desc_title;
      AppCompatTextView tvPlanDescTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvPlanDescTitle == null) {
        break missingId;
      }

      return new SynoRixHeaderBinding((ConstraintLayout) rootView, llLimitInfo, llPlanDesc,
          lnlLimitInfoValue, tvHeaderTitle, tvLimitInfoTitle, tvLimitInfoValue, tvLimitInfoValueTitle,
          tvPlanDescDesc, tvPlanDescTitle);
    }
    // Only reached after a break; getResourceName expands the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
