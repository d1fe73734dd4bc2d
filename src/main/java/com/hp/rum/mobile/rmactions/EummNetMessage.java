/*
 * Extends the network message with the user action a request belongs to: UI context and control,
 * gesture, user action id and sequence number, originating thread and a start-time offset. Parts
 * of one request are merged by updateMsg, copied through a Bundle by toMessage and fromMessage,
 * dumped by objectToJson and asString, and flattened by getHeaders and getValues into a header row
 * and a matching value row. getValues shows the rewritten URL and diagIntegration only after
 * messageReadyForSending has run; that method also hands the message to AnalysisManager when a
 * user action id is set.
 */
package com.hp.rum.mobile.rmactions;

import android.os.Bundle;

import com.hp.rum.mobile.ParameterExtraction.RMParametersExtractor;
import com.hp.rum.mobile.rmservice.AnalysisManager;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.sensitivedata.SensitiveDataMgr;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EummNetMessage extends RMNetworkMsg {

    private final String WILD_CARD = "*";

	/**
	 * Zero means unknown for threadId and uaID; updateMsg fills them only while they are still
	 * zero, so the first nonzero value sticks.
	 */
	long threadId = 0;
	long uaID = 0;
	private String contextType = "";
	private String contextId = "";
	private String controlType = "";
	private String controlId = "";
	private String gestureName = "";
	/**
	 * Filled only in messageReadyForSending, from the extracted cm_h_HpCamColor parameter; it is
	 * not carried by the Bundle, the JSON or updateMsg.
	 */
	private String diagIntegration = "";
    private long userActionSequenceNumber;
    /**
     * Reached by callers through the product header key traceConnectivity; left package-private so
     * updateMsg can read it directly from the other message.
     */
    String traceConnectivityFields = "";
    /**
     * Zero means unset; updateMsg keeps the first positive value it sees.
     */
    private long userActionNetStartDiff = 0;

    public String getContextType(){
        return contextType;
    }
    public void setContextType(String contextType){
        this.contextType = contextType;
    }
    public String getContextId(){
        return contextId;
    }
    public void setContextId(String contextId){
        this.contextId = contextId;
    }
    public String getControlType(){
        return controlType;
    }
    public void setControlType(String controlType){
        this.controlType = controlType;
    }
    public String getControlId(){
        return controlId;
    }
    public void setControlId(String controlId){
        this.controlId = controlId;
    }
    public String getGestureName(){
        return gestureName;
    }

    public void setGestureName(String gn){
        gestureName = gn;
    }
    public String getDiagIntegration(){
        return diagIntegration;
    }

    public long getThreadId() {
        return threadId;
    }
    public void setThreadId(long tid){
        threadId = tid;
    }
    public long getUaID() {
        return uaID;
    }
    public void setUaID(long id) {
        uaID = id;
    }
    public void setUserActionSequenceNumber(long userActionSequenceNumber){
        this.userActionSequenceNumber = userActionSequenceNumber;
    }
    public void setUserActionNetStartDiff(long userActionNetStartDiff){
        this.userActionNetStartDiff = userActionNetStartDiff;
    }
    public long getUserActionNetStartDiff(){
        return userActionNetStartDiff;
    }

      @Override
	public String getProductHeaderField(String key){
		  if (key.equals("traceConnectivity")){
			  return traceConnectivityFields;
		  }
		  return null;
	  }

      @Override
	public void setProductHeaderFields(String key, String val){
		  if (key.equals("traceConnectivity")){
			  traceConnectivityFields = val;
		  }
	  }

    public long getUserActionSequenceNumber(){
        return userActionSequenceNumber;
    }

    /**
     * The Header names separated by ";;"
     */
    @Override
    public String getHeaders()
    {
        // Seventeen column names whose order must stay in step with getValues, which emits one
        // value per name and puts diagIntegration in the cm_h_HpCamColor column.
        return
            "cm_req_len;;" +
            "cm_cmethod;;" +
            "wn_ref;;" +
            "pg_len;;" +
            "res_code;;" +
            "mobile_req_time;;" +
            "mobile_res_st;;" +
            "mobile_res_end;;" +
            "context_type;;" +
            "context_id;;" +
            "control_type;;" +
            "control_id;;" +
            "gesture_name;;" +
            "ua_seq;;" +
            "cm_h_HpCamColor;;" +
            "trace_connectivity_fields;;" +
            "ua_net_start_diff";


    }
    @Override
    public void updateMsg(IRMMessage newData){
        // Base fields are merged first; the cast below requires newData to be an EummNetMessage,
        // otherwise a ClassCastException is thrown.
        super.updateMsg(newData);
        EummNetMessage newNetMsg = (EummNetMessage)newData;
        // Ids are taken from the newer part only while this one still has none, so an id once set
        // is never replaced.
        if(this.threadId == 0 )
            this.threadId = updateField(this.threadId, newNetMsg.getThreadId(), 0L);

        if(this.uaID == 0 )
            this.uaID = updateField(this.uaID, newNetMsg.getUaID(), 0L);

        // String fields are merged through updateField with the empty string passed as the default
        // value.
        this.contextType = updateField(this.contextType, newNetMsg.getContextType(), "");
        this.contextId = updateField(this.contextId, newNetMsg.getContextId(), "");

        this.controlType = updateField(this.controlType, newNetMsg.getControlType(), "");
        this.controlId = updateField(this.controlId, newNetMsg.getControlId(), "");

        this.gestureName = updateField(gestureName, newNetMsg.getGestureName(), "");

        this.traceConnectivityFields = updateField(this.traceConnectivityFields, newNetMsg.traceConnectivityFields, "");

        // Any positive sequence number from the newer part overwrites the current one, so 3 then 5
        // leaves 5, while an incoming 0 changes nothing.
        if(newNetMsg.getUserActionSequenceNumber() > 0) this.userActionSequenceNumber = newNetMsg.getUserActionSequenceNumber();
        // Unlike the sequence number, the first positive start difference wins: 40 followed by 55
        // keeps 40.
        if(this.userActionNetStartDiff == 0) {
            if (newNetMsg.getUserActionNetStartDiff() > 0 ){
                this.userActionNetStartDiff = newNetMsg.getUserActionNetStartDiff();
            }
        }
    }

    @Override
    public JSONObject objectToJson() {
        // Adds this class's fields to the base JSON; if a put fails, the error is logged and the
        // partly filled object is still returned.
        JSONObject jsonObject = super.objectToJson();
        try {
            jsonObject.put("uaID", uaID);
            jsonObject.put("threadId", threadId);
            jsonObject.put("contextType", contextType);
            jsonObject.put("contextId", contextId);
            jsonObject.put("controlType", controlType);
            jsonObject.put("controlId", controlId);
            jsonObject.put("gestureName", gestureName);
            jsonObject.put("userActionSequenceNumber", userActionSequenceNumber);
            jsonObject.put("traceConnectivityFields", traceConnectivityFields);
            jsonObject.put("DEBUGGABLE_TYPE", getDebuggableType());
            jsonObject.put("userActionNetStartDiff", userActionNetStartDiff);
        } catch (JSONException e) {
            RLog.logErrorWithException("Failed to json EummNetMessage", e);
        }

        return jsonObject;
    }

    @Override
    public void toMessage(Bundle b){
        // Keys written here must match those read in fromMessage; diagIntegration is not included.
        b.putLong("uaID", uaID);
        b.putLong("threadId", threadId);
        b.putString("contextType", contextType);
        b.putString("contextId", contextId);
        b.putString("controlType", controlType);
        b.putString("controlId", controlId);
        b.putString("gestureName", gestureName);
        b.putLong("userActionSequenceNumber",userActionSequenceNumber);
        b.putString("traceConnectivityFields",traceConnectivityFields);
        b.putLong("userActionNetStartDiff",userActionNetStartDiff);

    }
    @Override
    public void fromMessage(Bundle b){
        // Bundle.getLong yields 0 and getString yields null for a missing key, so string fields
        // can become null here although they start as empty strings.
        uaID  = b.getLong("uaID");
        threadId  = b.getLong("threadId");
        contextType  = b.getString("contextType");
        contextId  = b.getString("contextId");
        controlType  = b.getString("controlType");
        controlId  = b.getString("controlId");
        gestureName  = b.getString("gestureName");
        userActionSequenceNumber = b.getLong("userActionSequenceNumber");
        traceConnectivityFields  = b.getString("traceConnectivityFields");
        userActionNetStartDiff  = b.getLong("userActionNetStartDiff");
    }

	@Override
    public void asString(StringBuilder ret){

    	// Only non-default fields are printed: ids when nonzero, strings that
    	// SystemHelpers.isValidString accepts, and counters when positive.
    	if (this.threadId != 0)
    		ret.append("threadId: ").append(this.threadId + "\n");
        if (this.uaID != 0)
            ret.append("UserActionId: ").append(this.uaID + "\n");

        if(SystemHelpers.isValidString(this.controlId)) ret.append(" ControlID: ").append(this.controlId).append("\n");
        if(SystemHelpers.isValidString(this.controlType)) ret.append(" ControlType: ").append(this.controlType).append("\n");

        if(SystemHelpers.isValidString(this.contextId)) ret.append(" ContextId: ").append(this.contextId).append("\n");
        if(SystemHelpers.isValidString(this.contextType)) ret.append(" ContextType: ").append(this.contextType).append("\n");
        if(SystemHelpers.isValidString(this.gestureName)) ret.append(" GestureName: ").append(this.gestureName).append("\n");

        if(this.userActionSequenceNumber > 0 ) ret.append(" UserActionSequenceNumber: ").append(this.userActionSequenceNumber).append("\n");

        if(SystemHelpers.isValidString(this.traceConnectivityFields)) ret.append("TraceConnectivityFields: ").append(this.traceConnectivityFields + "\n");
        if(this.userActionNetStartDiff > 0 ) ret.append(" userActionNetStartDiff: ").append(this.userActionNetStartDiff).append("\n");
    }

    /**
     * The values in the order of getHeaders(), separated by RMSettings.MESSAGE_DELIMITER
     */
    @Override
    public String getValues(){
        // Values are joined with RMSettings.MESSAGE_DELIMITER, not the ;; used between header
        // names, and a null field is rendered as the text null by string concatenation.
        return
                mRequestSize+RMSettings.MESSAGE_DELIMITER +
                mClientMethod+RMSettings.MESSAGE_DELIMITER +
                mDocumentLocationHref+RMSettings.MESSAGE_DELIMITER +
                mResponseSize+RMSettings.MESSAGE_DELIMITER +
                mResponseCode+RMSettings.MESSAGE_DELIMITER +
                mRequestTime+RMSettings.MESSAGE_DELIMITER +
                mResponseStart+RMSettings.MESSAGE_DELIMITER +
                mResponseEnd+RMSettings.MESSAGE_DELIMITER +
                contextType+RMSettings.MESSAGE_DELIMITER +
                contextId+RMSettings.MESSAGE_DELIMITER +
                controlType+RMSettings.MESSAGE_DELIMITER +
                controlId+RMSettings.MESSAGE_DELIMITER +
                gestureName+RMSettings.MESSAGE_DELIMITER +
                userActionSequenceNumber+RMSettings.MESSAGE_DELIMITER  +
                diagIntegration+RMSettings.MESSAGE_DELIMITER  +
                traceConnectivityFields +RMSettings.MESSAGE_DELIMITER +
                userActionNetStartDiff;
    }

    /**
     * The message is almost ready for sending here we will do some last sanity checks or add some fixes
     */
    @Override
    public void messageReadyForSending()
    {
        RLog.log('d', "EummNetwork message is ready for sending. ");

        // The URL passes through SensitiveDataMgr, then quoatedField, then prepareLocation with
        // the post data and request headers; the extractors below receive this rewritten URL.
        mDocumentLocationHref = prepareLocation(quoatedField(SensitiveDataMgr.obfuscateUrl(mDocumentLocationHref)), mPostData, mRequestHeaders);

        Map<String, String> additionalParams = new HashMap<String, String>();
        RMParametersExtractor.extractPostParams(mPostData, mDocumentLocationHref, additionalParams);
        RMParametersExtractor.extractRequestHeadersParams(mRequestHeaders, mDocumentLocationHref,
                additionalParams);
        RMParametersExtractor.extractResponseHeadersParams(mResponseHeaders, mDocumentLocationHref,
                additionalParams);

        // The cm_h_HpCamColor value is removed from the map so it is not appended to the URL, and
        // is stored trimmed in diagIntegration for its own column.
        if (additionalParams.containsKey("cm_h_HpCamColor")) {
            this.diagIntegration = additionalParams.remove(
                    "cm_h_HpCamColor").trim();
        }

        String additionalParamsStr = formatExtractedParams(additionalParams);
        // Remaining parameters are appended as a query string: with formatted parameters x=1, a
        // URL ending /p becomes /p?x=1 and one ending /p?a=2 becomes /p?a=2&x=1.
        if(SystemHelpers.isValidString(additionalParamsStr)) {
            if (mDocumentLocationHref.contains("?")) {
                mDocumentLocationHref = mDocumentLocationHref.concat("&" + additionalParamsStr);
            } else {
                mDocumentLocationHref = mDocumentLocationHref.concat("?" + additionalParamsStr);
            }
        }

        // Only messages tied to a user action are passed on to AnalysisManager; with uaID 0
        // nothing more happens here.
        if(uaID != 0){
            AnalysisManager.getInstance().handleNetworkMessage(this);
        }
    }
}
