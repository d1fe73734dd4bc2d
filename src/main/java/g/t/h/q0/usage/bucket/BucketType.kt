/*
 * Bucket kinds; each constant's text is matched, ignoring case, against a bucket's type name.
 */
package g.t.h.q0.usage.bucket

enum class BucketType(val type: String) {
    CORE("core"),
    ADICIONAL("adicional"),
    BONUS("bonus"),
    BONUSMAIS("bonusmais"),
    SUPERBONUS("superbonus"),
    VIDEO("video"),
    ZERORATING("zero rating"),
    EXTRA("extra"),
    STACK("stack")
}
