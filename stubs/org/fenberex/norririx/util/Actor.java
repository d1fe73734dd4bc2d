// Stand-in for NorriRix's Actor (another maker's SDK; not in the tree): runs the tasks handed to it one after another
// on its own thread.
package org.fenberex.norririx.util;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Actor {
    private final ExecutorService executor;

    public Actor(Context context, final String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
