// Stand-in for the minified name i.a.f.c_2: dagger.android.support.DaggerDialogFragment.
package i.a.f;

public abstract class c_2 extends dagger.android.support.DaggerDialogFragment {
}
