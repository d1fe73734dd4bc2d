/*
 * Runs a screen where the user enters a current password, a new one and a confirmation, each
 * capped at four characters, and submits the change through ChangePasswordPresenter, which answers
 * through the ChangePasswordView callbacks showLoading, showSuccess and showError. Text watchers
 * enable the submit button only when all three fields hold four characters. The click then checks
 * that the new password and its confirmation match before calling the presenter, and a mismatch
 * highlights both fields until the confirmation text changes. Three boolean flags hold each
 * field's show or hide state; touch listeners flip them and applyPasswordVisibility renders them.
 * Each step is logged to two analytics trackers keyed by the plan type, and a lazily built
 * snackbar view inside the root layout carries error messages.
 */
package com.lanlevio.module.updatepassword.presentation.view.activity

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
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lanlevio.module.data.source.local.preferences.WebViewDmaPreferences
import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import com.lanlevio.module.shared.util.uicomponent.MaskedEditText
import com.lanlevio.module.shared.util.uicomponent.SnackbarMessage
import com.lanlevio.module.shared.util.uicomponent.SnackbarView
import com.lanlevio.module.shared.util.uicomponent.SnackbarViewForegroundChangeEvent
import com.lanlevio.module.shared.util.uicomponent.SnackbarViewManager
import com.lanlevio.module.shared.util.uicomponent.TextViewAlert

import app.base.core.R

import g.a0.a.m1.a.analytics.ChangePasswordAnalytics
import g.a0.a.m1.a.analytics.LoginEventTracker
import changepassword.view.ChangePasswordView
import changepassword.presenter.ChangePasswordPresenter

import app.ui.helpers.CrashReporter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.fenberex.norririx.activities.ViewProfileActivity

/**
 * Serves as the presenter's view: the presenter drives the loading, success and error states,
 * while the activity owns all field state, validation and analytics calls.
 */
class UpdatePasswordActivityFamily : BaseActivity(), ChangePasswordView {

    lateinit var firebaseAnalyticsHelperUpdatePassword: ChangePasswordAnalytics
    lateinit var googleAnalyticsHelperUpdatePassword: LoginEventTracker
    lateinit var updatePasswordPresenter: ChangePasswordPresenter
    /**
     * Read once in onCreate from ProfileManagerFamily and passed to every analytics call. It must
     * be set before setupViews runs, because setupViews already tracks the screen.
     */
    lateinit var planType: String

    /**
     * Per-field visibility flags, where false means masked, so all three fields start hidden. Each
     * flag is flipped only by its toggle method and read whenever that field is re-rendered.
     */
    private var isCurrentPasswordVisible = false
    private var isNewPasswordVisible = false
    private var isConfirmPasswordVisible = false

    /**
     * Index into compoundDrawables, whose order is left, top, right, bottom, so 2 selects the
     * right-hand icon placed by applyPasswordVisibility.
     */
    private val drawableEndIndex = 2
    private val snackbarViewManager = SnackbarViewManager.getInstance()
    /**
     * Built lazily by getSnackbarView and then reused, so the view is added to the layout at most
     * once.
     */
    private var snackbarView: SnackbarView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any findViewById call. The analytics helpers must exist
        // before setupViews, which logs the screen view, and before any listener can fire.
        setContentView(R.layout.fragment_update_password_digital)
        // Subscribes to ProfileEvents. onEvent unregisters after the first event it receives, and
        // onDestroy unregisters again.
        EventBus.getDefault().register(this)
        planType = ProfileManagerFamily.planTypeDescription
        firebaseAnalyticsHelperUpdatePassword = ChangePasswordAnalytics(this)
        googleAnalyticsHelperUpdatePassword = LoginEventTracker(this)

