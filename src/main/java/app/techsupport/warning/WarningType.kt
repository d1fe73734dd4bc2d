/*
 * Maps each warning kind to its icon, title and message resources. All three kinds share the same
 * drawable and differ only in their title and message strings.
 */
package app.techsupport.warning

import br.com.timbrasil.valrobex.R

enum class WarningType(val iconRes: Int, val titleRes: Int, val descriptionRes: Int) {
    REACTIVATION(
            iconRes = R.drawable.ic_warning_tech_support_screen,
            titleRes = R.string.reactivation_warning_title,
            descriptionRes = R.string.reactivation_warning_msg
    ),
    MASSIVE(
            iconRes = R.drawable.ic_warning_tech_support_screen,
            titleRes = R.string.massive_warning_title,
            descriptionRes = R.string.massive_warning_msg
    ),
    UNKNOWN(
            iconRes = R.drawable.ic_warning_tech_support_screen,
            titleRes = R.string.unknown_warning_title,
            descriptionRes = R.string.unknown_warning_msg
    )
}
