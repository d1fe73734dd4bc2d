/*
 * A card that shows a title, a description, a message and a remote image. The init block inflates
 * the layout into the widget, and each child view is found by id the first time its getter is
 * read. The text setters are independent, and setImage loads its url with Picasso, changing
 * visibility from the result callback.
 */
package com.valrobex.presentation.unlimitedservices.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.timbrasil.valrobex.R
import app.util.DisplayUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

class CardVoiceWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups are lazy because they are declared above the init block. Eager findViewById
     * here would run before the layout exists.
     */
    private val titleLazy =
            lazy { findViewById<TextView>(R.id.title_card_voice) }
    private val descriptionLazy =
            lazy { findViewById<TextView>(R.id.description_card_voice) }
    private val messageLazy =
            lazy { findViewById<TextView>(R.id.message_card_voice) }
    private val iconLazy =
            lazy { findViewById<ImageView>(R.id.icon_card_voice) }

    init {
        // The children must be attached before any setter reads the lazy views.
        ViewGroup.inflate(context, R.layout.card_voice_widget, this)
    }

    private val titleCardVoice: TextView
        get() = titleLazy.value
    private val messageCardVoice: TextView
        get() = messageLazy.value
    private val descriptionCardVoice: TextView
        get() = descriptionLazy.value
    private val imageCardVoice: ImageView
        get() = iconLazy.value

    /**
     * A null title clears the TextView, since TextView shows null text as empty.
     */
    fun setTitle(title: String?) {
        titleCardVoice.text = title
    }

    fun setDescription(description: String?) {
        descriptionCardVoice.text = description
    }

    fun setMessage(message: String?) {
        messageCardVoice.text = message
    }

    /**
     * Nothing is loaded for a null or empty url, and the image is hidden, so a recycled card shows
     * no earlier card's image. Memory and network caches are both bypassed, so each call fetches
     * again. While loading, the gray placeholder shows, and on failure the image is set to GONE so
     * it takes no space.
     */
    fun setImage(url: String?) {
        if (url.isNullOrEmpty()) {
            Picasso.get().cancelRequest(imageCardVoice)
            imageCardVoice.visibility = View.GONE
        }
        // Non-empty urls go through DisplayUtils.replaceResolution with this context before the
        // request is built.
        url?.let {
            if (it.isNotEmpty()) {
                val urlReplaced = DisplayUtils.replaceResolution(it, context)
                Picasso.get()
                    .load(urlReplaced)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.color.gray)
                    .into(imageCardVoice, object : Callback {
                        override fun onSuccess() {
                            // The image is made VISIBLE again, since an earlier empty url or
                            // failed load may have hidden it.
                            imageCardVoice.visibility = View.VISIBLE
                        }

                        override fun onError(e: Exception?) {
                            imageCardVoice.visibility = View.GONE
                        }
                    })
            }
        }
    }
}
