/*
 * Builds and shows a modal Android dialog whose title, message, icon, buttons, input field and
 * loading indicators are configured through AppDialog.Builder. The Builder keeps its settings in
 * its own fields. build() constructs an AppDialog, which at once creates a full-screen translucent
 * Dialog and looks up its views, and then copies the settings onto it. AppDialog.show() turns
 * those settings into view text, visibility and click listeners before calling Dialog.show().
 * build() must therefore run first, and the Builder's show(), dismiss() and setLoadingStatus()
 * work only after it. Button taps pass the input field's current text to a DialogAction.
 */
package com.lanlevio.module.shared.util.uicomponent

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lanlevio.module.shared.util.UIUtil

import app.resources2.ColorResources
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds

import logging.core.Logger2

/**
 * Although it extends ConstraintLayout, the shown code never adds children to this view.
 * Everything visible lives in the separate dialog field, which is inflated in the constructor.
 */
class AppDialog : ConstraintLayout {
    /**
     * State copied in by Builder.build() and read by show(). A resource id of 0 means unset, and a
     * non-null String counterpart wins over its id.
     */
    private var hasIconHeader: Boolean = false
    private var hasCancel: Boolean = false
    private var hasConfirm: Boolean = false
    private var iconResId: Int = 0
    private var messageResId: Int = 0
    private var titleResId: Int = 0
    private var confirmLabelResid: Int = 0
    private var cancelLabelResid: Int = 0
    private var confirmLabelText: String? = null
    private var cancelLabelText: String? = null
    private var messageText: String? = null
    private var titleText: String? = null
    private var messageSpanned: SpannableStringBuilder? = null
    private var listTextviewMessageInfo: List<String>? = null
    private var confirmAction: DialogAction? = null
    private var cancelAction: DialogAction? = null
    private var isDismissable: Boolean = false
    private var showLoading: Boolean = false
    private var showLoadingBlue: Boolean = false
    private var isAlertBtn: Boolean = false
    private var showCircleView: Boolean = true
    private var showEmailLabel: Boolean = false
    private var showNicknameLabel: Boolean = false
    private var hideCloseBtn: Boolean = false
    private var msisdn: String? = null
    private var email: String? = null
    /**
     * Result of the latest email match. It is recomputed on each confirm tap while the email field
     * is shown and the loading step is active.
     */
    private var isEmailInPatter: Boolean = false

    private lateinit var subtitle: TextView
    private var hasSubtextMessage: Boolean = false
    private var messageSubtextResid: Int = 0

    private var hasProtocol: Boolean = false
    private var protocolMessage: String? = null

    /**
     * Called from the Dialog's cancel listener, so it fires on back press or outside touch but not
     * on dismiss().
     */
    private var onBackKey: CancelDialog? = null
    private var setMessageAsSubtitle: String? = null
    private var hideMessage = false
    private var hasLowerMargin = false

    /**
     * Nullable and used only through safe calls, so a layout without progress_loading simply shows
     * no spinner.
     */
    private var loadingButton: ProgressBar? = null
    private lateinit var circleView: View

    private lateinit var title: TextView
    private lateinit var message: TextView
    private lateinit var subtext: TextView

    private lateinit var protocolTextView: TextView
    private lateinit var protocolText: TextView

    private lateinit var headerIcon: ImageView
    private lateinit var btnConfirm: Button
    private lateinit var btnCancel: Button
    private lateinit var nickname: EditText
    private lateinit var closeBtn: Button
    private lateinit var loadingBlueLayout: RelativeLayout
    private lateinit var linearLayoutTextviewInfoContainer: LinearLayout
    private lateinit var container: ConstraintLayout

    /**
     * isGreenButton and isSquare pick the layout through init(). Every view reference is assigned
     * by the time the constructor returns, and build() relies on that when it sets the confirm
     * text size. Because isSquare has no default and follows a defaulted parameter, leaving out
     * isGreenButton needs a named argument.
     */
    constructor(context: Context, isGreenButton: Boolean = false,isSquare:Boolean?) : super(
        context
    ) {
        init(isGreenButton,isSquare)
    }

