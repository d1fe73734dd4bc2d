/*
 * Drives a RecyclerView of plan detail cards whose presence and order come only from a list of
 * integer view types, set through setCardProfileList and pruned through removeItemType. Each data
 * setter stores its payload, records a StatusRequest for the cards fed by that payload, and calls
 * notifyDataSetChanged so every visible card rebinds. onCreateViewHolder maps a view type to a
 * layout and holder class, and onBindViewHolder hands that holder the stored data and status.
 * Benefits are split by substrings of their type into internet, SMS, minutes and apps cards. All
 * statuses start as LOADING, so cards can bind before any data arrives.
 */
package app.priveria.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.injection.StatusRequest
import app.ui.offer.plan.PlanOfferViewHolder
import app.plan.detail.PlanComponentViewHolder as PlanComponentViewHolder2
import app.profile.product.ProfileProductViewHolder
import app.benefits.adapter.BenefitsFamilyViewHolder
import app.benefits.adapter.BenefitsLinkListener
import app.offer.benefits.adapter.IncludedBenefitsHolder
import app.plan.cancel.CancelPlanViewHolder
import app.plan.detail.holder.PlanDetailViewHolder2
import documents.ui.digital.DocumentViewHolder
import app.ui.plan.documentation.PlanDocumentationViewHolder
import app.core.main.ui.plan.loyalty.domain.model.LoyaltyItem
import app.ui.loyalty.holder.LoyaltyStatusViewHolder
import app.plan.item.PlanItemViewHolder
import app.plan.component.PlanComponentViewHolder
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits
import app.hub.benefits.cards.HiredBenefitsViewHolder
import app.hub.benefits.cards.VasHeroBenefitsViewHolder
import com.lanlevio.module.data.model.offercard.OfferCardData
import com.lanlevio.module.data.model.plan.PlanDetail
import com.lanlevio.module.data.model.product.BaseProduct
import com.lanlevio.module.data.model.vas.Service
import com.lanlevio.module.data.model.vas.ServiceVas
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.SeeMoreAppsWebViewActivity

class PlanDetailAdapter(private val fragment: PlanListFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), BenefitsLinkListener {

    /**
     * Each status is shared by the cards built from one payload: statusRequestPlanDetail drives
     * all four benefit cards, and the others drive one card each. They are lateinit but set to
     * LOADING in init, so reading them in onBindViewHolder never hits an uninitialized property.
     */
    private lateinit var statusRequestPlanDetail: StatusRequest
    private lateinit var statusRequestLoyalty: StatusRequest
    private lateinit var statusRequestServiceVas: StatusRequest
    private lateinit var statusRequestActiveOffer: StatusRequest
    private lateinit var statusRequestBasicProduct: StatusRequest

    /**
     * Must be assigned before a change-plan or active-offer card is created, because
     * onCreateViewHolder passes it to those holders and reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: BaseRecyclerAdapter.OnItemClickListener
    /**
     * Forwarded to the name, additions and basic-services cards on each bind; changing it does not
     * refresh the list by itself.
     */
    var master = false
    /**
     * Only updatePlanDetail writes this, so outside callers can read it but not replace it.
     */
    var planDetail: PlanDetail? = null
        private set
    var planName: String? = null
        set(value) {
            // A null assignment keeps the previous name but still triggers a full refresh; for
            // example, setting "Plan X" and then null leaves "Plan X" on the name card.
            value?.let {
                field = value
            }
            notifyDataSetChanged()
        }
    /**
     * serviceVas, benefits, loyaltyItems and offerCard keep their last non-null value, because
     * their setters skip null arguments instead of clearing them.
     */
    private var serviceVas: ServiceVas? = null
    private var benefits: List<Benefits>? = null
    private var loyaltyItems: List<LoyaltyItem>? = null
    private var offerCard: OfferCardData? = null
    /**
     * Starts empty and is replaced wholesale by setBasicProducts; getBasicProduct indexes straight
     * into it.
     */
    private var basicProducts: List<BaseProduct> = ArrayList()

