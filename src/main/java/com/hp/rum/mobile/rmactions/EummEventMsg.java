/*
 * Describes one user-interface event with its type, text, details, start and end times, context,
 * control, gesture name and user-action sequence number, under service type 8. The event is
 * written four ways: a delimited value line matching mHeaders, a Message Bundle, a debug
 * JSONObject, and a readable string. Text, details and gesture name go through SensitiveDataMgr
 * only in the value line and the JSON. The Bundle carries them unfiltered, so the receiver of a
 * Message sees the raw strings.
 */
package com.hp.rum.mobile.rmactions;

import android.os.Bundle;
import android.os.Message;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.sensitivedata.SensitiveDataMgr;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class EummEventMsg extends RMMessage implements IEummEventMsg {

	// //////////////////////////////////////////////////////
	// Members
	// //////////////////////////////////////////////////////
	private String           mType = "";
	/**
	 * Defaulting to "" keeps unset fields from being null in getValues and asString. A setter or
	 * fromMessage can still store null.
	 */
	private String 			 mContextType = "";
	private String 			 mContextId = "";
	private String 			 mControlType = "";
	private String 		     mControlId = "";
	private String 			 mGestureName = "";
	private int 			 userActionSequenceNumber = 0;			

	/**
	 * Both times default to 0 and are written as plain long numbers. endTime is protected, so
	 * subclasses can set it directly.
	 */
	private long             startTime = 0L; // event created
	protected long             endTime = 0L;

	private String           mText = "";
	private String           mDetails = "";
	
	/**
	 * mId is separate from the inherited mMsgId that getSecondaryId returns.
	 */
	private long mId;

	// //////////////////////////////////////////////////////
	// Constructors
	// //////////////////////////////////////////////////////
	public EummEventMsg() {
		// 8 matches SERVICE_EVENT_MSG. The eleven header names are in the same order as the eleven
		// values getValues produces, so adding a field means changing both.
		mMsgServiceType = 8;
		this.mHeaders  =   "type;;text;;details;;event_start_time;;event_end_time;;context_type;;context_id;;control_type;;control_id;;gesture_name;;ua_seq";
		// Each instance draws its own id from the upper 64 bits of a random UUID. The id is not
		// written to the Bundle or JSON, so an instance rebuilt by fromMessage ends up with a
		// different id.
		mId = Math.abs(UUID.randomUUID().getMostSignificantBits());
	}

	@Override
	public String getDebuggableType() {
		// The same value is stored under DEBUGGABLE_TYPE in objectToJson.
		return MESSAGE_TYPE;
	}

	// //////////////////////////////////////////////////////
	// Getters/Setters
	// //////////////////////////////////////////////////////

	public String getType() {
		return mType;
	}

	public void setType(String mType) {
		this.mType = mType;
	}

	public String getContextType() {
		return mContextType;
	}

	public void setContextType(String contextType) {
		this.mContextType = contextType;
	}

	public String getContextId() {
		return mContextId;
	}

	public void setContextId(String contextId) {
		this.mContextId = contextId;
	}

	public String getControlType() {
		return mControlType;
	}

	public void setControlType(String controlType) {
		this.mControlType = controlType;
	}

	public String getControlId() {
		return mControlId;
	}

	public void setControlId(String controlId) {
		this.mControlId = controlId;
	}

	public String getGestureName() {
		return mGestureName;
	}

	public void setGestureName(String gestureName) {
		this.mGestureName = gestureName;
	}
	
	public int getUASequenceNumber() {
		return userActionSequenceNumber;
	}
	
	public void setUASequenceNumber(int uaSeq) {
		this.userActionSequenceNumber = uaSeq;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public String getText() {
		return mText;
	}

	public void setText(String text) {
		this.mText = text;
	}

	public String getDetails() {
		return mDetails;
	}

	public void setDetails(String details) {
		this.mDetails = details;
	}

	@Override
	public String getValues() {
		// Values are joined with MESSAGE_DELIMITER in header order. Text, details and gesture name
		// pass through SensitiveDataMgr and quoatedField, while ids, types and numbers are written
		// raw. For example, type "tap", start 100, end 250 yields "tap", then the quoted text and
		// details, then 100 and 250 in that order.
		return this.mType + RMSettings.MESSAGE_DELIMITER + quoatedField(SensitiveDataMgr.obfuscate(this.mText))
				+ RMSettings.MESSAGE_DELIMITER + quoatedField(SensitiveDataMgr.obfuscate(this.mDetails))
				+ RMSettings.MESSAGE_DELIMITER + this.startTime
				+ RMSettings.MESSAGE_DELIMITER + this.endTime
				+ RMSettings.MESSAGE_DELIMITER + this.mContextType
				+ RMSettings.MESSAGE_DELIMITER + this.mContextId
				+ RMSettings.MESSAGE_DELIMITER + this.mControlType
				+ RMSettings.MESSAGE_DELIMITER + this.mControlId
				+ RMSettings.MESSAGE_DELIMITER + quoatedField(SensitiveDataMgr.obfuscate(this.mGestureName))
				+ RMSettings.MESSAGE_DELIMITER + this.userActionSequenceNumber;
	}
	
	// //////////////////////////////////////////////////////
	// Message Serialization Methods
	// //////////////////////////////////////////////////////
	public static final int SERVICE_EVENT_MSG = 8;
	public static final String MESSAGE_TYPE = "SERVICE_EVENT_MSG";

	@Override
	public Message toMessage() {
		// The Bundle keys are camelCase names, not the header names used by getValues. Any
		// receiver reading this Bundle must use these exact keys.
		Message msg = super.toMessage();
		Bundle bundle = msg.getData();
		bundle.putString("type", this.mType);
		bundle.putString("text", this.mText);
		bundle.putString("details", this.mDetails);
		bundle.putLong("startTime", this.startTime);
		bundle.putLong("endTime", this.endTime);
		bundle.putString("contextType", this.mContextType);
		bundle.putString("contextId", this.mContextId);
		bundle.putString("controlType", this.mControlType);
		bundle.putString("controlId", this.mControlId);
		bundle.putString("gestureName", this.mGestureName);
		bundle.putInt("userActionSequenceNumber", this.userActionSequenceNumber);
		// msg.setData re-attaches the Bundle already obtained from msg.getData.
		msg.setData(bundle);
		return msg;
	}

	@Override
	public void fromMessage(Message msg) {
		// The superclass fields are restored first. Missing string keys become null, and a missing
		// startTime, endTime or sequence number becomes 0.
		super.fromMessage(msg);
		Bundle b = msg.getData();
		this.mType = b.getString("type");
		this.mText = b.getString("text");
		this.mDetails = b.getString("details");
		this.startTime = b.getLong("startTime");
		this.endTime = b.getLong("endTime");
		this.mContextType = b.getString("contextType");
		this.mContextId = b.getString("contextId");
		this.mControlType = b.getString("controlType");
		this.mControlId = b.getString("controlId");
		this.mGestureName = b.getString("gestureName");
		this.userActionSequenceNumber = b.getInt("userActionSequenceNumber");
	}
	
	@Override
	public JSONObject objectToJson() {
		// Extends the base JSON with this event's fields and its debuggable type. If a put fails,
		// the error is logged and the object comes back with only the keys added before the
		// failure.
		JSONObject jObject = super.objectToJson();
		try {
			jObject.put("type", this.mType);
			jObject.put("text", SensitiveDataMgr.obfuscate(this.mText));
			jObject.put("details", SensitiveDataMgr.obfuscate(this.mDetails));
			jObject.put("startTime", this.startTime);
			jObject.put("endTime", this.endTime);
			jObject.put("contextType", this.mContextType);
			jObject.put("contextId", this.mContextId);
			jObject.put("controlType", this.mControlType);
			jObject.put("controlId", this.mControlId);
			jObject.put("gestureName", SensitiveDataMgr.obfuscate(this.mGestureName));
			jObject.put("userActionSequenceNumber", this.userActionSequenceNumber);
			jObject.put(Debuggable.DEBUGGABLE_TYPE, getDebuggableType());
		} catch (JSONException e) {
			RLog.logErrorWithException("Failed json EummEventMsg", e);
		}
		
		return jObject;
	}
	
	@Override
	public String asString() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.asString());
		
		if (SystemHelpers.isValidString(mType)){
            sb.append(" Type: ").append(this.mType).append("\n");
		}
		if (SystemHelpers.isValidString(mText)){
            sb.append(" Text: ").append(this.mText).append("\n");
		}
		if (SystemHelpers.isValidString(mDetails)){
            sb.append(" Details: ").append(this.mDetails).append("\n");
		}
        sb.append(" EventStartTime: ").append(String.valueOf(startTime)).append("\n");
        sb.append(" EventEndTime: ").append(String.valueOf(endTime)).append("\n");
        if (SystemHelpers.isValidString(mContextType)){
            sb.append(" ContextType: ").append(this.mContextType).append("\n");
        }
		if (SystemHelpers.isValidString(mContextId)){
			sb.append(" ContextId: ").append(this.mContextId).append("\n");
		}
		if (SystemHelpers.isValidString(mControlType)){
			sb.append(" ControlType: ").append(this.mControlType).append("\n");
		}
		if (SystemHelpers.isValidString(mControlId)){
			sb.append(" ControlId: ").append(this.mControlId).append("\n");
		}
		if (SystemHelpers.isValidString(mGestureName)){
            sb.append(" GestureName: ").append(this.mGestureName).append("\n");
		}
        sb.append(" UserActionSequenceNumber: ").append(String.valueOf(userActionSequenceNumber)).append("\n");
		sb.append("]\n");
		
		return sb.toString();
	}
	
	@Override
	public long getSecondaryId() {
		return mMsgId;
	}
	
	public long getId() {
		return mId;
	}	
}
