/*
 * Shows a plan screen as one RecyclerView fed by PlanDetailAdapter, with each section filled from
 * a PlanViewModel LiveData. onViewCreated runs initView, which registers Koin modules, attaches
 * observers, sets up the list and starts the fetches. Each observer turns a success or error into
 * a StatusRequest on the adapter, or removes that section's item type. Clicking an error cell
 * refetches just that section, while clicking the error layout reloads most sources. Item clicks
 * open product, addition or plan-change screens for a result, and onActivityResult refetches the
 * data that the screen it came from relates to.
 */
package app.priveria.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.nortevik.di.NorteVikModules
import app.injection.StatusRequest
import app.injection.ViewModelFragment
import app.plan.detail.PlanComponentViewHolder
import app.profile.MyProfileFragment
import app.profile.product.ProfileProductViewHolder
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.session.CustomerSession
import app.text.isNotBlank
import app.theme.ThemeProvider
import app.ui.bottomsheet.InfoBottomSheetFragment
import app.ui.loyalty.holder.LoyaltyStatusViewHolder
import com.valrobex.essential.ui.customview.widget.CustomLoadingDialog
import com.valrobex.network.feature.nortevik.data.model.domain.UpgradePlanDomain
import com.valrobex.network.feature.nortevik.domain.usecase.GetNorteVikDomainUseCase
import com.lanlevio.module.additionsdetail.AdditionDetailActivity
import com.lanlevio.module.changeplan.presentation.view.ChangePlanActivity
import com.lanlevio.module.data.model.customer.UsageConsumptionAggregator
import com.lanlevio.module.data.model.customer.UsageConsumptionBucket
import com.lanlevio.module.data.model.product.context.ProductContext
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.productdetail.ProductDetailActivity
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.DateUtil
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import com.lanlevio.module.webview.WebviewFamilyPosActivity
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

/**
 * Acts as both the host of the list and the adapter's click listener. The adapter belongs to the
 * fragment instance, so it outlives view recreation and is reattached to each new RecyclerView.
 */
