/*
 * Wraps a contract's plan. A missing plan key leaves it null.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class ContractDataVoice(
    @SerializedName("plan") val plan: PlanDataVoice?
)
