/*
 * Builds the DataVoiceDomain list from a DataVoiceResponse using only the roaming elements of the
 * first package. Each element's fields are copied into a DataVoiceElement tagged ROAMING. A null
 * anywhere along the chain, or no packages at all, leaves the list empty.
 */
package com.lanlevio.module.roaming.model.domain

import com.lanlevio.module.roaming.model.entity.DataVoiceResponse

class DataVoiceDomainMapper(private val arg: DataVoiceResponse) {

    fun toDomainList() =
        ArrayList<DataVoiceDomain>().apply {
            arg.asset?.packages?.firstOrNull()?.roamingInformation?.elements?.forEach { i ->
                add(
                    DataVoiceDomain(
                        DataVoiceElement(
                            description = i.description,
                            type = i.type,
                            unit = i.unit,
                            volume = i.volume,
                            consumption = i.consumption,
                            month = i.month,
                            elementType = DataVoiceType.ROAMING
                        )
                    )
                )
            }
        }
}
