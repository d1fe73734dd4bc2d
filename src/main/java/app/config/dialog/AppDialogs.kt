/*
 * Two Context extensions that show non-dismissable AppDialogs when the installed version cannot be
 * used. The obsolete dialog has no close button; its confirm opens the store listing with
 * ACTION_VIEW and then runs the caller's callback, and a back press runs the same callback. The
 * unavailable dialog disables confirm, so its cancel button is the only way out and runs the
 * callback.
 */
package app.config.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.R
import com.lanlevio.module.shared.util.uicomponent.AppDialog

fun Context.showObsoleteAppDialog(onBackPressed: () -> Unit) {
    val dialog = AppDialog.Builder(
        R.string.mensagem_app_obsoleta_titulo,
        R.string.mensagem_app_obsoleta
    )
        .setContext(this)
        .hideCloseBtn()
        .notDismissable()
        .confirmButtonLabel(R.string.mensagem_button_baixar)
        .onBackPressed(object : AppDialog.CancelDialog {
            override fun cancel() {
                onBackPressed()
            }
        })
        .setConfirmAction(object : AppDialog.DialogAction {
            override fun perform(nickname: String) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobileapp")
                    )
                )
                // Runs after the store listing is launched, so the caller handles confirm and back
                // press through one callback.
                onBackPressed()
            }
        })
        .build()
    dialog.show()
}

fun Context.showVersionUnavailableDialog(setCancelActionButton: () -> Unit) {
    val dialog = AppDialog.Builder(
        R.string.error,
        R.string.error_version_unavailable
    )
        .setContext(this@showVersionUnavailableDialog)
        .notDismissable()
        .setIcon(R.drawable.icn_feedback_red_error)
        .disableConfirmButton()
        .cancelButtonLabel(R.string.close_button)
        .setCancelAction(object : AppDialog.DialogAction {
            // The nickname argument is ignored; only the caller's callback runs.
            override fun perform(nickname: String) {
                setCancelActionButton()
            }

        })
        .build()
    dialog.show()
}
