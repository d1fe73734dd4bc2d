/*
 * Wraps a view that must itself be a LinearLayoutCompat; bind casts it and stores that one object
 * in both fields, so rootView and llcDigitalTitle always refer to the same view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class DigitalTitleBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llcDigitalTitle;

  public DigitalTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llcDigitalTitle) {
    this.rootView = rootView;
    this.llcDigitalTitle = llcDigitalTitle;
  }

  @NonNull
  public static DigitalTitleBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the argument, before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayoutCompat llcDigitalTitle = (LinearLayoutCompat) rootView;

    return new DigitalTitleBinding((LinearLayoutCompat) rootView, llcDigitalTitle);
  }
}
