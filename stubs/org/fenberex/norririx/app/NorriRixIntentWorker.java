// Stand-in for NorriRix's NorriRixIntentWorker (another maker's SDK; not in the tree): the job that carries a whole
// intent (its action, data, type and package saved as "intent_*" data) to the subsystem named by the job's action.
package org.fenberex.norririx.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

public class NorriRixIntentWorker extends NorriRixWorker {
    public NorriRixIntentWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected Intent buildIntent(Data data) {
        Intent intent = super.buildIntent(data);
        intent.setAction(data.getString("intent_action"));
        String uri = data.getString("intent_data");
        String type = data.getString("intent_type");
        if (uri != null) {
            intent.setDataAndType(Uri.parse(uri), type);
        } else if (type != null) {
            intent.setType(type);
        }
        intent.setPackage(data.getString("intent_package"));
        return intent;
    }
}
