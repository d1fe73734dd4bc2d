// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.VisibilityFlags (not served): whether a view's content is
// masked in the recording (sensitive) or shown although masking would apply (unmasked).
package com.soltefen.mobile;

public final class VisibilityFlags {
    private final boolean sensitive;
    private final boolean unmasked;

    public VisibilityFlags(boolean sensitive, boolean unmasked) {
        this.sensitive = sensitive;
        this.unmasked = unmasked;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    public boolean isUnmasked() {
        return unmasked;
    }
}
