/*
 * Declares a suspending fetch of FAQ topics and a conversion of a topic list into a string map.
 */
package faq.home.repository

import com.valrobex.network.feature.faq.home.model.entity.TopicsItemEntity

interface FaqHomeRepository {
    suspend fun fetchTopics(): List<TopicsItemEntity>
    fun toFaqMap(topicsItem: List<TopicsItemEntity>): HashMap<String, String>
}
