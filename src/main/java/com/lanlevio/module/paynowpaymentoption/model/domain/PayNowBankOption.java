/*
 * Serializable bank choice for the pay-now option screens. Every field except title and url starts
 * as an empty string, so buildLink returns "" rather than failing on a fresh object.
 */
package com.lanlevio.module.paynowpaymentoption.model.domain;

import java.io.Serializable;

public class PayNowBankOption implements Serializable {

    public String title;
    public String description = "";
    public String url;
    public String appLink = "";
    public String appLinkPath = "";
    public String storeId = "";

    public PayNowBankOption() {

    }

    /**
     * Sets only title and url; the other fields keep their defaults.
     */
    public PayNowBankOption(String title, String url) {
        this.title = title;
        this.url = url;

    }

    /**
     * Same rule as in BankOption: with an empty appLinkPath the result is appLink alone. With a
     * path, appLink and qrCode must be non-null.
     */
    public String buildLink(String qrCode) {
        if (appLinkPath != null && !appLinkPath.isEmpty()) {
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
}
