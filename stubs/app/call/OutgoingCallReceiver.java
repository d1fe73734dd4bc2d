// Stand-in for NorriRix's OutgoingCallReceiver (another maker's SDK; not in the tree): the call receiver for calls the
// user places. It reads the dialled number, takes the company entry's outgoing page, and opens NorriRix's profile
// screen with the interception's extras.
package app.call;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import org.fenberex.norririx.activities.LoadProfileActivity;
import org.fenberex.norririx.phone.PhoneManager;

import app.company.profile.CompanyContactEntry;

public class OutgoingCallReceiver extends AbstractCallReceiver {
    public OutgoingCallReceiver(PhoneManager phoneManager) {
        super(phoneManager, "OutgoingCallReceiver");
    }

    @Override
    public String getPhoneNumberFromIntent(Intent intent) {
        return intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
    }

    @Override
    public String getWorkingUrl(CompanyContactEntry contact) {
        return contact.getOutgoing();
    }

    @Override
    public int getCallStateType() {
        return TelephonyManager.CALL_STATE_OFFHOOK;
    }

    @Override
    public boolean isProcessableState(CompanyContactEntry contact) {
        return true;
    }

    @Override
    public void handleInterceptMessage(Message msg, Handler handler) {
        Context context = (Context) msg.obj;
        Intent intent = new Intent(context, LoadProfileActivity.class).putExtras(msg.getData());
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public boolean handleCallEvent() {
        return false;
    }
}
