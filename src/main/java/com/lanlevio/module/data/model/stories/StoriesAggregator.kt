/*
 * Wraps the list of stories; the list itself may be null.
 */
package com.lanlevio.module.data.model.stories

data class StoriesAggregator(var stories: List<StoryData>?)
