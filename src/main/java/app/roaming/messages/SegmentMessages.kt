/*
 * Builds hyphen-joined message strings from a package name and a country name, each passed through
 * sanitize, with the literal {SEGMENT} token kept in the output rather than replaced here. All
 * builders live in the companion object, so they are called on the class without an instance,
 * unlike RoamingMessages. The variants differ only in their fixed words and where those words sit:
 * contractSuccessMessage puts its wording before the names, while closeMessage, cancelMessage,
 * contractMessage and activatePackageMessage append a suffix after them.
 */
package app.roaming.messages

import com.lanlevio.module.shared.util.StringUtil

class SegmentMessages {
    // Messages start with a "{SEGMENT}" placeholder
    companion object {
        fun contractSuccessMessage(packageName: String, countryName: String): String {
            return "{SEGMENT}-Pacote-Contratado-Com-Sucesso-${sanitize(packageName)}-${sanitize(countryName)}"
        }

        fun closeMessage(packageName: String, countryName: String): String {
            return "{SEGMENT}-${sanitize(packageName)}-${sanitize(countryName)}-Fechar"
        }

        fun packageCountryMessage(packageName: String, countryName: String): String {
            val country = sanitize(countryName)
            return "{SEGMENT}-${sanitize(packageName)}-$country"
        }

        fun activatePackageMessage(packageName: String, countryName: String): String {
            val country = sanitize(countryName)
            return "{SEGMENT}-${sanitize(packageName)}-$country-Ativar-Pacote"
        }

        /**
         * Produces exactly the same string as destinationLabel for the same input.
         */
        fun destinationMessage(countryName: String): String {
            return "{SEGMENT}-${sanitize(countryName)}"
        }

        fun destinationLabel(countryName: String): String {
            return "{SEGMENT}-${sanitize(countryName)}"
        }

        /**
         * Gives the same output as selectedPackageSummary; both place Pacote-Selecionado before
         * the sanitized names.
         */
        fun selectedPackageMessage(packageName: String, countryName: String): String {
            return "{SEGMENT}-Pacote-Selecionado-${sanitize(packageName)}-${sanitize(countryName)}"
        }

        fun cancelMessage(packageName: String, countryName: String): String {
            return "{SEGMENT}-${sanitize(packageName)}-${sanitize(countryName)}-Cancelar"
        }

        fun selectedPackageSummary(packageName: String, countryName: String): String {
            return "{SEGMENT}-Pacote-Selecionado-${sanitize(packageName)}-${sanitize(countryName)}"
        }

        fun contractMessage(packageName: String, countryName: String): String {
            return "{SEGMENT}-${sanitize(packageName)}-${sanitize(countryName)}-Contratar"
        }

        fun sanitize(value: String?): String? {
            return StringUtil.removeSpecialCharactersCapitalizingEveryFirstWord(value)
        }
    }
}
