/*
 * Turns one DataVoiceElement, whose fields are all strings, into the minute and percentage texts a
 * DataUsageItem exposes. Each property is recomputed from the same element on every read.
 * Consumption, volume, a Portuguese month name, a "utilizado(s)" text and a clamped percent are
 * derived this way. Parse failures inside usageText and percent go to CrashReporter and fall back
 * to "" or 0.
 */
package com.lanlevio.module.roaming.model.domain

import app.roaming.DataUsageItem
import app.ui.helpers.CrashReporter
import java.text.DateFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

class DataVoiceDomain(private val dataVoice: DataVoiceElement) : DataUsageItem {

    override val name: String get() {
        return dataVoice.description ?: ""
    }

    override val consumption: String get() {
        // With consumption present, calculateConsumption returns the remaining minutes. For
        // example, volume "60" and consumption "45" give "15 min".
        return if (dataVoice.consumption.isNullOrEmpty()) {
            "0 min"
        } else {
            "${calculateConsumption()} min"
        }
    }

    override val volume: String? get() {
        // An empty volume returns null straight from the getter. A "0" volume or missing
        // consumption shows "0 min" instead of the volume.
        return if (dataVoice.volume.isNullOrEmpty()) {
            return null
        } else if (dataVoice.volume == "0" || dataVoice.consumption.isNullOrEmpty()) {
            "0 min"
        } else {
            "${dataVoice.volume} min"
        }
    }

    override val date: String get() {
        val brasilLocale = Locale("pt", "BR")
        val dateFormatSymbols = DateFormatSymbols(brasilLocale)
        // Month "3" maps to index 2 of the pt-BR month names and is capitalised as "Março". A null
        // month or one outside 1..12 yields "".
        return dataVoice.month?.toInt()?.let { month ->
            if (month in 1..12) {
                val monthName = dateFormatSymbols.months[month - 1]
                monthName.replaceFirstChar { it.uppercase() }
            } else {
                ""
            }
        }.orEmpty()
    }

    override val usageText: String get() {
        try {
            val volumeValue = if (dataVoice.volume.isNullOrEmpty()) 0.0 else dataVoice.volume.toDouble()
            val consumptionValue = if (dataVoice.consumption.isNullOrEmpty()) 0.0 else dataVoice.consumption.toDouble()

            if (volumeValue == 0.0) {
                return formatUsageText(0.0)
            }

            // Consumption 30 of volume 120 gives 25, shown as "25% utilizados". Results below 1
            // drop to 0 and results above 100 are capped.
            var percentage = (consumptionValue * 100 / volumeValue).roundToInt().toDouble()

            if (percentage < 1) {
                percentage = 0.0
            } else if (percentage > 100) {
                percentage = 100.0
            }

            return formatUsageText(percentage)

        } catch (e: Exception) {
            CrashReporter.recordException(e)
            return ""
        }
    }

    // Remaining minutes: volume minus consumption.
    private fun calculateConsumption(): String {
        return volume?.let {
            val consumption = dataVoice.consumption?.toInt()?.let { consumptionInt ->
                val volumeInt = dataVoice.volume?.toInt()
                // A consumption above the volume is floored to 0, so overuse shows "0 min".
                volumeInt?.minus(consumptionInt)?.coerceAtLeast(0)
            }
            consumption.toString()
        } ?: "0"
    }


    override val percent: Long get() {
        try {
            // Non-digit characters are stripped before parsing, so "100 min" reads as 100.
            // Unparseable or null values count as 0.
            val volume: Double = dataVoice.volume?.replace(Regex("\\D"), "")?.toDoubleOrNull() ?: 0.0
            val consumption: Double = dataVoice.consumption?.replace(Regex("\\D"), "")?.toDoubleOrNull() ?: 0.0

            if (volume == 0.0) {
                return 0
            }

            // Consumption 1 of volume 300 rounds to 0, so the next step raises it to 1. The result
            // is then clamped to 0..100.
            var percent: Int = (consumption * 100 / volume).roundToInt()

            // Any real usage shows at least 1%.
            if (percent == 0 && consumption > 0) {
                percent = 1
            }

            percent = percent.coerceIn(0, 100)

            return percent.toLong()

        } catch (ex: Exception) {
            CrashReporter.recordException(ex)
        }
        return 0L
    }
    companion object {
        /**
         * "%.0f" prints a whole number. Values up to 1 take the singular "utilizado" and larger
         * values take the plural.
         */
        private fun formatUsageText(percentage: Double): String {
            val formattedPercentage = String.format("%.0f", percentage)
            return if (percentage <= 1) {
                "$formattedPercentage% utilizado"
            } else {
                "$formattedPercentage% utilizados"
            }
        }
    }
}
