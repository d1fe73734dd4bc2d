/*
 * Holds the view models for a usage response, plus derived flags and display totals. fromResponse
 * builds a fresh instance rather than filling the receiver. It wraps each response bucket and then
 * runs the three update methods, which read buckets and so must come after that assignment. It
 * then copies the totals.
 */
package g.t.h.q0.usage.bucket

import com.valrobex.data.entity.usageManagement.BucketResponse

class UsageBucket {
    private var hasActive: Boolean = false
    private var hasExtraBundle: Boolean = false
    private var hasCurrent: Boolean = false
    var buckets: List<BucketViewModel> = emptyList()
        private set
    var totalName = ""
        private set
    var totalOriginalText = ""
        private set
    var totalRemainingText = ""
        private set

    fun isActive(): Boolean = hasActive

    fun isCurrent(): Boolean = hasCurrent

    /**
     * True when any bucket has type id 1 or 2 and state id 2 or 3.
     */
    fun updateCurrentFlag() {
        hasCurrent = buckets.firstOrNull {
            (it.bucket.type.id == ACTIVE ||
                    it.bucket.type.id == ADDITIONAL) &&
                    (it.bucket.state.id == ACTIVATE ||
                            it.bucket.state.id == PENDING)
        } != null
    }

    /**
     * Returns only the first match. Case is ignored, so for ZERORATING a type name of "Zero
     * Rating" matches.
     */
    fun findByType(typeBucket: BucketType): BucketViewModel? =
        buckets.firstOrNull { it.bucket.type.name.equals(typeBucket.type, true) }

    /**
     * Only ever sets the flag, so an earlier true survives a later call on a list with no matching
     * state.
     */
    fun updateActiveFlag() {
        buckets.forEach {
            if (it.bucket.state.id == ACTIVE) {
                hasActive = true
            }
        }
    }

    fun updateExtraBundleFlag() {
        // True when no bucket has type id 1.
        val hasCoreDisabled = buckets.firstOrNull { it.bucket.type.id == DISABLE } == null
        val hasExtraBundle = buckets.firstOrNull { it.bucket.id == EXTRA_BUNDLE } != null
        this.hasExtraBundle = hasCoreDisabled && hasExtraBundle
    }

    fun fromResponse(response: BucketResponse): UsageBucket {
        val current = UsageBucket()
        current.buckets = response.bucket.map { BucketViewModel(it) }
        current.updateActiveFlag()
        current.updateExtraBundleFlag()
        current.updateCurrentFlag()
        current.totalName = response.totalName.orEmpty()
        current.totalOriginalText =
            "${response.totalOriginalValue} ${response.totalOriginalUnit}"
        current.totalRemainingText =
            "${response.totalRemainingValue} ${response.totalRemainingUnit}"
        return current
    }

    companion object {
        private const val EXTRA_BUNDLE = "extra-bundle"
        private const val DISABLE = 1
        private const val ACTIVE = 1
        private const val ADDITIONAL = 2
        private const val ACTIVATE = 2
        private const val PENDING = 3
    }
}
