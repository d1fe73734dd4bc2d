// Stand-in for the minified name d.b0.d.r_2: androidx.recyclerview.widget.PagerSnapHelper.
package d.b0.d;

public class r_2 extends androidx.recyclerview.widget.PagerSnapHelper {
}
