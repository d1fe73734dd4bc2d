// Stand-in for NorriRix's Actor (another maker's SDK; not in the tree): runs the tasks handed to it one after another
// on its own thread, now or after a delay, for the NorriRix application it works for; a part the application injects
// (a plugin's Actor field gets one of its own); on creation the application fills in the parts it holds.
package org.fenberex.norririx.util;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.InjectingRef;

public class Actor implements Injectable {
    /** The NorriRix application: the context given when it is one, else the one the host defined. */
    public final BaseApplication application;
    private final ScheduledExecutorService executor;
    private final String name;

    public Actor(Context context) {
        this(context, "Actor");
    }

    public Actor(Context context, final String name) {
        this.name = name;
        application = context instanceof BaseApplication ? (BaseApplication) context : InjectingRef.getApplicationInstance(context);
        executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
        // as NorriRix's other injectable parts (AppAware): the application fills in the parts it holds
        if (application != null) {
            application.inject(this);
        }
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void executeDelayed(Runnable task, long delay, TimeUnit unit) {
        executor.schedule(task, delay, unit);
    }

    public void logError(Throwable error) {
        BaseApplication.logError(error);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void destroy() {
        executor.shutdown();
    }
}
