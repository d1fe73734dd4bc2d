/*
 * Base fragment for downgrade error screens: it sets up a CustomError view either for the
 * HAS_FIDELITY case or as a default error, and routes that view's callbacks to finishing the
 * activity through a deep link or to opening the dialer. Products, errors and the bad-JSON string
 * live in companion fields, so all instances and subclasses share them; the instance properties
 * only forward to those fields. It also checks customer interactions for an open request that
 * matches fixed reason and status strings. Finally, it builds the contact payload that starts the
 * view model's eligibility load.
 */
package app.downgrade.error

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.nav.deeplink.DeepLinkBridge
import app.session.AppConfig2
import app.session.CustomerSession
import app.downgrade.viewmodel.DowngradeViewModel
import app.ui.helpers.DateUtils
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.essential.ui.customview.errorview.CustomError
import com.valrobex.network.feature.downgrade.data.model.entity.Address
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanError
import com.valrobex.network.feature.downgrade.data.model.entity.ContactPostDomain
import com.valrobex.network.feature.downgrade.data.model.entity.Customer
import com.valrobex.network.feature.downgrade.data.model.entity.CustomerContactResponse
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeProduct
import com.valrobex.network.feature.downgrade.data.model.entity.Fidelity
import com.valrobex.network.feature.downgrade.data.model.entity.Interaction
import com.valrobex.network.feature.downgrade.data.model.enumerator.DowngradeErrorScreen
import com.valrobex.network.feature.downgrade.data.model.enumerator.DowngradeOptionsEnum
import com.valrobex.network.feature.downgrade.data.model.enumerator.EnumErrorAction
import com.valrobex.network.feature.downgrade.data.model.enumerator.EnumErrorConfig
import downgrade.analytics.ChangePlanTracker
import downgrade.tracking.DowngradeTracker
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Open so subclasses can override the error routing, the error setup and the interaction check.
 */
open class DowngradeErrorFragment : Fragment() {

    val viewModel: DowngradeViewModel by viewModel()

    val errorView: ChangePlanTracker by lazy{
        ChangePlanTracker(requireContext())
    }

    val downgradeService: DowngradeTracker by lazy{
        DowngradeTracker()
    }

    /**
     * Read from ModuleHawk on first access and then cached for the fragment's lifetime, so later
     * writes to that key are not seen here.
     */
    val latestCodeResponse: Int by lazy {
        ModuleHawk.get<Int>("LATEST_CODE_RESPONSE")
    }

    var errorScreen: DowngradeErrorScreen? = null
    /**
     * Tracked only when the first HAS_FIDELITY callback fires; null means nothing is tracked.
     * saveSelectedOption does not set this field.
     */
    var selectedOption: DowngradeOptionsEnum? = null

    // Instance accessors for the values shared through the companion object
    var downgradeProduct: DowngradeProduct?
        get() = Companion.downgradeProduct
        set(value) {
            // Writes the companion field, so the value is visible to every fragment instance.
            Companion.downgradeProduct = value
        }

    var downgradeProducts: ArrayList<DowngradeProduct>?
        get() = Companion.downgradeProducts
        set(value) {
            Companion.downgradeProducts = value
        }

    var changePlanErrors: ArrayList<ChangePlanError>?
        get() = Companion.changePlanErrors
        set(value) {
            Companion.changePlanErrors = value
        }

    val jsonBadFormatted: String?
        get() = Companion.jsonBadFormatted

    /**
     * The property is read-only, so this setter function is the only way to change it from an
     * instance; it takes a non-null value.
     */
    fun setJsonBadFormatted(jsonBadFormatted: String) {
        Companion.jsonBadFormatted = jsonBadFormatted
    }

    fun openUri(url: String?) {
        // A null url does nothing; if the fragment has no context, startActivity is skipped
        // through the safe call.
        if (url != null) {
            val call = Intent(Intent.ACTION_VIEW)
            call.data = Uri.parse(url)
            context?.startActivity(call)
        }
    }

    fun finishWithMessage(thermReason: String?) {
        // The flag is set before the context check, so it changes even when the fragment is
        // detached.
        AppConfig2.setFibraEnabled(true)
        if (context != null) {
            // A null reason dispatches an empty string.
            DeepLinkBridge.instance.dispatchDeepLink(thermReason ?: "", "")
            requireActivity().finish()
        }
    }

