/*
 * Wraps each bucket of a RoamingBucketResponse in a RoamingBucketDomain, keeping response order
 * and skipping none.
 */
package com.lanlevio.module.roaming.model.domain

import com.lanlevio.module.roaming.model.entity.RoamingBucketResponse

class RoamingBucketDomainMapper(private val arg: RoamingBucketResponse) {

    fun toDomainList(): List<RoamingBucketDomain> {
        val list = arrayListOf<RoamingBucketDomain>()
        arg.buckets.forEach {
            val roaming = RoamingBucketDomain(it)
            list.add(roaming)
        }
        return list
    }
}
