/*
 * Shows one of three error panels, labelled 2xx, 4xx and 5xx, chosen from the Throwable passed to
 * showError, and offers a clickable retry link. XML attributes can override each panel's message
 * at construction, and a ConfigParameter can supply the no-content texts at call time. Each
 * showError call first hides every panel, so only the latest error stays visible. Taps on the
 * link's clickable part are forwarded to reloadClicked, which the host sets.
 */
package com.valrobex.shared.component

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.resources7.ColorResources
import app.modules.shared.resources.StyleableIds
import hub.binding.ErrorScreenComponentBinding
import com.valrobex.network.exception.NoContentException
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.KotlinNullPointerException
import retrofit2.HttpException

class ErrorScreenComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inclusive ranges; an HTTP code in neither range and not 204, such as 302, leaves every panel
     * hidden.
     */
    private val range4xx = 400..499
    private val range5xx = 500..599
    private val noContentCode = 204

    private val binding: ErrorScreenComponentBinding = ErrorScreenComponentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Read at click time, so it may be assigned after construction; while it is null, tapping the
     * link does nothing.
     */
    var reloadClicked: (() -> Unit)? = null

    init {
        // Attributes are read only when the view is inflated from XML; an unset attribute returns
        // null, so the layout's default text stays.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, StyleableIds.ErrorScreenComponent)

            val error4xxMsg = ta.getString(StyleableIds.ErrorScreenComponent_error4xxMsg)
            val error5xxMsg = ta.getString(StyleableIds.ErrorScreenComponent_error5xxMsg)
            val error2xxMsg = ta.getString(StyleableIds.ErrorScreenComponent_error2xxMsg)

            error2xxMsg?.let { msg2xx ->
                binding.errorScreen2xxMessageTextView.text = msg2xx
            }

            error4xxMsg?.let { msg4xx ->
                binding.errorScreen4xxMessageTextView.text = msg4xx
            }

            error5xxMsg?.let { msg5xx ->
                binding.errorScreen5xxMessageTextView.text = msg5xx
            }

            // Recycled after all reads, since a TypedArray must not be used once it is returned.
            ta.recycle()
        }

        setupRetryLink()
    }

    fun showError(
        exception: Throwable,
        parameter: ConfigParameter? = null
    ) {

        hideAllViews()

        // UnknownHostException, SocketTimeoutException and ConnectException are IOException
        // subclasses, so they must come before the IOException branch; all four show the 4xx
        // panel, as does any exception not listed.
        when (exception) {
            is UnknownHostException -> {
                binding.errorComponent4xxLinearLayout.visibility = View.VISIBLE
            }

            is SocketTimeoutException -> {
                binding.errorComponent4xxLinearLayout.visibility = View.VISIBLE
            }

            is ConnectException -> {
                binding.errorComponent4xxLinearLayout.visibility = View.VISIBLE
            }

            is IOException -> {
                binding.errorComponent4xxLinearLayout.visibility = View.VISIBLE
            }

            is KotlinNullPointerException -> {
                binding.errorComponent2xxLinearLayout.visibility = View.VISIBLE
            }

            is NoContentException -> {
                // With no parameter, the 2xx texts keep their XML or earlier values, but the
                // sub-message is still made visible.
                parameter?.let {
                    binding.errorScreen2xxMessageTextView.text = it.value
                    binding.errorScreen2xxSubMessageTextView.text = it.description
                }
                binding.errorComponent2xxLinearLayout.visibility = View.VISIBLE
                binding.errorScreen2xxSubMessageTextView.visibility = View.VISIBLE
            }

            is HttpException -> {
                val code = exception.code()

                // The three checks are independent, but 204 and the two ranges don't overlap, so
                // at most one panel shows: for example, 404 shows 4xx and 503 shows 5xx.
                if (code == noContentCode) {
                    parameter?.let {
                        binding.errorScreen2xxMessageTextView.text = it.value
                        binding.errorScreen2xxSubMessageTextView.text = it.description
                    }
                    binding.errorComponent2xxLinearLayout.visibility = View.VISIBLE
                    binding.errorScreen2xxSubMessageTextView.visibility = View.VISIBLE
                }

                if (code in range4xx) {
                    binding.errorComponent4xxLinearLayout.visibility = View.VISIBLE
                }

                if (code in range5xx) {
                    binding.errorComponent5xxLinearLayout.visibility = View.VISIBLE
                }
            }

            else -> {
                binding.errorComponent4xxLinearLayout.visibility = View.VISIBLE
            }
        }

    }

    fun hideAllViews() {
        binding.errorComponent2xxLinearLayout.visibility = View.GONE
        binding.errorScreen2xxSubMessageTextView.visibility = View.GONE
        binding.errorComponent4xxLinearLayout.visibility = View.GONE
        binding.errorComponent5xxLinearLayout.visibility = View.GONE
    }

    fun setupRetryLink() {
        val tryAgainClickable = SpannableString("Clique aqui e tente novamente")
        // Only the first 11 characters ("Clique aqui") are clickable
        tryAgainClickable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                reloadClicked?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Changes only the color; the super call keeps the default link styling, such as
                // the underline.
                ds.color = ContextCompat.getColor(context, ColorResources.brightBlue)
            }
        }, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.errorScreenTryAgainTextView.text = tryAgainClickable
        // LinkMovementMethod is required for the ClickableSpan to receive taps; without it the
        // text would render but not respond.
        binding.errorScreenTryAgainTextView.movementMethod = LinkMovementMethod.getInstance()

    }
}
