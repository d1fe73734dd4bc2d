/*
 * Runs a screen where the user types a current, new and confirmation password, each limited to
 * four characters, and submits a change through ChangePasswordPresenter. onCreate binds the
 * layout, then wires click listeners, text watchers and per-field touch listeners. Every keystroke
 * re-applies that field's masking and rechecks whether all three fields hold exactly four
 * characters, which enables the submit button. On submit the new and confirmation texts must match
 * before the presenter receives the new and current passwords, and the PasswordView callbacks
 * switch between a loading state, a success dialog that closes the screen, and an error snackbar.
 * Analytics calls tagged with the plan type accompany each step, and an EventBus subscriber can
 * open a web view when a profile event arrives.
 */
package com.valrobex.feature.updatepassword.presentation.view.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import br.com.timbrasil.valrobex.R

import g.a0.a.m1.a.analytics.ChangePasswordAnalytics
import g.a0.a.m1.a.analytics.LoginEventTracker
import app.valrobex.ui.SnackbarMessage2
import app.valrobex.ui.SnackbarQueue
import app.ui.helpers.CrashReporter
import app.session.AppConfig2
import g.t.h.p0.password.PasswordPresenter
import g.t.h.p0.password.PasswordView
import g.t.h.p0.password.impl.ChangePasswordPresenter
import app.config3.EnvironmentUrls

import com.accenture.meutim.uicomponent.SnackbarView
import com.accenture.meutim.uicomponent.SnackbarViewForegroundChangeEvent
import com.accenture.valrobex.util.MaskedEditText
import com.valrobex.core.base.BaseActivity
import com.lanlevio.module.data.source.local.preferences.WebViewDmaPreferences
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.uicomponent.AppDialog


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.fenberex.norririx.activities.ViewProfileActivity

import timber.log.Timber

/**
 * Acts as the PasswordView for its own presenter, so showLoading, onSuccess and showError here are
 * where the presenter's results reach the UI.
 */
class UpdatePasswordActivityMyTim : BaseActivity(), PasswordView {


    /**
     * Assigned only in initPresenter at the end of initViews, so onUpdateClick must not run before
     * onCreate has finished.
     */
    private lateinit var presenter: ChangePasswordPresenter

    /**
     * Each flag holds the current masking of one field, where false means masked; the touch
     * handlers flip it and every refresh of that field reads it back.
     */
    private var isCurrentPasswordVisible : Boolean = false
    private var isNewPasswordVisible : Boolean = false
    private var isConfirmPasswordVisible : Boolean = false

    // SnackbarView usada para mostrar mensagens ao usuário.
    private var snackbarView: SnackbarView? = null

    /**
     * The two trackers and planType are set in onCreate before any listener can fire, and every
     * tracking call passes planType along.
     */
    lateinit var firebaseAnalyticsHelperUpdatePassword: ChangePasswordAnalytics
    lateinit var googleAnalyticsHelperUpdatePassword: LoginEventTracker
    lateinit var planType: String
    /**
     * Copied from EnvironmentUrls.isProduction() in setupClickListeners and read later by
     * openWebViewDma, so that method only acts after setupClickListeners has run.
     */
    private var isWebViewDmaEnabled = false
    /**
     * Position 2 in the array from getCompoundDrawables is the right-hand drawable, in the order
     * left, top, right, bottom, which is where setPasswordVisible puts the eye icon.
     */
    private var compoundDrawableIndex = 2

    /**
     * Fila de mensagens de snackbar.
     */
    private val snackbarManager = SnackbarQueue.getInstance()

