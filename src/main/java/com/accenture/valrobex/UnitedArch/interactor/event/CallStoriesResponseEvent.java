/*
 * Result of a stories request. The StoryList constructor always marks success and keeps the list.
 * The success/error constructor keeps no list, so storiesContainerData stays null there even when
 * success is true.
 */
package com.accenture.valrobex.UnitedArch.interactor.event;

import app.card.model.StoryList;
import app.result.OperationResult;

public class CallStoriesResponseEvent extends OperationResult {

    public StoryList storiesContainerData;

    public StoryList getStoriesContainerData () {
        return storiesContainerData;
    }

    public void setStoriesContainerData (StoryList storiesContainerData) {
        this.storiesContainerData = storiesContainerData;
    }

    /**
     * storiesContainerData is left null here, so callers must check success before reading it.
     */
    public CallStoriesResponseEvent(boolean success, String error) {
        this.success = success;
        this.error = error;
    }

    public CallStoriesResponseEvent(StoryList storiesContainerData) {
        // Set success case attributes.
        this.success = true;
        setStoriesContainerData (storiesContainerData);
    }
}
