/*
 * Read hook that writes, for each CPU core, the minimum, maximum and current frequency into
 * consecutive Core. instances, then a single CPUUsage figure. Usage is the mean, over all cores,
 * of each core's current frequency as a percentage of its maximum, cut to an integer. Failures
 * inside the try become INTERNAL_ERROR with the exception text as the description.
 */
package com.cydalor.axmobility.android.hooks;

import android.util.Pair;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.utils.CpuInfo;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.Utils;
import com.cydalor.axmobility.datamodel.HookResponse;
import com.cydalor.axmobility.datamodel.ReadHook;
import com.cydalor.axmobility.datamodel.ReadHookRequest;
import com.cydalor.axmobility.datamodel.Table;
import com.cydalor.axmobility.type.CWMPResultCode;

public class XAXIROSCpuHook implements ReadHook {

    private final String objectName = "Device.DeviceInfo.X_CYDALOR-COM_CPU.";
    private String tag;

    public XAXIROSCpuHook(String tag) {
        this.tag = tag;
    }

    /***
     * This method gathers the CPU frequencies and usage.
     */
    @Override
    public HookResponse hook(ReadHookRequest hookRequest) {
        Utils.printHookInfo(this.tag, this.getClass().getSimpleName(), hookRequest);

        CWMPResultCode code = CWMPResultCode.SUCCESS;
        String description = null;
        // Read outside the try, so a failure here is not turned into an INTERNAL_ERROR response.
        int cores = CpuInfo.getNumberOfCores();

        try {
            // Shadows the field: per-core rows go under Core., while CPUUsage below uses the
            // field's bare prefix.
            String objectName = this.objectName + "Core.";
            double sum = 0;
            Table currentInstance = Datamodel.getObjectInstance(objectName);
            for (int i = 0; i < cores; i++) {
                Pair<Long, Long> minAndMax = CpuInfo.getMinMaxFreq(i);
                long cur = CpuInfo.getCurrentFreq(i);

                currentInstance = Datamodel.getNextInstance(currentInstance);
                Datamodel.set(currentInstance, "MaxFrequency", minAndMax.second);
                Datamodel.set(currentInstance, "MinFrequency", minAndMax.first);
                Datamodel.set(currentInstance, "CurrentFrequency", cur);

                // Cores reporting 0 for current or max frequency are skipped to avoid dividing by
                // zero, but they still count in the average below.
                if (cur > 0 && minAndMax.second > 0)
                    sum = sum + (Double.valueOf(cur) / minAndMax.second) * 100d;
            }

            // Receives the last instance written, or the starting instance when there are no
            // cores.
            Datamodel.clearNextInstances(currentInstance);

            int usage = 0;
            // Example: 2 cores at 1.0 and 1.5 GHz with max 2.0 give 50 + 75 = 125; 125 / 2 = 62.5,
            // rounded to two places stays 62.5, then the cast gives 62. With 0 cores the loop is
            // skipped and usage stays 0.
            if (sum > 0) usage = (int) (Math.round((sum / cores) * 100) / 100.0);
            Datamodel.set(this.objectName + "CPUUsage", usage);
        } catch (Exception e) {
            code = CWMPResultCode.INTERNAL_ERROR;
            description = e.toString();
            Log.e("com.cydalor.axmobility", this.getClass().getSimpleName(), e);
        }

        return new HookResponse.Builder()
                .withResultCode(code)
                .withDescription(description)
                .build();
    }

    @Override
    public void cleanup() {
    }

    @Override
    public String name() {

        return this.objectName;
    }
}
