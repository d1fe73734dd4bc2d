/*
 * Picks a key alias for each build flavor. flavorName is fixed to "PRD", so both getters currently
 * return "meu-tim-07".
 */
package com.valrobex.essential.security.core.helper.environment

internal object EnvironmentHelper {
    val keyChat: String
        get() {
            val keyChat = "meu-tim-07"
            val n = "meu-tim-03"
            // PRD and MCK ("DEV") hit an empty branch and fall through to the final return, so
            // they get the same alias as the else branch.
            when(flavorName) {
                PRD, MCK -> {
                }
                UAT2, UAT3, FQA, LISA -> return n
                else -> return keyChat
            }
            return keyChat
        }

    val keyTimForMe: String
        get() {
            val keyTimForMe = "meu-tim-07"
            val n = "meu-tim-03"
            // Unlike keyChat, here FQA joins PRD and MCK and gets "meu-tim-07" rather than
            // "meu-tim-03".
            when(flavorName) {
                PRD, FQA, MCK -> {
                }
                UAT2, UAT3, LISA -> return n
                else -> return keyTimForMe
            }
            return keyTimForMe
        }

    private val flavorName: String
        get() = "PRD"

    private const val PRD = "PRD"
    private const val MCK = "DEV"
    private const val UAT2 = "UAT2"
    private const val UAT3 = "UAT3"
    private const val LISA = "LISA"
    private const val FQA = "FQA"
}
