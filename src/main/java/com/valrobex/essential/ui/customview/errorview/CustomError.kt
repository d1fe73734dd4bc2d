/*
 * Renders a plan-change error screen from a list of ChangePlanError records given beforehand
 * through setListError. setHasFidelity and setDefaultError pick one record by id. They write its
 * name, text and image into the bound layout and turn its actions into blue or white half buttons
 * wired to the caller's callbacks. Each setter both stores its value in a field and writes it to
 * the view. The fidelity path also reveals and fills the fidelity block.
 */
package com.valrobex.essential.ui.customview.errorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.text.formatBrazilCurrency
import app.text.parseDecimal
import app.ui.binding2.ItemApiCustomErrorBinding
import app.ui.helpers.DateUtils
import app.ui.helpers.ViewUtils
import app.ui.helpers.loadBanner
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanAction
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanError
import com.valrobex.network.feature.downgrade.data.model.entity.Fidelity
import com.valrobex.network.feature.downgrade.data.model.enumerator.EnumErrorConfig

class CustomError @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Stays null until setListError is called. While it is null, or has no record with the wanted
     * id, both lookup methods change nothing.
     */
    private var listError: List<ChangePlanError>? = null

    private var iconResource: Int? = null
    private var title: String? = null
    private var description: String? = null
    var textButtonHalfWhite: String? = null
    var textButtonHalfBlue: String? = null

    var textButtonBigWhite: String? = null
    var textButtonBigBlue: String? = null

    /**
     * Inflated and attached to this layout before init runs, so every method below can reach its
     * views.
     */
    private val binding = ItemApiCustomErrorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        bindViews()

    }

    fun setIcon(icon: Int) {
        iconResource = icon
        iconResource?.let {
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, it))
        }
    }

    fun setTitle(title: String) {
        this.title = title
        binding.downgradeErrorTitle.text = title
    }

    fun setDescription(description: String) {
        this.description = description
        binding.downgradeErrorText.text = description
    }

    /**
     * Called from init while every stored field still holds null. At that point it only writes
     * null to the title, description and big-button texts. The icon and half buttons keep their
     * layout values.
     */
    private fun bindViews() {
        iconResource?.let {
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, it))
        }
        binding.downgradeErrorTitle.text = title
        binding.downgradeErrorText.text = description

        textButtonHalfWhite?.let {
            binding.whiteHalfButton.setText(it)
        }

        textButtonHalfBlue?.let {
            binding.blueHalfButton.setText(it)
        }

        binding.blueBigButton.text = textButtonBigBlue
        binding.whiteBigButton.text = textButtonBigWhite

    }

    /**
     * Reveals the big blue button and records its text; nothing in this class hides it again.
     */
    fun setTextButtonBlueBig(text: String) {
        binding.blueBigButton.visibility = VISIBLE
        textButtonBigBlue = text
        binding.blueBigButton.text = text
    }

    private fun setTextButtonBlueHalf(text: String) {
        binding.blueHalfButton.visibility = VISIBLE
        textButtonHalfBlue = text
        binding.blueHalfButton.setText(text)
    }

    private fun setTextButtonWhiteHalf(text: String) {
        binding.whiteHalfButton.visibility = VISIBLE
        textButtonHalfWhite = text
        binding.whiteHalfButton.setText(text)
    }

    fun setButtonClickBlueBig(onClick: (View) -> Unit) {
        binding.blueBigButton.setOnClickListener { onClick.invoke(it) }
    }

    fun setButtonClickBlueHalf(onClick: (View) -> Unit) {
        binding.blueHalfButton.setOnClickListener { onClick.invoke(it) }
    }

    private fun setButtonClickWhiteHalf(onClick: (View) -> Unit) {
        binding.whiteHalfButton.setOnClickListener { onClick.invoke(it) }
    }

    private fun setIconErrorEligibility(iconErrorEligibility: String) {
        loadBanner(binding.icon, iconErrorEligibility)
    }

    /**
     * Only the templates "blue" and "white" map to a button; other templates are skipped. If two
     * actions share a template, the later one wins, because its text and its listener replace the
     * earlier ones. These callbacks get no action data.
     */
    private fun setFidelityActions(
        it: List<ChangePlanAction>?,
        whiteButtonAction: () -> (Unit),
        blueButtonAction: () -> (Unit)
    ) {

        it?.forEach {
            when (it.template) {
                "blue" -> {
                    setTextButtonBlueHalf(it.name.orEmpty())
                    setButtonClickBlueHalf { blueButtonAction() }
                }

                "white" -> {
                    setTextButtonWhiteHalf(it.name.orEmpty())
                    setButtonClickWhiteHalf { whiteButtonAction() }
                }
            }
        }

    }

    fun setHasFidelity(
        whiteButtonAction: () -> Unit,
        blueButtonAction: () -> Unit,
        fidelity: Fidelity?
    ) {
        // Everything here depends on the record whose id equals HAS_FIDELITY.type. Without that
        // record the fidelity block stays untouched as well.
        listError?.find { it.id == EnumErrorConfig.HAS_FIDELITY.type }?.let { error ->
            setTitle(error.name.orEmpty())
            setDescription(error.text.orEmpty())
            setFidelityActions(error.actions, whiteButtonAction, blueButtonAction)
            bindFidelity(fidelity, error)
            // A record with an image URL has it adapted by replaceResolution and loaded into the
            // same icon view that setIcon uses.
            error.urlImage?.let {
                setIconErrorEligibility(ViewUtils.replaceResolution(it, context))
            }
        }
    }

    /**
     * A null fidelity leaves the fidelity block and the second error text as the layout defines
     * them.
     */
    private fun bindFidelity(fidelity: Fidelity?, error: ChangePlanError) {

        fidelity?.let { fidelity ->
            binding.fidelityLayout.visibility = VISIBLE
            binding.description.text = fidelity.description
            binding.endDateValue.text = DateUtils.convertCompactToDmy(
                fidelity.expirationDate
            )

            // A null or empty tax shows 0.0 through the currency formatter called without the
            // flag. Any other string is parsed with parseDecimal and formatted with the flag set
            // to true.
            if (fidelity.tax.isNullOrEmpty()) {
                binding.priceValue.text = 0.0.formatBrazilCurrency()
            } else {
                binding.priceValue.text =
                    fidelity.tax?.parseDecimal()?.formatBrazilCurrency(true)
            }

            binding.downgradeErrorText1.visibility = VISIBLE
            binding.downgradeErrorText1.text = error.text1
        }
    }

    /**
     * Fills the title, description, icon and buttons from the record whose id equals the given
     * enum's type. With no match, nothing changes.
     */
    fun setDefaultError(
        error: EnumErrorConfig,
        whiteButtonAction: (String?, String?) -> Unit,
        blueButtonAction: (String?, String?) -> Unit
    ) {
        listError?.find { it.id == error.type }?.let {
            setTitle(it.name.orEmpty())
            setDescription(it.text.orEmpty())

            it.urlImage?.let { resource ->
                setIconErrorEligibility(ViewUtils.replaceResolution(resource, context))
            }

            setActionButtons(it.actions, whiteButtonAction, blueButtonAction)
        }
    }

    /**
     * Must run before setHasFidelity or setDefaultError, which search this list. The reference is
     * kept as given.
     */
    fun setListError(value: ArrayList<ChangePlanError>) {
        listError = value

    }


    /**
     * Uses the same template mapping as setFidelityActions. Here each click passes the captured
     * action's openWith and url to the callback.
     */
    private fun setActionButtons(
        actions: List<ChangePlanAction>?,
        whiteButtonAction: (String?, String?) -> (Unit),
        blueButtonAction: (String?, String?) -> (Unit)
    ) {
        actions?.forEach { action ->
            when (action.template) {
                "blue" -> {
                    setTextButtonBlueHalf(action.name.orEmpty())
                    setButtonClickBlueHalf { blueButtonAction(action.openWith, action.url) }
                }

                "white" -> {
                    setTextButtonWhiteHalf(action.name.orEmpty())
                    setButtonClickWhiteHalf { whiteButtonAction(action.openWith, action.url) }
                }
            }
        }
    }
}
