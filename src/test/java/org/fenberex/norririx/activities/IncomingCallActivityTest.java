package org.fenberex.norririx.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.app.NorriRixComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The incoming-call screen hands the caller's number to its page and keeps the screen on while it shows. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallActivityTest {
    @Test
    public void sharesTheIncomingNumberAndHoldsTheWakeLockWhileShown() throws Exception {
        InjectingRef.defineApplication(RuntimeEnvironment.getApplication(), NorriRixComponent.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomingCallActivity.class)
                .putExtra("contact_point", "+5511987654321")
                .putExtra("url", "https://profiles.example/acme");
        ActivityController<IncomingCallActivity> controller = Robolectric.buildActivity(IncomingCallActivity.class, intent).setup();
        IncomingCallActivity activity = controller.get();

        assertEquals("+5511987654321", activity.sharedProps.props.getString("incomingNumber"));
        assertTrue(activity.wakeLock.isHeld());
        controller.pause().stop();
        assertFalse(activity.wakeLock.isHeld());
    }
}