class PlanListFragment : ViewModelFragment(), BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult. They must
     * stay distinct so that each result reaches the right refresh branch.
     */
    companion object {
        private const val REQUEST_USER_PROFILE = 13
        private const val REQUEST_USER_PROFILE_ADDITIONS = 1342
        private const val REQUEST_USER_PROFILE_LOYALTY = 1449
    }

    /**
     * Resolved on first access, so viewModelFactory from ViewModelFragment is read only once
     * initView attaches observers.
     */
    private val viewModel: PlanViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PlanViewModel::class.java)
    }
    lateinit var planRecyclerView: RecyclerView
    private val adapter = PlanDetailAdapter(this)
    /**
     * Assigned in bindViews. bindErrorListener dereferences it with !!, so the inflated layout
     * must contain rl_include_error.
     */
    private var errorLayout: RelativeLayout? = null

    private var isMaster: Boolean = false
    /**
     * Built on first need in showErrorSheet and then reused; the sheet's own button reads this
     * field to dismiss it.
     */
    private var errorSheet: InfoBottomSheetFragment? = null

    private var loadingDialog: CustomLoadingDialog? = null

    /**
     * Used only by fetchDomain, whose callbacks drive the loading dialog and either the webview or
     * the error sheet.
     */
    private val norteVikUseCase: GetNorteVikDomainUseCase by KoinJavaComponent.inject(GetNorteVikDomainUseCase::class.java)


    private fun bindViews(view: View) {
        planRecyclerView = view.findViewById(ViewIds.rv_my_profile)
        errorLayout = view.findViewById(ViewIds.rl_include_error)
    }

    /**
     * The button handler dismisses through errorSheet rather than a local reference. This works
     * because showErrorSheet stores the sheet in that field before showing it.
     */
    private fun buildErrorSheet(): InfoBottomSheetFragment {
        return InfoBottomSheetFragment(fragmentManager)
            .setTitle(getString(StringResourceIds.error_title_default))
            .setDescription(getString(StringResourceIds.error_massage_default))
            .setIconResId(DrawableIds.ic_warning_red_triangule)
            .setButtonText(getString(StringResourceIds.button_error_title_default))
            .setDowngrade(true)
            .setCancelableOption(true)
            .setOnButtonClick {
                errorSheet?.dismiss()
            }
    }

    /**
     * Builds the context for non-master product fetches. It pairs the master line number, read
     * from shared preferences as a Long and turned into a string, with the current master flag.
     */
    private fun createProductContext(): ProductContext =
        ProductContext(
            SharedPreferencesManager.getLong(requireContext(), SharedPreferencesEnum.KEY_LOGGED_MSISDN_MASTER).toString(),
            ProfileManagerFamily.isMaster
        )

    /**
     * Requests the upgrade domain for the "ANDROID" platform and the session's product type. The
     * use case reports progress through callbackLoading and the result through callbackGetUrl.
     */
    private fun fetchDomain() {
        norteVikUseCase.getDomain(
            "ANDROID",
            CustomerSession.instance.productType,
            ::callbackGetUrl,
            ::callbackLoading
        )
    }

    /**
     * A blank url shows the error sheet instead of opening a webview with no address.
     */
    private fun callbackGetUrl(domain: UpgradePlanDomain) {
        if (domain.url.isNotBlank()) openWebview(domain) else showErrorSheet()
    }

    private fun openWebview(domain: UpgradePlanDomain) {
        val intent = Intent(context, WebviewFamilyPosActivity::class.java)
        // The url is sent under the "digital_pos" extra key, so the receiving activity must read
        // that same key.
        intent.putExtra("digital_pos", domain.url)
        startActivity(intent)
    }

    fun initView() {
        // Registers the Koin modules before anything else runs. norteVikUseCase is injected
        // lazily and only resolved on its first use in fetchDomain, so it needs these modules to
        // be in place by then. onDestroy unregisters them.
        NorteVikModules.registerModules()
        // Observers are bound to viewLifecycleOwner, so this call needs the view to exist; calling
        // initView from onViewCreated meets that.
        observeViewModel()
        setupRecyclerView()
        viewModel.loadPlanTabs(requireContext())
        viewModel.fetchServiceAdditions(requireContext())
        viewModel.fetchBenefits(CustomerSession.customerInfo.identifier)
        viewModel.fetchBenefitShortDescription(CustomerSession.customerInfo.identifier)
        viewModel.fetchPlanDetail()
        viewModel.fetchLoyalty()
        viewModel.updateProfileEnabled()
    }

    private fun observeViewModel() {
        // On success, takes the bucket data of the first master entry and shows the renew dialog
        // only when that data is non-null. Any error shows the generic error dialog.
        viewModel.getUsageConsumptionLiveData().observeResource(
            viewLifecycleOwner,
            onSuccess = {
                UsageConsumptionAggregator(it).getMaster()[0].bucketData()?.let { usageBucket -> showRenewDialog(usageBucket) }
            },
            onError = { onError() }
        )

        // The list of plan ids becomes the adapter's card list; a null list is ignored in
        // onListObserved.
        viewModel.getPlanTabsLiveData().observe(viewLifecycleOwner) { onListObserved(it) }

        // On error the adapter gets no data, only ERROR status. The resulting error cell routes
        // its click to onClickError, which refetches benefits.
        viewModel.getBenefitsLiveData().observeResource(
            viewLifecycleOwner,
            onSuccess = {
                adapter.setBenefits(it, StatusRequest.SUCCESS)
            },
            onError = {
                adapter.setBenefits(statusRequest = StatusRequest.ERROR)
            }
        )

        viewModel.getBenefitShortDescriptionLiveData().observeResource(
            viewLifecycleOwner,
            onSuccess = {
                adapter.planName = it
            },
            onError = {
                adapter.planName = null
            }
        )

        // An invalid plan detail is handled like an error: updatePlanDetail is called with no
        // argument. The confirm action of the renew dialog later reads adapter.planDetail.
        viewModel.getPlanDetailLiveData().observeResource(viewLifecycleOwner, onSuccess = { planDetail ->
            if (planDetail.isValid()) {
                adapter.updatePlanDetail(planDetail)
            } else {
                adapter.updatePlanDetail()
            }
        }, onError = {
            adapter.updatePlanDetail()
        })

        viewModel.getProfileEnabledLiveData().observe(viewLifecycleOwner) { onMasterObserved(it) }

        // 15: promotions section
        viewModel.getOfferCardLiveData().observeResource(
            viewLifecycleOwner, onSuccess = { offerCard ->
                if (!offerCard.promotions.isEmpty()) adapter.setOfferCard(offerCard, StatusRequest.SUCCESS)
                else adapter.removeItemType(15)
            }, onError = {
                adapter.setOfferCard(statusRequest = StatusRequest.ERROR)
                adapter.removeItemType(15)
            })

        // 11: value-added services section
        viewModel.getServiceVasLiveData().observeResource(viewLifecycleOwner, onSuccess = { serviceVas ->
            if (!serviceVas.services.isEmpty()) adapter.setServiceVas(serviceVas, StatusRequest.SUCCESS)
            else adapter.removeItemType(11)
        }, onError = {
            adapter.setServiceVas(statusRequest = StatusRequest.ERROR)
            adapter.removeItemType(11)
        })

        // 9: products section
        viewModel.getProductListLiveData().observeResource(viewLifecycleOwner, onSuccess = { baseProduct ->
            if (!baseProduct.isEmpty()) adapter.setBasicProducts(baseProduct, StatusRequest.SUCCESS)
            else adapter.removeItemType(9)
        }, onError = {
            adapter.setBasicProductsStatus(StatusRequest.ERROR)
        })

        // On error, a 404 HTTP response means there is no loyalty data, so the status is EMPTY,
        // while any other code, such as 500, gives ERROR. An exception that is not an
        // HttpException fails the cast, lands in the catch block and also gives ERROR.
        viewModel.getLoyaltyLiveData().observeResource(
            viewLifecycleOwner,
            onSuccess = { adapter.setLoyaltyItems(it, StatusRequest.SUCCESS) },
            onError = {
                try {
                    val httpException = it.exception as HttpException
                    if (httpException.code() == 404) {
                        adapter.setLoyaltyItems(statusRequest = StatusRequest.EMPTY)
                    } else adapter.setLoyaltyItems(statusRequest = StatusRequest.ERROR)
                } catch (e: Exception) {
                    adapter.setLoyaltyItems(statusRequest = StatusRequest.ERROR)
                }
            }
        )
    }

    /**
     * A new adapter reference is not needed here. The same adapter is set on whichever
     * RecyclerView bindViews found for the current view.
     */
    private fun setupRecyclerView() {
        planRecyclerView.itemAnimator = DefaultItemAnimator()
        planRecyclerView.layoutManager = LinearLayoutManager(context)
        planRecyclerView.adapter = adapter
    }

    /**
     * Reloads only loyalty, unlike reloadAll.
     */
    fun refreshPlans() {
        viewModel.fetchLoyalty()
    }

    /**
     * Repeats the fetches from initView except fetchPlanDetail. It does not register modules or
     * observers again, since those are already in place for the current view.
     */
    private fun reloadAll() {
        viewModel.loadPlanTabs(requireContext())
        viewModel.fetchServiceAdditions(requireContext())
        viewModel.fetchBenefits(CustomerSession.customerInfo.identifier)
        viewModel.fetchBenefitShortDescription(CustomerSession.customerInfo.identifier)
        viewModel.fetchLoyalty()
        viewModel.updateProfileEnabled()
    }

    /**
     * initView and bindErrorListener both depend on the views that onCreateView bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindErrorListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned with a ContextThemeWrapper, so the layout is styled by the
        // ThemeProvider theme instead of the host activity's theme.
        val view: View = inflater.cloneInContext(
            ContextThemeWrapper(
                context,
                ThemeProvider.getThemeId()
            )
        ).inflate(LayoutRes.frag_plan, container, false)
        // Set again on each view creation; it points to this same fragment every time.
        adapter.onClickListener = this
        bindViews(view)
        return view
    }

    private fun setPlanIds(planIdList: List<Int>) {
        adapter.setCardProfileList(planIdList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Undoes the Koin registration made in initView.
        NorteVikModules.unregisterModules()
        super.onDestroy()
    }

    protected fun bindErrorListener() {
        errorLayout!!.setOnClickListener { onClickRefresh() }
    }

    /**
     * If the renew date is missing, shows the generic error dialog and no renew dialog. SMB
     * profiles get the date from formatNormalDate and others from formatJustDay, and the result
     * fills the title template.
     */
    private fun showRenewDialog(usageBucket: UsageConsumptionBucket) {
        val formattedDate = if (usageBucket.bucketBalance().renewDate != null) {
            val renewDate: String = usageBucket.bucketBalance().renewDate!!
            var displayString = if (ProfileManagerFamily.isSMB) {
                DateUtil.formatNormalDate(renewDate)
            } else {
                DateUtil.formatJustDay(renewDate)
            }
            displayString
        } else {
            onError()
            return
        }
        // When the fragment has no context, the dialog is skipped.
        context?.let { context ->
            val summary = String.format(
                getString(StringResourceIds.change_plan_dialog_title_digital),
                formattedDate
            )
            val description = getString(StringResourceIds.change_plan_dialog_msg)
            val dialogBuilder: AppDialog.Builder = AppDialog.Builder(summary, description)
            val alertDialog = dialogBuilder
                .setContext(context)
                .setAlertButton()
                .confirmButtonLabel("AVANÇAR")
                .setConfirmAction(object : AppDialog.DialogAction {
                    // Passes the first entry of filterDataList as the amount, plus price and line
                    // quantity. All three are null-safe on planDetail and plan. The activity
                    // starts only when plan is non-null, and its result comes back under
                    // REQUEST_USER_PROFILE.
                    override fun perform(nickname: String) {
                        val planDetail = adapter.planDetail
                        val intent = Intent(this@PlanListFragment.context, ChangePlanActivity::class.java)
                        val data = planDetail?.plan?.filterDataList()?.get(0)
                        intent.putExtra("plan_amount", data?.value)
                        intent.putExtra("plan_price", planDetail?.plan?.price)
                        intent.putExtra("plan_line_quantity", planDetail?.plan?.lineQuantity)
                        if (planDetail?.plan != null) {
                            this@PlanListFragment
                                .startActivityForResult(
                                    intent,
                                    REQUEST_USER_PROFILE
                                )
                        }
                    }
                })
                .build()
            alertDialog.show()
        }
    }

    /**
     * Shows a generic error dialog that cannot be dismissed by tapping outside and has its confirm
     * button disabled. Its only exit is the close button, which dismisses through the builder.
     */
    fun onError() {
        val dialogBuilder: AppDialog.Builder = AppDialog.Builder(
            StringResourceIds.error_title,
            StringResourceIds.error_message_dialog
        )
        val dialog = dialogBuilder
            .setContext(requireActivity())
            .setIcon(DrawableIds.icn_feedback_red_error)
            .notDismissable()
            .disableConfirmButton()
            .cancelButtonLabel(StringResourceIds.close_button)
            .setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    dialogBuilder.dismiss()
                }
            })
            .build()
        dialog.show()
    }

    private fun showErrorSheet() {
        // Only one sheet is ever built, so repeated blank urls show the same instance again.
        if (errorSheet == null) errorSheet = buildErrorSheet()
        errorSheet?.showSheet()
    }

    private fun callbackLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    private fun showLoading() {
        // The loading dialog is created on the first show with the current context and then shown
        // and dismissed as the use case reports progress.
        if (loadingDialog == null) loadingDialog = CustomLoadingDialog(context)
        loadingDialog?.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {}

    /**
     * Chooses the refetch by holder type. For a product holder, it refetches only when
     * other-services display is active and the profile is family: masters fetch their own list,
     * others fetch by product context. If that condition fails, nothing happens. Any holder not
     * matched below refetches benefits, short description and plan detail.
     */
    override fun onClickError(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ProfileProductViewHolder) {
            if (viewModel.isDisplayOtherServicesActive(requireContext())
                && ProfileManagerFamily.isFamily
            ) {
                if (ProfileManagerFamily.isMaster) viewModel.fetchProductList()
                else viewModel.fetchProductListFor(createProductContext())
                adapter.setBasicProductsStatus(StatusRequest.LOADING)
            }
        } else if (viewHolder is PlanComponentViewHolder) {
            viewModel.fetchServiceAdditions(requireContext())
            adapter.setServiceVas(statusRequest = StatusRequest.LOADING)
        } else if (viewHolder is LoyaltyStatusViewHolder) {
            viewModel.fetchLoyalty()
            adapter.setLoyaltyItems(statusRequest = StatusRequest.LOADING)
        } else {
            viewModel.fetchBenefits(CustomerSession.customerInfo.identifier)
            viewModel.fetchBenefitShortDescription(CustomerSession.customerInfo.identifier)
            viewModel.fetchPlanDetail()
            adapter.setBenefits(statusRequest = StatusRequest.LOADING)
        }
    }

    fun onClickRefresh() {
        reloadAll()
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, bundle: Bundle) {}

    /**
     * A non-null parentPosition means the click came from inside a nested section, and the
     * parent's view type picks the target. Type 9 opens product detail for the product at
     * position, and type 11 opens addition detail. With no parent, only type 14 at position starts
     * the domain fetch; other types do nothing.
     */
    override fun onItemClick(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        parentPosition: Int?
    ) {
        if (parentPosition != null) {
            when (adapter.getItemViewType(parentPosition)) {
                // products section
                9 -> {
                    val intent = Intent(context, ProductDetailActivity::class.java)
                    intent.putExtra(
                        "base_product",
                        adapter.getBasicProduct(position)
                    )
                    // Returning RESULT_OK under this code refetches the product list in
                    // onActivityResult.
                    startActivityForResult(intent, REQUEST_USER_PROFILE_ADDITIONS)
                }
                // value-added services section
                11 -> {
                    val intent = Intent(context, AdditionDetailActivity::class.java)
                    intent.putExtra("addition_extra", adapter.getService(position))
                    // Returning RESULT_OK under this code refetches service additions.
                    startActivityForResult(intent, REQUEST_USER_PROFILE_LOYALTY)
                }
            }
        } else {
            // digital plan change button
            if (adapter.getItemViewType(position) == 14) {
                fetchDomain()
            }
        }
    }

    private fun onMasterObserved(isMaster: Boolean?) {
        // A null value counts as not master. The product list is first fetched here, not in
        // initView, using the same family and master branching as onClickError.
        this.isMaster = isMaster ?: false
        adapter.master = this.isMaster
        if (viewModel.isDisplayOtherServicesActive(requireContext())
            && ProfileManagerFamily.isFamily
        ) {
            if (ProfileManagerFamily.isMaster) viewModel.fetchProductList()
            else viewModel.fetchProductListFor(createProductContext())
        }
    }

    private fun onListObserved(planIdList: List<Int>?) {
        planIdList?.let { setPlanIds(it) }
    }

    override fun onActivityResult(requestCode: Int,
        resultCode: Int,
        data: Intent?) {
        // Results other than RESULT_OK are ignored entirely, with no call to super. For
        // REQUEST_USER_PROFILE, the "screen" extra, or an empty string if it is absent, goes to
        // every MyProfileFragment in the same fragment manager. A null intent skips this.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_USER_PROFILE -> {
                    val fragmentList = fragmentManager?.fragments
                    fragmentList?.forEach { fragment ->
                        if(fragment is MyProfileFragment) {
                            if (data != null) {
                                fragment.showScreen(data.getStringExtra("screen") ?: "")
                            }
                        }

                    }
                }
                REQUEST_USER_PROFILE_ADDITIONS -> {
                    if (viewModel.isDisplayOtherServicesActive(requireContext())
                        && ProfileManagerFamily.isFamily
                    ) {
                        if (ProfileManagerFamily.isMaster) viewModel.fetchProductList()
                        else viewModel.fetchProductListFor(createProductContext())
                    }
                }
                REQUEST_USER_PROFILE_LOYALTY -> viewModel.fetchServiceAdditions(requireContext())
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