    /**
     * Ordered list of view types. Its size is the item count and each entry is the view type at
     * that position, so a duplicated entry shows the same card twice.
     */
    private var itemTypes: List<Int> = ArrayList()

    /**
     * Each holder field keeps the most recently created holder of its type; onCreateViewHolder
     * overwrites it whenever RecyclerView inflates another holder of that type.
     */
    private var nameViewHolder: PlanItemViewHolder? = null
    private var numberViewHolder: PlanComponentViewHolder? = null
    private var internetItemsViewHolder: IncludedBenefitsHolder? = null
    private var smsItemsViewHolder: IncludedBenefitsHolder? = null
    private var appsViewHolder: BenefitsFamilyViewHolder? = null
    private var premiumViewHolder: VasHeroBenefitsViewHolder? = null
    private var hiredViewHolder: HiredBenefitsViewHolder? = null
    private var loyaltyViewHolder: LoyaltyStatusViewHolder? = null
    private var activeOfferViewHolder: PlanOfferViewHolder? = null
    private var minutesItemsViewHolder: IncludedBenefitsHolder? = null
    private var cancelButtonViewHolder: CancelPlanViewHolder? = null
    private var basicServicesViewHolder: ProfileProductViewHolder? = null
    private var documentationLinkViewHolder: PlanDocumentationViewHolder? = null
    private var additionsViewHolder: PlanComponentViewHolder2? = null
    private var changePlanViewHolder: PlanDetailViewHolder2? = null
    private var documentationPlanViewHolder: DocumentViewHolder? = null

    init {
        // Runs at construction, before any setter, so the five lateinit statuses are readable from
        // the first bind onward.
        initStatusRequests()
    }

    /**
     * Keeps benefits whose type contains "MINUTOS" anywhere as a substring. A null type never
     * matches, and a null list returns null rather than an empty list. These four filters do not
     * exclude each other, so a type containing both "SMS" and "INTERNET" appears on both cards.
     */
    fun filterMinutesBenefits(benefits: List<Benefits>?): List<Benefits>? {
        return benefits?.filter { it.type?.contains("MINUTOS") == true }
    }

    fun filterSmsBenefits(benefits: List<Benefits>?): List<Benefits>? {
        return benefits?.filter { it.type?.contains("SMS") == true }
    }

    fun filterInternetBenefits(benefits: List<Benefits>?): List<Benefits>? {
        return benefits?.filter { it.type?.contains("INTERNET") == true }
    }

    /**
     * The apps card is the only one given a mutable copy of its filter result, made in
     * onBindViewHolder.
     */
    fun filterAppsBenefits(benefits: List<Benefits>?): List<Benefits>? {
        return benefits?.filter { it.type?.contains("APPS") == true }
    }

    /**
     * The position indexes basicProducts, not itemTypes, and anything outside its bounds throws
     * IndexOutOfBoundsException.
     */
    fun getBasicProduct(position: Int): BaseProduct {
        return basicProducts[position]
    }

    /**
     * Requires setServiceVas to have stored a non-null value first; otherwise the !! throws
     * NullPointerException.
     */
    fun getService(position: Int): Service {
        return serviceVas!!.services[position]
    }

    /**
     * Rebuilds itemTypes without any occurrence of typeNumber; for example, [0, 6, 2, 6] with 6
     * becomes [0, 2]. A value that is not present leaves the order unchanged but still triggers a
     * refresh.
     */
    fun removeItemType(typeNumber: Int) {
        val nuevoListado = ArrayList<Int>()

        for (i in itemTypes) {
            if (i != typeNumber) nuevoListado.add(i)
        }

        // Assigning a fresh list leaves untouched any list handed in through setCardProfileList,
        // which is stored by reference.
        itemTypes = nuevoListado.toList()
        notifyDataSetChanged()
    }

    fun setOfferCard(offerCard: OfferCardData? = null, statusRequest: StatusRequest) {
        // The status is recorded even when offerCard is null, so a caller can report a loading or
        // failed state without replacing the last shown offer.
        statusRequestActiveOffer = statusRequest
        offerCard?.let {
            this.offerCard = offerCard
        }
        notifyDataSetChanged()
    }

