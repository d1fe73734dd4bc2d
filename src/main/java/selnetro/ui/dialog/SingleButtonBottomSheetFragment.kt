/*
 * Builds a one-button bottom sheet through chained setters that fill private fields and two click
 * listeners, then showDialog adds it through the FragmentManager given in the constructor. The
 * fields are copied to the views only once, in bindViews from onViewCreated, so setters called
 * after the view exists change nothing on screen. Both listeners are lateinit; if
 * setOnPrimaryClickListener or setOnCloseClickListener was never called, the matching tap throws
 * on access, and the surrounding try records that through CrashReporter instead of crashing.
 * Neither tap handler closes the sheet itself, so each listener receives the fragment and is
 * expected to dismiss it.
 */
package selnetro.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.selnetro.binding.RecordErrorBottomSheetBinding
import selnetro.R
import app.ui.helpers.CrashReporter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SingleButtonBottomSheetFragment(
    private val fm: FragmentManager?
) : BottomSheetDialogFragment() {

    lateinit var binding: RecordErrorBottomSheetBinding
    private var iconRes: Int? = null
    private var message: String? = null
    private var title: String? = null
    private var buttonText: String?  = null

    private lateinit var listenerToKotlin: (BottomSheetDialogFragment) -> Unit
    private lateinit var listenerCloseToKotlin: (BottomSheetDialogFragment) -> Unit

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    /**
     * Builds the dialog with the theme returned by getTheme, so the sheet uses
     * AppBottomSheetDialogTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecordErrorBottomSheetBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }


    private fun bindViews() {
        binding.txtRecordTitleBottomSheet.text = title
        binding.txtRecordDescriptionBottomSheet.text = message
        // Back presses and outside taps cannot cancel the sheet, so it closes only when code, such
        // as a listener, calls dismiss.
        isCancelable = false
        binding.imgCloseBottomSheet.setOnClickListener {
            onCloseClicked(it)
        }
        binding.recordButton.setProgressButtonClickListener {
            try {
                listenerToKotlin.invoke(this)
            } catch (e: Exception) {
                CrashReporter.recordException(e)
            }
        }
        // A button text that was never set shows as an empty label.
        binding.recordButton.setLayout(buttonText ?: "")
        binding.recordButton.setWhite()
        // Without setIcon the image view keeps whatever drawable its layout gives it.
        if (iconRes != null) {
            binding.imgRecordBottomSheet.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), iconRes!!)
            )
        }
    }

    private fun onCloseClicked(view: View) {
        try {
            listenerCloseToKotlin.invoke(this)
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    /**
     * Every setter returns this same instance, so calls can be chained before showDialog.
     */
    fun setOnCloseClickListener(listenerToKotlin: (BottomSheetDialogFragment) -> Unit): SingleButtonBottomSheetFragment {
        listenerCloseToKotlin = listenerToKotlin
        return this@SingleButtonBottomSheetFragment
    }

    fun setTitle(title: String?): SingleButtonBottomSheetFragment {
        this.title = title
        return this@SingleButtonBottomSheetFragment
    }

    fun setIcon(iconRes: Int?): SingleButtonBottomSheetFragment {
        this.iconRes = iconRes
        return this@SingleButtonBottomSheetFragment
    }

    fun setMessage(message: String?): SingleButtonBottomSheetFragment {
        this.message = message
        return this@SingleButtonBottomSheetFragment
    }



    fun setOnPrimaryClickListener(listenerToKotlin: (BottomSheetDialogFragment) -> Unit): SingleButtonBottomSheetFragment {
        this.listenerToKotlin = listenerToKotlin
        return this@SingleButtonBottomSheetFragment
    }

    /**
     * Accepts only non-null text, unlike the other text setters; the field stays null until this
     * is called.
     */
    fun setButtonText(buttonText: String): SingleButtonBottomSheetFragment {
        this.buttonText = buttonText
        return this@SingleButtonBottomSheetFragment
    }

    /**
     * Does nothing when fm is null. Showing is skipped when fm's state is saved. The instance is
     * returned either way, so callers can keep a handle.
     */
    fun showDialog(): SingleButtonBottomSheetFragment {
        fm?.let {
            // After state is saved, show would commit a transaction that throws
            // IllegalStateException, so it returns early instead.
            if (it.isStateSaved) {
                return this@SingleButtonBottomSheetFragment
            }
            this.show(it, tag)
        }
        return this@SingleButtonBottomSheetFragment
    }
}
