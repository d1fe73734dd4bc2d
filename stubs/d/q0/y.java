// Stand-in for the minified name d.q0.y: androidx.work.WorkManager (i = getInstance, l = initialize,
// b = cancelAllWorkByTag, d = enqueue, f = enqueueUniquePeriodicWork, k = getWorkInfosByTag); hands on to WorkManager.
package d.q0;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class y {
    private final WorkManager manager;

    private y(WorkManager manager) {
        this.manager = manager;
    }

    @SuppressWarnings("deprecation")
    public static y i() {
        return new y(WorkManager.getInstance());
    }

    public static void l(Context context, b configuration) {
        WorkManager.initialize(context, configuration.real);
    }

    public void b(String tag) {
        manager.cancelAllWorkByTag(tag);
    }

    public void d(p_2 request) {
        manager.enqueue(request.real);
    }

    public void f(String uniqueWorkName, f_2 policy, s_2 request) {
        manager.enqueueUniquePeriodicWork(uniqueWorkName, policy.policy, request.real);
    }

    public Future<List<x>> k(String tag) {
        final ListenableFuture<List<WorkInfo>> infos = manager.getWorkInfosByTag(tag);
        return new Future<List<x>>() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return infos.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return infos.isCancelled();
            }

            @Override
            public boolean isDone() {
                return infos.isDone();
            }

            @Override
            public List<x> get() throws InterruptedException, ExecutionException {
                return wrap(infos.get());
            }

            @Override
            public List<x> get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return wrap(infos.get(timeout, unit));
            }
        };
    }

    private static List<x> wrap(List<WorkInfo> infos) {
        List<x> result = new ArrayList<>();
        for (WorkInfo info : infos) {
            result.add(new x(info));
        }
        return result;
    }
}