    companion object {}


/**
 * The order here matters: the view getters at the end of the file call findViewById, so
 * setContentView must come first, and the trackers and planType must exist before listeners that
 * use them are attached.
 */
override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.fragment_update_password)

    planType = ProfileManagerFamily.planTypeDescription
    firebaseAnalyticsHelperUpdatePassword = ChangePasswordAnalytics(this)
    googleAnalyticsHelperUpdatePassword = LoginEventTracker(this)
    setupClickListeners()
    addTextWatchers()
    initViews()
}


    /**
     * The touch listeners are attached before the icons are drawn, which is harmless because no
     * touch can be delivered until onCreate returns.
     */
    private fun initViews(){
        setCurrentPasswordTouchListener()
        setNewPasswordTouchListener()
        setConfirmPasswordTouchListener()

        // Applies the masked state and the open-eye icon to all three fields, giving the touch
        // handlers a non-null right-hand drawable to measure.
        setPasswordVisible(etCurrentUpdatePassword, R.drawable.icn_cadeado, isCurrentPasswordVisible)
        setPasswordVisible(etUpdateNewPassword, R.drawable.icn_cadeado, isNewPasswordVisible)
        setPasswordVisible(etUpdateConfirmPassword, R.drawable.icn_cadeado, isConfirmPasswordVisible)


        limitPasswordLength(etCurrentUpdatePassword)
        limitPasswordLength(etUpdateNewPassword)
        limitPasswordLength(etUpdateConfirmPassword)
        // Each setPasswordVisible call above focuses its own field and ends on the confirm field,
        // so focus is moved back to the current-password field here.
        etCurrentUpdatePassword.setFocusable(true);
        etCurrentUpdatePassword.requestFocus();
        initPresenter()

        // The screen-view event is sent once per onCreate, after the presenter exists.
        firebaseAnalyticsHelperUpdatePassword.trackChangePasswordScreen(planType)
    }




    /**
     * Overwrites slot 0 instead of appending, so the field must already carry at least one input
     * filter; the result caps typing at four characters.
     */
    private fun limitPasswordLength(editText: MaskedEditText) {
        val filters: Array<InputFilter> = editText.getFilters()
        filters[0] = InputFilter.LengthFilter(4)
        editText.setFilters(filters)
    }



    /**
     * Runs after every text change in any of the three fields, so the button always reflects the
     * latest contents.
     */
    private fun updateSubmitButton() {
        btUpdatePassword.isEnabled = isFormValid()
    }


    /**
     * A null Editable gives a null length, which never equals 4. For example, lengths 4, 4 and 3
     * return false, and only 4, 4 and 4 enable submit.
     */
    private fun isFormValid(): Boolean {
        val confirmTextLength = etUpdateConfirmPassword.getText()?.length
        val newPasswordTextLength = etUpdateNewPassword.getText()?.length
        val currentPasswordTextLength = etCurrentUpdatePassword.getText()?.length

        return confirmTextLength == 4 &&
                newPasswordTextLength == 4 &&
                currentPasswordTextLength == 4
    }

    /**
     * onTouch Listener para mudar a visibilidade da senha
     */
    private fun setCurrentPasswordTouchListener() {
        etCurrentUpdatePassword.setOnTouchListener { view, event ->
            onCurrentPasswordTouch(view, event)
        }
    }
    /**
     * Every path returns true, so the touch is always consumed and the default cursor placement
     * never runs; focus and the cursor are set by hand instead.
     */
    private fun onCurrentPasswordTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val touchX = event.x
            val editTextEnd = etCurrentUpdatePassword.width
            // Reads the icon's current bounds, so the hit area follows whichever eye drawable is
            // showing.
            val drawableEnd = etCurrentUpdatePassword.compoundDrawables[compoundDrawableIndex]
            val drawableEndWidth = drawableEnd.bounds.width()

            // Área de toque do ícone à direita
            val editTextTouchAreaEnd = editTextEnd - (drawableEndWidth + 50) // 50 pixels de margem extra

            // With width = 1000 and an icon 48 px wide, a release at x >= 902 toggles visibility.
            if (touchX >= editTextTouchAreaEnd) {
                toggleCurrentPasswordVisibility(etCurrentUpdatePassword)
                return true
            } else {
                // A release outside the icon keeps the masking as it is but reapplies it to get
                // focus, cursor-at-end and the keyboard, which the consumed touch would not
                // otherwise give.
                setPasswordVisible(etCurrentUpdatePassword, R.drawable.icn_cadeado, isCurrentPasswordVisible)
            }
        }
        return true
    }

    /**
     * The flag is flipped before the redraw so setPasswordVisible paints the new state; any
     * exception is only logged and the flag may already have changed.
     */
    private fun toggleCurrentPasswordVisibility(editText: MaskedEditText) {
        try {
            isCurrentPasswordVisible = !isCurrentPasswordVisible
            setPasswordVisible(editText, R.drawable.icn_cadeado, isCurrentPasswordVisible)
            editText.setFocusable(true);
            editText.requestFocus();

        } catch (e: Exception) {
            Timber.d(e)
        }}

    private fun setNewPasswordTouchListener() {
        etUpdateNewPassword.setOnTouchListener { view, event ->
            onNewPasswordTouch(view, event)
        }
    }
    /**
     * Same hit-test as the current-password handler, applied to the new-password field and its own
     * flag.
     */
    private fun onNewPasswordTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val touchX = event.x
            val editTextEnd = etUpdateNewPassword.width
            val drawableEnd = etUpdateNewPassword.compoundDrawables[compoundDrawableIndex]
            val drawableEndWidth = drawableEnd.bounds.width()

            // Área de toque do ícone à direita
            val editTextTouchAreaEnd = editTextEnd - (drawableEndWidth + 50) // 50 pixels de margem extra

            // The 50-pixel margin widens the hit area to the left of the icon, so taps just short
            // of it also toggle.
            if (touchX >= editTextTouchAreaEnd) {
                toggleNewPasswordVisibility(etUpdateNewPassword)
                return true
            } else {
                setPasswordVisible(etUpdateNewPassword, R.drawable.icn_cadeado, isNewPasswordVisible)
            }
        }
        return true
    }
    /**
     * Mirrors toggleCurrentPasswordVisibility for the new-password field.
     */
    private fun toggleNewPasswordVisibility(editText: MaskedEditText) {
        try {
            isNewPasswordVisible = !isNewPasswordVisible
            setPasswordVisible(editText, R.drawable.icn_cadeado, isNewPasswordVisible)
            editText.setFocusable(true);
            editText.requestFocus();
        } catch (e: Exception) {
            Timber.d(e)
        }}

    private fun setConfirmPasswordTouchListener() {
        etUpdateConfirmPassword.setOnTouchListener { view, event ->
            onConfirmPasswordTouch(view, event)
        }
    }
    /**
     * Same hit-test as the other two handlers, applied to the confirmation field and its own flag.
     */
    private fun onConfirmPasswordTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val touchX = event.x
            val editTextEnd = etUpdateConfirmPassword.width
            val drawableEnd = etUpdateConfirmPassword.compoundDrawables[compoundDrawableIndex]
            val drawableEndWidth = drawableEnd.bounds.width()

            // Área de toque do ícone à direita
            val editTextTouchAreaEnd = editTextEnd - (drawableEndWidth + 50) // 50 pixels de margem extra

            if (touchX >= editTextTouchAreaEnd) {
                toggleConfirmPasswordVisibility(etUpdateConfirmPassword)
                return true
            } else {
                setPasswordVisible(etUpdateConfirmPassword, R.drawable.icn_cadeado, isConfirmPasswordVisible)
            }
        }
        return true
    }
    /**
     * Mirrors toggleCurrentPasswordVisibility for the confirmation field.
     */
    private fun toggleConfirmPasswordVisibility(editText: MaskedEditText) {
        try {
            isConfirmPasswordVisible = !isConfirmPasswordVisible
            setPasswordVisible(editText, R.drawable.icn_cadeado, isConfirmPasswordVisible)
            editText.setFocusable(true);
            editText.requestFocus();
        } catch (e: Exception) {
            Timber.d(e)
        }}

    /**
     * The icon always shows the action a tap would take: a closed eye while the text is readable
     * and an open eye while it is masked. Every call also moves focus, cursor and keyboard to this
     * field.
     */
    private fun setPasswordVisible(editText: MaskedEditText, iconLeft: Int, visible: Boolean) {
        try {
            if (visible) {
                editText.setCompoundDrawablesWithIntrinsicBounds(iconLeft, 0, R.drawable.icn_closed_eye, 0)
                // HideReturnsTransformationMethod shows the characters as typed, and
                // PasswordTransformationMethod below replaces them with dots.
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(iconLeft, 0, R.drawable.icn_open_eye, 0)
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            focusAndMoveCursorToEnd(editText)
            showKeyboard(editText)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Placing the selection at text.length puts the cursor after the last character. With a
     * four-character entry it lands at index 4.
     */
    private fun focusAndMoveCursorToEnd(editText: MaskedEditText) {
        editText.setFocusable(true);
        editText.requestFocus();
        val text = editText.text
        if (text != null) {
            // Coloque o cursor no final do texto
            editText.setSelection(text.length)
        }
    }

    private fun showKeyboard(editText: MaskedEditText) {
        // SHOW_IMPLICIT asks for the soft keyboard without forcing it, so the system may decline.
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Each onTextChanged reapplies that field's masking, which keeps focus and cursor at the end
     * while typing. The afterTextChanged handlers re-evaluate the submit button once the edit is
     * complete.
     */
    private fun addTextWatchers() {
        etCurrentUpdatePassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Método vazio, não requer implementação
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    setPasswordVisible(etCurrentUpdatePassword, R.drawable.icn_cadeado, isCurrentPasswordVisible)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton() // Atualiza o botão ao final da edição do texto
            }
        })
        etUpdateNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Método vazio, não requer implementação
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    setPasswordVisible(etUpdateNewPassword, R.drawable.icn_cadeado, isNewPasswordVisible)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton() // Atualiza o botão ao final da edição do texto
            }
        })
        etUpdateConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Método vazio, não requer implementação
            }

            // Only this watcher clears the mismatch error, so editing the new-password field alone
            // leaves the error showing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    clearErrors() // Limpa os erros ao modificar a senha
                    setPasswordVisible(etUpdateConfirmPassword, R.drawable.icn_cadeado, isConfirmPasswordVisible)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton() // Atualiza o botão ao final da edição do texto
            }
        })
    }


    /**
     * The environment flag is captured here, not where it is used, so it keeps the value read
     * during onCreate.
     */
    private fun setupClickListeners() {
        isWebViewDmaEnabled = EnvironmentUrls.isProduction()
        btUpdatePassword.setOnClickListener {
            onUpdateClick(it)

        }
        tvSkipStepUpdatePassword.setOnClickListener {
            onSkipClick(it)

        }
    }

    /**
     * The skip path sends both skip events and closes the screen without calling the presenter.
     */
    private fun onSkipClick(it: View?) {
        firebaseAnalyticsHelperUpdatePassword.trackSkipChangePasswordScreen(planType)
        googleAnalyticsHelperUpdatePassword.trackSkipChangePasswordEvent(planType)
        finish()
    }


    /**
     * Only new and confirmation are compared here; the current password is sent unchecked. Note
     * the argument order: new password first, current password second.
     */
    private fun onUpdateClick(view: View) {
        if (passwordsMatch()) {
            firebaseAnalyticsHelperUpdatePassword.trackCreateNewPasswordScreen(planType)
            googleAnalyticsHelperUpdatePassword.trackCreateNewPasswordEvent(planType)

            presenter.changePassword(
                etUpdateNewPassword.text.toString(),
                etCurrentUpdatePassword.text.toString()
            )

        } else {
            showPasswordMismatchError()
        }
    }

    /**
     * Compares the full strings exactly, case included, so "1234" and "1234" pass while "1234" and
     * "1243" fail.
     */
    private fun passwordsMatch(): Boolean {
        val newPassword = etUpdateNewPassword.text.toString()
        val confirmPassword = etUpdateConfirmPassword.text.toString()
        return newPassword == confirmPassword

    }

    /**
     * Resets the error and the selected flags, but leaves in place the backgrounds that
     * showPasswordMismatchError swapped in.
     */
    private fun clearErrors(){
        tvMessageErrorUpdatePassword.error = null
        etUpdateNewPassword.isSelected = false
        etUpdateConfirmPassword.isSelected = false
    }

    /**
     * Records the failure in both trackers, then marks both new-password fields selected with the
     * highlighted background so the user sees which entries disagree.
     */
    private fun showPasswordMismatchError() {
        firebaseAnalyticsHelperUpdatePassword.trackChangeFailedScreen(planType)
        googleAnalyticsHelperUpdatePassword.trackChangeFailedEvent(planType)

        tvMessageErrorUpdatePassword.error = this.getString(R.string.update_password_different_password)
        etUpdateConfirmPassword.background = ContextCompat.getDrawable(this, R.drawable.selected_rounded_edit_text_background)
        etUpdateConfirmPassword.isSelected = true
        etUpdateNewPassword.background = ContextCompat.getDrawable(this, R.drawable.selected_rounded_edit_text_background)
        etUpdateNewPassword.isSelected = true
    }

    /**
     * The dialog has no confirm button, so its close button is the only exit. Closing it sends the
     * updated events, dismisses the dialog and finishes the activity; the nickname argument is
     * ignored.
     */
    private fun showSuccessDialog(title: Int, message: Int) {
        val builder = AppDialog.Builder(title, message)
        builder.setContext(this)
            .setIcon(R.drawable.icn_feedback_sucesso)
            .disableConfirmButton()
            .cancelButtonLabel(R.string.close_button)
            .setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    firebaseAnalyticsHelperUpdatePassword.trackPasswordUpdatedScreen(planType)
                    googleAnalyticsHelperUpdatePassword.trackPasswordUpdatedEvent(planType)
                    builder.dismiss()
                    finish()

                }
            })
            .build()
            .show()
    }


    /**
     * Passes this activity twice, once as the view callback and once as the context.
     */
    private fun initPresenter(): PasswordPresenter {
        presenter = ChangePasswordPresenter(this, this)
        return presenter
    }

    /**
     * Hides the button and disables it together, so the same request cannot be resubmitted while
     * loading.
     */
    override fun showLoading() {
        pbUpdatePasswordLoading.visibility = View.VISIBLE
        btUpdatePassword.visibility = View.INVISIBLE
        btUpdatePassword.isEnabled = false
    }

    /**
     * Restores the button while the success dialog opens; the screen then ends through the
     * dialog's close action.
     */
    override fun onSuccess() {
        showSuccessDialog(R.string.update_password_title_success,
            R.string.update_password_subtitle_success)
        pbUpdatePasswordLoading.visibility = View.GONE
        btUpdatePassword.visibility = View.VISIBLE
        btUpdatePassword.isEnabled = true
    }

    /**
     * Restores the button so the user can retry after the error snackbar shows.
     */
    override fun showError(message: String) {
        val title = getString(R.string.update_password_title_error)
            showErrorSnackbar(title, message)

        pbUpdatePasswordLoading.visibility = View.GONE
        btUpdatePassword.visibility = View.VISIBLE
        btUpdatePassword.isEnabled = true
    }


    /**
     * Handles at most one event: it unregisters itself after the first ProfileEvents, whatever its
     * status, and only STATUS_OPEN opens the web view.
     */
    @Subscribe(sticky = false)
    fun onEvent(event: ViewProfileActivity.ProfileEvents) {
        try {
            CrashReporter.logWarning(
                "STARTING DMA WEB VIEW",
                "ProfileEvents received: " + event.status
            )
            if (event.status == ViewProfileActivity.ProfileEvents.STATUS_OPEN) {
                openWebViewDma(this)
            }
            EventBus.getDefault().unregister(this)
        } catch (e: Throwable) {
            // Throwable is caught, not just Exception, so any failure while handling the event is
            // only logged.
            CrashReporter.logInfo("ERROR DMA WEB VIEW", "exception listening of profile opening: $e")
        }
    }

    /**
     * Does nothing unless the production flag from setupClickListeners was set.
     */
    private fun openWebViewDma(context: Context) {
        if (isWebViewDmaEnabled) {
            WebViewDmaPreferences.getWebViewDmaRepositoryCache(context, AppConfig2.getTier(), AppConfig2.getLineId())
            WebViewDmaPreferences.shouldOpenWebViewDma(context)
        }
    }

    /**
     * Unregisters on teardown to cover the case where onEvent never ran and so never unregistered
     * itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Cria o [SnackbarView] uma única vez e o adiciona ao layout principal da tela.
     */
    private fun getSnackbarView(): SnackbarView? {
        // The null check makes sure the view is added to clUpdatePassword only once, no matter how
        // often onStart or showErrorSnackbar call this.
        if (snackbarView == null) {
            snackbarView = SnackbarView(this)
            clUpdatePassword?.addView(snackbarView)
        }
        return snackbarView
    }

    /**
     * Publica o [snackbarView] no [EventBus] ao entrar em primeiro plano.
     */
    override fun onStart() {
        // Needs the layout from onCreate, which the platform always runs before onStart.
        snackbarView = getSnackbarView()
        EventBus.getDefault().post(SnackbarViewForegroundChangeEvent(true, snackbarView))
        super.onStart()
    }

    /**
     * Cria e exibe uma mensagem de erro no `snackbarView`.
     *
     * Esta função define o texto principal do alerta em negrito, exibe a mensagem subordinada
     * e adiciona a mensagem à fila de exibição do `SnackbarQueue`.
     */
    private fun showErrorSnackbar(title: String, message: String) {
        // Obtém a visualização do snackbar.
        snackbarView = getSnackbarView()

        // Define o estilo do texto para negrito na mensagem principal.
        tvInputAlertMsg.typeface = Typeface.DEFAULT_BOLD

        // Define o texto da mensagem subordinada.
        tvInputAlertSubMsg.text = message
        // The sub-message view starts out not necessarily visible, so it is made visible each time
        // a message is set.
        tvInputAlertSubMsg.visibility = View.VISIBLE

        // Enfileira a mensagem para ser exibida.
        snackbarManager.enqueue(
            snackbarView,
            SnackbarMessage2(
                title, // Título principal
                1,
                5000L
            )
        )
    }
}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val UpdatePasswordActivityMyTim.btUpdatePassword: android.widget.Button get() = findViewById(R.id.btUpdatePassword)
/**
 * Like the other getters here, this calls findViewById on every access and caches nothing, so it
 * only returns the view after setContentView has run.
 */
