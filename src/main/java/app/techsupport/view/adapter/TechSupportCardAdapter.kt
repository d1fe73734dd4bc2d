/*
 * Builds the list of cards for the tech support screen: enabled warning cards first, then the tech
 * support card, then the protocol search card. Each list entry is a card constant that also serves
 * as its RecyclerView view type, so onCreateViewHolder picks the holder class straight from the
 * entry. Warning cards get an action callback that removes their own entry through removeCard.
 * After construction, removeCard is the only thing that changes the list.
 */
package app.techsupport.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.products.status.adapter.ProductViewHolder
import techsupport.ui.ProtocolSearchViewHolder
import techsupport.ui.TechSupportViewHolder
import app.ui.card.warning.ReactivationCard
import app.ui.card.warning.LorneVoCard
import app.ui.card.warning.WarningAction
import app.ui.card.warning.WarningMassiveViewHolder
import app.warning.config.WarningConfig
import br.com.timbrasil.valrobex.R

class TechSupportCardAdapter(private val context: Context) : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * These constants are both the list entries and the view types, so each must be unique.
     */
    companion object {
        private val CARD_REACTIVATION = 0
        private val CARD_MASS_CITIES = 1
        private val CARD_STONE_AGE = 2
        private val CARD_TECHNICAL_SUPPORT = 3
        private val CARD_SEARCH_PROTOCOL = 4
        private val CARD_CUSTOM = 25
    }

    private lateinit var cardList: MutableList<Int>
    /**
     * This property is declared above the init block, so it is already loaded when loadCards runs.
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    private val warnings = WarningConfig.loadSortOrder(context)

    init {
        loadCards()
    }

    // Enabled warning cards are inserted at the top of the list
    private fun addWarningCards() {
        // Each entry goes in at index 0, so later entries end up above earlier ones. For example,
        // values [massive, reactivation] with both enabled give [REACTIVATION, MASS_CITIES,
        // TECHNICAL_SUPPORT, SEARCH_PROTOCOL]. A value matches at most one branch, because the
        // branches are tested in order.
        warnings.values.forEach {
            if (it.contains("massive", true) && WarningConfig.massiveEnabled) {
                cardList.add(0, CARD_MASS_CITIES)
            } else if (it.contains("reactivation", true) && WarningConfig.reactivationEnabled) {
                cardList.add(0, CARD_REACTIVATION)
            } else if (it.contains("technical-visit", true) && WarningConfig.lorneVoEnabled) {
                cardList.add(0, CARD_STONE_AGE)
            }
        }
    }

    private fun inflateView(viewGroup: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(context).inflate(layoutRes, viewGroup, false)
    }

    private fun loadCards() {
        cardList = arrayListOf<Int>()
        addWarningCards()
        cardList.add(CARD_TECHNICAL_SUPPORT)
        cardList.add(CARD_SEARCH_PROTOCOL)
    }

    /**
     * Notifying the removal with the exact index lets RecyclerView shift the later items instead
     * of rebuilding everything.
     */
    fun removeCard(cardIndex: Int) {
        cardList.removeAt(cardIndex)
        notifyItemRemoved(cardIndex)
    }

    override fun getItemCount(): Int = cardList.size

    /**
     * The stored constant is returned as the view type, so two entries with the same constant
     * share a holder type.
     */
    override fun getItemViewType(position: Int): Int = cardList[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        when (viewType) {
            CARD_REACTIVATION -> {
                val vh = ReactivationCard(false, inflateView(parent, R.layout.card_warning_home), object : WarningAction {
                    override fun onAction() {
                        // The index is looked up when the action fires, because earlier removals
                        // may have shifted this card's position since it was created.
                        removeCard(cardList.indexOf(CARD_REACTIVATION))
                    }
                })
                return vh
            }
            CARD_MASS_CITIES -> {
                val vh = WarningMassiveViewHolder(false, inflateView(parent, R.layout.card_warning_home), object : WarningAction {
                    override fun onAction() {
                        removeCard(cardList.indexOf(CARD_MASS_CITIES))
                    }
                })
                return vh
            }
            CARD_STONE_AGE -> {
                val vh = LorneVoCard(false, inflateView(parent, R.layout.card_warning_home), object : WarningAction {
                    override fun onAction() {
                        removeCard(cardList.indexOf(CARD_STONE_AGE))
                    }
                })
                return vh
            }
        }

        // Types not handled above fall through to here. Any value outside the known constants gets
        // a ProductViewHolder with an empty layout.
        return when (viewType) {
            CARD_TECHNICAL_SUPPORT -> {
                val vh = TechSupportViewHolder(false, inflateView(parent, R.layout.card_main_technical_support))
                return vh
            }
            CARD_SEARCH_PROTOCOL -> {
                val vh = ProtocolSearchViewHolder(inflateView(parent, R.layout.card_search_protocol))
                return vh
            }
            else -> {
                val vh = ProductViewHolder(inflateView(parent, R.layout.empty_layout))
                return vh
            }
        }
    }

    /**
     * Nothing is bound by position. Each holder gets its setup only when it is created.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
    }
}
