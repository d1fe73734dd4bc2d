/*
 * Mutable holder of one segment's width fraction and color resource id, both starting at zero.
 */
package com.lanlevio.module.shared.util.uicomponent.customprogress

open class ProgressItem {
    var progressItemPercentage = 0f
    var color = 0
}
