package com.hp.rum.mobile.rmactions;

import android.os.Bundle;
import android.os.Message;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.sensitivedata.SensitiveDataMgr;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user action is a gesture on a control inside a context and a container. It records the
 * action's timing, the highest error code seen, and the ids of related network, UI and SDK error
 * messages. It travels between components as an Android Message and is emitted either as a
 * delimited row or as JSON.
 */
public class RMUserActionMsg extends RMMessage implements IRMUserActionMsg {

	public static final int SERVICE_UA_MSG = 2; // An action performed by the user
	public static final String MESSAGE_TYPE = "SERVICE_UA_MSG";

	//context representation:
	private String contextName = "";	// Current context that the user is in. E.g. Activity name for Android
	private String contextType = "";	// The type of context. e.g Activity for Android
	private String contextId = "";		// Extra/internal unique id of the context.

	private String containerName = "";	// The container name that the Ui action is directed at, or the long name of it's layout, ...
	private String containerType = "";	// The type of container. e.g ListView for android
	private String containerId  = "";	// Extra/internal unique id of the Container element.

	//ui control representation:
	private String controlName = "";	// The control name that the Ui action is directed at, or the long name of it's layout, ...
	private String controlType = "";	// The type of control. e.g Button for Android
	private String controlId  = "";		// Extra/internal unique id of the UI element. In Android this will be the Resource ID

	//supported gestures: tap, two fingers tap, long tap, flick..
	private String gestureName = "";  
	private String gestureProps = ""; // Special / complex gestures may contain properties

	private long startTime = 0;			//user action start time
	private long interactiveTime = 0;	//user action interactive time. e.g, when threads finished their work and UI is ready
	protected long endTime = 0; 			//user action end time. e.g, time that next screen was loaded.
	private long backgroundTime = 0;	//any background processing
	private boolean isLongDuration = false;

	/**
	 * -1 marks an unset sequence id, which asString prints as empty.
	 */
	private int contextSequenceId = -1;
	/**
	 * 0 means no error. setMaxNetworkError only ever raises this value.
	 */
	private int maxErrorCode = 0;
	//set of messages and errors:
	private Set<Long> relatedNetMassages;
	private Set<Long> relatedUIMessagesEvent;
	private Set<Long> relatedSDKErrors;

	/**
	 * These totals are filled only by fromMessage. getValues writes them, while toMessage,
	 * asString and objectToJson count the sets directly.
	 */
	private int totalRelatedSDKErrors;
	private int totalRelatedUIMessages;
	private int totalRelatedUrls;

	private String mText = "";
	private String mDetails = "";

	public RMUserActionMsg(long actionStartTime)
	{
		super();
		mMsgServiceType = SERVICE_UA_MSG;

        // These column names are appended to the base headers and must stay in the same order as
        // the values written by getValues. ua_seq is mMsgSequence, and n_net, n_msg and n_sdk_exp
        // are the three related totals. Adding a field means changing both places.
        mHeaders += "context_name;;context_type;;context_id;;control_name;;control_type;;control_id;;container_name;;container_type;;container_id;;gesture_name;;gesture_props;;act_start_time;;act_interactive_time;;act_end_time;;act_background_time;;is_duration;;context_sequence_id;;resp_code;;ua_seq;;n_net;;n_msg;;n_sdk_exp;;msg_text;;msg_details";
        startTime = actionStartTime;
	}

	/**
	 * With a start time of 0, timedout treats the action as expired on its first check for any
	 * realistic timeout, unless setStartTime is called first.
	 */
	public RMUserActionMsg() {
		this(0);
	}

    @Override
    public String getDebuggableType() {
        return MESSAGE_TYPE;
    }

	public String getValues() {

		StringBuilder fieldsString = new StringBuilder(super.getValues());
		fieldsString.append(quoatedField(SensitiveDataMgr.obfuscate(contextName)));
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(contextType);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(quoatedField(contextId));
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		// control
		fieldsString.append(SensitiveDataMgr.obfuscate(controlName));
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(controlType);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(controlId);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		// container
		fieldsString.append(containerName);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(containerType);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(containerId);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		// gesture
		fieldsString.append(gestureName);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(SensitiveDataMgr.obfuscate(gestureProps));
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		// times
		fieldsString.append(startTime);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(interactiveTime);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(endTime);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(backgroundTime);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		// is duration
		fieldsString.append(isLongDuration ? 1 : 0);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(contextSequenceId);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		// response code 
		fieldsString.append(maxErrorCode);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);

