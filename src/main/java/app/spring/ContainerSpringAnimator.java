package app.spring;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * The springs that bring the dragged ad container back to its place (its translation back to 0) when it is let go
 * away from the trash.
 */
public class ContainerSpringAnimator {
    public final SpringAnimation springX, springY;

    public ContainerSpringAnimator(Activity activity, RelativeLayout container) {
        springX = new SpringAnimation(container, DynamicAnimation.TRANSLATION_X).setSpring(new SpringForce(0f).setStiffness(200f).setDampingRatio(1f));
        springY = new SpringAnimation(container, DynamicAnimation.TRANSLATION_Y).setSpring(new SpringForce(0f).setStiffness(200f).setDampingRatio(1f));
    }
}
