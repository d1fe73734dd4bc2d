/*
 * Parcelable bank option holding a title, store, url and app link pieces, so that it can be passed
 * between Android components. The Parcel constructor and writeToParcel must keep the same field
 * order, and CREATOR is what Android uses to rebuild instances. buildAppLink appends a barcode to
 * the app link only when a link parameter is present.
 */
package com.valrobex.model.invoicepayment.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class BankOption implements Parcelable {

    public String appLink;
    public String appLinkParam;
    public String store;
    public String title;
    public String url;

    /**
     * The fields must be read in the same order writeToParcel writes them: title, store, url,
     * appLink, appLinkParam.
     */
    public BankOption(Parcel in) {
        title = in.readString();
        store = in.readString();
        url = in.readString();
        appLink = in.readString();
        appLinkParam = in.readString();
    }

    public BankOption() {
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<BankOption> CREATOR = new Creator<BankOption>() {
        @Override
        public BankOption createFromParcel(Parcel in) {
            return new BankOption(in);
        }

        @Override
        public BankOption[] newArray(int size) {
            return new BankOption[size];
        }
    };

    /**
     * With a null or empty appLinkParam, the plain appLink is returned and barcode is ignored;
     * otherwise appLink "A", param "B" and barcode "C" give "ABC". A null appLink combined with a
     * non-empty param throws NullPointerException.
     */
    public String buildAppLink(String barcode) {
        return appLinkParam == null || appLinkParam.isEmpty() ? appLink : appLink.concat(appLinkParam).concat(barcode);
    }

    public String getStore() {
        return store;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAppLink(String applink) {
        appLink = applink;
    }

    public void setAppLinkParam(final String appLinkParam) {
        this.appLinkParam = appLinkParam;
    }

    public void setStore(final String store) {
        this.store = store;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(store);
        dest.writeString(url);
        dest.writeString(appLink);
        dest.writeString(appLinkParam);
    }
}
