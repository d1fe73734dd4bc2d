// Stand-in for the minified name i.a.b: dagger.android.AndroidInjector, with its nested Factory as b.a.
package i.a;

public interface b<T> extends dagger.android.AndroidInjector<T> {
    interface a<T> extends dagger.android.AndroidInjector.Factory<T> {
    }
}
