/*
 * Holds one user's profile as strings and decides whether it is complete enough for a given
 * channel code. isValid switches on the channel: "1" and "2" run the required-field check, "3"
 * passes unconditionally, and any other code fails. The required-field check reads through the
 * getters that turn null into "", so a missing plan code, plan name, sub-segment or line type
 * fails a check instead of throwing. The constant groups list the code values those checks accept.
 */
package com.valrobex.network.feature.dashboard.model.domain;

public class UserDomain {
    /**
     * Segment codes; isValid never compares segment against them, so any segment value, including
     * null, is accepted.
     */
    public static final String SEGMENT_CONTROL = "1";
    public static final String SEGMENT_POS = "2";
    public static final String SEGMENT_PRE = "3";
    public static final String SEGMENT_EXPRESS = "4";
    /**
     * Sub-segment and line-type codes reuse the same strings ("1", "2"), so a value means
     * something different depending on which field holds it.
     */
    public static final String SUB_SEGMENT_CONSUMER = "1";
    public static final String SUB_SEGMENT_CORPORATE = "2";
    public static final String LINE_TYPE_MOBILE = "1";
    public static final String LINE_TYPE_FIXED = "2";
    public static final String LINE_TYPE_VOIP = "3";
    public static final String LINE_TYPE_FIBER = "4";
    /**
     * Login-type codes are not checked by isValid.
     */
    public static final String LOGIN_TYPE_ADMIN = "1";
    public static final String LOGIN_TYPE_ACCESS = "2";
    public AddressDomain addressDomain;
    public String login;
    public String loginType;
    public String segment;
    public String subSegment;
    public String lineType;
    public String planCode;
    public String planName;
    public String csLevel;
    public String paymentResponsible;
    public String dependent;
    public String cpf;
    public String email;

    public String getCsLevel() {
        return csLevel;
    }

    /**
     * Returning "" instead of null keeps the String switch in validLineType from throwing
     * NullPointerException when lineType was never set.
     */
    public String getLineType() {
        if (lineType != null) {
            return lineType;
        }
        return "";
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
        if (planCode != null) {
            return planCode;
        }
        return "";
    }

    public String getPlanName() {
        if (planName != null) {
            return planName;
        }
        return "";
    }

    public String getSegment() {
        return segment;
    }

    public String getSubSegment() {
        if (subSegment != null) {
            return subSegment;
        }
        return "";
    }

    public void setAddressDomain(AddressDomain addressDomain) {
        this.addressDomain = addressDomain;
    }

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

    /**
     * channelName must not be null, because a switch on a null String throws NullPointerException.
     */
    public boolean isValid(String channelName) {
        switch (channelName) {
            case "2":
                return requiredFieldsValidation();
            case "1":
                return requiredFieldsValidation();
            case "3":
                // Channel "3" passes even when every field is null.
                return true;
            default:
                return false;
        }
    }

    /**
     * All four conditions must hold and && stops at the first failure; for example sub-segment
     * "2", line type "4", plan code "X" and plan name "" gives false.
     */
    private boolean requiredFieldsValidation() {
        return validSubSegment() && validLineType() &&
                !getPlanCode().isEmpty() && !getPlanName().isEmpty();
    }

    /**
     * Matches exact strings only, so values such as " 1" or "01" fail.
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
}