    /**
     * Default layout. It also looks up the container that
     * setLowerMarginTop() needs.
     */
    private fun inflate() {
        dialog = Dialog(
            context,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        ) // makes full width

        dialog.setContentView(LayoutRes.dialog_app_new)

        btnConfirm = dialog.findViewById<Button>(ViewIds.btn_confirm)
        btnCancel = dialog.findViewById<Button>(ViewIds.btn_cancel)
        title = dialog.findViewById<TextView>(ViewIds.title)
        message = dialog.findViewById<TextView>(ViewIds.message)
        subtext = dialog.findViewById<TextView>(ViewIds.message_subtext)
        protocolTextView = dialog.findViewById<TextView>(ViewIds.protocalMessage)
        headerIcon = dialog.findViewById<ImageView>(ViewIds.header_icon)
        loadingButton = dialog.findViewById<ProgressBar>(ViewIds.progress_loading)
        circleView = dialog.findViewById<View>(ViewIds.top_circle_container)
        protocolText = dialog.findViewById<TextView>(ViewIds.msg_protocol)
        nickname = dialog.findViewById<EditText>(ViewIds.et_nickname)
        // Uses the same id as btnCancel, so closeBtn and btnCancel are the same Button, and
        // hideCloseBtn hides the cancel button.
        closeBtn = dialog.findViewById<Button>(ViewIds.btn_cancel)
        subtitle = dialog.findViewById<TextView>(ViewIds.tv_subtitle_dialog)
        loadingBlueLayout = dialog.findViewById<RelativeLayout>(ViewIds.rl_loading_blue)
        linearLayoutTextviewInfoContainer = dialog.findViewById<LinearLayout>(
            ViewIds.lienarLayoutTextContainer
        )
        container=dialog.findViewById<ConstraintLayout>(ViewIds.dialog_container)

        // Must run after nickname is assigned, because the filter is installed on that view.
        configureNicknameFilter()
    }

    /**
     * Chooses among three setups. For example, (false, anything) gives the default layout, (true,
     * false) gives the rounded green-confirm layout, and (true, true) or (true, null) gives the
     * square layout.
     */
    private fun init(isGreenButton: Boolean,isSquare: Boolean?) : Unit{
        if (!isGreenButton) {
            inflate()
        } else {
            if(isSquare==false && isGreenButton){
                inflateWithGreenConfirm(false)
            }else{
                inflateWithGreenConfirm(true)
            }
        }
    }

    private fun inflateWithGreenConfirm(isSquare : Boolean) {
        dialog = Dialog(
            context,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        ) // makes full width
        // The non-square case reuses the default layout and differs only in the confirm button
        // background set below.
        if(!isSquare)
        {
            dialog.setContentView(LayoutRes.dialog_app_new)
        }
        else {
            dialog.setContentView(LayoutRes.dialog_square)
        }

        btnCancel = dialog.findViewById<Button>(ViewIds.btn_cancel)
        title = dialog.findViewById<TextView>(ViewIds.title)
        btnConfirm = dialog.findViewById<Button>(ViewIds.btn_confirm)
        message = dialog.findViewById<TextView>(ViewIds.message)

        subtext = dialog.findViewById<TextView>(ViewIds.message_subtext)
        protocolTextView = dialog.findViewById<TextView>(ViewIds.protocalMessage)
        headerIcon = dialog.findViewById<ImageView>(ViewIds.header_icon)
        loadingButton = dialog.findViewById<ProgressBar>(ViewIds.progress_loading)
        circleView = dialog.findViewById<View>(ViewIds.top_circle_container)
        protocolText = dialog.findViewById<TextView>(ViewIds.msg_protocol)
        nickname = dialog.findViewById<EditText>(ViewIds.et_nickname)
        closeBtn = dialog.findViewById<Button>(ViewIds.btn_cancel)
        subtitle = dialog.findViewById<TextView>(ViewIds.tv_subtitle_dialog)
        loadingBlueLayout = dialog.findViewById<RelativeLayout>(ViewIds.rl_loading_blue)
        linearLayoutTextviewInfoContainer = dialog.findViewById<LinearLayout>(
            ViewIds.lienarLayoutTextContainer
        )

        // Unlike inflate(), this lookup tolerates a missing view. If the layout lacks it,
        // container stays unassigned, and show() with hasLowerMargin set would fail on that
        // lateinit access.
        dialog.findViewById<ConstraintLayout>(ViewIds.dialog_container)?.let { container = it }

        // A rounded-bottom drawable fits the default layout's bottom edge, while the square layout
        // gets a flat colour fill.
        if(!isSquare)
            btnConfirm.setBackgroundDrawable(dialog.context.resources.getDrawable(DrawableIds.rounded_bottom_corners))
        else

            btnConfirm.setBackgroundColor(dialog.context.resources.getColor(ColorResources.turtleGreen))
        configureNicknameFilter()
    }

