/*
 * Lets the user pick a bank and start paying a bill through it, in a full-screen translucent
 * dialog. onCreate creates and starts the presenter, onCreateDialog inflates and binds the layout
 * and asks the presenter for banks, and onDataReceived fills the spinner when a bank list arrives,
 * replacing the loading placeholder. Choosing an entry stores it in bankItem, and confirm passes
 * it to processPayment, which opens the bank's page or the in-app payment web view using the
 * barcode and nrc arguments. The presenter is stopped in onDestroy.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.lanlevio.module.data.model.bankaccount.BankContainerPresenterObject;
import com.lanlevio.module.data.model.bankaccount.BankPresenterObject;
import com.accenture.valrobex.activities.ActivityForegroundChangeEvent;

import androidx.fragment.app.DialogFragment;

import de.greenrobot.event.EventBus;

import app.presenter.PaymentAccountPresenter;
import app.balancehistory.AnalyticsTracker;
import app.dialog.AppDialog2;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;

public class PaymentAccountDialog
  extends DialogFragment
{
  /**
   * Null until the spinner reports a selection; processPayment returns at once on a null item.
   */
  public BankPresenterObject bankItem;
  
  @Bind({R.id.ll_shimmer_spn_banks})
  public LinearLayout layoutSpnBanksLoading;
  
  /**
   * Set by the opener (setParentFragment). It must be set before dismissAndGoBack or showErrorDialog
   * runs, because both dereference it.
   */
  public Fragment parentFragment;
  public PaymentAccountPresenter presenter;
  @Bind({R.id.spn_banks})
  public Spinner spnBanks;
  
  private void dismissAndGoBack() {
    dismiss();
    FragmentNavigator.popFragment(this.parentFragment.getActivity(), getId());
  }
  
  public void setParentFragment(Fragment parentFragment) {
    this.parentFragment = parentFragment;
  }

  public final void loadBanks() {
    this.presenter.loadBanks();
  }
  
  public final void populateBanks(BankContainerPresenterObject bankContainerPresenterObject) {
    // The adapter holds the bank objects themselves, so spnOptionItemSelected can read the chosen
    // one back with getItem.
    ArrayAdapter arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_default_left, bankContainerPresenterObject.getBanks());
    arrayAdapter.setDropDownViewResource(R.layout.dropdown_item);
    this.spnBanks.setAdapter(arrayAdapter);
    // The placeholder is hidden and the spinner shown only once the list is in place.
    this.layoutSpnBanksLoading.setVisibility(8);
    this.spnBanks.setVisibility(0);
  }
  
  public final void processPayment(BankPresenterObject bankItem) {
    if (bankItem == null)
      return;
    Intent intent = new Intent("android.intent.action.VIEW");
    String url = bankItem.getUrl();
    Bundle arguments = getArguments();
    String barcode = "";
    // nrc is read as an int and turned into text, so a missing key gives "0", while a missing
    // arguments bundle leaves both values empty.
    String nrc;
    if (arguments != null) {
      barcode = getArguments().getString("barcode");
      nrc = String.valueOf(getArguments().getInt("nrc"));
    } else {
      nrc = "";
    } 
    String type = bankItem.getType();
    // "1" and "3" open the bank's URL externally, "2" opens the in-app payment web view
    switch (type) {
      case "1":
        // For barcode 123 this appends ?CODCONCES=123 to the bank's URL; case "3" differs only in
        // the parameter name.
        intent.setData(Uri.parse(url + "?CODCONCES=" + barcode));
        startActivity(intent);
        break;
      case "2": {
        Fragment fragment = new FragmentPaymentAccountWebview();
        Bundle bundle = new Bundle();
        bundle.putString("codeBar", barcode);
        bundle.putString("nrc", nrc);
        fragment.setArguments(bundle);
        // The payment web view receives the barcode under the key codeBar, not barcode.
        FragmentNavigator.addOrFindFragment(getActivity(), "FragmentPaymentAccountWebview", fragment, R.id.fragments);
        break;
      }
      case "3":
        intent.setData(Uri.parse(url + "?CODBARRAS=" + barcode));
        startActivity(intent);
        break;
      default:
        break;
    } 
    // Tracked after the switch, so every type, including one that matched no case, is recorded
    // before the dialog closes.
    AnalyticsTracker.getInstance(getContext()).trackEventWithStatus("25", "2", bankItem.getBankId(), "Sucesso", null, AppUtils2.getDeviceInfo());
    dismiss();
  }
  
  @OnClick({2131362256})
  public void cancel() {
    dismiss();
  }
  
  @OnClick({2131362262})
  public void confirm() {
    processPayment(this.bankItem);
  }
  
  /**
   * Accepts any result type; anything other than a bank list is ignored.
   */
  public <T> void onDataReceived(T data) {
    if (data instanceof BankContainerPresenterObject)
      populateBanks((BankContainerPresenterObject)data); 
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.presenter = new PaymentAccountPresenter(this);
    // The presenter has to exist before onCreateDialog calls loadBanks, which uses it.
    this.presenter.start2();
  }
  
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    View view = View.inflate(getActivity(), R.layout.payment_account_dialog, null);
    dialog.setContentView(view);
    ButterKnife.bind(this, view);
    loadBanks();
    dialog.show();
    return dialog;
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.presenter.stop2();
  }
  
  @Override
  public void onStart() {
    super.onStart();
    // Posts false on start and true on stop, pairing the two events around the dialog's visible
    // life.
    EventBus.getDefault().post(new ActivityForegroundChangeEvent(false));
  }
  
  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().post(new ActivityForegroundChangeEvent(true));
  }
  
  @OnItemSelected({2131365700})
  public void spnOptionItemSelected(Spinner spinner, int position) {
    this.bankItem = (BankPresenterObject)spinner.getAdapter().getItem(position);
  }
  
  public void showErrorDialog() {
    AppDialog2.Builder builder = new AppDialog2.Builder(R.string.error, R.string.error_pay_now);
    // Without the parent's activity there is no fragment manager to show through, so nothing is
    // shown; cancelling the error dialog dismisses this dialog and pops the screen.
    if (this.parentFragment.getActivity() != null)
      builder.setActivity(getActivity()).setIconResid(R.drawable.icn_feedback_erro).hideConfirm().enableAndShow()
          .setCancelListener(() -> dismissAndGoBack()).build()
          .show(this.parentFragment.getActivity().getSupportFragmentManager().beginTransaction(), "paymentAccountDialog"); 
  }
}
