/*
 * JSON form of a user, written under "user" in an analytics event. It mirrors UserDomain's profile
 * fields one for one and adds an address object. Keys are camelCase except "CPF". The constructor
 * stores values exactly as given, so a null argument stays null and is written as null when the
 * event uses serializeNulls.
 */
package com.valrobex.network.feature.dashboard.model.entity;

import com.google.gson.annotations.SerializedName;

public class UserData {
    @SerializedName("login")
    private String login;

    @SerializedName("loginType")
    private String loginType;

    @SerializedName("segment")
    private String segment;

    @SerializedName("subSegment")
    private String subSegment;

    @SerializedName("lineType")
    private String lineType;

    @SerializedName("planCode")
    private String planCode;

    @SerializedName("planName")
    private String planName;

    @SerializedName("csLevel")
    private String csLevel;

    @SerializedName("paymentResponsible")
    private String paymentResponsible;

    @SerializedName("dependent")
    private String dependent;

    /**
     * The JSON key is uppercase "CPF" while the field is lowercase; Gson uses the annotation, so
     * renaming the field leaves the key unchanged.
     */
    @SerializedName("CPF")
    private String cpf;

    @SerializedName("email")
    private String email;

    @SerializedName("address")
    private AddressData addressData;

    /**
     * Thirteen parameters, the first twelve all Strings, so swapped arguments compile and send
     * values under the wrong keys.
     */
    public UserData(String login, String loginType, String segment, String subSegment,
                    String lineType, String planCode, String planName, String csLevel,
                    String paymentResponsible, String dependent, String cpf,
                    String email, AddressData addressData) {
        this.login = login;
        this.loginType = loginType;
        this.segment = segment;
        this.subSegment = subSegment;
        this.lineType = lineType;
        this.planCode = planCode;
        this.planName = planName;
        this.csLevel = csLevel;
        this.paymentResponsible = paymentResponsible;
        this.dependent = dependent;
        this.cpf = cpf;
        this.email = email;
        this.addressData = addressData;
    }
}