    /**
     * Appends a character filter to nickname's existing filters, so limits already set in XML,
     * such as a max length, still apply.
     */
    private fun configureNicknameFilter() {
        // Create a filter that strips emojis and other characters outside the allowed categories
        val emoji_Special = InputFilter { source, _, _, _, _, _ ->
            val blockCharacterSet = "[^\\p{L}\\p{N}\\p{P}\\p{Z}\\p{M}\\p{Sm}\\p{Sc}\\p{Sk}\\p{Po}]"
            val regex = Regex(blockCharacterSet)
            // Returning a non-null value makes the EditText use it in place of the typed text. The
            // result is a plain String, so any spans on the input are dropped.
            regex.replace(source.toString(), "")
        }

        val filters = mutableListOf<InputFilter>()
        nickname.filters?.let { filters.addAll(it) }
        filters.add(emoji_Special)

        nickname.filters = filters.toTypedArray()
    }

    /**
     * Inflates one row per string and appends it to the container, keeping the list's order.
     */
    private fun addTextviewLayoutIntoAppDialog(
        textviewContainer: LinearLayout,
        listTextviewInfo: List<String>
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        listTextviewInfo.forEach {
            // With a null parent, the layout's root layout parameters are not applied, so the
            // container's default LinearLayout parameters are used. The cast below requires the
            // layout's root to be a TextView.
            val textView = inflater.inflate(LayoutRes.app_dialog_text_view, null)
            val textViewElement = textView as TextView
            textViewElement.text = it
            textviewContainer.addView(textViewElement)
        }
    }

    /**
     * Only stores the list. The rows are created later, in show().
     */
    private fun addTextviewInfo(listTextviewMessageInfo: List<String>) {
        this.listTextviewMessageInfo = listTextviewMessageInfo
    }

    /**
     * Chainable configuration: each setter returns this. The constructors set exactly one source
     * each for the title and the message and zero or null the other. Defaults: both buttons shown,
     * dismissable, icon header and circle shown, and showLoading true.
     */
    class Builder {
        private var simpleCancel: CancelDialog? = null
        /**
         * Assigned only by build(). dismiss(), show() and setLoadingStatus() throw
         * UninitializedPropertyAccessException if called before it.
         */
        private lateinit var appDialog: AppDialog

        private val title: Int
        private val message: Int
        private var messageText: String?
        private var titleText: String?
        private var messageSpanned: SpannableStringBuilder?
        private var isGreenButton: Boolean
        /**
         * Only the four-argument constructor sets this, so every other constructor gives the
         * rounded variant when isGreenButton is true.
         */
        private var isSquare: Boolean = false

        private var context: Context? = null
        private var hasCancel: Boolean = true
        private var hasConfirm: Boolean = true
        private var confirmAction: DialogAction? = null
        private var cancelAction: DialogAction? = null

        private var confirmLabelResid: Int = StringResourceIds.yes_button
        private var confirmLabelText: String? = null
        private var cancelLabelResid: Int = StringResourceIds.close_button
        private var cancelLabelText: String? = null

        private var icon: Int = DrawableIds.icn_feedback_alert
        private var dismissable: Boolean = true
        private var hasIconHeader: Boolean = true
        private var showCircleView: Boolean = true
        var activity: Activity? = null
        /**
         * True by default, which makes a confirm tap on a dismissable dialog call the action and
         * dismiss at once, skipping the spinner and the email check.
         */
        private var showLoading: Boolean = true
        private var isAlertBtn: Boolean = false
        private var showNicknameLabel: Boolean = false;
        private var showEmailLabel: Boolean = false;
        private var colorButton: Int = 0
        private var hideCloseBtn: Boolean = false
        private var msisdn: String? = null;
        private var email: String? = null;

        private var onBackKey: CancelDialog? = null;
        private var hasSubtextMessage: Boolean = false;
        private var subtextMessageResid: Int = 0;

        private var hasProtocol: Boolean = false;
        private var protocolMessage: String? = null;

        private var subtitleMessage: String? = null;
        private var hideMessage = false
        private var loadingBlue = false

