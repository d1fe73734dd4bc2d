/*
 * Base RecyclerView row holder that queues timed messages on the shared SnackbarQueue. It borrows
 * the host activity's snackbar view the first time a message is shown.
 */
package app.home.usagecard;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.uicomponent.SnackbarView;

import app.valrobex.ui.SnackbarMessage2;
import app.valrobex.ui.SnackbarQueue;

public abstract class BaseSnackbarHolder extends RecyclerView.ViewHolder {

    public SnackbarQueue snackbarManager;
    public SnackbarView  snackbarView;

    public BaseSnackbarHolder(View itemView) {
        super(itemView);
        snackbarManager = SnackbarQueue.getInstance();
    }

    public void showSnackbar(Context context, String message, int type) {
        // The view is looked up once and then cached. The context must be a MainActivity, and with
        // a null context and no cached view the message is queued with a null view.
        if (snackbarView == null && context != null) {
            snackbarView = ((MainActivity) context).getSnackbarView();
        }
        // Each message is queued with a duration of 4000 milliseconds.
        SnackbarMessage2 snackbarMessage = new SnackbarMessage2(message, type, 4000L);
        snackbarManager.enqueue(snackbarView, snackbarMessage);
    }
}
