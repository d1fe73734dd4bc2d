/*
 * Names an ArrayList of bucket display models as its own type, adding no members.
 */
package com.valrobex.network.feature.manageusagelimit.model

class UsageConsumptionBucketList: ArrayList<UsageConsumptionBucket>()
