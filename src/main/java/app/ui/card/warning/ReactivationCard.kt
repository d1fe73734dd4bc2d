/*
 * Shows a red blocked-plan card and drives reactivation through ReactivationPresenter, which takes
 * this card as its CardResultListener and is started at the end of init. The right button opens a
 * confirmation dialog whose confirm hands the dialog builder to the presenter, which answers
 * through showSuccess with a protocol or through showError. The left button routes to the invoices
 * deep link, and close calls WarningAction. Each button logs a Firebase plan event and a
 * HomeCardTracker event.
 */
package app.ui.card.warning

import android.view.View
import androidx.fragment.app.FragmentManager
import app.dialog.AppDialog2
import app.dashboard.events.HomeCardTracker
import app.analytics.base.FirebaseTracker
import app.reactivation.presenter2.ReactivationPresenter
import app.deeplink2.DeeplinkPath
import app.deeplink2.DeeplinkRouter
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.valrobex.core.manager.ProfileManager

class ReactivationCard(private val fromHome: Boolean, itemView: View, private val actionButton: WarningAction) :
    WarningViewHolder(itemView, itemView.context), CardResultListener {

    private val presenter: ReactivationPresenter by lazy { ReactivationPresenter(itemView.context, this) }
    /**
     * Both this and the left button's routing cast context to MainActivity, so the card needs that
     * activity as its host.
     */
    private val fragmentManager: FragmentManager by lazy { (context as MainActivity).supportFragmentManager }
    private val loadingView: HomeCardTracker by lazy { HomeCardTracker(context) }

    init {
        bindWarning(
            title = R.string.card_warning_reactivation_title,
            message = R.string.card_warning_reactivation_msg,
            colorBg = R.color.darkRed,
            textBtnRight = R.string.card_warning_reactivation_btn_pay_now,
            textBtnLeft = R.string.card_warning_reactivation_btn_reconnect
        )

        setOnCloseClickListener {
            actionButton.onAction()
            // Close uses a fixed string resource as its event suffix, while the other buttons use
            // their current text, so a changed label changes the logged event name.
            FirebaseTracker(context).logPlanEvent(
                "events_app",
                "Disparos",
                String.format(
                    "Home:Card-Plano-Bloqueado-%s",
                    context.getString(R.string.blocked_plan_card_close)
                ),
                if (fromHome) "Home" else "Suporte-Tecnico",
                ProfileManager.getPlanCode() ?: ""
            )
            loadingView.trackCardBlockedClose()
        }

        setOnRightClickListener {
            showReactivationDialog()
            FirebaseTracker(context).logPlanEvent(
                "events_app",
                "Disparos",
                String.format("Home:Card-Plano-Bloqueado-%s", rightButton.text.toString()),
                if (fromHome) "Home" else "Suporte-Tecnico",
                ProfileManager.getPlanCode() ?: ""
            )
            loadingView.trackCardBlockedPlan(rightButton.text.toString())
        }

        setOnLeftClickListener {
            DeeplinkRouter.route(context as MainActivity, DeeplinkPath.PATH_INVOICES.path)
            FirebaseTracker(context).logPlanEvent(
                "events_app",
                "Disparos",
                String.format("Home:Card-Plano-Bloqueado-%s", leftButton.text.toString()),
                if (fromHome) "Home" else "Suporte-Tecnico",
                ProfileManager.getPlanCode() ?: ""
            )
            loadingView.trackCardBlockedPlan(leftButton.text.toString())
        }

        // Started last, after every listener is set; results arrive later through showSuccess or
        // showError.
        presenter.start()
    }

    /**
     * This dialog has only a close button and shows the protocol from the presenter. Closing it
     * runs onSuccessClosed, which finishes the flow.
     */
    override fun showSuccess(protocol: String) {
        AppDialog2.Builder(
            R.string.reactivation_protocol_dialog_title_success,
            R.string.reactivation_protocol_dialog_success
        )
            .hideConfirm()
            .setIconResid(R.drawable.icn_feedback_sucesso)
            .setProtocol(protocol)
            .cancelLabel(R.string.mensagem_button_fechar)
            .setCancelListener { onSuccessClosed() }
            .build()
            .show(fragmentManager, "Home")
    }

    /**
     * No cancel listener is set, so closing this dialog leaves the reactivation flag and the card
     * as they were.
     */
    override fun showError() {
        AppDialog2.Builder(
            R.string.error,
            R.string.reactivation_protocol_dialog_erro
        ).hideConfirm()
            .setIconResid(R.drawable.icn_feedback_erro)
            .cancelLabel(R.string.mensagem_button_fechar)
            .build()
            .show(fragmentManager, "Home")
    }

    private fun showReactivationDialog() {
        // Kept in a val so the confirm listener can pass this same builder to the presenter.
        val builder = AppDialog2.Builder(R.string.reactivation_live_title_dialog, R.string.reactivation_live_msg_dialog)
        builder.confirmLabel(R.string.reactivation_live_button_dialog)
            .disableConfirmable()
            .setLoadingVisible(false)
            .setConfirmListener { onReactivateConfirmed(builder) }
            .setCancelListener { onCloseConfirmed() }
        builder.build()
            .show(fragmentManager, "DIALOG_APP")
    }

    /**
     * Sends the request first, then logs the event and records the confirm label through
     * setLoadingMessage.
     */
    private fun onReactivateConfirmed(builder: AppDialog2.Builder) {
        presenter.postReactivation(builder)
        trackReactivationEvent()
        setLoadingMessage(context.getString(R.string.reactivation_live_button_dialog))
    }

    private fun onCloseConfirmed() {
        setLoadingMessage(context.getString(R.string.mensagem_button_fechar))
    }

    /**
     * Clears the reactivation flag through the presenter and calls WarningAction, the same action
     * the card's close button triggers, then logs the close.
     */
    private fun onSuccessClosed() {
        presenter.setReactivationFlag(false)
        actionButton.onAction()
        trackProtocolSent()
        hideLoading()
    }

    private fun trackProtocolSent() {
        // The !! requires a plan code. The button events fall back to an empty string, but a
        // missing code throws here and in trackReactivationEvent.
        FirebaseTracker(context).logPlanEvent(
            "events_app",
            "Disparos",
            "Home:Religa-Em-Confianca-Solicitacao-Enviada-Fechar",
            if (fromHome) "Home" else "Suporte-Tecnico",
            ProfileManager.getPlanCode()!!
        )
    }

    private fun trackReactivationEvent() {
        FirebaseTracker(context).logPlanEvent(
            "events_app",
            "Disparos",
            String.format("Home:Card-Plano-Bloqueado-%s", context.getString(R.string.reactivation_live_button_dialog)),
            if (fromHome) "Home" else "Suporte-Tecnico",
            ProfileManager.getPlanCode()!!
        )
    }

    /**
     * Reports the end of the request only through trackRequestSentClose.
     */
    private fun hideLoading() {
        loadingView.trackRequestSentClose()
    }

    /**
     * Passes the label to trackSidebarCardClick: the confirm label after a request, or the close
     * label after cancelling.
     */
    private fun setLoadingMessage(message: String) {
        loadingView.trackSidebarCardClick(message)
    }
}
