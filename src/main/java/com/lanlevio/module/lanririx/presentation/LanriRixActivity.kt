/*
 * Screen that confirms removing or deleting a dependent line, or cancelling a plan, through
 * dialogs rather than its own buttons. onCreate binds the views, attaches the presenter, reads the
 * intent extras, labels the screen and at once shows a confirm dialog whose confirm button runs
 * DeleteAction. The presenter answers through showProtocol on success or showError on failure.
 * Each of these swaps the confirm dialog for a result dialog, and closing that dialog records the
 * outcome and finishes the activity. Three flags choose every text and analytics event:
 * isFromPlan, isSmb and isDeleteDependent, and the last changes only through optionSelect.
 */
package com.lanlevio.module.lanririx.presentation

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar

import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.uicomponent.AppDialog

import app.analytics.events.FamilyTracker
import app.analytics.ga.AnalyticsManager
import app.dependents.DependentsView
import app.dependents.analytics.DependentAnalytics
import app.lanririx.di.DependentsPresenter
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds

class LanriRixActivity : BaseActivity(), DependentsView {

    /**
     * Built on first use and null when applicationContext is null, so trackButton and
     * trackDeleteResult then skip it through the safe call.
     */
    internal val familyTracker: FamilyTracker? by lazy {
        applicationContext?.let { FamilyTracker(context = it) }
    }

    internal val dependentAnalytics: DependentAnalytics? by lazy {
        applicationContext?.let { DependentAnalytics(context = it) }
    }

    /**
     * These setters are private, but DeleteAction reads the values through their public getters.
     * The number is the empty string when the extra is missing.
     */
    var extraMsisdn: String = ""
        private set
    /**
     * Stays false until optionSelect picks the delete card. It decides delete versus remove in the
     * dialog texts, the analytics events and the presenter call.
     */
    var isDeleteDependent = false
        private set
    var isFromPlan = false
        private set
    private var extraNickname: String = ""
    private var isSmb = false

    companion object {
        const val EXTRA_MSISDN = "extra_msisdn"
        const val EXTRA_FROM_PLAN = "extra_from_plan"
        const val EXTRA_NICKNAME = "nickname"
    }

    /**
     * Falls back to the logged-in number when no number came with the intent. For example, an
     * empty extraMsisdn returns getLoggedMsisdn().toString().
     */
    override fun getMsisdn() = if (!TextUtils.isEmpty(extraMsisdn)) extraMsisdn else
        getLoggedMsisdn().toString()

    /**
     * Reads lanriRixPresenter, a lateinit field. It must already be set when onCreate reaches this
     * point, or Kotlin throws UninitializedPropertyAccessException.
     */
    override fun setPresenter() {
        lanriRixPresenter.run {
            attach(this@LanriRixActivity, this@LanriRixActivity)
        }
    }

    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView
    lateinit var removeDependent: View
    lateinit var removeImage: ImageView
    lateinit var removeTitle: TextView
    lateinit var removeSubtitle: TextView
    lateinit var deleteDependent: View
    lateinit var deleteImage: ImageView
    lateinit var deleteTitle: TextView
    lateinit var deleteSubtitle: TextView
    lateinit var sessionTitle: TextView
    lateinit var continueButton: Button
    lateinit var subtittleTextView: TextView
    lateinit var deleteDependentDialog: AppDialog
    lateinit var lanriRixPresenter: DependentsPresenter

