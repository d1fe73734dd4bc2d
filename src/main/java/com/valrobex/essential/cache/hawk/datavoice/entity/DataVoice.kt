/*
 * Top-level mutable record grouping an msisdn with contract, current hiring, extra bundle, billing
 * profile and asset parts; any part may be null.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class DataVoice(
        var msisdn: String?,
        var contract: ContractDataVoice?,
        var currentHiring: CurrentHiringDataVoice?,
        var extraBundle: ExtraBundleDataVoice?,
        var billingProfile: BillingProfileDataVoice?,
        var asset: AssetDataVoice?
) {
    companion object {
        /**
         * Fixed key string, reachable without an instance.
         */
        const val DATAVOICE_KEY = "DataVoiceKey"
    }
}
