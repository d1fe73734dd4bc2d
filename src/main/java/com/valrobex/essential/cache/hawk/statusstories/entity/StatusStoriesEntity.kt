/*
 * Identifies one story by storieId, which defaults to empty; its companion holds the list key.
 */
package com.valrobex.essential.cache.hawk.statusstories.entity

data class StatusStoriesEntity(
    var storieId: String = ""
) {
    companion object {
        const val STATUS_STORIES_KEY = "StatusStoriesEntity"
    }
}
