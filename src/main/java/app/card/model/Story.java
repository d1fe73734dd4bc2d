/*
 * Serializable description of a story: id, name, icon, link, slides and targeting lists, with two
 * counters. Getters return the stored references, not copies. dddCodes, planIds and
 * shortDescription can be set here but have no getter in this class.
 */
package app.card.model;

import java.io.Serializable;
import java.util.List;

public class Story implements Serializable {

    public String id;
    public String name;
    /**
     * Boxed Boolean, so it can be null, and a caller unboxing it would then throw.
     */
    public Boolean keepShow;
    /**
     * Both counters default to 0 when never set.
     */
    public int quantityPresentation;
    public int quantityVisualized;
    public String urlIcon;
    public List<String> dddCodes;
    public List<String> planIds;
    /**
     * Each slide is a CardSlide, and the setter stores the given list as is.
     */
    public List<CardSlide> slides;
    public String shortDescription;
    public String itemLinkUrl;

    public String getId() {
        return id;
    }

    public String getItemLinkUrl() {
        return itemLinkUrl;
    }

    public Boolean getKeepShow() {
        return keepShow;
    }

    public String getName() {
        return name;
    }

    public int getQuantityPresentation() {
        return quantityPresentation;
    }

    public int getQuantityVisualized() {
        return quantityVisualized;
    }

    public List<CardSlide> getSlides() {
        return slides;
    }

    public String getUrlIcon() {
        return urlIcon;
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

    public void setKeepShow(Boolean keepShow) {
        this.keepShow = keepShow;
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

    public void setQuantityVisualized(int quantityVisualized) {
        this.quantityVisualized = quantityVisualized;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSlides(List<CardSlide> slides) {
        this.slides = slides;
    }

    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }

}
