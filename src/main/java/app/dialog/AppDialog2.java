/*
 * Shows a full-screen translucent modal with a blurred snapshot of the host behind it, plus a
 * title, a message, an optional icon, a protocol line, subtext, extra message lines, an email
 * input and up to two buttons. The nested Builder collects settings, and build() copies them into
 * a new instance's fields. onCreateDialog then inflates the layout and applies those fields, so
 * every setter must run before build(). The confirm click takes one of several paths, chosen by
 * confirmEnabled, loading, the string listener and email validity. Some paths dismiss the dialog
 * and others leave a spinner for the caller to clear. Lifecycle hooks post foreground events on
 * EventBus and route the back key to the cancel button.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.ActivityForegroundChangeEvent;
import com.accenture.valrobex.activities.BaseActivity;
import com.accenture.valrobex.model.appSetup.Config;
import com.accenture.meutim.uicomponent.SnackbarView;
import com.accenture.meutim.uicomponent.SnackbarViewForegroundChangeEvent;

import de.greenrobot.event.EventBus;

import app.balancehistory.ConfigManager;
import app.valrobex.ui.SnackbarMessage2;
import app.valrobex.ui.SnackbarQueue;
import app.ui.helpers.CrashReporter;
import app.util.BlurHelper;
import app.util.DisplayUtils;

import logging.core.Logger2;

import java.util.List;

/**
 * Fields are assigned directly by Builder.build() rather than passed through an arguments bundle.
 */
public class AppDialog2 extends DialogFragment {

    /**
     * Title and message each come from a string when one is set and from the resource id
     * otherwise; onCreateDialog checks the string first.
     */
    String titleText;
    private int titleResid;
    private int messageResid;
    private String messageText;
    /**
     * Already carries the label prefix added by Builder.setProtocol, and is shown only when
     * protocolVisible is true.
     */
    private String protocolText;

    private String confirmText = null;
    private int confirmTextResid;

    private String cancelText = null;
    private int cancelTextResid;

    /**
     * A false flag sets the matching button to GONE in onCreateDialog; cancelButtonVisible also
     * gates the back-key handling in handleKey.
     */
    private boolean confirmButtonVisible;
    private boolean cancelButtonVisible;

    private boolean subtextVisible;
    private boolean protocolVisible;

    private int subtextResid;
    private boolean iconVisible;

    private boolean blueLoadingVisible;

    /**
     * When true, onCreateDialog pushes the logout container down with a fixed top margin, so it
     * must be set before the dialog is created.
     */
    public boolean compactTop = false;

    /**
     * loadingLayout is the spinner shown by the confirm click and by Builder.showLoading; its
     * visibility also decides whether the back key may trigger cancel.
     */
    private RelativeLayout loadingLayout;
    private RelativeLayout blueLoadingLayout;

    /**
     * Takes precedence over messageText and messageResid when non-null.
     */
    private SpannableStringBuilder messageSpannable;

    /**
     * Each string becomes its own TextView in the info container; a null or empty list adds
     * nothing.
     */
    private List<String> messageLines;

    private ActionListener confirmListener;

    private ActionListener cancelListener;

    /**
     * When set, it takes over the confirm click from confirmListener and receives the typed email
     * instead of running a plain action.
     */
    private StringListener confirmStringListener;

    /**
     * hostActivity supplies the blurred background, the inflater for message lines and the error
     * color, and showIfPossible casts it to BaseActivity; fragment is the blur source only when no
     * activity is set.
     */
    private Activity hostActivity;
    private Fragment fragment;

    private Button confirmButton;
    private Button cancelButton;

    private int iconResid;

    private boolean emailVisible;
    /**
     * Starts false and is recomputed by the email watcher whenever the field holds text.
     */
    private boolean emailValid;
    private EditText emailEditText;
    private View emailHintView;

    /**
     * Created in onCreateDialog; ensureSnackbar looks up its container through it, so it must
     * exist before that method runs.
     */
    private Dialog dialog;

    /**
     * Shared snackbar queue, used here to post the invalid-email message.
     */
    SnackbarQueue toaster = SnackbarQueue.getInstance();

    SnackbarView snackbarView;

    private RelativeLayout logoutContainer;

    public interface ActionListener {
        void onAction();
    }

    public interface StringListener {
        void perform(String action);
    }

