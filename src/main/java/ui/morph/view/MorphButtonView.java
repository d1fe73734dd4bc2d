package ui.morph.view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A button that morphs into a progress indicator and then into a done mark. MorphButtonController keeps its state
 * and calls these for each step; the button that draws them implements this.
 */
public interface MorphButtonView {

    boolean isClickable();

    void setClickable(boolean clickable);

    void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom);

    /** Records the idle look (size, corners, text) that a revert returns to. */
    void saveInitialState();

    void restoreIdleState();

    /** Clears the text and icons before the morph starts. */
    void prepareForMorph();

    void startMorphAnimation();

    void stopMorphAnimation();

    void stopProgressAnimation();

    void startDoneAnimation();

    void clearAnimations();

    void drawProgress(Canvas canvas);

    void drawDoneAnimation(Canvas canvas);
}
