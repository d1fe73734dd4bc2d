/*
 * Base camera screen for capture activities: it reads the output URI and quality from the
 * launching intent and then takes one of two setups. When the device runs Lollipop or later and
 * the subclass reports layout mode 1, it hosts a fragment built by CaptureFragmentFactory.
 * Otherwise it shows a SurfaceView with a shutter button, opens the camera in surfaceCreated,
 * sizes preview and picture by quality, and releases the camera in surfaceDestroyed. Subclasses
 * supply the layout mode and the click handling.
 */
package org.fenberex.norririx.plugins.mediacapture;

import android.app.Activity;
import android.app.Fragment;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;

import java.util.List;

import lib.sdk.core.plugins.capture.CaptureFragmentFactory;
import app.norririx.web.LayoutResources;
import app.norririx.web.ResourceIds2;

public abstract class CaptureBaseActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener {
    public ImageButton shutterButton;
    public SurfaceHolder surfaceHolder;
    public Camera camera;
    public Uri outputUri;
    public String quality;
    public List<Camera.Size> videoSizes;
    public List<Camera.Size> previewSizes;

    public ImageButton getShutterButton() {
        return shutterButton;
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * Picks by index: "high" takes the first entry, "medium" the middle and anything else the
     * last; with 5 sizes that is index 0, 2 or 4. quality must be non-null and the list non-empty,
     * or this throws.
     */
    public final Camera.Size chooseSize(List<Camera.Size> supportedSizes) {

        Camera.Size size;

        if (quality.equals("high")) {
            size = supportedSizes.get(0);
        } else if (quality.equals("medium")) {
            int mediumIndex=supportedSizes.size()/2;
            size=supportedSizes.get(mediumIndex);
        } else {// low
            size = supportedSizes.get(supportedSizes.size()-1);
        }
        return size;
    }

    public Camera.Size getPreviewSize() {
        return chooseSize(previewSizes);
    }

    public Camera.Size getPictureSize(List<Camera.Size> supportedSizes) {
        return chooseSize(supportedSizes);
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public String getQuality() {
        return quality;
    }

    public SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    /**
     * getSupportedVideoSizes returns null when the device has no separate video sizes, and
     * videoSizes stays null below Honeycomb; both cases fall back to the preview sizes.
     */
    public Camera.Size getVideoSize() {
        return videoSizes != null ? chooseSize(videoSizes) : getPreviewSize();
    }

    public abstract int getLayoutMode();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        outputUri = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        quality = getIntent().getStringExtra("EXTRA_QUALITY");

        // In the fragment branch shutterButton and surfaceHolder stay null, so a mode-1 subclass
        // must not use them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getLayoutMode() == 1) {
            setContentView(LayoutResources.activity_camera);

            // On recreation the fragment manager restores the existing fragment, so a second one
            // is added only on first creation.
            if (savedInstanceState == null) {
                Bundle arguments = new Bundle();
                arguments.putParcelable("uri", outputUri);
                arguments.putString("quality", quality);
                Fragment fragment = CaptureFragmentFactory.create();
                fragment.setArguments(arguments);
                getFragmentManager().beginTransaction()
                    .replace(ResourceIds2.camera_container, fragment)
                    .commit();
            }
        }
        else {
            setContentView(LayoutResources.dma_capture_base_activity);

            shutterButton = (ImageButton) findViewById(ResourceIds2.dma_capture_base_activity_button);
            shutterButton.setOnClickListener(this);

            surfaceHolder = ((SurfaceView) findViewById(ResourceIds2.dma_capture_base_activity_surface_view)).getHolder();
            surfaceHolder.addCallback(this);
            // Push buffers are needed for a camera preview on old Android versions; newer versions
            // ignore this setting.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }
    @Override
    public void surfaceChanged(final SurfaceHolder serfaceHolder, int format, int width, int height) {
        // Uses the field rather than the parameter; if the camera failed to open, the
        // NullPointerException is swallowed by the catch blocks.
        if (surfaceHolder.getSurface() == null) {
            return;
        }
        try {
            camera.stopPreview();
        }
        catch (Exception ignore){}
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        }
        catch (Exception ignore) {}
    }
    @SuppressWarnings("deprecation")
    @Override
    public void surfaceCreated(final SurfaceHolder serfaceHolder) {
        try {
            // Camera.open returns null when there is no back-facing camera; setDisplayOrientation
            // then throws a NullPointerException, which is caught here and leaves camera null.
            camera = Camera.open();
            camera.setDisplayOrientation(90);
        }
        catch (RuntimeException ignore){
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        previewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedSizes = parameters.getSupportedPictureSizes();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            videoSizes = parameters.getSupportedVideoSizes();
        }

        Camera.Size previewSize = getPreviewSize();
        Camera.Size pictureSize = getPictureSize(supportedSizes);

        parameters.setPreviewSize(previewSize.width, previewSize.height);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        // getRotation gives 0 here; subclasses can override it to set the JPEG rotation.
        parameters.setRotation(getRotation());
        camera.setParameters(parameters);

        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        }
        catch(Exception ignore){}
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        // the camera may have failed to open in surfaceCreated
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        // Cleared so a later surfaceCreated opens the camera again.
        camera = null;
    }

    public int getRotation() {
        return 0;
    }
}
