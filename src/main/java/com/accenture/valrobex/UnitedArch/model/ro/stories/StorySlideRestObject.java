/*
 * Describes one slide of a story: a name, a background resource URL, an optional button, and video
 * and survey flags with an attached survey. isValid decides whether the slide can be shown, and a
 * slide may have no background only when it is a survey whose survey object is itself valid.
 */
package com.accenture.valrobex.UnitedArch.model.ro.stories;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StorySlideRestObject {

    @SerializedName("backgroundResourceUrl")
    @Expose
    private String backgroundResourceUrl;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("button")
    @Expose
    private StorySlideButtonRestObject button;
    /**
     * As a primitive, this flag is false when the JSON key is absent, so such a slide needs a
     * background URL.
     */
    @SerializedName("isSurvey")
    @Expose
    private boolean isSurvey;
    @SerializedName("survey")
    @Expose
    private StorySlideSurveyRestObject survey;
    @SerializedName("isVideo")
    @Expose
    private boolean isVideo;

    public StorySlideRestObject() {
    }

    public String getBackgroundResourceUrl() {
        return backgroundResourceUrl;
    }

    public StorySlideButtonRestObject getButton() {
        return button;
    }

    public String getName() {
        return name;
    }

    public StorySlideSurveyRestObject getSurvey() {
        return survey;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. The slide fails when the name is empty, or when
     * the background is empty and it is not a valid survey. For example, a slide named "A" with no
     * background passes only if isSurvey is true and its survey's isValid returns true.
     */
    private boolean hasMantatoryFields() {
        // Verify mandatory params
        if (TextUtils.isEmpty(this.name)
                || (TextUtils.isEmpty(this.backgroundResourceUrl)
                && (!this.isSurvey
                || this.getSurvey() == null
                || !this.getSurvey().isValid()))) {
            return false;
        }

        return true;
    }

    public boolean isSurvey() {
        return isSurvey;
    }

    public boolean isValid() {
        return hasMantatoryFields();
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setButton(StorySlideButtonRestObject button) {
        this.button = button;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
