// Stand-in for the Flutter embedding's io.flutter.plugin.common.BinaryMessenger (the Flutter embedding is not served by
// Maven Central and no Dart code runs here): carries the method channels' handlers by channel name.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Hands a call from the Dart side to the channel's handler; false when no handler is set. */
    boolean deliver(String channel, MethodCall call, MethodChannel.Result result);
}
