// Stand-in for the minified name l.g.a.b.a: io.reactivex.android.schedulers.AndroidSchedulers (a = mainThread).
package l.g.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
