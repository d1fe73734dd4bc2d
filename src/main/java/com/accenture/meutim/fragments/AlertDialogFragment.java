package com.accenture.meutim.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import br.com.timbrasil.valrobex.R;

/**
 * The legacy alert: title, message, an optional icon, detail line and protocol, and up to two
 * buttons, the positive (confirm) one and the negative (close) one. A button runs its listener; the
 * dialog closes after the click when the builder asked for it (dismiss, closeOnConfirm) or when the
 * button has no listener, else the listener closes it (builder.dismiss()). Built by Builder or
 * MessageDialogBuilder, which share their setters under the names their screens use.
 */
public class AlertDialogFragment extends DialogFragment {

    public interface ButtonClickListener {
        void onClick();
    }

    public int titleRes;
    public String title;
    public int messageRes;
    public String message;
    public int iconRes;
    public String detail;
    public String protocol;
    public int positiveTextRes;
    public int negativeTextRes;
    public boolean positiveVisible = true;
    public boolean negativeVisible = true;
    public boolean dismissOnClick;
    public ButtonClickListener positiveListener;
    public ButtonClickListener negativeListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_app);
        setText((TextView) dialog.findViewById(R.id.title), titleRes, title);
        setText((TextView) dialog.findViewById(R.id.message), messageRes, message);
        setText((TextView) dialog.findViewById(R.id.message_subtext), 0, detail);
        setText((TextView) dialog.findViewById(R.id.protocalMessage), 0, protocol);
        ImageView icon = dialog.findViewById(R.id.header_icon);
        icon.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
        if (iconRes != 0) icon.setImageResource(iconRes);
        bindButton((Button) dialog.findViewById(R.id.btn_confirm), positiveVisible, positiveTextRes, positiveListener);
        bindButton((Button) dialog.findViewById(R.id.btn_cancel), negativeVisible, negativeTextRes, negativeListener);
        return dialog;
    }

    private static void setText(TextView view, int res, String text) {
        if (res != 0) {
            view.setText(res);
        } else if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void bindButton(Button button, boolean visible, int textRes, final ButtonClickListener listener) {
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (textRes != 0) button.setText(textRes);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick();
            if (dismissOnClick || listener == null) close();
        });
    }

    public void close() {
        if (getFragmentManager() != null) dismissAllowingStateLoss();
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** The setters of both builders; B is the builder itself, so calls chain. */
    @SuppressWarnings("unchecked")
    public abstract static class Base<B extends Base<B>> {
        public final AlertDialogFragment dialog = new AlertDialogFragment();
        public Activity activity;

        Base(int titleRes, int messageRes, String title, String message) {
            dialog.titleRes = titleRes;
            dialog.messageRes = messageRes;
            dialog.title = title;
            dialog.message = message;
        }

        public B setActivity(Activity activity) { this.activity = activity; return (B) this; }
        public B with(Activity activity) { return setActivity(activity); }
        public B withActivity(Activity activity) { return setActivity(activity); }
        public B setIcon(int iconRes) { dialog.iconRes = iconRes; return (B) this; }
        public B withIcon(int iconRes) { return setIcon(iconRes); }
        public B noIcon() { return setIcon(0); }
        public B setMessage(String message) { dialog.messageRes = 0; dialog.message = message; return (B) this; }
        public B setMessage(int messageRes) { dialog.messageRes = messageRes; return (B) this; }
        public B setDetail(String detail) { dialog.detail = detail; return (B) this; }
        public B setProtocol(String protocol) { dialog.protocol = protocol; return (B) this; }
        public B withProtocol(String protocol) { return setProtocol(protocol); }
        public B setCancelable(boolean cancelable) { dialog.setCancelable(cancelable); return (B) this; }
        public B setCancelable() { return setCancelable(true); }
        public B cancelable(boolean cancelable) { return setCancelable(cancelable); }

        // the positive (confirm) button
        public B setPositiveText(int textRes) { dialog.positiveTextRes = textRes; return (B) this; }
        public B withPositiveText(int textRes) { return setPositiveText(textRes); }
        public B setPositiveButtonText(int textRes) { return setPositiveText(textRes); }
        public B setConfirmButtonText(int textRes) { return setPositiveText(textRes); }
        public B setPositiveListener(ButtonClickListener listener) { dialog.positiveListener = listener; return (B) this; }
        public B withPositiveListener(ButtonClickListener listener) { return setPositiveListener(listener); }
        public B setOnConfirmListener(ButtonClickListener listener) { return setPositiveListener(listener); }
        public B showPositiveButton() { dialog.positiveVisible = true; return (B) this; }
        public B enablePositiveButton() { return showPositiveButton(); }
        public B withConfirmButton() { return showPositiveButton(); }
        public B hidePositiveButton() { dialog.positiveVisible = false; return (B) this; }

        // the negative (close) button
        public B setNegativeText(int textRes) { dialog.negativeTextRes = textRes; return (B) this; }
        public B withNegativeText(int textRes) { return setNegativeText(textRes); }
        public B setCloseButtonText(int textRes) { return setNegativeText(textRes); }
        public B setButtonText(int textRes) { return setNegativeText(textRes); }
        public B setNegativeListener(ButtonClickListener listener) { dialog.negativeListener = listener; return (B) this; }
        public B withNegativeListener(ButtonClickListener listener) { return setNegativeListener(listener); }
        public B setOnCloseListener(ButtonClickListener listener) { return setNegativeListener(listener); }
        public B setOnButtonClick(ButtonClickListener listener) { return setNegativeListener(listener); }
        public B enableNegativeButton() { dialog.negativeVisible = true; return (B) this; }
        public B hideCloseButton() { dialog.negativeVisible = false; return (B) this; }

        /** One button, the close one. */
        public B withSingleButton() { return hidePositiveButton(); }
        public B singleButton() { return hidePositiveButton(); }
        public B setSingleButton() { return hidePositiveButton(); }
        public B withTwoButtons() { dialog.negativeVisible = true; return showPositiveButton(); }
        public B setSecondaryButton() { return withTwoButtons(); }

        /** Closes the dialog after a button's click; called once it is shown, closes it now. */
        public B dismiss() {
            dialog.dismissOnClick = true;
            if (dialog.getDialog() != null) dialog.close();
            return (B) this;
        }

        public B closeOnConfirm() { dialog.dismissOnClick = true; return (B) this; }

        public AlertDialogFragment build() {
            return dialog;
        }
    }

    public static class Builder extends Base<Builder> {
        public Builder(int titleRes, int messageRes) { super(titleRes, messageRes, null, null); }
        public Builder(int titleRes, String message) { super(titleRes, 0, null, message); }
        public Builder(String title, String message) { super(0, 0, title, message); }
    }

    public static class MessageDialogBuilder extends Base<MessageDialogBuilder> {
        public MessageDialogBuilder(int titleRes, int messageRes) { super(titleRes, messageRes, null, null); }
        public MessageDialogBuilder(int titleRes, String message) { super(titleRes, 0, null, message); }
    }
}
