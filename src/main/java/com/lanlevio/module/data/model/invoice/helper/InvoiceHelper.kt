/*
 * Wraps one payment item and its Android context to answer display questions for an invoice
 * screen: which status group it falls in, which actions and labels to show, and how to format its
 * barcode, due date and amount. The item's CalteLinEnum type is computed once at construction and
 * drives most of the boolean checks. A separate free-text status string drives
 * lastAccountStateFromStatus and the Pix check. Remote settings are fetched through ConfigManager
 * on every call, so module toggles and message texts are re-read each time rather than cached.
 */
package com.lanlevio.module.data.model.invoice.helper

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.config.ConfigManager
import app.fcm.TextUtils2
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum.AGREEMENT_RED
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum.AGREEMENT_YELLOW
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum.INSTALLMENT
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum.OPEN_ALMOST_DUE
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum.OPEN_AUTOMATIC_CHARGE_RED_FLEX
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum.OPEN_AUTOMATIC_CHARGE_YELLOW_FLEX
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum.OPEN_YELLOW
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum.PAID
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum.PROCESSING
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum.UNAVAILABLE
import com.lanlevio.module.shared.util.DateUtil
import java.math.BigDecimal
import java.util.Locale
import timber.log.Timber

/**
 * The constructor is private, so instances come only from getInstance; the item and context are
 * held for the helper's whole lifetime.
 */
