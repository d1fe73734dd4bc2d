/*
 * Shows a full-screen translucent confirmation dialog whose background is a blurred snapshot of
 * the source activity or, failing that, of the source fragment. Confirming pops a fragment through
 * FragmentNavigator and dismisses the dialog one second later from the main thread; cancelling
 * only dismisses it. While the dialog is started it posts ActivityForegroundChangeEvent(false),
 * and on stop it posts true, so listeners on the default EventBus see the app as not in the
 * foreground while the dialog is visible.
 */
package com.accenture.meutim.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;

import com.accenture.valrobex.activities.ActivityForegroundChangeEvent;

import de.greenrobot.event.EventBus;

import app.valrobex.ui.FragmentNavigator;
import app.util.BlurHelper;
import androidx.fragment.app.DialogFragment;

public class ExitDataChangeDialog extends DialogFragment {
    //region BUTTONS AND FIELDS

    @Bind(R.id.btn_confirm)
    public Button btYes;
    @Bind(R.id.btn_cancel)
    public Button btCancel;
    /**
     * Callers set this field directly because it has no setter. When both sources are set,
     * sourceActivity wins and sourceFragment is ignored for the blur.
     */
    public Activity sourceActivity;
    public Fragment sourceFragment;

    //endregion

    //region LIFECYCLE

    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.data_change_layout);

        RelativeLayout dialogFather = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_father);

        // Any exception or OutOfMemoryError while blurring is printed and swallowed, so the dialog
        // still opens without the blurred background. With neither source set, nothing is blurred.
        try {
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
        } catch (OutOfMemoryError | Exception Ex) {
            Ex.printStackTrace();
        }

        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        // This class never calls ButterKnife.bind, so the @Bind fields are filled here from the
        // dialog's own content view.
        btYes = (Button) dialog.findViewById(R.id.btn_confirm);
        btCancel = (Button) dialog.findViewById(R.id.btn_cancel);

        btYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.popFragment(getActivity(), getId());
                // The dialog is dismissed on the main thread 1000 ms after the pop, timed on a
                // separate thread. If that thread is interrupted, the dismissal is skipped.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // This runs on the main thread when the post fires, and the
                                    // fragment may have been removed during the one-second wait.
                                    // dismissAllowingStateLoss also avoids failing if state was
                                    // already saved.
                                    if (ExitDataChangeDialog.this.isAdded()) {
                                        ExitDataChangeDialog.this.dismissAllowingStateLoss();
                                    }
                                }
                            });

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the Dialog object directly; no navigation happens on cancel.
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop below: each start posts false and each stop posts true.
        EventBus.getDefault().post(new ActivityForegroundChangeEvent(false));
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().post(new ActivityForegroundChangeEvent(true));
    }

    //endregion

    //region SETTERS

    public void setSourceFragment(Fragment newValue) {
        sourceFragment = newValue;
    }

    //endregion
}
