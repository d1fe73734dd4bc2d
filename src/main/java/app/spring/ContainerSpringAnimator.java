package app.spring;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * The springs that bring the dragged ad container back to its place (its translation back to 0) when it is let go
 * away from the trash.
 */
public class ContainerSpringAnimator {
    public final d.o.a.d_2 springX, springY;

    public ContainerSpringAnimator(Activity activity, RelativeLayout container) {
        springX = new d.o.a.d_2(container, d.o.a.b.i).r(new d.o.a.e_2(0f).f(200f).d(1f));
        springY = new d.o.a.d_2(container, d.o.a.b.j).r(new d.o.a.e_2(0f).f(200f).d(1f));
    }
}
