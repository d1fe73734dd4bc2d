/*
 * Adapts a RoamingBucket to RoamingOffer, with formatting delegated to RoamingHelper. The
 * properties hold bucket values: currency is the remaining quota, flagUrl the total quota, details
 * the period range, and countryCode an "updated at" label. count and percentConsumption share one
 * percentage rule: the quotient is truncated, nonzero usage under 1% is raised to 1, and the
 * result is capped at 100. Parse or math failures go to CrashReporter and leave 0 or an empty
 * label.
 */
package com.lanlevio.module.roaming.model.domain

import app.roaming.RoamingOffer
import app.ui.helpers.CrashReporter
import com.lanlevio.module.roaming.model.entity.RoamingBucket

class RoamingBucketDomain(val bucket: RoamingBucket) : RoamingOffer {

    override val currency: String get() {
        // Both quotas are truncated to whole numbers before subtracting. Zero or negative
        // remainders show as "0 B" instead of going through formatFileSize.
        val remainingBytes = bucket.bucketBalance.totalQuota.toLong() - bucket.bucketBalance.usedQuota.toLong()
        return if (remainingBytes <= 0L) "0 B" else RoamingHelper.formatFileSize(remainingBytes)
    }

    /**
     * The date comes from RoamingHelper on each access, not from the bucket.
     */
    override val countryCode: String get() = "Atualizado em: ${RoamingHelper.currentDueDate()}"

    override val details: String get() {
        val start = bucket.bucketBalance.period.startDate
        val end = bucket.bucketBalance.period.endDate
        return "De ${RoamingHelper.formatDueDate(start)} à ${RoamingHelper.formatDueDate(end)}"
    }

    override val name: String get() = bucket.name

    /**
     * Total quota, truncated, with the same "0 B" rule as currency.
     */
    override val flagUrl: String get() = bucket.bucketBalance.totalQuota.toLong().let { if (it <= 0L) "0 B" else RoamingHelper.formatFileSize(it) }

    override val count: Long get() {
        var percent: Long = 0
        try {
            val total = bucket.bucketBalance.totalQuota
            val used = bucket.bucketBalance.usedQuota
            // A zero total skips the division and leaves 0.
            if (total != 0.0) {
                // Example: 0.5 used of 1000 gives 0.05, truncated to 0, then raised to 1. 1500 of
                // 1000 gives 150, capped to 100.
                percent = ((used * 100) / total).toInt().let { if (it == 0 && used > 0.0) 1 else it }
                        .let { if (it <= 100) it else 100 }.toLong()
            }
        } catch (ex: Exception) {
            CrashReporter.recordException(ex)
        }
        return percent
    }

    override val percentConsumption: String get() {
        var percentText = ""
        try {
            val total = bucket.bucketBalance.totalQuota
            val used = bucket.bucketBalance.usedQuota
            if (total != 0.0) {
                // Same rule as count, so keep the two in step.
                val percent = ((used * 100) / total).toInt().let { if (it == 0 && used > 0.0) 1 else it }
                        .let { if (it <= 100) it else 100 }
                percentText = formatUsageLabel(percent.toLong())
            } else {
                percentText = formatUsageLabel(0)
            }
        } catch (ex: Exception) {
            CrashReporter.recordException(ex)
        }
        return percentText
    }

    /**
     * 0 and 1 take the singular "utilizado".
     */
    private fun formatUsageLabel(percent: Long): String =
            "$percent${if (percent <= 1) "% utilizado" else "% utilizados"}"
}
