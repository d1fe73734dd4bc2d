/*
 * Binds one member row, either as the read-only master or as a dependent that can be changed with
 * plus, minus or typed values. Seek bar progress holds the state: every change moves units between
 * this row's seek bar and the master row's seek bar, so their sum stays constant. After each
 * change, notifyChange updates both warning icons, copies the master's progress into
 * masterMember.sharedValue, and calls the listener. Seek bars ignore touch and only display
 * values.
 */
package usage.viewholder

import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.KeyboardObserver
import app.ui.helpers.ViewUtils
import app.mobile.feature.synorix.R
import app.synorix.binding.ItemSynoRixCustomerBinding
import usage.callback.ConsumptionChangeListener
import com.valrobex.feature.manageusagelimit.view.ui.activities.SynoRixLimitActivity
import com.valrobex.network.feature.manageusagelimit.model.Member
import kotlin.math.roundToInt

class MemberViewHolder(
    val binding: ItemSynoRixCustomerBinding,
    private val listener: ConsumptionChangeListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The dependent row's current value, read from its own seek bar.
     */
    fun getProgressDependent(): Int = binding.seekbar.progress

    private val context = binding.root.context

    fun bindMember(
        item: Member,
        position: Int,
        masterViewBinding: ItemSynoRixCustomerBinding,
        masterMember: Member
    ) = with(binding) {
        // Android clamps progress to max, so a value above bucketAmount shows as full on the seek
        // bar.
        seekbar.max = item.bucketAmount
        customerNickname.text = item.nickname
        valueUnit.visibility = View.GONE
        plusButton.visibility = View.VISIBLE
        minusButton.visibility = View.VISIBLE
        // sharedValue is a Double rounded half up, so 2.5 becomes 3 for both the text and the seek
        // bar.
        valueInput.setText(item.sharedValue.roundToInt().toString())
        seekbar.progress = item.sharedValue.roundToInt()
        // Recycled holders get new listeners on every bind, which replaces the ones for the
        // previous member.
        minusButton.setOnClickListener {
            onDecrementClicked(
                masterViewBinding, masterMember, item, it
            )
        }
        plusButton.setOnClickListener {
            onIncrementClicked(
                masterViewBinding, masterMember, item, it
            )
        }

        // Requires the context to be SynoRixLimitActivity. Typed values are applied when the
        // keyboard visibility changes.
        KeyboardObserver.observe(context as SynoRixLimitActivity) {
            // The value is applied only when the keyboard becomes hidden (visible == false).
            onEditFocusChanged(binding, masterViewBinding, masterMember, item, it)
        }

        setInputEnabled(true)
        applyColors(position)
        disableTouch()
    }

    fun bindMasterMember(
        item: Member,
        value: Int,
        colorIndex: Int
    ) = with(binding) {
        // The master row shows the bucket's remaining value, not item.sharedValue, and its value
        // can only change through dependent rows.
        seekbar.max = item.bucketAmount
        valueUnit.visibility = View.VISIBLE
        plusButton.visibility = View.GONE
        minusButton.visibility = View.GONE
        valueUnit.text = item.unit
        valueInput.setText(value.toString())
        seekbar.progress = value
        // colorIndex is the adapter position, 0 for the master.
        setInputEnabled(false)
        applyColors(colorIndex)
        disableTouch()
    }

    private fun onDecrementClicked(
        masterViewBinding: ItemSynoRixCustomerBinding,
        masterMember: Member,
        item: Member,
        it: View?
    ) {
        onStepClicked(masterViewBinding, masterMember, item, -1)
    }

    private fun onIncrementClicked(
        masterViewBinding: ItemSynoRixCustomerBinding,
        masterMember: Member,
        item: Member,
        it: View
    ) {
        onStepClicked(masterViewBinding, masterMember, item, 1)
    }

    private fun onStepClicked(
        masterViewBinding: ItemSynoRixCustomerBinding,
        masterMember: Member,
        item: Member,
        stepValue: Int
    ) {
        // Minus works only while the dependent is above 0, and plus only while the master is above
        // 0, so the buttons never push either seek bar below 0. With dependent 3 and master 0,
        // plus is ignored and minus gives 2 and 1.
        when (stepValue) {
            -1 -> if (getProgressDependent() > 0) {
                applyStep(masterViewBinding, masterMember, item, stepValue)
            }

            1 -> if (getProgressOf(masterViewBinding) > 0) {
                applyStep(masterViewBinding, masterMember, item, stepValue)
            }
        }
    }

    private fun onEditFocusChanged(
        binding: ItemSynoRixCustomerBinding,
        masterViewBinding: ItemSynoRixCustomerBinding,
        masterMember: Member,
        item: Member,
        visible: Boolean
    ) =
        with(binding) {
            if (!visible) {
                // A blank field falls back to the current progress, which applyManualValue then
                // applies as an unchanged value.
                val value = if (valueInput.text.isNullOrBlank()) {
                    seekbar.progress
                } else valueInput.text.toString().toInt()

                applyManualValue(
                    masterViewBinding,
                    masterMember,
                    item,
                    value
                )
            }
        }

    private fun applyStep(
        masterViewBinding: ItemSynoRixCustomerBinding,
        masterMember: Member,
        item: Member,
        stepValue: Int
    ) {
        // Each pair reads progress before setting it, so text and seek bar both get old+step. Both
        // bars are updated before notifyChange reads them.
        binding.valueInput.setText((getProgressDependent() + stepValue).toString())
        binding.seekbar.progress = getProgressDependent() + stepValue

        masterViewBinding.valueInput.setText((getProgressOf(masterViewBinding) - stepValue).toString())
        masterViewBinding.seekbar.progress = getProgressOf(masterViewBinding) - stepValue
        notifyChange(masterViewBinding, masterMember, item, false)
    }

    private fun applyManualValue(
        masterViewBinding: ItemSynoRixCustomerBinding,
        masterMember: Member,
        item: Member,
        value: Int

    ) {
        // The shared total: the most this member can take. With master 4 and dependent 6 the total
        // is 10, typing 7 leaves master 4+(6-7)=3, and typing 12 is rejected.
        val masterValue = getProgressOf(masterViewBinding) + getProgressDependent()

        if (value < masterValue || value == masterValue) {
            // Both calls must run before the dependent's progress changes on the next lines,
            // because calculateRemaining reads the old dependent value.
            masterViewBinding.valueInput.setText(calculateRemaining(value, masterViewBinding).toString())
            masterViewBinding.seekbar.progress = calculateRemaining(value, masterViewBinding)
            binding.seekbar.progress = value
            binding.valueInput.setText(value.toString())
            notifyChange(masterViewBinding, masterMember, item, false)
        } else if (value > masterValue) {
            // More than the shared total: restore the previous value.
            binding.valueInput.setText(getProgressDependent().toString())
            binding.valueInput.clearFocus()
            // exceeded=true tells the listener the typed value was over the shared total.
            notifyChange(masterViewBinding, masterMember, item, true)
        }
    }

    private fun calculateRemaining(
        value: Int,
        masterViewBinding: ItemSynoRixCustomerBinding,
    ): Int {
        // Master plus the dependent's old value, minus its new value.
        return getProgressOf(masterViewBinding) + (getProgressDependent() - value)
    }

    private fun getProgressOf(masterViewBinding: ItemSynoRixCustomerBinding): Int {
        return masterViewBinding.seekbar.progress
    }

    private fun notifyChange(
        masterViewBinding: ItemSynoRixCustomerBinding,
        masterMember: Member,
        item: Member,
        exceeded: Boolean
    ) {
        // The master gets a warning icon once its value reaches 0.
        if (getProgressOf(masterViewBinding) == 0) {
            val warningText = context.getString(R.string.master_consumption_dependent)
            showWarning(masterViewBinding.customerInfoWarning, warningText)
        } else {
            masterViewBinding.customerInfoWarning.visibility = View.GONE
        }

        // The dependent is warned whenever its value is at or below usedValue. The zero text is
        // chosen only when both are 0.
        if (getProgressDependent() > item.usedValue) {
            binding.customerInfoWarning.visibility = View.GONE
        } else {
            val warningText = if (getProgressDependent() == 0 && item.usedValue == 0.0) {
                context.getString(R.string.dependent_consumption_zero)
            } else {
                context.getString(R.string.dependent_consumption_minus)
            }

            showWarning(binding.customerInfoWarning, warningText)
        }

        // Only the master Member is changed here. The dependent's new value is passed as the first
        // argument.
        masterMember.sharedValue = getProgressOf(masterViewBinding).toDouble()
        listener.onConsumptionChanged(getProgressDependent(), item, masterMember, exceeded)
    }

    private fun showWarning(warningIcon: AppCompatImageView, warningText: String) {
        warningIcon.visibility = View.VISIBLE
        // Tapping the icon shows the tooltip below it.
        warningIcon.setOnClickListener { showTooltip(warningText, it) }
    }

    private fun showTooltip(text: String, anchorView: View) = ViewUtils
        .showConfigLimitTooltip(anchorView, text, Gravity.BOTTOM)


    /**
     * Positions 0 to 3 each have their own color, and position 4 and later all use pink, for both
     * the indicator and the seek bar drawable.
     */
    private fun applyColors(colorIndex: Int) {
        binding.customerIndicator.setColorFilter(
            when (colorIndex) {
                0 -> {
                    ContextCompat.getColor(context, R.color.progress_blue)
                }
                1 -> {
                    ContextCompat.getColor(context, R.color.progress_green)
                }
                2 -> {
                    ContextCompat.getColor(context, R.color.progress_yellow)
                }
                3 -> {
                    ContextCompat.getColor(context, R.color.progress_orange)
                }
                else -> {
                    ContextCompat.getColor(context, R.color.progress_pink)
                }
            }
        )

        binding.seekbar.progressDrawable = when (colorIndex) {
            0 -> AppCompatResources.getDrawable(context, R.drawable.config_seek_thumb_blue)
            1 -> AppCompatResources.getDrawable(context, R.drawable.config_seek_thumb_green)
            2 -> AppCompatResources.getDrawable(context, R.drawable.config_seek_thumb_yellow)
            3 -> AppCompatResources.getDrawable(context, R.drawable.config_seek_thumb_orange)
            else -> AppCompatResources.getDrawable(context, R.drawable.config_seek_thumb_pink)
        }
    }

    // The seek bar only displays the value; all touches are consumed.
    private fun disableTouch() = binding.seekbar.setOnTouchListener { _, _ -> true }

    /**
     * INVISIBLE keeps the frame's space in the layout, while GONE would remove it.
     */
    private fun setInputEnabled(enabled: Boolean) = with(binding) {
        valueInput.isClickable = enabled
        valueInput.isFocusable = enabled
        if (enabled) editableFrame.visibility = View.VISIBLE else editableFrame.visibility = View.INVISIBLE
    }
}
