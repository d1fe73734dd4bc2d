/*
 * Feeds a RecyclerView of exactly two rows: position 0 is the account-information card and any
 * other position is the invoices card. Fetched data and a StatusRequest for each section come in
 * through the setters, each of which stores its values and calls notifyDataSetChanged so both rows
 * rebind from the fields. The holders made in onCreateViewHolder are kept in fields, which lets
 * refreshAccountInformation reach the first row directly.
 */
package app.myaccount.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutRes;
import app.injection.StatusRequest;
import app.myaccounts.viewholder.AccountInfoViewHolder;
import app.expandable.MyAccountsViewHolder;

import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;
import com.lanlevio.module.data.model.billingprofile.BillingProfile;
import com.lanlevio.module.data.model.reactivation.ReactivationData;

import java.util.ArrayList;
import java.util.Collection;

public class MyAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public MyAccountFragment fragment;
  public ReactivationData reactivationData;
  public Collection<PaymentItemsItemDomain> paymentItems;
  public PelbeZaResponse pelbeZa;
  /**
   * All three statuses start as LOADING, so a bind before any result arrives shows the loading
   * state.
   */
  public StatusRequest billingStatus = StatusRequest.LOADING;
  public StatusRequest paymentStatus = StatusRequest.LOADING;
  public StatusRequest reactivationStatus = StatusRequest.LOADING;
  public Context context;
  public AccountInfoViewHolder accountInformationHolder;
  public MyAccountsViewHolder familyInvoicesHolder;

  public BillingProfile billingProfile;

  public boolean hasReachedEnd = false;

  public MyAccountAdapter(Context context, MyAccountFragment fragment) {
    this.context = context;
    this.fragment = fragment;
  }

  /**
   * Precondition: row 0's holder must already have been created by onCreateViewHolder; until then
   * accountInformationHolder is null.
   */
  public void refreshAccountInformation() {
    accountInformationHolder.onPaymentTypeRequested();
  }

  public void setHasReachedEnd() {
    hasReachedEnd = true;
  }

  /**
   * Status and data are both stored before the notify call, so the rebind reads them as one
   * consistent pair.
   */
  public void setBillingProfile(BillingProfile billingProfile, StatusRequest status) {
    billingStatus = status;
    this.billingProfile = billingProfile;
    this.notifyDataSetChanged();
  }

  public void setPaymentItems(Collection<PaymentItemsItemDomain> paymentItemsItems, StatusRequest status, PelbeZaResponse pelbeZaResponse) {
    paymentStatus = status;
    this.paymentItems = paymentItemsItems;
    this.pelbeZa = pelbeZaResponse;
    this.notifyDataSetChanged();
  }

  public void setReactivationData(ReactivationData reactivationData, StatusRequest statusRequest) {
    reactivationStatus = statusRequest;
    this.reactivationData = reactivationData;
    this.notifyDataSetChanged();
  }

  /**
   * These status-only setters leave the data fields untouched, so a later bind pairs the new
   * status with whatever data was last set.
   */
  public void setBillingStatus(StatusRequest status) {
    billingStatus = status;
    this.notifyDataSetChanged();
  }

  public void setPaymentStatus(StatusRequest status) {
    paymentStatus = status;
    this.notifyDataSetChanged();
  }

  public void setReactivationStatus(StatusRequest status) {
    reactivationStatus = status;
    this.notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The view type is recomputed from the position, so the cast below matches the holder that
    // onCreateViewHolder built for that type.
    switch (getItemViewType(position)) {
      case 0:
        ((AccountInfoViewHolder) holder).bind(billingProfile, reactivationData, billingStatus, reactivationStatus);
        break;
      case 1:
        // A null collection goes to showInvoices as an empty one, so an error status still shows
        // the error state.
        if (paymentItems != null) {
          ((MyAccountsViewHolder) holder).showInvoices(paymentStatus, paymentItems, pelbeZa);
        } else {
          ((MyAccountsViewHolder) holder).showInvoices(paymentStatus, new ArrayList<>(), pelbeZa);
        }
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each new holder is also saved in its field; a recreated holder replaces the earlier
    // reference.
    switch (viewType) {
      case 0:
        return accountInformationHolder = new AccountInfoViewHolder(LayoutInflater.from(context).inflate(LayoutRes.card_account_information_digital, parent, false), context, fragment);
      case 1:
        return familyInvoicesHolder = new MyAccountsViewHolder(LayoutInflater.from(context).inflate(LayoutRes.card_account_invoices_family, parent, false), fragment);
    }
    return null;
  }

  @Override
  public int getItemCount() {
    // Fixed count: both cards are always present, whatever the statuses or data.
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    // Example: getItemCount is 2, so positions 0 and 1 map to types 0 and 1.
    if (position == 0) {
      return 0;
    } else {
      return 1;
    }
  }
}
