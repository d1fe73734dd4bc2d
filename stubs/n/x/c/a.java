// Stand-in for the minified name n.x.c.a: kotlin.jvm.functions.Function0.
package n.x.c;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
