/*
 * Builds and shows a full-screen alert dialog whose title, message, icon, button labels and
 * optional protocol line, subtext, extra message lines and email field are set through the nested
 * Builder, with a screenshot of the calling activity or fragment as its backdrop. Builder.build()
 * copies the Builder's settings into a new fragment. onCreateDialog() then inflates the layout,
 * fills the views from those fields and wires the buttons. The confirm handler shares state with
 * the email TextWatcher through emailValid, and with the back-key handler through the loading
 * view's visibility. Whether confirm dismisses at once or keeps the dialog open with the loading
 * view is chosen by inProgress.
 */
package app.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import androidx.core.content.ContextCompat;

import app.resources3.Colors;
import app.resources3.DrawableIds;
import app.ui.feature.common.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.ui.helpers.CrashReporter;
import app.ui.feature.common.helpers.ScreenshotUtils;
import app.ui.helpers.ViewUtils;

import java.util.List;

public class AppDialogFragment extends DialogFragment {

    public Button confirmButton;
    public Button cancelButton;
    public ActionListener confirmListener;
    public ActionListener cancelListener;
    public EditText emailEditText;
    public View emailHintView;
    public RelativeLayout loadingLayout;
    public RelativeLayout loadingBlueLayout;
    public TextConfirmListener emailConfirmListener;
    /**
     * When true, the email row stays visible and gets the validating watcher; when false the row
     * is hidden. The Builder never changes its own copy from false.
     */
    public boolean emailInputEnabled;
    public boolean showLoadingBlue;
    public boolean showCancel;
    public boolean showConfirm;

    public boolean showSubtext;
    public boolean showProtocol;
    /**
     * Kept current by the watcher from addEmailWatcher(). It starts false, so confirming with an
     * untouched email field takes the invalid-email branch.
     */
    public boolean emailValid;

    /**
     * When false, confirm shows the loading view and leaves dismissal to the listener. When true,
     * confirm calls the listener and then dismisses.
     */
    public boolean inProgress;
    /**
     * Needed by addMessageViews() for its inflater and by the invalid-email branch for the color
     * lookup. It is also the preferred screenshot source over fragment.
     */
    public Activity activity;
    public Fragment fragment;

    public String titleText, messageText, protocolText;
    public RelativeLayout logoutContainer;
    public SpannableStringBuilder messageSpannable;
    public Dialog dialog;

    /**
     * A non-null confirmText or cancelText is shown instead of the matching resource id.
     */
    public int confirmTextResid, cancelTextResid;
    public String confirmText = null, cancelText = null;
    public List<String> messageLines;
    public int titleResid;
    public int iconResid;
    public boolean confirmEnabled;
    public int messageResid;
    public boolean showIcon;
    public int subtextResid;

    public boolean adjustTopMargin = false;
    /**
     * Unboxed in updateConfirmButton(), so it must never be null when the confirm button is shown.
     */
    public Boolean roundedCorners = Boolean.FALSE;

    /**
     * Collects the dialog settings. build() turns them into a fragment, and each later build()
     * replaces the fragment kept in dialog.
     */
    public static class Builder {

        public boolean emailInputEnabled = false;

        public AppDialogFragment dialog;
        public TextConfirmListener emailConfirmListener;
        public ActionListener cancelListener;
        public ActionListener confirmListener;
        public Activity activity;
        /**
         * Defaults are a confirm and a cancel button with the yes and close labels, an alert icon,
         * confirm enabled, and confirm dismissing at once.
         */
        public int confirmTextResid = StringIds.mensagem_button_yes;
        public String messageText, protocolText;
        public int iconResid = DrawableIds.icn_feedback_alert;
        public boolean showCancel = true;
        public boolean showConfirm = true;
        public int cancelTextResid = StringIds.mensagem_button_fechar;
        public String confirmText = null, cancelText = null;
        public boolean confirmEnabled = true;
        public boolean showIcon = true;
        public SpannableStringBuilder messageSpannable;
        public final int titleResid, messageResid;
        public int subtextResid;
        public String titleText;
        public List<String> messageLines;
        public boolean showProtocol = false;
        public boolean showSubtext = false;
        public boolean adjustTopMargin = false;
        public Fragment fragment;
        public boolean showLoadingBlue = false;
        public Boolean roundedCorners = Boolean.FALSE;
        /**
         * Defaults to true, so built dialogs dismiss on confirm unless setInProgress(false) asks
         * them to stay open with the loading view.
         */
        public boolean inProgress2 = true;

