/*
 * Hosts a form with current, new and confirm password fields whose save and cancel buttons are
 * enabled only while all three hold four characters. Saving first compares new against confirm
 * locally, then hands the new and current password to the injected presenter. The presenter
 * answers through showLoading, showSuccess or showError, which swap the save button and progress
 * bar and open a result dialog. setPresenter must run before save is pressed, and every view
 * lookup uses requireView, so these methods work only while the fragment's view exists. Analytics
 * events are logged on save, on cancel and on closing either dialog.
 */
package app.changepassword.di

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.mobile.app.R
import changepassword.view.ChangePasswordTracker
import changepassword.view.ChangePasswordView
import changepassword.presenter.ChangePasswordPresenter
import app.injection.PresenterFragment
import app.theme.ThemeProvider
import app.fragment.FragmentNavigator
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import javax.inject.Inject

class ChangePasswordFragment : PresenterFragment<ChangePasswordTracker>(), ChangePasswordView {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException, so the click
     * handlers rely on injection having run first.
     */
    @Inject
    lateinit var changePasswordPresenter: ChangePasswordPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        initCalligraphy()
        // The inflater is cloned into a ContextThemeWrapper so the layout inflates under the theme
        // ThemeProvider returns; the view returned by super is discarded, and this one is not
        // attached to the container.
        return inflater.cloneInContext(ContextThemeWrapper(context, ThemeProvider.getThemeId())).inflate(
            R.layout.fragment_change_password,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupClickListeners()
        attachKeyListener(this)
        // Watchers go on last, and nothing here sets the buttons' enabled state, so it is first
        // recomputed on the first edit.
        attachTextWatchers()
    }

    override fun setPresenter() {
        // Gives the presenter this fragment as its view and a context for its error strings; until
        // this runs, the presenter's lateinit view and context are unset and changePassword would
        // throw.
        changePasswordPresenter.attach(this, requireContext())
    }


