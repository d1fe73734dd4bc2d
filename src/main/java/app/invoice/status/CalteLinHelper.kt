/*
 * Formats invoice data for the status screens: it splits a bar code into display lines, sorts
 * payment items by due date, and maps a status label to its InvoiceStatus flags through
 * findStatus, which the Pix, barcode and priority checks build on. Message text comes from the
 * "invoice-processing-message" config module through getMessage, with hasMessage as the stricter
 * gate, and customer eligibility picks between message keys.
 */
package app.invoice.status

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.balancehistory.ConfigManager
import app.home.bottomnav.BottomMenuHelper
import com.valrobex.core.manager.ProfileManager
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum
import java.util.Locale

object CalteLinHelper {

    // Splits the bar code into trimmed blocks of 12 characters, two blocks per line
    fun getBarcodeToPaste(barCode: String): String {
        return when {
            // The fifth segment takes everything from index 48 on, so it can exceed 12 characters:
            // a 70-character code ends with a 22-character segment. Each segment loses spaces and
            // control characters at its ends.
            barCode.length >= 48 -> "${barCode.substring(0, 12).trim { it <= ' ' }}\t ${barCode.substring(12, 24).trim { it <= ' ' }}\n${
                barCode.substring(
                    24,
                    36
                ).trim { it <= ' ' }
            }\t ${barCode.substring(36, 48).trim { it <= ' ' }}\n${barCode.substring(48).trim { it <= ' ' }}"

            barCode.length >= 36 -> "${barCode.substring(0, 12).trim { it <= ' ' }}\t ${barCode.substring(12, 24).trim { it <= ' ' }}\n${
                barCode.substring(
                    24,
                    36
                ).trim { it <= ' ' }}\t ${barCode.substring(36).trim { it <= ' ' }}"

