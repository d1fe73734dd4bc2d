package com.accenture.valrobex.UnitedArch.model.ro.stories;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer button of a story survey: a name that identifies the answer, shown as a text or as an
 * icon. Valid when it has a name and something to show.
 */
public class StorySurveyButtonRestObject implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("text")
    @Expose
    private String text;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(name) && (!TextUtils.isEmpty(icon) || !TextUtils.isEmpty(text));
    }
}
