/*
 * Runs a forgot-password flow in a full-screen dialog. The user types a phone number, and the send
 * button enables once the digits pass AppUtils2's ddd and msisdn checks. Sending first fetches an
 * AccessToken for that number and then asks ForgotPasswordController for a password reset. Results
 * arrive asynchronously as EventBus events handled by the onEvent methods, which close this dialog
 * and open a ReusableDialog with a success or error message. The shared fields iconResId,
 * dialogTitle and dialogMessage are written by each show helper just before showReusableDialog
 * reads them.
 */
package com.accenture.meutim.fragments;

import com.accenture.valrobex.fragments.ReusableDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.ActivityForegroundChangeEvent;
import com.accenture.meutim.model.forgotPassword.ResponseForgotPassword;
import com.accenture.meutim.model.formcell.CustomFormCell;
import com.accenture.meutim.model.resetPasswod.ResponseResetPassword;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.valrobex.util.MaskedEditText;

import de.greenrobot.event.EventBus;

import app.balancehistory.AccessTokenManager;
import app.balancehistory.BaseBusinessManager;
import app.balancehistory.ForgotPasswordController;
import app.util.AppUtils2;
import app.util.BlurHelper;
import app.util.MaskUtils;
import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import logging.core.Logger2;
import androidx.fragment.app.DialogFragment;

import java.sql.SQLException;

public class ForgotPasswordFragment extends DialogFragment {

  
  //region BUTTONS AND FIELDS


  public Activity sourceActivity;
  public Fragment sourceFragment;
  @Bind(R.id.rl_forgot_password_loading)
  public RelativeLayout rl_loading;
  @Bind(R.id.forgot_password_dialog_send) public Button send_sms_button;
  @Bind(R.id.fp_msisdn) public MaskedEditText mMsisdn;
  @Bind(R.id.forgot_password_dialog_close) public Button btClose;
  @Bind(R.id.fp_formlabel) public TextView label;


  /**
   * Set to true only after the token request was issued without an exception; nothing in this
   * class resets it.
   */
  public boolean smsSent = false;


  //region LIFECYCLE

  @SuppressWarnings("deprecation")
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

    // A new controller is created on each dialog build, and the token callback later reaches it
    // through getPresenter.
    presenter = new ForgotPasswordController(this.getActivity());

    final View rootView = View.inflate(getActivity(), R.layout.fragment_forgot_password, null);
    // ButterKnife fills the @Bind fields and attaches the debouncing send listener; the
    // findViewById calls further down reassign the same views.
    ButterKnife.bind(this, rootView);

    // The check keeps the same subscriber from being registered twice on EventBus, which rejects a
    // second registration.
    if(!EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().register(this);
    }

    dialog.setContentView(rootView);
    RelativeLayout dialogFather;
    dialogFather = (RelativeLayout) rootView.findViewById(R.id.fp_dialog_father);

    // The blur prefers sourceActivity over sourceFragment. Any failure, OutOfMemoryError included,
    // is printed and the dialog opens without the blurred background.
    try{
      if (sourceActivity != null) {

        Bitmap image = BlurHelper.blurActivity(sourceActivity);

        Drawable backgroundDrawable;
        backgroundDrawable = new BitmapDrawable(image);
        dialogFather.setBackgroundDrawable(backgroundDrawable);

      } else if (sourceFragment != null) {
        Bitmap image = BlurHelper.blurFragment(sourceFragment);

        Drawable backgroundDrawable;
        backgroundDrawable = new BitmapDrawable(image);
        dialogFather.setBackgroundDrawable(backgroundDrawable);

      }
    }
    catch (OutOfMemoryError | Exception Ex){
      Ex.printStackTrace();
    }

    rl_loading = (RelativeLayout) rootView.findViewById(R.id.rl_forgot_password_loading);

