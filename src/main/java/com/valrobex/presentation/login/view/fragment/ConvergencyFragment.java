/*
 * Runs the post-login screen where a customer picks a product. When the view is created it records
 * analytics and asks the presenter to reload the customer. Presenter callbacks then either greet
 * the customer and list products, open a status dialog for blocked, suspended or cancelled
 * accounts, or leave for another activity. Several ProfileView callbacks are used for navigation:
 * hideLoading restarts MainActivity in a cleared task and hides no spinner. The back key and the
 * header arrow both open a logout confirmation. tvGreetings and lvProducts are filled by the view
 * binder, so showProducts depends on the binding done in onViewCreated.
 */
package com.valrobex.presentation.login.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.BaseActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.domain.CustomerProductsDomain;
import com.valrobex.model.profile.enumerator.CustomerStatusEnum;
import com.valrobex.presentation.zalvilio.view.activity.MainComboActivity;
import com.valrobex.presentation.login.view.adapter.ConvergencyProductsAdapter;

import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import app.ui.base3.BaseFragment;
import data.prefs.LoginPreferences;
import data.prefs.UserPreferences;
import app.glassbox.report.ErrorReporter;
import app.profile3.ProfilePresenter;
import app.profile3.ProfileView;
import app.profile.presenter2.CustomerStatusPresenter;
import app.customer.dialog.CustomerStatusDialog;
import app.ui.helpers.CrashReporter;
import app.balancehistory.ConfigManager;
import app.dialog.AppDialog2;
import app.util.UrlUtils;

public class ConvergencyFragment extends BaseFragment<ProfilePresenter> implements ProfileView {

  @Bind(R.id.tv_fragment_convergency_product_selector_greetings)
  public TextView tvGreetings;
  @Bind(R.id.lv_fragment_convergencia_products)
  public RecyclerView lvProducts;

  /**
   * Builds a CustomerStatusPresenter with this fragment as its view, so the presenter reports back
   * through the ProfileView methods below.
   */
  @Override public ProfilePresenter createPresenter() {
    return new CustomerStatusPresenter(getContext(), this);
  }

  @Override public void showLoading() {
  }

  /**
   * If either tracking or the presenter call throws, the exception is recorded and showEmptyState
   * runs, which has an empty body here, so the screen is left unchanged.
   */
  @Override public void showCustomer(CustomerDomain customerDomain, Boolean isActivatePin) {
    try {
      trackWelcome(customerDomain.getPlanName());
      presenter.onCustomerLoaded(customerDomain, isActivatePin);
    } catch (Exception e) {
      CrashReporter.recordException(e);
      showEmptyState();
    }
  }