private val UpdatePasswordActivityMyTim.clUpdatePassword: android.view.ViewGroup get() = findViewById(R.id.clUpdatePassword)
private val UpdatePasswordActivityMyTim.etCurrentUpdatePassword: MaskedEditText get() = findViewById(R.id.etCurrentUpdatePassword)
private val UpdatePasswordActivityMyTim.etUpdateConfirmPassword: MaskedEditText get() = findViewById(R.id.etUpdateConfirmPassword)
private val UpdatePasswordActivityMyTim.etUpdateNewPassword: MaskedEditText get() = findViewById(R.id.etUpdateNewPassword)
private val UpdatePasswordActivityMyTim.pbUpdatePasswordLoading: android.view.View get() = findViewById(R.id.pbUpdatePasswordLoading)
private val UpdatePasswordActivityMyTim.tvInputAlertMsg: android.widget.TextView get() = findViewById(R.id.tvInputAlertMsg)
private val UpdatePasswordActivityMyTim.tvInputAlertSubMsg: android.widget.TextView get() = findViewById(R.id.tvInputAlertSubMsg)
private val UpdatePasswordActivityMyTim.tvMessageErrorUpdatePassword: android.widget.TextView get() = findViewById(R.id.tvMessageErrorUpdatePassword)
private val UpdatePasswordActivityMyTim.tvSkipStepUpdatePassword: android.view.View get() = findViewById(R.id.tvSkipStepUpdatePassword)
