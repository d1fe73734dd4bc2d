// Stand-in for the request manager of a shared core library that is not in the tree: one per process,
// it keeps the requests handed to it (as RxJava disposables) and cancels or releases them at logout.
package app.shared.core.service.request;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class RequestManager {
    private static RequestManager instance;
    private CompositeDisposable requests = new CompositeDisposable();

    private RequestManager() {
    }

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void add(Disposable request) {
        requests.add(request);
    }

    public void cancelRequests() {
        requests.clear();
    }

    public void release() {
        requests.dispose();
        requests = new CompositeDisposable();
    }
}
