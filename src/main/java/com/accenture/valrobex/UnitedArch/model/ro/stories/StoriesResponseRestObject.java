/*
 * Holds the list of stories. With no @SerializedName, the field maps by its own name "stories"
 * under Gson's default naming, and the list is null until set or parsed.
 */
package com.accenture.valrobex.UnitedArch.model.ro.stories;

import java.util.List;

public class StoriesResponseRestObject {

    private List<StoryRestObject> stories;

    public StoriesResponseRestObject() {
    }

    public List<StoryRestObject> getStories() {
        return stories;
    }

    public void setStories(List<StoryRestObject> stories) {
        this.stories = stories;
    }
}
