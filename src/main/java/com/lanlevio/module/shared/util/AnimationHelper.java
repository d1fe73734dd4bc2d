package com.lanlevio.module.shared.util;

import android.view.View;

/**
 * Small view animations of the settings screens: an arrow turning between two angles.
 */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    /** Turns the view from fromDegrees to toDegrees in durationMillis, and leaves it there. */
    public static void rotate(View view, long durationMillis, float fromDegrees, float toDegrees) {
        view.animate().cancel();
        view.setRotation(fromDegrees);
        view.animate().rotation(toDegrees).setDuration(durationMillis).start();
    }
}
