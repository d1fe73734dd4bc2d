// Stand-in for the minified name d.o.a.b: androidx.dynamicanimation.animation.DynamicAnimation, as the base of the
// SpringAnimation stand-in d_2 (b = addEndListener, c = cancel, k = start), with its ViewProperty (r_2; i =
// TRANSLATION_X, j = TRANSLATION_Y, d_4 = SCALE_X, e = SCALE_Y) and OnAnimationEndListener (p_2, a = onAnimationEnd).
package d.o.a;

import androidx.dynamicanimation.animation.DynamicAnimation;

public abstract class b {
    public static final r_2 i = new r_2(DynamicAnimation.TRANSLATION_X);
    public static final r_2 j = new r_2(DynamicAnimation.TRANSLATION_Y);
    public static final r_2 d_4 = new r_2(DynamicAnimation.SCALE_X);
    public static final r_2 e = new r_2(DynamicAnimation.SCALE_Y);

    /** The animation that this stands for. */
    protected abstract DynamicAnimation<?> real();

    public b b(final p_2 listener) {
        real().addEndListener((animation, canceled, value, velocity) -> listener.a(this, canceled, value, velocity));
        return this;
    }

    public void c() {
        real().cancel();
    }

    public void k() {
        real().start();
    }

    public interface p_2 {
        void a(b animation, boolean canceled, float value, float velocity);
    }

    public static final class r_2 {
        final DynamicAnimation.ViewProperty property;

        r_2(DynamicAnimation.ViewProperty property) {
            this.property = property;
        }
    }
}