        private var listTextviewMessageInfo: List<String> = ArrayList();
        private var hasLowerMargin = false;

        private var _btnTextSize: Float = 14f

        /**
         * Kotlin resolves overloads to a candidate that needs no default values, so Builder(t, m)
         * picks this constructor over the one with isGreenButton = false.
         */
        constructor(title: Int, message: Int) {
            this.title = title
            this.message = message
            this.messageText = null
            this.titleText = null
            this.messageSpanned = null
            this.isGreenButton = false
        }

        constructor(title: Int, message: Int, isGreenButton: Boolean = false) {
            this.title = title
            this.message = message
            this.messageText = null
            this.titleText = null
            this.messageSpanned = null
            this.isGreenButton = isGreenButton
        }

        constructor(title: Int, messageText: String) {
            this.title = title
            this.titleText = null
            this.message = 0
            this.messageText = messageText
            this.messageSpanned = null
            this.isGreenButton = false
        }

        constructor(title: Int, messageText: String, isGreenButton: Boolean = false) {
            this.title = title
            this.titleText = null
            this.message = 0
            this.messageText = messageText
            this.messageSpanned = null
            this.isGreenButton = isGreenButton
        }

        constructor(title: String, messageText: String) {
            this.title = 0
            this.message = 0
            this.messageText = messageText
            this.titleText = title
            this.messageSpanned = null
            this.isGreenButton = false
        }

        constructor(title: String, messageText: String, isGreenButton: Boolean = false) {
            this.title = 0
            this.message = 0
            this.messageText = messageText
            this.titleText = title
            this.messageSpanned = null
            this.isGreenButton = isGreenButton
        }

        /**
         * Builder(t, "msg", true) still resolves to the three-parameter overload, because it needs
         * no defaults. Reaching isSquare = true therefore takes an explicit fourth argument.
         */
        constructor(title: Int,messageText: String, isGreenButton: Boolean = false,isSquare: Boolean = false) {
            this.title = title
            titleText = null
            message = 0
            this.messageText = messageText
            messageSpanned = null
            this.isGreenButton = isGreenButton
            this.isSquare=isSquare
        }

        /**
         * The Spanned is copied into a new SpannableStringBuilder, so later changes to the
         * caller's object do not reach the dialog.
         */
        constructor(title: Int, message: Spanned) {
            this.title = title
            this.message = 0
            this.messageText = null
            this.titleText = null
            val spanBuilder = SpannableStringBuilder(message)
            this.messageSpanned = spanBuilder
            isGreenButton = false
        }

        constructor(title: Int, message: Spanned, isGreenButton: Boolean = false) {
            this.title = title
            this.message = 0
            this.messageText = null
            this.titleText = null
            val spanBuilder = SpannableStringBuilder(message)
            this.messageSpanned = spanBuilder
            this.isGreenButton = isGreenButton
        }

        /**
         * Stores the caller's SpannableStringBuilder itself rather than a copy, so edits made to
         * it before show() appear in the dialog.
         */
        constructor(title: Int, message: SpannableStringBuilder, isGreenButton: Boolean = false) {
            this.title = title
            this.message = 0
            this.messageText = null
            this.titleText = null
            this.messageSpanned = message
            this.isGreenButton = isGreenButton
        }

        constructor(title: String, message: Spanned, isGreenButton: Boolean = false) {
            this.title = 0
            this.message = 0
            this.messageText = null
            this.titleText = title
            val spanBuilder = SpannableStringBuilder(message)
            this.messageSpanned = spanBuilder
            this.isGreenButton = isGreenButton
        }

        constructor(title: String, message: Spanned) {
            this.title = 0
            this.message = 0
            this.messageText = null
            this.titleText = title
            val spanBuilder = SpannableStringBuilder(message)
            this.messageSpanned = spanBuilder
            this.isGreenButton = false
        }

        constructor(title: String, message: Int) {
            this.title = 0
            this.message = message
            this.messageText = null
            this.titleText = title
            this.messageSpanned = null
            this.isGreenButton = false
        }

        constructor(title: String, message: Int, isGreenButton: Boolean = false) {
            this.title = 0
            this.message = message
            this.messageText = null
            this.titleText = title
            this.messageSpanned = null
            this.isGreenButton = isGreenButton
        }