    send_sms_button = (Button) rootView.findViewById(R.id.forgot_password_dialog_send);
    btClose = (Button) rootView.findViewById(R.id.forgot_password_dialog_close);
    mMsisdn = (MaskedEditText) rootView.findViewById(R.id.fp_msisdn);
    mMsisdn.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @SuppressWarnings("ResultOfMethodCallIgnored")
      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        // Nothing changes until the masked text is longer than two characters, so for short input
        // the button keeps its previous enabled state.
        if (mMsisdn.length() > 2) {
          String ddd, msisdn;
          msisdn = MaskUtils.stripSeparators(mMsisdn.getText().toString());
          // ddd is the first two characters of the stripped number. Both it and the full stripped
          // msisdn must pass their checks for the button to be enabled.
          ddd = msisdn.substring(0, 2);
          if(AppUtils2.isValidDdd(ddd) && AppUtils2.isValidMsisdn(msisdn)) {
            send_sms_button.setEnabled(true);
          } else {
            send_sms_button.setEnabled(false);
          }
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    CustomFormCell formCell = new CustomFormCell(getActivity(), label, mMsisdn);
    formCell.setEditClearEvent();

    // This replaces the debouncing listener ButterKnife attached, so taps go straight to sandForm,
    // which itself ignores taps while the button is disabled.
    send_sms_button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        sandForm();
      }
    });

    btClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Focus is cleared and the keyboard hidden before closing. The 500 ms timer only delays
        // closeDialog; its ticks do nothing.
        mMsisdn.clearFocus();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rootView.getWindowToken(),0);
        new CountDownTimer(500,100) {
          @Override
          public void onTick(long millisUntilFinished) {

          }

          @Override
          public void onFinish() {
            closeDialog();
          }
        }.start();
      }
    });

    dialog.show();
    return dialog;
  }

  @Override
  public void onDestroy() {

    // The check skips unregister when closeDialog has already done it.
    if(EventBus.getDefault().isRegistered(this))
    {
      EventBus.getDefault().unregister(this);
    }

    super.onDestroy();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Posts false while this dialog is started and true once it stops, for whatever listens to
    // foreground changes on the default bus.
    EventBus.getDefault().post(new ActivityForegroundChangeEvent(false));
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().post(new ActivityForegroundChangeEvent(true));
  }


  /**
   * Closes this dialog first, then uses isAdded to choose between the success and error dialogs.
   * The screen is tracked only when sourceFragment is a LoginFragment.
   */
  public void onEvent(ResponseForgotPassword event) throws SQLException {
    closeDialog();

    if (this.isAdded()) {
      // phoneNumber is the field text as sandForm passed it, stored by requestSmsCode before the
      // token request.
      showSuccessDialog(this, this.phoneNumber);
      if (sourceFragment instanceof LoginFragment) {
        ((LoginFragment) sourceFragment).trackScreen(this.getString(R.string.screen_name_autenticacao_inclusao_telefone_sucesso));
      }
    } else {
      showRegistrationError(this);
      if (sourceFragment instanceof LoginFragment) {
        ((LoginFragment) sourceFragment).trackScreen(this.getString(R.string.screen_name_autenticacao_inclusao_telefone_erro));
      }
    }

    this.rl_loading.setVisibility(View.GONE);
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    super.show(manager, tag);
  }

  //endregion

  // region ACTIONS

  @OnClick(R.id.forgot_password_dialog_send)
  public void sandForm() {
    // Acts only when the button is enabled. The text watcher enables it for valid numbers, and it
    // stays disabled while a request is in flight.
    if (send_sms_button.isEnabled()) {
      if(sourceFragment != null && sourceFragment instanceof LoginFragment) {
        GoogleAnalyticsTracker.getInstance(getContext())
            .trackEventWithLabel("AppCarrier-Login",
                                 "Esqueci-Minha-Senha",
                                 "Esqueci-Minha-Senha");
      }
      // The input and button stay disabled, and the overlay stays visible, until showSendError
      // re-enables them or an onEvent handler closes the dialog.
      mMsisdn.setEnabled(false);
      send_sms_button.setEnabled(false);
      this.rl_loading.setVisibility(View.VISIBLE);
      // The text passed here is what gets stored as phoneNumber; the digits sent to the server are
      // read from the field again inside requestSmsCode.
      this.requestSmsCode(mMsisdn.getText().toString());
    }
  }

  public void closeDialog() {
    // dismiss comes before unregister, and any exception from either is printed and swallowed, so
    // closeDialog can be called from several paths without failing.
    try {
      dismiss();
      EventBus.getDefault().unregister(this);
    } catch (Exception Ex) {
      Ex.printStackTrace();
    }
  }

  //endregion

    //region PRESENTER

   public ForgotPasswordController presenter;

  //endregion

  //region REQUEST HANDLING

  public void requestSmsCode(final String msisdn) {

    // request the token for this msisdn
    new CountDownTimer(1000, 100) {
      @Override
      public void onTick(long millisUntilFinished) {

      }

      @Override
      public void onFinish() {
        // After one second the number is stored and an AccessToken is requested. The server gets
        // only the field's digits: for example, text "(11) 91234-5678" gives 11912345678, for both
        // the token request and the reset call.
        try {
          storePhoneNumber(ForgotPasswordFragment.this, msisdn);
          AccessTokenManager sessionManager = AccessTokenManager.getInstance(getContext(), new BaseBusinessManager.OnTaskDoneListener() {
            @Override
            public void onTaskDone(Object object) {
              try {
                // A null or non-AccessToken result, or any exception while calling the controller,
                // ends in showSendError, which re-enables the form.
                if (object != null && object instanceof AccessToken) {
                  AccessToken token = (AccessToken) object;
                  // If the token was retrieved successfully, send it to the controller to request the
                  // password reset
                  ForgotPasswordFragment.getPresenter(ForgotPasswordFragment.this)
                      .requestPasswordReset(mMsisdn.getText().toString().replaceAll("[^0123456789]", ""),
                          token.getServiceAccessToken());
                } else {
                  // Token retrieval failure
                  ForgotPasswordFragment.onSendFailure(ForgotPasswordFragment.this);
                }
              } catch (Exception e) {
                e.printStackTrace();
                ForgotPasswordFragment.onSendFailure(ForgotPasswordFragment.this);
              }
            }
          });
          // smsSent is set only if parsing and requestTokenForMsisdn return without throwing.
          sessionManager.requestTokenForMsisdn(Long.parseLong(mMsisdn.getText().toString().replaceAll("[^0123456789]", "")));
          smsSent = true;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }.start();
  }

  public final void showSendError() {
    // Only an attached fragment re-enables the form and shows the error dialog, because the dialog
    // helpers read resources through the fragment. The loading overlay is hidden either way.
    if (this.isAdded()) {
      mMsisdn.setEnabled(true);
      send_sms_button.setEnabled(true);
      showErrorDialog(this);
      if(sourceFragment != null && sourceFragment instanceof LoginFragment){
        ((LoginFragment) sourceFragment).trackScreen(this.getString(R.string.screen_name_autenticacao_inclusao_telefone_erro));
      }
    }
    this.rl_loading.setVisibility(View.GONE);
  }

  //region SETTERS

  public void setSourceFragment(Fragment newValue) {
    sourceFragment = newValue;
  }

  //endregion

    //region REUSABLE DIALOG MANAGEMENT

    public Integer iconResId;
    public String dialogTitle;
    public String dialogMessage;

    public void showErrorDialog(Fragment frag){
      iconResId = R.drawable.icn_feedback_erro;
      dialogTitle = frag.getResources().getString(R.string.forgot_password_error_title);
      dialogMessage = frag.getResources().getString(R.string.forgot_password_error_message);

      this.showReusableDialog(frag);
    }

    public void showSuccessDialog(Fragment frag, String phone){
      iconResId = R.drawable.icn_feedback_sucesso;
      dialogTitle = frag.getResources().getString(R.string.forgot_password_success_title);
      // The phone is appended directly after the success text, with no separator added here.
      dialogMessage = frag.getResources().getString(R.string.forgot_password_success_message) + phone;

      this.showReusableDialog(frag);
    }


    /**
     * Uses the same icon and strings as showErrorDialog. The onEvent handlers call this one, while
     * showErrorDialog is reached through showSendError.
     */
    public void showRegistrationError(Fragment frag) {
        iconResId = R.drawable.icn_feedback_erro;
        dialogTitle = frag.getResources().getString(R.string.forgot_password_error_title);
        dialogMessage = frag.getResources().getString(R.string.forgot_password_error_message);

        this.showReusableDialog(frag);
    }

    public final void showReusableDialog(Fragment frag) {
        try {
            // A new ReusableDialog is built each time, with the icon, title and message passed as
            // the "image", "title" and "message" arguments. It is shown under the tag
            // REUSABLE_DIALOG on the host activity's support fragment manager. Any failure is
            // printed, and then no dialog appears.
            ReusableDialog dialog = new ReusableDialog();
            dialog.setActivity(frag.getActivity());
            Bundle b = new Bundle();
            b.putInt("image", iconResId);// new image id
            b.putString("title", dialogTitle);// new description
            b.putString("message", dialogMessage);// new description
            dialog.setArguments(b);
            dialog.show(frag.getActivity().getSupportFragmentManager(), "REUSABLE_DIALOG");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

  /**
   * These static helpers let the anonymous timer and token callbacks reach this fragment's fields
   * and methods through an explicit instance.
   */
  public static String storePhoneNumber(ForgotPasswordFragment forgotPasswordFragment, String msisdn) {
    forgotPasswordFragment.phoneNumber = msisdn;
    return msisdn;
  }

  public static ForgotPasswordController getPresenter(ForgotPasswordFragment forgotPasswordFragment) {
    return forgotPasswordFragment.presenter;
  }

  public static void onSendFailure(ForgotPasswordFragment forgotPasswordFragment) {
    forgotPasswordFragment.showSendError();
  }

  public String phoneNumber;

    //endregion

  // region PRESENTER

      /**
       * Shows the result of the password reset request.
       *
       * @param responseResetPassword - reset password response
       */
      public void onEvent(ResponseResetPassword responseResetPassword) throws SQLException {
        closeDialog();

        // Success needs the fragment to still be attached and a response code other than "-300";
        // every other case shows the registration error.
        if (this.isAdded() && !responseResetPassword.getResponse().getResponseCode().equals("-300")) {
          showSuccessDialog(this, this.phoneNumber);
          if (sourceFragment instanceof LoginFragment) {
            ((LoginFragment) sourceFragment).trackScreen(this.getString(R.string.screen_name_autenticacao_inclusao_telefone_sucesso));
          }

        } else {
          showRegistrationError(this);
          if (sourceFragment instanceof LoginFragment) {
            ((LoginFragment) sourceFragment).trackScreen(this.getString(R.string.screen_name_autenticacao_inclusao_telefone_erro));
          }
        }

        this.rl_loading.setVisibility(View.GONE);
      }
      //endregion

      /**
       * Shows the send error when a forgot or reset password request fails.
       *
       * @param requestCallBackError - error call back class
       */
      public void onEvent(RequestCallBackError requestCallBackError) {

        // Every error is logged. Only failures of requestForgotPassword and requestResetPassword
        // reset the form through showSendError; other request names are ignored here.
        Logger2.tag("RequestCallBackError " + requestCallBackError.getRequestName()).debug("Chamando o profiler");

        switch (requestCallBackError.getRequestName()) {
          case "requestForgotPassword":
          case "requestResetPassword":
            showSendError();
            break;
        }


      }

  //endregion

}
