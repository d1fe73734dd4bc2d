/*
 * Passes an app launch timestamp to the service as a Message with what = LAUNCH_MSG, and exposes
 * the received value as JSON tagged LAUNCH_MSG.
 */
package com.hp.rum.mobile.rmactions;

import android.os.Bundle;
import android.os.Message;

import com.hp.rum.mobile.utils.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RMLaunchMsg implements Debuggable{
    public final static String MESSAGE_TYPE = "LAUNCH_MSG";
    public final static int LAUNCH_MSG = 10;
    private long launchTime;


    public Message toMessage() {
        Message msg = Message.obtain( null, LAUNCH_MSG, 0, 0 );
        Bundle bundle = new Bundle();
        // The bundle gets the clock time in milliseconds at the moment of the call, not the
        // launchTime field.
        bundle.putLong("launchTime", System.currentTimeMillis());
        msg.setData( bundle );

        return msg;
    }

    public void fromMessage(Message msg) {
        Bundle bundle = msg.getData();
        // getLong returns 0 when the key is missing.
        launchTime = bundle.getLong("launchTime");
    }

    public long getLaunchTime() {
        return launchTime;
    }

    @Override
    public String getDebuggableType() {
        return MESSAGE_TYPE;
    }

    @Override
    public JSONObject objectToJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("launchTime", launchTime);
            jsonObject.put("DEBUGGABLE_TYPE",getDebuggableType());
        } catch (JSONException e) {
            RLog.logErrorWithException("Failed to json launch time message",e);
        }

        return jsonObject;
    }
}