        constructor(title: Int, message: SpannableStringBuilder) {
            this.title = title
            this.message = 0
            this.messageText = null
            this.titleText = null
            this.messageSpanned = message
            this.isGreenButton = false
        }

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setConfirmAction(confirm: DialogAction): Builder {
            confirmAction = confirm
            return this
        }

        fun setCancelAction(cancel: DialogAction): Builder {
            cancelAction = cancel
            return this
        }

        fun setCancelAction(cancel: CancelDialog): Builder {
            simpleCancel = cancel;
            return this
        }

        fun showMessageAsSubtitle(message: String): Builder {
            subtitleMessage = message;
            return this
        }

        /**
         * Clears any text label so that the resource id is used. It also turns the button back on
         * after disableConfirmButton().
         */
        fun confirmButtonLabel(labelResid: Int): Builder {
            confirmLabelResid = labelResid
            confirmLabelText = null
            hasConfirm = true
            return this
        }

        /**
         * Leaves confirmLabelResid as it is; the text still takes priority wherever the label is
         * chosen.
         */
        fun confirmButtonLabel(label: String): Builder {
            confirmLabelText = label
            hasConfirm = true
            return this
        }

        fun cancelButtonLabel(labelResid: Int): Builder {
            cancelLabelResid = labelResid
            cancelLabelText = null
            hasCancel = true
            return this
        }

        fun cancelButtonLabel(label: String): Builder {
            cancelLabelText = label
            hasCancel = true
            return this
        }

        fun disableConfirmButton(): Builder {
            hasConfirm = false
            return this
        }

        fun disableCancelButton(): Builder {
            hasCancel = false
            return this
        }

        fun setIcon(icon: Int): Builder {
            this.icon = icon
            return this
        }

        /**
         * Passing 0 turns the subtext off rather than storing an invalid id.
         */
        fun setSubtextMessage(subtextMessageResid: Int) : Builder {
            if(subtextMessageResid != 0) {
                this.hasSubtextMessage = true
                this.subtextMessageResid = subtextMessageResid
            } else {
                this.hasSubtextMessage = false
            }
            return this
        }

        /**
         * Only null turns the protocol section off; an empty string still shows it.
         */
        fun setProtocolMessage(protocol: String?) : Builder {
            if(protocol != null) {
                this.hasProtocol = true
                this.protocolMessage = protocol
            } else {
                this.hasProtocol = false
            }
            return this
        }

        /**
         * Decides only whether a confirm tap dismisses the dialog. The Dialog itself is never made
         * non-cancelable here, so back press still cancels it.
         */
        private fun setDismissable(dis: Boolean): Builder {
            dismissable = dis
            return this
        }

        fun dismissable(): Builder {
            return setDismissable(true)
        }

        fun notDismissable(): Builder {
            return setDismissable(false)
        }

        fun hideIconHeader(): Builder {
            hasIconHeader = false
            return this
        }

        fun hideCircleView(): Builder {
            showCircleView = false
            return this
        }

        /**
         * With false, a dismissable confirm tap first shows the spinner, disables both buttons and
         * runs the email check. showButtonLoading() sets this flag to true, which skips that step.
         */
        fun showLoading(show: Boolean): Builder {
            showLoading = show
            return this
        }

        /**
         * The blue loading overlay becomes visible as soon as show() runs, independent of any
         * button tap.
         */
        fun showLoadingBlue(): Builder {
            loadingBlue = true
            return this
        }

        fun showButtonLoading(): Builder {
            return showLoading(true)
        }

        fun setAlertButton(): Builder {
            isAlertBtn = true
            return this
        }

        /**
         * Registers the callback that show() attaches as the Dialog's cancel listener.
         */
        fun onBackPressed(cancel: CancelDialog): Builder {
            onBackKey = cancel;
            return this
        }

        fun hideCloseBtn(): Builder {
            hideCloseBtn = true
            return this
        }

        /**
         * Shows the input field pre-filled with the given number. The input type is left as the
         * layout defines it.
         */
        fun showEditText(phone: String): Builder {
            showNicknameLabel = true
            msisdn = phone
            return this
        }

        /**
         * Shows the same input field, switched to email input. On a dismissable dialog with
         * showLoading false, confirm then requires text matching Patterns.EMAIL_ADDRESS.
         */
        fun showEditTextForEmail(email: String): Builder {
            showEmailLabel = true
            this.email = email
            return this
        }

