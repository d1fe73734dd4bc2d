package com.valrobex.feature.ixrevex.model.domain

import android.os.Parcelable
import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum
import kotlinx.parcelize.Parcelize

/**
 * Generated Parcelable support means every property type must itself be Parcelable or a type
 * Parcelize can write.
 */
@Parcelize
data class PackageDomain(
    val name: String,
    val shortDescription: String? = null,
    val url: String? = null,
    val commercialCode: String,
    val volume: String,
    val paymentMethod: List<PaymentMethodDomain>,
    val partner: PartnerDomain? = null,
    val priceRate: PriceRateDomain?,
    val isFromOldAPi: Boolean = false,
    val unitMeasure: UnitMeasureDomain?,
    val product: ProductDomain?,
    val quoteId: String,
    val quoteLastUpdate: String
) : Parcelable {

    /**
     * Verifica se a lista de PaymentMethodDomain possui um PaymentMethodDomain cujo id é o de PaymentFormEnum.RECHARGE e cujo value é igual a "crédito" (ignorando maiúsculas), e se o produto é uma recontratação
     *
     * @return Boolean - true se a lista possuir um item com a condição acima e for recontratação, false caso contrário
     */
    fun hasCreditCardPaymentWithRehiring(): Boolean =
        paymentMethod.any { (id, value) ->
            id == PaymentFormEnum.RECHARGE.id &&
                    value.equals("crédito", ignoreCase = true)
        } && isRehiring()

    /**
     * Verifica se a lista de PaymentMethodDomain possui um PaymentMethodDomain com o id da forma de pagamento de recarga e que possui "recarga" no seu value
     *
     * @return Boolean - true se a lista possuir um item com a condição acima ou false caso contrário
     */
    fun hasRechargePaymentMethod(): Boolean =
        paymentMethod.any { (id, value) ->
            id == "64d500c6-9f90-47a6-ade4-de1cbdccc558" && value.lowercase().contains("recarga")
        }

    /**
     * True when at least one payment method exists, whatever its kind.
     */
    fun isPaymentMethodValid() = paymentMethod.isNotEmpty()

    /**
     * Recurring only when flagRecurring is exactly "1"; a null priceRate, null flag or any other
     * value gives false.
     */
    fun isRecurring() = priceRate?.flagRecurring == "1"

    /**
     * Matches "rehiring" ignoring case; a null product or action counts as not rehiring.
     */
    fun isRehiring() = product?.action?.equals("rehiring", true) ?: false
}
