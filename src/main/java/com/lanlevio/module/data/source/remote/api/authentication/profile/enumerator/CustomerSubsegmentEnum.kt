package com.lanlevio.module.data.source.remote.api.authentication.profile.enumerator

/** Plan sub-segment ids (planSubSegment.id) of the family segment: prepaid-style express and invoiced (pos). */
enum class CustomerSubsegmentEnum(val id: String) {
    EXPRESS_FAMILY("1"), POS_FAMILY("2")
}