        fun hideMessage(): Builder {
            hideMessage = true
            return this
        }

        /**
         * In show(), this moves the circle to 20dp and the container to 36dp from the top and
         * enlarges the cancel button padding.
         */
        fun setLowerMarginTop(): Builder {
            hasLowerMargin = true
            return this
        }

        fun addTextviewInfo(listTextviewInfo: List<String>): Builder {
            this.listTextviewMessageInfo = listTextviewInfo;
            return this
        }

        /**
         * The value is applied by build() through TextView.setTextSize(Float), which reads it as
         * sp, so it must be set before build().
         */
        fun setConfirmBtnTextSize(btnTextSize: Float): Builder {
            _btnTextSize = btnTextSize
            return this
        }

        public fun getConfirmBtnTextSize(): Float {
            return _btnTextSize
        }

        /**
         * Requires setContext() first, because context!! throws NullPointerException otherwise.
         * Each call creates a new AppDialog and Dialog and replaces the one that dismiss(), show()
         * and setLoadingStatus() act on.
         */
        fun build(): AppDialog {
            appDialog = AppDialog(context!!, isGreenButton,isSquare)
            appDialog.titleResId = title
            appDialog.titleText = titleText
            appDialog.messageResId = message
            appDialog.iconResId = icon
            appDialog.messageText = messageText
            appDialog.messageSpanned = messageSpanned
            appDialog.protocolMessage = protocolMessage
            appDialog.confirmAction = confirmAction
            appDialog.cancelAction = cancelAction
            appDialog.confirmLabelResid = confirmLabelResid
            appDialog.confirmLabelText = confirmLabelText
            appDialog.cancelLabelResid = cancelLabelResid
            appDialog.cancelLabelText = cancelLabelText
            appDialog.hasConfirm = hasConfirm
            appDialog.hasCancel = hasCancel
            appDialog.hasSubtextMessage = hasSubtextMessage
            appDialog.hasProtocol = hasProtocol
            appDialog.messageSubtextResid = subtextMessageResid
            appDialog.isDismissable = dismissable
            appDialog.hasIconHeader = hasIconHeader
            appDialog.showLoading = showLoading
            appDialog.isAlertBtn = isAlertBtn
            appDialog.showCircleView = showCircleView
            appDialog.showNicknameLabel = showNicknameLabel
            appDialog.msisdn = msisdn
            appDialog.email = email
            appDialog.showEmailLabel = showEmailLabel
            appDialog.hideCloseBtn = hideCloseBtn
            appDialog.onBackKey = onBackKey
            appDialog.setMessageAsSubtitle = subtitleMessage
            appDialog.hideMessage = hideMessage
            appDialog.showLoadingBlue = loadingBlue
            // The list defaults to an empty ArrayList, which show() treats as no rows.
            appDialog.addTextviewInfo(listTextviewMessageInfo)
            appDialog.hasLowerMargin = hasLowerMargin


            // Set here instead of in show() because the button exists as soon as the constructor
            // has inflated the layout.
            appDialog.btnConfirm.setTextSize(getConfirmBtnTextSize())

            return appDialog
        }

        fun dismiss() {
            appDialog.dialog.dismiss()
        }

        /**
         * Only calls Dialog.show(). The text, visibility and listener setup done in
         * AppDialog.show() is not run by this method.
         */
        fun show() {
            appDialog.dialog.show()
        }

