package org.fenberex.norririx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.fenberex.norririx.phone.PhoneManager;
import org.fenberex.norririx.util.IntercommunicationHelper;
import org.fenberex.norririx.util.preferences.PreferencesHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Other apps update the verified number and report call events through PhoneUpdateReceiver's two actions. */
@RunWith(RobolectricTestRunner.class)
public class PhoneUpdateReceiverTest {
    @Test
    public void anUpdatedNumberBecomesTheOwnNumber() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication app = InjectingRef.defineApplication(context, NorriRixComponent.class);

        Intent update = new Intent("org.fenberex.norririx.ACTION_update_pn").putExtra("phoneNumber", "+5511987654321");
        new PhoneUpdateReceiver().onReceive(context, update);
        assertEquals("+5511987654321", app.get(PhoneManager.class).getOwnPhoneNumber());

        // an intent without an action changes nothing and does not throw
        new PhoneUpdateReceiver().onReceive(context, new Intent());
    }

    @Test
    public void aCallEventStartsTheQuietPeriodOnlyWhileIntercommunicationIsOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InjectingRef.defineApplication(context, NorriRixComponent.class);
        Intent event = new Intent(PhoneUpdateReceiver.intercommunicationAction);

        new PhoneUpdateReceiver().onReceive(context, event);
        assertFalse(IntercommunicationHelper.isInIgnoreInterceptionPeriodAfterCcEvent(context));

        new PreferencesHolder(context).putBoolean("DMA_INTERCOMMUNICATION_ENABLED", true);
        new PhoneUpdateReceiver().onReceive(context, event);
        assertTrue(IntercommunicationHelper.isInIgnoreInterceptionPeriodAfterCcEvent(context));
    }
}
