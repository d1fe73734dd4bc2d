// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the core's message screen; the intent that it gives dismisses the message's notification.
package com.cydalor.axmobility.android.activities;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MessageNotificationActivity extends Activity {
    private static final String EXTRA_NOTIFICATION_ID = "notification_id";

    public static PendingIntent getDismissIntent(int notificationId, Context context) {
        Intent intent = new Intent(context, MessageNotificationActivity.class)
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(getIntent().getIntExtra(EXTRA_NOTIFICATION_ID, 0));
        finish();
    }
}
