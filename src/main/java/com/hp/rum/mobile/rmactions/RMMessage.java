package com.hp.rum.mobile.rmactions;

import android.os.Bundle;
import android.os.Message;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RMMessage implements IRMMessage {
    public static long MESSAGE_SEQUENCE_COUNTER = 0;
    /**
     * Built per instance from the runtime subclass name.
     */
    String mLogTag = RMSettings.LOG_TAG_PREFIX + this.getClass().getSimpleName();
    /**
     * getValues emits the fields in this order, each terminated by ";;".
     */
    protected String mHeaders = "pg_title;;";

    long mMsgId = 0;
    String mPageTitle = "";
    boolean mReadyForSending = false;

    // Message type used when converting to a Message
    int mMsgServiceType = 0;
    // Set to the current time whenever the message receives an update
    long mLastUpdateTime = 0;

    // Sequence of the message, -1 until set
    long mMsgSequence = -1;

    @Override
    public long getLastUpdateTime() {
        return mLastUpdateTime;
    }

    @Override
    public void setLastUpdateTime(long mLastUpdatetime) {
        this.mLastUpdateTime = mLastUpdatetime;
    }

    @Override
    public boolean isReadyForSending() {
        return mReadyForSending;
    }

    @Override
    public void setReadyForSending(boolean mReadyForSending) {
        this.mReadyForSending = mReadyForSending;
    }

    @Override
    public void setMsgId(long mMsgId) {
        this.mMsgId = mMsgId;
    }

    @Override
    public String getHeaders() {
        return mHeaders;
    }

    @Override
    public String getValues() {
        String fieldsString = "";
        fieldsString += quoatedField(mPageTitle) + ";;";
        return fieldsString;
    }

    @Override
    public String getPageTitle() {
        return mPageTitle;
    }

    @Override
    public void setPageTitle(String mPageName) {
        this.mPageTitle = mPageName;
    }

    @Override
    public long getMsgId() {
        return mMsgId;
    }

    @Override
    public long getMsgStartTime() {
        return 0;
    }

    public long getmMsgSequence() {
        return mMsgSequence;
    }

    /**
     * mMsgSequence and mMsgServiceType are not put in the Bundle, so fromMessage leaves the
     * receiver's own values in place.
     */
    @Override
    public Message toMessage() {
        Bundle bundle = new Bundle();

        // Convert RMMessage data
        bundle.putLong("mMsgId", mMsgId);
        bundle.putBoolean("mReadyForSending", mReadyForSending);
        bundle.putString("mPageTitle", mPageTitle);
        bundle.putLong("mLastUpdateTime", mLastUpdateTime);

        // what is mMsgServiceType, which is 0 unless set elsewhere.
        Message msg = Message.obtain( null, mMsgServiceType, 0, 0 );
        msg.setData( bundle );

        return msg;
    }

    @Override
    public JSONObject objectToJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("mMsgId", mMsgId);
            jsonObject.put("mReadyForSending", mReadyForSending);
            jsonObject.put("mPageTitle", mPageTitle);
            jsonObject.put("mLastUpdateTime", mLastUpdateTime);

        } catch (JSONException e) {
            RLog.logErrorWithException("Failed to json RMMessage",e);
        }

        return jsonObject;
    }

    @Override
    public void fromMessage(Message msg) {
        Bundle bundle = msg.getData();

        // Convert RMMessage content
        mMsgId = bundle.getLong("mMsgId");
        mReadyForSending = bundle.getBoolean("mReadyForSending");
        mPageTitle = bundle.getString("mPageTitle");
        mLastUpdateTime = bundle.getLong("mLastUpdateTime");
    }

    /**
     * The update message content may contain more data for this already existing message
     * @param msgUpdate the message holding the update
     */
    @Override
    public void updateMsg(IRMMessage msgUpdate) {
        // Stamped on every update, even when no field changes.
        mLastUpdateTime = System.currentTimeMillis();

        // An empty title in the update keeps the existing one.
        mPageTitle = updateField(mPageTitle, msgUpdate.getPageTitle(), "");

        // when one part of the message notifies that it's ready for sending - that's it, once it's true we shouldn't override it to be false
        mReadyForSending = updateField(mReadyForSending, msgUpdate.isReadyForSending(), false);
    }

    @Override
    public boolean timedout(long timeoutMs) {
        return false;
    }

    protected String quoatedField(String field) {
        // Escapes backslash, '|' and ';' with a backslash, so "a;b" becomes "a\;b" and embedded
        // text cannot split fields. field must not be null.
        String quoatedField = field.replaceAll("([\\\\|;])", "\\\\$1");
        return quoatedField;
    }

    /**
     * Update local field with new field if new field changed from its 'empty' value
     * @param localField - the old value
     * @param fieldUpdate - the new value
     * @param emptyVal - the value within fieldUpdate that indicates that it does not hold any new valid data
     * @return fieldUpdate if it holds new data, otherwise localField
     */
    protected <T> T updateField(T localField, T fieldUpdate, T emptyVal) {

        // fieldUpdate must not be null, since equals is called on it.
        if (!fieldUpdate.equals(emptyVal))  // If update has data
            return fieldUpdate;

        else return localField; // Remain with old data
    }

    @Override
    public String asString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[ID=").append(getMsgId()+"\n");

        if (mLastUpdateTime != 0)
            builder.append("LastUpdateTime: ").append(mLastUpdateTime+"\n");

        return builder.toString();

    }

    @Override
    public boolean isAllDataInMsg() {
        return true;
    }

    @Override
    public void messageReadyForSending() {
        //do nothing by default
    }

    @Override
    public long getMessageSequence(){
        return mMsgSequence;
    }

    @Override
    public void setMessageSequence(long msgSequence){
        mMsgSequence = msgSequence;
    }
}
