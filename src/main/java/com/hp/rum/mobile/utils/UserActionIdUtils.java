package com.hp.rum.mobile.utils;

import com.hp.rum.mobile.rmactions.RMUserActionMsg;

import java.nio.charset.Charset;
import java.util.zip.CRC32;

/**
 * Ids of user actions: the same action (the same screen, control and gesture) gets the same id.
 */
public class UserActionIdUtils {

	public static long getActionIdCrc(RMUserActionMsg uaMsg) {
		String key = uaMsg.getContextName() + "|" + uaMsg.getContextId() + "|" + uaMsg.getControlType() + "|"
				+ uaMsg.getControlId() + "|" + uaMsg.getGestureName();
		CRC32 crc = new CRC32();
		crc.update(key.getBytes(Charset.forName("UTF-8")));
		return crc.getValue();
	}
}
