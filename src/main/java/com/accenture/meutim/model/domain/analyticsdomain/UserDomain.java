/*
 * Holds a user's profile strings and checks them against a login type code. isValid switches on
 * the type it is given. Code "3" passes outright. Codes "1" and "2" also require a known
 * sub-segment, a known line type, and a non-empty plan code and plan name. Any other code fails.
 * The getters used by the checks turn null fields into "", so an unset field fails validation
 * instead of throwing.
 */
package com.accenture.meutim.model.domain.analyticsdomain;

public class UserDomain {

	public String planCode;
    public String planName;
    public String dependent;
    public String lineType;
    public String login;
    public String csLevel;
    public String loginType;
    public String paymentResponsible;
    public String email;
    public String cpf;
    public String segment;
    public String subSegment;
    public AddressDomain addressDomain;

    /**
     * Login type codes compared by isValid; only the CPF/CNPJ code skips the required-field
     * checks.
     */
    public final static String LOGIN_CPF_CNPJ_TYPE_ACCESS = "3";
    public final static String LOGIN_TYPE_ADMIN = "1";
    public final static String LOGIN_TYPE_ACCESS = "2";

    /**
     * Sub-segment codes; validSubSegment accepts only these two.
     */
    public final static String SUB_SEGMENT_CONSUMER = "1";
    public final static String SUB_SEGMENT_CORPORATE = "2";

    /**
     * Segment codes; no validation in this class reads the segment field.
     */
    public final static String SEGMENT_CONTROL = "1";
    public final static String SEGMENT_POS = "2";
    public final static String SEGMENT_PRE = "3";
    public final static String SEGMENT_EXPRESS = "4";

    /**
     * Line type codes; validLineType accepts exactly these four.
     */
    public final static String LINE_TYPE_MOBILE = "1";
    public final static String LINE_TYPE_FIXED = "2";
    public final static String LINE_TYPE_VOIP = "3";
    public final static String LINE_TYPE_FIBER = "4";

    /**
     * Switches on the argument, not on the loginType field, so the caller picks the type. A null
     * argument throws NullPointerException from the string switch. Example: with subSegment "1",
     * lineType "4", planCode "A" and planName "B", isValid("2") returns true, while isValid("5")
     * returns false.
     */
    public boolean isValid(String loginType) {

        switch (loginType) {
            case LOGIN_CPF_CNPJ_TYPE_ACCESS:
                return true;
            case LOGIN_TYPE_ADMIN:
                if (requiredFieldsValidation())
                    return true;
                else
                    return false;
            case LOGIN_TYPE_ACCESS:
                if (requiredFieldsValidation())
                    return true;
                else
                    return false;
            default:
                return false;
        }

    }

    /**
     * Runs the checks in order and stops at the first failure: sub-segment, then line type, then
     * plan code, then plan name. A whitespace-only plan code or name still counts as non-empty.
     */
    private boolean requiredFieldsValidation(){

        if (!validSubSegment())
            return false;
        else if (!validLineType())
            return false;
        else if (getPlanCode().isEmpty())
            return false;
        else if (getPlanName().isEmpty())
            return false;
        else
            return true;
    }

    /**
     * A null lineType reaches the switch as "" through getLineType and falls to default, so it is
     * invalid.
     */
    private boolean validLineType(){

        switch (getLineType()){
            case LINE_TYPE_MOBILE:
                return true;
            case LINE_TYPE_FIXED:
                return true;
            case LINE_TYPE_VOIP:
                return true;
            case LINE_TYPE_FIBER:
                return true;
            default:
                return false;
        }

    }
    private boolean validSubSegment(){

        // getSubSegment maps null to "", so an unset sub-segment lands in default instead of
        // throwing in the switch.
        switch (getSubSegment()){
            case SUB_SEGMENT_CONSUMER:
                return true;
            case SUB_SEGMENT_CORPORATE:
                return true;
            default:
                return false;
        }

    }

    public String getCsLevel() {
        return csLevel;
    }

    public void setCsLevel(String csLevel) {
        this.csLevel = csLevel;
    }

    /**
     * Returning "" instead of null keeps the string switch in validLineType from throwing.
     */
    public String getLineType() {
        return lineType != null ? lineType : "";
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getPaymentResponsible() {
        return paymentResponsible;
    }

    public void setSubSegment(String subSegment) {
        this.subSegment = subSegment;
    }

    public String getSubSegment() {
        return subSegment != null ? subSegment : "";
    }

    public String getSegment() {
        return segment;
    }

    public void setPaymentResponsible(String paymentResponsible) {
        this.paymentResponsible = paymentResponsible;
    }
    /**
     * Null becomes "", which requiredFieldsValidation then rejects as empty.
     */
    public String getPlanCode() {
        return planCode != null ? planCode : "";
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDependent(String dependent) {
        this.dependent = dependent;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getPlanName() {
        return planName != null ? planName : "";
    }

    public void setAddressDomain(AddressDomain addressDomain) {
        this.addressDomain = addressDomain;
    }
}
