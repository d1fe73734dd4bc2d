package com.lanlevio.module.roaming.model.domain

import app.roaming.MinutesItem
import app.ui.helpers.CrashReporter
import kotlin.math.roundToInt

class MinutesLDIDomain(val minutesLDI: MinutesLDIElement) : MinutesItem {
    override val consumption: String? get() {
        var consumption: String?
        try {

            // With no unit (MESSAGE or a null type), this returns null before any text is parsed.
            val dataType = date ?: return null

            if (minutesLDI.consumption != null && minutesLDI.volume != null) {
                // Zero, empty or negative consumption lands on the "0" + unit branch below.
                // Non-integer text throws and yields null.
                if (minutesLDI.consumption != "0" && minutesLDI.consumption.isNotEmpty() &&
                        minutesLDI.volume.isNotEmpty() && minutesLDI.consumption.toInt() >= 0) {
                    // When consumption is over volume and not exactly 100, the result is "0" plus
                    // unit, e.g. 150 of 100 gives "0 min". Otherwise formatRemaining subtracts,
                    // e.g. 30 of 100 minutes gives "70 min". Consumption of exactly 100 above
                    // volume reaches formatRemaining, which returns a bare "0".
                    if (minutesLDI.consumption.isEmpty()) consumption = "0" +
                            dataType
                    else if (minutesLDI.consumption.toInt() < 0) consumption = "0" +
                            dataType
                    else if (minutesLDI.consumption.toInt() > minutesLDI.volume.toInt() && minutesLDI.consumption.toInt() > 100 &&
                            minutesLDI.volume.toInt() <= 0) consumption = "0" +
                            dataType
                    else if (minutesLDI.consumption.toInt() > minutesLDI.volume.toInt() && minutesLDI.consumption.toInt() > 100) consumption =
                    "0" + dataType
                    else if (minutesLDI.consumption.toInt() > minutesLDI.volume.toInt() && minutesLDI.consumption.toInt() < 100) consumption =
                    "0" + dataType else consumption = formatRemaining(minutesLDI.consumption.toInt(),
                            minutesLDI.volume.toInt()
                    )
                } else {
                    // Also reached when consumption is fine but the volume text is empty.
                    consumption = "0" + dataType
                }
            } else {
                // A missing consumption or volume gives null rather than a "0" value.
                consumption = null
            }

        } catch (ex: Exception) {
            consumption = null
            // Decimal or other non-integer text ends up here through NumberFormatException.
            CrashReporter.recordException(ex)
        }

        return consumption
    }

    /**
     * Empty string if parsing throws. Missing or zero volume gives "0% utilizado".
     */
    override val usageText: String? get() {
        var usageText = ""
        try {
            val volume = if (minutesLDI.volume.isNullOrEmpty()) 0.0 else minutesLDI.volume.toDouble()
            val consumption = if (minutesLDI.consumption.isNullOrEmpty()) 0.0 else minutesLDI.consumption.toDouble()
            if (volume != 0.0) {
                // Rounds to the nearest whole percent, e.g. 45 of 60 gives 75, so the label is
                // "75% utilizados".
                var percent: Double = (consumption * 100 / volume).roundToInt().toDouble()
                // After rounding, anything under 1 is 0 or negative, so negatives are also clamped
                // to 0.
                if (percent < 1.0) percent = 0.0
                if (percent > 100) percent = 100.0
                usageText = formatPercentLabel(percent)
            } else {
                usageText = formatPercentLabel(0.0)
            }
        } catch (ex: Exception) {
            CrashReporter.recordException(ex)
        }
        return usageText
    }

    /**
     * Same math and clamping as usageText, returned as a Long, so the two should change together.
     * Missing or zero volume and parse failures give 0.
     */
    override val percent: Long get() {
        var percent: Long = 0
        try {
            val volume = if (minutesLDI.volume.isNullOrEmpty()) 0.0 else minutesLDI.volume.toDouble()
            val consumption = if (minutesLDI.consumption.isNullOrEmpty()) 0.0 else minutesLDI.consumption.toDouble()
            if (volume != 0.0) {
                var usage: Double = (consumption * 100 / volume).roundToInt().toDouble()
                if (usage < 1.0) usage = 0.0
                if (usage > 100) usage = 100.0
                percent = usage.toLong()
            }
        } catch (ex: Exception) {
            CrashReporter.recordException(ex)
        }
        return percent
    }

    /**
     * Values reach here already whole, so "%.0f" adds no decimals. 0 and 1 take the singular
     * "utilizado", the rest the plural.
     */
    private fun formatPercentLabel(percent: Double) = String.format(
            "%.0f", percent
    ) + if (percent <= 1) "% utilizado" else "% utilizados"

    /**
     * Each suffix has a leading space so it can be appended directly to a number. A null here
     * makes consumption and volume return null.
     */
    override val date: String? get() {
        var dataType: String? = null

        minutesLDI.type?.let {
            when (minutesLDI.type) {
                MinutesType.DATA -> dataType = " kb"
                MinutesType.VOICE -> dataType = " min"
                MinutesType.MESSAGE -> dataType = null
            }

        }
        return dataType
    }

    override val period: String? get() {
        return minutesLDI.processDateTime
    }

    override val type: MinutesType? get() {
        return minutesLDI.type
    }

    override val volume: String? get() {
        val dataType: String?
        var remainingVolume: String?
        try {
            dataType = date
            // No unit means no volume text at all, matching consumption.
            if (dataType == null) return null

            // Null, "0", empty or negative volume gives "0" + unit. Otherwise the raw text gets
            // the unit, e.g. "500 min". Decimals throw and yield null.
            if (minutesLDI.volume == null)
                // Missing volume gives null, unlike empty or "0", which give "0" plus unit.
                remainingVolume = null
            else if (minutesLDI.volume != "0" && !minutesLDI.volume.isNullOrEmpty() && minutesLDI.volume.toInt() >= 0)
                remainingVolume = if (minutesLDI.volume.toInt() < 0) "0" + dataType else minutesLDI.volume + dataType
            else {
                remainingVolume = 0.toString() + dataType
            }
        } catch (ex: Exception) {
            remainingVolume = null
            CrashReporter.recordException(ex)
        }

        return remainingVolume
    }

    override val description: String? get() {
        return minutesLDI.description
    }


    /**
     * Called only from consumption after date is known to be non-null. Example: volume 100,
     * consumption 30 gives "70 min". When consumption exceeds volume it returns "0" without a
     * unit.
     */
    fun formatRemaining(consumption: Int, volume: Int): String {
        val remaining = volume.minus(consumption)
        if (consumption > volume) return 0.toString()
        else return "$remaining${date}"
    }

}
