/*
 * Names config module and key identifiers; toString returns the stored string, so using a constant
 * in a string yields its raw identifier rather than the enum name.
 */
package app.config

enum class ModuleKeys(private val value: String) {
    KEY_ELIGIBILITY_PLAN("plan"),
    MODULE_NAME_ELIGIBILITY_FAMILY("family-elegibility"),
    MODULE_NAME_ELIGIBILITY_SMB("smb-elegibility"),
    MODULE_NAME_ELIGIBILITY_INVOICE_WEBVIEW("additional-package-invoice"),
    KEY_ELIGIBILITY_ADDITIONAL("aditional");

    override fun toString(): String {
        return this.value
    }
}
