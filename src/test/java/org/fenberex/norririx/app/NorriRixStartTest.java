package org.fenberex.norririx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import android.Manifest;
import android.content.Intent;

import org.fenberex.norririx.activities.AskPermissionActivity;
import org.fenberex.norririx.phone.PhoneManager;
import org.fenberex.norririx.receivers.BootBroadcastReceiver;
import org.fenberex.norririx.sms.DmaVerificationBySmsProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The host app starts NorriRix as ValroBexApplication does: InjectingRef.defineApplication with NorriRixComponent. */
@RunWith(RobolectricTestRunner.class)
public class NorriRixStartTest {
    @Test
    public void defineApplicationCreatesConfiguresAndStartsTheSubsystems() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication app = InjectingRef.defineApplication(context, NorriRixComponent.class);

        assertNotNull(app);
        assertSame(app, InjectingRef.getApplicationInstance(context));
        assertTrue(app.subsystemsByName.containsKey("PhoneManager"));
        assertSame(app.get(PhoneManager.class), InjectingRef.getManager(context).get(PhoneManager.class));
        // a second definition gives the same application
        assertSame(app, InjectingRef.defineApplication(context, NorriRixComponent.class));
    }

    @Test
    public void anSmsVerifiedNumberIsKeptInE164UntilCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InjectingRef.defineApplication(context, NorriRixComponent.class);

        DmaVerificationBySmsProvider.setVerifiedNumber(context, "+55 11 98765-4321", "sig", "test");
        assertEquals("+5511987654321", DmaVerificationBySmsProvider.getVerifiedNumber(context));
        assertEquals("+5511987654321", DmaVerificationBySmsProvider.getOwnNumber(context));

        DmaVerificationBySmsProvider.clearSmsVerifiedPhoneNumber(context, true);
        assertEquals("", DmaVerificationBySmsProvider.getVerifiedNumber(context));
    }

    @Test
    public void onBootItAsksForThePhonePermissionOrReloadsTheUserData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication app = InjectingRef.defineApplication(context, NorriRixComponent.class);
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);

        new BootBroadcastReceiver().onReceive(context, boot);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AskPermissionActivity.class.getName(), started.getComponent().getClassName());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        new BootBroadcastReceiver().onReceive(context, boot);
        assertTrue(app.getSharedPreferences("UserDataManager", Context.MODE_PRIVATE).getBoolean("lastUpdateForced", false));
    }
}
