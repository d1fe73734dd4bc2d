package com.accenture.valrobex.UnitedArch.model.ro.stories;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Call-to-action button of a story slide, as the stories service sends it. Valid when it has a
 * text to show and a URL to open.
 */
public class StorySlideButtonRestObject {

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("redirectUrl")
    @Expose
    private String redirectUrl;
    @SerializedName("isDeepLink")
    @Expose
    private boolean isDeepLink;
    @SerializedName("isActive")
    @Expose
    private boolean isActive;

    public String getText() {
        return text;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public boolean isDeepLink() {
        return isDeepLink;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(redirectUrl);
    }
}
