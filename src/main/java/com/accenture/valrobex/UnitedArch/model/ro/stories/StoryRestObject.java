/*
 * Models one story from JSON: id, name and icon URL, a launch and retire window, the plan ids and
 * dddCodes it targets, and its slides. isValid() checks only that id, name and icon URL are
 * present. isValid(planID, dddCod) adds the targeting, the need for at least one slide, and the
 * date window measured against the current time. isRTDM and getKeepShowStories derive flags from
 * stored fields, and getStoreIdToList builds a list key from a given story's id or position.
 */
package com.accenture.valrobex.UnitedArch.model.ro.stories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.CollectionUtils2;
import app.permission2.DateUtils;

import java.util.List;

import org.joda.time.LocalDateTime;

public class StoryRestObject {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Both dates stay as strings and are parsed again on every isValid(planID, dddCod) call.
     */
    @SerializedName("launch-date")
    @Expose
    private String launchDate;
    @SerializedName("retire-date")
    @Expose
    private String retireDate;
    @SerializedName("ddd-cods")
    @Expose
    private List<String> dddCodes;
    @SerializedName("plan-ids")
    @Expose
    private List<String> planIds;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("iconUrl")
    @Expose
    private String urlIconImage;

    private String shortDescription;
    @SerializedName("quantityPresentation")
    @Expose
    private int quantityPresentation;
    @SerializedName("details")
    @Expose
    private List<StorySlideRestObject> slides;
    private String itemLinkUrl;
    @SerializedName("keepShow")
    @Expose
    private boolean keepShow;

    public List<String> getDddCodes() {
        return dddCodes;
    }

    public String getId() {
        return id;
    }

    public String getItemLinkUrl() {
        return itemLinkUrl;
    }

    /**
     * A story without an id is always kept showing; one with an id follows its keepShow flag.
     */
    public boolean getKeepShowStories() {
        try {
            if (this.id == null) {
                return true;
            } else {
                return isKeepShow();
            }
        } catch (Exception erro) {
            return isKeepShow();
        }
    }

    public String getLaunchDate() {
        return launchDate;
    }

    public String getName() {
        return name;
    }

    public List<String> getPlanIds() {
        return planIds;
    }

    public int getQuantityPresentation() {
        return quantityPresentation;
    }

    public String getRetireDate() {
        return retireDate;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public List<StorySlideRestObject> getSlides() {
        return slides;
    }

    /**
     * Works only on its arguments, not on this instance. A story with an id returns that id.
     * Without one it returns its 1-based position, so the third entry gives "3" and a story not in
     * the list gives "0". If story is null, the lookup throws and the catch returns stories.size()
     * as text.
     */
    public String getStoreIdToList(StoryRestObject story, List<StoryRestObject> stories) {
        try {
            if (story.getId() == null) {
                return String.valueOf(stories.indexOf(story) + 1);
            } else {
                return String.valueOf(story.getId());
            }
        } catch (Exception error) {
            return String.valueOf(stories.size());
        }
    }

    public String getUrlIconImage() {
        return urlIconImage;
    }

    /**
     * Only null counts as missing here, so empty strings pass.
     */
    private boolean hasMandatoryFields() {
        return id != null && name != null && urlIconImage != null;
    }

    public boolean isKeepShow() {
        return keepShow;
    }

    /**
     * True only when both shortDescription and itemLinkUrl are non-null and non-empty.
     */
    public boolean isRTDM() {
        if (this.shortDescription == null || this.shortDescription.isEmpty()) {
            return false;
        }
        if (this.itemLinkUrl == null || this.itemLinkUrl.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Checks presence of id, name and icon URL only, ignoring dates, targeting and slides.
     */
    public boolean isValid() {
        return this.hasMandatoryFields();
    }

    public boolean isValid(String planID, String dddCod) {
        boolean validLaunchDate;
        // A date that parses to null makes the window check below fail.
        LocalDateTime launchDate = DateUtils.parseDateTime(this.launchDate);
        LocalDateTime retireDate = DateUtils.parseDateTime(this.retireDate);
        // now is read once, so both bounds compare against the same instant.
        LocalDateTime now = LocalDateTime.now();

        // An empty plan list, as judged by CollectionUtils2.isEmpty, matches any plan; otherwise
        // planID must be in it. The same rule applies to dddCodes.
        boolean validPlanIds = CollectionUtils2.isEmpty(this.planIds) ||
                this.planIds.contains(planID);
        boolean validDdds = CollectionUtils2.isEmpty(this.dddCodes) ||
                this.dddCodes.contains(dddCod);
        // At least one slide is required, but the slides themselves are not validated here.
        boolean validSlides = !CollectionUtils2.isEmpty(this.slides);

        // Each bound gets one day of slack. If launch is 20 hours ahead, launch minus one day was
        // 4 hours ago, so the story already passes; likewise it keeps passing until one day after
        // retire.
        validLaunchDate = launchDate != null && launchDate.minusDays(1).isBefore(now) &&
                retireDate != null && retireDate.plusDays(1).isAfter(now);

        // All five conditions must hold for the story to count as valid for this plan and code.
        return validPlanIds && validDdds && validSlides && this.hasMandatoryFields() && validLaunchDate;
    }

    public void setDddCodes(List<String> dddCodes) {
        this.dddCodes = dddCodes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemLinkUrl(String itemLinkUrl) {
        this.itemLinkUrl = itemLinkUrl;
    }

    public void setKeepShow(boolean keepShow) {
        this.keepShow = keepShow;
    }

    public void setLaunchDate(String launchDate) {
        this.launchDate = launchDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanIds(List<String> planIds) {
        this.planIds = planIds;
    }

    public void setQuantityPresentation(int quantityPresentation) {
        this.quantityPresentation = quantityPresentation;
    }

    public void setRetireDate(String retireDate) {
        this.retireDate = retireDate;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSlides(List<StorySlideRestObject> slides) {
        this.slides = slides;
    }

    public void setUrlIconImage(String urlIconImage) {
        this.urlIconImage = urlIconImage;
    }
}
