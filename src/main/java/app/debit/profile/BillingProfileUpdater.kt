/*
 * Sends automatic debit billing-profile updates, with or without an email, through
 * BillingProfileService, and records failures and declines. Both request methods nest a BankPut in
 * ContractBillingProfilePut and ContractPut and wrap it with a code list in BillingProfilePut.
 * They return the service's Flowable unsubscribed. Failures go to the injected AnalyticsTracker as
 * event "29" via sendFailureEvent, and error text goes to ErrorReporter via logError.
 */
package app.debit.profile

import android.content.Context
import app.analytics.AnalyticsTracker
import app.analytics.ga.AnalyticsManager
import app.analytics.ga.type.TrackingTarget
import app.glassbox.report.ErrorReporter
import com.lanlevio.module.data.model.billingprofile.Bank
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.billingprofileput.BankPut
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ContractBillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ContractPut
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut
import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.DateUtil
import com.lanlevio.module.shared.util.StringUtil
import io.reactivex.Flowable

class BillingProfileUpdater(
    private val context: Context,
    private val service: BillingProfileService,
    private val dashBoardManager: AnalyticsTracker
) {

    /**
     * Sends only the bank data with the list [2]. The email variant below adds paymentMethodNew,
     * billingTypeNew, email and a second list entry.
     */
    fun requestDebitProfile(bank: Bank): Flowable<ResponseBillingProfilePut> {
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

    fun requestDebitProfileWithEmail(bank: Bank, email: String): Flowable<ResponseBillingProfilePut> {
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

    fun reportChangeFailure(billingProfile: BillingProfile) {
        // The order here puts payment method first, then billing type. With paymentMethod.desc B
        // and billingType.desc A, the label reads "Alteracao de B para Débito Automático e de A
        // para Conta Digital".
        val label = String.format(
            "Alteracao de %1\$s para %2\$s e de %3\$s para %4\$s",
            billingProfile.paymentMethod.desc,
            "D\u00e9bito Autom\u00e1tico",
            billingProfile.billingType.desc,
            "Conta Digital"
        )
        sendFailureEvent(label)
    }

    /**
     * Only profiles for which ProfileManagerFamily.isFamily() returns true send this event; for
     * all others the call does nothing.
     */
    fun trackDeclineChange() {
        if (ProfileManagerFamily.isFamily()) {
            val label = String.format("{SEGMENT}-%1\$s", StringUtil.removeSpecialCharactersCapitalizingEveryFirstWord("n\u00e3o desejo fazer a mudan\u00e7a"))
            AnalyticsManager.getInstance(context).sendLabeledEvent(
                "AppValroBex-{SEGMENT}-Minhas-Contas",
                "{SEGMENT}-Confirmar-Dados",
                label,
                TrackingTarget.ALL
            )
        }
    }

    /**
     * The event is fixed to "29" and the status to "Falha", and the timestamp is taken from
     * DateUtil when called.
     */
    fun sendFailureEvent(label: String) {
        dashBoardManager.trackLoginEvent(
            "29",
            "2",
            label,
            "Falha",
            null,
            DateUtil.getDateTimeWithSecond()
        )
    }

    /**
     * The message is passed as given under fixed event and key names, so callers decide what
     * detail reaches the report.
     */
    fun logError(message: String) {
        ErrorReporter.reportCustomEvent("erroDACC", message, "xErroDACC"
        )
    }
}
