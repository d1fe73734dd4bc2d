/*
 * Builds pipe-separated error messages from a view, an optional card name and the error text, with
 * Home fixed for the internet card.
 */
package app.glassbox.message

object MessageFormatter {

    fun formatViewError(view: String, errorMessage: String): String = "$view | $errorMessage"

    fun formatCardMinhasContasError(view: String, errorMessage: String): String {
        return "$view | Card minhas contas | $errorMessage"
    }

    fun formatConsumoInternetError(errorMessage: String): String {
        return "Home | Card consumo de internet | $errorMessage"
    }
}
