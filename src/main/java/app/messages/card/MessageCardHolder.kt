/*
 * Shows a single message banner on a card and reacts to its button and tooltip. Construction
 * builds a MessagesPresenterImpl and asks it to load, and the presenter then calls showMessage
 * with the mapped message, which fills the CardBanner. A button press resolves the action type to
 * a route, hands it to DeepLinkHandler, and records the click with both AlertTracker and
 * SegmentTracker. A tooltip press opens a styled tooltip anchored on the banner.
 */
package app.messages.card

import android.view.Gravity
import android.view.View
import app.balancehistory.DeepLinkHandler
import app.feedback.setVisibleOrGone
import app.resources3.ui.widget.tooltip.TooltipBuilder
import app.messages.presenter.MessagesPresenterImpl
import app.messages.view.MessagesPresenter
import app.messages.view.MessagesView
import app.resources.ViewIds
import app.tracking.alert.AlertTracker
import app.tracking.segment.SegmentTracker
import app.ui.base3.BaseViewHolder
import com.accenture.valrobex.activities.MainActivity
import com.valrobex.essential.ui.customview.card.CardBanner
import com.valrobex.network.feature.messages.model.domain.MessageDomain
import br.com.timbrasil.valrobex.R
import androidx.core.content.ContextCompat

class MessageCardHolder(itemView: View, private var activity: MainActivity)
    : BaseViewHolder<MessagesPresenter>(itemView), MessagesView, CardBanner.ActionListener {

    private val context by lazy {
        itemView.context
    }

    private val banner by lazy {
        itemView.findViewById(ViewIds.card_banner) as CardBanner
    }

    private val alertTracker by lazy {
        AlertTracker(context)
    }

    private val segmentTracker by lazy {
        SegmentTracker(context)
    }

    /**
     * createPresenter must run before start, because start calls loadMessages on the presenter
     * that createPresenter assigns.
     */
    init {
        createPresenter()
        start()
    }

    override fun createPresenter(): MessagesPresenter {
        this.presenter = MessagesPresenterImpl(context, this)
        return this.presenter
    }

    fun start() {
        presenter.loadMessages()
        banner.withListener(this)
    }

    /**
     * Maps an action type to a route; for example "boleto" gives "/menu/boleto", while null or any
     * type not listed gives an empty route.
     */
    private fun findRoute(type: String?): String {
        return when (type) {
            "invoice" -> "/menu/minha-conta"
            "boleto" -> "/menu/boleto"
            "recharge" -> "/menu/meus-creditos/recarga"
            else -> ""
        }
    }

    /**
     * After the deep link is handled, the same id and label are sent to both trackers.
     */
    override fun onButtonAction(actionType: String?, id: String?, label: String?) {
        DeepLinkHandler(context, findRoute(actionType), "").handlePendingDeepLink()
        alertTracker.trackAlert(id, label)
        segmentTracker.trackCard(id, label)
    }

    override fun showMessage(messages: MessageDomain?) {
        // A null message changes nothing, so the banner keeps whatever visibility and content it
        // already had.
        messages?.let {
            banner.setVisibleOrGone(true)
            banner.setTitle(it.title)
            banner.setDescription(it.text)
            banner.setType(it.bannerType)
            banner.setActionType(it.action.type)
            banner.setToolTip(it.text2)
            banner.setId(it.id)
            // A missing label leaves the button untouched; an empty one hides it
            it.action.label?.let { label ->
                if (label.isNotEmpty()) {
                    banner.setButton(it.action.label)
                } else {
                    banner.button?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Background and arrow use the same color resource, so the arrow matches the tooltip body.
     */
    override fun onTooltipAction(text: String?) {
        TooltipBuilder(context)
                .setAnchorView(banner.tooltipCard)
                .setContentView(R.layout.tooltip, R.id.tooltip_message)
                .setGravity(Gravity.TOP)
                .setCancelable(true)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.tooltip_container))
                .setArrowColor(ContextCompat.getColor(context, R.color.tooltip_container))
                .setCornerRadius(25f)
                .setArrowHeight(25f)
                .setText(text)
                .build()
                .show()
    }
}
