/*
 * A non-cancelable bottom sheet, configured with chained setters for title, message, icon, button
 * text and two callbacks before showSafely is called. The setters only store values in fields.
 * bindContent copies them into the inflated binding in onViewCreated, so changes made after the
 * view exists are not shown. Both callbacks receive the sheet itself. Exceptions they throw are
 * passed to CrashReporter, including the error raised when a listener was never set.
 */
package app.ui.bottomsheet2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.resources5.R
import app.ui.helpers.CrashReporter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import support.feedback.ui.CustomerServiceBottomSheetBinding

class ProgressBottomSheet(private val fragmentManager: FragmentManager?) :
    BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, and bindContent depends on it being set first.
     */
    private lateinit var binding: CustomerServiceBottomSheetBinding

    private var iconRes: Int? = null
    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null
    /**
     * Left unset unless the matching setter runs; invoking an unset listener throws, and that
     * exception is caught where it is invoked.
     */
    private lateinit var listenerToKotlin: (BottomSheetDialogFragment) -> Unit
    private lateinit var listenerCloseToKotlin: (BottomSheetDialogFragment) -> Unit

    private fun onCloseClicked(view: View) {
        try {
            listenerCloseToKotlin.invoke(this)
        } catch (ex: Exception) {
            CrashReporter.recordException(ex)
        }
    }

    fun setCloseListener(listenerToKotlin: (BottomSheetDialogFragment) -> Unit) = apply {
        this.listenerCloseToKotlin = listenerToKotlin
    }

    fun setMessage(message: String?) = apply {
        this.message = message
    }

    fun setIconRes(iconRes: Int?) = apply {
        this.iconRes = iconRes
    }

    fun setTitle(title: String?) = apply {
        this.title = title
    }

    private fun bindContent() {
        binding.titleText.text = title
        binding.descriptionText.text = message
        // Back presses and outside touches do not dismiss the sheet, so closing depends on the
        // callbacks acting on the sheet they receive.
        isCancelable = false

        this.binding.closeImage.setOnClickListener {
            onCloseClicked(it)
        }
        this.binding.serviceButton.setProgressButtonClickListener {
            try {
                listenerToKotlin.invoke(this)
            } catch (ex: Exception) {
                CrashReporter.recordException(ex)
            }
        }
        // A missing button text becomes an empty label.
        this.binding.serviceButton.setLayout(buttonText.orEmpty())
        this.binding.serviceButton.setWhite()

        // With no icon set, the layout's own image is kept.
        this.iconRes?.let {
            this.binding.serviceImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    it
                )
            )
        }
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * Passing theme builds the dialog with the style returned by getTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomerServiceBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    // Shows the sheet only when a manager was given and that manager's state is not saved.
    fun showSafely() = apply {
        if (fragmentManager != null) {
            // Showing after the manager's state is saved would make the fragment commit throw, so
            // the call is silently skipped.
            if (fragmentManager.isStateSaved) return@apply

            // tag is the fragment's own tag, which is null before the fragment is added.
            show(fragmentManager, tag)
        }
    }

    fun setButtonListener(listenerToKotlin: (BottomSheetDialogFragment) -> Unit) = apply {
        this.listenerToKotlin = listenerToKotlin
    }

    fun setButtonText(buttonText: String) = apply {
        this.buttonText = buttonText
    }
}
