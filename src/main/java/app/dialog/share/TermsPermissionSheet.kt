/*
 * Shows a non-cancelable bottom sheet that closes only through its OK button, which calls the
 * listener's onConfirmed and dismisses the sheet. onCreateView inflates the layout and wires the
 * button, and showSheet displays the sheet through the constructor's fragment manager.
 */
package app.dialog.share

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentManager
import app.resources3.LayoutIds
import app.resources3.StyleIds
import app.resources3.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TermsPermissionSheet(
    private val fragmentManager: FragmentManager? = null
) : BottomSheetDialogFragment() {

    interface TermsListener {
        fun onConfirmed()
    }

    private var listener: TermsListener? = null

    fun setListener(listener: TermsListener): TermsPermissionSheet {
        this.listener = listener
        return this
    }

    private fun onOkClicked(view: View) {
        listener?.onConfirmed()
        dismiss()
    }

    private fun setupViews(root: View) {
        buttonOk = root.findViewById(ViewIds.btn_ok_terms_permission)
        // Turning off cancel blocks the back press and outside taps, so the OK click is the way
        // the sheet closes.
        isCancelable = false
        buttonOk.setOnClickListener { onOkClicked(it) }
    }

    override fun getTheme(): Int = StyleIds.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(LayoutIds.layout_terms_permission, container, false)
        setupViews(root)
        return root
    }

    fun showSheet(): TermsPermissionSheet {
        // Showing after the state is saved or the manager is destroyed would throw, so the call is
        // skipped and the instance is returned unshown.
        if (fragmentManager?.isStateSaved == true || fragmentManager?.isDestroyed == true) return this
        fragmentManager?.let { show(it, tag) }
        return this
    }

    /**
     * Assigned in setupViews during onCreateView.
     */
    lateinit var buttonOk: Button
}
