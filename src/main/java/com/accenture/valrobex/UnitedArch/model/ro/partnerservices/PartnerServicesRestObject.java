/*
 * Describes one partner service as exchanged in JSON: id, name, nested csp, app and externalCall
 * objects, price, activation date and channel, and a cancellable flag. All nine fields carry both
 * @SerializedName and @Expose, so each is included whether or not the Gson instance is set to
 * require @Expose. An instance is either built whole through the constructor or filled by Gson,
 * and each field then has a plain getter and setter.
 */
package com.accenture.valrobex.UnitedArch.model.ro.partnerservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerServicesRestObject {

    /**
     * The JSON key "id" maps to the field idService, so renaming the field keeps the wire format
     * while changing the annotation breaks it.
     */
    @SerializedName("id")
    @Expose
    private String idService;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("csp")
    @Expose
    private CspRestObject csp;

    @SerializedName("app")
    @Expose
    private AppRestObject app;

    /**
     * price is a boxed Double, so a missing or null JSON value stays null here, and callers that
     * unbox it must check first.
     */
    @SerializedName("price")
    @Expose
    private Double price;

    /**
     * The activation date is kept as the raw JSON string, and no parsing or format check happens
     * in this class.
     */
    @SerializedName("activationDate")
    @Expose
    private String activationDate;

    @SerializedName("activationChannel")
    @Expose
    private String activationChannel;

    /**
     * As a primitive, cancellable defaults to false when the JSON key is absent.
     */
    @SerializedName("cancellable")
    @Expose
    private boolean cancellable;

    @SerializedName("externalCall")
    @Expose
    private ExternalCallRestObject externalCall;

    /**
     * Assigns the nine values exactly as given, with no null or range checks.
     */
    public PartnerServicesRestObject(final String idService, final String name, final CspRestObject csp, final AppRestObject app, final Double price, final String activationDate, final String activationChannel, final boolean cancellable, final ExternalCallRestObject externalCall) {

        this.idService = idService;
        this.name = name;
        this.csp = csp;
        this.app = app;
        this.price = price;
        this.activationDate = activationDate;
        this.activationChannel = activationChannel;
        this.cancellable = cancellable;
        this.externalCall = externalCall;
    }

    public String getActivationChannel() {
        return activationChannel;
    }

    public void setActivationChannel(final String activationChannel) {
        this.activationChannel = activationChannel;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(final String activationDate) {
        this.activationDate = activationDate;
    }

    public AppRestObject getApp() {
        return app;
    }

    public void setApp(final AppRestObject app) {
        this.app = app;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public void setCancellable(final boolean cancellable) {
        this.cancellable = cancellable;
    }

    public CspRestObject getCsp() {
        return csp;
    }

    public void setCsp(final CspRestObject csp) {
        this.csp = csp;
    }

    public ExternalCallRestObject getExternalCall() {
        return externalCall;
    }

    public void setExternalCall(final ExternalCallRestObject externalCall) {
        this.externalCall = externalCall;
    }

    public String getIdService() {
        return idService;
    }

    public void setIdService(String idService) {
        this.idService = idService;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(final Double price) {
        this.price = price;
    }

}
