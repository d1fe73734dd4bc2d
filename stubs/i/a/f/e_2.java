// Stand-in for the minified name i.a.f.e_2: dagger.android.support.DaggerFragment.
package i.a.f;

public abstract class e_2 extends dagger.android.support.DaggerFragment {
}
