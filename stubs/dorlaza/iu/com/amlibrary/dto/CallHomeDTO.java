// Stand-in for the "IU" ad SDK's answer of its server's call-home request (not in this tree): the device usage with
// the addresses it lists.
package dorlaza.iu.com.amlibrary.dto;

import java.util.List;

import dorlaza.iu.com.amlibrary.data.AddressInfo;

public class CallHomeDTO {
    private DeviceUsage deviceUsage;

    public DeviceUsage getDeviceUsage() {
        return deviceUsage;
    }

    public static class DeviceUsage {
        private List<AddressInfo> locationsList;

        public List<AddressInfo> getLocationsList() {
            return locationsList;
        }
    }
}
