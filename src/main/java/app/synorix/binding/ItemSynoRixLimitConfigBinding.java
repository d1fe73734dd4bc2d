/*
 * Inflates the item_manage_usage_limit_config layout and binds a header sub-layout plus a
 * RecyclerView. The header view is handed to SynoRixHeaderBinding.bind, so it is fully resolved
 * before the list lookup, and any missing header child is reported by that nested call rather than
 * here.
 */
package app.synorix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.manage.usage.limit.Layouts;
import app.resources.colors.ViewIds;

public final class ItemSynoRixLimitConfigBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SynoRixHeaderBinding header;

  @NonNull
  public final RecyclerView customers;

  public ItemSynoRixLimitConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull SynoRixHeaderBinding includeHeader, @NonNull RecyclerView rvCustomers) {
    this.rootView = rootView;
    this.header = includeHeader;
    this.customers = rvCustomers;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynoRixLimitConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(Layouts.item_manage_usage_limit_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynoRixLimitConfigBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; if include_header is absent, the break happens before
    // rv_customers is ever searched, so only the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The view found under include_header is bound as a SynoRixHeaderBinding. It must be a
      // ConstraintLayout containing every header view, or that nested bind throws first.
      SynoRixHeaderBinding binding_includeHeader = SynoRixHeaderBinding.bind(includeHeader);

      id = ViewIds.rv_customers;
      RecyclerView rvCustomers = (RecyclerView) rootView.findViewById(id);
      if (rvCustomers == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemSynoRixLimitConfigBinding((ConstraintLayout) rootView, binding_includeHeader, rvCustomers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
