/*
 * Reports how much network data and battery a session used and how long it ran, as one message.
 * The constructor sets the service type, a three-column header list and an id drawn from a random
 * UUID. getValues writes the values as one delimited row in header order, and they also travel
 * through the base Bundle and JSON paths. timedout marks the message sendable on the first check.
 */
package com.hp.rum.mobile.rmactions;

import android.os.Bundle;
import android.os.Message;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class RMResourceUtilizationMsg extends RMMessage implements IRMResourceUtilizationMsg {
  public static final String MESSAGE_TYPE = "SERVICE_RESOURCE_UTILIZATION_MSG";
  public static final int SERVICE_RESOURCE_UTILIZATION_MSG = 5;
  private int batteryUsage;
  private long networkUsage;
  private long sessionDuration = 0;
  private long mId;

  public RMResourceUtilizationMsg() {
    super();
    mMsgServiceType = SERVICE_RESOURCE_UTILIZATION_MSG;
    // Replaces rather than extends the base header list, so these three columns are the whole
    // header; getValues writes its values in the same order.
    mHeaders = "network_data;;used_battery;;session_duration";
    // The id is the high 64 bits of a random UUID with the sign removed by Math.abs.
    mId = Math.abs(UUID.randomUUID().getMostSignificantBits());
  }

  /*
   * (non-Javadoc)
   *
   * @see com.hp.rum.mobile.rmactions.Debuggable#getDebuggableType()
   */
  @Override
  public String getDebuggableType() {
    return MESSAGE_TYPE;
  }

  public int getBatteryUsage() {
    return batteryUsage;
  }

  public void setBatteryUsage(int batteryUsage) {
    this.batteryUsage = batteryUsage;
  }

  public void setNetworkUsage(long networkUsage) {
    this.networkUsage = networkUsage;
  }

  public long getNetworkUsage() {
    return networkUsage;
  }

  public long getSecondaryId() {
    // Resource messages have no secondary id and always report 0.
    return 0;
  }

  public long getId() {
    return mId;
  }

  public long getSessionDuration() {
    return sessionDuration;
  }

  public void setSessionDuration(long sessionDuration) {
    this.sessionDuration = sessionDuration;
  }

  /**
   * Ignores the timeout: every call marks the message ready and reports it as timed out.
   */
  public boolean timedout(long timeout) {
    mReadyForSending = true;
    return true;
  }

  public String getValues() {
    // Example: network 2048, battery 3 and duration 60000 give "2048", the delimiter, "3", the
    // delimiter, then "60000".
    return networkUsage + RMSettings.MESSAGE_DELIMITER + batteryUsage + RMSettings.MESSAGE_DELIMITER
        + sessionDuration;
  }

  @Override
  public JSONObject objectToJson() {
    JSONObject json = super.objectToJson();

    try {
      json.put("networkUsage", networkUsage);
      json.put("batteryUsage", batteryUsage);
      json.put("sessionDuration", sessionDuration);
    } catch (JSONException e) {
      RLog.logErrorWithException("Failed to json RMResourceUtilizationMsg", e);
    }
    return json;
  }

  @Override
  public Message toMessage() {
    // Adds the three values to the base bundle; fromMessage reads them back under the same keys.
    Message msg = super.toMessage();
    Bundle bundle = msg.getData();

    bundle.putLong("networkUsage", networkUsage);
    bundle.putInt("batteryUsage", batteryUsage);
    bundle.putLong("sessionDuration", sessionDuration);
    msg.setData(bundle);
    return msg;
  }

  @Override
  public void fromMessage(Message msg) {
    super.fromMessage(msg);

    Bundle bundle = msg.getData();
    batteryUsage = bundle.getInt("batteryUsage");
    networkUsage = bundle.getLong("networkUsage");
    sessionDuration = bundle.getLong("sessionDuration");
  }

  @Override
  public String asString() {
    StringBuilder builder = new StringBuilder();

    builder.append(super.asString());
    builder.append(" BatteryUsage: ").append(batteryUsage).append("\n");
    builder.append(" NetworkUsage: ").append(networkUsage).append("\n");
    builder.append(" SessionDuration: ").append(sessionDuration).append("\n");
    builder.append("]" + "\n");

    return builder.toString();
  }
}
