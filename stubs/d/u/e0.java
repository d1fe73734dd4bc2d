// Stand-in for the minified name d.u.e0: androidx.lifecycle.ViewModel.
package d.u;

public abstract class e0 extends androidx.lifecycle.ViewModel {
}