    // UI Setup Methods
    private fun setupToolbar() {
    // The title TextView is looked up inside the toolbar view rather than from the root, so it is
    // this toolbar's own title that is set.
    requireView().findViewById<View>(R.id.tbChangePasswordToolbar).findViewById<TextView>(R.id.toolbar_title).text =
      getString(R.string.change_password_title)

    requireView().findViewById<Toolbar>(R.id.tbChangePasswordToolbar).apply {
      navigationIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.icn_back_arrow)
            setNavigationOnClickListener { onNavigationClicked() }

            // Family profiles get a black toolbar background; other profiles keep the colour from
            // the layout.
            if (ProfileManagerFamily.isFamily()) {
                requireView().findViewById<View>(R.id.tbChangePasswordToolbar).setBackgroundColor(
                  this@ChangePasswordFragment.resources.getColor(R.color.colorTimBlack)
                )
            }
        }
    }

    private fun setupClickListeners() {
    requireView().findViewById<Button>(R.id.btChangePasswordSavePassword).setOnClickListener {
            onSaveClicked()
        }

    requireView().findViewById<Button>(R.id.btChangePasswordCancelPassword).setOnClickListener {
            onCancelClicked()
        }
    }

    private fun attachTextWatchers() {
    // Each field gets its own watcher instance, but all three run the same check, so an edit in
    // any field re-evaluates the whole form.
    requireView().findViewById<TextInputEditText>(R.id.etChangePasswordCurrentPassword).addTextChangedListener(
            createPasswordWatcher()
        )

    requireView().findViewById<TextInputEditText>(R.id.etChangePasswordNewPassword).addTextChangedListener(
            createPasswordWatcher()
        )

    requireView().findViewById<TextInputEditText>(R.id.etChangePasswordConfirmPassword).addTextChangedListener(
            createPasswordWatcher()
        )
    }

    private fun createPasswordWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Both buttons follow the same rule: fields of length 4, 4 and 3 disable save and
                // cancel together, and typing the fourth character in the last field enables both.
                updateSaveButtonState()
                updateCancelButtonState()
            }
        }
    }

    // Event Handlers
    private fun onNavigationClicked() {
    // Removes the fragment by this fragment's own container id; activity is null once the fragment
    // is detached, and a null manager is then passed on.
    FragmentNavigator.removeFragment(activity?.supportFragmentManager, id)
    }

    private fun onSaveClicked() {
        // Only new and confirm are compared, and they must be exactly equal; the current password
        // is not checked here. With new 1234 and confirm 1243 the mismatch dialog opens and no
        // request is sent.
        if (passwordsMatch()) {
            // The new password is passed first and the current password second, matching the
            // presenter's parameter order.
            changePasswordPresenter.changePassword(
            requireView().findViewById<TextInputEditText>(R.id.etChangePasswordNewPassword).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.etChangePasswordCurrentPassword).text.toString()
            )
        } else {
            showErrorDialog(
              R.string.change_password_lightbox_error_title,
              getString(R.string.change_password_lightbox_error_description)
            )
        }

    // This is logged after either branch, so a save with mismatched passwords is tracked the same
    // way as one that sends a request.
    changePasswordPresenter.trackEvent("Disparos","alterar-senha:nova-senha_salvar-alteracoes","alterar-senha","events_app")

    }

    private fun onCancelClicked() {
        // Clearing fires each field's watcher and drops every length to zero, so both buttons
        // become disabled again.
        clearFields()

    changePasswordPresenter.trackEvent("Disparos","alterar-senha:nova-senha_cancelar","alterar-senha","events_app")

    }

    // Validation Methods
    private fun updateSaveButtonState() {
    requireView().findViewById<Button>(R.id.btChangePasswordSavePassword).isEnabled = isFormValid()
    }

    private fun updateCancelButtonState() {
    requireView().findViewById<Button>(R.id.btChangePasswordCancelPassword).isEnabled = isFormValid()
    }

    // every field must hold exactly four characters
    private fun isFormValid(): Boolean {
    // A null Editable gives a null length, which is not 4, so the form counts as invalid.
    return requireView().findViewById<TextInputEditText>(R.id.etChangePasswordCurrentPassword).text?.length == 4 &&
    requireView().findViewById<TextInputEditText>(R.id.etChangePasswordNewPassword).text?.length == 4 &&
    requireView().findViewById<TextInputEditText>(R.id.etChangePasswordConfirmPassword).text?.length == 4
    }

    private fun passwordsMatch(): Boolean {
    val newPassword = requireView().findViewById<TextInputEditText>(R.id.etChangePasswordNewPassword).text.toString()
    val confirmPassword = requireView().findViewById<TextInputEditText>(R.id.etChangePasswordConfirmPassword).text.toString()
        return newPassword == confirmPassword
    }

    private fun clearFields() {
    requireView().findViewById<TextInputEditText>(R.id.etChangePasswordCurrentPassword).text?.clear()
    requireView().findViewById<TextInputEditText>(R.id.etChangePasswordNewPassword).text?.clear()
    requireView().findViewById<TextInputEditText>(R.id.etChangePasswordConfirmPassword).text?.clear()
    }

    private fun navigateBack() {
    // Unlike onNavigationClicked, this removes by the fl_fragments container id; it is reached
    // only when the success dialog is closed.
    FragmentNavigator.removeFragment(activity?.supportFragmentManager, R.id.fl_fragments)
    }

    // Dialog Methods
    private fun showErrorDialog(titleRes: Int, message: String) {
        // requireContext throws when the fragment is not added, which can happen when the
        // presenter's error arrives after the user has left the screen.
        if (!isAdded) return

    val builder = AppDialog.Builder(titleRes, message)


    // Only the cancel button, labelled close, is offered; its action dismisses through the same
    // builder that is captured in the closure.
    builder.setContext(requireContext())
      .setIcon(R.drawable.icn_feedback_red_error)
            .disableConfirmButton()
      .cancelButtonLabel(R.string.close_button)
            .setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {

          // This goes through the base fragment's presenter property and is skipped when that is
          // null, whereas save and cancel use the injected presenter.
          presenter?.trackEvent("Disparos","alterar-senha:senha-incorreta_fechar","alterar-senha","events_app")
                    builder.dismiss()
                }
            })
            .build()
            .show()
    }

    private fun showSuccessDialog(titleRes: Int, descriptionRes: Int) {
        if (!isAdded) return

    val builder = AppDialog.Builder(titleRes, descriptionRes)


    builder.setContext(requireContext())
      .setIcon(R.drawable.icn_feedback_sucesso)
            .disableConfirmButton()
      .cancelButtonLabel(R.string.close_button)
            .setCancelAction(object : AppDialog.DialogAction {

                override fun perform(nickname: String) {

          presenter?.trackEvent("Disparos","alterar-senha:senha-alterada_fechar","alterar-senha", "events_app")
                    builder.dismiss()
                    // The dialog is dismissed first and then the fragment is removed, so a
                    // successful change ends by leaving this screen.
                    navigateBack()
                }
            })
            .build()
            .show()
    }

    override fun showError(message: String) {
    showErrorDialog(R.string.change_password_lightbox_generic_error_title, message)
    // These three lines reverse showLoading: the progress bar is hidden and save is shown and
    // enabled again, whatever the current form state.
    requireView().findViewById<ProgressBar>(R.id.pbChangePasswordSavePasswordLoading).visibility = View.GONE
    requireView().findViewById<Button>(R.id.btChangePasswordSavePassword).visibility = View.VISIBLE
    requireView().findViewById<Button>(R.id.btChangePasswordSavePassword).isEnabled = true
    }

    override fun showLoading() {
    requireView().findViewById<ProgressBar>(R.id.pbChangePasswordSavePasswordLoading).visibility = View.VISIBLE
    requireView().findViewById<Button>(R.id.btChangePasswordSavePassword).visibility = View.GONE
    requireView().findViewById<Button>(R.id.btChangePasswordSavePassword).isEnabled = false
    }

    override fun showSuccess() {
    showSuccessDialog(R.string.change_password_lightbox_success_title, R.string.change_password_lightbox_success_description)
    // The dialog opens first, then the save button is restored as in showError; the fragment is
    // removed only when the dialog is closed.
    requireView().findViewById<ProgressBar>(R.id.pbChangePasswordSavePasswordLoading).visibility = View.GONE
    requireView().findViewById<Button>(R.id.btChangePasswordSavePassword).visibility = View.VISIBLE
    requireView().findViewById<Button>(R.id.btChangePasswordSavePassword).isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
