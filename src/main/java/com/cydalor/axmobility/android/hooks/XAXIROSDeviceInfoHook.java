/*
 * Read hook that stores the device MAC address, as returned by NetworkInterfaceUtil, under the
 * DeviceInfo extension object. It reports success, or an INTERNAL_ERROR carrying the exception
 * text.
 */
package com.cydalor.axmobility.android.hooks;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.NetworkInterfaceUtil;
import com.cydalor.axmobility.android.utils.Utils;
import com.cydalor.axmobility.datamodel.HookResponse;
import com.cydalor.axmobility.datamodel.ReadHook;
import com.cydalor.axmobility.datamodel.ReadHookRequest;
import com.cydalor.axmobility.type.CWMPResultCode;

public class XAXIROSDeviceInfoHook implements ReadHook {

    private String tag;
    /**
     * Serves as both the write prefix and the name() result; the field name is appended directly
     * after its trailing dot.
     */
    private final String object = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.";

    public XAXIROSDeviceInfoHook(String tag) {
        this.tag = tag;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public String name() {
        return this.object;
    }

    @Override
    public HookResponse hook(ReadHookRequest hookRequest) {
        Utils.printHookInfo(this.tag, this.getClass().getSimpleName(), hookRequest);

        CWMPResultCode code = CWMPResultCode.SUCCESS;
        String description = null;

        try {
            // The address is fetched again on every read; the hook keeps no copy of it.
            Datamodel.set(object + "MacAddress", NetworkInterfaceUtil.getMacAddress());
        } catch (Exception e) {
            code = CWMPResultCode.INTERNAL_ERROR;
            description = e.toString();
            Log.e(this.tag, this.getClass().getSimpleName(), e);
        }

        // The description stays null on success, so only failures carry text.
        return new HookResponse.Builder()
                .withResultCode(code)
                .withDescription(description)
                .build();
    }
}
