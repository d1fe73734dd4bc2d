// Stand-in for the minified name l.g.b.a: io.reactivex.disposables.CompositeDisposable (RxJava 2), which is final;
// hands on to one (b = add, d = addAll, e = clear).
package l.g.b;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }

    public boolean d(Disposable... more) {
        return disposables.addAll(more);
    }

    public void e() {
        disposables.clear();
    }

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
