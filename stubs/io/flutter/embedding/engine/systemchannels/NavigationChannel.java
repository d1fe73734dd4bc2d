// Stand-in for the Flutter embedding's io.flutter.embedding.engine.systemchannels.NavigationChannel (not served): the
// route requests go to the Dart side, which does not run here.
package io.flutter.embedding.engine.systemchannels;

import android.util.Log;

public class NavigationChannel {
    public void popRoute() {
        Log.i("FlutterNavigation", "popRoute: no Flutter UI runs here");
    }

    public void pushRoute(String route) {
        Log.i("FlutterNavigation", "pushRoute " + route + ": no Flutter UI runs here");
    }
}
