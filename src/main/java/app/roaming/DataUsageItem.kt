/*
 * Read-only values that one roaming data-voice usage card displays.
 */
package app.roaming

interface DataUsageItem {
    val volume: String?
    val consumption: String
    val usageText: String
    val percent: Long
    val date: String
    val name: String
}
