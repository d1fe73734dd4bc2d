// Stand-in for the minified name l.g.e.d_2: io.reactivex.functions.Consumer (RxJava 2).
package l.g.e;

public interface d_2<T> extends io.reactivex.functions.Consumer<T> {
}