        setPresenter()
        setClickListeners()
        addTextWatchers()
        setupViews()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handles a profile event once. On STATUS_OPEN it stores DMA content through
     * WebViewDmaPreferences, then unregisters the whole activity from EventBus, so no later event
     * of any type reaches it. Any throwable is logged rather than passed back to the posting code.
     */
    @Subscribe(sticky = false)
    fun onEvent(event: ViewProfileActivity.ProfileEvents) {
        try {
            CrashReporter.logWarning("STARTING DMA WEB VIEW", "ProfileEvents received: " + event.status)
            if (event.status == ViewProfileActivity.ProfileEvents.STATUS_OPEN) {
                WebViewDmaPreferences.setDMAContent(this)
            }
            EventBus.getDefault().unregister(this)
        } catch (t: Throwable) {
            CrashReporter.logInfo("ERROR DMA WEB VIEW", "exception listening of profile opening: $t")
        }
    }

    override fun onStart() {
        // Ensures snackbarView is built and attached before the event announces it.
        // getSnackbarView stores the view in the field, so its return value is not needed here.
        getSnackbarView()
        EventBus.getDefault().post(SnackbarViewForegroundChangeEvent(true, snackbarView))
        super.onStart()
    }

    override fun setPresenter() {
        // Binds this activity to the presenter, which later calls showLoading, showSuccess or
        // showError on it.
        updatePasswordPresenter.attach(this, this)
    }

    private fun setClickListeners() {
        // The button is enabled only when all three fields hold four characters (see
        // updateSubmitButton), so this check adds just the match rule. The current password is not
        // compared with anything.
        findViewById<Button>(R.id.btUpdatePasswordDigital).setOnClickListener {
            if (passwordsMatch()) {
                firebaseAnalyticsHelperUpdatePassword.trackCreateNewPasswordScreen(planType)
                googleAnalyticsHelperUpdatePassword.trackCreateNewPasswordEvent(planType)

                val newPassword = findViewById<MaskedEditText>(R.id.etUpdateNewPasswordDigital).text.toString()
                val currentPassword = findViewById<MaskedEditText>(R.id.etCurrentUpdatePasswordDigital).text.toString()

                // Arguments go in the order new password, then current password.
                updatePasswordPresenter.changePassword(newPassword, currentPassword)
            } else {
                highlightPasswordFields()
            }
        }

        // Skipping logs both skip events and closes the screen without contacting the presenter.
        findViewById<TextView>(R.id.tvSkipStepUpdatePasswordDigital).setOnClickListener {
            firebaseAnalyticsHelperUpdatePassword.trackSkipChangePasswordScreen(planType)
            googleAnalyticsHelperUpdatePassword.trackSkipChangePasswordEvent(planType)
            finish()
        }
    }

