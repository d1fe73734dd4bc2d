package org.fenberex.norririx.plugins.mediacapture;

import android.hardware.Camera;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The capture plugin's photo screen: the camera preview on the base screen's surface; the shutter takes a picture,
 * which is written to the output address, and the screen closes with RESULT_OK (RESULT_CANCELED when it could not be
 * written).
 */
public class CaptureImageActivity extends CaptureBaseActivity {

    @Override
    public int getLayoutMode() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (camera == null) {
            return;
        }
        shutterButton.setEnabled(false);
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                try (OutputStream out = outputUri != null ? getContentResolver().openOutputStream(outputUri) : null) {
                    if (out == null) {
                        setResult(RESULT_CANCELED);
                    } else {
                        out.write(data);
                        setResult(RESULT_OK);
                    }
                } catch (IOException e) {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        });
    }
}
