/*
 * Shows one family member's line: the nickname or masked number, the quota, a product list and a
 * delete action. onCreate binds the views and sets the delete button's visibility, then either
 * hands off to a pending deeplink or reads the "member" extra, wires the clicks and calls init.
 * init attaches the presenter, fills the header and member fields, and starts observing
 * ProductListViewModel. The view model's loading LiveData carries the company flag, which triggers
 * refreshProducts, and productList results fill CustomProductList. Child activities are started
 * with request codes, and onActivityResult routes each result back by its code.
 */
package com.lanlevio.module.memberdetail

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import app.base.core.R
import app.analytics.ga.AnalyticsManager
import app.config.ConfigManager
import app.deeplink.DeeplinkNavigator
import app.memberdetail.di.NicknamePresenter
import app.memberdetail.di.NicknameView
import app.memberdetail.di.ProductListViewModel
import app.analytics.events.DependentTracker
import app.analytics.events.FamilyTracker

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.feature.manageusagelimit.view.ui.activities.SynoRixLimitActivity
import com.lanlevio.module.additionsdetail.AdditionDetailActivity
import com.lanlevio.module.data.model.customer.ActivationStatus
import com.lanlevio.module.data.model.customer.CustomerChangedProtocol
import com.lanlevio.module.data.model.customer.UsageConsumptionBucketDependant
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.data.model.customer.UsageConsumptionSendObject
import com.lanlevio.module.data.model.product.context.ProductContext
import com.lanlevio.module.data.model.vas.Service
import com.lanlevio.module.lanririx.presentation.LanriRixActivity
import com.lanlevio.module.productdetail.ProductDetailActivity
import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import com.lanlevio.module.shared.util.uicomponent.customproduct.CustomProductList
import com.lanlevio.module.shared.util.uicomponent.customproduct.PlanComponent

/**
 * Besides being the screen, it acts as the NicknameView for the nickname presenter and as the
 * click listener for both the product list and the recycler adapter.
 */
