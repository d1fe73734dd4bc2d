/*
 * Shows a list of benefits as rows, each with a title, description, icon, an optional landing-page
 * link and a status block. The adapter only inflates rows and hands each Benefits to its view
 * holder, which does all the binding; rows are diffed by name. For a provisioned or pre-activated
 * benefit, the holder asks two use cases for ids through callbacks and shows an activate action
 * when one answers. Tapping that action sends a subscription request, shows a loading dialog and
 * then opens the returned URL or an error dialog. Link taps and activation errors are reported to
 * two trackers.
 */
package app.myplan.profile

import app.config3.EnvironmentUrls

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.benefits.BenefitsTracker
import app.benefits.subscription.ServiceSubscriptionUseCase2 as ServiceSubscriptionUseCase
import app.feedback.AlertErrorDialog
import app.feedback.FeedbackType
import app.feedback.setVisibleOrGone
import app.offers.ErrorDisplay
import app.offers.di.BenefitsServiceModules
import app.resources.ViewIds
import app.session.CustomerSession
import app.text.formatDate as formatDisplayDate
import app.text.isNotBlank
import app.text.openLink
import app.text.setSafeClickListener as setOnClickAction
import app.text.setUnderlinedText
import app.tracking3.MeuPerfilTracker
import app.ui.bottomsheet.status.LineStatus
import app.ui.helpers.ViewUtils
import br.com.timbrasil.valrobex.R
import com.valrobex.core.manager.ProfileManager
import com.valrobex.essential.ui.customview.widget.CustomLoadingDialog
import com.valrobex.essential.ui.customview.widget.stateView.StateView
import com.valrobex.network.feature.offer.model.entity.benefits.data.BenefitsManager
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsItem
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import myplan.benefits.detailid.BenefitsDetailIdUseCase
import org.koin.java.KoinJavaComponent.inject
import dorledor.DorleDorUseCase
import timber.log.Timber
import vas.util.showToast

/**
 * callWebViewFragment is passed to every holder and receives the URL and name of a landing-page
 * item when its link is tapped.
 */
