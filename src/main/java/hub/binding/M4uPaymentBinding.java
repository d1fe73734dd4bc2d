/*
 * Wraps the payment screen layout. inflate builds activity_m4u_payment, and bind resolves a
 * progress bar, a toolbar view wrapped in its own HubToolbarBinding, and a FrameLayout with ID
 * wallet_fragment. A missing view stops bind with a NullPointerException naming the first absent
 * ID, checked in that order.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public final class M4uPaymentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HubToolbarBinding toolbarNavigation;

  @NonNull
  public final FrameLayout walletFragment;

  public M4uPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull HubToolbarBinding toolbarM4uNavigation,
      @NonNull FrameLayout walletFragment) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbarNavigation = toolbarM4uNavigation;
    this.walletFragment = walletFragment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M4uPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M4uPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the ConstraintLayout root that bind casts. It is
    // added by hand only when attachToParent is true, which then needs a non-null parent.
    View view = inflater.inflate(LayoutIds.activity_m4u_payment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static M4uPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID that getResourceName
    // turns into the exception message.
    missingId: {
      id = ViewIds.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.toolbar_m4u_navigation;
      View toolbarM4uNavigation = rootView.findViewById(id);
      if (toolbarM4uNavigation == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before wallet_fragment
      // is checked; callers reach the toolbar's children through toolbarNavigation.
      HubToolbarBinding binding_toolbarM4uNavigation = HubToolbarBinding.bind(toolbarM4uNavigation);

      id = ViewIds.wallet_fragment;
      FrameLayout walletFragment = rootView.findViewById(id);
      if (walletFragment == null) {
        break missingId;
      }

      return new M4uPaymentBinding((ConstraintLayout) rootView, progressBar,
          binding_toolbarM4uNavigation, walletFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