class MemberDetailActivity : BaseActivity(), CustomProductList.ProductClickListener, NicknameView, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Built on first access from viewModelFactory and scoped to this activity, so later reads get
     * the same instance and observers registered in observeViewModel stay tied to this lifecycle.
     */
    private val viewModel: ProductListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProductListViewModel::class.java)
    }

    /**
     * Attached to this activity in setPresenter and asked by refreshProducts whether other
     * services are enabled; it must be set before init runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var memberDetailPresenter: NicknamePresenter

    lateinit var toolbarTitle: TextView
    lateinit var toolbar: Toolbar
    lateinit var memberName: TextView
    lateinit var memberNumberTextView: TextView
    lateinit var memberEnabledDate: TextView
    lateinit var memberQuota: TextView
    lateinit var customProductList: CustomProductList
    lateinit var planComponent: PlanComponent
    lateinit var deleteMember: TextView
    lateinit var tooltipMsg: ImageView
    /**
     * Indexed by onItemClick with the clicked position, so it must be assigned and cover that
     * position before any adapter item click.
     */
    lateinit var serviceList: List<Service>

    /**
     * Each code marks which child activity a result comes from in onActivityResult;
     * EDIT_ADDITION_REQ_CODE has no branch there, so results from AdditionDetailActivity are
     * dropped.
     */
    companion object {
        private const val PRODUCT_DETAIL_REQUEST_CODE = 1342
        private const val CONSUMPTION_REQUEST_CODE = 876
        private const val SET_NICKNAME_REQUEST_CODE = 9383
        private const val DELETE_NUMBER_REQUEST_CODE = 678
        private const val EDIT_ADDITION_REQ_CODE = 1449
    }

    /**
     * Read from the "member" extra; while it is null, the id falls back to "" and the nickname
     * falls back to the masked number.
     */
    private var member: UsageConsumptionObject? = null
    /**
     * Set only by a RESULT_OK consumption result that carries data; finishWithResult then returns
     * it as "hasChanged".
     */
    private var consumptionChanged = false
    private var fromHomeFragment = false
    private var isDependent: Boolean = false
    private var isCompany: Boolean = false
    /**
     * When the launching intent sets this, init finishes the activity at once, before any member
     * data is read.
     */
    private var fromDeleteAct: Boolean = false

    lateinit var servicesLoading: View
    lateinit var servicesError: View

    lateinit var dependantPendingMessage: TextView
    lateinit var servicesCardTitle: TextView
    lateinit var editBtn: TextView

    private var removedCustomer: Boolean = false
    /**
     * Status text that ActivationStatus.get maps to the pending state; null means no pending
     * message is touched.
     */
    private var pendingCustomer: String? = null

    /**
     * Both trackers are created lazily and are null when applicationContext is null, so every call
     * goes through a safe call.
     */
    private val cacheA by lazy {
        applicationContext?.let {
            DependentTracker(it)
        }
    }

    val cacheB by lazy {
        applicationContext?.let {
            FamilyTracker(it)
        }
    }

    private fun onBackClicked(view: View) {
        finishWithResult()
    }

    private fun onEditClicked(view: View) {
        showNicknameDialog()
    }

    private fun onServicesErrorRetryClicked(view: View) {
        servicesError.visibility = View.GONE
        refreshProducts()
    }

    private fun onServicesFailed() {
        showServicesError()
    }

    private fun onDeleteMemberClicked(view: View) {
        openDeleteMember()
    }

    private fun onChangeQuotaClicked(view: View) {
        openSynoRixLimit()
    }

    /**
     * Fed by the view model's loading LiveData, with null treated as false. It reloads products
     * and then hides both the loading and error views; a reload that is still running shows its
     * own state through loadingState.
     */
    private fun onCompanyFlagChanged(isCompany: Boolean?) {
        this.isCompany = isCompany == true
        refreshProducts()
        servicesLoading.visibility = View.GONE
        servicesError.visibility = View.GONE
    }

    private fun onLoadingChanged(isLoading: Boolean?) {
        if (isLoading == true) {
            showServicesLoading()
        } else {
            hideServicesLoading()
        }
    }

    /**
     * Both checks must pass, so nothing loads unless the presenter allows other services and the
     * profile is a family. A missing member loads with an empty msisdn, e.g. ProductContext("",
     * false).
     */
    private fun refreshProducts() {
        if (memberDetailPresenter.isOtherServicesEnabled() && ProfileManagerFamily.isFamily) {
            val msisdn = member?.customer?.id ?: ""
            val context = ProductContext(msisdn, isCompany)
            viewModel.loadProducts(context)
        }
    }

    private fun showNicknameDialog() {
        // The title depends on whether the current profile is a family dependent; the other
        // builder arguments are the same in both cases.
        val dialogBuilder = if (isDependent) {
            AppDialog.Builder(R.string.set_nickname_dependent, "", true, true)
        } else {
            AppDialog.Builder(R.string.set_nickname_user, "", true, true)
        }

        // The edit field starts with the current nickname, or with the masked phone number when
        // the nickname is null or blank.
        val nickname = if (member?.customer?.nickname.isNullOrBlank()) {
            StringUtil.addInternationalPhoneMask(member?.customer?.id)
        } else {
            member?.customer?.nickname ?: ""
        }

        dialogBuilder.setContext(this)
        dialogBuilder
            .notDismissable()
            .hideIconHeader()
            .hideCircleView()
            .showEditText(nickname ?: "")
            .confirmButtonLabel(R.string.save)
            .setConfirmAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    var acceptDefaultNickname = false
                    // If removing special characters and trimming leaves nothing (for example,
                    // input of only spaces), the customer id is saved as the nickname instead.
                    val value = StringUtil.removeAllSpecialCharacters(nickname).trim()

                    if (value.trim().isEmpty()) {
                        acceptDefaultNickname = true
                    }

                    // Copied to a local so the null check holds. When there is no member nothing
                    // is saved, but the dialog is still dismissed.
                    val consumption = member
                    if (consumption != null) {
                        if (acceptDefaultNickname) {
                            memberDetailPresenter.saveNewNickname(consumption, consumption.customer.id)
                        } else {
                            memberDetailPresenter.saveNewNickname(consumption, value)
                        }
                    }

                    dialogBuilder.dismiss()
                }
            })
            .build().show()
    }

    /**
     * Updates the in-memory member and the name label at once, then shows the protocol number in a
     * success dialog that can only be closed.
     */
    override fun showNicknameSaved(customerChangedProtocol: CustomerChangedProtocol, nickName: String) {
        member?.customer?.nickname = nickName
        memberName.text = nickName

        val dialogBuilder = AppDialog.Builder(R.string.success_message_protocol, "")
        dialogBuilder.setContext(this)
        dialogBuilder
            .setIcon(R.drawable.icn_feedback_green_success)
            .notDismissable()
            .setProtocolMessage(customerChangedProtocol.protocol)
            .disableConfirmButton()
            .cancelButtonLabel(R.string.close_button)
            .setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    dialogBuilder.setLoadingStatus(false)
                    dialogBuilder.dismiss()
                    // RESULT_OK is set only when the user closes the success dialog, so leaving by
                    // back later still reports a change to the caller.
                    this@MemberDetailActivity.setResult(RESULT_OK)
                }
            })
            .build().show()
    }

    /**
     * Only shows a generic error dialog with a close button; the member and the labels stay as
     * they were.
     */
    override fun showNicknameError() {
        val dialogBuilder =
                AppDialog.Builder(R.string.error_title, R.string.error_message_dialog)
        dialogBuilder.setContext(this@MemberDetailActivity)
        dialogBuilder.setIcon(R.drawable.icn_feedback_red_error)
                .disableConfirmButton()
                .cancelButtonLabel(R.string.close_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    override fun perform(nickname: String) {
                        dialogBuilder.dismiss()
                    }
                })
                .build().show()
    }

    /**
     * The result comes back as CONSUMPTION_REQUEST_CODE, where the new quota for this member is
     * read from "savedConsumption".
     */
    private fun openSynoRixLimit() {
        trackUsageLimitClick()
        val params = Intent(applicationContext, SynoRixLimitActivity::class.java)
        startActivityForResult(params, CONSUMPTION_REQUEST_CODE)
    }

    private fun openDeleteMember() {
        // The tracker calls run before the analytics event and the navigation, on every delete
        // tap.
        clearCaches()

        // Analytics is sent only for company profiles, with different labels for non-dependents
        // and dependents; non-company deletes send nothing.
        if (!isDependent && isCompany) {
            AnalyticsManager.getInstance(this@MemberDetailActivity).sendLabeledEvent(
                    "AppValroBex-{SEGMENT}-Perfil-Empresa",
                    "Gerenciar-Usuarios",
                    "Excluir-Usuario")
        } else if (isDependent && isCompany) {
            AnalyticsManager.getInstance(this@MemberDetailActivity).sendLabeledEvent(
                    "AppValroBex-{SEGMENT}-Familia",
                    "{SEGMENT}-Excluir-Dependente",
                    "{SEGMENT}-Excluir-Dependente")
        }

        // The deletion screen gets the msisdn, the nickname and the home-origin flag, with "" for
        // a missing member or nickname.
        val intent = Intent(this, LanriRixActivity::class.java)
        intent.putExtra("extra_msisdn", member?.customer?.id ?: "")
        intent.putExtra("nickname", member?.customer?.nickname ?: "")
        intent.putExtra("extra_from_home", fromHomeFragment)

        // Any RESULT_OK from this request closes this screen with RESULT_OK as well.
        startActivityForResult(intent, DELETE_NUMBER_REQUEST_CODE)
    }

    private fun clearCaches() {
        cacheA?.trackDeleteDependent()
        cacheB?.trackDeleteDependent()
    }

    private fun showServicesLoading() {
        customProductList.showLoading()
    }

    private fun hideServicesLoading() {
        customProductList.hideLoading()
    }

    private fun showServicesError() {
        customProductList.showError()
    }

    private fun setupClickListeners() {
        // The change-quota row is looked up here instead of in bindViews, so it needs the layout
        // to be set first.
        findViewById<ConstraintLayout>(R.id.view_change_quota_dependent).setOnClickListener { onChangeQuotaClicked(it) }
        deleteMember.setOnClickListener { onDeleteMemberClicked(it) }
        // Product taps return through onClick with the item position.
        customProductList.productClickListener = this
        servicesError.setOnClickListener { onServicesErrorRetryClicked(it) }
        editBtn.setOnClickListener { onEditClicked(it) }
    }

    private fun init() {
        // The dependent flag simply mirrors ProfileManagerFamily.isFamily, both here and again
        // after the extras are read.
        isDependent = ProfileManagerFamily.isFamily
        tooltipMsg.visibility = View.GONE
        fromDeleteAct = intent.getBooleanExtra("fromDeleteAct", false)

        if (fromDeleteAct) {
            finish()
            return
        } else {
            // The activity is passed to the view model, which then drives the loading flags
            // observed below.
            viewModel.updateLoading(this)
            // Reads the member again from the launching intent, so every call to init shows the
            // member that the intent carries.
            member = intent.getParcelableExtra("member")
            fromHomeFragment = intent.getBooleanExtra("homeFrag", false)
            removedCustomer = intent.getBooleanExtra("removedCustomer", false)
            pendingCustomer = intent.getStringExtra("pendingCustomer")
            editBtn.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            isDependent = if (!ProfileManagerFamily.isFamily) false else true

            // The presenter is attached before the header and info are filled, and the observers
            // are registered before the pending and remove states are applied.
            setPresenter()
            updateHeader()
            updateMemberInfo()
            observeViewModel()
            updateDependantPendingState()
            updateRemoveButtonState()
        }
    }

    private fun observeViewModel() {
        // The value of this LiveData is used as the company flag; each emission reloads products.
        viewModel.loading.observe(this@MemberDetailActivity) { isCompany -> onCompanyFlagChanged(isCompany) }
        viewModel.loadingState.observe(this@MemberDetailActivity) { isLoading -> onLoadingChanged(isLoading) }

        // The success branch fills the list only for family profiles. An empty list shows the
        // error view and hides the card title, and the delete button is moved below the product
        // list.
        viewModel.productList.observeResource(this@MemberDetailActivity,
            { products ->
                if (ProfileManagerFamily.isFamily) {
                    customProductList.visibility = View.VISIBLE
                    customProductList.setProductList(products, isCompany)
                    servicesLoading.visibility = View.GONE
                    servicesCardTitle.visibility = View.VISIBLE
                    servicesCardTitle.text = resources.getString(R.string.adm_user_details_card)

                    if (products.isEmpty()) {
                        servicesError.visibility = View.VISIBLE
                        servicesCardTitle.visibility = View.GONE
                    }

                    val params = deleteMember.layoutParams as ConstraintLayout.LayoutParams
                    params.topToBottom = R.id.act_member_product_list
                    deleteMember.layoutParams = params
                    customProductList.hideLoading()
                }
            },
            { onServicesFailed() }
        )
    }

    override fun setPresenter() {
        memberDetailPresenter.attachView(this, this)
    }

    /**
     * The quota is the bucket's originalValue put into the formatted string, with every '.' turned
     * into ','; for example, 2.5 shows as 2,5. A missing bucket puts "" into the format.
     */
    private fun updateMemberInfo() {
        var number = member?.customer?.id
        memberNumberTextView.text = StringUtil.addInternationalPhoneMask(number)
        var format = resources.getString(R.string.quantity_gb_formatted)
        number = member?.bucketData()?.bucketBalance()?.originalValue?.toString() ?: ""
        format = String.format(format, number)
        memberQuota.text = format.replace(".", ",")
    }

    private fun updateDependantPendingState() {
        // When no pending status was passed, the function returns and leaves the message and
        // delete button as they are.
        val pending = pendingCustomer ?: return
        val dependent = ActivationStatus.get(pending)
        when (dependent) {
            // A pending removal shows the processing message and hides delete. Awaiting release
            // only makes the message visible, with whatever text it already has.
            ActivationStatus.PENDENTE_REMOCAO -> {
                dependantPendingMessage.text = getText(R.string.remove_dependent_processing_message)
                dependantPendingMessage.visibility = View.VISIBLE
                deleteMember.visibility = View.GONE
            }
            ActivationStatus.AGUARDANDO_LIBERACAO -> dependantPendingMessage.visibility = View.VISIBLE
            else -> dependantPendingMessage.visibility = View.GONE
        }
    }

    private fun updateHeader() {
        if (isDependent) {
            toolbarTitle.text = resources.getString(R.string.member_dependent_title)
            deleteMember.text = resources.getString(R.string.dependent_delete_btn)
        } else {
            toolbarTitle.text = resources.getString(R.string.adm_user_title)
            deleteMember.text = resources.getString(R.string.user_delete_btn)
        }

        // This uses the same fallback as the nickname dialog: the masked phone number when the
        // nickname is null or blank.
        val nickname = if (member?.customer?.nickname.isNullOrBlank()) {
            StringUtil.addInternationalPhoneMask(member?.customer?.id)

        } else {
            member?.customer?.nickname
        }

        memberName.text = nickname
        toolbar.navigationIcon = AppCompatResources.getDrawable(applicationContext, R.drawable.icn_back_arrow)
        toolbar.setNavigationOnClickListener { onBackClicked(it) }
    }

    /**
     * setupClickListeners runs before init, so the isClickable = false set here stays in effect,
     * because setOnClickListener would otherwise make the view clickable again.
     */
    private fun updateRemoveButtonState() {
        if (removedCustomer) {
            deleteMember.text = getText(R.string.remove_dependent_processing_message)
            deleteMember.paintFlags = 0
            deleteMember.isClickable = false
        } else {
            deleteMember.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Because && binds tighter than ||, delete shows when the "remove-dependent" module exists and
     * is active, or when the stored limit flag is true. onResume calls updateDependantPendingState
     * after this, so a pending removal still hides it.
     */
    private fun updateDeleteVisibility() {
        val config = ConfigManager.getInstance(this).getConfig()
        val module = config?.getModuleByName("remove-dependent")

        if (module != null && module.isActive || isDependentLimitExceeded()) {
            deleteMember.visibility = View.VISIBLE
        } else {
            deleteMember.visibility = View.GONE
        }

    }

    /**
     * The key is checked before the read, so an absent key gives false; a stored value that is not
     * a Boolean makes the cast throw.
     */
    private fun isDependentLimitExceeded(): Boolean {
        return ModuleHawk.contains("isExceededDependentLimit") &&
                (ModuleHawk.get("isExceededDependentLimit") as Boolean)
    }

    /**
     * Delete visibility is set before the deeplink check, so it is set even when this screen only
     * forwards to a deeplink.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_member_detail)

        bindViews()
        updateDeleteVisibility()

        val deeplinkNavigator = DeeplinkNavigator
        // With a deeplink pending, the activity navigates and skips the click wiring and init, so
        // the member fields stay empty.
        if (deeplinkNavigator.isDeeplinkPending()) {
            deeplinkNavigator.navigate(this)
        } else {
            member = intent.getParcelableExtra("member")
            setupClickListeners()
            init()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            PRODUCT_DETAIL_REQUEST_CODE -> refreshProducts()
            CONSUMPTION_REQUEST_CODE -> if (data != null) {
                consumptionChanged = true
                val resultConsumption = data.getParcelableArrayListExtra<UsageConsumptionSendObject>("savedConsumption")

                resultConsumption?.let { list ->
                    for (consumption in list) {
                        val targetMsisdn = member?.customer?.id ?: ""
                        if (consumption.customer.id == targetMsisdn) {
                            // Only the entry whose customer id matches this member updates the
                            // quota. Its first bucket must exist and be a
                            // UsageConsumptionBucketDependant, and the raw value is shown without
                            // the formatting used in updateMemberInfo.
                            val bucketValue = (consumption.bucket[0] as UsageConsumptionBucketDependant).bucketBalance.value
                            memberQuota.text = bucketValue.toString()
                        }
                    }
                }

            }
            // Assigns the returned member and runs init again, which sets up the header, the info
            // and the observers a second time.
            SET_NICKNAME_REQUEST_CODE -> if (data != null) {
                member = data.getParcelableExtra("member")
                init()
            }
            DELETE_NUMBER_REQUEST_CODE -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun bindViews() {
        toolbarTitle = findViewById(R.id.tv_header_title)
        toolbar = findViewById(R.id.tb_header)
        memberName = findViewById(R.id.tv_member_name)
        memberNumberTextView = findViewById(R.id.tv_member_number)
        memberEnabledDate = findViewById(R.id.tv_member_enabled_date)
        memberQuota = findViewById(R.id.tv_member_quota)
        customProductList = findViewById(R.id.act_member_product_list)
        planComponent = findViewById(R.id.plan_component)
        servicesLoading = findViewById(R.id.include_loading_layout)
        servicesError = findViewById(R.id.include_error_layout)
        deleteMember = findViewById(R.id.tv_delete_member)
        tooltipMsg = findViewById(R.id.custom_product_title_doubt)
        servicesCardTitle = findViewById(R.id.custom_product_title)
        editBtn = findViewById(R.id.tv_member_edit_btn)
        dependantPendingMessage = findViewById(R.id.tv_peding_message_dependant)
    }

    /**
     * A tap on the product error view only retries loading; any other tap opens
     * ProductDetailActivity for the item at that position.
     */
    override fun onClick(view: View, position: Int) {
        if (view.id == R.id.act_member_detail_product_error) {
            refreshProducts()
            return
        }

        trackProductClick(position)

        val produto = customProductList.getItem(position)
        val intent = Intent(applicationContext, ProductDetailActivity::class.java)
        intent.putExtra("base_product", produto)
        intent.putExtra("is_master", false)
        intent.putExtra("msisdn", member?.customer?.id ?: "")
        startActivityForResult(intent, PRODUCT_DETAIL_REQUEST_CODE)
    }

    private fun trackProductClick(position: Int) {
        val servicoSelecionado = customProductList.getItem(position)
        // The product name is lowercased and spaces become hyphens, so "Music Plus" gives the
        // action "{SEGMENT}-music-plus"; a null name gives "{SEGMENT}-".
        val productName = servicoSelecionado.name?.toLowerCase()?.replace(" ", "-") ?: ""
        val eventAction = String.format("{SEGMENT}-%s", productName)

        if (isDependent && isCompany) {
            AnalyticsManager.getInstance(this)
                .sendLabeledEvent(
                    "AppValroBex-{SEGMENT}-Meu-Perfil",
                    "{SEGMENT}-Familia-Gerir-Servicos-do-Usuario",
                    eventAction
                )
        }
    }

    /**
     * This event is sent only for family profiles; otherwise the limit screen opens with no event.
     */
    private fun trackUsageLimitClick() {
        if (ProfileManagerFamily.isFamily) {
            AnalyticsManager.getInstance(this).sendLabeledEvent("AppValroBex-{SEGMENT}-Meu-Perfil",
                    "{SEGMENT}-limite-de-uso-de-internet",
                    "{SEGMENT}-alterar-limite-do-dependente")
        }
    }

    /**
     * Both states are re-applied each time the screen resumes, so the remote config and the stored
     * limit flag are read again.
     */
    override fun onResume() {
        super.onResume()
        updateDeleteVisibility()
        updateDependantPendingState()
    }

    /**
     * The item is cast to Parcelable so it can travel as the "addition_extra" extra.
     */
    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val intent = Intent(applicationContext, AdditionDetailActivity::class.java)
        intent.putExtra("addition_extra", serviceList[position] as Parcelable)
        startActivityForResult(intent, EDIT_ADDITION_REQ_CODE)
    }

    override fun onClickError(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, bundle: Bundle) {
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, parentPosition: Int?) {
    }

    /**
     * "hasChanged" is returned only after a consumption change; otherwise any result set earlier,
     * such as RESULT_OK from a saved nickname, is left in place.
     */
    private fun finishWithResult() {
        if (consumptionChanged) {
            val intent = Intent()
            intent.putExtra("hasChanged", consumptionChanged)
            setResult(RESULT_OK, intent)
        }

        finish()
    }
}
