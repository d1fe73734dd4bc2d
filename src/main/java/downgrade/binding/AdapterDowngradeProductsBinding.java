/*
 * Binds the adapter_downgrade_products layout, a LinearLayoutCompat holding a RoundedButton and
 * five AppCompatTextView fields. inflate creates the tree under parent and hands its root to bind.
 * bind fills each field by id lookup in a fixed order and builds the binding only when all six
 * views are found.
 */
package downgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import com.valrobex.essential.ui.customview.buttom.RoundedButton;

public final class AdapterDowngradeProductsBinding {
  public final LinearLayoutCompat rootView;

  public final RoundedButton hireButton;

  public final AppCompatTextView description;

  public final AppCompatTextView internet;

  public final AppCompatTextView period;

  public final AppCompatTextView price;

  public final AppCompatTextView title;

  public AdapterDowngradeProductsBinding(LinearLayoutCompat rootView,
      RoundedButton btnToHire, AppCompatTextView tvDescription, AppCompatTextView tvInternet,
      AppCompatTextView tvPeriod, AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.hireButton = btnToHire;
    this.description = tvDescription;
    this.internet = tvInternet;
    this.period = tvPeriod;
    this.price = tvPrice;
    this.title = tvTitle;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static AdapterDowngradeProductsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the new root, which bind needs. addView then attaches it
    // when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(LayoutIds.adapter_downgrade_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterDowngradeProductsBinding bind(View rootView) {
    // id is reassigned before each lookup so that after a break it still holds the id that failed.
    // Example: if tv_internet is absent, the button and tv_description are found, id is
    // ViewIds.tv_internet at the break, the message names that resource, and tv_period onward is
    // never searched.
    int id;
    missingId: {
      id = ViewIds.btn_to_hire;
      RoundedButton hireButton = (RoundedButton) rootView.findViewById(id);
      if (hireButton == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      AppCompatTextView description = (AppCompatTextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.tv_internet;
      AppCompatTextView internet = (AppCompatTextView) rootView.findViewById(id);
      if (internet == null) {
        break missingId;
      }

      id = ViewIds.tv_period;
      AppCompatTextView period = (AppCompatTextView) rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      AppCompatTextView price = (AppCompatTextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new AdapterDowngradeProductsBinding((LinearLayoutCompat) rootView, hireButton,
          description, internet, period, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
