/*
 * Text and date helpers: word capitalization, accent stripping, current timestamp formatting, and
 * sorting payment items by due date. sanitize runs capitalizeWords and then removeAccents on the
 * shared instance. It then strips the result down to ASCII letters, digits and single-spaced
 * words.
 */
package app.fcm

import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TextUtils2 {

    fun capitalizeWords(phrase: String): String {
        val words = phrase.split(" ")
        val sb = StringBuilder()
        for (word in words) {
            // An empty word, as from two adjacent spaces or an empty phrase, adds only a space.
            if (word.isNotEmpty()) {
                sb.append(word[0].uppercaseChar())
                sb.append(word.substring(1).lowercase(Locale.getDefault()))
            }
            sb.append(" ")
        }
        // Trimming drops the space appended after the last word, along with any leading or
        // trailing control characters.
        return sb.toString().trim { it <= ' ' }
    }

    fun removeAccents(str: String): String {
        // NFD splits an accented letter into its base letter plus a combining mark, which the
        // non-ASCII pattern then removes; for example "ção" becomes "cao".
        val temp = Normalizer.normalize(str, Normalizer.Form.NFD)
        val pattern = "[^\\p{ASCII}]".toRegex()
        return pattern.replace(temp, "")
    }

    fun currentDateTime(): String {
        val cal = Calendar.getInstance()
        // Formats in the device's default locale and time zone, using a 24-hour clock.
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        return sdf.format(cal.time)
    }

    fun sortByDueDate(paymentItemsDomain: Collection<PaymentItemsItemDomain>): Collection<PaymentItemsItemDomain> {
        return paymentItemsDomain.sortedWith(DueDateComparator())
    }

    class DueDateComparator : Comparator<PaymentItemsItemDomain> {
        override fun compare(aPaymentItemsDomain: PaymentItemsItemDomain, anotherPaymentItemsDomain: PaymentItemsItemDomain): Int {
            // Arguments are swapped, so later due dates sort first and a null due date sorts after
            // non-null ones.
            return compareValues(anotherPaymentItemsDomain.dueDate, aPaymentItemsDomain.dueDate)
        }
    }

    companion object {
        val instance = TextUtils2()
        @JvmStatic
        fun sanitize(text: String): String {
            try {
                // Example: "são-paulo  x" becomes "São-paulo  X", then "Sao-paulo  X", loses the
                // hyphen to "Saopaulo  X", and the double space collapses to "Saopaulo X".
                return instance.removeAccents(
                    instance.capitalizeWords(text)
                ).replace("[^a-zA-Z0-9 ]".toRegex(), "").replace("-", "").replace("  ", " ")
            } catch (e: Exception) {
                // on failure an empty text is returned
            }
            return ""
        }
    }
}