        /**
         * With resource ids for both texts, titleText and messageText stay null, so
         * onCreateDialog() falls back to titleResid and messageResid.
         */
        public Builder(int titleResid, int messageResid) {
            this.titleResid = titleResid;
            this.messageResid = messageResid;
            this.messageText = null;
            this.messageSpannable = null;
        }

        /**
         * messageResid is 0 here and in the next constructor, but it is never read, because
         * messageText takes precedence whenever it is non-null.
         */
        public Builder(int title, String message) {
            this.titleResid = title;
            this.titleText = null;
            this.messageResid = 0;
            this.messageText = message;
            this.messageSpannable = null;
        }

        public Builder(String title, String message) {
            this.titleResid = 0;
            this.messageResid = 0;
            this.messageText = message;
            this.titleText = title;
            this.messageSpannable = null;
        }

        /**
         * Any literal cancelText is cleared so the resource id is shown, and the cancel button is
         * turned back on even if it was hidden.
         */
        public Builder setCancelLabel(int cancelTextResid) {
            this.cancelTextResid = cancelTextResid;
            this.cancelText = null;
            showCancel = true;
            return this;
        }

        public Builder setConfirmLabel(int confirmTextResid) {
            this.confirmTextResid = confirmTextResid;
            this.confirmText = null;
            showConfirm = true;
            return this;
        }

        public Builder hideConfirm() {
            this.showConfirm = false;
            return this;
        }

        /**
         * Works only after build() has stored a fragment in dialog.
         */
        public void dismiss() {
            dialog.dismiss();
        }

        public Builder enableConfirm() {
            return setConfirmEnabled(true);
        }

        public Builder disableConfirm() {
            return setConfirmEnabled(false);
        }