    private void setMessageLines(List<String> listTextviewMessageInfo) {
        this.messageLines = listTextviewMessageInfo;
    }

    /**
     * Inflates one app_dialog_text_view per string and appends it to the container in list order;
     * inflating with a null parent means each row gets the container's default layout params.
     */
    private void addMessageLines(LinearLayout linearLayoutTextviewInfoContainer, List<String> listTextviewMessageInfo) {

        LayoutInflater inflater = (LayoutInflater) this.hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (String text : listTextviewMessageInfo) {

            TextView textViewMessageLine = (TextView) inflater.inflate(
                    R.layout.app_dialog_text_view, null);

            textViewMessageLine.setText(text);

            linearLayoutTextviewInfoContainer.addView(textViewMessageLine);
        }
    }

    /**
     * Wraps dismiss() so that an exception thrown while dismissing is passed to CrashReporter
     * instead of propagating; the cancel, confirm and error paths all close through here.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /* Lazy initializer */
    private SnackbarView ensureSnackbar() {
        // Creates the view once and reuses it afterwards. It is attached to the root container
        // only if that view is found, and it reads dialog, so it can run only after
        // onCreateDialog.
        if (snackbarView == null) {
            snackbarView = new SnackbarView(getContext());
            RelativeLayout relativeLayoutFather = dialog.findViewById(R.id.rl_dialog_father);
            if(relativeLayoutFather!=null){
                relativeLayoutFather.addView(snackbarView);
            }
        }
        return snackbarView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The translucent full-screen theme lets the blurred bitmap set on the root container
        // cover the whole screen.
        dialog = new Dialog(getActivity(),
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        dialog.setContentView(R.layout.dialog_app);

        RelativeLayout relativeLayoutFather = dialog.findViewById(R.id.rl_dialog_father);
        RelativeLayout relativeLayoutHeaderIcon = dialog.findViewById(R.id.rl_icon_header);

        loadingLayout = dialog.findViewById(R.id.rl_app_loading);

        blueLoadingLayout = dialog.findViewById(R.id.rl_app_loading_blue);

        // The activity takes priority over the fragment as blur source. Blurring allocates a
        // bitmap, so OutOfMemoryError is caught along with other exceptions, and the dialog then
        // shows without the blurred background.
        try {
            if (this.hostActivity != null) {
                Bitmap bitmap = BlurHelper.blurActivity(this.hostActivity);
                relativeLayoutFather.setBackgroundDrawable(new BitmapDrawable(bitmap));
            } else if (this.fragment != null) {
                Bitmap bitmap = BlurHelper.blurFragment(this.fragment);
                relativeLayoutFather.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
        } catch (OutOfMemoryError | Exception e) {
            CrashReporter.recordException(e);
        }

        if(dialog.getWindow() != null) {
            // Fecha o teclado do celular de forma automática
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        // These references are kept in fields because the click handlers, handleKey and
        // Builder.showLoading use them after creation.
        confirmButton = dialog.findViewById(R.id.btn_confirm);
        cancelButton = dialog.findViewById(R.id.btn_cancel);
        final TextView title = dialog.findViewById(R.id.title);
        final TextView message = dialog.findViewById(R.id.message);
        TextView messageSubtext = dialog.findViewById(R.id.message_subtext);
        ImageView headerIcon = dialog.findViewById(R.id.header_icon);
        final TextView protocalMassage = dialog.findViewById(R.id.protocalMessage);
        LinearLayout linearLayoutEditTextContainer = dialog.findViewById(R.id.linearLayout_email_input);
        emailEditText = dialog.findViewById(R.id.email_edittext);
        emailHintView = dialog.findViewById(R.id.visibility_email_hint);
        logoutContainer = dialog.findViewById(R.id.logout_text_container);

        LinearLayout linearLayoutTextviewInfoContainer = dialog.findViewById(R.id.lienarLayoutTextContainer);

        // Extra lines are added before the texts are set and regardless of any visibility flag.
        if (messageLines != null && messageLines.size() > 0) {
            addMessageLines(linearLayoutTextviewInfoContainer, messageLines);
        }

        // A failure while setting any text or the icon is reported and triggers dismissSafely, but
        // creation continues below.
        try {

            if (titleText != null) {
                title.setText(titleText);
            } else {
                title.setText(titleResid);
            }

            title.setTypeface(Typeface.DEFAULT_BOLD);

            // Example: for Builder(int, String), messageSpannable is null and messageText is set,
            // so the second branch shows the string and the 0 in messageResid is never read.
            if (messageSpannable != null) {
                message.setText(messageSpannable);
            } else if (messageText != null) {
                message.setText(messageText);
            } else {
                message.setText(messageResid);
            }

            // iconResid defaults to the Builder's alert drawable; the protocol text is set here
            // and again below when visible.
            headerIcon.setImageResource(iconResid);
            protocalMassage.setText(protocolText);
        } catch (Exception e) {
            dismissSafely();
            CrashReporter.recordException(e);
        }

        // Casts the container's params to RelativeLayout.LayoutParams, which assumes the container
        // sits inside a RelativeLayout.
        if (compactTop) {
            RelativeLayout.LayoutParams logoutLayoutParams = (RelativeLayout.LayoutParams) logoutContainer.getLayoutParams();
            // 76dp -> px
            logoutLayoutParams.topMargin = (int) DisplayUtils.dpToPx(getContext(), 76.0F);
            logoutContainer.setLayoutParams(logoutLayoutParams);
        }

        // Hiding both the image and its header container leaves no space for the icon; iconVisible
        // comes from the Builder's confirmEnabled flag, which withoutIcon() clears.
        if (!iconVisible) {
            headerIcon.setVisibility(View.GONE);
            relativeLayoutHeaderIcon.setVisibility(View.GONE);
        }

        if (protocolVisible) {
            protocalMassage.setText(protocolText);
            protocalMassage.setVisibility(View.VISIBLE);
        } else {
            protocalMassage.setVisibility(View.GONE);
        }

        // The watcher is attached only when the field is shown, so emailValid stays false
        // otherwise; emailVisible comes from Builder.dismissOnConfirm().
        if (emailVisible) {
            watchEmailInput();
        } else {
            linearLayoutEditTextContainer.setVisibility(View.GONE);
        }

        // This is the only place the blue loading layout is made visible; when the flag is false,
        // its inflated visibility is left unchanged.
        if (blueLoadingVisible) {
            blueLoadingLayout.setVisibility(View.VISIBLE);
        }

        // The subtext resource is read only when visible, so subtextResid may stay 0 otherwise.
        if (subtextVisible) {
            messageSubtext.setText(subtextResid);
            messageSubtext.setVisibility(View.VISIBLE);
        } else {
            messageSubtext.setVisibility(View.GONE);
        }

        // The confirm label is applied only when the button is shown.
        if (confirmButtonVisible) {
            updateConfirmButton();
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // There are three paths. With confirmEnabled false, the click only runs
                    // confirmListener. Otherwise, loading chooses between locking the buttons
                    // behind the spinner and dismissing after the listener.
                    if (AppDialog2.this.confirmEnabled) {
                        // With setLoadingVisible(false) the spinner shows and both buttons lock,
                        // as callers that keep the dialog open during their request rely on. The
                        // dialog stays open, so the caller must dismiss it or call
                        // Builder.showLoading(false).
                        if (!loading) {
                            // Both buttons are disabled before any listener runs, which keeps
                            // further taps from firing it again while the spinner is up.
                            loadingLayout.setVisibility(View.VISIBLE);
                            confirmButton.setText("");
                            confirmButton.setEnabled(false);

                            if (cancelButton != null) {
                                cancelButton.setEnabled(false);
                                cancelButton.setVisibility(View.INVISIBLE);
                            }

                            // With a string listener, confirmListener is never called. If the
                            // email field is hidden, nothing more happens and the spinner stays
                            // until the caller clears it.
                            if (confirmStringListener != null) {
                                if (emailVisible && emailValid) {
                                    confirmStringListener.perform(emailEditText.getEditableText().toString());
                                } else if (emailVisible && !emailValid) {
                                    // For an invalid email, the field is marked, a snackbar and
                                    // the hint are shown, and then the lock set above is undone so
                                    // the user can correct the input and retry.
                                    emailEditText.setTextColor(ContextCompat.getColor(hostActivity, R.color.colorCherryRed));
                                    emailEditText.setHint(getContext().getText(R.string.mandatory_field));
                                    snackbarView = ensureSnackbar();
                                    toaster.enqueue(snackbarView,
                                            new SnackbarMessage2(getContext().getResources()
                                                    .getString(R.string.data_change_invalid_text),
                                                    Toast.LENGTH_LONG, 7000L));
                                    emailHintView.setVisibility(View.VISIBLE);

                                    loadingLayout.setVisibility(View.GONE);
                                    // Restores the label that was blanked when the spinner
                                    // appeared.
                                    updateConfirmButton();
                                    confirmButton.setEnabled(true);
                                    if (cancelButton != null) {
                                        cancelButton.setEnabled(true);
                                        cancelButton.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // With no listener at all, the buttons stay locked and the spinner
                                // keeps showing.
                                if (confirmListener != null) {
                                    confirmListener.onAction();
                                }
                            }
                        } else {

                            // By default (loading visible), the dialog closes only after a listener
                            // has run. An invalid email leaves it open.
                            if (confirmStringListener != null) {
                                // Dismissal follows the listener call, so the listener runs while
                                // the dialog is still attached.
                                if (emailVisible && emailValid) {
                                    confirmStringListener.perform(emailEditText.getEditableText().toString());
                                    dismissSafely();
                                } else if (emailVisible && !emailValid) {
                                    emailEditText.setTextColor(ContextCompat.getColor(hostActivity, R.color.colorCherryRed));
                                    emailHintView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // With no confirmListener, the click does nothing and the dialog
                                // stays open.
                                if (confirmListener != null) {
                                    confirmListener.onAction();
                                    dismissSafely();
                                }
                            }
                        }
                    } else {
                        // On this path the dialog never dismisses itself on confirm.
                        if (confirmListener != null) {
                            confirmListener.onAction();
                        }
                    }
                }
            });

        } else {
            confirmButton.setVisibility(View.GONE);
        }

        if (cancelButtonVisible) {
            updateCancelButton();
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before cancelListener runs, so the listener sees it
                    // already closing.
                    dismissSafely();
                    if (cancelListener != null) {
                        cancelListener.onAction();
                    }
                }
            });

        } else {
            cancelButton.setVisibility(View.GONE);
        }

        dialog.show();

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Installed here, after onCreateDialog, when getDialog() is non-null; each resume replaces
        // the listener.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> handleKey(dialog, keyCode, event));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Announces the dialog's snackbar view as active and reports the activity as not in the
        // foreground while the dialog is visible; onStop posts the reverse pair.
        snackbarView = ensureSnackbar();
        EventBus.getDefault().post(new SnackbarViewForegroundChangeEvent(true, snackbarView));
        EventBus.getDefault().post(new ActivityForegroundChangeEvent(false));
    }

