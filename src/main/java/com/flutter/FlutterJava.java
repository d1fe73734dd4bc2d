package com.flutter;

import android.content.Context;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * The Java side's way into the app's Flutter screens: the engine kept warm in FlutterEngineCache
 * under "flutter_engine", the route the Flutter screen opens on, and messages (logs) to the Dart
 * side on the app's channel.
 */
public class FlutterJava {

    private static final String ENGINE_ID = "flutter_engine";
    private static final String CHANNEL = "my-channel";

    private static String pendingRoute;
    private static Map<String, Object> pendingArgs;

    /** Creates the engine once for the id, started on the route. */
    public void warmUpEngine(Context context, String initialRoute, String engineId) {
        if (FlutterEngineCache.getInstance().contains(engineId)) {
            return;
        }
        FlutterEngine engine = new FlutterEngine(context.getApplicationContext());
        engine.getNavigationChannel().pushRoute(initialRoute);
        FlutterEngineCache.getInstance().put(engineId, engine);
    }

    public static void init(Context context) {
        prepare(context);
    }

    public static void prepare(Context context) {
        new FlutterJava().warmUpEngine(context, "/splash", ENGINE_ID);
    }

    /** The route (and its arguments) that the next Flutter screen opens on. */
    public static void setPendingRoute(String route, Map<String, Object> args) {
        pendingRoute = route;
        pendingArgs = args;
    }

    /** The intent builder of the Flutter screen on the engine, which is sent to the route. */
    public static FlutterActivity.CachedEngineIntentBuilder buildRoute(Context context, String engineId, String route) {
        new FlutterJava().warmUpEngine(context, route, engineId);
        FlutterEngine engine = FlutterEngineCache.getInstance().get(engineId);
        String target = pendingRoute != null ? pendingRoute : route;
        engine.getNavigationChannel().pushRoute(target);
        if (pendingArgs != null) {
            Map<String, Object> envelope = new java.util.HashMap<>();
            envelope.put("route", target);
            envelope.put("args", pendingArgs);
            new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), CHANNEL).invokeMethod("route", envelope);
        }
        pendingRoute = null;
        pendingArgs = null;
        return FlutterActivity.withCachedEngine(engineId);
    }

    /** Sends logs to the Dart side; nothing happens while no engine is warm. */
    public static void p(Map<String, Object> logs) {
        FlutterEngine engine = FlutterEngineCache.getInstance().get(ENGINE_ID);
        if (engine != null) {
            new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), CHANNEL).invokeMethod("log", logs);
        }
    }
}
