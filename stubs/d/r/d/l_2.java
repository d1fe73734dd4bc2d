// Stand-in for the minified name d.r.d.l_2: androidx.fragment.app.DialogFragment.
package d.r.d;

public class l_2 extends androidx.fragment.app.DialogFragment {
}
