/*
 * Shows a non-cancelable alert whose three controls, try again, resend password and the logout
 * container, each forward to a callback the caller registers through the setters. The click
 * handlers read the listener fields at click time, so a listener set after the view exists still
 * takes effect, and an unset one makes its click do nothing.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.resources.ViewIds
import br.com.timbrasil.valrobex.R

class AlertInvalidateDataDialogFragment : DialogFragment() {
    /**
     * Each callback stays null until its setter runs; the fields are not saved in any Bundle, so a
     * fragment the system recreates starts with none set.
     */
    private var onTryAgainListener: (() -> Unit)? = null
    private var onResendListener: (() -> Unit)? = null
    private var onLogoutListener: (() -> Unit)? = null

    private fun handleTryAgainClick(view: View) {
        onTryAgainListener?.let { callback -> callback.invoke() }
    }

    private fun handleResendClick(view: View) {
        onResendListener?.let { callback -> callback.invoke() }
    }

    private fun handleLogoutClick(view: View) {
        onLogoutListener?.let { callback -> callback.invoke() }
    }

    fun setOnResendListener(listener: () -> Unit) {
        onResendListener = listener
    }
    fun setOnTryAgainListener(listener: () -> Unit) {
        onTryAgainListener = listener
    }
    fun setOnLogoutListener(listener: () -> Unit) {
        onLogoutListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the inflated layout draw its own edges;
        // DialogFragment has already built its dialog when onCreateView runs.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back press and outside taps cannot close it, so the dialog stays until code dismisses
        // it.
        isCancelable = false
        return inflater.inflate(
            R.layout.alert_invalidate_data,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Atribuição de Listeners aos Botões
        super.onViewCreated(view, savedInstanceState)
        // Each lookup throws if the layout lacks the id, because requireView and findViewById
        // results are used without a null check.
        requireView().findViewById<Button>(ViewIds.btn_try_again).setOnClickListener(this::handleTryAgainClick)
        requireView().findViewById<Button>(ViewIds.btn_resend_password).setOnClickListener(this::handleResendClick)
        requireView().findViewById<ConstraintLayout>(ViewIds.logout_text_container).setOnClickListener(this::handleLogoutClick)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
