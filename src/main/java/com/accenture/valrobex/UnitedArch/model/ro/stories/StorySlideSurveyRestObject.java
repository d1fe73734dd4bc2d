/*
 * Describes a survey shown on a story slide: a prompt text and a positive and a negative button.
 * getType classifies the survey from the positive button alone, as text-only, image-only or
 * invalid. isValid requires the text, two present and valid buttons, and a type other than
 * TYPE_INVALID.
 */
package com.accenture.valrobex.UnitedArch.model.ro.stories;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StorySlideSurveyRestObject implements Serializable {

    /**
     * These type labels are private and are used only to pass getType's result to isValid.
     */
    private static final String TYPE_TEXT = "TYPE_TEXT";
    private static final String TYPE_IMAGE = "TYPE_IMAGE";
    private static final String TYPE_INVALID = "TYPE_INVALID";

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("buttonPositive")
    @Expose
    private StorySurveyButtonRestObject buttonPositive;
    @SerializedName("buttonNegative")
    @Expose
    private StorySurveyButtonRestObject buttonNegative;

    public StorySlideSurveyRestObject() {
    }

    public StorySurveyButtonRestObject getButtonNegative() {
        return buttonNegative;
    }

    public StorySurveyButtonRestObject getButtonPositive() {
        return buttonPositive;
    }

    public String getText() {
        return text;
    }

    /**
     * The positive button must be non-null before this call. Text without an icon gives TYPE_TEXT,
     * and an icon without text gives TYPE_IMAGE. Both set or both empty gives TYPE_INVALID.
     */
    public String getType() {
        return TextUtils.isEmpty(getButtonPositive().getIcon()) && !TextUtils.isEmpty(getButtonPositive().getText()) ? TYPE_TEXT :
                !TextUtils.isEmpty(getButtonPositive().getIcon()) && TextUtils.isEmpty(getButtonPositive().getText()) ? TYPE_IMAGE : TYPE_INVALID;
    }

    private boolean hasMandatoryFields() {
        return !TextUtils.isEmpty(getText());
    }

    /**
     * The && chain checks that buttonPositive is non-null before getType runs, because getType
     * dereferences it; reordering these checks would let getType be reached with a null button.
     */
    public boolean isValid() {
        return hasMandatoryFields()
                && (getButtonPositive() != null && getButtonPositive().isValid())
                && (getButtonNegative() != null && getButtonNegative().isValid())
                && !getType().equals(TYPE_INVALID);
    }

    public void setButtonNegative(StorySurveyButtonRestObject buttonNegative) {
        this.buttonNegative = buttonNegative;
    }

    public void setButtonPositive(StorySurveyButtonRestObject buttonPositive) {
        this.buttonPositive = buttonPositive;
    }

    public void setText(String text) {
        this.text = text;
    }
}
