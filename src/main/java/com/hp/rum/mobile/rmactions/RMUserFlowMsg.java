/*
 * Holds one screen-to-screen flow record: the current context id and name, the target context id
 * and name, and a sequence number. The same fields leave the object in four shapes. getValues
 * writes a delimited row whose order matches the header string set in the constructor. toMessage
 * writes an Android Message bundle that fromMessage reads back, objectToJson builds a JSON object,
 * and asString builds readable text. The setters flatten names to one line, and only the row and
 * JSON forms pass names through SensitiveDataMgr. timedout marks the message ready at once, so a
 * flow record does not wait for more data.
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

public class RMUserFlowMsg extends RMMessage implements IRMUserFlowMsg {
	public static final String MESSAGE_TYPE = "SERVICE_FLOW_MSG";
	public static final int SERVICE_FLOW_MSG = 4;

	/**
	 * Fields start as empty strings rather than null, so getValues and objectToJson emit an empty
	 * field when a setter is never called. fromMessage can replace them with null when a bundle
	 * key is missing, since Bundle.getString returns null in that case.
	 */
	private String mContextId = "";
	private String mContextName = "";
	private String mTargetContextId = "";
	private String mTargetContextName = "";
    /**
     * -1 means no sequence number was set. asString prints an empty value for it, while the row,
     * bundle and JSON still carry -1 itself.
     */
    private int mContextSequenceId = -1;
    /**
     * Separate from the base mMsgId that getSecondaryId returns.
     */
    private long mId = 0; 

	/**
	 * Creates a flow message with a random positive id.
	 */
	public RMUserFlowMsg(long startTime){
		mMsgServiceType = SERVICE_FLOW_MSG;
		// Five header names, in the same order getValues writes its five fields; changing one
		// without the other misaligns the columns.
		mHeaders = "context_id;;context_name;;target_context_id;;target_context_name;;context_sequence_id;;";	
		// The id comes from the high 64 bits of a random UUID with the sign dropped by Math.abs;
		// startTime is not read in this constructor.
		mId = Math.abs(UUID.randomUUID().getMostSignificantBits());

	}
	
	public RMUserFlowMsg(){
		this(0);
	}
	
	/**
	 * GetDebuggableType.
	 */
	@Override
	public String getDebuggableType() {
		return MESSAGE_TYPE;
	}

	@Override
	public String getContextId() {
		return mContextId;
	}

	@Override
	public void setContextId(String contextId) {
		this.mContextId = contextId;
	}

	@Override
	public String getContextName() {
		return mContextName;
	}

	/**
	 * Only \r\n and \n become a space: "a\r\nb" and "a\nb" both give "a b", but a lone \r stays. A
	 * null name throws NullPointerException.
	 */
	@Override
	public void setContextName(String contextName) {
		// Replace all "new line" characters in the name.
		mContextName = contextName.replaceAll("(\\r\\n|\\n)", " ");
	}

	@Override
	public String getTargetContextId() {
		return mTargetContextId;
	}

	@Override
	public void setTargetContextId(String mTargetContextId) {
		this.mTargetContextId = mTargetContextId;
	}

	@Override
	public String getTargetContextName() {
		return mTargetContextName;
	}

	/**
	 * Same flattening as setContextName, with the same null precondition.
	 */
	@Override
	public void setTargetContextName(String targetContextName) {
		// Replace all "new line" characters in the name.
		mTargetContextName = targetContextName.replaceAll("(\\r\\n|\\n)", " ");
	}

    @Override
    public int getContextSequenceId() {
        return mContextSequenceId;
    }

    @Override
    public void setContextSequenceId(int contextSequenceId) {
        this.mContextSequenceId = contextSequenceId;
    }
    
	@Override
	public String getValues() {

		// Each field is followed by the delimiter, including the last. For example, context id 7,
		// name Home, target id 8, name Cart and sequence 2 give 7, the quoted Home, 8, the quoted
		// Cart and 2, each ending in a delimiter. Ids are written as they are; only the names go
		// through SensitiveDataMgr and quoatedField.
		String values = "" + mContextId + RMSettings.MESSAGE_DELIMITER
				// Add context Name.
				+ quoatedField(SensitiveDataMgr.obfuscate(mContextName))
				+ RMSettings.MESSAGE_DELIMITER
				// Add target context ID.
				+ mTargetContextId
				+ RMSettings.MESSAGE_DELIMITER
				// Add target context Name.
				+ quoatedField(SensitiveDataMgr.obfuscate(mTargetContextName))
				+ RMSettings.MESSAGE_DELIMITER
                 + mContextSequenceId
                 + RMSettings.MESSAGE_DELIMITER;

		return values;
	}

	// Note: every derived class should receive this Message, append its
	// values and
	// return the message in the end of the chain.
	@Override
	public Message toMessage() {
		// Receive a base message.
		Message msg = super.toMessage();

		// Now take the class values.
		Bundle bundle = msg.getData();
		// The bundle holds the raw names without SensitiveDataMgr. These keys must stay identical
		// to the ones read in fromMessage, and the base message from super must come first so the
		// base fields are in the same bundle.
		bundle.putString("contextId", mContextId);
		bundle.putString("contextName", mContextName);
		bundle.putString("targetContextId", mTargetContextId);
		bundle.putString("targetContextName", mTargetContextName);
        bundle.putInt("contextSequenceId", mContextSequenceId);
		// Push the changed bundle back.
		msg.setData(bundle);

		return msg;
	}

	// Note: every derived class should receive this Message, parse its
	// values.
	@Override
	public void fromMessage(Message msg) {
		// Push up base message.
		super.fromMessage(msg);

		// Parse the bundle.
		Bundle bundle = msg.getData();
		// Missing string keys give null here, and a missing contextSequenceId gives 0, not -1. A
		// bundle without these keys therefore leaves values that differ from the constructor
		// defaults.
		mContextId = bundle.getString("contextId");
		mContextName = bundle.getString("contextName");
		mTargetContextId = bundle.getString("targetContextId");
		mTargetContextName = bundle.getString("targetContextName");
        mContextSequenceId = bundle.getInt("contextSequenceId");
	}

	/**
	 * Overloading the base asString() to append the derived values.
	 */
	@Override
	public String asString() {
		StringBuilder builder = new StringBuilder();
		builder.append(super.asString());

		// Each of these four lines appears only when SystemHelpers.isValidString accepts the
		// value.
		if (SystemHelpers.isValidString(mContextId)) {
			builder.append(" " + "ContextId: " + mContextId + "\n");

		}

		if (SystemHelpers.isValidString(mContextName)) {
			builder.append(" " + "ContextName: " + mContextName + "\n");
		}

		if (SystemHelpers.isValidString(mTargetContextId)) {
			builder.append(" " + "TargetContextId: " + mTargetContextId + "\n");
		}

		if (SystemHelpers.isValidString(mTargetContextName)) {
			builder.append(" " + "TargetContextName: " + mTargetContextName
					+ "\n");
		}

        // Unlike the lines above, the sequence line is always appended; -1 prints as an empty
        // value.
        String contextSeqId = "";
        if (mContextSequenceId != -1) {
            contextSeqId = String.valueOf(mContextSequenceId);
        }
        builder.append(" " + "ContextSequenceId: " + contextSeqId + "\n");
		builder.append("]\n");
		return builder.toString();
	}

	@Override
	public long getSecondaryId() {
		// Returns the base class message id, not mId.
		return mMsgId;
	}
	
	public long getId(){
		
		return mId;
		
	}

	/**
	 * Ignores now: every call marks the message ready and reports it as timed out.
	 */
	@Override
	public boolean timedout(long now) {
		// flow messages send as soon as they can
		mReadyForSending = true;
		return true;
	}
    
	@Override
	public JSONObject objectToJson() {
		JSONObject jsonObject = super.objectToJson();
		// On a JSONException the error is logged and the object from the base is still returned,
		// holding whatever was put before the failure.
		try {
			jsonObject.put("contextId", mContextId);
			jsonObject.put("contextName",
					SensitiveDataMgr.obfuscate(mContextName));
			jsonObject.put("targetContextId", mTargetContextId);
			jsonObject.put("targetContextName",
					SensitiveDataMgr.obfuscate(mTargetContextName));
            jsonObject.put("contextSequenceId", mContextSequenceId);
			jsonObject.put("DEBUGGABLE_TYPE", getDebuggableType());
		} catch (JSONException e) {
			RLog.logErrorWithException("Failed to json RMUserFlowMsg", e);
		}
		return jsonObject;
	}

}
