/*
 * Builds billing-profile update requests that move a customer to automatic debit, optionally
 * setting an email as well, and sends the analytics for that flow. The update methods nest a
 * BankPut in ContractBillingProfilePut, ContractPut and BillingProfilePut. They hand the body to
 * BillingProfileService and return its Flowable for the caller to subscribe to. Screen events go
 * through the AnalyticsManager singleton taken from context, and migration outcomes go through the
 * injected AnalyticsTracker via sendDashboardEvent.
 */
package app.debit.profile

import android.app.Activity
import android.content.Context
import app.analytics.AnalyticsTracker
import app.analytics.ga.AnalyticsManager
import app.analytics.ga.type.TrackingTarget
import com.lanlevio.module.data.model.billingprofile.Bank
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.billingprofileput.BankPut
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ContractBillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ContractPut
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut
import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService
import com.lanlevio.module.shared.util.DateUtil
import com.lanlevio.module.shared.util.StringUtil
import io.reactivex.Flowable

class BillingProfileMigrator(
    private val context: Context,
    private val service: BillingProfileService,
    private val dashboardManager: AnalyticsTracker
) {

    fun trackMinhasContasSuccess() {
        // String.format only fills %1$s, so {SEGMENT} stays literal in the label. The fixed word
        // is cleaned by StringUtil first, and "-Sucesso" is appended afterwards.
        val label = String.format("{SEGMENT}-%1\$s", StringUtil.removeSpecialCharactersCapitalizingEveryFirstWord("Contiuar"))
        AnalyticsManager.getInstance(context).sendLabeledEvent(
            "AppValroBex-{SEGMENT}-Minhas-Contas",
            "{SEGMENT}-Confirmar-Dados",
            label + "-Sucesso",
            TrackingTarget.ALL
        )
    }

    /**
     * Uses the same category and action as trackMinhasContasSuccess, but labels with the caller's
     * button text (cleaned by StringUtil) and adds no success suffix.
     */
    fun confirmAccountData(buttonLabel: String) {
        AnalyticsManager.getInstance(context).sendLabeledEvent(
            "AppValroBex-{SEGMENT}-Minhas-Contas",
            "{SEGMENT}-Confirmar-Dados",
            String.format("{SEGMENT}-%1\$s", StringUtil.removeSpecialCharactersCapitalizingEveryFirstWord(buttonLabel)),
            TrackingTarget.ALL
        )
    }

    /**
     * Unlike updateToAutomaticDebit, this also sets paymentMethodNew, billingTypeNew and email on
     * the contract, and it sends a list holding both 2 and 3 instead of only 2.
     */
    fun updateToAutomaticDebitWithEmail(bank: Bank, email: String): Flowable<ResponseBillingProfilePut> {
        val box = BankPut(
            bank.agency,
            bank.accountNumber + bank.accountDigit,
            "",
            bank.id
        )

        val contractBilling = ContractBillingProfilePut(
            "1",
            box
        ).apply {
            this.paymentMethodNew = "1"
            this.billingTypeNew = 3
            this.email = email
        }

        val contract = ContractPut(contractBilling)

        val ca = ArrayList<Int>()
        ca.add(2)
        ca.add(3)
        val body = BillingProfilePut(ca, contract)
        return service.updateBillingProfile(body)
    }

    /**
     * Every dashboard event goes out with "2" as the second argument, null as the fifth and a
     * DateUtil timestamp taken at call time, so events record when they were sent rather than when
     * the change happened.
     */
    fun sendDashboardEvent(event: String, label: String, status: String) {
        dashboardManager.trackLoginEvent(
            event,
            "2",
            label,
            status,
            null,
            DateUtil.getDateTimeWithSecond()
        )
    }

    fun updateToAutomaticDebit(bank: Bank): Flowable<ResponseBillingProfilePut> {
        val box = BankPut(
            bank.agency,
            bank.accountNumber + bank.accountDigit,
            "",
            bank.id
        )

        val contract = ContractPut(
            ContractBillingProfilePut(
                "1",
                box
            )
        )

        val ca = ArrayList<Int>()
        ca.add(2)
        val body = BillingProfilePut(ca, contract)
        return service.updateBillingProfile(body)
    }

    /**
     * Unlike the other AnalyticsManager events here, this one is sent only when the held context
     * is an Activity; with any other context the call does nothing.
     */
    fun trackOnlineAccountSuccess() {
        val label = String.format(
            "{SEGMENT}-%1\$s",
            StringUtil.removeSpecialCharactersCapitalizingEveryFirstWord("Mudar para conta online")
        ) + "-Sucesso"

        if (context is Activity) {
            AnalyticsManager.getInstance(context).sendLabeledEvent(
                "AppValroBex-{SEGMENT}-Minhas-Contas",
                "{SEGMENT}-Confirmar-Dados",
                label,
                TrackingTarget.ALL
            )
        }
    }

    /**
     * For a paymentMethod.desc of X, the label reads "Alteracao de X para Débito Automático".
     * Failure and success share event "29" and differ only in the status text.
     */
    fun trackMigrationFailure(billingProfile: BillingProfile) {
        val label = String.format(
            "Alteracao de %1\$s para %2\$s",
            billingProfile.paymentMethod.desc,
            "D\u00e9bito Autom\u00e1tico"
        )
        sendDashboardEvent("29", label, "Falha")
    }

    fun trackMigrationSuccess(billingProfile: BillingProfile) {
        val label = String.format(
            "Alteracao de %1\$s para %2\$s",
            billingProfile.paymentMethod.desc,
            "D\u00e9bito Autom\u00e1tico"
        )
        sendDashboardEvent("29", label, "Sucesso")
    }
}
