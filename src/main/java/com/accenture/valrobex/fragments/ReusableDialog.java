/*
 * Shows a full-screen translucent dialog over a blurred snapshot of the screen behind it, with the
 * image, title, HTML message and optional yes button taken from its arguments bundle. Button
 * presses go to two optional listeners: the target fragment, cast to DialogActionListener on
 * attach, and a DialogListener set from outside. setActivity or setFragment must be called before
 * the view is created, or no blur is applied. While started, the dialog posts
 * ActivityForegroundChangeEvent(false) on the default event bus, and it posts true again on stop.
 */
package com.accenture.valrobex.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.ActivityForegroundChangeEvent;

import de.greenrobot.event.EventBus;

import app.util.BlurHelper;

@Deprecated
public class ReusableDialog extends DialogFragment {

    /**
     * The target fragment implements this; onConfirm receives the status field, 0 for a normal
     * dialog and 1 for a reactivation dialog.
     */
    public interface DialogActionListener{
        void onConfirm(int status);
        void onClose();
    }

    /** A screen that closes itself when the dialog closes (set with setDialogListener). */
    public interface DialogListener {
        void closeScreen();
        void onDialogResult(int imageResource);
        void onDialogConfirm();
        void onDialogCancel();
    }

    @Bind(R.id.dialog_close) public Button btClose;
    @Bind(R.id.dialog_yes) public Button btnYes;
    public DialogActionListener listener;
    public DialogListener dialogListener;
    public Activity activity;
    public Fragment fragment;
    public int status = 0; //0 por padrao, 1 para diálogo de reativação

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try{
            // A null target casts to null, and a target that isn't a DialogActionListener is
            // caught here with listener left as it was, so the buttons may report to no one.
            listener = (DialogActionListener) getTargetFragment();
        } catch (ClassCastException e){
            e.printStackTrace();
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        // Keeps the soft keyboard hidden whenever the dialog window takes focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        dialog.show();
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.reusable_dialog, container, false);

        ButterKnife.bind(this, root);

        // The arguments bundle must be present; missing booleans read as false, so the yes button
        // stays hidden unless showBtnYes is true.
        Bundle bundle = getArguments();
        int image = bundle.getInt("image");
        String title = bundle.getString("title");
        String message = bundle.getString("message");
        boolean isReactivationDialog = bundle.getBoolean("isReactivationDialog");
        try {
            final boolean showYesBtn = bundle.getBoolean("showBtnYes");
            if(showYesBtn) {
                setupYesButton(root);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A reactivation dialog relabels the yes button from btnYesMessage and sets status to 1,
        // which the yes button later passes to onConfirm.
        if (isReactivationDialog) {
            final String btnYesMessage = bundle.getString("btnYesMessage");
            btnYes.setText(btnYesMessage);

            status = 1;
        }

        ImageView ivImage = root.findViewById(R.id.dialog_image);
        TextView tvTitle = root.findViewById(R.id.dialog_title);
        TextView tvMessage = root.findViewById(com.appsflyer.R.id.message);

        ivImage.setImageResource( image );
        tvTitle.setText( title );
        tvMessage.setText(Html.fromHtml(message));

        // Needs activity or fragment set beforehand; with neither, the layout keeps its own
        // background.
        setBlurredBackground(root);
        bundle.getInt("status");
        btClose = (Button) root.findViewById(R.id.dialog_close);
        // The close button calls onClose on the target fragment, then closeScreen on the outer
        // screen, then dismisses; the back key reuses this path by clicking it.
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClose();
                }
                if (dialogListener != null) {
                    dialogListener.closeScreen();
                }
                dismiss();
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        // Runs on every resume so the root view takes focus again and keeps routing the back key
        // to the close button.
        attachBackKeyListener(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().post(new ActivityForegroundChangeEvent(false));
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().post(new ActivityForegroundChangeEvent(true));
    }

    /**
     * Blurs the activity when one is set, otherwise the fragment. An out-of-memory error or any
     * exception while blurring is printed, and the dialog then shows without the blurred backdrop.
     */
    public final void setBlurredBackground(View view) {
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rl_reusable_dialog_father);
        Bitmap blurredBitmap;
        try {
            if(activity != null){
                blurredBitmap = BlurHelper.blurActivity(activity);
                layout.setBackgroundDrawable(new BitmapDrawable(blurredBitmap));
            } else if (fragment != null){
                blurredBitmap = BlurHelper.blurFragment(fragment);
                layout.setBackgroundDrawable(new BitmapDrawable(blurredBitmap));
            }

        } catch (OutOfMemoryError oomer) {
            oomer.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the fragment's root view focusable and focused so it receives key events. Back on
     * key-down clicks btClose, and every key event, down or up, is consumed by returning true.
     */
    public final void attachBackKeyListener(Fragment fragment){
        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_BACK:
                                btClose.performClick();
                        }
                        return true;
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Shows the yes button and makes it report onConfirm with the current status to the target
     * fragment, then dismiss; the DialogListener gets no call on confirm.
     */
    public final void setupYesButton(View view) {
        btnYes = (Button) view.findViewById(R.id.dialog_yes);
        btnYes.setVisibility(View.VISIBLE);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.onConfirm(status);
                }
                dismiss();
            }
        });
    }
}
