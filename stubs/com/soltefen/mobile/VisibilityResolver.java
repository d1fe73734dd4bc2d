// Stand-in for the Glassbox session-recording SDK's visibility resolver (not served): whether the recording masks a view. Input
// fields are masked, and views that the app marked with Glassbox.setViewAsSensitive; a view marked with
// Glassbox.disableViewSensitivity is shown (unmasked).
package com.soltefen.mobile;

import android.view.View;
import android.widget.EditText;

public final class VisibilityResolver {
    /** The flags of the view, under a parent that is given (or null) and is itself sensitive or not. */
    public VisibilityFlags resolve(View view, View parent, boolean parentSensitive) {
        boolean unmasked = Glassbox.isSensitivityDisabled(view);
        boolean sensitive = !unmasked && (parentSensitive || Glassbox.isMarkedSensitive(view) || view instanceof EditText);
        return new VisibilityFlags(sensitive, unmasked);
    }
}
