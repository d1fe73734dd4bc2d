// Stand-in for the minified name l.g.j.a: io.reactivex.schedulers.Schedulers (RxJava 2; b = io).
package l.g.j;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {
    private a() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
