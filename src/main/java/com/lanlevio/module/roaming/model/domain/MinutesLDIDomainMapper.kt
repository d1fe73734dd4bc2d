/*
 * Builds the MinutesLDIDomain list from a DataVoiceResponse, using only the first package's plugin
 * information. Each element's type text is matched, in any case, against a fixed set of words and
 * letters to give a MinutesType. All elements share the package description and the billing
 * profile's processDateTime. A missing asset, package or element list yields an empty list.
 */
package com.lanlevio.module.roaming.model.domain

import com.lanlevio.module.roaming.model.entity.DataVoiceResponse
import com.lanlevio.module.shared.util.DateUtil
import java.util.Locale

class MinutesLDIDomainMapper(private val arg: DataVoiceResponse) {
    fun toDomainList(): List<MinutesLDIDomain> {
        val minutesList = arrayListOf<MinutesLDIDomain>()

        // Only the first package is read. Later packages are ignored.
        val ldiName = arg.asset?.packages?.getOrNull(0)?.pluginInformation?.description
        arg.asset?.packages?.getOrNull(0)?.pluginInformation?.elements?.forEach {

            val description = it?.description
            val unit = it?.unit
            val volume = it?.volume
            val consumption = it?.consumption
            val exceeded = it?.exceeded

            // Locale.ROOT keeps the match independent of the device language.
            val type = it?.type?.toLowerCase(Locale.ROOT)
            // Unmatched or missing types become null, so the wrapped item shows no unit, volume or
            // consumption.
            val finalType = when (type) {
                "voz" -> MinutesType.VOICE
                "voice" -> MinutesType.VOICE
                "v" -> MinutesType.VOICE
                "d" -> MinutesType.DATA
                "data" -> MinutesType.DATA
                "m" -> MinutesType.MESSAGE
                "message" -> MinutesType.MESSAGE
                else -> null
            }
            val processDateTime = arg.billingProfile?.processDateTime
            // The clock is read once per element, not once per list.
            val updatedDateTime = DateUtil.getDateTimeWithSecond()
            val minutes = MinutesLDIElement(
                description,
                ldiName,
                finalType,
                volume,
                consumption,
                unit,
                exceeded,
                processDateTime,
                updatedDateTime
            )
            minutesList.add(MinutesLDIDomain(minutes))
        }
        return minutesList
    }

}
