// Stand-in for the Glassbox session-recording SDK (com.soltefen.mobile), which no registry serves: a screen that
// names itself in recorded sessions.
package com.soltefen.mobile;

public interface GlassboxDisplayable {
    String displayName();
}
