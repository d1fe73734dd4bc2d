package org.fenberex.norririx.app;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** NorriRix's storage subsystem makes its data folders once the external storage is mounted. */
@RunWith(RobolectricTestRunner.class)
public class ExternalStorageManagerTest {
    @Test
    public void aMountedStorageGetsTheDataAndInfoFolders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication app = InjectingRef.defineApplication(context, NorriRixComponent.class);
        ExternalStorageManager storage = app.get(ExternalStorageManager.class);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        storage.onReceive(null, null, new Intent(Intent.ACTION_MEDIA_MOUNTED));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "NorriRix/.info").isDirectory());
    }
}
