// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the receiver of the exact alarm that Precise sets; it runs the session for the alarm's event.
package com.cydalor.axmobility.android.taskmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydalor.axmobility.android.AxMobility;
import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.type.TR69Event;

import java.util.UUID;

public class PreciseTask extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String taskId = intent.getStringExtra("taskId");
        new AxMobility.Cycle.Builder()
                .withTag(intent.getStringExtra("tag"))
                .withTaskId(taskId == null ? UUID.randomUUID() : UUID.fromString(taskId))
                .withTR69Event(TR69Event.values()[intent.getIntExtra("event", TR69Event.BOOT.getValue())])
                .withValues((Datamodel.Values) intent.getSerializableExtra("values"))
                .build(TaskType.PRECISE)
                .run(context);
    }
}
