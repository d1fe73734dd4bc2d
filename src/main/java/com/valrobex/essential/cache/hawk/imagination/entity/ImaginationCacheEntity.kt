package com.valrobex.essential.cache.hawk.imagination.entity

/**
 *
 * @param isSdkImaginationOn is a boolean that manage if sdk imagination is on or off
 */
data class ImaginationCacheEntity(
                                  var isSdkImaginationOn: Boolean = true) {
    companion object {
        /**
         * This key is stored without the RootRepositoryCache prefix used by the hub repositories.
         */
        const val SDK_IMAGINATION_ON_REPOSITORY_KEY = "SDK_IMAGINATION_ON_REPOSITORY"
    }
}
