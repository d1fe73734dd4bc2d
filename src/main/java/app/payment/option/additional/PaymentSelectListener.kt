package app.payment.option.additional

import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum as PaymentOption

// Marks the chosen payment and refreshes the pay button once the policy is checked
class PaymentSelectListener(private val fragment: IxreVexPaymentOptionFragment)
    : Function1<PaymentOption, Unit> {

    // The button is refreshed only when the policy is already checked; otherwise checking it later
    // runs updateButtonState.
    override fun invoke(paymentEnum: PaymentOption) {
        fragment.apply {
            hasSelectedPayment = true
            paymentSelect = paymentEnum
            if (paymentEnum == PaymentOption.RECHARGE) {
            }
            if (fragment_additional_package_payment_option_cb_policy.isChecked) {
                refreshButtonState()
            }
        }
    }
}
