/*
 * Carries the moment a reopen happened across an Android Message exchange. toMessage stamps the
 * current wall-clock time into a new bundle under message code REOPEN_MSG, fromMessage reads that
 * time back into reopenTime, and objectToJson reports it with the debug type tag.
 */
package com.hp.rum.mobile.rmactions;

import android.os.Bundle;
import android.os.Message;

import com.hp.rum.mobile.utils.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RMReopenMsg implements Debuggable {
  public static final String MESSAGE_TYPE = "REOPEN_MSG";
  public static final int REOPEN_MSG = 7;

  private long reopenTime;

  public Message toMessage() {
    Message msg = Message.obtain(null, REOPEN_MSG, 0, 0);
    Bundle bundle = new Bundle();

    // The time sent is taken when the message is built, not from the reopenTime field, so a fresh
    // instance can be sent without setting anything.
    bundle.putLong("reopenTime", System.currentTimeMillis());
    msg.setData(bundle);
    return msg;
  }

  public void fromMessage(Message msg) {
    Bundle bundle = msg.getData();
    reopenTime = bundle.getLong("reopenTime");
  }

  public long getReopenTime() {
    return reopenTime;
  }

  @Override
  public String getDebuggableType() {
    return MESSAGE_TYPE;
  }

  @Override
  public JSONObject objectToJson() {
    JSONObject json = new JSONObject();

    try {
      json.put("reopenTime", reopenTime);
      json.put("DEBUGGABLE_TYPE", getDebuggableType());
    } catch (JSONException e) {
      RLog.logErrorWithException("Failed to json Reopen message", e);
    }

    return json;
  }
}
