/*
 * Shows a full-screen translucent confirm dialog, with title and HTML message taken from the
 * arguments. It can sit over a blurred image of a background activity or fragment, and it forwards
 * button taps to a ConfirmCallback taken from the target fragment. Callers must supply the title
 * and message arguments and a target fragment that implements ConfirmCallback; backgroundActivity
 * or backgroundFragment is optional. It posts an ActivityForegroundChangeEvent with false on start
 * and with true on stop.
 */
package com.accenture.meutim.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;

import com.accenture.valrobex.activities.ActivityForegroundChangeEvent;

import de.greenrobot.event.EventBus;

import app.util.BlurHelper;

public class ReusableConfirmDialog extends DialogFragment {

	public Activity backgroundActivity;
	public Fragment backgroundFragment;
	public ConfirmCallback callback;
	@Bind(R.id.btn_confirm)
	public Button btYes;
	@Bind(R.id.btn_cancel)
	public Button btCancel;

	public ReusableConfirmDialog() {
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A target that does not implement ConfirmCallback only logs the cast failure, leaving
			// callback null; a missing target also leaves it null.
			this.callback = (ConfirmCallback) getTargetFragment();
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
	}

	@Override
	public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
		final android.app.Dialog dialog;
		dialog = new android.app.Dialog(this.getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.confirm_dialog);
		RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_father);
		try {
			// The activity wins when both backgrounds are set; with neither, the layout keeps its
			// own background.
			if (backgroundActivity != null) {
				Bitmap bmp = BlurHelper.blurActivity(backgroundActivity);
				relativeLayout.setBackgroundDrawable(new BitmapDrawable(bmp));
			} else if (backgroundFragment != null) {
				Bitmap bmp = BlurHelper.blurFragment(backgroundFragment);
				relativeLayout.setBackgroundDrawable(new BitmapDrawable(bmp));
			}
		} catch (OutOfMemoryError outOfMemoryError) {
			outOfMemoryError.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (dialog.getWindow() != null) {
			dialog.getWindow()
					.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		}
		// Arguments must be present, since both strings are read from them without a null check.
		final Bundle bundle = getArguments();
		String title = bundle.getString("title");
		String message = bundle.getString("message");
		TextView titleText = (TextView) dialog.findViewById(R.id.title);
		TextView messageText = (TextView) dialog.findViewById(R.id.message);
		titleText.setText(title);
		//Fix New-Line in message
		messageText.setText(Html.fromHtml(message));
		// Looked up from the dialog's own content view, overwriting anything bound earlier.
		btYes = (Button) dialog.findViewById(R.id.btn_confirm);
		btCancel = (Button) dialog.findViewById(R.id.btn_cancel);


		btYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ReusableConfirmDialog.this.callback.onConfirm();
				// Confirm dismisses through the DialogFragment, while cancel below dismisses the
				// Dialog directly.
				dismiss();
			}
		});

		btCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ReusableConfirmDialog.this.callback.onCancel();
				dialog.dismiss();
			}
		});
		dialog.show();
		return dialog;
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

	public interface ConfirmCallback {
		void onConfirm();

		void onCancel();
	}
}
