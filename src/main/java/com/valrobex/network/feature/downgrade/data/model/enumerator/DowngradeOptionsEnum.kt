/*
 * Pairs each option constant with its string; CLICKTOCALL's value is camel-case clickToCall.
 */
package com.valrobex.network.feature.downgrade.data.model.enumerator

enum class DowngradeOptionsEnum(val value: String) {
    NATIVE("native"),
    BROWSER("browser"),
    CLICKTOCALL("clickToCall"),
    WEBVIEW("webview"),
    NEXT("next")
}
