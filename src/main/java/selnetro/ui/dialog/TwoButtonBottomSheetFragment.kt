/*
 * Builds a yes/no bottom sheet with a title, two labelled buttons and a close icon, configured
 * through chained setters and shown with showDialog on the optional FragmentManager. Setters only
 * store values in private fields; bindViews copies them to the views once, from onViewCreated, so
 * they must be set before the view is created. The three listeners are lateinit, and each tap runs
 * its listener inside a try that sends any exception, including one from a listener never set, to
 * CrashReporter. A sheet re-created from saved state dismisses itself instead of binding views.
 */
package selnetro.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.selnetro.binding.WebBrowserRecordBottomSheetBinding
import selnetro.R
import app.ui.helpers.CrashReporter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TwoButtonBottomSheetFragment(
    private val fm: FragmentManager? = null
) : BottomSheetDialogFragment() {

    lateinit var binding: WebBrowserRecordBottomSheetBinding
    private var title: String? = null
    private var noButtonText: String?  = null
    private var yesButtonText: String?  = null

    private lateinit var listenerYesButtonKotlin: (BottomSheetDialogFragment) -> Unit
    private lateinit var listenerNoButtonKotlin: (BottomSheetDialogFragment) -> Unit
    private lateinit var listenerCloseToKotlin: (BottomSheetDialogFragment) -> Unit

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebBrowserRecordBottomSheetBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet the system re-creates has lost its texts and listeners, so it closes.
        if (savedInstanceState != null) return dismiss()

        bindViews()
    }


    private fun bindViews() {
        binding.txtRecordTitleWebBottomSheet.text = title
        // Back and outside taps cannot cancel the sheet and no handler here dismisses it, so each
        // listener gets the fragment to close it.
        isCancelable = false
        binding.imgCloseWebBottomSheet.setOnClickListener {
            onCloseClicked(it)
        }
        // Each button has its own try, so a failing listener is recorded and the sheet keeps
        // handling taps on the other buttons.
        binding.yesButton.setProgressButtonClickListener {
            try {
                listenerYesButtonKotlin.invoke(this)
            } catch (e: Exception) {
                CrashReporter.recordException(e)
            }

        }
        binding.noButton.setProgressButtonClickListener {
            try {
                listenerNoButtonKotlin.invoke(this)
            } catch (e: Exception) {
                CrashReporter.recordException(e)
            }
        }
        // Texts that were never set show as empty labels on both buttons.
        binding.noButton.setLayout(noButtonText ?: "")
        binding.noButton.setWhite()

        binding.yesButton.setLayout(yesButtonText ?: "")
        binding.yesButton.setNormal()
    }

    private fun onCloseClicked(view: View) {
        try {
            listenerCloseToKotlin.invoke(this)
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    fun setOnCloseClickListener(listenerToKotlin: (BottomSheetDialogFragment) -> Unit): TwoButtonBottomSheetFragment {
        listenerCloseToKotlin = listenerToKotlin
        return this@TwoButtonBottomSheetFragment
    }


    fun setTitle(title: String?): TwoButtonBottomSheetFragment {
        this.title = title
        return this@TwoButtonBottomSheetFragment
    }

    fun setOnNoClickListener(listenerToKotlin: (BottomSheetDialogFragment) -> Unit): TwoButtonBottomSheetFragment {
        listenerNoButtonKotlin = listenerToKotlin
        return this@TwoButtonBottomSheetFragment
    }

    /**
     * Text setters accept only non-null strings, though both labels start as null until these are
     * called.
     */
    fun setNoButtonText(buttonText: String): TwoButtonBottomSheetFragment {
        this.noButtonText = buttonText
        return this@TwoButtonBottomSheetFragment
    }

    fun setOnYesClickListener(listenerToKotlin: (BottomSheetDialogFragment) -> Unit): TwoButtonBottomSheetFragment {
        listenerYesButtonKotlin = listenerToKotlin
        return this@TwoButtonBottomSheetFragment
    }

    fun setYesButtonText(buttonText: String): TwoButtonBottomSheetFragment {
        this.yesButtonText = buttonText
        return this@TwoButtonBottomSheetFragment
    }

    /**
     * Does nothing when fm is null. Showing is skipped when fm's state is saved. The same
     * instance is returned in every case.
     */
    fun showDialog(): TwoButtonBottomSheetFragment {
        fm?.let {
            // After state is saved, show would commit a transaction that throws
            // IllegalStateException, so the call is skipped.
            if (it.isStateSaved) {
                return this@TwoButtonBottomSheetFragment
            }
            // tag is null for an instance not yet added, so the sheet is shown without a tag.
            this.show(it, tag)
        }
        return this@TwoButtonBottomSheetFragment
    }
}
