package org.fenberex.norririx.activities;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.app.NorriRixComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The address book's NorriRix row opens the profile it names; a profile not known here opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class ShowAddressBookInfoActivityTest {
    @Test
    public void anUnknownProfileOpensNothingAndTheScreenCloses() throws Exception {
        InjectingRef.defineApplication(RuntimeEnvironment.getApplication(), NorriRixComponent.class);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://profiles.example/acme"));

        ShowAddressBookInfoActivity activity = Robolectric.buildActivity(ShowAddressBookInfoActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
