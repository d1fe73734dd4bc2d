// Stand-in for the minified name i.b.d_2: dagger.internal.Factory.
package i.b;

public interface d_2<T> extends dagger.internal.Factory<T> {
}
