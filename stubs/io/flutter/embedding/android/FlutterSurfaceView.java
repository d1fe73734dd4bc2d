// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterSurfaceView (not served): the surface that
// Flutter renders into, a plain SurfaceView here.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class FlutterSurfaceView extends SurfaceView {
    public FlutterSurfaceView(Context context) {
        super(context);
    }

    public FlutterSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
