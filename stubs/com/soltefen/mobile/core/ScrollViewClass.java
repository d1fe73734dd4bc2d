// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.core.ScrollViewClass (not served): view classes that the
// SDK knows by name (they need not be on the class path).
package com.soltefen.mobile.core;

public enum ScrollViewClass {
    FLUTTER_VIEW("io.flutter.embedding.android.FlutterView");

    private final String className;

    ScrollViewClass(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
