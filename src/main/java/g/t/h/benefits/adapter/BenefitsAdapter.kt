/*
 * Fills subscribed-product rows whose description and action label depend on the type string.
 * bindItem passes the row's item to the binding, sets texts for "exchange" or "hired", then
 * underlines the action label and wires its click to the callback with that item;
 * getVasAvulsoValue supplies the "hired" texts.
 */
package g.t.h.benefits.adapter

import android.content.Context
import app.feedback.BindingListAdapter
import app.ui.helpers.DateUtils
import app.session.CustomerSession
import app.mobile.feature.hub.R
import hub.binding.BenefitFamilyItemBinding2 as ItemBenefitsBinding
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain

class BenefitsAdapter(
    private val context: Context,
    private val type: String,
    private val onClick: (subscribedProductDomain: SubscribedProductDomain) -> Unit
) : BindingListAdapter<SubscribedProductDomain, ItemBenefitsBinding>() {

    companion object

    public override fun getLayoutId(): Int = R.layout.item_benefits

    /**
     * Keeps the value of the last "vas-avulso" parameter, so ("vas-avulso","A") then
     * ("vas-avulso","B") yields "B"; a null list or no match yields an empty string.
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


    override fun bindItem(binding: ItemBenefitsBinding, position: Int) {
        val item = getItem(position)
        binding.setItem(item)
        when {
            // Other type values change neither text; the underline and click listener below still
            // apply.
            type.equals("exchange") -> {
                binding.descriptionTextView.text = context.getString(R.string.sign_included)
                binding.signUpTextView.text = context.getString(R.string.manage)
            }
            type.equals("hired") -> {
                // Trial status "1" prefixes the contracted text with the vas-avulso value; status
                // "4" shows the eligibility message, a newline, then the free-until text. Other
                // statuses leave the description unchanged, and a row with no trial shows only the
                // vas-avulso value.
                item.freeTrial?.let {
                    if (it.freeTrialStatus.equals("1")) {
                        binding.descriptionTextView.text = getVasAvulsoValue(item).plus(String.format(context.getString(R.string.subscription_contracted),
                            DateUtils.convertUtcToDmy(item.freeTrial?.expirationDate)));
                    } else if (it.freeTrialStatus.equals("4")) {
                        binding.descriptionTextView.text = item.freeTrial?.eligibilityMessage.plus("\n").plus(String.format(context.getString(R.string.free_until),
                            DateUtils.convertUtcToDmy(item.freeTrial?.expirationDate)))
                    }
                } ?: run {
                    binding.descriptionTextView.text = getVasAvulsoValue(item)
                }


                // The first and last branches both show manage, so sign_again appears only for
                // trial status "4" when the customer is not flagged prepaid; a null trial compares
                // unequal to "4".
                if (item.freeTrial?.freeTrialStatus.equals("4") && CustomerSession.customerDomain?.isPrepago == true) {
                    binding.signUpTextView.text = context.getString(R.string.manage)
                } else if (item.freeTrial?.freeTrialStatus == "4") {
                    binding.signUpTextView.text = context.getString(R.string.sign_again)
                } else {
                    binding.signUpTextView.text = context.getString(R.string.manage)
                }
            }
        }

        // Paint.UNDERLINE_TEXT_FLAG
        binding.signUpTextView.paintFlags = binding.signUpTextView.paintFlags or 8
        // The item bound to this row is captured at bind time and passed on click.
        binding.signUpTextView.setOnClickListener { onClick(item) }
    }
}
