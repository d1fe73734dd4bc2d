/*
 * Ad container whose action button and ad area both open VasControllerActivity for a result when a
 * network is available. The ad id, plus the ad and its analytics as strings, go in the intent;
 * without a network a non-cancelable message dialog is shown instead. When that activity returns
 * OK or canceled, analytics are marked sent and the ad exits. Loading the ad image also replaces
 * the action button label with the pre-subscription text when one exists.
 */
package dorlaza.iu.com.amlibrary.activities;

import dorlaza.iu.com.amlibrary.activities.fragment.VideoPlayerFragment;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.vas.VasControllerActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.resources.drawables.StringResources;
import app.util2.AppHelper;
import ad.dispatch.AdManager;

public class VasAdContainerActivity extends AdContainerActivity {
	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data ) {
		super.onActivityResult( requestCode, resultCode, data );
		// The request code is not checked, so any child result of OK or canceled closes the ad;
		// other result codes leave it open.
		if ( resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED ) {
			isAnalyticsSent = true;
			exitAd();
		}
	}

	@Override
	public void onAction( View v ) {
		// Display time and the clicked flag are recorded before the network check, so an offline
		// tap still counts as a click.
		recordDisplayTime();
		adAnalytics.setClicked( true );
		AdManager.cancelNotification( this, ad );
		if ( ad.isContainsVideo() ) {
			VideoPlayerFragment videoFragment = this.videoFragment;
			if ( videoFragment != null ) {
				videoFragment.trackVideo();
			}
		}
		if ( AppHelper.isInternetAvailable( this ) ) {
			Intent intent = new Intent( this, VasControllerActivity.class );
			intent.putExtra( "ADID", ad.getId() );
			intent.putExtra( "adObjString", ad.toString() );
			intent.putExtra( "analyticsObjString", adAnalytics.toString() );
			// 1909 is the request code for this launch; onActivityResult does not test it.
			startActivityForResult( intent, 1909 );
			isSkipped = true;
		} else {
			String message = getString( StringResources.no_network_message );
			String ok = getResources().getString( StringResources.button_ok );
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				public void onClick( DialogInterface dialog, int id ) {
					dialog.cancel();
				}
			};
			AlertDialog.Builder builder = new AlertDialog.Builder( VasAdContainerActivity.this );
			builder.setMessage( message );
			builder.setPositiveButton( ok, listener );
			builder.setCancelable( false );
			Dialog dialog = builder.create();
			dialog.setCancelable( false );
			dialog.show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void loadAdImage( Ad ad ) {
		super.loadAdImage( ad );
		// Both the VAS info and its text must be non-null; otherwise the label set by
		// super.loadAdImage is kept.
		if ( ad.getVasInfo() != null && ad.getVasInfo().getPreSubscriptionActionText() != null ) {
			String actionText = ad.getVasInfo().getPreSubscriptionActionText();
			actionButton.setText( actionText );
		}
	}

	@Override
	public void setupClickListeners() {
		// Super runs first, then both listeners are replaced so that taps on the action button and
		// the ad area both go to onAction.
		super.setupClickListeners();
		actionButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				onAction( v );
			}
		} );
		adSetContainer.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				onAction( v );
			}
		} );
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
