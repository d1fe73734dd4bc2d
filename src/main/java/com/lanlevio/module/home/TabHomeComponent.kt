/*
 * A home-screen tab that shows a name and, for a family profile (an SMB profile that is master or
 * dependent), a data quantity label with a usage progress bar. The constructor inflates
 * custom_tab_home into itself, binds the child views and applies the style once, so the layout
 * follows the profile state at creation time. Callers then fill it through setName, setQuantity,
 * setQuantityUsed and setRedColor, and toggle the selected-tab overlay with showAdditionalLayout
 * and refreshAdditionalLayout, which set opposite visibilities.
 */
package com.lanlevio.module.home

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources2.ColorResources
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import java.math.BigDecimal
import java.math.RoundingMode

class TabHomeComponent : ConstraintLayout {

    private lateinit var layoutSelectedTabAdditional: View
    private lateinit var textName: TextView
    private lateinit var textNameSMB: TextView
    private lateinit var textQuantity: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var constraintTabHome: ConstraintLayout

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * bindViews must run after the inflate, and applyTabStyle after bindViews, since both touch
     * the lateinit fields.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ViewGroup.inflate(context, LayoutRes.custom_tab_home, this)
        bindViews()
        applyTabStyle()
    }

    fun bindViews() {
        layoutSelectedTabAdditional = findViewById(ViewIds.layout_tab_selected)
        textName = findViewById(ViewIds.tv_name)
        textNameSMB = findViewById(ViewIds.tv_name_smb)
        textQuantity = findViewById(ViewIds.tv_quantity)
        progressBar = findViewById(ViewIds.progressBar)
        constraintTabHome = findViewById(ViewIds.constraint_tab_home)
    }

    fun showAdditionalLayout() {
        layoutSelectedTabAdditional.visibility = if (isFamilyProfile) View.VISIBLE else View.GONE
    }

    fun refreshAdditionalLayout() {
        layoutSelectedTabAdditional.visibility = if (isFamilyProfile) View.GONE else View.VISIBLE
    }

    /**
     * True when the overlay has the visibility refreshAdditionalLayout would set: GONE for a
     * family profile, VISIBLE otherwise.
     */
    val isAdditionalLayoutHidden: Boolean get() = layoutSelectedTabAdditional.visibility == if (isFamilyProfile) View.GONE else View.VISIBLE

    private val isFamilyProfile: Boolean
        get() = ProfileManagerFamily.isSMB() && (ProfileManagerFamily.isMaster() || ProfileManagerFamily.isDependent())

    fun getTextName() = textName.text

    val isTabVisible: Boolean get() = visibility == View.VISIBLE

    private fun applyTabStyle() {
        when (isFamilyProfile) {
            true -> {
                textNameSMB.visibility = View.VISIBLE
                textQuantity.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
                textName.visibility = View.GONE
                layoutSelectedTabAdditional.setBackgroundColor(ContextCompat.getColor(context, ColorResources.blackAlpha))
            }
            false -> {
                textName.visibility = View.VISIBLE
                textNameSMB.visibility = View.GONE
                textQuantity.visibility = View.GONE
                progressBar.visibility = View.GONE
                layoutSelectedTabAdditional.background = ContextCompat.getDrawable(context, DrawableIds.border_select_tab)
                constraintTabHome.setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorDarkBlueNew))
            }
        }
    }

    fun setName(name: String) {
        // Both labels get the name because applyTabStyle shows only one of them, depending on the
        // profile.
        textName.text = name
        textNameSMB.text = name
    }

    private fun convertToMb(decimal: BigDecimal): BigDecimal {
        var multiplier: BigDecimal = decimal.multiply(BigDecimal.valueOf(1024L))
        return multiplier
    }

    fun setQuantity(quantity: BigDecimal) {
        var text: String
        var finalQuantity: BigDecimal
        var valueMb = false

        // Values under 1 are shown as whole MB: 0.5 becomes 512.0 and then "512"; toInt drops the
        // kept decimal, so 0.0005 gives 0.512, then 0.5, then "0".
        if (quantity.toFloat() < 1) {
           finalQuantity =
                    convertToMb(quantity).setScale(1, RoundingMode.HALF_EVEN)
            valueMb = true
        } else {
            // One decimal with banker's rounding and a comma separator: 2.35 becomes "2,4" and
            // 2.25 becomes "2,2".
            finalQuantity = quantity.setScale(1, RoundingMode.HALF_EVEN)
        }

        text = if (valueMb) {
            resources.getString(StringResourceIds.single_mb_consumption,
                    finalQuantity.toInt().toString().replace(".", ","))
        } else {
            resources.getString(StringResourceIds.single_gb_consumption,
                    finalQuantity.toString().replace(".", ","))
        }
            textQuantity.text = text

    }

    fun setQuantityUsed(quantityUsed: Double, total: Float) {
        // Percentage truncated toward zero: 3.0 used of 4 gives 75; a total of 0 gives infinity or
        // NaN, which toInt turns into Int.MAX_VALUE or 0.
        progressBar.progress = ((quantityUsed / total) * 100).toInt()
    }

    fun setRedColor() {
        progressBar.progressDrawable
                .setColorFilter(
                        ContextCompat.getColor(context, ColorResources.colorRedProgressTab), PorterDuff.Mode.DARKEN)
    }

}