            barCode.length >= 24 -> "${barCode.substring(0, 12).trim { it <= ' ' }}\t ${barCode.substring(12, 24).trim { it <= ' ' }}\n${barCode.substring(24).trim { it <= ' ' }}"
            barCode.length >= 12 -> "${barCode.substring(0, 12).trim { it <= ' ' }}\t ${barCode.substring(12).trim { it <= ' ' }}"
            // Shorter codes come back trimmed whole; an empty string falls to else and yields "".
            barCode.length in 1..11 ->
                barCode.substring(0).trim { it <= ' ' }
            else -> ""
        }
    }

    /** The name the home presenter sorts the invoices by: [orderEndDate]. */
    fun sortPaymentItems(calteLinDomain: CalteLinDomain): CalteLinDomain = orderEndDate(calteLinDomain)

    /**
     * sortedWith returns a new, stable-sorted list, so the input keeps its order and items with
     * equal due dates keep their relative order.
     */
    fun orderEndDate(calteLinDomain: CalteLinDomain): CalteLinDomain =
        CalteLinDomain(
            calteLinDomain.paymentItems.sortedWith(DueDateComparator()).toMutableList()
        )

    private class DueDateComparator : Comparator<PaymentItemsItemDomain> {
        override fun compare(beforeDueDate: PaymentItemsItemDomain, afterDueDate: PaymentItemsItemDomain): Int {
            // The arguments are swapped, so the order is descending with the latest dueDate first;
            // compareValues ranks null lowest, so a null dueDate sorts last.
            return compareValues(afterDueDate.dueDate, beforeDueDate.dueDate)
        }
    }

    /**
     * Returns null when the module or the chosen key is absent.
     */
    fun getMessageUnavailable(contextActivity: Context): String? {

        return if(!BottomMenuHelper.isCustomerEligible())
            getMessage(contextActivity, "invoice-notavailable")
        else
            getMessage(contextActivity, "invoice-express-notavailable")
    }

    fun getMessage(contextActivity: Context, key: String): String? {
        val config =
            ConfigManager.getInstance(contextActivity).config2.getModuleByName("invoice-processing-message")
        // Unlike hasMessage, this does not check the module's isActive flag, so text can come from
        // an inactive module.
        return config?.propertiesMap?.get(key)
    }

    fun isNotCancelled(statusDescription: String?): Boolean {
        // Case is ignored, and a null description counts as not cancelled.
        return statusDescription?.lowercase(Locale.ROOT) != "cancelado/expirado"
    }

    fun canAccessProfile(): Boolean {
        return ProfileManager.isSpecialCustomer || ProfileManager.hasCompanyFlag()
    }

    fun bindMessage(
        textView: TextView,
        enumClass: CalteLinEnum
    ) {
        val isEligible = BottomMenuHelper.isCustomerEligible()
        val context = textView.context
        // Id 10 uses "invoice-cancelled" only for eligible customers; otherwise it shares the
        // generic key with every other id except -1.
        val messageKey = when (enumClass.id) {
            -1 -> "invoice-unavailable"
            10 -> {
                "invoice-cancelled".takeIf { isEligible } ?: "invoice-message"
            }

            else -> {
                "invoice-message"
            }
        }
        val message = getMessage(context, messageKey)
        message?.let {
            textView.text = it
        }
        if (hasMessage(context, messageKey) && isPaymentPending(enumClass)) {
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
        // This block runs last and sets visibility on every path, so the final state depends only
        // on the id: visible for -1, 1 and 10, gone otherwise.
        when (enumClass.id) {
            -1, 1, 10 -> {
                textView.visibility = View.VISIBLE
            }

            else -> textView.visibility = View.GONE
        }
    }

    fun canPayWithPix(invoiceStatus: String?, pix: String?): Boolean{
        return (findStatus(invoiceStatus).hasPix)
                && (!pix.isNullOrBlank()) && pix.isNullOrEmpty().not()
    }

    fun isBarcodeAvailable(invoiceStatus: String?): Boolean{
        return findStatus(invoiceStatus).hasBarcode
    }

    fun hasPriorityItem(list: List<PaymentItemsItemDomain>): Boolean {
        var isPriority = false
        for (item in list) {
            // The loop visits the whole list; an empty list gives false.
            if (findStatus(item.status).priorityPosition || isPriority) {
                isPriority = true
            }
        }
        return isPriority
    }

    fun findStatus(statusLabel: String?):LastAccountState{
        var partOfKey: LastAccountState = InvoiceStatus.UNKNOWN.flags
        // The input is lowercased with Locale.ROOT before matching; null or unmatched labels keep
        // the UNKNOWN flags, all false. The result is the enum entry's own instance with var
        // fields, so changing it changes that status for every later lookup.
        InvoiceStatus.values().forEach { key ->
            statusLabel?.lowercase(Locale.ROOT)?.let {
                if (it == key.label) {
                    partOfKey = key.flags
                }
            }
        }
        return partOfKey
    }
    fun hasMessage(context: Context, key: String): Boolean {
        val config =
            ConfigManager.getInstance(context).config2.getModuleByName("invoice-processing-message")
        // TextUtils.isEmpty is true for null and for "", so a key mapped to an empty value counts
        // as missing.
        if (config == null || !config.isActive || config.propertiesMap == null || config.propertiesMap.isEmpty() || TextUtils.isEmpty(
                config.propertiesMap[key]
            )
        ) {
            return false
        }
        return true
    }

    fun isPaymentPending(enumClass: CalteLinEnum): Boolean {
        // Seven open, almost-due or late constants count as pending; any other gives false.
        return enumClass == CalteLinEnum.OPEN_YELLOW
                || enumClass == CalteLinEnum.OPEN_ALMOST_DUE
                || enumClass == CalteLinEnum.LATE_PAYMENT_FLEX
                || enumClass == CalteLinEnum.OPEN_AUTOMATIC_CHARGE_YELLOW_FLEX
                || enumClass == CalteLinEnum.OPEN_AUTOMATIC_CHARGE_RED_FLEX
                || enumClass ==  CalteLinEnum.OPEN_CREDIT_CARD_CHARGE_YELLOW_FLEX
                || enumClass ==  CalteLinEnum.OPEN_CREDIT_CARD_CHARGE_RED_FLEX
    }

}
