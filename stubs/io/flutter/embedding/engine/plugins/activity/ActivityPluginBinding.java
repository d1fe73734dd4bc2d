// Stand-in for the Flutter embedding's io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding (not served).
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();
}