  /**
   * Starts MainActivity with the logged-in msisdn; NEW_TASK together with CLEAR_TASK clears the
   * existing task. The status dialogs also pass this method as their second action.
   */
  @Override public void hideLoading() {
    Intent intent = new Intent(getActivity(), MainActivity.class);
    intent.putExtra("msisdn", ProfileManager.INSTANCE.getLoggedMsisdn());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  @Override public void showEmptyState() {
  }

  /**
   * Opens the BLOCKED status dialog only when the host is an AppCompatActivity; otherwise nothing
   * happens. The first action dials the given number over MainActivity, and the second goes
   * straight to MainActivity.
   */
  @Override public void showCustomerName(String phoneNumber) {
    if (getActivity() instanceof AppCompatActivity) {
      CustomerStatusDialog.INSTANCE
            .show((AppCompatActivity) getActivity(), CustomerStatusEnum.BLOCKED, phoneNumber,
                  () -> goToMainFromBlocked(phoneNumber), this::hideLoading);
    }
  }

  /**
   * Opens the SUSPENDED dialog. The message text is also the number passed to openMainAndDial by
   * the first action.
   */
  @Override public void showMessage(String message) {
    if (getActivity() != null) {
      CustomerStatusDialog.INSTANCE
              .show((AppCompatActivity) getActivity(), CustomerStatusEnum.SUSPENDED, message,
                      () -> goToMainFromSuspended(message), this::hideLoading);
    }
  }

  @Override public void showEmailStatus(String emailStatus, Boolean disconnect) {
    AppDialog2.Builder builder = new AppDialog2.Builder(R.string.customer_cancelled_popup_title,
            getString(R.string.customer_cancelled_popup_message));

    // Opens the CANCELLED dialog. The first action opens emailStatus as a URL and then logs out if
    // disconnect is set; the second action only performs the conditional logout.
    if (getActivity() != null) {
      CustomerStatusDialog.INSTANCE
              .show((AppCompatActivity) getActivity(), CustomerStatusEnum.CANCELLED, emailStatus,
                      () -> openUrlAndDisconnect(emailStatus, disconnect),
                      () -> disconnectIfNeeded(disconnect));
    }
  }

  /**
   * A null or empty name hides the greeting, and the product list is built in both cases. For
   * example, a name "Ana" is inserted into the greeting format string.
   */
  @Override public void showProducts(CustomerProductsDomain productsDomain) {
    if (!TextUtils.isEmpty(productsDomain.getName())) {
      tvGreetings.setText(String.format(getString(R.string.convergency_product_selector_greetings),
            productsDomain.getName()));
    } else {
      tvGreetings.setVisibility(View.GONE);
    }
    setupProductList(productsDomain);
  }

  /**
   * Passes the customer to MainComboActivity under the key "COMBOPRODUCT" and then finishes the
   * host activity.
   */
  @Override public void showCustomerDetails(CustomerDomain customerDomain) {
    Intent intent = new Intent(getActivity(), MainComboActivity.class);
    intent.putExtra("COMBOPRODUCT", customerDomain);
    startActivity(intent);
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Overwrites the stored JWT with an empty string every time the view is created, before the
    // layout is inflated.
    UserPreferences.saveJwt(this.getContext(), "");
    View view = inflater.inflate(R.layout.fragment_convergency, container, false);

    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding runs against the activity, so the ids are looked up in the activity's view
    // hierarchy, not inside the view passed in.
    ButterKnife.bind(this, getActivity());
    // Any failure in tracking, status notification or the reload is recorded and swallowed, so the
    // fragment stays open without products.
    try {
      trackScreenView();
      trackPreSelection();
      ConfigManager.getInstance(getContext()).notifyStatus();
      presenter.reloadCustomer();
    } catch (Exception ex) {
      CrashReporter.recordException(ex);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Re-attaches the key listener and requests focus on each resume, so back presses reach
    // handleKeyEvent again.
    this.setupKeyListener(this);
  }

  /**
   * getView() is null before onCreateView or after the view is destroyed; the resulting exception
   * is caught and recorded instead of crashing.
   */
  @Override public void setupKeyListener(final Fragment fragment) {
    try {
      fragment.getView().setFocusableInTouchMode(true);
      fragment.getView().requestFocus();
      fragment.getView().setOnKeyListener((view, keyCode, event) -> {
        return handleKeyEvent(view, keyCode, event);
      });
    } catch (Exception ex) {
      CrashReporter.recordException(ex);
    }
  }

  /**
   * Consumes back key events only. Only back on ACTION_DOWN acts, so the activity's own back
   * handling never runs while this view has focus.
   */
  @SuppressWarnings("SameReturnValue") private boolean handleKeyEvent(View view, int keyCode,
                                                                      KeyEvent event) {
    // Example: one back press sends ACTION_DOWN, which opens the dialog, and then ACTION_UP, which
    // only returns true. The result is one dialog per press.
    if (event.getAction() != KeyEvent.ACTION_DOWN) {
      return keyCode == KeyEvent.KEYCODE_BACK;
    }

    if (keyCode == KeyEvent.KEYCODE_BACK) {
      ConvergencyFragment.this.onClickBack();
    }

    return keyCode == KeyEvent.KEYCODE_BACK;
  }

  /**
   * Both null checks keep a detached fragment from building the dialog. Confirming the dialog logs
   * out through restoreBaseActivityState.
   */
  @OnClick(R.id.iv_fragment_login_live_header_arrow) public void onClickBack() {
    if (getContext() != null && getActivity() != null) {
      AppDialog2.Builder builder = new AppDialog2.Builder(R.string.mensagem_desconectar_titulo,
            R.string.mensagem_desconectar).setFragment(ConvergencyFragment.this);

      AppDialog2 dialog = builder.setConfirmListener(this::restoreBaseActivityState)
            .build();
      dialog.show(getActivity().getSupportFragmentManager(), "DIALOG_APP");
    }
  }

  /**
   * Casts the context to BaseActivity, so this fragment must be hosted by a BaseActivity.
   */
  private void restoreBaseActivityState() {
    ((BaseActivity) getContext()).logout(true, true);
  }

  private void goToMainFromBlocked(String phoneNumber) {
    openMainAndDial(phoneNumber);
  }

  private void goToMainFromSuspended(String phoneNumber) {
    openMainAndDial(phoneNumber);
  }

  private void openUrlAndDisconnect(String emailStatus, Boolean disconnect) {
    openUrlOrDisconnect(emailStatus, disconnect);
  }

  /**
   * disconnect is unboxed here, so it must not be null.
   */
  private void disconnectIfNeeded(Boolean disconnect) {
    if (disconnect) {
      ((BaseActivity) getActivity()).logout(true, true);
    }
  }

  /**
   * Starts two activities together: MainActivity at the bottom and the dialer on top, so leaving
   * the dialer returns to the main screen. If there is no activity or phoneNumber is null, it
   * falls back to hideLoading.
   */
  public final void openMainAndDial(String phoneNumber) {
    if (getActivity() != null && phoneNumber != null) {

      Intent mainIntent = new Intent(getActivity(), MainActivity.class);
      mainIntent.putExtra("msisdn", LoginPreferences.getLogin(getActivity()));
      // setFlags replaces any existing flags and addFlags ORs in more, so the final flags are
      // NO_ANIMATION, NEW_TASK and CLEAR_TASK.
      mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

      Intent intent = new Intent(Intent.ACTION_DIAL);
      // A number such as 123 becomes the URI tel:123. The dialer opens with it pre-filled and does
      // not place the call.
      intent.setData(Uri.parse("tel:" + phoneNumber));

      getActivity().startActivities(new Intent[] { mainIntent, intent });
      getActivity().finish();
    } else {
      hideLoading();
    }
  }

  /**
   * A non-null URL is opened in a browser. If that fails, a toast is shown and the error recorded.
   * The logout runs after the attempt whether it succeeded or not. A null URL skips the browser
   * and only performs the conditional logout. Either logout passes the stored login type to
   * logoutToLogin.
   */
  public final void openUrlOrDisconnect(String emailStatus, Boolean disconnect) {
    Intent intent;
    if (emailStatus != null) {
      try {
        // Builds a main intent whose selector picks an app in the browser category, and then
        // attaches the URL as its data.
        intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
        intent.setData(UrlUtils.parseUri(emailStatus));
        startActivity(intent);
      } catch (Exception e) {
        Toast.makeText(getContext(), R.string.unable_to_access_the_requested_page,
              Toast.LENGTH_LONG).show();
        CrashReporter.recordException(e);
      }
      if (disconnect && getActivity() != null) {
        Bundle data = new Bundle();
        data.putSerializable("loginType", LoginPreferences.getLoginType(getContext()));
        ((BaseActivity) getActivity()).logoutToLogin(true, data);
      }
    } else if (disconnect && getActivity() != null) {
      Bundle data = new Bundle();
      data.putSerializable("loginType", LoginPreferences.getLoginType(getContext()));
      ((BaseActivity) getActivity()).logoutToLogin(true, data);
    }
  }

  public final void trackPreSelection() {
    // Reports a fixed custom event each time the screen is set up.
    ErrorReporter.INSTANCE.reportCustomEvent("Pre-Home", "LIVE", "xPreSelecao");
  }

  /**
   * Example: productName "Plan" gives "Welcome:Plan" and "LIVE-Plan". A null productName is
   * formatted as the text "null".
   */
  public final void trackWelcome(String productName) {
    String welcomeLabel = String.format("Welcome:%s", productName);
    String selecaoLiveLabel = String.format("LIVE-%s", productName);

    AnalyticsTracker.getInstance(getContext())
          .trackParameters("Disparos", welcomeLabel, "Welcome", "events_app");
    GoogleAnalyticsTracker.getInstance(getContext())
          .trackEventWithLabel("AppValroBex-LIVE-Welcome", "LIVE-Selecao-De-Plano",
                selecaoLiveLabel);
  }

  public final void trackScreenView() {
    AnalyticsTracker.getInstance(getContext())
          .trackEvent("Nome_Da_Tela", "Welcome", "screen_view");
  }

  /**
   * Uses a vertical linear list. Each call replaces the adapter with one built from
   * collectProducts(), which also receives this fragment.
   */
  public final void setupProductList(CustomerProductsDomain productsDomain) {

    lvProducts.setLayoutManager(new LinearLayoutManager(getContext()));
    lvProducts.setItemAnimator(new DefaultItemAnimator());
    lvProducts.setAdapter(new ConvergencyProductsAdapter(productsDomain.collectProducts(), this));
  }

}
