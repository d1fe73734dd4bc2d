/*
 * Wraps a ConstraintLayout holding a close ImageView, a RoundedButtonResizable, a CalendarCustom,
 * a FrameLayout and a title text view, all plain views with no nested binding. inflate builds the
 * tree from the fragment_record_rescue_calendar layout id and calls bind. bind checks the five ids
 * in order and either returns the object with all five set or throws, naming the first id not
 * found.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrobex.essential.ui.customview.buttom.RoundedButtonResizable;
import com.valrobex.essential.ui.customview.calendar.CalendarCustom;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

public final class FragmentSelneTroCalendarBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RoundedButtonResizable btnConfirm;

  @NonNull
  public final CalendarCustom calendar;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentSelneTroCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull RoundedButtonResizable btnConfirm,
      @NonNull CalendarCustom calendar, @NonNull FrameLayout frameLayout3,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.calendar = calendar;
    this.frameLayout3 = frameLayout3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelneTroCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every inflate here goes through bind, so a layout lacking one of the five ids fails at
    // inflate time, not when a field is first used.
    View root = inflater.inflate(LayoutIds.fragment_record_rescue_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelneTroCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.btn_close;
      // A view with this id but a type other than ImageView throws ClassCastException at this
      // assignment; only a missing id reaches the break.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.btn_confirm;
      RoundedButtonResizable btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.calendar;
      CalendarCustom calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = ViewIds.frameLayout3;
      FrameLayout frameLayout3 = rootView.findViewById(id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSelneTroCalendarBinding((ConstraintLayout) rootView, btnClose,
          btnConfirm, calendar, frameLayout3, tvTitle);
    }
    // Example: with btn_close and btn_confirm present but calendar absent, id was last set to
    // ViewIds.calendar. The message then ends with the resource name of calendar in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
