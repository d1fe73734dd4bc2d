/*
 * Groups four nullable parts of a package record, and since each is a var, any part can be
 * replaced after construction.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class PackageDataVoice(
    var core: CoreDataVoice?,
    var consumption: ConsumptionDataVoice?,
    var roamingInformation: RoamingInformationDataVoice?,
    var pluginInformation: PluginInformationDataVoice?
)