        /**
         * Toggles the confirm button between a spinner and its label while the dialog is open.
         * Passing false restores the label from the Builder's own label fields.
         */
        fun setLoadingStatus(show: Boolean) {
            // Updates only the Builder's flag. The copy made in build() is unchanged, so the
            // confirm tap behaviour stays as it was.
            showLoading(show)
            if (show) {
                appDialog.loadingButton?.visibility = View.VISIBLE
                appDialog.btnConfirm.text = ""
                appDialog.btnCancel.visibility = View.GONE
            } else {
                showLoading(false)
                appDialog.loadingButton?.visibility = View.GONE
                if(confirmLabelText != null) {
                    appDialog.btnConfirm.text = confirmLabelText
                } else appDialog.btnConfirm.setText(confirmLabelResid)
                // Cancel comes back only if it was enabled and not hidden, matching what show()
                // decided.
                if (hasCancel && !hideCloseBtn) appDialog.btnCancel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A callback for when a button is pressed in [AppDialog].
     */
    fun interface DialogAction {
        /**
         * Invoked when a button in the dialog was pressed.
         */
        fun perform(nickname: String)
    }

    /**
     * A plain interface, not a fun interface, so Kotlin callers pass an object expression rather
     * than a lambda.
     */
    interface CancelDialog {
        fun cancel();
    }

    private fun setCancelButtonText() {
        if (cancelLabelText != null)
            btnCancel.text = cancelLabelText
        else
            btnCancel.setText(cancelLabelResid)
    }

    private fun setConfirmButtonText() {
        if (confirmLabelText != null)
            btnConfirm.text = confirmLabelText
        else
            btnConfirm.setText(confirmLabelResid)

        // The alert drawable replaces whichever background the layout or inflateWithGreenConfirm()
        // set.
        if (isAlertBtn)
            btnConfirm.background = ContextCompat.getDrawable(
                context,
                DrawableIds.rounded_bottom_corners_alert
            )
    }

    private lateinit var dialog: Dialog

    /**
     * Exceptions from dismiss(), such as the window already being detached from its activity, are
     * logged and swallowed so callers need no guard.
     */
    fun dismissDialog() {
        try {
            this.dialog.dismiss()
        } catch (e: Exception) {
            Logger2.d(e)
        }
    }

    /**
     * Applies every stored setting to the views in a fixed order, where later steps can override
     * earlier visibility, and then shows the Dialog.
     */
    fun show() {
        val activity = if (context != null) (context as? Activity) else null
        // Showing a Dialog for a finishing or destroyed activity fails because its window token is
        // gone, so the method returns without showing anything.
        if (activity != null && (activity.isFinishing || activity.isDestroyed))
            return

        // Keeps the soft keyboard closed when the dialog opens, even though the layout contains an
        // EditText.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        dialog.setOnCancelListener {
            onBackKey?.cancel()
        }

        // A missing resource, for example a title or message id left at 0, throws inside this
        // block. The exception is logged after dismissDialog() runs.
        try {
            if (titleText != null)
                title.text = titleText
            else
                title.setText(titleResId)

            // Message priority is Spanned, then plain text, then resource id.
            if (messageSpanned != null)
                message.text = messageSpanned
            else if (messageText != null)
                message.text = messageText
            else
                message.setText(messageResId)

            headerIcon.setImageResource(iconResId)
            protocolTextView.text = protocolMessage
        } catch (e: Exception) {
            dismissDialog()
            Logger2.d(e)
        }

        if (!hasIconHeader) headerIcon.visibility = View.GONE
        if (!showCircleView)
            // Resource 0 removes the circle's background rather than hiding the view, so the space
            // it takes stays.
            circleView.setBackgroundResource(0)

        // setMargins also resets left, right and bottom margins to 0. Only the top values come
        // from dp; 20dp is converted to pixels for the current density.
        if (hasLowerMargin) {
            var tem =
                circleView.getLayoutParams() as ConstraintLayout.LayoutParams
            tem.setMargins(0, UIUtil.convertDpToPx(context, 20f).toInt(), 0, 0)
            circleView.setLayoutParams(tem)

            var temContainer =
                container.getLayoutParams() as ConstraintLayout.LayoutParams
            temContainer.setMargins(0, UIUtil.convertDpToPx(context, 36f).toInt(), 0, 0)
            container.setLayoutParams(temContainer)

            // View.setPadding takes raw pixels, so these values do not scale with screen density.
            btnCancel.setPadding(32, 28, 32, 28);
        }

        // INVISIBLE keeps the message's space in the layout while the subtitle shows the text
        // instead.
        if (setMessageAsSubtitle != null) {
            subtitle.visibility = View.VISIBLE
            subtitle.text = setMessageAsSubtitle
            message.visibility = View.INVISIBLE
        } else
            message.visibility = View.VISIBLE

        // Runs after the subtitle branch, so hideMessage wins with GONE. The nickname branch below
        // can still make the message visible again.
        if (hideMessage) message.visibility = View.GONE
        if (hideCloseBtn) closeBtn.visibility = View.GONE

        if (showEmailLabel) {
            nickname.visibility = View.VISIBLE
            nickname.setText(email)
            nickname.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
        }

        // Runs after the email branch. If both flags are set, the text becomes msisdn while the
        // email input type stays.
        if (showNicknameLabel) {
            nickname.visibility = View.VISIBLE
            nickname.setText(msisdn)
            message.visibility = View.VISIBLE
        }

        if (hasProtocol) {
            protocolTextView.text = protocolMessage
            protocolTextView.visibility = View.VISIBLE
            protocolText.visibility = View.VISIBLE
        } else {
            protocolTextView.visibility = View.GONE
            protocolText.visibility = View.GONE
        }

        if (hasSubtextMessage) {
            subtext.setText(messageSubtextResid)
            subtext.visibility = View.VISIBLE
        } else {
            subtext.visibility = View.GONE
        }

        // Rows are appended, not replaced, so calling show() twice on one instance adds the list
        // twice.
        if (listTextviewMessageInfo != null) {
            if (listTextviewMessageInfo!!.size > 0) {
                linearLayoutTextviewInfoContainer.visibility = View.VISIBLE
                addTextviewLayoutIntoAppDialog(
                    linearLayoutTextviewInfoContainer,
                    listTextviewMessageInfo!!
                )
            }
        }

        // Confirm behaviour depends on two flags. Not dismissable: call the action and leave the
        // dialog open. Dismissable with showLoading true: call the action, then dismiss.
        // Dismissable with showLoading false: show the spinner, check the email if shown, then
        // call the action and dismiss.
        if (hasConfirm) {
            setConfirmButtonText()
            btnConfirm.setOnClickListener {
                if (isDismissable) {
                    if (!showLoading) {
                        if (showEmailLabel) {
                            isEmailInPatter =
                                Patterns.EMAIL_ADDRESS.matcher(
                                    nickname.text.toString()
                                ).matches()
                        }

                        // Entering the loading state blanks the label and disables both buttons,
                        // so repeated taps cannot start the action twice.
                        loadingButton?.visibility = View.VISIBLE
                        btnConfirm.text = ""
                        btnConfirm.isEnabled = false
                        // The previous visibility is saved so that a failed email check can
                        // restore cancel exactly as it was, including GONE when it was hidden.
                        val cancelVisibility = btnCancel.visibility
                        btnCancel.isEnabled = false
                        btnCancel.visibility = View.INVISIBLE

                        // After a failed email check the loading state is undone and the label is
                        // reset from the confirm label. showLoading is cleared, so the next tap
                        // checks again.
                        if (showEmailLabel && !isEmailInPatter) {
                            nickname.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    ColorResources.colorCherry
                                )
                            )
                            nickname.hint = context!!.getText(StringResourceIds.mandatory_field)
                            loadingButton?.visibility = View.GONE
                            btnConfirm.text = confirmLabelText ?: context.getString(confirmLabelResid)
                            btnConfirm.isEnabled = true
                            btnCancel.isEnabled = true
                            btnCancel.visibility = cancelVisibility
                            showLoading = false
                        } else {
                            // If no confirm action was set, nothing runs here, so the spinner
                            // stays and both buttons remain disabled.
                            confirmAction?.let { action ->
                                action.perform(nickname.text.toString())
                                dismissDialog();
                            }
                        }
                    } else {
                        confirmAction?.let { action ->
                            action.perform(nickname.text.toString())
                            dismissDialog();
                        }
                    }
                } else {
                    // The dialog stays open, so the caller has to dismiss it, for example through
                    // dismissDialog().
                    confirmAction?.perform(nickname.text.toString())
                }

            }
        } else {
            btnConfirm.visibility = View.GONE
        }

        if (showLoadingBlue) {
            loadingBlueLayout.visibility = View.VISIBLE
        } else {
            loadingBlueLayout.visibility = View.GONE
        }

        // Cancel dismisses first and then reports the input text. Because dismiss() does not fire
        // the cancel listener, onBackKey is not called on this path.
        if (hasCancel) {
            setCancelButtonText()
            btnCancel.setOnClickListener {
                dismissDialog()
                cancelAction?.perform(nickname.text.toString())
            }
        } else {
            btnCancel.visibility = View.GONE
        }

        // Reached even when the try block above failed and logged its exception.
        dialog.show()
    }

    /**
     * Text sizes in sp, suited to setConfirmBtnTextSize(); 14f matches the Builder's default
     * confirm size.
     */
    companion object {
        const val DIALOG_DEFAULT_TEXT_SIZE = 14f;
        const val DIALOG_TEXT_SIZE_12 = 12f;
    }

}
