/*
 * Receives broadcasts and passes each one unchanged to the Google Analytics
 * CampaignTrackingReceiver, which does all the campaign handling.
 */
package com.accenture.meutim.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class CustomCampaignTrackingReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // A new instance is made for each broadcast, so no state is kept between broadcasts.
    CampaignTrackingReceiver campaignTrackingReceiver = new CampaignTrackingReceiver();
    campaignTrackingReceiver.onReceive(context, intent);
  }
}
