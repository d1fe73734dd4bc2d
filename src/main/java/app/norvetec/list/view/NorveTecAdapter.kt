/*
 * Shows a list of NorveTec entries as cards, one per entry, each filled in according to its id.
 * The adapter inflates one item layout per row and hands each entry to its view holder. The
 * holder's bind picks one of three layouts by id, or hides the card for any other id. When the
 * contract button is pressed, the holder sends an analytics event. It then passes the click
 * listener a Bundle with the chosen offer, title, message, logo and id, together with the holder
 * and its position.
 */
package app.norvetec.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.analytics.ga.AnalyticsManager
import app.changeplan.injection.PriceFormatter

import com.lanlevio.module.data.model.changeplan.NorveTec
import com.lanlevio.module.data.model.changeplan.OfferOption
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.util.StringUtil

/**
 * Renders NorveTec entries. Only three plugin ids get a filled card, and any other id hides
 * the card.
 */
class NorveTecAdapter : BaseRecyclerAdapter<NorveTec>() {

    /**
     * Every row uses the same layout whatever the viewType. The base adapter's listener is handed
     * to each holder so that its contract button can report clicks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NorveTecViewHolder {
        return NorveTecViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_loose_service, parent, false),
            listener
        )
    }

    /**
     * The count comes straight from the base class's recyclerList, so rows match that list one to
     * one.
     */
    override fun getItemCount() = recyclerList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates NorveTecViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NorveTecViewHolder).bind(recyclerList[position])
    }

    /**
     * Looks up all child views once, when the holder is built. bind then rewrites their content
     * and visibility for whichever entry the recycled holder receives.
     */
    class NorveTecViewHolder(
        @JvmField
        val view: View,
        private val listener: BaseRecyclerAdapter.OnItemClickListener?
    ) : RecyclerView.ViewHolder(view) {

        @JvmField
        var titleView: TextView = view.findViewById(R.id.tv_item_loose_service_title)

        @JvmField
        var logoView: ImageView = view.findViewById(R.id.iv_loose_service_logo)

        @JvmField
        var messageView: TextView = view.findViewById(R.id.tv_item_loose_service_message)

        @JvmField
        var packageOptionsView: TextView = view.findViewById(R.id.tv_packages_options)

        @JvmField
        var optionSpinner: Spinner = view.findViewById(R.id.spn_service_options)

        @JvmField
        var priceView: TextView = view.findViewById(R.id.tv_price)

        @JvmField
        var movieGroup: Group = view.findViewById(R.id.group_movie_card)

        @JvmField
        var contractButton: Button = view.findViewById(R.id.btn_contract_loose_service)

        @JvmField
        var cardView: CardView = view.findViewById(R.id.cv_loose_service_card)

        @JvmField
        var pluginGroup: Group = view.findViewById(R.id.group_plugin_card)

        /**
         * Holds the last option reported by the spinner, and the movie card's contract button
         * reads it. It is not cleared when the holder is rebound.
         */
        @JvmField
        var selectedOption: OfferOption? = null

        /**
         * Each recognized id reads options[0] for the message, so an entry with an empty options
         * list would throw IndexOutOfBoundsException here.
         */
        fun bind(norveTec: NorveTec) {
            // Both are reset to visible first because a recycled holder may have been hidden by
            // the fallback branch for an unknown id.
            cardView.visibility = View.VISIBLE
            pluginGroup.visibility = View.VISIBLE
            if ("PLUG_VIDEOS_DIGITAL" == norveTec.id) {
                val title = view.context.getString(R.string.item_movie_service_title)
                val message = norveTec.options[0].key
                val logo = R.drawable.selector_icn_movie_service
                // Spaces are stripped from each option value, so a value "X Y" is listed as "XY".
                // The analytics label and bundle title below use the same stripped form.
                val options = norveTec.options.mapTo(ArrayList()) { it.value.replace(" ", "") }

                // Recebe a ArrayList<String> gerada a partir das options e faz o tratamento para exibicao se é apenas um pacote ou mais de um
                val optionsText = buildOptionsText(options)

                titleView.text = title
                messageView.text = message
                logoView.setBackgroundResource(logo)
                packageOptionsView.text =
                    view.context.getString(R.string.package_options_message, optionsText)
                // The spinner lists the OfferOption objects themselves, so the listener can cast
                // selectedItem back to OfferOption.
                val spinnerAdapter = NorveTecSpinnerAdapter(
                    view.context,
                    R.layout.item_loose_service_spinner,
                    norveTec.options
                )
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                optionSpinner.adapter = spinnerAdapter
                optionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // The price text is refreshed on every selection. If selectedItem is null,
                        // null is passed as the format argument.
                        selectedOption = optionSpinner.selectedItem as OfferOption?
                        priceView.text = itemView.context.getString(
                            R.string.price_loose_service,
                            selectedOption?.let { PriceFormatter.format(it.recurringPrice) }
                        )
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
                // Only the movie branch shows the movie group. The other branches hide it again so
                // that a recycled holder does not keep it visible.
                movieGroup.visibility = View.VISIBLE
                contractButton.setOnClickListener {
                    // The click depends on the spinner having reported a selection first, since
                    // selectedOption is dereferenced with !!.
                    val packageName = selectedOption!!.value.replace(" ", "")
                    val gaTagMovieLabel = String.format("Mais-Videos-Pacote-%s", packageName)
                    AnalyticsManager.init(view.context)
                        .sendLabeledEvent(
                            "AppExemplo-{SEGMENT}-Servicos-Avulsos-Administrador",
                            gaTagMovieLabel,
                            "Contratar"
                        )
                    val bundle = Bundle()
                    bundle.putParcelable("offer", selectedOption)
                    bundle.putString(
                        "title",
                        view.context.getString(R.string.item_movie_service_title_with_gb, packageName)
                    )
                    // Only the text passed on has "Parceiros:" removed; the card itself keeps
                    // showing the full key.
                    bundle.putString("message", message.replace("Parceiros:", ""))
                    bundle.putInt("image", logo)
                    bundle.putString("pluginId", norveTec.id)
                    // The listener must be set here. adapterPosition is the holder's position at
                    // the moment of the click.
                    listener!!.onItemClick(this@NorveTecViewHolder, adapterPosition, bundle)
                }
            } else if ("PLUG_MSG_DIGITAL" == norveTec.id) {
                val title = view.context.getString(R.string.item_message_service_title)
                val message = norveTec.options[0].key
                val logo = R.drawable.selector_icn_message_service
                titleView.text = title
                messageView.text = message
                logoView.setBackgroundResource(logo)
                // Single-offer entries show the price of options[0] directly, with no spinner.
                priceView.text = itemView.context.getString(
                    R.string.price_loose_service,
                    PriceFormatter.format(norveTec.options[0].recurringPrice)
                )
                movieGroup.visibility = View.GONE
                contractButton.setOnClickListener {
                    val gaTagCategoryMessages = "Mensagens"
                    AnalyticsManager.init(view.context).sendLabeledEvent(
                        "AppExemplo-{SEGMENT}-Servicos-Avulsos-Administrador",
                        gaTagCategoryMessages,
                        "Contratar"
                    )
                    val bundle = Bundle()
                    // The first option is the offer passed on, and the title is the same string
                    // shown on the card.
                    bundle.putParcelable("offer", norveTec.options[0])
                    bundle.putString("title", title)
                    bundle.putString("message", message)
                    bundle.putInt("image", logo)
                    bundle.putString("pluginId", norveTec.id)
                    listener!!.onItemClick(this@NorveTecViewHolder, adapterPosition, bundle)
                }
            } else if ("PLUG_MOBILIDADE_DIGITAL" == norveTec.id) {
                // Follows the same flow as the message branch and differs only in title, logo and
                // analytics label.
                val title = view.context.getString(R.string.item_mobility_service_title)
                val message = norveTec.options[0].key
                val logo = R.drawable.selector_icn_mobility_service
                titleView.text = title
                messageView.text = message
                logoView.setBackgroundResource(logo)
                priceView.text = itemView.context.getString(
                    R.string.price_loose_service,
                    PriceFormatter.format(norveTec.options[0].recurringPrice)
                )
                movieGroup.visibility = View.GONE
                contractButton.setOnClickListener {
                    val gaTagCategoryMessages = "Mobilidade"
                    AnalyticsManager.init(view.context)
                        .sendLabeledEvent(
                            "AppExemplo-{SEGMENT}-Servicos-Avulsos-Administrador",
                            gaTagCategoryMessages,
                            "Contratar"
                        )
                    val bundle = Bundle()
                    bundle.putParcelable("offer", norveTec.options[0])
                    bundle.putString("title", title)
                    bundle.putString("message", message)
                    bundle.putInt("image", logo)
                    bundle.putString("pluginId", norveTec.id)
                    listener!!.onItemClick(this@NorveTecViewHolder, adapterPosition, bundle)
                }
            } else {
                // Any other id hides both the card and the plugin group, so nothing from an
                // earlier bind stays visible.
                cardView.visibility = View.GONE
                pluginGroup.visibility = View.GONE
            }
        }

        /**
         * For two or more entries, joins the names as "first, second e last:". For example,
         * ["A","B","C"] gives "A, B e C:" and ["A","B"] gives "A e B:". Each option is matched
         * against the last two entries by value, not by index.
         */
        fun buildOptionsText(optionsList: ArrayList<String>): String {
            val optionsStringBuilder = StringBuilder()

            for (option in optionsList) {
                if (optionsList.size > 1) {
                    // caso a option seja o penultimo item da lista de itens dos packages, adiciona um " e " em vez de "," para concatenar a mensagem seguindo o formato "opcao1, opcao2 e opcao3:"
                    if (option == optionsList[optionsList.size - 2])
                        optionsStringBuilder.append(option).append(" e ")
                    else if (option == optionsList[optionsList.size - 1])
                        optionsStringBuilder.append(option).append(":")
                    else
                        optionsStringBuilder.append(option).append(", ")
                }
            }

            // Se optionsStringBuilder estiver vazio, a lista possui no maximo um pacote e o texto vem de StringUtil.formatArrayToString() seguido de ":".
            return if (optionsStringBuilder.isEmpty()) {
                // Reached for zero or one entry. The list is passed whole to
                // StringUtil.formatArrayToString, and a colon is appended.
                StringUtil.formatArrayToString(optionsList).plus(":")
            } else optionsStringBuilder.toString()
        }
    }
}
