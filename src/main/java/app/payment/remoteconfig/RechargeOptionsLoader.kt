/*
 * Builds recharge and payment option lists from remote config entries and keeps them, with a
 * screen title and description, as shared singleton state. loadForModule sends three payment or
 * recharge modules to loadRechargeOptions and APP_PAYMENT_PAYNOW to loadPaymentOptions, and
 * returns null for any other module. Both loaders clear the shared list, set a fixed title and
 * walk the entries in order, updating screenDescription as they go. PaymentOption is the mutable
 * item in the list. PaymentDetails is a serializable record whose prefix and suffix build barcode
 * text.
 */
package app.payment.remoteconfig

import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig
import app.remoteconfig.module.RemoteConfigModule
import java.io.Serializable

object RechargeOptionsLoader {

    private var screenTitle:String?  = ""
    private var screenDescription: String? = ""
    private var webviewUrl: String? = ""

    private var paymentLabel: String? = ""
    private var paymentKey: String? = ""

    /**
     * getPaymentOptions returns this list by reference, so the next non-empty load clears and
     * refills a list a caller may still hold.
     */
    private var paymentOptions: ArrayList<PaymentOption> = ArrayList()
    private var defaultName = ""
    private var defaultType = ""
    private var defaultKey = ""



    fun getScreenDescription() = screenDescription
    fun getPaymentOptions(): ArrayList<PaymentOption> {
        return paymentOptions
    }
    fun getScreenTitle() = screenTitle




     fun loadForModule(arg: List<RemoteConfig>, module: RemoteConfigModule): RechargeOptionsLoader? {
        when (module) {
            RemoteConfigModule.APP_PAYMENT_BANKS -> {
                return loadRechargeOptions(arg)
            }
            RemoteConfigModule.APP_PAYMENT_RECHARGE -> {
                return loadRechargeOptions(arg)
            }
            RemoteConfigModule.APP_PAYMENT_RECHARGE_BANKS -> {
                return loadRechargeOptions(arg)
            }
            RemoteConfigModule.APP_PAYMENT_PAYNOW -> {
                return loadPaymentOptions(arg)
            }
            else -> {}
        }
        return null
    }


     fun loadRechargeOptions(options: List<RemoteConfig>?): RechargeOptionsLoader {

        if (!options.isNullOrEmpty()) {
            paymentOptions.clear()
            screenTitle = "RECARGA"

            options.forEachIndexed { index, item ->

                val paymentOption = PaymentOption(defaultName, defaultType, screenDescription, defaultKey)
                // Every entry appends one option, whether it matched or not. The label entry
                // itself, and any key without payment-option, is added with empty name, type and
                // key. For example, [payment-option-1, label screen-description=X] yields two
                // options, and the second holds the description from before X.
                if (item.type == "label" && item.key == "screen-description") {
                    screenDescription = item.value
                } else {
                    if (item.key.contains("payment-option")) {
                        paymentOption.setName(item.value)
                        paymentOption.setDescription(item.description)
                        paymentOption.setType(item.type)
                        paymentOption.setKey(item.key)
                    }
                }
                paymentOptions.add(paymentOption)
            }
        }

        return this
    }


     fun loadPaymentOptions(options: List<RemoteConfig>?): RechargeOptionsLoader {


        if (!options.isNullOrEmpty()) {
            paymentOptions.clear()
            screenTitle = "FORMA DE PAGAMENTO"

            options.forEachIndexed { index, item ->

                val paymentOption = PaymentOption(defaultName, defaultType, screenDescription, defaultKey)
                // Any label entry, whatever its key, replaces screenDescription here.
                if (item.type == "label") {
                    screenDescription = item.value
                } else {
                    paymentOption.setName(item.value)
                    paymentOption.setDescription(item.description)
                    paymentOption.setKey(item.key)
                    paymentOption.setType(item.type)
                    if (item.type == "webview")
                        webviewUrl = item.description
                }
                // Only keys containing payment-option reach the list, whereas loadRechargeOptions
                // adds every entry. A label entry with such a key is added with empty name, type
                // and key.
                if (item.key.contains("payment-option"))
                    paymentOptions.add(paymentOption)
            }
        }

        return this
    }







    /**
     * Mutable option with an optional list of PaymentDetails and an error flag, which default to
     * an empty list and false.
     */
    class PaymentOption constructor (
        private var name: String?,
        private var type: String?,
        private var description: String?,
        private var key: String?,
        private var paymentBank: List<PaymentDetails>? = ArrayList<PaymentDetails>(),
        private var isError: Boolean? = false
    ) {

        fun getName() = name
        fun getType() = type
        fun getDescription() = description
        fun getKey() =key
        fun getPaymentBanks() = paymentBank
        fun getError() = isError

        fun setName(param: String?) { this.name = param }
        fun setType(param: String?) { this.type = param }
        fun setDescription(param: String?) { this.description = param }
        fun setKey(param: String?) { this.key = param }

        fun setPaymentBanks(param: List<PaymentDetails>?) { this.paymentBank = param }
        fun setError(param: Boolean?) {this.isError = param}

        /**
         * Equality and hashCode cover all six fields, including the bank list and the error flag.
         * Because setters change those fields, an option changed after being put in a hash-based
         * collection may no longer be found there.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentOption) return false

            if (name != other.name) return false
            if (type != other.type) return false
            if (description != other.description) return false
            if (key != other.key) return false

            if (paymentBank != other.paymentBank) return false
            if (isError != other.isError) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (key?.hashCode() ?: 0)

            result = 31 * result + (paymentBank?.hashCode() ?: 0)
            result = 31 * result + (isError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PaymentOptions(name=$name, type=$type, description=$description, key=$key, paymentBank=$paymentBank, isError=$isError)"
        }



    }







    /**
     * Serializable record for one payment detail. The no-argument constructor fills title, url,
     * description and type with empty strings.
     */
    class PaymentDetails : Serializable {

        private var title: String? = ""
        private var url: String? = ""
        private var type: String? = ""
        private var description: String? = ""
        private var code: String? = ""
        private var prefix: String? = ""
        private var suffix: String? = ""
        private var tag: String? = ""
        private var extra: String? = ""
        constructor(): this(title = "", url = "", description = "",type = "" )


        /**
         * Parameters come in the order title, url, description, type. Prefix, suffix, tag and the
         * rest keep their empty defaults.
         */
        constructor(title: String?, url: String?, description: String? ,type: String?)  {
            this.title = title
            this.url = url
            this.type = type
            this.description = description

        }



        fun getPrefix() = prefix
        fun getSuffix() = suffix

        /**
         * With a null or empty suffix, the barcode is ignored and only prefix comes back.
         * Otherwise the three are joined, so prefix a, suffix b and barcode 123 give ab123. A null
         * prefix is joined as the text null.
         */
        fun formatWithBarcode(barcode:String): String? =
            if (this.suffix.isNullOrEmpty())
                this.prefix
            else
                this.prefix + suffix + barcode

        fun getDescription() = description
        fun getTag() = tag
        fun getTitle() = title
        fun getType() = type
        fun getUrl() = url

        fun setPrefix(param: String?)           { this.prefix = param }
        fun setSuffix(param: String?)           { this.suffix =  param }
        fun setDescription(param: String?)      { this.description = param }
        fun setTag(param: String?)              { this.tag = param }
        fun setTitle(param: String?)            { this.title = param }
        fun setType(param: String?)             { this.type = param }
        fun setUrl(param: String?)              { this.url = param }


    }



}
