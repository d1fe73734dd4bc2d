/*
 * Builds message strings that all start with the fixed text Roaming-Internacional and a colon,
 * followed by hyphen-joined parts. Every package or country name goes through sanitize before it
 * is interpolated. For example, contractSuccessMessage gives Roaming-Internacional:<sanitized
 * package>-<sanitized country>-Contratacao-Sucesso.
 */
package app.roaming.messages

import com.lanlevio.module.shared.util.StringUtil

class RoamingMessages {

    fun prefix(): String {
        return "Roaming-Internacional"
    }

    fun contractSuccessMessage(packageName: String, countryName: String): String {
        return "${prefix()}:${sanitize(packageName)}-${sanitize(countryName)}-Contratacao-Sucesso"
    }

    fun activatePackageMessage(packageName: String, countryName: String): String {
        return "${prefix()}:${sanitize(packageName)}-${sanitize(countryName)}-Ativar-Pacote"
    }

    fun destinationMessage(countryName: String): String {
        return "${prefix()}:Destino-${sanitize(countryName)}"
    }

    fun cancelSelectedMessage(packageName: String, countryName: String): String {
        return "${prefix()}:Pacote-Selecionado-${sanitize(packageName)}-${sanitize(countryName)}-Cancelar"
    }

    fun contractSelectedMessage(packageName: String, countryName: String): String {
        return "${prefix()}:Pacote-Selecionado-${sanitize(packageName)}-${sanitize(countryName)}-Contratar"
    }

    /**
     * Returns a nullable value; if the shared utility yields null, the string templates above
     * embed the literal text null.
     */
    fun sanitize(value: String?): String? {
        return StringUtil.removeSpecialCharactersCapitalizingEveryFirstWord(value)
    }
}
