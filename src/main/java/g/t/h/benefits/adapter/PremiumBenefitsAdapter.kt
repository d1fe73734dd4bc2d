/*
 * Applies the same row logic as the plain benefits list to the premium layout. bindItem gives the
 * item to the binding, writes descriptionText and signUpText according to the type string, then
 * underlines signUpText and sends the bound item to the callback on click. getVasAvulsoValue
 * supplies the config-derived prefix used for "hired" rows.
 */
package g.t.h.benefits.adapter

import android.content.Context
import app.feedback.BindingListAdapter
import app.ui.helpers.DateUtils
import app.session.CustomerSession
import app.mobile.feature.hub.R
import hub.binding.ServiceItemBinding as ItemBenefitsPremiumBinding
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain

class PremiumBenefitsAdapter(
    private val context: Context,
    private val type: String,
    private val onClick: (subscribedProductDomain: SubscribedProductDomain) -> Unit
) : BindingListAdapter<SubscribedProductDomain, ItemBenefitsPremiumBinding>() {

    companion object

    public override fun getLayoutId(): Int = R.layout.item_benefits_premium

    /**
     * A later "vas-avulso" entry overwrites an earlier one; null parameters or no matching key
     * return an empty string.
     */
    fun getVasAvulsoValue(subscribedProductDomain: SubscribedProductDomain): String {
        var key = ""

        subscribedProductDomain.configParameter?.forEach {
            if (it.key.equals("vas-avulso")) {
                key = it.value
            }
        }
        return key
    }


    override fun bindItem(binding: ItemBenefitsPremiumBinding, position: Int) {
        val item = getItem(position)

        binding.setItem(item)

        when {
            // Exchange rows always show fixed texts; a type matching neither branch keeps the
            // bound texts.
            type.equals("exchange") -> {
                binding.descriptionText.text = context.getString(R.string.sign_included)
                binding.signUpText.text = context.getString(R.string.manage)
            }
            type.equals("hired") -> {
                // For status "1" the description is the vas-avulso value plus the contracted text,
                // with the expiration date converted by DateUtils; for "4" it is the eligibility
                // message, a newline, then the free-until text. Other statuses set nothing, and a
                // missing trial falls back to the vas-avulso value alone.
                item.freeTrial?.let {
                    if (it.freeTrialStatus.equals("1")) {
                        binding.descriptionText.text = getVasAvulsoValue(item).plus(String.format(context.getString(R.string.subscription_contracted),
                            DateUtils.convertUtcToDmy(item.freeTrial?.expirationDate)))
                    } else if (it.freeTrialStatus.equals("4")) {
                        binding.descriptionText.text = item.freeTrial?.eligibilityMessage.plus("\n").plus(String.format(context.getString(R.string.free_until),
                            DateUtils.convertUtcToDmy(item.freeTrial?.expirationDate)))
                    }
                } ?: run {
                    binding.descriptionText.text = getVasAvulsoValue(item)
                }


                // sign_again is shown only when the trial status is "4" and isPrepago is not true;
                // every other case, including a null trial, shows manage.
                if (item.freeTrial?.freeTrialStatus.equals("4") && CustomerSession.customerDomain?.isPrepago == true) {
                    binding.signUpText.text = context.getString(R.string.manage)
                } else if (item.freeTrial?.freeTrialStatus == "4") {
                    binding.signUpText.text = context.getString(R.string.sign_again)
                } else {
                    binding.signUpText.text = context.getString(R.string.manage)
                }
            }
        }

        // Paint.UNDERLINE_TEXT_FLAG
        binding.signUpText.paintFlags = binding.signUpText.paintFlags or 8

        // The item bound to this row is captured at bind time and passed on click.
        binding.signUpText.setOnClickListener { onClick(item) }
    }
}
