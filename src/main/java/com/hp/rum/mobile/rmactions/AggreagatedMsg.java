/*
 * Holds one device status snapshot and an optional payload string, and turns them into a single
 * signed text message.
 */
package com.hp.rum.mobile.rmactions;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.statuscollector.DeviceStatus;
import com.hp.rum.mobile.utils.SystemHelpers;

public class AggreagatedMsg {
	
	private static final String TAG = RMSettings.LOG_TAG_PREFIX+".AggreagatedMsg";

	private DeviceStatus deviceStatus;
	
	private String payload;
	
	public AggreagatedMsg(DeviceStatus status, String payload)
	{
		deviceStatus = status;
		this.payload = payload;
	}

	public DeviceStatus getDeviceStatus() {
		return deviceStatus;
	}
	
	public String serialize()
	{
		String message = getMessageWithStatus();
		// The signature covers everything built so far plus a fixed suffix, so it has to be
		// appended last. Anything added after this line would fall outside the signed text.
		message += "SIG;;" + SystemHelpers.signMessage(message + "SIGNING_SALT_PLACEHOLDER");
		
		return message;
	}
	
	private String getMessageWithStatus()
	{		
		String message = "";
		
		// When IS_DATA is "DATA", the status is written in data format with no "ST;;" prefix or
		// header line. Otherwise the message is headers, values and payload, each separated by a
		// newline. A null payload adds nothing.
		if (RMSettings.IS_DATA.equals("DATA")) {
			message += deviceStatus.toDataFormat()
					+ (payload != null ? payload : "")
							;
		} else {
        message = "ST;;";
        message += deviceStatus.getHeaders() + "\n";
        message += deviceStatus.serialize() + "\n";
        message += payload != null? payload : "";		
		}
        return message;
	}

}
