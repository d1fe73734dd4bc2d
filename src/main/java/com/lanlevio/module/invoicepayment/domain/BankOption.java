/*
 * Plain data holder for a bank payment choice, sent between Android components through a Parcel;
 * buildLink joins its app link parts with a QR code.
 */
package com.lanlevio.module.invoicepayment.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel carries title, storeId, url, appLink and appLinkPath.
 */
public class BankOption implements Parcelable {

    public String title;
    public String storeId;
    public String url;
    public String appLink;
    public String appLinkPath;

    public BankOption(){

    }

    public String buildLink(String qrCode){
        if(appLinkPath!=null && !appLinkPath.isEmpty()){
            return appLink.concat(appLinkPath).concat(qrCode);
        }
        return appLink;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setAppLinkPath(String appLinkPath) {
        this.appLinkPath = appLinkPath;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(storeId);
        dest.writeString(url);
        dest.writeString(appLink);
        dest.writeString(appLinkPath);
    }

    public static final Creator<BankOption> CREATOR = new Creator<BankOption>() {
        @Override
        public BankOption createFromParcel(Parcel source) {
            return new BankOption(source);
        }

        @Override
        public BankOption[] newArray(int size) {
            return new BankOption[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them; CREATOR calls this constructor to
     * rebuild the object.
     */
    public BankOption(Parcel in) {
        this.title = in.readString();
        this.storeId = in.readString();
        this.url = in.readString();
        this.appLink = in.readString();
        this.appLinkPath = in.readString();
    }
}