class BenefitsAdapter(
    private val callWebViewFragment: ErrorDisplay
) :
    ListAdapter<Benefits, BenefitsAdapter.BenefitsViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: BenefitsViewHolder, position: Int) {
        val benefit = getItem(position)
        holder.bind(benefit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.my_benefits_item_list,
                parent,
                false
            )
        return BenefitsViewHolder(view, parent.context, callWebViewFragment)
    }

    /**
     * Holders are recycled, so bind overwrites the per-row state (benefit, iconUrl, name) and
     * resets every view it may have shown for an earlier benefit.
     */
    class BenefitsViewHolder(
        itemView: View,
        val context: Context,
        val callWebViewFragment: ErrorDisplay
    ) : RecyclerView.ViewHolder(itemView) {

        private val benefitTitle: AppCompatTextView = itemView.findViewById(ViewIds.benefit_title)
        private val productLogo: AppCompatImageView = itemView.findViewById(ViewIds.iv_product_logo)
        private val benefitDescription: AppCompatTextView =
            itemView.findViewById(ViewIds.benefit_description)
        private val stateView: StateView = itemView.findViewById(ViewIds.stateView)
        private val dateText: AppCompatTextView = itemView.findViewById(ViewIds.tv_date_benefits)
        /**
         * Resolved lazily through Koin on first access, which comes after bind has run initKoin.
         */
        private val benefitsRepository: DorleDorUseCase by inject(
            DorleDorUseCase::class.java
        )
        private val productsRepository: BenefitsDetailIdUseCase by inject(
            BenefitsDetailIdUseCase::class.java
        )
        private val seeMoreInfoText: AppCompatTextView =
            itemView.findViewById(ViewIds.tv_see_more_info_benefits)
        private val actionText: AppCompatTextView = itemView.findViewById(ViewIds.tv_action)
        private val subscriptionRepository: ServiceSubscriptionUseCase by inject(
            ServiceSubscriptionUseCase::class.java
        )
        /**
         * A new dialog is created on each activation, and hideLoading dismisses only the latest
         * one.
         */
        private var loadingDialog: CustomLoadingDialog? = null
        /**
         * The benefit currently bound. Id callbacks compare against it by identity, so a recycled
         * holder drops answers that were meant for an earlier row.
         */
        private var benefit: Benefits? = null
        private val defaultIconUrl =
            EnvironmentUrls.onBackend("https://assets.example/sites/default/files/catalogo/my/defaulticon.png")
        private var iconUrl = defaultIconUrl
        /**
         * Kept for the error dialog's close handler, which runs long after bind has returned.
         */
        private var name = ""

        /**
         * Created on the first tracked click or error, using the holder's context.
         */
        private val benefitsCache by lazy { BenefitsTracker(context = context) }
        private val productsCache by lazy { MeuPerfilTracker(context = context) }

        /**
         * Read on each use, so requests carry the phone number of the session that is current at
         * that moment.
         */
        private val userId: String
            get() = CustomerSession.instance.phone

        fun bind(benefit: Benefits) {
            // Must be stored before showInfo, because the id requests capture it as the binding
            // their answers must match.
            this.benefit = benefit
            this.name = benefit.name.toString()
            benefitTitle.text = benefit.name
            benefitDescription.text = benefit.description
            // Loads the modules before showInfo may first touch the injected use cases.
            initKoin()
            setLandingPageIntoActionText(benefit)
            loadIcon(benefit)
            // Runs after loadIcon so the resolved URL is used. When no item matches, the default
            // icon URL is loaded.
            setIcon(iconUrl)
            showInfo(benefit)
        }

        private fun initKoin() {
            BenefitsServiceModules
                .loadModules()
        }

        private fun showInfo(benefit: Benefits) {
            // Everything status-related is hidden first, so a recycled row keeps nothing from its
            // previous benefit.
            stateView.setVisibleOrGone(false)
            dateText.visibility = View.GONE
            actionText.setVisibleOrGone(false)
            // When statusResponse is null, the state view, date and action all stay hidden.
            benefit.statusResponse?.let { statusData ->
                val statusType = LineStatus.fromCode(statusData.status.status)
                stateView.setVisibleOrGone(true)
                stateView.setStatus(statusType)
                stateView.text = statusData.status.description
                showInfoPurchaseDate(statusData.endDate)
                // PROVISIONED and PRE_ACTIVATED fetch ids for activation, ACTIVE shows the
                // GOOGLE_PLAY link, and every other status keeps the action hidden.
                when (statusType) {
                    LineStatus.PROVISIONED, LineStatus.PRE_ACTIVATED -> {
                        requestPromotionId(benefit.id)
                        requestServiceId(benefit.id)
                    }
                    LineStatus.ACTIVE -> {
                        loadGooglePlayInfo(benefit)
                        seeMoreInfoText.setVisibleOrGone(false)
                    }
                    else -> {
                        actionText.setVisibleOrGone(false)
                    }
                }
            }
        }

        private fun showInfoPurchaseDate(endDate: String?) {
            // A null or blank formatted date leaves dateText hidden, as showInfo left it.
            if (endDate == null) return
            val date = formatDate(endDate)
            if (date !== null && date.isNotBlank()) {
                dateText.text = context.getString(R.string.expiration_date_text, date)
                dateText.visibility = View.VISIBLE
            }
        }

        private fun formatDate(expirationDate: String): String? {
            return expirationDate.formatDisplayDate()
        }

        private fun setOnActionClick(
            url: String?,
            benefitName: String?,
            itemName: String?
        ) {
            // The click is tracked even when url is null, and only then is the link opened.
            actionText.setOnClickAction {
                saveClickAction(itemName, benefitName)
                url?.let { openLink(context, it) }
            }
        }

        private fun setLandingPageIntoActionText(benefit: Benefits) {
            // Uses the first item whose type equals LANDING_PAGE exactly. With no such item, the
            // link is hidden.
            getLandingPage(benefit)?.let { data ->
                seeMoreInfoText.setVisibleOrGone(true)
                seeMoreInfoText.setUnderlinedText(data.name)
                seeMoreInfoText.setOnClickListener {
                    openWebView(benefit, data)
                }
            } ?: seeMoreInfoText.setVisibleOrGone(false)
        }

        private fun openWebView(benefit: Benefits?, data: BenefitsItem) {
            saveClickAction(data.name, benefit?.name)
            callWebViewFragment.showError(data.url, data.name)
        }

        private fun loadIcon(benefit: Benefits) {
            // Reset on each bind. The last matching item wins: with types "icon-a" then "icon-b",
            // iconUrl ends as the second URL after its resolution is replaced for this context.
            iconUrl = defaultIconUrl
            benefit.items?.forEach { item ->
                item.type?.let { type ->
                    if (type.startsWith(ICON)) {
                        item.url?.let { url ->
                            iconUrl = ViewUtils.replaceResolution(url, context)
                        }
                    }
                }
            }
        }

        private fun getLandingPage(benefit: Benefits): BenefitsItem? {
            // Returns null when items is null or no item matches.
            return benefit.items?.find { item ->
                item.type == LANDING_PAGE
            }
        }

        private fun loadGooglePlayInfo(benefit: Benefits) {
            // The action is shown here. Its text and click are only set when a GOOGLE_PLAY item
            // exists.
            actionText.setVisibleOrGone(true)
            getAndroidPay(benefit)?.let { data ->
                actionText.setUnderlinedText(data.name)
                setOnActionClick(data.url, benefit.name, data.name)
            }
        }

        private fun getAndroidPay(benefitsSubscription: Benefits): BenefitsItem? {
            return benefitsSubscription.items?.find { item ->
                item.type == GOOGLE_PLAY
            }
        }

        private fun requestPromotionId(promotionId: String?) {
            val boundBenefit = benefit
            // Empty or null answers are ignored apart from the log line, and so are answers that
            // arrive after the holder was rebound.
            benefitsRepository.getDorleDor(
                userId,
                promotionId
            ) { productsId ->
                if (!productsId.isNullOrEmpty() && boundBenefit === benefit) {
                    showActivateAction(productsId, "")
                }
                Timber.tag("PROMOTION_ID").i(productsId)
            }
        }

        private fun requestServiceId(benefitId: String?) {
            val boundBenefit = benefit
            // Skipped entirely when ProfileManager returns null for this context.
            ProfileManager.findRealizingServiceId(context)?.let { msisdn ->
                productsRepository.getBenefitsDetailId(msisdn, benefitId) { detailId ->
                    if (!detailId.isNullOrEmpty() && boundBenefit === benefit) {
                        showActivateAction("", detailId)
                    }
                    Timber.tag("BENEFIT_ID").i(detailId)
                }
            }
        }

        private fun showActivateAction(promotionId: String, benefitDetailId: String) {
            // Each answer sets the action with its own id and an empty string for the other. When
            // both answer, the later one replaces the click listener.
            actionText.setVisibleOrGone(true)
            actionText.setUnderlinedText(getString(R.string.amazon_activate_text))
            actionText.setOnClickAction {
                activateBenefit(promotionId, benefitDetailId)
            }
        }

        private fun String?.checkValueNull(): String {
            return this ?: ""
        }

        // Chooses the id expected by the active benefits API, falling back to the other one.
        private fun getSubscriptionId(promotionId: String?, benefitDetailId: String?): String {
            // Example: with idApi 2 and a click set up from requestPromotionId, benefitDetailId is
            // "", so the promotion id is sent. With idApi 1 and promotionId "", the detail id is
            // sent.
            return when (BenefitsManager.idApi) {
                1 -> if (promotionId.isNullOrEmpty()) benefitDetailId.checkValueNull() else promotionId
                2 -> if (benefitDetailId.isNullOrEmpty()) promotionId.checkValueNull() else benefitDetailId
                else -> ""
            }
        }

        private fun activateBenefit(promotionId: String, benefitDetailId: String) {
            // The id is chosen at click time, using whatever BenefitsManager.idApi holds at that
            // moment.
            val subscriptionId = getSubscriptionId(promotionId, benefitDetailId)
            showLoading()
            subscriptionRepository.serviceSubscription(
                ServiceSubscriptionRequest(
                    userId,
                    subscriptionId
                ), url = { value ->
                    openWebView(value)
                }
            )
        }

        private fun openWebView(url: String?) {
            // The loading dialog is dismissed before either outcome.
            hideLoading()
            // A null or blank URL from the subscription call is treated as a failed activation.
            if (url.isNullOrBlank()) {
                showErrorDialog()
                return
            }
            context.apply {
                // The toast is shown before the link is opened, so it appears as the app hands off
                // to the site.
                context.showToast(
                    getString(R.string.redirect_for_site),
                    Toast.LENGTH_LONG
                )
                openLink(context, url)
            }
        }

        private fun showLoading() {
            loadingDialog = CustomLoadingDialog(context)
            loadingDialog?.show()
        }

        private fun hideLoading() {
            loadingDialog?.dismiss()
        }

        private fun getString(str: Int): String {
            return context.getString(str)
        }

        private fun showErrorDialog() {
            val alertErrorDialog = AlertErrorDialog(context)
            alertErrorDialog.show(
                type = FeedbackType.ERROR,
                titleText = context.getString(R.string.alert_error_dialog),
                msgText = context.getString(
                    R.string.alert_message_error_benefits
                ),
                onClose = { removeClickAction(name) }
            )
        }

        private fun saveClickAction(name: String?, benefit: String?) {
            // The first tracker receives empty strings in place of nulls, while the second
            // receives the raw nullable values.
            productsCache.trackPromotionalBenefit(benefit.orEmpty(), name.orEmpty())
            benefitsCache.trackBeneficioPromocional(benefit, name)
        }

        private fun removeClickAction(name: String) {
            productsCache.trackError(name)
            benefitsCache.trackBeneficioPromocionalError(name)
        }

        private fun setIcon(urlIcon: String) {
            // Memory and network caches are both skipped, so every bind fetches the icon again,
            // with a gray placeholder shown until it loads.
            Picasso.get()
                .load(urlIcon)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(R.color.gray)
                .into(productLogo)
        }
    }

    companion object {
        /**
         * ICON is matched as a prefix of the item type, while LANDING_PAGE and GOOGLE_PLAY must
         * match the type exactly.
         */
        private val ICON = "icon"
        private val LANDING_PAGE = "url-landingpage"
        private val GOOGLE_PLAY = "google-play"

        private val diffCallback = object : DiffUtil.ItemCallback<Benefits>() {
            override fun areItemsTheSame(oldItem: Benefits, newItem: Benefits): Boolean {
                // Items are matched by name alone, so two benefits with the same name count as the
                // same row. Contents are then compared with equals.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: Benefits, newItem: Benefits): Boolean {
                return oldItem == newItem
            }
        }
    }
}
