/*
 * Shows the change-password form and turns its input into presenter calls. Three EditText fields
 * are watched, and after every edit Save and Cancel are enabled only while all three hold exactly
 * four characters. Save checks that the new and confirm fields match, then either calls the
 * presenter or shows an error dialog itself. The presenter answers through showLoading,
 * showSuccess and showError, which swap the Save button with a progress view and open result
 * dialogs. Every button tap and dialog close also sends a trackEvent and a trackDispatch call.
 * Views are reached through extension properties that call requireView, so listeners are only
 * wired in onViewCreated.
 */
package app.changepassword.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.changepassword.contract.ChangePasswordPresenter
import app.changepassword.contract.ChangePasswordView
import app.changepassword.presenter.ChangePasswordPresenterImpl
import app.ui.base3.BaseFragment
import app.valrobex.ui.FragmentNavigator
import br.com.timbrasil.valrobex.R
import com.lanlevio.module.shared.util.uicomponent.AppDialog

class ChangePasswordFragment : BaseFragment<ChangePasswordPresenter>(), ChangePasswordView {

    /**
     * Clearing each field fires its text watcher, so both buttons go back to disabled.
     */
    fun clearPasswordFields() {
        etChangePasswordCurrentPassword.text?.clear()
        etChangePasswordNewPassword.text?.clear()
        etChangePasswordConfirmPassword.text?.clear()
    }

    /**
     * Pops this fragment from the container with id R.id.fragments; used after the success dialog
     * is closed.
     */
    fun navigateBack() = FragmentNavigator.popFragment(activity, R.id.fragments)

    /**
     * The match check runs only at tap time, since the watchers only check lengths; for example,
     * new 1234 with confirm 1243 passes isFormValid but shows the mismatch dialog instead of
     * calling the presenter.
     */
    private fun onSaveClicked(view: View) {
        if (isNewPasswordMatching())
            presenter.changePassword(
                etChangePasswordNewPassword.text.toString(),
                etChangePasswordCurrentPassword.text.toString()
            )
        else {
            val errorText = getString(R.string.change_password_lightbox_error_description)
            showErrorDialog(R.string.change_password_lightbox_error_title, errorText)
        }
        // Both tracking calls run whether the passwords matched or not.
        presenter.trackEvent(
            "AppSamplePortal-{SEGMENT}-Alterar-Senha",
            "{SEGMENT}-NovaSenha",
            "{SEGMENT}-Salvar-Alteracoes"
        )
        presenter.trackDispatch(
            "Disparos",
            "alterar-senha:nova-senha_salvar-alteracoes",
            "alterar-senha",
            "events_app"
        )
    }

    /**
     * Each field gets its own watcher instance, but all of them run the same refresh of both
     * buttons.
     */
    fun addTextWatchers() {
        etChangePasswordCurrentPassword.addTextChangedListener(createTextWatcher())
        etChangePasswordNewPassword.addTextChangedListener(createTextWatcher())
        etChangePasswordConfirmPassword.addTextChangedListener(createTextWatcher())
    }

