/*
 * Keeps a list of StatusStoriesEntity items in ModuleHawk under one key. add rebuilds the whole
 * list and writes it back. existIdStories searches that list by id.
 */
package com.valrobex.essential.cache.hawk.statusstories.repository

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.essential.cache.hawk.statusstories.entity.StatusStoriesEntity

class StatusStoriesRepository {

    /**
     * Copies the stored list and drops the last item with the same storieId. It then appends the
     * new item and rewrites the key. Example: [id1, id2] plus a new id1 gives [id2, id1].
     */
    fun add(statusStoriesEntity: StatusStoriesEntity) {
        val temporaryList = mutableListOf<Any>()

        if (ModuleHawk.contains(StatusStoriesEntity.STATUS_STORIES_KEY)) {
            temporaryList.addAll(ModuleHawk.get(StatusStoriesEntity.STATUS_STORIES_KEY))
            // When no item matches, lastOrNull gives null and the remove leaves the list
            // unchanged.
            temporaryList.remove(
                temporaryList.filter { item ->
                    (item as StatusStoriesEntity).storieId == statusStoriesEntity.storieId
                }.lastOrNull()
            )
        }
        temporaryList.add(statusStoriesEntity)
        ModuleHawk.delete(StatusStoriesEntity.STATUS_STORIES_KEY)
        ModuleHawk.put(StatusStoriesEntity.STATUS_STORIES_KEY, temporaryList)
    }

    fun isStatusStoriesExist(): Boolean {
        return ModuleHawk.contains(StatusStoriesEntity.STATUS_STORIES_KEY)
    }

    /**
     * Returns false when nothing is stored, and true or false by id match otherwise. It returns
     * null only when an exception is thrown, such as a failed cast of an item.
     */
    fun existIdStories(storiesId : String): Boolean? {
        val temporaryList = mutableListOf<Any>()

        try {
            if (!ModuleHawk.contains(StatusStoriesEntity.STATUS_STORIES_KEY)) {
                return false
            }
            temporaryList.addAll(ModuleHawk.get(StatusStoriesEntity.STATUS_STORIES_KEY))
            return temporaryList.filter { item ->
                (item as StatusStoriesEntity).storieId == storiesId
            }.isNotEmpty()
        } catch (e: Exception) {
            e.message
        }
        return null
    }
}