    /**
     * Actions other than the two enum types, including null, are ignored. For CLICK_TO_CALL the
     * reason is the number, so "123" opens "tel:123".
     */
    open fun openWithErrors(action: String?, thermReason: String?) {
        if (action == EnumErrorAction.NATIVE.type) {
            finishWithMessage(thermReason)
        } else if (action == EnumErrorAction.CLICK_TO_CALL.type) {
            openUri(thermReason?.let { "tel:$it" })
        }
    }

    fun saveSelectedOption(option: DowngradeOptionsEnum) {
        ModuleHawk.put("DOWNGRADE_SELECT_OPTION_KEY", option)
    }

    open fun showError(
        customError: CustomError,
        type: EnumErrorConfig,
        onSubscribeClicked: (() -> Unit)?,
        fidelity: Fidelity?
    ) {
        if (type == EnumErrorConfig.HAS_FIDELITY) {
            // The first callback tracks the option if one is set and then finishes the activity;
            // the second runs onSubscribeClicked only if it is not null.
            customError.setHasFidelity(
                {
                    selectedOption?.let {
                        downgradeService.trackDowngradeOption(it)
                    }
                    requireActivity().finish()
                },
                {onSubscribeClicked?.invoke()},
                fidelity
            )
        } else {
            // The cached response code is sent as text; for example, 500 becomes "500".
            errorView.trackPlanChangeFailure(latestCodeResponse.toString())

            // The same handler is passed for both actions of the default error.
            customError.setDefaultError(
                type,
                this::openWithErrors,
                this::openWithErrors)
        }
    }

    open fun hasOpenDowngradeInteraction(interactions: List<Interaction>?): Boolean {
        // A null or empty list returns false; the loop returns true on the first match.
        interactions?.let {
            it.forEach { interaction ->
                val reason1: String? = interaction.reason1?.uppercase()
                val reason2: String? = interaction.reason2?.uppercase()
                val reason3: String? = interaction.reason3?.uppercase()
                val status: String? = interaction.status?.uppercase()

                // Values are uppercased first, so input case does not matter; a null field gives
                // false from the nullable equals.
                val isReason1Valid: Boolean = reason1.equals("SOLICITAÇÃO")
                val isReason2Valid: Boolean = reason2.equals("PLANO")
                // Either of two reason3 values is accepted.
                val isReason3Valid: Boolean = reason3.equals("MIGRAÇÃO PRÉ MEU TIM") || reason3.equals("DOWNGRADE_MEU_TIM")
                val isStatusValid: Boolean = status.equals("ABERTO")

                if (isReason1Valid && isReason2Valid && isReason3Valid && isStatusValid) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Missing inputs become empty strings; the birth date is converted from day-month-year to
     * year-month-day. The phone goes into the filiation field, and the address supplies only the
     * zip code. The result arrives through the view model, not as a return value.
     */
    fun sendContact(contactData: CustomerContactResponse?, name: String?, phone: String?, address: String?): Unit {
        val contactPostDomain = ContactPostDomain(
            msisdn = CustomerSession.getCustomerCode(),
            planUpgrade = "D",
            customer = Customer(
                socialSecNo = contactData?.cpf ?: "",
                type = contactData?.type ?: "",
                name = name ?: "",
                birthDate = DateUtils.instance.convertDmyToYmd(contactData?.birthDate) ?: "",
                filiation = phone ?: "",
                address = Address(
                    zipCode = address ?: ""
                )
            ),
            planSegment = "CONTROLE,POS_PAGO,PRE_PAGO"
        )

        viewModel.loadEligibility(contactPostDomain)
    }

    companion object {
        /**
         * JvmField exposes these as static fields; nothing here clears them, so they keep their
         * values beyond any one fragment.
         */
        @JvmField
        var downgradeProduct: DowngradeProduct? = null
        @JvmField
        var downgradeProducts: ArrayList<DowngradeProduct>? = null
        @JvmField
        var changePlanErrors: ArrayList<ChangePlanError>? = null
        @JvmField
        var jsonBadFormatted: String? = null
    }

}
