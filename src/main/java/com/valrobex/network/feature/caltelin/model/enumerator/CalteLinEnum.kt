/*
 * Maps a payment item's free-text status to one of a fixed set of display states, each carrying an
 * id, a label, two color resources and an icon resource. getType is the public entry point: it
 * lower-cases the status, strips accents and picks the entry by exact match. For 'em acordo', the
 * item's due date is also compared with the current São Paulo date to choose between yellow and
 * red. Any exception raised while matching, such as an unparseable due date, is logged and yields
 * UNKNOWN, as does a null or unrecognized status.
 */
package com.valrobex.network.feature.caltelin.model.enumerator

import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain

import app.res.ColorResources
import app.res.DrawableIds

import java.text.Normalizer

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import timber.log.Timber

/**
 * Ids are not unique: 1, 4, 5 and 6 are each shared by two entries, so an id alone cannot be
 * turned back into one entry. Some labels hold a line break to render on two lines.
 */
enum class CalteLinEnum(
    val id: Int,
    val statusText: String,
    val statusColor: Int,
    val valueColor: Int,
    val icon: Int
) {
    UNAVAILABLE(
        -1,
        statusText = "Consulta Indisponível",
        statusColor = ColorResources.darkGreyBlue,
        valueColor = ColorResources.darkGreyBlue,
        icon = DrawableIds.ic_error_alert_small
    ),
    OPEN_YELLOW(
        1,
        statusText = "Em Aberto",
        statusColor = ColorResources.colorYellow,
        valueColor = ColorResources.colorYellow,
        icon = DrawableIds.ic_warning_alert_small
    ),
    OPEN_ALMOST_DUE(
        1,
        statusText = "A Vencer",
        statusColor = ColorResources.colorYellow,
        valueColor = ColorResources.colorYellow,
        icon = DrawableIds.ic_warning_alert_small
    ),
    /**
     * Paid-type states color the label green but keep the amount in the neutral darkGreyBlue,
     * while the warning and error states use the same color for both.
     */
    PAID(
        2,
        statusText = "Pago",
        statusColor = ColorResources.turtleGreen,
        valueColor = ColorResources.darkGreyBlue,
        icon = DrawableIds.ic_success_alert_small
    ),
    INSTALLMENT(
        3,
        statusText = "Parcelado",
        statusColor = ColorResources.turtleGreen,
        valueColor = ColorResources.darkGreyBlue,
        icon = DrawableIds.ic_success_alert_small
    ),
    AGREEMENT_YELLOW(
        4,
        statusText = "Em Acordo",
        statusColor = ColorResources.colorYellow,
        valueColor = ColorResources.colorYellow,
        icon = DrawableIds.ic_warning_alert_small
    ),
    /**
     * Shares id 4 with AGREEMENT_YELLOW; only the due-date check in getTypeByStatusId picks
     * between them, and the two labels differ only in the case of 'acordo'.
     */
    AGREEMENT_RED(
        4,
        statusText = "Em acordo",
        statusColor = ColorResources.colorDarkRed,
        valueColor = ColorResources.colorDarkRed,
        icon = DrawableIds.ic_error_alert_small
    ),
    OPEN_AUTOMATIC_CHARGE_YELLOW_FLEX(
        5,
        statusText = "Aberto Débito\nAutomático",
        statusColor = ColorResources.colorYellow,
        valueColor = ColorResources.colorYellow,
        icon = DrawableIds.ic_warning_alert_small
    ),
    OPEN_AUTOMATIC_CHARGE_RED_FLEX(
        6,
        statusText = "Em atraso Débito\nAutomático",
        statusColor = ColorResources.colorDarkRed,
        valueColor = ColorResources.colorDarkRed,
        icon = DrawableIds.ic_error_alert_small
    ),
    OPEN_CREDIT_CARD_CHARGE_YELLOW_FLEX(
        5,
        statusText = "Aberto Cartão de\ncrédito",
        statusColor = ColorResources.colorYellow,
        valueColor = ColorResources.colorYellow,
        icon = DrawableIds.ic_warning_alert_small
    ),
    OPEN_CREDIT_CARD_CHARGE_RED_FLEX(
        6,
        statusText = "Em Atraso Cartão de\ncrédito",
        statusColor = ColorResources.colorDarkRed,
        valueColor = ColorResources.colorDarkRed,
        icon = DrawableIds.ic_error_alert_small
    ),
    PROCESSING(
        7,
        statusText = "Pagamento em Análise",
        statusColor = ColorResources.turtleGreen,
        valueColor = ColorResources.darkGreyBlue,
        icon = DrawableIds.ic_icon_rajada
    ),
    LATE_PAYMENT_FLEX(
        8,
        statusText = "Em Atraso",
        statusColor = ColorResources.colorDarkRed,
        valueColor = ColorResources.colorDarkRed,
        icon = DrawableIds.ic_error_alert_small
    ),
    WAITING_PAYMENT_FLEX(
        9,
        statusText = "Aguardando Pagamento",
        statusColor = ColorResources.colorYellow,
        valueColor = ColorResources.colorYellow,
        icon = DrawableIds.ic_warning_alert_small
    ),
    CANCEL_EXPIRED_FLEX(
        10,
        statusText = "Cancelado/Expirado",
        statusColor = ColorResources.colorDarkRed,
        valueColor = ColorResources.colorDarkRed,
        icon = DrawableIds.ic_error_alert_small
    ),
    /**
     * Fallback for null, unrecognized or failing statuses; its label is a single space rather than
     * an empty string.
     */
    UNKNOWN(0, " ", ColorResources.darkGreyBlue, ColorResources.darkGreyBlue, icon = DrawableIds.ic_error_alert_small);

    companion object {
        /**
         * These are compared with the lower-cased, accent-stripped status, so a constant can only
         * match if it is plain ASCII; accented labels are matched by the literal strings in the
         * when branches instead.
         */
        private const val PAID_ = "pago"
        private const val OPEN = "em aberto"
        private const val OPEN_LOWER_CASE = "em aberto"
        private const val PARCELED = "parcelado"
        private const val UNAVAILABLE_QUERY = "consulta indisponível"
        private const val AGREEMENT = "em acordo"
        private const val ALMOST_DUE = "a vencer"
        private const val OPEN_DEBIT_AUTOMATIC_CHARGE = "aberto débito automático"
        private const val LATE_DEBIT_CARD = "em atraso débito automático"
        private const val LATE_CREDIT_CARD = "em atraso cartão de crédito"
        private const val OPEN_CREDIT_CARD_CHARGE = "aberto cartão de crédito"
        private const val WAITING_PAYMENT = "aguardando pagamento"
        private const val CANCEL_EXPIRED = "cancelado/expirado"
        private const val PROCESSING_ANALYSIS = "pagamento em análise"
        private const val LATE_PAYMENT = "em atraso"

        /**
         * NFD splits each accented letter into its base letter plus a combining mark, and the
         * regex then deletes every non-ASCII character, so 'análise' becomes 'analise'. A null
         * input stays null.
         */
        private fun getNormalizedString(string: String?): String? {
            return string?.let { Normalizer.normalize(it, Normalizer.Form.NFD) }?.replace("[^\\p{ASCII}]".toRegex(), "")
        }

        private fun getTypeByStatusId(itemDomain: PaymentItemsItemDomain): CalteLinEnum {
            return try {
                // 'now' is fixed to São Paulo time, so the agreement color changes at midnight
                // there whatever the device zone is.
                val zone = DateTimeZone.forID("America/Sao_Paulo")
                val now = DateTime(zone)

                // The status is matched lower-cased and with accents stripped
                when (getNormalizedString(itemDomain.status?.lowercase())) {
                    // Matching is exact after normalization, so 'em aberto ' with a trailing space
                    // falls through to UNKNOWN.
                    OPEN_LOWER_CASE -> {
                        OPEN_YELLOW
                    }
                    PAID_ -> {
                        PAID
                    }
                    PARCELED -> {
                        INSTALLMENT
                    }
                    "consulta indisponivel" -> {
                        UNAVAILABLE
                    }
                    AGREEMENT -> {
                        // An empty due date gives UNKNOWN. A non-empty date that cannot be parsed
                        // makes the DateTime constructor throw, which ends in the catch block and
                        // also gives UNKNOWN.
                        if (itemDomain.dueDate != "") {
                            val d = DateTime(itemDomain.dueDate)
                            // On a Joda DateTime, plus(1) adds one millisecond, which leaves the
                            // calendar date unchanged except in the last millisecond of a day.
                            val dueDatePlusOne = d.plus(1)
                            // True gives red. With a due day of 10, the result is yellow through
                            // day 14 and red from day 15 on.
                            if (dueDatePlusOne.isPastDue(now)) {
                                AGREEMENT_RED
                            } else {
                                AGREEMENT_YELLOW
                            }
                        } else {
                            UNKNOWN
                        }
                    }
                    ALMOST_DUE -> {
                        OPEN_ALMOST_DUE
                    }
                    "aberto debito automatico", "aberto deb aut" -> {
                        OPEN_AUTOMATIC_CHARGE_YELLOW_FLEX
                    }
                    "em atraso debito automatico", "em atraso deb aut" -> {
                        OPEN_AUTOMATIC_CHARGE_RED_FLEX
                    }
                    "em atraso cartao de credito" -> {
                        OPEN_CREDIT_CARD_CHARGE_RED_FLEX
                    }
                    "aberto cartao de credito" -> {
                        OPEN_CREDIT_CARD_CHARGE_YELLOW_FLEX
                    }
                    WAITING_PAYMENT -> {
                        WAITING_PAYMENT_FLEX
                    }
                    CANCEL_EXPIRED -> {
                        CANCEL_EXPIRED_FLEX
                    }
                    "pagamento em analise" -> {
                        PROCESSING
                    }
                    // Plain 'em atraso' is its own exact match, so it does not catch the longer
                    // 'em atraso ...' statuses above.
                    LATE_PAYMENT -> {
                        LATE_PAYMENT_FLEX
                    }
                    else -> {
                        UNKNOWN
                    }
                }
            } catch (t: Throwable) {
                Timber.d(t)
                UNKNOWN
            }
        }

        /**
         * Delegates entirely to getTypeByStatusId, so callers get UNKNOWN rather than an exception
         * when a status cannot be resolved.
         */
        fun getType(itemDomain: PaymentItemsItemDomain): CalteLinEnum {
            return getTypeByStatusId(itemDomain)
        }

        /**
         * True once today's date is after this date plus 4 days. Each side takes its
         * calendar day from its own zone, so the due date keeps the zone it was parsed with.
         * Example: due day 10 gives 14, so today 14 is false and today 15 is true.
         */
        private fun DateTime.isPastDue(now: DateTime)  =
           now.toLocalDate().isAfter(this.toLocalDate().plusDays(4))
    }
}
