// Stand-in for NorriRix's NorriRixWorker (another maker's SDK; not in the tree): the WorkManager job that
// WakeUpServiceJob schedules; it hands an intent with the job's action and data to the subsystem of that name.
package org.fenberex.norririx.app;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Map;

public class NorriRixWorker extends Worker {
    public NorriRixWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /** The intent the subsystem gets: the job's action and its input data as extras. */
    protected Intent buildIntent(Data data) {
        Intent intent = new Intent(data.getString("action"));
        for (Map.Entry<String, Object> entry : data.getKeyValueMap().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) intent.putExtra(entry.getKey(), (String) value);
            else if (value instanceof Boolean) intent.putExtra(entry.getKey(), (Boolean) value);
            else if (value instanceof Double) intent.putExtra(entry.getKey(), (Double) value);
            else if (value instanceof Integer) intent.putExtra(entry.getKey(), (Integer) value);
            else if (value instanceof Long) intent.putExtra(entry.getKey(), (Long) value);
            else if (value instanceof String[]) intent.putExtra(entry.getKey(), (String[]) value);
        }
        return intent;
    }

    @NonNull
    @Override
    public Result doWork() {
        String action = getInputData().getString("action");
        BaseApplication app = InjectingRef.getApplicationInstance(getApplicationContext());
        Subsystem subsystem = app == null || action == null ? null : app.subsystemsByName.get(action);
        if (subsystem == null) {
            return Result.failure();
        }
        subsystem.handleIntent(buildIntent(getInputData()));
        return Result.success();
    }
}