        /**
         * Copies every setting into a fresh fragment and keeps it in dialog, so that dismiss() on
         * the Builder reaches the last fragment built.
         */
        public AppDialogFragment build() {
            dialog = new AppDialogFragment();

            dialog.titleResid = this.titleResid;
            dialog.titleText = this.titleText;
            dialog.messageResid = this.messageResid;
            dialog.iconResid = this.iconResid;
            dialog.messageText = this.messageText;
            dialog.messageSpannable = this.messageSpannable;
            dialog.protocolText = this.protocolText;
            dialog.fragment = this.fragment;
            dialog.activity = this.activity;
            dialog.confirmListener = this.confirmListener;
            dialog.cancelListener = this.cancelListener;
            dialog.emailConfirmListener = this.emailConfirmListener;
            dialog.confirmTextResid = this.confirmTextResid;
            dialog.confirmText = this.confirmText;
            dialog.cancelTextResid = this.cancelTextResid;
            dialog.cancelText = this.cancelText;
            dialog.showConfirm = this.showConfirm;
            dialog.showCancel = this.showCancel;
            dialog.showSubtext = this.showSubtext;
            dialog.showProtocol = this.showProtocol;
            dialog.setMessageLines(this.messageLines);
            dialog.emailInputEnabled = emailInputEnabled;
            dialog.subtextResid = this.subtextResid;
            dialog.confirmEnabled = this.confirmEnabled;
            dialog.showIcon = this.showIcon;
            dialog.inProgress = this.inProgress2;
            dialog.showLoadingBlue = this.showLoadingBlue;
            dialog.adjustTopMargin = this.adjustTopMargin;
            dialog.roundedCorners = roundedCorners;

            return dialog;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setRoundedCornersFlag() {
            this.roundedCorners = Boolean.TRUE;
            return this;
        }

        public Builder setCancelListener(ActionListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setConfirmListener(ActionListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public final Builder setConfirmEnabled(boolean dis) {
            this.confirmEnabled = dis;
            return this;
        }

        public Builder setIcon(int icon) {
            this.iconResid = icon;
            return this;
        }

        /**
         * A non-null value turns the protocol line on and prefixes it, so "123" becomes
         * "Protocolo: 123". A null value only hides the line and leaves any earlier protocolText
         * in place.
         */
        public Builder setProtocol(String protocol) {
            if (protocol != null) {
                this.showProtocol = true;
                this.protocolText = "Protocolo: " + protocol;
            } else {
                this.showProtocol = false;
            }

            return this;
        }

        public Builder setInProgress(boolean inProgress2) {
            this.inProgress2 = inProgress2;
            return this;
        }
    }

    public final void setMessageLines(List<String> messageLines) {
        this.messageLines = messageLines;
    }

    /**
     * Inflates one text view per string with no parent and appends it to the container in list
     * order. It requires activity to be set, because the inflater comes from it.
     */
    public final void addMessageViews(LinearLayout textviewInfoContainer, List<String> messageLines) {
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (String message : messageLines) {
            TextView messageTextview = (TextView) inflater.inflate(LayoutIds.app_dialog_text_view, null);
            messageTextview.setText(message);
            textviewInfoContainer.addView(messageTextview);
        }
    }

    public static interface ActionListener {
        public void onAction();
    }

    /** Written from its callers (M4UCreditCardActivity): a cancel listener told through onCancel. */
    public static interface DialogCallback {
        public static interface CancelCallback extends ActionListener {
            public void onCancel();

            default void onAction() {
                onCancel();
            }
        }
    }

    public static interface TextConfirmListener {
        public void perform(String inserted);
    }

    /**
     * Any exception from dismiss(), for example when the fragment is no longer attached, is
     * reported rather than thrown, so click handlers can call this at any time.
     */
    public void dismissSafely(){
        try{
            dismiss();
        }catch (Exception e){
            CrashReporter.recordException(e);
        }
    }

    public final void updateCancelButton() {
        if(cancelText != null) {
            cancelButton.setText(cancelText);
        } else {
            cancelButton.setText(cancelTextResid);
        }
        cancelButton.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * A literal string wins over the resource id. The rounded background needs requireContext(),
     * so this may only run while the fragment is attached.
     */
    public final void updateConfirmButton() {
        if(confirmText != null) {
            confirmButton.setText(confirmText);
        } else {
            confirmButton.setText(confirmTextResid);
        }
        if (roundedCorners) confirmButton.setBackground(ContextCompat.getDrawable(requireContext(), DrawableIds.rounded_bottom_corners_alert));
        confirmButton.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The translucent, title-less full-screen theme lets the screenshot background fill the
        // whole window behind the alert layout.
        dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        dialog.setContentView(LayoutIds.dialog_app);

        RelativeLayout fatherFrame = (RelativeLayout) dialog.findViewById(ViewIds.rl_dialog_father);
        RelativeLayout frame = (RelativeLayout) dialog.findViewById(ViewIds.rl_icon_header);
        loadingLayout = (RelativeLayout) dialog.findViewById(ViewIds.rl_app_loading);
        loadingBlueLayout = (RelativeLayout) dialog.findViewById(ViewIds.rl_app_loading_blue);

        // Set the background from a bitmap of the activity or fragment
        try {
            // The activity takes precedence over the fragment. If both are null or the capture
            // fails, even with OutOfMemoryError, the layout's own background stays.
            if(this.activity != null) {
                Bitmap bg = ScreenshotUtils.captureActivity(this.activity);
                fatherFrame.setBackgroundDrawable(new BitmapDrawable(bg));
            } else if(this.fragment != null) {
                Bitmap bg = ScreenshotUtils.captureFragment(this.fragment);
                fatherFrame.setBackgroundDrawable(new BitmapDrawable(bg));
            }
        } catch (OutOfMemoryError me) {
            CrashReporter.recordException(me);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        // Keeps the soft keyboard hidden when the dialog opens, even when the email field is
        // shown.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        confirmButton = (Button) dialog.findViewById(ViewIds.btn_confirm);

        cancelButton = (Button) dialog.findViewById(ViewIds.btn_cancel);

        TextView title = (TextView) dialog.findViewById(ViewIds.title);
        TextView message = (TextView) dialog.findViewById(ViewIds.message);
        TextView subtext = (TextView) dialog.findViewById(ViewIds.message_subtext);
        ImageView headerIcon = (ImageView) dialog.findViewById(ViewIds.header_icon);
        TextView protocolTextView = (TextView) dialog.findViewById(ViewIds.protocalMessage);
        LinearLayout emailEditTextLayout = (LinearLayout) dialog.findViewById(ViewIds.linearLayout_email_input);
        emailEditText = (EditText) dialog.findViewById(ViewIds.email_edittext);
        emailHintView = dialog.findViewById(ViewIds.visibility_email_hint);
        logoutContainer = (RelativeLayout) dialog.findViewById(ViewIds.logout_text_container);
        LinearLayout textviewInfoContainer = (LinearLayout) dialog.findViewById(ViewIds.lienarLayoutTextContainer);

        // An empty or null list adds no views.
        if (messageLines != null && messageLines.size() > 0) {
            addMessageViews(textviewInfoContainer, messageLines);
        }

        // Text precedence is literal title over titleResid, and spannable over messageText over
        // messageResid. If setting any of them throws, the dialog is dismissed and reported, but
        // setup below still runs.
        try {
            if(this.titleText != null) {
                title.setText(this.titleText);
            } else {
                title.setText(this.titleResid);
            }
            title.setTypeface(Typeface.DEFAULT_BOLD);
            if(this.messageSpannable != null) {
                message.setText(this.messageSpannable);
            } else if(this.messageText != null) {
                message.setText(this.messageText);
            } else {
                message.setText(this.messageResid);
            }
            headerIcon.setImageResource(this.iconResid);
            protocolTextView.setText(this.protocolText);
        }
        catch (Exception e) {
            dismissSafely();
            CrashReporter.recordException(e);
        }

        // Pushes the logout container down by 76 dp, converted to pixels for the current screen.
        if (adjustTopMargin) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) logoutContainer.getLayoutParams();
            int px = (int) ViewUtils.Companion.dpToPx(getContext(), 76.0F);
            layoutParams.topMargin = px;
            logoutContainer.setLayoutParams(layoutParams);
        }

        // Hiding the icon also hides its header frame, so no empty header space remains.
        if (!showIcon) {
            headerIcon.setVisibility(View.GONE);
            frame.setVisibility(View.GONE);
        }


        if (showProtocol) {
            protocolTextView.setText(protocolText);
            protocolTextView.setVisibility(View.VISIBLE);
        } else {
            protocolTextView.setVisibility(View.GONE);
        }

        // Only the enabled case attaches the watcher, so emailValid stays false when email input
        // is off.
        if (emailInputEnabled) {
            addEmailWatcher();
        } else {
            emailEditTextLayout.setVisibility(View.GONE);
        }

        if (showLoadingBlue) {
            loadingBlueLayout.setVisibility(View.VISIBLE);
        }

        if (showSubtext) {
            subtext.setText(subtextResid);
            subtext.setVisibility(View.VISIBLE);
        } else {
            subtext.setVisibility(View.GONE);
        }

        if(showConfirm) {
            updateConfirmButton();
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With confirm disabled, the button still calls confirmListener but shows no
                    // loading and never dismisses.
                    if (confirmEnabled) {
                        // Keep the dialog open with the loading view, or confirm and dismiss at once
                        if (!inProgress) {
                            // Buttons are disabled and the cancel button hidden while loading.
                            // With the loading view visible, the back key also stops triggering
                            // cancel.
                            loadingLayout.setVisibility(View.VISIBLE);
                            confirmButton.setText("");
                            confirmButton.setEnabled(false);
                            if (cancelButton != null) {
                                cancelButton.setEnabled(false);
                                cancelButton.setVisibility(View.INVISIBLE);
                            }
                            // With email input on, a valid address is passed to the email
                            // listener, and the dialog stays loading until the caller dismisses
                            // it. An invalid one restores both buttons, turns the text red and
                            // shows the mandatory hint. If email input is off, neither branch
                            // runs.
                            if (emailConfirmListener != null) {
                                if (emailInputEnabled && emailValid) {
                                    emailConfirmListener.perform(emailEditText.getEditableText().toString());
                                } else if (emailInputEnabled && !emailValid) {
                                    emailEditText.setTextColor(ContextCompat.getColor(activity, Colors.colorCherryRed));
                                    emailEditText.setHint(getContext().getText(StringIds.mandatory_field));
                                    emailHintView.setVisibility(View.VISIBLE);
                                    loadingLayout.setVisibility(View.GONE);
                                    updateConfirmButton();
                                    confirmButton.setEnabled(true);
                                    if (cancelButton != null){
                                        cancelButton.setEnabled(true);
                                        cancelButton.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (confirmListener != null) {
                                confirmListener.onAction();
                            }

                        } else if (emailConfirmListener != null) {
                            if (emailInputEnabled && emailValid) {
                                emailConfirmListener.perform(emailEditText.getEditableText().toString());
                                dismissSafely();
                            } else if (emailInputEnabled && !emailValid) {
                                emailEditText.setTextColor(ContextCompat.getColor(activity, Colors.colorCherryRed));
                                emailHintView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (confirmListener != null) {
                                confirmListener.onAction();
                                dismissSafely();
                            }
                        }
                    }else if(confirmListener != null){
                        confirmListener.onAction();
                    }
                }
            });
        } else {
            confirmButton.setVisibility(View.GONE);
        }

        if(showCancel) {
            updateCancelButton();
            // Dismissal happens before the listener runs, so the listener sees the dialog already
            // closing.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissSafely();
                    if (cancelListener != null) {
                        cancelListener.onAction();
                    }
                }
            });
        } else {
            cancelButton.setVisibility(View.GONE);
        }

        // The dialog is shown here as well as by the fragment framework that receives it.
        dialog.show();

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The key listener is set again on each resume. A back press acts as a cancel click only
        // when a cancel button exists and no loading view is visible.
        getDialog().setOnKeyListener(new android.content.DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(android.content.DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
                if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                    if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                        if (showCancel && loadingLayout.getVisibility() != View.VISIBLE) {
                            cancelButton.performClick();
                        }
                        return true; // consume back key press
                    }
                }
                // Other back key events are consumed; all remaining keys reach the dialog's
                // default handling.
                return keyCode == android.view.KeyEvent.KEYCODE_BACK;
            }
        });
    }

    public final void addEmailWatcher() {
        emailEditText.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is always invalid; otherwise the full text must match the
                // platform email address pattern, re-checked after every edit.
                if (s.length() > 0) {
                    String emailString = s.toString();
                    emailValid = Patterns.EMAIL_ADDRESS.matcher(emailString).matches();
                } else {
                    emailValid = false;
                }
            }
        });
    }

    /**
     * Only forwards to the framework's show(); no extra behavior is added.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
