/*
 * Binds a layout whose root is itself a radio button, so the binding carries only that root.
 * inflate builds the view from the layout resource and hands it to bind, which casts it.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import app.resources6.LayoutIds;

public final class PickProtocolBinding {
  @NonNull
  public final AppCompatRadioButton root;

  public PickProtocolBinding(@NonNull AppCompatRadioButton rootView) {
    this.root = rootView;
  }

  @NonNull
  public AppCompatRadioButton getRoot() {
    return root;
  }

  @NonNull
  public static PickProtocolBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PickProtocolBinding((AppCompatRadioButton) rootView);
  }

  @NonNull
  public static PickProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout params. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pick_protocol_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
