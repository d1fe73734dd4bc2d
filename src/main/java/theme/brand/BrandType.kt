/*
 * Brand variants; fromOrdinal returns null for a null or out-of-range ordinal such as 2.
 */
package theme.brand

enum class BrandType {
    DEFAULT,
    TIM_DIGITAL;

    companion object Factory {
        fun fromOrdinal(integer: Int?): BrandType? = values()
            .firstOrNull { integer != null && it.ordinal == integer }
    }
}
