/*
 * Payload-free stop signal: toMessage wraps the STOP_MSG code in an Android Message with zero
 * args, fromMessage reads nothing back, and objectToJson emits only the DEBUGGABLE_TYPE key.
 */
package com.hp.rum.mobile.rmactions;

import android.os.Message;

import com.hp.rum.mobile.utils.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RMStopMsg implements Debuggable {

	public static final int STOP_MSG = 6;

	public static final String MESSAGE_TYPE = "STOP_MSG";

    @Override
    public String getDebuggableType() {
        return MESSAGE_TYPE;
    }

	public Message toMessage() {
        Message msg = Message.obtain(null, STOP_MSG, 0, 0);
        return msg;
    }

    public void fromMessage(Message msg) {}

	@Override
	public JSONObject objectToJson()
	{
		JSONObject jsonObject = new JSONObject();
		try
        {
            jsonObject.put("DEBUGGABLE_TYPE", getDebuggableType());
        }
        catch(JSONException e)
        {
            // A JSON failure is only logged, so callers get an empty object instead of an
            // exception.
            RLog.logErrorWithException("failed to add debuggable type to stop message",e);
        }

        return jsonObject;
	}
}
