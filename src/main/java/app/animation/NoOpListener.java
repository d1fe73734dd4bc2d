/*
 * An end listener that takes a DragTouchHandler but ignores it, as well as every end callback.
 */
package app.animation;

import androidx.dynamicanimation.animation.DynamicAnimation;

public class NoOpListener implements DynamicAnimation.OnAnimationEndListener {
    public NoOpListener(DragTouchHandler dragTouchHandler) {}

    @Override
    public void onAnimationEnd(DynamicAnimation springAnimation,
                  boolean canceled,
                  float value,
                  float velocity) {}
}
