// Stand-in for NorriRix's SmsUtils (another maker's SDK; not in the tree): opens the messaging app on a text to a
// number (the locale is the page's language, not used here).
package org.fenberex.norririx.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class SmsUtils {
    private SmsUtils() {
    }

    public static void sendSMS(Context context, String to, String body, String locale) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(to)));
        intent.putExtra("sms_body", body);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
