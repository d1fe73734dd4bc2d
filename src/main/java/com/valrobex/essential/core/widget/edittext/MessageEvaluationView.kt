/*
 * A compound view that inflates a title and a message field into itself. setEnable switches
 * whether the field accepts input and focus. setEnable also dims the title more than the field.
 * The view starts disabled, and getValue reads the typed text whether or not the field is enabled.
 */
package com.valrobex.essential.core.widget.edittext

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.core.ui.LayoutIds
import app.resources3.ViewIds

class MessageEvaluationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Mirrors the last value passed to setEnable.
     */
    private var enabled: Boolean = false
    /**
     * The lookups are lazy, so they run on first access in init, after inflate has added the
     * views.
     */
    private val titleMessageEvaluation: TextView by lazy { findViewById<TextView>(ViewIds.title_message_evalutaion) }
    private val editChatMessageEvaluation: EditText by lazy { findViewById<EditText>(ViewIds.edit_chat_message) }

    init {
        inflate(context, LayoutIds.message_evaluation_view, this)
        // Must follow inflate, or the lazy lookups find no views.
        setEnable(false)
    }

    fun getValue() = editChatMessageEvaluation.text.toString()

    fun setAlpha(isActive:Boolean){

        if (isActive){
            titleMessageEvaluation.alpha = 1f
            editChatMessageEvaluation.alpha= 1f
        }else{
            // Inactive state: the field stays nearly opaque at 0.9 while the title drops to 0.4.
            editChatMessageEvaluation.alpha= 0.9f
            titleMessageEvaluation.alpha = 0.4f
        }
    }


    fun setEnable(isActive: Boolean) {
        this.enabled = isActive
        editChatMessageEvaluation.apply {
            this.isEnabled = isActive
            // Both focus flags are cleared so a disabled field cannot take focus by touch or by
            // key navigation.
            this.isFocusableInTouchMode = isActive
            this.isFocusable = isActive
        }

        setAlpha(isActive)

    }
}
