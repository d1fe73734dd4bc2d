// Stand-in for the minified name d.s.a.a.a: androidx.interpolator.view.animation.FastOutSlowInInterpolator.
package d.s.a.a;

public class a extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
