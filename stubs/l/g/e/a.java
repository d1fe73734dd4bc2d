// Stand-in for the minified name l.g.e.a: io.reactivex.functions.Action (RxJava 2).
package l.g.e;

public interface a extends io.reactivex.functions.Action {
}