    @Override
    public void onStop() {
        super.onStop();
        // ensureSnackbar returns the same instance created in onStart, so both events refer to one
        // view.
        snackbarView = ensureSnackbar();
        EventBus.getDefault().post(new SnackbarViewForegroundChangeEvent(false, snackbarView));
        EventBus.getDefault().post(new ActivityForegroundChangeEvent(true));
    }

    /**
     * As with the confirm button below, a non-null string label wins over the resource id, which
     * otherwise falls back to the Builder's default label resource.
     */
    private void updateCancelButton() {
        if (cancelText != null) {
            cancelButton.setText(cancelText);
        } else {
            cancelButton.setText(cancelTextResid);
        }
        cancelButton.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void updateConfirmButton() {
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        } else {
            confirmButton.setText(confirmTextResid);
        }
        confirmButton.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void watchEmailInput() {

        // Only afterTextChanged does any work; validity follows the platform's
        // Patterns.EMAIL_ADDRESS.
        emailEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An empty field skips the check and leaves emailValid unchanged; the confirm
                // click reads this flag rather than re-checking the field.
                if (editable.length() > 0) {
                    String email = editable.toString();
                    emailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
                }

            }
        });
    }

    /**
     * Shows the dialog at once if the host activity is not paused, and otherwise hands it to
     * BaseActivity.addDialog under the tag. The obsolete-app tag is shown or queued only when a
     * config exists and its isShowAppObsoleteMsg flag is false.
     */
    public void showIfPossible(FragmentManager fm, String tag) {

        try {
            if ("DIALOG_APP_OBSOLETE".equals(tag)) {
                Config config = ConfigManager.getInstance(hostActivity).getConfig2();

                if (config != null && !config.isShowAppObsoleteMsg()) {
                    if (((BaseActivity) hostActivity).isPaused()) {
                        ((BaseActivity) hostActivity).addDialog(tag, this);
                    } else {
                        super.show(fm, tag);
                    }
                }
            } else {
                if (((BaseActivity) hostActivity).isPaused()) {
                    ((BaseActivity) hostActivity).addDialog(tag, this);
                } else {
                    super.show(fm, tag);
                }
            }
        } catch (Exception e) {
            // Any exception, including a host that is null or not a BaseActivity, goes to
            // Logger2's debug output and nothing is shown.
            Logger2.tag("APP DIALOG ERROR").debug(e);
        }

    }

    /**
     * Applies the same obsolete-tag filter as showIfPossible but has no paused check; failures go
     * to CrashReporter.
     */
    @Override
    public void show(FragmentManager fm, String tag) {

        try {
            if ("DIALOG_APP_OBSOLETE".equals(tag)) {
                Config config = ConfigManager.getInstance(hostActivity).getConfig2();

                if (config != null && !config.isShowAppObsoleteMsg()) {
                    super.show(fm, tag);
                }
            } else {
                super.show(fm, tag);
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Consumes every key event, so non-down actions return true at once. Back triggers cancel only
     * when the cancel button is shown and the spinner is not visible, so back never closes a
     * dialog without a cancel button or one that is loading.
     */
    private boolean handleKey(DialogInterface dialog, int keyCode,
                              KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        } else {

            if (keyCode == KeyEvent.KEYCODE_BACK
                    && AppDialog2.this.cancelButtonVisible) {

                if (loadingLayout.getVisibility() != View.VISIBLE) {
                    cancelButton.performClick();

                }
            }

            return true;
        }
    }

    /**
     * Starts from defaults: the alert icon, the default label resources, a visible cancel button
     * and loading mode on. build() copies these into a new AppDialog2, and the Builder keeps that
     * instance so dismiss2, getDialog2 and showLoading can act on it later.
     */
    public static class Builder {

        /**
         * Becomes cancelButtonVisible, so false hides the cancel button and disables back-key
         * cancel.
         */
        private boolean cancelable = true;

        private final int titleResid;
        private final int messageResid;
        private String messageText;
        private SpannableStringBuilder messageSpannable;

        private String titleText;

        private boolean confirmVisible = true;

        private boolean subtextVisible = false;

        private boolean protocolVisible = false;

        /**
         * build() copies this into emailVisible, so it turns on the email input and its
         * validation.
         */
        private boolean dismissOnConfirm = false;

        private int subtextResid;

        private int confirmResid = R.string.mensagem_button_yes;
        private String confirmText = null;

        private int cancelResid = R.string.mensagem_button_fechar;
        private String cancelText = null;

        private ActionListener confirmListener;
        private ActionListener cancelListener;

        private StringListener confirmStringListener;

        private List<String> messageLines;

        private Fragment fragment;
        private Activity activity;
        private String protocolText;

        private int iconResid = R.drawable.icn_feedback_alert;

        /**
         * build() copies enabled into the dialog's confirmEnabled and copies confirmEnabled into
         * the dialog's iconVisible.
         */
        private boolean enabled = true;
        private boolean confirmEnabled = true;

        /**
         * Becomes the dialog's loading flag. When true, confirm dismisses after the listener runs.
         * When false, confirm shows the spinner and keeps the dialog open.
         */
        private boolean loadingVisible = true;

        private boolean blueLoadingVisible = false;

        public boolean compactTop = false;

        private AppDialog2 dialog;

        /**
         * titleText keeps its null default here, so the title comes from titleResid.
         */
        public Builder(int pTitle, int pMessage) {
            titleResid = pTitle;
            messageResid = pMessage;
            messageText = null;
            messageSpannable = null;
        }

        public Builder(int pTitle, String pMessage) {
            titleResid = pTitle;
            titleText = null;
            messageResid = 0;
            messageText = pMessage;
            messageSpannable = null;
        }

        /**
         * Both resource ids are 0, and onCreateDialog prefers the strings over them.
         */
        public Builder(String pTitle, String pMessage) {
            titleResid = 0;
            messageResid = 0;
            messageText = pMessage;
            titleText = pTitle;
            messageSpannable = null;
        }

        /**
         * The spannable is copied into a new SpannableStringBuilder, so later edits to pMessage
         * don't reach the dialog.
         */
        public Builder(int pTitle, Spannable pMessage) {
            titleResid = pTitle;
            messageResid = 0;
            messageText = null;
            titleText = null;
            messageSpannable = new SpannableStringBuilder(pMessage);
        }

        public Builder notCancelable() {
            cancelable = false;
            return this;
        }

        /**
         * Also sets cancelable back to true, so call order matters. For example,
         * notCancelable().cancelLabel(id) shows the cancel button, while
         * cancelLabel(id).notCancelable() hides it.
         */
        public Builder cancelLabel(int pTextId) {
            cancelResid = pTextId;
            cancelText = null;
            cancelable = true;
            return this;
        }

        /**
         * Clears confirmText so the resource label applies, and shows the button again even after
         * hideConfirm().
         */
        public Builder confirmLabel(int pTextId) {
            confirmResid = pTextId;
            confirmText = null;
            confirmVisible = true;
            return this;
        }

        /**
         * The string wins over confirmResid both in updateConfirmButton and in showLoading(false).
         */
        public Builder confirmText(String pText) {
            confirmText = pText;
            confirmVisible = true;
            return this;
        }

        public Builder hideConfirm() {
            confirmVisible = false;
            return this;
        }

        /**
         * Each call creates a fresh instance and replaces the one that dismiss2, getDialog2 and
         * showLoading act on. Settings changed after this call don't affect the returned dialog.
         */
        public AppDialog2 build() {
            dialog = new AppDialog2();
            dialog.titleResid = titleResid;
            dialog.titleText = titleText;
            dialog.messageResid = messageResid;
            dialog.iconResid = iconResid;
            dialog.messageText = messageText;
            dialog.messageSpannable = messageSpannable;
            dialog.protocolText = protocolText;
            dialog.fragment = fragment;
            dialog.hostActivity = activity;
            dialog.confirmListener = confirmListener;
            dialog.cancelListener = cancelListener;
            dialog.confirmStringListener = confirmStringListener;
            dialog.confirmTextResid = confirmResid;
            dialog.confirmText = confirmText;
            dialog.cancelTextResid = cancelResid;
            dialog.cancelText = cancelText;
            dialog.confirmButtonVisible = confirmVisible;
            dialog.cancelButtonVisible = cancelable;
            dialog.subtextVisible = subtextVisible;
            dialog.protocolVisible = protocolVisible;
            dialog.setMessageLines(messageLines);
            dialog.emailVisible = dismissOnConfirm;
            dialog.subtextResid = subtextResid;
            dialog.confirmEnabled = enabled;
            dialog.iconVisible = confirmEnabled;
            dialog.loading = loadingVisible;
            dialog.blueLoadingVisible = blueLoadingVisible;
            dialog.compactTop = compactTop;
            return dialog;
        }

        /**
         * Requires build() first, since dialog is null until then.
         */
        public void dismiss2() {
            dialog.dismissSafely();
        }

        public AppDialog2 getDialog2() {
            return dialog;
        }

        /**
         * Sets enabled to true, its default, so confirm keeps its spinner and dismiss paths.
         */
        public Builder enableAndShow() {
            return setDisabled(true);
        }

        /**
         * Clears confirmEnabled, which build() copies into iconVisible, so the header icon is
         * hidden.
         */
        public Builder disableConfirmable() {
            confirmEnabled = false;
            return this;
        }

        /**
         * Sets enabled to false, so the confirm button only runs confirmListener and never
         * dismisses the dialog.
         */
        public Builder disableEnabled() {
            return setDisabled(false);
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCancelListener(ActionListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setConfirmListener(ActionListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setConfirmStringListener(StringListener listener) {
            this.confirmStringListener = listener;
            return this;
        }

        private Builder setDisabled(boolean disabled) {
            enabled = disabled;
            return this;
        }

        public Builder dismissOnConfirm() {
            dismissOnConfirm = true;
            return this;
        }

        public Builder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder setIconResid(int iconResid) {
            this.iconResid = iconResid;
            return this;
        }

        /**
         * Works only after build() and after the dialog's views exist, since it reads the dialog's
         * buttons and loading layout. Its setLoadingVisible calls change this Builder's flag, not
         * the built dialog's loading field.
         */
        public void showLoading(boolean show) {

            setLoadingVisible(show);

            if (show) {
                // Showing raises the spinner, blanks the confirm label and hides the cancel
                // button; the buttons' enabled state is left as it is.
                getLoadingLayout(dialog).setVisibility(View.VISIBLE);
                AppDialog2.getConfirmButton(dialog).setText("");
                AppDialog2.getCancelButton(dialog).setVisibility(View.GONE);
            } else {
                setLoadingVisible(false);
                getLoadingLayout(dialog).setVisibility(View.GONE);

                // Restores the label with the same string-over-resource rule as
                // updateConfirmButton, then enables both buttons and shows the cancel button.
                if (confirmText != null) {
                    AppDialog2.getConfirmButton(dialog).setText(confirmText);
                } else {
                    AppDialog2.getConfirmButton(dialog).setText(confirmResid);
                }

                AppDialog2.getConfirmButton(dialog).setEnabled(true);
                AppDialog2.getCancelButton(dialog).setEnabled(true);
                AppDialog2.getCancelButton(dialog).setVisibility(View.VISIBLE);
            }
        }

        /**
         * A null protocol hides the line but keeps any earlier text; otherwise the value is stored
         * with a fixed label prefix.
         */
        public Builder setProtocol(String protocol) {

            if (protocol != null) {
                this.protocolVisible = true;
                this.protocolText = "Protocolo: " + protocol;
            } else {
                this.protocolVisible = false;
            }

            return this;
        }

        /**
         * Resource id 0 hides the subtext and keeps any earlier id.
         */
        public Builder setSubtextResid(int subtextResid) {

            if (subtextResid != 0) {
                this.subtextVisible = true;
                this.subtextResid = subtextResid;
            } else {
                this.subtextVisible = false;
            }

            return this;
        }

        public Builder setLoadingVisible(boolean loadingVisible) {
            this.loadingVisible = loadingVisible;
            return this;
        }

        public Builder showBlueLoading() {
            return setBlueLoadingVisible(true);
        }

        /** The names the bank-data screen (SelneNixFragment) calls the setters above by. */
        public Builder dialogBuilder() {
            return this;
        }

        /**
         * A non-null empty title takes precedence over titleResid in onCreateDialog.
         */
        public Builder withoutTitle() {
            titleText = "";
            return this;
        }

        /**
         * Hides the cancel button, leaving confirm as the only button when it is visible.
         */
        public Builder withSingleButton() {
            return notCancelable();
        }

        public Builder setOnConfirm(ActionListener listener) {
            return setConfirmListener(listener);
        }

        public Builder setOnPositiveClick(ActionListener listener) {
            return setConfirmListener(listener);
        }

        public Builder setPositiveButtonText(String text) {
            return confirmText(text);
        }

        public Builder hidePositiveButton() {
            return hideConfirm();
        }

        /**
         * Hides the header icon through disableConfirmable(), since build() copies that flag into
         * iconVisible.
         */
        public Builder withoutIcon() {
            return disableConfirmable();
        }

        public Builder setNegativeButtonText(int textId) {
            return cancelLabel(textId);
        }

        public Builder setOnNegativeClick(ActionListener listener) {
            return setCancelListener(listener);
        }

        public Builder setBlueLoadingVisible(boolean blueLoadingVisible) {
            this.blueLoadingVisible = blueLoadingVisible;
            return this;
        }
    }

    /**
     * Returns the dialog's confirm button for Builder.showLoading; it is null until onCreateDialog
     * runs, as are the cancel button and loading layout returned below.
     */
    private static Button getConfirmButton(AppDialog2 x0) {
        return x0.confirmButton;
    }

    private static Button getCancelButton(AppDialog2 x0) {
        return x0.cancelButton;
    }

    private static RelativeLayout getLoadingLayout(AppDialog2 x0) {
        return x0.loadingLayout;
    }

    /**
     * Read by the confirm click and set only by build(), from the Builder's enabled flag.
     */
    private boolean confirmEnabled;

    /**
     * When true, confirm runs the listener and then dismisses. When false, confirm locks the
     * buttons behind the spinner and leaves the dialog open.
     */
    private boolean loading;
}
