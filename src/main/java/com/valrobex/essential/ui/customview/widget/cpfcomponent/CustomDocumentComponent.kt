package com.valrobex.essential.ui.customview.widget.cpfcomponent

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.ItemCpfEditableCustomBinding
import br.com.timbrasil.valrobex.R

/**
 * Written from its caller (the cancellation document step): the input of the first three digits of the holder's CPF, one
 * field a digit (item_cpf_editable_custom), with an error line and error borders. Each change hands the digits typed so far,
 * in order, to the callback.
 */
class CustomDocumentComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = ItemCpfEditableCustomBinding.inflate(LayoutInflater.from(context), this, true)
    private val fields: List<EditText> = listOf(binding.cpfNumberOne, binding.cpfNumberTwoo, binding.cpfNumberThree)
    private var callback: ((String) -> Unit)? = null

    init {
        binding.documentError.visibility = View.GONE
        fields.forEach { field ->
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    callback?.invoke(value())
                }
            })
        }
    }

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    fun setErrorText(text: String) {
        binding.documentError.text = text
    }

    fun showErrorBorders() {
        fields.forEach { it.setBackgroundResource(R.drawable.ic_shape_error_data_protocol) }
        binding.documentError.visibility = View.VISIBLE
    }

    fun resetBorders() {
        fields.forEach { it.setBackgroundResource(R.drawable.spinner_layout) }
        binding.documentError.visibility = View.GONE
    }

    fun clear() {
        fields.forEach { it.text.clear() }
    }

    private fun value() = fields.joinToString("") { it.text.toString() }
}
