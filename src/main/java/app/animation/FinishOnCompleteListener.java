/*
 * Finishes the drag handler's activity when a spring animation ends, including a cancelled one;
 * the isFinishing check skips a second finish call.
 */
package app.animation;

import androidx.dynamicanimation.animation.DynamicAnimation;

public class FinishOnCompleteListener implements DynamicAnimation.OnAnimationEndListener {
    public final DragTouchHandler dragHandler;

    public FinishOnCompleteListener(DragTouchHandler dragTouchHandler) {
        dragHandler = dragTouchHandler;
    }

    @Override
    public void onAnimationEnd(DynamicAnimation springAnimation,
                  boolean canceled,
                  float value,
                  float velocity) {
        if (!dragHandler.activity.isFinishing()) {
            dragHandler.activity.finish();
        }
    }
}
