/*
 * Binds one pending group member row, showing either the approve/deny panel or the waiting panel
 * according to its normalized activation status. Approve and deny clicks record the button text
 * through two trackers and send an analytics event chosen by the profile flags. They then hand
 * control to the fragment's dialogs. setupApproveButton rewires approve to use the member saved by
 * bindMember, so it acts only after a bind.
 */
package app.family.pending

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ViewIds
import app.analytics.family.FamilyTracker
import app.analytics.family.requests.RequestsButtonTracker
import app.profile.dashboard.FamilyDependentsFragment
import app.analytics.ga.AnalyticsManager
import com.lanlevio.module.data.model.customer.ActivationStatus
import com.lanlevio.module.data.model.customer.CustomerGroupMember
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import java.util.Locale

class PendingDependentViewHolder(
        val rootView: View,
        val context: Context,
        val familyFragment: FamilyDependentsFragment) : RecyclerView.ViewHolder(rootView) {

    private val dependentsViewModel by lazy { FamilyTracker(context) }
    private val actionsViewModel by lazy { RequestsButtonTracker(context) }
    /**
     * Set by bindMember and read by the approve handler that setupApproveButton installs; null
     * until the first bind.
     */
    var currentMember: CustomerGroupMember? = null
    var numberText: TextView = rootView.findViewById(ViewIds.tv_member_number)
    var nameText: TextView = rootView.findViewById(ViewIds.tv_member_name)

    var pendingLayout: ConstraintLayout = rootView.findViewById(ViewIds.cl_dependent_pending)
    var approveButton: Button = pendingLayout.findViewById(ViewIds.btn_approve_dependent)
    var denyButton: Button = pendingLayout.findViewById(ViewIds.btn_deny_dependent)

    var waitingLayout: RelativeLayout = rootView.findViewById(ViewIds.rl_dependent_waiting)

    /**
     * Read once when the holder is built; later profile changes don't reach existing holders.
     */
    var actionsEnabled: Boolean = ProfileManagerFamily.isSMB() && ProfileManagerFamily.isMaster()

    fun bindMember(customerMember: CustomerGroupMember, showActions: Boolean) {
        currentMember = customerMember
        // The raw status is normalized and compared with each ActivationStatus text. Any other
        // status changes no view, so a recycled holder keeps the layout of its previous row.
        when (normalizeStatus(customerMember.memberActivationStatus)) {
            ActivationStatus.PENDENTE_DESBLOQUEIO.text -> {
                pendingLayout.visibility = View.VISIBLE
                waitingLayout.visibility = View.GONE

                nameText.visibility = View.GONE
                numberText.text = customerMember.id
                denyButton.setOnClickListener(fun(it: View) {
                    onDenyClicked(customerMember, it)
                })
                approveButton.isEnabled = !showActions
                approveButton.setOnClickListener(fun(it: View) {
                    onApproveClicked(customerMember, it)
                })
            }
            ActivationStatus.AGUARDANDO_LIBERACAO.text -> {
                nameText.text = customerMember.nickName
                numberText.text = customerMember.id
                pendingLayout.visibility = View.GONE
                waitingLayout.visibility = View.VISIBLE
                nameText.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Overrides bindMember's approve handler and re-enables the button; with no member bound yet,
     * clicks do nothing.
     */
    fun setupApproveButton(showActions: Boolean) {
        approveButton.setOnClickListener(fun(it: View) {
            onStatusButtonClicked(showActions, it)
        })
        approveButton.isEnabled = true
    }

    // Drops spaces and the accented letters used in the status texts, then lower-cases
    fun normalizeStatus(status: String): String {
        // Lower-casing comes after the replacements, so only lower-case "ç" and "ã" are changed;
        // for example "Ação Feita" becomes "acaofeita".
        val specialCharsNormalized = status.replace(" ", "").replace("ç", "c").replace("ã", "a")
        return specialCharsNormalized.lowercase(Locale.ROOT)
    }

    private fun onDenyClicked(dependent: CustomerGroupMember, view: View) {
        recordAction(denyButton.text.toString())

        // With actionsEnabled the company-profile event is sent. Otherwise only family profiles
        // send the refuse response, and other profiles send nothing.
        if (actionsEnabled) {
            AnalyticsManager.init(rootView.context).sendLabeledEvent("AppExample-{SEGMENT}-Perfil-Empresa", "Gerenciar-Usuarios", "Recusar-Usuario-Pendente")
        } else if (ProfileManagerFamily.isFamily()) {
            trackDependentResponse(false)
        }

        // The dialog opens for every profile, after both tracking steps.
        familyFragment.showRejectDialog(dependent)
    }

    private fun onApproveClicked(dependent: CustomerGroupMember, view: View) {
        approveMember(dependent)
    }

    private fun onStatusButtonClicked(showActions: Boolean, view: View) {
        currentMember?.let { approveMember(it, showActions) }
    }

    /**
     * Tracking runs first, labelled with the approve button's current text. Then, with showActions
     * false, the fragment asks for a nickname; with true it only shows success.
     */
    fun approveMember(dependent: CustomerGroupMember, showActions: Boolean = false) {
        recordAction(approveButton.text.toString())

        if (actionsEnabled) {
            AnalyticsManager.init(rootView.context).sendLabeledEvent("AppExample-{SEGMENT}-Perfil-Empresa", "Gerenciar-Usuarios", "Aceitar-Usuario-Pendente")
        } else if (ProfileManagerFamily.isFamily()) {
            trackDependentResponse(true)
        }

        if (!showActions) {
            familyFragment.showNicknameDialog(dependent)
        } else {
            familyFragment.showSuccess()
        }
    }

    /**
     * True sends the accept label and false the refuse label; nothing is sent for non-family
     * profiles.
     */
    fun trackDependentResponse(value: Boolean) {
        if (ProfileManagerFamily.isFamily()) {
            AnalyticsManager.init(context).sendLabeledEvent(
                    "AppExample-{SEGMENT}-Meu-Perfil",
                    "{SEGMENT}-Familia-Solicitacoes-Dependentes",
                    if (value) "{SEGMENT}-Aceitar" else "{SEGMENT}-Recusar")
        }
    }

    /**
     * The button's visible text is the label passed to both trackers, so changing a button's text
     * changes what is recorded.
     */
    fun recordAction(buttonName: String) {
        dependentsViewModel.trackPendingRequest(buttonName)
        actionsViewModel.trackRequestsButton(buttonName)
    }
}