    fun setBasicProducts(productList: List<BaseProduct>, statusRequest: StatusRequest) {
        statusRequestBasicProduct = statusRequest
        // Unlike the nullable setters, this one replaces the list unconditionally, including with
        // an empty list.
        this.basicProducts = productList
        notifyDataSetChanged()
    }

    fun setBasicProductsStatus(statusRequest: StatusRequest) {
        // Changes only the status and keeps the current product list.
        statusRequestBasicProduct = statusRequest
        notifyDataSetChanged()
    }

    fun setBenefits(benefits: List<Benefits>? = null, statusRequest: StatusRequest) {
        // This single status governs the internet, apps, SMS and minutes cards together.
        statusRequestPlanDetail = statusRequest
        benefits?.let {
            this.benefits = benefits
        }
        notifyDataSetChanged()
    }

    fun setCardProfileList(cardProfileList: List<Int>) {
        // Defines which cards appear and in what order. Entries are matched against the companion
        // view-type constants, and the list is kept by reference.
        itemTypes = cardProfileList
        notifyDataSetChanged()
    }

    fun setLoyaltyItems(loyaltyItems: List<LoyaltyItem>? = null, statusRequest: StatusRequest) {
        // Only the loyalty card reads this status and list.
        statusRequestLoyalty = statusRequest
        loyaltyItems?.let {
            this.loyaltyItems = loyaltyItems
        }
        notifyDataSetChanged()
    }

    fun updatePlanDetail(planDetail: PlanDetail? = null) {
        // Carries no status; the name and change-plan cards bind whatever planDetail holds at bind
        // time.
        planDetail?.let {
            this.planDetail = planDetail
        }
        notifyDataSetChanged()
    }

    fun setServiceVas(serviceVas: ServiceVas? = null, statusRequest: StatusRequest) {
        // Only the additions card reads serviceVas and this status.
        statusRequestServiceVas = statusRequest
        serviceVas?.let {
            this.serviceVas = serviceVas
        }
        notifyDataSetChanged()
    }

