package app.valrobex.ui;

import com.accenture.meutim.uicomponent.SnackbarView;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * The app's one queue of snackbar alerts: a SnackbarView shows one alert at a time, so the alerts
 * enqueued for a view wait until the one it shows is dismissed.
 */
public final class SnackbarQueue {

    private static SnackbarQueue instance;

    private final Map<SnackbarView, Queue<SnackbarMessage2>> waiting = new HashMap<>();
    private final Map<SnackbarView, Boolean> showing = new HashMap<>();

    private SnackbarQueue() {
    }

    public static synchronized SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    /** A null view (no host snackbar yet) drops the message. */
    public synchronized void enqueue(SnackbarView view, SnackbarMessage2 message) {
        if (view == null || message == null) {
            return;
        }
        Queue<SnackbarMessage2> queue = waiting.get(view);
        if (queue == null) {
            queue = new ArrayDeque<>();
            waiting.put(view, queue);
        }
        queue.add(message);
        if (!Boolean.TRUE.equals(showing.get(view))) {
            showNext(view);
        }
    }

    /** The view has taken its alert and shows it. */
    public synchronized void onSnackbarDetached(SnackbarView view) {
        showing.put(view, Boolean.TRUE);
    }

    /** The view's alert is gone: the next one waiting for it shows. */
    public synchronized void onMessageDismissed(SnackbarView view) {
        showing.put(view, Boolean.FALSE);
        showNext(view);
    }

    private void showNext(SnackbarView view) {
        Queue<SnackbarMessage2> queue = waiting.get(view);
        SnackbarMessage2 next = queue == null ? null : queue.poll();
        if (next == null) {
            waiting.remove(view);
            showing.remove(view);
            return;
        }
        view.openAlert(next);
    }
}
