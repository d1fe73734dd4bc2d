// Stand-in for the minified name d.b0.d.g_2: androidx.recyclerview.widget.DefaultItemAnimator.
package d.b0.d;

public class g_2 extends androidx.recyclerview.widget.DefaultItemAnimator {
}
