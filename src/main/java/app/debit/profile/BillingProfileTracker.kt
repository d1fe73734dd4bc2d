/*
 * Reports account-type and automatic debit migration outcomes. One labeled event goes through the
 * AnalyticsManager singleton, and the rest go through the injected AnalyticsTracker's
 * trackUserEvent via trackDashboardEvent. Success labels name both the billing-type and
 * payment-method changes under event "28", while failure names only the payment method under "29".
 */
package app.debit.profile

import android.content.Context
import app.analytics.AnalyticsTracker
import app.analytics.ga.AnalyticsManager
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.shared.util.DateUtil

class BillingProfileTracker(
    private val context: Context,
    private val dashBoardManager: AnalyticsTracker
) {
    fun trackOnlineAccountMigration() {
        AnalyticsManager.getInstance(context).sendLabeledEvent(
            "AppValroBex-{SEGMENT}-Minhas-Contas",
            ACCOUNT_CHANGE,
            ACTION_SUCCESS_ONLINE_ACCOUNT
        )
    }

    /**
     * status may be null and is passed through as is. The fixed "2", the null slots and a DateUtil
     * timestamp taken at call time fill the remaining arguments.
     */
    fun trackDashboardEvent(event: String, label: String, status: String?) {
        dashBoardManager.trackUserEvent(
            event,
            "2",
            label,
            null,
            status,
            null,
            null,
            DateUtil.getDateTimeWithSecond()
        )
    }

    fun trackMigrationFailureEvent(billingProfile: BillingProfile, statusLabel: String?) {
        val templateMessage = String.format(
            "Alteracao de %1\$s para %2\$s",
            billingProfile.paymentMethod.desc,
            "D\u00e9bito Autom\u00e1tico"
        )
        trackDashboardEvent("29", templateMessage, statusLabel)
    }

    /**
     * With billingType.desc A and paymentMethod.desc B, the label is "Alteracao de A para Conta
     * Digital e de B para Débito Automático". trackMigrationSuccessRetry sends exactly the same
     * event and label.
     */
    fun trackMigrationSuccessEvent(billingProfile: BillingProfile, statusLabel: String?) {
        val templateMessage = String.format(
            "Alteracao de %1\$s para %2\$s e de %3\$s para %4\$s",
            billingProfile.billingType.desc,
            "Conta Digital",
            billingProfile.paymentMethod.desc,
            "D\u00e9bito Autom\u00e1tico"
        )
        trackDashboardEvent("28", templateMessage, statusLabel)
    }

    fun trackMigrationSuccessRetry(billingProfile: BillingProfile, statusLabel: String?) {
        val templateMessage = String.format(
            "Alteracao de %1\$s para %2\$s e de %3\$s para %4\$s",
            billingProfile.billingType.desc,
            "Conta Digital",
            billingProfile.paymentMethod.desc,
            "D\u00e9bito Autom\u00e1tico"
        )
        trackDashboardEvent("28", templateMessage, statusLabel)
    }

    companion object {
        const val ACCOUNT_CHANGE: String = "{SEGMENT}-Alterar-Tipo-de-Conta"
        const val ACTION_SUCCESS_ONLINE_ACCOUNT: String = "{SEGMENT}-Mudar-Para-Conta-Online-Sucesso"
    }
}
