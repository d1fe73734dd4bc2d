// Stand-in for the minified name n.x.c.o_2: kotlin.jvm.functions.Function3, whose invoke implementers write as n.
package n.x.c;

public interface o_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object n(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return n(p1, p2, p3);
    }
}
