// Stand-in for the minified name l.g.d.a: io.reactivex.flowables.ConnectableFlowable (RxJava 2; l.g.b = disposables,
// l.g.e = functions, l.g.g = observers, l.g.j = schedulers), the streams that app/transport/component's generated wiring
// passes along. It hands on to a served ConnectableFlowable.
package l.g.d;

import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscriber;

public class a<T> extends ConnectableFlowable<T> {
    private final ConnectableFlowable<T> source;

    public a(ConnectableFlowable<T> source) {
        this.source = source;
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        source.connect(connection);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