    fun createTextWatcher() =
        object : TextWatcher {
            // Only afterTextChanged does work; the other two callbacks are required by TextWatcher
            // and left empty.
            override fun afterTextChanged(s: Editable?) {
                refreshSaveButton()
                refreshCancelButton()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

    fun setButtonListeners() {
        // Save delegates to onSaveClicked; Cancel only clears the fields and tracks, and does not
        // leave the screen.
        btChangePasswordSavePassword.setOnClickListener { onSaveClicked(it) }
        btChangePasswordCancelPassword.setOnClickListener {
            clearPasswordFields()
            presenter.trackEvent(
                "AppSamplePortal-{SEGMENT}-Alterar-Senha",
                "{SEGMENT}-NovaSenha",
                "{SEGMENT}-Cancelar"
            )
            presenter.trackDispatch(
                "Disparos",
                "alterar-senha:nova-senha_cancelar",
                "alterar-senha",
                "events_app"
            )
        }
    }

    /**
     * Gives the presenter this fragment as its ChangePasswordView, so its callbacks land in
     * showLoading, showSuccess and showError below.
     */
    override fun createPresenter(): ChangePasswordPresenter {
        return ChangePasswordPresenterImpl(requireContext(), this)
    }

    /**
     * Cancel follows the same rule as Save: enabled only while every field holds four characters.
     */
    fun refreshCancelButton() {
        btChangePasswordCancelPassword.isEnabled = isFormValid()
    }

    fun refreshSaveButton() {
        btChangePasswordSavePassword.isEnabled = isFormValid()
    }

    fun isNewPasswordMatching() = etChangePasswordNewPassword.text.toString() ==
            etChangePasswordConfirmPassword.text.toString()

    /**
     * Checks each field in turn and stops at the first null or wrong-length text. Example: lengths
     * 4, 4, 3 give false at the confirm field; lengths 4, 4, 4 give true. Only lengths are checked
     * here, not content or matching.
     */
    fun isFormValid() = with(etChangePasswordCurrentPassword.text) {
        if (this == null || this.length != 4) false
        else with(etChangePasswordNewPassword.text) {
            if (this == null || this.length != 4) false
            else with(etChangePasswordConfirmPassword.text) {
                this != null && this.length == 4
            }
        }
    }

    /**
     * Shared by the local mismatch check and by showError; closing it sends the same tracking
     * events in both cases and then dismisses.
     */
    fun showErrorDialog(titleText: Int, messageText: String) {
        val dialog = AppDialog.Builder(titleText, messageText)
        dialog.setContext(requireContext())
            .setIcon(R.drawable.icn_feedback_red_error)
            .disableConfirmButton()
            .cancelButtonLabel(R.string.close_button)
            .setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    presenter.trackEvent(
                        "AppSamplePortal-{SEGMENT}-Alterar-Senha",
                        "{SEGMENT}-NovaSenha",
                        "{SEGMENT}-Senha-Incorreta-Tente-Novamente-Fechar"
                    )
                    presenter.trackDispatch(
                        "Disparos",
                        "alterar-senha:senha-incorreta_fechar",
                        "alterar-senha",
                        "events_app"
                    )
                    dialog.dismiss()
                }
            })
            .build()
            .show()
    }

    /**
     * Same dialog setup as showErrorDialog but with string resource ids and a success icon;
     * closing it also leaves the screen.
     */
    fun showSuccessDialog(titleText: Int, messageText: Int) {
        val dialog = AppDialog.Builder(titleText, messageText)
        dialog.setContext(requireContext())
            .setIcon(R.drawable.icn_feedback_sucesso)
            .disableConfirmButton()
            .cancelButtonLabel(R.string.close_button)
            .setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    presenter.trackEvent(
                        "AppSamplePortal-{SEGMENT}-Alterar-Senha",
                        "{SEGMENT}-NovaSenha",
                        "{SEGMENT}-Senha-Alterada-Fechar"
                    )
                    presenter.trackDispatch(
                        "Disparos",
                        "alterar-senha:senha-alterada_fechar",
                        "alterar-senha",
                        "events_app"
                    )
                    dialog.dismiss()
                    navigateBack()
                }
            })
            .build()
            .show()
    }

    /**
     * Restores the Save button from the loading state; its enabled flag is set to true here and is
     * recomputed from isFormValid on the next edit.
     */
    override fun showError(message: String) {
        showErrorDialog(R.string.change_password_lightbox_generic_error_title, message)
        pbChangePasswordSavePasswordLoading.visibility = View.GONE
        btChangePasswordSavePassword.visibility = View.VISIBLE
        btChangePasswordSavePassword.isEnabled = true
    }

    /**
     * Hides Save behind the progress view and disables it, so it can't be tapped again while the
     * request is in flight.
     */
    override fun showLoading() {
        pbChangePasswordSavePasswordLoading.visibility = View.VISIBLE
        btChangePasswordSavePassword.visibility = View.GONE
        btChangePasswordSavePassword.isEnabled = false
    }

    /**
     * The dialog opens first; the loading state is then reverted just as in showError.
     */
    override fun showSuccess() {
        showSuccessDialog(R.string.change_password_lightbox_success_title, R.string.change_password_lightbox_success_description)

        pbChangePasswordSavePasswordLoading.visibility = View.GONE
        btChangePasswordSavePassword.visibility = View.VISIBLE
        btChangePasswordSavePassword.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base class is discarded; this fragment's own layout is what
        // gets returned.
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar view is cast to Toolbar, so the layout must provide a Toolbar under that id.
        setupToolbarWithBack(tbChangePasswordToolbar as Toolbar, getString(R.string.change_password_title),true)

        // Listeners and watchers are wired here, not in onCreateView, because the view lookups go
        // through requireView, which needs the view returned by onCreateView.
        setButtonListeners()
        setupKeyListener(this)
        addTextWatchers()
    }
}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val ChangePasswordFragment.btChangePasswordCancelPassword: android.widget.Button get() = requireView().findViewById(R.id.btChangePasswordCancelPassword)
/**
 * Each access repeats the lookup, and requireView throws if called before onCreateView returns or
 * after the view is destroyed.
 */
private val ChangePasswordFragment.btChangePasswordSavePassword: android.widget.Button get() = requireView().findViewById(R.id.btChangePasswordSavePassword)
private val ChangePasswordFragment.etChangePasswordConfirmPassword: android.widget.EditText get() = requireView().findViewById(R.id.etChangePasswordConfirmPassword)
private val ChangePasswordFragment.etChangePasswordCurrentPassword: android.widget.EditText get() = requireView().findViewById(R.id.etChangePasswordCurrentPassword)
private val ChangePasswordFragment.etChangePasswordNewPassword: android.widget.EditText get() = requireView().findViewById(R.id.etChangePasswordNewPassword)
private val ChangePasswordFragment.pbChangePasswordSavePasswordLoading: android.view.View get() = requireView().findViewById(R.id.pbChangePasswordSavePasswordLoading)
private val ChangePasswordFragment.tbChangePasswordToolbar: android.view.View get() = requireView().findViewById(R.id.tbChangePasswordToolbar)