    private fun addTextWatchers() {
        // Each watcher does two things: afterTextChanged recomputes the button state, and
        // onTextChanged re-renders the field's visibility. On every keystroke that re-render also
        // moves the cursor to the end and asks for the keyboard. Failures are recorded, not
        // rethrown, so typing continues.
        findViewById<MaskedEditText>(R.id.etCurrentUpdatePasswordDigital).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = updateSubmitButton()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    val editText = findViewById<MaskedEditText>(R.id.etCurrentUpdatePasswordDigital)
                    applyPasswordVisibility(editText, R.drawable.icn_locker_dark_gray, isCurrentPasswordVisible)
                } catch (t: Exception) {
                    CrashReporter.recordException(t)
                }
            }
        })

        findViewById<MaskedEditText>(R.id.etUpdateNewPasswordDigital).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = updateSubmitButton()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    val editText = findViewById<MaskedEditText>(R.id.etUpdateNewPasswordDigital)
                    applyPasswordVisibility(editText, R.drawable.icn_locker_dark_gray, isNewPasswordVisible)
                } catch (t: Exception) {
                    CrashReporter.recordException(t)
                }
            }
        })

        // Unlike the other two watchers, this one also clears the mismatch error and the selected
        // state. Editing the confirmation is therefore what dismisses a mismatch highlight;
        // editing the new password does not.
        findViewById<MaskedEditText>(R.id.etUpdateConfirmPasswordDigital).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = updateSubmitButton()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    deselectPasswordFields()
                    val editText = findViewById<MaskedEditText>(R.id.etUpdateConfirmPasswordDigital)
                    applyPasswordVisibility(editText, R.drawable.icn_locker_dark_gray, isConfirmPasswordVisible)
                } catch (t: Exception) {
                    CrashReporter.recordException(t)
                }
            }
        })
    }

    /**
     * Steps run in this order: touch listeners, then a first render with all flags false so each
     * field starts masked with the show icon, then the length cap, focus on the current password
     * field, and finally the screen-view event.
     */
    private fun setupViews() {
        setCurrentTouchListener()
        setNewPasswordTouchListener()
        setConfirmTouchListener()

        val currentPasswordView = findViewById<MaskedEditText>(R.id.etCurrentUpdatePasswordDigital)
        applyPasswordVisibility(currentPasswordView, R.drawable.icn_locker_dark_gray, isCurrentPasswordVisible)

        val newPasswordView = findViewById<MaskedEditText>(R.id.etUpdateNewPasswordDigital)
        applyPasswordVisibility(newPasswordView, R.drawable.icn_locker_dark_gray, isNewPasswordVisible)

        val confirmPasswordView = findViewById<MaskedEditText>(R.id.etUpdateConfirmPasswordDigital)
        applyPasswordVisibility(confirmPasswordView, R.drawable.icn_locker_dark_gray, isConfirmPasswordVisible)

        // Caps input at four characters, the exact length isFormValid requires.
        limitPasswordLength(currentPasswordView)
        limitPasswordLength(newPasswordView)
        limitPasswordLength(confirmPasswordView)

        findViewById<MaskedEditText>(R.id.etCurrentUpdatePasswordDigital).isFocusable = true
        findViewById<MaskedEditText>(R.id.etCurrentUpdatePasswordDigital).requestFocus()

        firebaseAnalyticsHelperUpdatePassword.trackChangePasswordScreen(planType)
    }

    // region Password Visibility Functions
    private fun setCurrentTouchListener() {
        // The lambda returns true for every touch, so the EditText's own tap handling never runs.
        // On finger-up it either toggles visibility or re-renders, and both paths focus the field,
        // put the cursor at the end and request the keyboard.
        findViewById<MaskedEditText>(R.id.etCurrentUpdatePasswordDigital).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val currentPasswordEditText = findViewById<MaskedEditText>(R.id.etCurrentUpdatePasswordDigital)
                // Index 2 is the end icon set by applyPasswordVisibility. Its bounds equal its
                // intrinsic size because it was set with setCompoundDrawablesWithIntrinsicBounds.
                val drawableEnd = currentPasswordEditText.compoundDrawables[drawableEndIndex]

                // Widens the hit area by 50 px to the left of the icon. Example: width = 1000 and
                // icon width 48 make any tap with x >= 902 toggle visibility.
                val touchPadding = 50
                val drawableWidth = drawableEnd.bounds.width()

                // A tap on the end drawable toggles the password visibility
                if (event.x >= (currentPasswordEditText.width - (drawableWidth + touchPadding))) {
                    toggleCurrentPasswordVisibility(currentPasswordEditText)
                } else {
                    applyPasswordVisibility(currentPasswordEditText, R.drawable.icn_locker_dark_gray, isCurrentPasswordVisible)
                }
            }
            true
        }
    }

    private fun setNewPasswordTouchListener() {
        // Uses the same hit test as the current field. Example: width 800 and icon width 64 give a
        // threshold of 800 - (64 + 50) = 686, so a tap at x = 700 toggles and a tap at x = 600
        // only re-renders.
        findViewById<MaskedEditText>(R.id.etUpdateNewPasswordDigital).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val newPasswordEditText = findViewById<MaskedEditText>(R.id.etUpdateNewPasswordDigital)
                val drawableEnd = newPasswordEditText.compoundDrawables[drawableEndIndex]

                val touchPadding = 50
                val drawableWidth = drawableEnd.bounds.width()

                // A tap on the end drawable toggles the password visibility
                if (event.x >= (newPasswordEditText.width - (drawableWidth + touchPadding))) {
                    toggleNewPasswordVisibility(newPasswordEditText)
                } else {
                    applyPasswordVisibility(newPasswordEditText, R.drawable.icn_locker_dark_gray, isNewPasswordVisible)
                }
            }
            true
        }
    }

    private fun setConfirmTouchListener() {
        // Uses the same hit test and touch consumption as the other two fields, acting on the
        // confirmation flag.
        findViewById<MaskedEditText>(R.id.etUpdateConfirmPasswordDigital).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val confirmPasswordEditText = findViewById<MaskedEditText>(R.id.etUpdateConfirmPasswordDigital)
                val drawableEnd = confirmPasswordEditText.compoundDrawables[drawableEndIndex]

                val touchPadding = 50
                val drawableWidth = drawableEnd.bounds.width()

                // A tap on the end drawable toggles the password visibility
                if (event.x >= (confirmPasswordEditText.width - (drawableWidth + touchPadding))) {
                    toggleConfirmPasswordVisibility(confirmPasswordEditText)
                } else {
                    applyPasswordVisibility(confirmPasswordEditText, R.drawable.icn_locker_dark_gray, isConfirmPasswordVisible)
                }
            }
            true
        }
    }

    /**
     * Flips the flag first so applyPasswordVisibility renders the new state with the matching icon
     * and transformation. Exceptions are recorded and not rethrown out of the touch listener.
     */
    private fun toggleCurrentPasswordVisibility(editText: MaskedEditText) {
        try {
            isCurrentPasswordVisible = !isCurrentPasswordVisible
            applyPasswordVisibility(editText, R.drawable.icn_locker_dark_gray, isCurrentPasswordVisible)
            editText.apply {
                isFocusable = true
                requestFocus()
            }
        } catch (t: Exception) {
            CrashReporter.recordException(t)
        }
    }

    private fun toggleNewPasswordVisibility(editText: MaskedEditText) {
        try {
            isNewPasswordVisible = !isNewPasswordVisible
            applyPasswordVisibility(editText, R.drawable.icn_locker_dark_gray, isNewPasswordVisible)
            editText.apply {
                isFocusable = true
                requestFocus()
            }
        } catch (t: Exception) {
            CrashReporter.recordException(t)
        }
    }

    private fun toggleConfirmPasswordVisibility(editText: MaskedEditText) {
        try {
            isConfirmPasswordVisible = !isConfirmPasswordVisible
            applyPasswordVisibility(editText, R.drawable.icn_locker_dark_gray, isConfirmPasswordVisible)
            editText.apply {
                isFocusable = true
                requestFocus()
            }
        } catch (t: Exception) {
            CrashReporter.recordException(t)
        }
    }

    /**
     * When visible, the end icon is ic_hide and HideReturnsTransformationMethod shows the text
     * plainly. When masked, the end icon is ic_show and PasswordTransformationMethod hides the
     * characters. The start icon is always the one passed in. The method ends by placing the
     * cursor after the last character and showing the keyboard.
     */
    private fun applyPasswordVisibility(editText: MaskedEditText, drawableStart: Int, isVisible: Boolean) {
        try {
            if (isVisible) {
                // Arguments are left, top, right, bottom; 0 leaves the top and bottom slots empty.
                editText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, R.drawable.ic_hide, 0)
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, R.drawable.ic_show, 0)
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            focusAndSelectEnd(editText)
            showKeyboard(editText)
        } catch (t: Exception) {
            CrashReporter.recordException(t)
        }
    }

    /**
     * Setting the selection to the text length keeps the cursor after the last character after
     * each re-render. A null text leaves the selection unchanged.
     */
    private fun focusAndSelectEnd(editText: MaskedEditText) {
        editText.apply {
            isFocusable = true
            requestFocus()
            editText.text?.let { setSelection(it.length) }
        }
    }

    /**
     * Runs when the passwords differ. It logs mismatch analytics, shows the error text and marks
     * the new and confirmation fields selected with the highlight background.
     * deselectPasswordFields later clears the selected state and the error but leaves that
     * background in place.
     */
    private fun highlightPasswordFields() {
        firebaseAnalyticsHelperUpdatePassword.trackPasswordMismatchScreen(planType)
        googleAnalyticsHelperUpdatePassword.trackPasswordMismatchEvent(planType)
        showDifferentPasswordError()
        findViewById<MaskedEditText>(R.id.etUpdateConfirmPasswordDigital).apply {
            background = ContextCompat.getDrawable(this@UpdatePasswordActivityFamily, R.drawable.selected_rounded_edit_text_background)
            isSelected = true
        }
        findViewById<MaskedEditText>(R.id.etUpdateNewPasswordDigital).apply {
            background = ContextCompat.getDrawable(this@UpdatePasswordActivityFamily, R.drawable.selected_rounded_edit_text_background)
            isSelected = true
        }
    }

    private fun deselectPasswordFields() {
        hideError()
        findViewById<MaskedEditText>(R.id.etUpdateNewPasswordDigital).isSelected = false
        findViewById<MaskedEditText>(R.id.etUpdateConfirmPasswordDigital).isSelected = false
    }

    private fun showKeyboard(editText: MaskedEditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT makes this an implicit keyboard request rather than a forced one.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
    // endregion

    private fun updateSubmitButton() {
        // Called after every edit of any of the three fields.
        findViewById<Button>(R.id.btUpdatePasswordDigital).isEnabled = isFormValid()
    }

    /**
     * Uses plain string equality. For example, "1234" and "1234" match, while "1234" and "1243" do
     * not.
     */
    private fun passwordsMatch(): Boolean {
        val newPassword = findViewById<MaskedEditText>(R.id.etUpdateNewPasswordDigital).text.toString()
        val confirmPassword = findViewById<MaskedEditText>(R.id.etUpdateConfirmPasswordDigital).text.toString()
        return newPassword == confirmPassword
    }

    private fun hideError() {
        findViewById<TextViewAlert>(R.id.tvMessageErrorUpdatePasswordDigital).apply {
            textView.apply {
                text = null
                visibility = View.GONE
            }
        }
    }

    /**
     * Returns true only when each of the three fields holds exactly four characters. Example:
     * current "1111", new "2222" and confirm "222" give false, so the button stays disabled until
     * the fourth confirmation character is typed. Matching is checked separately on click.
     */
    private fun isFormValid(): Boolean {
        val confirmPassword = findViewById<MaskedEditText>(R.id.etUpdateConfirmPasswordDigital).text
        val newPassword = findViewById<MaskedEditText>(R.id.etUpdateNewPasswordDigital).text
        val currentPassword = findViewById<MaskedEditText>(R.id.etCurrentUpdatePasswordDigital).text

        val MAX_PASSWORD_LENGTH = 4

        return confirmPassword != null && confirmPassword.length == MAX_PASSWORD_LENGTH &&
                newPassword != null && newPassword.length == MAX_PASSWORD_LENGTH &&
                currentPassword != null && currentPassword.length == MAX_PASSWORD_LENGTH
    }

    private fun showDifferentPasswordError() {
        findViewById<TextViewAlert>(R.id.tvMessageErrorUpdatePasswordDigital).apply {
            textView.apply {
                text = getString(R.string.update_password_different_password)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides and disables the submit button while the request runs, so it cannot be pressed again.
     * showSuccess and showError restore it.
     */
    override fun showLoading() {
        findViewById<ProgressBar>(R.id.pbUpdatePasswordLoadingDigital).visibility = View.VISIBLE
        findViewById<Button>(R.id.btUpdatePasswordDigital).apply {
            visibility = View.INVISIBLE
            isEnabled = false
        }
    }

    /**
     * After success the screen stays open until the dialog's close action finishes it.
     */
    override fun showSuccess() {
        showSuccessDialog(R.string.update_password_title_success, R.string.update_password_subtitle_success)
        findViewById<ProgressBar>(R.id.pbUpdatePasswordLoadingDigital).visibility = View.GONE
        findViewById<Button>(R.id.btUpdatePasswordDigital).apply {
            visibility = View.VISIBLE
            isEnabled = true
        }
    }

    /**
     * errorString becomes the snackbar's sub-message, and the title comes from string resources.
     */
    override fun showError(errorString: String) {
        val title = getString(R.string.update_password_title_error)

        showErrorSnackbar(title, errorString)

        findViewById<ProgressBar>(R.id.pbUpdatePasswordLoadingDigital).visibility = View.GONE
        findViewById<Button>(R.id.btUpdatePasswordDigital).apply {
            visibility = View.VISIBLE
            isEnabled = true
        }
    }

    /**
     * Ensures the snackbar view exists, makes the main line bold and fills and shows the
     * sub-message, then queues the view with the shared manager.
     */
    private fun showErrorSnackbar(title: String, message: String) {
        snackbarView = getSnackbarView()
        findViewById<TextView>(R.id.tvInputAlertMsg).typeface = Typeface.DEFAULT_BOLD
        findViewById<TextView>(R.id.tvInputAlertSubMsg).apply {
            text = message
            visibility = View.VISIBLE
        }
        snackbarViewManager.add(snackbarView, SnackbarMessage(title, 1, 5_000L))
    }

    /**
     * Builds a dialog with no confirm button. Its close button logs the password-updated events,
     * dismisses the dialog and finishes the activity.
     */
    private fun showSuccessDialog(@StringRes titleId: Int, @StringRes subTitleId: Int) {
        val builder = AppDialog.Builder(titleId, subTitleId)
        builder
            .setContext(this)
            .setIcon(R.drawable.icn_feedback_sucesso)
            .disableConfirmButton()
            .cancelButtonLabel(R.string.close_button)
            .setCancelAction(object: AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    firebaseAnalyticsHelperUpdatePassword.trackPasswordUpdatedScreen(planType)
                    googleAnalyticsHelperUpdatePassword.trackPasswordUpdatedEvent(planType)
                    builder.dismiss()
                    finish()
                }
            })
            .build().show()
    }

    /**
     * Returns the cached view if there is one. Otherwise it creates a view and adds it to the root
     * ConstraintLayout when that layout is found. If the layout is missing, the view is still
     * cached but never attached.
     */
    private fun getSnackbarView(): SnackbarView {
        if (snackbarView != null) {
            return snackbarView!!
        }
        snackbarView = SnackbarView(this)
        if (findViewById<ConstraintLayout>(R.id.clUpdatePasswordDigital) != null) {
            val toasterViewGroup = findViewById<ConstraintLayout>(R.id.clUpdatePasswordDigital)
            toasterViewGroup.addView(snackbarView)
        }
        return snackbarView as SnackbarView
    }

    /**
     * Overwrites the filter at index 0 of the field's existing filters with a four-character
     * LengthFilter and keeps any others. The list must already hold at least one filter for the
     * index assignment to succeed.
     */
    private fun limitPasswordLength(editText: MaskedEditText) {
        val MAX_PASSWORD_LENGTH = 4

        val filters = editText.filters.toMutableList()
        filters[0] = InputFilter.LengthFilter(MAX_PASSWORD_LENGTH)
        editText.filters = filters.toTypedArray()
    }

    companion object
}
