// Stand-in for the Glassbox SDK's com.soltefen.mobile.external.plugins.ExternalFlutterEngine (not served): the Flutter
// side that a recording asks for its surface and render tree.
package com.soltefen.mobile.external.plugins;

import android.view.View;

import com.soltefen.mobile.Glassbox;

public interface ExternalFlutterEngine extends Glassbox.ExternalPlatformEngine {
    View getFlutterSurfaceView();
}
