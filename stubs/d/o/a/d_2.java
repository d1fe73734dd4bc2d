// Stand-in for the minified name d.o.a.d_2: androidx.dynamicanimation.animation.SpringAnimation (r = setSpring);
// hands on to one.
package d.o.a;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

public class d_2 extends b {
    private final SpringAnimation animation;

    public d_2(View view, b.r_2 property) {
        animation = new SpringAnimation(view, property.property);
    }

    @Override
    protected DynamicAnimation<?> real() {
        return animation;
    }

    public d_2 r(e_2 force) {
        animation.setSpring(force.force);
        return this;
    }
}
