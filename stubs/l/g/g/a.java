// Stand-in for the minified name l.g.g.a: io.reactivex.observers.DisposableObserver (RxJava 2).
package l.g.g;

public abstract class a<T> extends io.reactivex.observers.DisposableObserver<T> {
}
