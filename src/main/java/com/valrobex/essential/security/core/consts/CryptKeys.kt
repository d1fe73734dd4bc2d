/*
 * Identifiers that CryptBOType passes to CryptManager to fetch key values. One identifier can
 * serve more than one entry there, as meu-tim-02 and meu-tim-04 do.
 */
package com.valrobex.essential.security.core.consts

const val KEY_MEU_TIM_CHAT = "meu-tim-chat"
const val KEY_MEU_TIM_MASTER_01 = "meu-tim-master-01"
const val KEY_MEU_TIM_MASTER_02 = "meu-tim-master-02"
const val KEY_MEU_TIM_O1 = "meu-tim-01"
const val KEY_MEU_TIM_O2 = "meu-tim-02"
const val KEY_MEU_TIM_O3 = "meu-tim-03"
const val KEY_MEU_TIM_O4 = "meu-tim-04"
const val KEY_MEU_TIM_O5 = "meu-tim-05"
const val KEY_MEU_TIM_O6 = "meu-tim-06"
const val KEY_MEU_TIM_O7 = "meu-tim-07"
const val KEY_MEU_TIM_O8 = "meu-tim-08"
