// Stand-in for the Glassbox SDK's com.soltefen.mobile.GlassboxDisplayable (not served): a screen that names itself for
// the session recording.
package com.soltefen.mobile;

public interface GlassboxDisplayable {
    String displayName();
}