    /**
     * The order matters. The layout must be set before findViewById, the views bound before
     * setupViews, and the presenter attached before init calls isSmbProfile.
     */
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(LayoutRes.act_remove_user)
        initViews()
        setPresenter()
        init()
    }

    /**
     * Missing extras fall back to "" and false. isSmb comes from the presenter, not the intent,
     * and must be set before setupViews and the dialog texts read it.
     */
    private fun init() {
        intent.run {
            extraMsisdn = getStringExtra(EXTRA_MSISDN) ?: ""
            isFromPlan = getBooleanExtra(EXTRA_FROM_PLAN, false)
            extraNickname = getStringExtra(EXTRA_NICKNAME) ?: ""
            isSmb = lanriRixPresenter.isSmbProfile()
        }
        setupViews()
        showDeleteDialog()
    }

    private fun initViews() {
        toolbar = findViewById(ViewIds.tb_header)
        toolbarTitle = findViewById(ViewIds.tv_header_title)
        removeDependent = findViewById(ViewIds.dependent_remove)
        removeImage = findViewById(ViewIds.remove_image)
        removeTitle = findViewById(ViewIds.remove_title)
        removeSubtitle = findViewById(ViewIds.remove_subtitle)
        deleteDependent = findViewById(ViewIds.dependent_delete)
        deleteImage = findViewById(ViewIds.delete_image)
        deleteTitle = findViewById(ViewIds.delete_title)
        deleteSubtitle = findViewById(ViewIds.delete_subtitle)
        sessionTitle = findViewById(ViewIds.session_title)
        continueButton = findViewById(ViewIds.btn_continue)
        subtittleTextView = findViewById(ViewIds.tv_subtittle)
    }

    private fun setupViews() {
        // isFromPlan takes precedence. A plan cancellation gets the plan title even when the
        // profile is a family profile.
        toolbarTitle.text = when {
            isFromPlan -> resources.getString(StringResourceIds.cancel_plan_title)
            ProfileManagerFamily.isFamily() -> resources.getString(StringResourceIds.dependent_delete_btn)
            else -> resources.getString(StringResourceIds.user_delete_btn)
        }

        sessionTitle.text = when {
            isFromPlan -> resources.getString(StringResourceIds.cancel_plan_session_title)
            isSmb -> resources.getString(StringResourceIds.remove_dependent_session_title)
            else -> resources.getString(StringResourceIds.remove_dependent_session_title)
        }

        // Hides the subtitle only for SMB outside plan cancellation. In every other case its
        // visibility stays as the layout defines it.
        if (!isFromPlan) {
            if (isSmb) {
                subtittleTextView.visibility = View.GONE
            }
        }

        with(toolbar) {
            setNavigationIcon(
                AppCompatResources.getDrawable(
                    applicationContext,
                    DrawableIds.icn_back_arrow
                )
            )
            // Back navigation finishes without calling setResult, unlike the success dialog's
            // close action outside the plan flow.
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun showDeleteDialog() {
        continueButton.isEnabled = true
        // The title and message are computed once, here, with the flags as they stand at creation.
        // At that point isDeleteDependent is still false unless something has already changed it.
        val builder = AppDialog.Builder(
            title = lanriRixPresenter.getDialogTitle(isFromPlan, isDeleteDependent, extraNickname),
            message = lanriRixPresenter.getDialogMessage(isFromPlan, isDeleteDependent)
        ).run {
            setContext(this@LanriRixActivity)
            setIcon(DrawableIds.icn_feedback_alert)
            notDismissable()
            setAlertButton()
            confirmButtonLabel(StringResourceIds.delete_button)
            // DeleteAction gets this builder so it can turn on its loading state. The dialog then
            // stays open until showProtocol or showError dismisses it.
            setConfirmAction(DeleteAction(this, this@LanriRixActivity))
            cancelButtonLabel(StringResourceIds.close_button)
            // Closing records the close label as a button event, dismisses the dialog, finishes
            // the activity and then sends the close screen event.
            setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    trackButton(getString(StringResourceIds.close_button))
                    this@run.dismiss()
                    this@LanriRixActivity.finish()
                    trackCloseScreen()
                }
            })
        }
        // Kept in a field so showProtocol and showError can dismiss it. Both read it as a
        // lateinit, so they depend on this assignment having run.
        deleteDependentDialog = builder.build()
        deleteDependentDialog.show()
    }

    /**
     * Sends the same label to both trackers. A tracker that is null is skipped.
     */
    internal fun trackButton(action: String) {
        familyTracker?.trackDeleteDependentButton(action)
        dependentAnalytics?.trackButton(action)
    }

    /**
     * Checks ProfileManagerFamily.isSMB() directly rather than the presenter-derived isSmb field.
     * For SMB, isFromPlan picks the category and isDeleteDependent picks the action, and every
     * other profile sends one fixed event.
     */
    internal fun trackCloseScreen() {
        if (ProfileManagerFamily.isSMB()) {
            ProfileManagerFamily.isMaster()
            if (isFromPlan) {
                if (isDeleteDependent) {
                    AnalyticsManager.init(this).sendLabeledEvent("AppAcmeMobile-{SEGMENT}-Cancelamento-Plano", "Cancelamento-Excluir-Linhas", "Fechar")
                } else {
                    AnalyticsManager.init(this).sendLabeledEvent("AppAcmeMobile-{SEGMENT}-Cancelamento-Plano", "Cancelamento-Linhas-Pre-Pago", "Fechar")
                }
            } else {
                if (isDeleteDependent) {
                    AnalyticsManager.init(this).sendLabeledEvent("AppAcmeMobile-{SEGMENT}-Gerenciar-Usuarios", "Excluir-Usuario-Excluir-linha", "Fechar")
                } else {
                    AnalyticsManager.init(this).sendLabeledEvent("AppAcmeMobile-{SEGMENT}-Gerenciar-Usuarios", "Excluir-Usuario-Migrar-linha-para-pre-pago", "Fechar")
                }
            }
        } else {
            AnalyticsManager.init(this).sendLabeledEvent("AppAcmeMobile-{SEGMENT}-meu-perfil", "{SEGMENT}-Excluir-Dependente", "{SEGMENT}-Fechar")
        }
    }

    /**
     * Uses the same branch structure as trackCloseScreen with the confirm label. The non-SMB
     * branch here sends under a different category from the close event.
     */
    internal fun trackConfirmScreen() {
        if (ProfileManagerFamily.isSMB()) {
            if (isFromPlan) {
                if (isDeleteDependent) {
                    AnalyticsManager.init(this).sendLabeledEvent("AppAcmeMobile-{SEGMENT}-Cancelamento-Plano", "Cancelamento-Excluir-Linhas", "Confirmar")
                } else {
                    AnalyticsManager.init(this).sendLabeledEvent("AppAcmeMobile-{SEGMENT}-Cancelamento-Plano", "Cancelamento-Linhas-Pre-Pago", "Confirmar")
                }
            } else {
                if (isDeleteDependent) {
                    AnalyticsManager.init(this).sendLabeledEvent("AppAcmeMobile-{SEGMENT}-Gerenciar-Usuarios", "Excluir-Usuario-Excluir-linha", "Confirmar")
                } else {
                    AnalyticsManager.init(this).sendLabeledEvent("AppAcmeMobile-{SEGMENT}-Gerenciar-Usuarios", "Excluir-Usuario-Migrar-linha-para-pre-pago", "Confirmar")
                }
            }
        } else {
            AnalyticsManager.init(this).sendLabeledEvent("AppAcmeMobile-{SEGMENT}-Familia", "{SEGMENT}-Excluir-Dependente", "{SEGMENT}-Confirmar")
        }
    }

    /**
     * Records the same success or failure in both trackers.
     */
    internal fun trackDeleteResult(result: Boolean) {
        familyTracker?.trackDeleteDependentResult(success = result)
        dependentAnalytics?.trackClose(result)
    }

    /**
     * Success callback from the presenter. It closes the confirm dialog and picks texts by
     * precedence: isFromPlan first, then isSmb, then isDeleteDependent. For example, with
     * isFromPlan false, isSmb true and isDeleteDependent true, the SMB branch wins and the delete
     * choice does not change the texts.
     */
    override fun showProtocol(protocol: String?) {
        deleteDependentDialog.dismissDialog()
        val builder: AppDialog.Builder

        when {
            isFromPlan -> {
                builder = if (isSmb) {
                    if (isDeleteDependent) {
                        AppDialog.Builder(
                            title = StringResourceIds.confirm_cancel_plan_success_message,
                            message = StringResourceIds.choice_plan_smb_delete_plan_subtitle,
                        )
                    } else {
                        AppDialog.Builder(
                            title = StringResourceIds.confirm_cancel_plan_success_message,
                            message = StringResourceIds.choice_plan_smb_plan_transform_prepaid_subtitle,
                        )
                    }
                } else {
                    // Plan cancellation outside SMB shows the success title with an empty message
                    // text instead of a string resource.
                    AppDialog.Builder(title = StringResourceIds.confirm_cancel_plan_success_message, messageText = "")
                }
            }
            isSmb -> {
                builder = AppDialog.Builder(
                    title = StringResourceIds.remove_dependent_dialog_success_title,
                    message = StringResourceIds.confirmation_message_subtittle,
                )
            }
            isDeleteDependent -> {
                builder = AppDialog.Builder(
                    title = StringResourceIds.remove_dependent_dialog_success_title,
                    message = StringResourceIds.remove_dependent_dialog_success_message,
                )
            }
            else -> {
                builder = AppDialog.Builder(
                    title = StringResourceIds.remove_dependent_dialog_success_title,
                    message = StringResourceIds.remove_dependent_dialog_success_message_dependent,
                )
            }
        }

        builder.run {
            setContext(this@LanriRixActivity)
            setIcon(DrawableIds.icn_feedback_green_success)
            notDismissable()
            // Hands the protocol from the presenter to the dialog as given, which may be null.
            setProtocolMessage(protocol = protocol)
            disableConfirmButton()
            cancelButtonLabel(StringResourceIds.close_button)
            // Closing records success in both trackers and sets RESULT_OK only outside the plan
            // flow, then finishes. After that it tells the presenter, clears the loading state and
            // dismisses the dialog.
            setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    trackDeleteResult(true)
                    if (isFromPlan) {
                        finish()
                    } else {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    lanriRixPresenter.trackDeleteResult(isFromPlan, isDeleteDependent, true)
                    this@run.setLoadingStatus(false)
                    this@run.dismiss()
                }
            })
        }.build().show()
        // Sent once when the success dialog is shown, with the same labels whatever the flags.
        AnalyticsManager.init(this).sendLabeledEvent("AppAcmeMobile-{SEGMENT}-Familia", "{SEGMENT}-Excluir-Dependente", "{SEGMENT}-Solicitacao-Sucesso")
    }

    /**
     * Failure callback. It closes the confirm dialog and shows one with a presenter-chosen title
     * and a fixed try-again message.
     */
    override fun showError() {
        deleteDependentDialog.dismissDialog()
        val builder = AppDialog.Builder(
            title = lanriRixPresenter.getErrorTitle(isFromPlan, isDeleteDependent, isSmb),
            message = StringResourceIds.try_again
        ).apply {
            setContext(this@LanriRixActivity)
            setIcon(DrawableIds.icn_feedback_red_error)
            notDismissable()
            disableConfirmButton()
            cancelButtonLabel(StringResourceIds.close_button)
            // Closing records failure in both trackers and with the presenter, then finishes
            // without setting a result.
            setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    this@LanriRixActivity.trackDeleteResult(false)
                    this@LanriRixActivity.lanriRixPresenter.trackDeleteResult(isFromPlan, isDeleteDependent, false)
                    this@LanriRixActivity.finish()
                    this@apply.dismiss()
                }
            })
        }
        builder.build().show()
        AnalyticsManager.init(this).sendLabeledEvent("AppAcmeMobile-{SEGMENT}-Familia", "{SEGMENT}-Excluir-Dependente", "{SEGMENT}-Solicitacao-Erro")
    }

    /**
     * Clears both cards first so that only one remains selected. A view with any other id leaves
     * both cleared and isDeleteDependent unchanged.
     */
    fun optionSelect(view: View) {
        clearSelection()
        when (view.id) {
            ViewIds.dependent_remove -> {
                isDeleteDependent = false
                removeDependent.isSelected = true
                removeDependent.alpha = 1f
                removeImage.setImageResource(DrawableIds.circle_checked)
            }
            ViewIds.dependent_delete -> {
                isDeleteDependent = true
                deleteDependent.alpha = 1f
                deleteDependent.isSelected = true
                deleteImage.setImageResource(DrawableIds.circle_checked)
            }
        }
    }

    /**
     * Returns both cards to the unselected look: half alpha, isSelected false and an empty circle
     * icon.
     */
    private fun clearSelection() {
        deleteDependent.apply {
            alpha = 0.5f
            isSelected = false
        }
        deleteImage.setImageResource(DrawableIds.circle_empty_digital)
        removeDependent.apply {
            alpha = 0.5f
            isSelected = false
        }
        removeImage.setImageResource(DrawableIds.circle_empty_digital)
    }
}
