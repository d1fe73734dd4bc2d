/*
 * Holds the subscriber details attached to an analytics event; Gson maps its fields to JSON keys,
 * and it has no constructor of its own. isValid takes the channel code from Channel. For the app
 * and web channels it requires a known sub-segment code, a known line-type code and non-empty plan
 * code and name. For the captive channel it passes unconditionally, and for any other code it
 * fails. Some getters map null to "" while the rest return the raw possibly-null value.
 */
package com.lanlevio.module.data.model.dashboard;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * Code tables for user attributes. Only the line-type and sub-segment codes take part in
     * validation; the login-type and segment codes are not checked by isValid.
     */
    public static final String LOGIN_TYPE_ADMIN = "1";

    public static final String LOGIN_TYPE_ACCESS = "2";

    public static final String LINE_TYPE_MOBILE = "1";

    public static final String LINE_TYPE_FIXED = "2";

    public static final String LINE_TYPE_VOIP = "3";

    public static final String LINE_TYPE_FIBER = "4";

    public static final String SEGMENT_CONTROL = "1";

    public static final String SEGMENT_POS = "2";

    public static final String SEGMENT_PRE = "3";

    public static final String SEGMENT_EXPRESS = "4";

    public static final String SEGMENT_FAMILY = "5";

    public static final String SEGMENT_SMB = "6";

    public static final String SUB_SEGMENT_CONSUMER = "1";

    public static final String SUB_SEGMENT_CORPORATE = "2";

    @SerializedName("login")
    private String login;

    @SerializedName("csLevel")
    private String csLevel;

    @SerializedName("planCode")
    private String planCode;

    @SerializedName("planName")
    private String planName;

    /**
     * No setter exists for the address, so it is only filled by Gson or reflection.
     */
    @SerializedName("address")
    private Address address;

    @SerializedName("lineType")
    private String lineType;

    @SerializedName("loginType")
    private String loginType;

    @SerializedName("segment")
    private String segment;

    @SerializedName("subSegment")
    private String subSegment;

    /**
     * cpf, email and dependent have setters but no getters in this class, so outside reflection
     * they are only written, for example before Gson serialises the user.
     */
    @SerializedName("CPF")
    private String cpf;

    @SerializedName("email")
    private String email;

    @SerializedName("paymentResponsible")
    private String paymentResponsible;

    @SerializedName("dependent")
    private String dependent;

    /**
     * All four conditions must hold. Example: subSegment "2", lineType "3", planCode "A1" and
     * planName "Basic" pass, but the same values with planName unset fail because getPlanName
     * returns "".
     */
    private boolean requiredFieldsValidation() {
        return validSubSegment() && validLineType() && !getPlanCode().isEmpty() && !getPlanName().isEmpty();
    }

    /**
     * Accepts only the four line-type codes "1" to "4"; an unset line type becomes "" and is
     * rejected.
     */
    private boolean validLineType() {
        switch (getLineType()) {
            case LINE_TYPE_MOBILE:
            case LINE_TYPE_FIXED:
            case LINE_TYPE_VOIP:
            case LINE_TYPE_FIBER:
                return true;
            default:
                return false;
        }
    }

    /**
     * Accepts only sub-segment codes "1" and "2"; any other value, including unset, is rejected.
     */
    private boolean validSubSegment() {
        switch (getSubSegment()) {
            case SUB_SEGMENT_CONSUMER:
            case SUB_SEGMENT_CORPORATE:
                return true;
            default:
                return false;
        }
    }

    /**
     * These getters return the stored value unchanged and may return null, unlike getLineType,
     * getPlanCode, getPlanName and getSubSegment.
     */
    public String getCsLevel() {
        return csLevel;
    }

    public String getLineType() {
        return lineType != null ? lineType : "";
    }

    public String getLogin() {
        return login;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getPaymentResponsible() {
        return paymentResponsible;
    }

    public String getPlanCode() {
        return planCode != null ? planCode : "";
    }

    public String getPlanName() {
        return planName != null ? planName : "";
    }

    public String getSegment() {
        return segment;
    }

    public String getSubSegment() {
        return subSegment != null ? subSegment : "";
    }

    /**
     * channelName must be non-null, because a switch on a null String throws NullPointerException;
     * AnalyticsEvent passes Channel.getName(), which never returns null. Example: channel "3"
     * accepts a user with every field unset, while channel "2" runs the required-field checks.
     */
    public boolean isValid(String channelName) {
        switch (channelName) {
            case Channel.CHANNEL_NAME_APP:
            case Channel.CHANNEL_NAME_PWEB:
                return requiredFieldsValidation();
            case Channel.CHANNEL_NAME_CAPTIVE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Setters store values as given with no checking; validation happens only when isValid runs.
     */
    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setCsLevel(String csLevel) {
        this.csLevel = csLevel;
    }

    public void setDependent(String dependent) {
        this.dependent = dependent;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPaymentResponsible(String paymentResponsible) {
        this.paymentResponsible = paymentResponsible;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setSubSegment(String subSegment) {
        this.subSegment = subSegment;
    }
}