		fieldsString.append(mMsgSequence);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);

		// These counts come from the total fields, not the sets. A message that never went through
		// fromMessage writes 0 for all three.
		fieldsString.append(totalRelatedUrls);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(totalRelatedUIMessages);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(totalRelatedSDKErrors);
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);

		fieldsString.append(quoatedField(SensitiveDataMgr.obfuscate(mText)));
		fieldsString.append(RMSettings.MESSAGE_DELIMITER);
		fieldsString.append(quoatedField(SensitiveDataMgr.obfuscate(mDetails)));
		return fieldsString.toString();
	}

	@Override
	public long getSecondaryId()
	{
		return mMsgId;
	}

	/**
	 * @return the name of the Activity that we are in
	 */
	public String getContextName() {
		return contextName;
	}
	
	/**
	 * 
	 * @return the type of context, e.g. activity, dialog, notification etc.
	 */
	public String getContextType() {
		return contextType;
	}
	public void setContextType(String contextType) {
		this.contextType = contextType;
	}
	
	/**
	 * @param currentStateName the name of the activity we change to; line breaks are replaced by spaces
	 */
	public void setContextName(String currentStateName) {
		// Only \r\n and \n are replaced, so "Main\r\nScreen" becomes "Main Screen", while a lone
		// \r stays. A null argument throws NullPointerException.
		this.contextName = currentStateName.replaceAll("(\\r\\n|\\n)", " ");
	}

	public String getContextId() {
		return contextId;
	}

	public void setContextId(String contextId) {
		this.contextId = contextId.replaceAll("(\\r\\n|\\n)", " ");
	}

	public String getContainerName() {
		return containerName;
	}

	public void setContainerName(String containerName) {
		this.containerName = containerName.replaceAll("(\\r\\n|\\n)", " ");;
	}

	public String getContainerType() {
		return containerType;
	}

	public void setContainerType(String containerType) {
		// Unlike the name setters, this value is stored without replacing line breaks.
		this.containerType = containerType;
	}

	public String getContainerId() {
		return containerId;
	}

	public void setContainerId(String containerId) {
		this.containerId = containerId;
	}
	
	/**
	 * Control name. In android, the control name can be long due to layouts etc. Use the containerName to shorten it.
	 * @return control name
	 */
	public String getControlName() {
		return controlName;
	}
	
	/**
	 * Control name. In android, the control name can be long due to layouts etc. Use the containerName to shorten it.
	 * @param controlName control name
	 */
	public void setControlName(String controlName) {
		this.controlName = controlName.replaceAll("(\\r\\n|\\n)", " ");;
	}
	
	/**
	 * Control Type. 
	 * @return control type
	 */
	public String getControlType() {
		return controlType;
	}
	
	/**
	 * Control type. Values: "Button", "TextView"
	 * @param controlType type
	 */
	public void setControlType(String controlType) {
		this.controlType = controlType;
	}
	
	/**
	 * @return The control unique id. For Android it would be the resource id
	 */
	public String getControlId() {
		return controlId;
	}
	
	/**
	 * @param controlId The control unique id. For Android it would be the resource id
	 */
	public void setControlId(String controlId) {
		this.controlId = controlId;
	}
		
	/**
	 * 
	 * @return The name of the used gesture. Values: Tap, Flick, TwoFingersTap, RightSwipe...
	 */
	public String getGestureName() {
		return gestureName;
	}
	
	/**
	 * @param gestureName The name of the used gesture. Values: Tap, Flick, TwoFingersTap, RightSwipe...
	 */
	public void setGestureName(String gestureName) {
		this.gestureName = gestureName;
	}

	/**
	 * Gesture properties
	 * @return Gesture properties
	 */
	public String getGestureProps() {
		return gestureProps;
	}

	/**
	 * Gesture properties
	 * @param gestureProps gestureProps
	 */
	public void setGestureProps(String gestureProps) {
		this.gestureProps = gestureProps.replaceAll("(\\r\\n|\\n)", " ");
	}

	/**
	 * Get the user action start time
	 * @return the action start time, represented by epoc time
	 */
	public long getStartTime() {
		return startTime;
	}

	/**
	 * Sets the user action start time
	 * @param startTime The action start time, represented by epoc time
	 */
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

    /**
     * Get the interactive time. e.g., when threads finished their work
     *
     * @return the action interactive time, represented by epoc time
     */
    public long getInteractiveTime() {
        return interactiveTime;
    }

	/**
	 * Sets the interactive time. e.g., when threads finished their work
	 * @param interactiveTime The action interactive time, represented by epoc time
	 */
	public void setInteractiveTime(long interactiveTime) {
		this.interactiveTime = interactiveTime;
	}

	/**
	 * Get the user action end time
	 * @return the action end time, represented by epoc time
	 */
	public long getEndTime() {
		return endTime;
	}
	
	/**
	 * Sets the user action end time
	 * @param endTime The action end time, represented by epoc time
	 */
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	/**
	 * Get the background processing time
	 * @return The total background processing time (between the action start and end times)
	 */
	public long getBackgroundTime() {
		return backgroundTime;
	}
	
	/**
	 * @return if it has a long duration. e.g, app is still loading
	 */
	public boolean isLongDuration(){

		return isLongDuration;
	}

	/**
	 * Indicates if there is a long duration. e.g, app is loading
	 * @param isLongDuration indication flag
	 */
	public void setIsLongDuration(boolean isLongDuration){

		this.isLongDuration = isLongDuration;
	}
	
	/**
	 * Sets the total background processing time (between the action start and end times)
	 * @param totalBackgroundTime The total background processing time (between the action start and end times)
	 */
	public void setBackgroundTime(long totalBackgroundTime) {
		this.backgroundTime = totalBackgroundTime;
	}

	/**
	 * 
	 * @return context sequence id.
	 */
	public long getContextSequenceId() {
		// The int field is widened to long, and -1 is still returned when the id is unset.
		return contextSequenceId;
	}
	
	public void setContextSequenceId(int contextSequenceId) {
		this.contextSequenceId = contextSequenceId;
	}
	
	/**
	 * Max error code: there might be several, so we will take the max one.0 means no error.
	 * @return max error code
	 */
	public int getMaxErrorCode() {
		return maxErrorCode;
	}
	
	public void setMaxNetworkError(int maxNetworkError) {
		RLog.logTag('d', mLogTag, String.format("setMaxNetworkError: maxErrorCode=%s, maxNetworkError=%s", maxErrorCode, maxNetworkError));
		// Only the highest code is kept. 404 followed by 500 gives 500, and a later 200 leaves
		// 500. Codes at or below 0 never change the initial 0.
		if (maxErrorCode < maxNetworkError)
			maxErrorCode = maxNetworkError;
		RLog.logTag('d', mLogTag, String.format("setMaxNetworkError: maxErrorCode=%s", maxErrorCode));
	}
	
	public void addRelatedNetId(long id) {
		if (relatedNetMassages == null) {
			relatedNetMassages = new HashSet<Long>();
		}
		
		relatedNetMassages.add(id);
	}

	public void addRelatedUIMessageEventId(long id) {
		if (relatedUIMessagesEvent == null) {
			relatedUIMessagesEvent = new HashSet<Long>();
		}
		relatedUIMessagesEvent.add(id);
	}

	public void addRelatedSDKErrorsId(long id) {
		if (relatedSDKErrors == null) {
			relatedSDKErrors = new HashSet<Long>();
		}
		relatedSDKErrors.add(id);
	}

	// ReportToUser: the text of the message we want to be reported
	@Override
	public String getText() {
		return mText;
	}
	
	public void setText(String text) {
		mText = text;
	}

	// ReportToUser: these are the details of the message we want to present to the user
	@Override
	public String getDetails() {
		return mDetails;
	}

	public void setDetails(String details) {
		mDetails = details;
	}

	@Override
	public Message toMessage() {
		Message msg = super.toMessage();
		// The bundle from super.toMessage is extended, so the base fields travel alongside these
		// keys.
		Bundle bundle = msg.getData();
		bundle.putString("contextName", contextName);
		bundle.putString("contextType", contextType);
		bundle.putString("contextId", contextId);
		bundle.putString("controlName", controlName);
		bundle.putString("controlType", controlType);
		bundle.putString("controlId", controlId);
		bundle.putString("containerName", containerName);
		bundle.putString("containerType", containerType);
		bundle.putString("containerId", containerId);
		bundle.putString("gestureName", gestureName);
		bundle.putString("gestureProps", gestureProps);
		bundle.putLong("startTime", startTime);
		bundle.putLong("interactiveTime", interactiveTime);
		bundle.putLong("endTime", endTime);
		bundle.putLong("backgroundTime", backgroundTime);
		bundle.putBoolean("isLongDuration", isLongDuration);
		bundle.putInt("contextSequenceId", contextSequenceId);
		bundle.putInt("maxErrorCode", maxErrorCode);
		bundle.putLong("sequenceNumber", mMsgSequence);
		// Only the set sizes are sent, not the ids. The receiving side restores counts into the
		// total fields, and its sets stay null.
		bundle.putInt("totalRelatedUrls", (relatedNetMassages == null) ? 0 : relatedNetMassages.size());
		bundle.putInt("totalRelatedUIMessages", relatedUIMessagesEvent == null ? 0 : relatedUIMessagesEvent.size());
		bundle.putInt("totalRelatedSDKErrors", relatedSDKErrors == null ? 0 : relatedSDKErrors.size());
		bundle.putString("text", mText);
		bundle.putString("details", mDetails);
		msg.setData(bundle);
		return msg;
	}

	@Override
	public void fromMessage(Message msg) {
		super.fromMessage(msg);

		Bundle bundle = msg.getData();
		// Bundle.getString yields null for a missing key, so these fields can become null instead
		// of the empty defaults. getInt and getLong yield 0, so a missing contextSequenceId reads
		// as 0, not -1.
		contextName = bundle.getString("contextName");
		contextType = bundle.getString("contextType");
		contextId = bundle.getString("contextId");
		controlName = bundle.getString("controlName");
		controlType = bundle.getString("controlType");
		controlId = bundle.getString("controlId");
		containerName = bundle.getString("containerName");
		containerType = bundle.getString("containerType");
		containerId = bundle.getString("containerId");
		gestureName = bundle.getString("gestureName");
		gestureProps = bundle.getString("gestureProps");
		startTime = bundle.getLong("startTime");
		interactiveTime = bundle.getLong("interactiveTime");
		endTime = bundle.getLong("endTime");
		backgroundTime = bundle.getLong("backgroundTime");
		isLongDuration = bundle.getBoolean("isLongDuration");
		contextSequenceId = bundle.getInt("contextSequenceId");
		maxErrorCode = bundle.getInt("maxErrorCode");
		mMsgSequence = bundle.getLong("sequenceNumber");
		totalRelatedUrls = bundle.getInt("totalRelatedUrls");
		totalRelatedUIMessages = bundle.getInt("totalRelatedUIMessages");
		totalRelatedSDKErrors = bundle.getInt("totalRelatedSDKErrors");
		mText = bundle.getString("text");
		mDetails = bundle.getString("details");
	}

	@Override
	public boolean timedout(long timeoutInMsec) {
		// When the base rule already reports a timeout, this method returns without setting
		// mReadyForSending.
		if (super.timedout(timeoutInMsec))
			return true;
		else {
			boolean bTimeout = false;
			// in the case of user action we check the time also
			Date now =  new Date();
			RLog.logTag('d', mLogTag, "checking message %s: gesture time = %s", mMsgId, startTime);
			// The comparison is strict, elapsed time since the gesture against the limit. With a
			// 30000 ms timeout, an action started 45000 ms ago expires and is marked ready for
			// sending, while one at exactly 30000 ms does not.
			if ((now.getTime() - startTime) > timeoutInMsec) {
				bTimeout = true;
				mReadyForSending = true;
			}
			return bTimeout;
		}
	}

	public String asString() {
		StringBuilder builder = new StringBuilder();
		builder.append(super.asString());
		if (SystemHelpers.isValidString(controlName))
			builder.append(" ControlName: ").append(controlName).append("\n");
		if (SystemHelpers.isValidString(controlId))
			builder.append(" ControlID: ").append(controlId).append("\n");
		if (SystemHelpers.isValidString(controlType))
			builder.append(" ControlType: ").append(controlType).append("\n");
		if (SystemHelpers.isValidString(contextId))
			builder.append(" ContextId: ").append(contextId).append("\n");
		if (SystemHelpers.isValidString(contextName))
			builder.append(" ContextName: ").append(contextName).append("\n");
		if (SystemHelpers.isValidString(containerName))
			builder.append(" containerName: ").append(containerName).append("\n");
		if (SystemHelpers.isValidString(containerType))
			builder.append(" containerType: ").append(containerType).append("\n");
		if (SystemHelpers.isValidString(containerId))
			builder.append(" containerId: ").append(containerId).append("\n");
		if (SystemHelpers.isValidString(gestureName))
			builder.append(" GestureName: ").append(gestureName).append("\n");
		if (SystemHelpers.isValidString(gestureProps))
			builder.append(" gestureProps: ").append(gestureProps).append("\n");
		// Epoch times are printed both raw and as a Date, and a value of 0 is treated as unset and
		// omitted.
		if (startTime != 0)
			builder.append(" StartTime: ").append(startTime).append(String.format("(%s)", new Date(startTime).toString())).append("\n");
		if (endTime != 0)
			builder.append(" EndTime: ").append(endTime).append(String.format("(%s)", new Date(endTime).toString())).append("\n");
		builder.append(" IsLongDuration: ").append(isLongDuration).append("\n");
		builder.append(" MaxErrorCode: ").append(maxErrorCode).append("\n");
		builder.append(" ContextSequenceId: ").append(contextSequenceId == -1 ? "" : contextSequenceId).append("\n");
		builder.append(" SequenceNumber: ").append(mMsgSequence).append("\n");
		builder.append(" TotalRelatedUrls: ").append(relatedNetMassages == null ? 0 : relatedNetMassages.size()).append("\n");
		builder.append(" TotalRelatedUIMessagesEvent: ").append(relatedUIMessagesEvent == null ? 0 : relatedUIMessagesEvent.size()).append("\n");
		builder.append(" TotalRelatedSDKErrors: ").append(relatedSDKErrors == null ? 0 : relatedSDKErrors.size()).append("\n");
		if (SystemHelpers.isValidString(mText))
			builder.append(" Text: ").append(mText).append("\n");
		if (SystemHelpers.isValidString(mDetails))
			builder.append(" Details: ").append(mDetails).append("\n");
		builder.append("]\n");
		return builder.toString();
	}
	
	public int getTotalRelatedUrls() {
		return totalRelatedUrls;
	}
	/**
	 * @return start time of the message
	*/
	@Override
	public long getMsgStartTime() {

		// The message start is the user action start time, as given to the constructor or to
		// setStartTime.
		return startTime;

	};
	
	@Override
	public JSONObject objectToJson()
	{
		JSONObject jsonObject = super.objectToJson();
        // If a JSONException occurs, the object is returned with only the keys added before the
        // failure.
        try
        {
            jsonObject.put("contextName", SensitiveDataMgr.obfuscate(contextName));
            jsonObject.put("contextType", contextType);
            jsonObject.put("contextId", contextId);
            jsonObject.put("controlName", SensitiveDataMgr.obfuscate(controlName));
            jsonObject.put("controlType", controlType);
            jsonObject.put("controlId", controlId);
            jsonObject.put("containerName", containerName);
            jsonObject.put("containerType", containerType);
            jsonObject.put("containerId", containerId);
            jsonObject.put("gestureName", gestureName);
            jsonObject.put("gestureProps", SensitiveDataMgr.obfuscate(gestureProps));
            jsonObject.put("startTime", startTime);
            jsonObject.put("interactiveTime", interactiveTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("backgroundTime", backgroundTime);
            jsonObject.put("isLongDuration", isLongDuration);
            jsonObject.put("contextSequenceId", contextSequenceId);
            jsonObject.put("maxErrorCode", maxErrorCode);
            jsonObject.put("sequenceNumber", mMsgSequence);
            jsonObject.put("totalRelatedUrls", (relatedNetMassages == null) ? 0 : relatedNetMassages.size());
            jsonObject.put("totalRelatedUIMessages", relatedUIMessagesEvent == null ? 0 : relatedUIMessagesEvent.size());
            jsonObject.put("totalRelatedSDKErrors", relatedSDKErrors == null ? 0 : relatedSDKErrors.size());
            jsonObject.put("text", SensitiveDataMgr.obfuscate(mText));
            jsonObject.put("details", SensitiveDataMgr.obfuscate(mDetails));
            jsonObject.put("DEBUGGABLE_TYPE", getDebuggableType());
        }
        catch(JSONException e)
        {
            RLog.logErrorWithException("Failed to json RMUserActionMsg",e);
        }


		return jsonObject;
	}
}