class InvoiceHelper private constructor(
    private val paymentItemsItem: PaymentItemsItemDomain,
    val context: Context,
) {

    /**
     * Derived once when the helper is built, so later changes to the item's fields are not seen
     * here, while isAvailable and isPaid call getType again.
     */
    val enum: CalteLinEnum = CalteLinEnum.getType(paymentItemsItem)

    /**
     * True only when the "invoice-detail" module is active, the type is one of the six open or
     * agreement values in hasOptions, and the barcode is neither null nor empty.
     */
    fun hasArrowAndDetails(): Boolean =
        isModuleActive() && hasOptions() && !TextUtils.isEmpty(paymentItemsItem.barCode)

    /**
     * Exact, case-sensitive comparison, so a null status or any spelling other than
     * "Cancelado/Expirado" returns true.
     */
    fun hasSeeAccount(itemDomainStatus: String?): Boolean =
        itemDomainStatus != "Cancelado/Expirado"

    /**
     * Paid, installment, unavailable, processing and the two plain open states get a PDF;
     * agreement and automatic-charge states return false.
     */
    fun hasPDF(): Boolean = when (enum) {
        PAID,
        INSTALLMENT,
        UNAVAILABLE,
        PROCESSING,
        OPEN_YELLOW,
        OPEN_ALMOST_DUE,
        -> true
        else -> false
    }

    /**
     * Accepts the same six values as hasOptions and, together with a configured message, makes
     * showInvoiceProcessingMessage show the text view.
     */
    fun isSimplyOpen(): Boolean =
        enum == OPEN_YELLOW
                || enum == OPEN_ALMOST_DUE
                || enum == AGREEMENT_YELLOW
                || enum == AGREEMENT_RED
                || enum == OPEN_AUTOMATIC_CHARGE_YELLOW_FLEX
                || enum == OPEN_AUTOMATIC_CHARGE_RED_FLEX

    /**
     * Requires the status to map to a LastAccountState whose hasPix is true and a non-blank Pix
     * URL; a null URL returns false.
     */
    fun shouldShowPix(itemDomainStatus: String?, urlPix: String?): Boolean =
        lastAccountStateFromStatus(itemDomainStatus).hasPix
                && !urlPix.isNullOrBlank()
                && !urlPix.isNullOrEmpty()

    private fun hasOptions() = when (enum) {
        OPEN_YELLOW,
        OPEN_ALMOST_DUE,
        AGREEMENT_RED,
        AGREEMENT_YELLOW,
        OPEN_AUTOMATIC_CHARGE_RED_FLEX,
        OPEN_AUTOMATIC_CHARGE_YELLOW_FLEX,
        -> true
        else -> false
    }

    /**
     * Cuts the code into 12-character groups, two per line joined by a tab and a space, with any
     * remainder on a final line. For a 47-character code the ">= 36" branch gives groups 0–12,
     * 12–24, 24–36 and 36–47, laid out as "A\t B\nC\t D". Each group is trimmed of spaces and
     * control characters, and an empty code gives "".
     */
    fun formattedBarcode(barCode: String): String {
        return when {
            barCode.length >= 48 -> {
                val part1 = barCode.substring(0, 12).trim { it <= ' ' }
                val part2 = barCode.substring(12, 24).trim { it <= ' ' }
                val part3 = barCode.substring(24, 36).trim { it <= ' ' }
                val part4 = barCode.substring(36, 48).trim { it <= ' ' }
                // Everything from index 48 onward goes onto a fifth line without further
                // splitting.
                val part5 = barCode.substring(48).trim { it <= ' ' }
                "$part1\t $part2\n$part3\t $part4\n$part5"
            }
            barCode.length >= 36 -> {
                val part1 = barCode.substring(0, 12).trim { it <= ' ' }
                val part2 = barCode.substring(12, 24).trim { it <= ' ' }
                val part3 = barCode.substring(24, 36).trim { it <= ' ' }
                val part4 = barCode.substring(36).trim { it <= ' ' }
                "$part1\t $part2\n$part3\t $part4"
            }
            barCode.length >= 24 -> {
                val part1 = barCode.substring(0, 12).trim { it <= ' ' }
                val part2 = barCode.substring(12, 24).trim { it <= ' ' }
                val part3 = barCode.substring(24).trim { it <= ' ' }
                "$part1\t $part2\n$part3"
            }
            barCode.length >= 12 -> {
                val part1 = barCode.substring(0, 12).trim { it <= ' ' }
                val part2 = barCode.substring(12).trim { it <= ' ' }
                "$part1\t $part2"
            }
            // Codes shorter than 12 characters are only trimmed, not split.
            barCode.length in 1..11 -> {
                barCode.substring(0).trim { it <= ' ' }
            }
            else -> ""
        }
    }

    /**
     * A null config or a missing module gives false.
     */
    fun isModuleActive(): Boolean {
        val module = ConfigManager.getInstance(context).config?.getModuleByName("invoice-detail")
        return module != null && module.isActive
    }

    /**
     * Returns the configured text for the key even when the module is inactive; whether it is
     * shown is decided separately.
     */
    private fun invoiceProcessingMessage(mapKey: String): String? {
        val module = ConfigManager.getInstance(context).config?.getModuleByName(
            "invoice-processing-message"
        )
        return module?.propertiesMap?.get(mapKey)
    }

    /**
     * True only when the module is active and holds a non-empty value for this exact key.
     */
    private fun shouldShowInvoiceProcessingMessage(mapKey: String): Boolean {
        val module = ConfigManager.getInstance(context).config?.getModuleByName(
            "invoice-processing-message"
        )
        return module != null
                && module.isActive
                && module.propertiesMap != null
                && module.propertiesMap.isNotEmpty()
                && !TextUtils.isEmpty(module.propertiesMap[mapKey])
    }

    /**
     * The key is picked from the numeric enum id: -1 gives the unavailable key, 10 the cancelled
     * key and every other id the general key. The text is set only when that key has a value, so
     * otherwise the view keeps its previous text. The view is visible only if the key's message is
     * configured and either isSimplyOpen holds or the id is -1.
     */
    fun showInvoiceProcessingMessage(textView: TextView) {
        val key = when (enum.id) {
            -1 -> INVOICE_MESSAGE_UNAVAILABLE
            10 -> INVOICE_CANCELLED
            else -> INVOICE_MESSAGE
        }
        val invoiceProcessingMessage = invoiceProcessingMessage(key)
        invoiceProcessingMessage?.let {
            textView.text = it
        }
        textView.visibility =
            if (shouldShowInvoiceProcessingMessage(key) && isSimplyOpen()
                    || shouldShowInvoiceProcessingMessage(key) && enum.id == -1
            ) View.VISIBLE else View.GONE
    }

    /**
     * The status is upper-cased and passed through removeAccents before matching, and the
     * constants are written in that form. The first group yields all three flags true; the listed
     * closed statuses, null and any unknown status all yield all three false.
     */
    fun lastAccountStateFromStatus(itemDomainStatus: String?): LastAccountState =
        when (itemDomainStatus?.uppercase()?.let { TextUtils2.instance.removeAccents(it) }) {
            EM_ABERTO,
            A_VENCER,
            EM_ATRASO,
            AGUARDANDO_PAGAMENTO,
            EM_ATRASO_DEBITO_AUTOMATICO,
            EM_ATRASO_CARTAO_DE_CREDITO,
            -> LastAccountState(true, true, true)
            PAGO,
            PARCELADO,
            EM_PROCESSAMENTO,
            PAGAMENTO_EM_ANALISE,
            CONSULTA_INDISPONIVEL,
            CANCELADO_EXPIRADO,
            EM_ACORDO,
            ABERTO_CARTAO_DE_CREDITO,
            ABERTO_DEBITO_AUTOMATICO,
            -> LastAccountState(false, false, false)
            else -> LastAccountState(false, false, false)
        }

    /**
     * Empty when the item has no due date or when parsing fails.
     */
    val dueDateFormatted: String
        get() {
            return paymentItemsItem.dueDate?.let { getFormattedDate(it) } ?: ""
        }

    /**
     * Parses yyyy-MM-dd, steps back one month and takes that month's pt-BR short name in upper
     * case, then appends DateUtil's format of the unchanged date in parentheses. A due date in
     * March is therefore labelled with February's short name. Any exception, such as a malformed
     * date, is logged and gives "".
     */
    private fun getFormattedDate(date: String?): String {
        return try {
            val dueDate = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd").parseLocalDate(date).minusMonths(1)

            val month = dueDate.monthOfYear().getAsShortText(Locale("pt", "BR")).uppercase(Locale.getDefault())

            "$month (${date?.let { DateUtil.formatNewInvoicesDayMonYear(it) }})"
        } catch (e: Throwable) {
            Timber.e(e)
            ""
        }
    }

    /**
     * Checks the item passed in, not this helper's own item, deriving its type anew.
     */
    fun isPaid(itemsItemDomain: PaymentItemsItemDomain): Boolean {
        return CalteLinEnum.getType(itemsItemDomain) == PAID
    }

    /**
     * The amount is scaled to two decimals and its dot replaced by a comma, so 123.5 becomes "R$
     * 123,50"; a null amount gives "".
     */
    val valueFormatted: String
        get() {
            val chargeAmountLocal = paymentItemsItem.chargeAmount
            return chargeAmountLocal?.let {
                "R$ ${BigDecimal(chargeAmountLocal).setScale(2)}".replace(".", ",")
            } ?: ""
        }

    /**
     * Re-derives the type from the item on each call instead of reading enum.
     */
    fun isAvailable(): Boolean {
        return CalteLinEnum.getType(paymentItemsItem) != UNAVAILABLE
    }

    /**
     * Status constants are matched against upper-cased, accent-stripped input, and the message
     * keys are looked up in the processing-message module's propertiesMap.
     */
    companion object {
        private const val CANCELADO_EXPIRADO = "CANCELADO/EXPIRADO"
        private const val INVOICE_MESSAGE = "invoice-message"
        private const val INVOICE_CANCELLED = "invoice-cancelled"
        private const val INVOICE_NOTAVAILABLE = "invoice-notavailable"
        private const val INVOICE_EXPRESS_NOTAVAILABLE = "invoice-express-notavailable"
        private const val INVOICE_UNAVAILABLE = "invoice-unavailable"
        private const val INVOICE_MESSAGE_EXPRESS = "invoice-message-express"
        private const val INVOICE_MESSAGE_UNAVAILABLE = "invoice-message-unavailable"
        private const val EM_ABERTO = "EM ABERTO"
        private const val A_VENCER = "A VENCER"
        private const val EM_ATRASO = "EM ATRASO"
        private const val AGUARDANDO_PAGAMENTO = "AGUARDANDO PAGAMENTO"
        private const val PAGO = "PAGO"
        private const val PARCELADO = "PARCELADO"
        private const val EM_PROCESSAMENTO = "EM_PROCESSAMENTO"
        private const val PAGAMENTO_EM_ANALISE = "PAGAMENTO EM ANALISE"
        private const val CONSULTA_INDISPONIVEL = "CONSULTA INDISPONIVEL"
        private const val EM_ACORDO = "EM ACORDO"
        private const val EM_ATRASO_CARTAO_DE_CREDITO = "EM ATRASO CC"
        private const val EM_ATRASO_DEBITO_AUTOMATICO = "EM ATRASO DEB AUT"
        private const val ABERTO_CARTAO_DE_CREDITO = "ABERTO CC"
        private const val ABERTO_DEBITO_AUTOMATICO = "ABERTO DEB AUT"

        /**
         * Builds a fresh helper on every call, with no caching.
         */
        fun getInstance(paymentItemsItem: PaymentItemsItemDomain, context: Context) =
            InvoiceHelper(paymentItemsItem, context)
    }
}
