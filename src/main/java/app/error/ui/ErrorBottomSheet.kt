/*
 * An error bottom sheet with a description, an optional icon and one close button, set up through
 * chained setters and then showDialog. The setters only store values; bindViews copies them into
 * the layout in onViewCreated. Outside taps and back presses do not cancel it; the close button
 * runs the Listener and then the Kotlin lambda, and any exception from either is reported to
 * CrashReporter.
 */
package app.error.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.R
import app.ui.helpers.CrashReporter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Without a fragment manager, showDialog returns the sheet without showing it.
 */
class ErrorBottomSheet(private val fragmentManager: FragmentManager? = null) : BottomSheetDialogFragment() {
    private var description: String? = null
    private var iconRes: Int? = null
    private var buttonText: String? = null
    /**
     * setKotlinListener must be called before close is tapped; otherwise reading this property
     * throws, and the catch in onCloseClicked reports it after the Listener has run.
     */
    private lateinit var listenerToKotlin: (BottomSheetDialogFragment) -> Unit

    fun setKotlinListener(listenerToKotlin: (BottomSheetDialogFragment) -> Unit): ErrorBottomSheet {
        this.listenerToKotlin = listenerToKotlin
        return this
    }

    fun setDescription(description: String) = apply { this.description = description }
    fun setIconRes(iconRes: Int?) = apply { this.iconRes = iconRes }
    fun setButtonText(textButton: String) = apply { this.buttonText = textButton }

    private fun bindViews() {
        // A null description or button text leaves the view empty.
        requireView().findViewById<TextView>(R.id.txt_description_bottom_sheet).setText(description)
        requireView().findViewById<Button>(R.id.btn_close_bottom_sheet).setText(buttonText)

        // With no icon set, the image from the layout stays.
        iconRes?.let {
            requireView()
                .findViewById<ImageView>(R.id.img_icon_bottom_sheet)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
        }

        // Set when views are bound, so back presses and outside taps do not close the sheet.
        isCancelable = false
        requireView().findViewById<Button>(R.id.btn_close_bottom_sheet).setOnClickListener {
            onCloseClicked(it)
        }
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet re-created after rotation or process restore has lost its text and callbacks,
        // so it is closed instead of staying open with a close button that does nothing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the overridden theme so the dialog uses AppBottomSheetDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_error_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    fun showDialog(): ErrorBottomSheet {
        if (fragmentManager != null) {
            // Skipped when the manager's state is saved or no manager was given; the sheet is
            // returned either way.
            if (fragmentManager.isStateSaved) return this

            // tag is still null before the first show, so the sheet is added without a tag.
            this.show(fragmentManager, this.tag)
        }
        return this
    }

    /**
     * A null argument keeps any Listener set earlier.
     */
    fun setListener(listener: Listener?) = apply {
        if (listener != null) {
            this.listener = listener
        }
    }

    private fun onCloseClicked(view: View) {
        try {
            // The Listener runs first; if it throws, the Kotlin lambda is skipped.
            listener?.onClicked(this)
            listenerToKotlin(this)
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    private var listener: Listener? = null

    interface Listener {
        fun onClicked(fragment: BottomSheetDialogFragment)
    }
}
