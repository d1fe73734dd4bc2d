/*
 * Holds the choices made while changing a plan: account and bank data, payment method, due date,
 * price, loyalty ids and the plan picked. A caller fills it through setters or through the
 * seven-argument constructor. To move it between Android components, writeToParcel flattens it
 * into a Parcel. CREATOR then rebuilds it through the Parcel constructor, which reads the values
 * back in the same order. Neither side performs any validation, so null strings and a null list
 * are carried as they are.
 */
package com.valrobex.model.changeplan.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrobex.model.accountdata.domain.AccountAddressDomain;

import java.util.List;

/**
 * Carries the plan-change choices as a Parcelable. Its whole state survives a parcel round trip;
 * see writeToParcel.
 */
public class ChangePlanDomain implements Parcelable {

    private String eligibilityToken;

    private AccountAddressDomain accountAddress;

    private String planName;

    private String planId;

    private String accountType;

    private String accountNumber;

    private String agencyCode;

    private String bankCode;

    private String paymentMethod;

    private String dueDate;

    /**
     * A primitive, so it reads 0.0 until set and cannot be told apart from a real zero price.
     */
    private double price;

    public String getUserName() {
        return userName;
    }

    private String userName;

    private String planNameSelected;

    private String paymentMethodServiceName;

    /**
     * Written with writeStringList and read back with createStringArrayList. After a round trip
     * the instance holds a new list, and a null list comes back as null.
     */
    private List<String> loyaltiesIds;

    private String birthDate;

    private String msisdn;

    private String dueDateLabel;

    public String getPlanSegment() {
        return planSegment;
    }

    public void setDueDateLabel(final String dueDateLabel) {
        this.dueDateLabel = dueDateLabel;
    }

    private String planSegment;

    /**
     * Leaves every reference field null and price at 0.0, so each value the caller needs must come
     * from a setter.
     */
    public ChangePlanDomain() {

    }

    public AccountAddressDomain getAccountAddress() {
        return accountAddress;
    }

    public void setAccountAddress(final AccountAddressDomain accountAddress) {
        this.accountAddress = accountAddress;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDueDateLabel() {
        return dueDateLabel;
    }

    public void setAccountNumber(final String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(final String accountType) {
        this.accountType = accountType;
    }

    public String getAgencyCode() {
        return agencyCode;
    }

    public void setAgencyCode(final String agencyCode) {
        this.agencyCode = agencyCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(final String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(final String birthDate) {
        this.birthDate = birthDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(final String dueDate) {
        this.dueDate = dueDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEligibilityToken() {
        return eligibilityToken;
    }

    public void setEligibilityToken(final String eligibilityToken) {
        this.eligibilityToken = eligibilityToken;
    }

    public List<String> getLoyaltiesIds() {
        return loyaltiesIds;
    }

    public void setLoyaltiesIds(final List<String> loyaltiesIds) {
        this.loyaltiesIds = loyaltiesIds;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodServiceName() {
        return paymentMethodServiceName;
    }

    public void setPaymentMethod(final String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodServiceName(final String paymentMethodServiceName) {
        this.paymentMethodServiceName = paymentMethodServiceName;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(final String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanNameSelected() {
        return planNameSelected;
    }

    public void setPlanName(final String planName) {
        this.planName = planName;
    }

    public void setPlanNameSelected(final String planNameSelected) {
        this.planNameSelected = planNameSelected;
    }

    public void setPlanSegment(final String planSegment) {
        this.planSegment = planSegment;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(final double price) {
        this.price = price;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * read.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.eligibilityToken);
        // writeParcelable needs AccountAddressDomain to be Parcelable, and the flags are passed
        // through to it. A null address is written as null and read back as null.
        dest.writeParcelable(this.accountAddress, flags);
        dest.writeString(this.planName);
        dest.writeString(this.planId);
        dest.writeString(this.accountType);
        dest.writeString(this.accountNumber);
        dest.writeString(this.agencyCode);
        dest.writeString(this.bankCode);
        dest.writeString(this.paymentMethod);
        dest.writeString(this.dueDate);
        dest.writeString(this.userName);
        dest.writeString(this.planNameSelected);
        dest.writeString(this.paymentMethodServiceName);
        dest.writeStringList(this.loyaltiesIds);
        dest.writeString(this.birthDate);
        dest.writeString(this.msisdn);
        dest.writeString(this.dueDateLabel);
        dest.writeString(this.planSegment);
        // The double is written last, so the Parcel constructor must also read it last.
        dest.writeDouble(this.price);
    }

    /**
     * Sets only these seven fields. planId, account number, agency and bank codes, user name, the
     * selected plan name, the service name, loyalty ids, birth date, msisdn, the due date label
     * and the segment stay null until their setters are called.
     */
    public ChangePlanDomain(final String eligibilityToken, final AccountAddressDomain accountAddress,
        final String planName, final String accountType, final String paymentMethod,
        final String dueDate, final double price) {
        this.eligibilityToken = eligibilityToken;
        this.accountAddress = accountAddress;
        this.planName = planName;
        this.accountType = accountType;
        this.paymentMethod = paymentMethod;
        this.dueDate = dueDate;
        this.price = price;
    }

    /**
     * Reads back in exactly the order of writeToParcel. The address is read with
     * AccountAddressDomain's class loader, and each string that was written as null reads back as
     * null.
     */
    public ChangePlanDomain(final Parcel in) {
        this.eligibilityToken = in.readString();
        this.accountAddress = in.readParcelable(AccountAddressDomain.class.getClassLoader());
        this.planName = in.readString();
        this.planId = in.readString();
        this.accountType = in.readString();
        this.accountNumber = in.readString();
        this.agencyCode = in.readString();
        this.bankCode = in.readString();
        this.paymentMethod = in.readString();
        this.dueDate = in.readString();
        this.userName = in.readString();
        this.planNameSelected = in.readString();
        this.paymentMethodServiceName = in.readString();
        this.loyaltiesIds = in.createStringArrayList();
        this.birthDate = in.readString();
        this.msisdn = in.readString();
        this.dueDateLabel = in.readString();
        this.planSegment = in.readString();
        this.price = in.readDouble();
    }

    /**
     * The Android framework calls createFromParcel when it unparcels an instance. newArray only
     * allocates an empty array of the requested size for typed-array reads.
     */
    public static final Parcelable.Creator<ChangePlanDomain> CREATOR = new Parcelable.Creator<ChangePlanDomain>() {
        @Override
        public ChangePlanDomain createFromParcel(final Parcel source) {
            return new ChangePlanDomain(source);
        }

        @Override
        public ChangePlanDomain[] newArray(final int size) {
            return new ChangePlanDomain[size];
        }
    };
}