    override fun openLink(link: String?, title: String?) {
        // Reached from the apps card, which receives this adapter as its BenefitsLinkListener. It
        // opens SeeMoreAppsWebViewActivity with the link and title as the "url" and "title"
        // extras, and either of them may be null.
        val intent = Intent(fragment.context, SeeMoreAppsWebViewActivity::class.java)

        intent.putExtra("url", link)
        intent.putExtra("title", title)

        fragment.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return itemTypes.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the stored constant itself, so RecyclerView's view type equals the companion
        // value. For example, itemTypes [0, 2, 14] gives three items, and position 1 yields type
        // 2, the internet card.
        return itemTypes[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the same itemTypes entry that getItemViewType returned, so each cast
        // matches the holder built for that type in onCreateViewHolder. Types without a branch
        // here are left as they were created.
        when (itemTypes[position]) {
            VIEWHOLDER_NAME -> {
                (holder as PlanItemViewHolder).bind(planDetail, master, planName)
            }
            VIEWHOLDER_NUMBER -> {
                (holder as PlanComponentViewHolder).showSuccess()
            }

            VIEWHOLDER_INTERNET_ITEMS -> {
                // Benefits are refiltered on every bind, so a rebind after setBenefits reflects
                // the new list.
                val internetBenefits = filterInternetBenefits(benefits)
                (holder as IncludedBenefitsHolder).bindStatus(
                    internetBenefits,
                    statusRequestPlanDetail
                )
            }

            VIEWHOLDER_APPS_ITEMS -> {
                val appsBenefits = filterAppsBenefits(benefits)
                (holder as BenefitsFamilyViewHolder).bindState(appsBenefits?.toMutableList(), statusRequestPlanDetail)
            }

            VIEWHOLDER_SMS_ITEMS -> {
                val smsBenefits = filterSmsBenefits(benefits)
                (holder as IncludedBenefitsHolder).bindStatus(smsBenefits, statusRequestPlanDetail)
            }

            VIEWHOLDER_MINUTES_ITEMS -> {
                val minutesBenefits = filterMinutesBenefits(benefits)
                (holder as IncludedBenefitsHolder).bindStatus(
                    minutesBenefits,
                    statusRequestPlanDetail
                )
            }

            VIEWHOLDER_PREMIUM_BENEFITS -> {
                (holder as VasHeroBenefitsViewHolder)
            }

            VIEWHOLDER_LOYALTY_STATUS -> {
                (holder as LoyaltyStatusViewHolder).bindLoyalties(loyaltyItems, statusRequestLoyalty)
            }

            VIEWHOLDER_CHANGE_PLAN -> {
                (holder as PlanDetailViewHolder2).bind(planDetail)
            }

            VIEWHOLDER_ACTIVE_OFFER -> {
                (holder as PlanOfferViewHolder).bindOffers(offerCard, statusRequestActiveOffer)
            }

            VIEWHOLDER_CANCELATION_BUTTON -> {
                (holder as CancelPlanViewHolder)
            }

            // master reaches this card as well as the name and basic-services cards.
            VIEWHOLDER_ADDITION -> {
                (holder as PlanComponentViewHolder2).bindServices(
                    serviceVas,
                    master,
                    statusRequestServiceVas
                )
            }

            VIEWHOLDER_DOCUMENTATION_LINK -> {
                (holder as PlanDocumentationViewHolder)
            }

            VIEWHOLDER_BASIC_SERVICES -> {
                (holder as ProfileProductViewHolder)
                    .bindProducts(basicProducts, master, statusRequestBasicProduct)
            }

            VIEWHOLDER_DOCUMENTATION_PLAN -> {
                (holder as DocumentViewHolder).bindDocuments()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates its layout without attaching it to parent, as RecyclerView
        // requires, and records the new holder in its field through also.
        return when (viewType) {
            VIEWHOLDER_NAME -> {
                PlanItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.card_plan_detail_name, parent, false)
                ).also { nameViewHolder = it }
            }


            VIEWHOLDER_NUMBER -> {
                PlanComponentViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.viewholder_plan_component, parent, false)
                ).also { numberViewHolder = it }
            }

            VIEWHOLDER_INTERNET_ITEMS -> {
                // The internet, SMS and minutes cards share one holder class and layout; they
                // differ only in the type label and icon passed here.
                IncludedBenefitsHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.card_plan_detail_benefits_items_family, parent, false),
                    fragment,
                    "INTERNET",
                    DrawableIds.selector_ic_dark_blue_internet
                ).also { internetItemsViewHolder = it }
            }

            VIEWHOLDER_APPS_ITEMS -> {
                BenefitsFamilyViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.card_plan_detail_benefits_family, parent, false),
                    fragment,
                    this
                ).also { appsViewHolder = it }
            }

            VIEWHOLDER_SMS_ITEMS -> {
                IncludedBenefitsHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.card_plan_detail_benefits_items_family, parent, false),
                    fragment,
                    "SMS",
                    DrawableIds.icn_sms_svg
                ).also { smsItemsViewHolder = it }
            }

            VIEWHOLDER_MINUTES_ITEMS -> {
                IncludedBenefitsHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.card_plan_detail_benefits_items_family, parent, false),
                    fragment,
                    "MINUTOS",
                    DrawableIds.icn_phone_dark_dray
                ).also { minutesItemsViewHolder = it }
            }

            VIEWHOLDER_PREMIUM_BENEFITS -> {
                VasHeroBenefitsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.viewholder_benefits, parent, false)
                ) {
                    // The premium card's callback removes the premium type from itemTypes and
                    // refreshes the list, so the card disappears until setCardProfileList brings
                    // it back.
                    removeItemType(VIEWHOLDER_PREMIUM_BENEFITS)
                }.also { premiumViewHolder = it }
            }

            VIEWHOLDER_HIRED_BENEFITS -> {
                // The callback casts the fragment's context to MainActivity, so the fragment must
                // be hosted there or a tap throws ClassCastException.
                HiredBenefitsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.viewholder_benefits, parent, false),
                ) {
                    (fragment.context as MainActivity).openHubTab()
                }.also { hiredViewHolder = it }
            }

            VIEWHOLDER_LOYALTY_STATUS -> {
                LoyaltyStatusViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.card_plan_detail_loyalty, parent, false),
                ) {
                    // The loyalty card's callback delegates to the fragment's refreshPlans.
                    fragment.refreshPlans()
                }.also { loyaltyViewHolder = it }
            }

            VIEWHOLDER_CHANGE_PLAN -> {
                // Both this card and the active-offer card receive onClickListener, which must
                // already be set.
                PlanDetailViewHolder2(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.card_plan_change_plan, parent, false),
                    onClickListener
                ).also { changePlanViewHolder = it }
            }

            VIEWHOLDER_ACTIVE_OFFER -> {
                PlanOfferViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.viewholder_plan_component, parent, false),
                    onClickListener
                ).also { activeOfferViewHolder = it }
            }

            VIEWHOLDER_CANCELATION_BUTTON -> {
                CancelPlanViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.card_plan_cancel_button, parent, false)
                ).also { cancelButtonViewHolder = it }
            }

            VIEWHOLDER_ADDITION -> {
                PlanComponentViewHolder2(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.viewholder_plan_component, parent, false),
                    fragment
                ).also { additionsViewHolder = it }
            }

            VIEWHOLDER_DOCUMENTATION_LINK -> {
                PlanDocumentationViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.card_plan_documentation_link, parent, false),
                    parent.context
                ).also { documentationLinkViewHolder = it }
            }

            VIEWHOLDER_BASIC_SERVICES -> {
                ProfileProductViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.viewholder_plan_component, parent, false),
                    fragment
                ).also { basicServicesViewHolder = it }
            }

            VIEWHOLDER_DOCUMENTATION_PLAN -> {
                // This holder takes the context first and the inflated view second, unlike the
                // other holders here.
                DocumentViewHolder(
                    fragment.context,
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.layout_documentation_plan_digital, parent, false)
                ).also { documentationPlanViewHolder = it }
            }

            else -> {
                // Any view type without a branch above, including values that are not companion
                // constants, gets a name card.
                PlanItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutRes.card_plan_detail_name, parent, false)
                ).also { nameViewHolder = it }
            }
        }
    }

    /**
     * Public, so it can be called again to put every card back into LOADING; it does not refresh
     * the list itself.
     */
    fun initStatusRequests() {
        // The same LOADING value is assigned to all five statuses.
        StatusRequest.LOADING.let {
            statusRequestPlanDetail = it
            statusRequestLoyalty = it
            statusRequestServiceVas = it
            statusRequestActiveOffer = it
            statusRequestBasicProduct = it
        }
    }

    companion object {
        // View types of the plan detail cards
        private const val VIEWHOLDER_NAME = 0
        /**
         * Values must stay distinct, because each one is both an itemTypes entry and the
         * RecyclerView view type that selects the holder.
         */
        private const val VIEWHOLDER_NUMBER = 1
        private const val VIEWHOLDER_INTERNET_ITEMS = 2
        private const val VIEWHOLDER_APPS_ITEMS = 3
        private const val VIEWHOLDER_SMS_ITEMS = 4
        private const val VIEWHOLDER_MINUTES_ITEMS = 5
        private const val VIEWHOLDER_PREMIUM_BENEFITS = 6
        private const val VIEWHOLDER_CANCELATION_BUTTON = 8
        private const val VIEWHOLDER_BASIC_SERVICES = 9
        private const val VIEWHOLDER_DOCUMENTATION_LINK = 10
        private const val VIEWHOLDER_ADDITION = 11
        private const val VIEWHOLDER_LOYALTY_STATUS = 12
        private const val VIEWHOLDER_HIRED_BENEFITS = 13
        private const val VIEWHOLDER_CHANGE_PLAN = 14
        private const val VIEWHOLDER_ACTIVE_OFFER = 15
        private const val VIEWHOLDER_DOCUMENTATION_PLAN = 16
    }
}
