/*
 * Builds the payment screen's option list and its title, description and button text from remote
 * config entries, keeping them as shared singleton state. loadForModule picks a loader by module:
 * invoice banks go to loadBankOptions, five other payment modules go to loadPaymentOptions, and
 * any other module returns null. Both loaders run the same steps. They clear the list, set a fixed
 * title, and turn every entry, in input order, into one PaymentBank tagged by ContentType. The
 * getters then read whatever the last non-empty load left.
 */
package app.payment.remoteconfig

import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig
import app.remoteconfig.module.RemoteConfigModule

object PaymentScreenLoader {

    private var buttonTitle:String?  = ""
    private var screenTitle:String?  = ""
    private var screenDescription: String? = ""
    private var alertMessage: String? = ""
    /**
     * getPaymentOptions hands out this same list. A caller that keeps it sees it emptied and
     * refilled by the next non-empty load.
     */
    private var paymentOptions: ArrayList<PaymentBank> = ArrayList()

    /**
     * These defaults are empty strings that are never changed here. They seed each new PaymentBank
     * before its fields are overwritten.
     */
    private var defaultValue = ""
    private var defaultKey = ""
    private var defaultType = ""
    private var defaultDescription = ""
    private var fallbackValue = ""
    private var fallbackType = ""
    private var fallbackKey = ""
    private var fallbackLabel = ""
    private var fallbackTitle = ""
    private var fallbackAlert = ""
    private var fallbackPlaceholder = ""


    fun getPaymentOptions(): ArrayList<PaymentBank> =
        paymentOptions
    fun getButtonTitle() = buttonTitle
    fun getScreenDescription() = screenDescription
    fun getScreenTitle() = screenTitle




    fun loadForModule(arg: List<RemoteConfig>, module: RemoteConfigModule): PaymentScreenLoader? {
        when (module) {
            RemoteConfigModule.APP_PAYMENT_BANKS -> {
                return loadPaymentOptions(arg)
            }
            RemoteConfigModule.APP_PAYMENT_RECHARGE -> {
                return loadPaymentOptions(arg)
            }
            RemoteConfigModule.APP_PAYMENT_RECHARGE_BANKS -> {
                return loadPaymentOptions(arg)
            }
            RemoteConfigModule.APP_PAYMENT_INVOICE_BANKS -> {
                return loadBankOptions(arg)
            }
            RemoteConfigModule.APP_PAYMENT_INVOICE_OTHER_PAYMENTS -> {
                return loadPaymentOptions(arg)
            }
            RemoteConfigModule.APP_PAYMENT_RECHARGE_OTHER_PAYMENTS -> {
                return loadPaymentOptions(arg)
            }
            else -> {}
        }
        return null
    }



     fun loadPaymentOptions(options: List<RemoteConfig>?) : PaymentScreenLoader {

        // A null or empty list skips the whole block, so the previous options, title and texts
        // stay as they were.
        if (!options.isNullOrEmpty()) {
            paymentOptions.clear()
            screenTitle = "FORMA DE PAGAMENTO"
            // Each entry yields exactly one PaymentBank, so the list size equals the input size.
            // Keys are tested before type, so an entry keyed button-title becomes a TITLE even if
            // its type is bank-name. The type stored is the enum constant's name, for example
            // TITLE, not its label title.
            options.forEachIndexed { index, item ->
                val paymentBank =
                    PaymentBank(defaultDescription, defaultValue, defaultType, defaultKey)
                if (item.key == "button-title") {
                    buttonTitle = item.value ?: ""
                    paymentBank.setValue( item.value ?: "" )
                    paymentBank.setKey( item.key ?: "" )
                    paymentBank.setType(ContentType.TITLE.toString() ?: "" )
                } else if (item.key == "screen-description") {
                    screenDescription = item.value ?: ""
                    paymentBank.setValue( item.value ?: "" )
                    paymentBank.setKey( item.key ?: "" )
                    paymentBank.setType(ContentType.DESCRIPTION.toString() ?: "" )
                } else if (item.key == "alert-message") {
                    alertMessage = item.value ?: ""
                    paymentBank.setValue( item.value ?: "" )
                    paymentBank.setKey( item.key ?: "" )
                    paymentBank.setType(ContentType.ALERT.toString() ?: "" )
                } else if (item.type == "bank-name") {
                    paymentBank.setValue( item.value ?: "" )
                    paymentBank.setKey( item.key ?: "" )
                    paymentBank.setType(ContentType.NAME.toString() ?: "" )
                    paymentBank.setDescription( item.description ?: "" )
                } else {
                    paymentBank.setValue( item.value ?: "" )
                    paymentBank.setKey( item.key ?: "" )
                    paymentBank.setType(ContentType.URL.toString() ?: "" )
                }
                paymentOptions.add(paymentBank)
            }
        }

        return this
    }


    /**
     * Takes the same steps as loadPaymentOptions, entry for entry. It is the loader picked for
     * APP_PAYMENT_INVOICE_BANKS.
     */
    fun loadBankOptions(options: List<RemoteConfig>?) : PaymentScreenLoader {

        if (!options.isNullOrEmpty()) {
            paymentOptions.clear()
            screenTitle = "FORMA DE PAGAMENTO"
            options.forEachIndexed { index, item ->
                val paymentBank =
                    PaymentBank(defaultDescription, defaultValue, defaultType, defaultKey)
                if (item.key == "button-title") {
                    buttonTitle = item.value ?: ""
                    paymentBank.setValue( item.value ?: "" )
                    paymentBank.setKey( item.key ?: "" )
                    paymentBank.setType( ContentType.TITLE.toString() ?: "" )
                } else if (item.key == "screen-description") {
                    screenDescription = item.value ?: ""
                    paymentBank.setValue(item.value ?: "")
                    paymentBank.setKey(item.key ?: "")
                    paymentBank.setType(ContentType.DESCRIPTION.toString() ?: "")
                } else if (item.key == "alert-message") {
                    alertMessage = item.value ?: ""
                    paymentBank.setValue(item.value ?: "")
                    paymentBank.setKey(item.key ?: "")
                    paymentBank.setType(ContentType.ALERT.toString() ?: "")
                } else if (item.type == "bank-name") {
                    paymentBank.setValue(item.value ?: "")
                    paymentBank.setKey(item.key ?: "")
                    paymentBank.setType(ContentType.NAME.toString() ?: "")
                    paymentBank.setDescription(item.description ?: "")
                } else {
                    paymentBank.setValue(item.value ?: "")
                    paymentBank.setKey(item.key ?: "")
                    paymentBank.setType(ContentType.URL.toString() ?: "")
                }
                paymentOptions.add(paymentBank)
            }
        }

        return this
    }


}
