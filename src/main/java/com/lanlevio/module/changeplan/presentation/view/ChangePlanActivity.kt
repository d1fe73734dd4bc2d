/*
 * Shows the plan offers available to the logged-in line as a horizontal, snapping carousel with
 * page indicators, along with benefit lists and an optional regulation link. onCreate binds the
 * views, attaches and starts the presenter, fills the header from intent extras and asks the
 * presenter for offers by MSISDN. The presenter then drives the screen through the ChangePlanView
 * callbacks, and showOfferQualification stores the current line count and fills the carousel. Each
 * snap selection rebuilds planTag, which the analytics calls read. Tapping an offer either opens a
 * downgrade dialog, when the offer allows fewer dependents than the current line count, or opens
 * ChangePlanDetailActivity with that offer.
 */
package com.lanlevio.module.changeplan.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.analytics.ga.AnalyticsManager
import app.changeplan.view.ChangePlanView
import app.changeplan.presenter2.OfferQualificationPresenter
import changeplan.view.BenefitsKeyAdapter
import changeplan.view.BenefitsPlanAdapter
import changeplan.view.ItemSpacingDecoration
import changeplan.view.ProductOfferAdapter
import app.core.main.changeplan.presentation.view.util.OnItemSelectedListener
import app.changeplan.injection.PriceFormatter
import com.lanlevio.module.changeplan.presentation.view.lists.RecyclerIndicator
import com.lanlevio.module.data.model.changeplan.Characteristic
import com.lanlevio.module.data.model.changeplan.OfferQualification
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import com.lanlevio.module.shared.util.uicomponent.unlimitedapps.UnlimitedAppsComponent
import androidx.recyclerview.widget.PagerSnapHelper
import java.util.Collections
import java.util.Locale

class ChangePlanActivity : BaseActivity(), ChangePlanView, BaseRecyclerAdapter.OnItemClickListener {

  companion object {}

  /**
   * Never assigned in the code shown, so it must be set before onCreate; otherwise setPresenter
   * fails with UninitializedPropertyAccessException.
   */
  lateinit var changePlanPresenter: OfferQualificationPresenter
  private val productAdapter = ProductOfferAdapter()
  private val benefitsAdapter = BenefitsKeyAdapter()
  private val benefitsAdapteritem = BenefitsPlanAdapter()
  lateinit var toolbar: Toolbar
  lateinit var toolbarTitle: TextView
  lateinit var planDetail: TextView
  lateinit var lineQuantity: TextView
  lateinit var changePlanRecycler: RecyclerView
  lateinit var indicatorRecycler: RecyclerIndicator
  lateinit var planLoading: View
  lateinit var cardError: View
  lateinit var allDigitalBenefitsList: RecyclerView
  lateinit var masterDigitalBenefitsList: RecyclerView
  lateinit var unlimitedApps : UnlimitedAppsComponent
  lateinit var cardAllDigital: ConstraintLayout
  lateinit var cardMasterDigital: ConstraintLayout
  lateinit var admBenefitsTitle: TextView
  lateinit var cardPlanRegulation: ConstraintLayout
  lateinit var regulationLink: TextView
  lateinit var benefitsIconsTitle : TextView
  lateinit var checkImage : ImageView
  /**
   * Stays null until the first carousel selection and is then rebuilt on each snap. The analytics
   * calls in onItemClick and in the dialog dereference it with !!, while openOfferRegulation
   * checks it for null first.
   */
  private var planTag: String? = null
  /**
   * Computed once in onCreate and used only to decide whether opening the regulation is logged.
   */
  private var canChangePlan: Boolean = false

  /**
   * Set by showOfferQualification. While it is 0, no offer with a non-negative dependents count
   * can trigger the downgrade dialog.
   */
  private var lineCount: Int = 0
  /**
   * Set through showMessage and read with !! when the regulation link is clicked.
   */
  private var offerRegulationUrl: String? = null


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoutRes.act_change_plan)
    bindViews()
    setPresenter()
    changePlanPresenter.start()
    setupToolbar()


    this.canChangePlan = ProfileManagerFamily.isSMB() && ProfileManagerFamily.isMaster()

    // When this extra is true the activity finishes, but the rest of onCreate after this branch
    // still runs.
    if(intent.getBooleanExtra("close_change_plan_detail", false)){
      finish()
    }
    else{
      // For example, "20gb" becomes "20GB" in most locales; a missing extra gives an empty string.
      val planAmount = intent.getStringExtra("plan_amount")?.toUpperCase(Locale.getDefault()) ?: ""
      // The price arrives as text, such as "49.9", and is parsed to a Double before PriceFormatter
      // formats it; a missing extra gives an empty string.
      val planPrice = intent.getStringExtra("plan_price")?.toDouble()
          ?.let { PriceFormatter.formatPrice(it) } ?: ""

      planDetail.text = getString(StringResourceIds.plan_detail, planAmount, planPrice)

      // The displayed count is one less than the extra, so "4" shows as "3"; a missing extra gives
      // an empty string.
      val lineQuantity = intent.getStringExtra("plan_line_quantity")?.toInt()?.minus(1)?.toString() ?: ""
      if (ProfileManagerFamily.isFamily()) {
        this.lineQuantity.text = getString(StringResourceIds.change_plan_line_quantity, lineQuantity)
      } else {
        this.lineQuantity.text = getString(StringResourceIds.change_plan_line_quantity_smb, lineQuantity)
      }
    }


    // Routes carousel taps to onItemClick below; the other two overloads do nothing.
    productAdapter.onItemClickListener = this

    changePlanPresenter.fetchOffers(getLoggedMsisdn())

    setClickListeners()
  }

  /**
   * Sorts offers by ascending priority: with priorities 3 and 1, compare returns 2, so the
   * priority-1 offer comes first. Both items and their priorities must be non-null because of the
   * !! operators.
   */
  class PriorityComparator : Comparator<ProductOfferQualificationItem> {
    override fun compare(o1: ProductOfferQualificationItem?, o2: ProductOfferQualificationItem?): Int {
      return o1?.priority!! - o2?.priority!!
    }
  }

  /**
   * The position indexes the adapter, whose list showOfferQualification has already sorted by
   * priority.
   */
  override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
    val item = productAdapter.getItem(position)


    // With lineCount 5 and an offer allowing 3 dependents, the dialog opens instead of the detail
    // screen.
    if (item.product.dependentsNumber < lineCount) {
      showDeleteMemberDialog(item.product.dependentsNumber)
    } else {
      if (ProfileManagerFamily.isSMB() && ProfileManagerFamily.isMaster()){ // valida se é smb
        AnalyticsManager.getInstance(this).logScreenEvent("AppCarrier-{SEGMENT}-quero-mudar-meu-plano", this.planTag!!, "quero-este") // envia ev GA
      }
      else if (ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster()){ // valida se é fam
        val event = StringUtil.removeSpecialCharactersCapitalizingEveryFirstWord("quero-este")
        val brand = StringUtil.removeSpecialCharactersCapitalizingEveryFirstWord(this.planTag!!)
        AnalyticsManager.getInstance(this).logScreenEvent("AppCarrier-{SEGMENT}-Meu-Perfil-Plano", "{SEGMENT}-Opcoes-de-Plano", "{SEGMENT}-"+event+"-"+brand+"-Upgrade") // envia ev GA
      }
      // The selected offer and the current planTag travel to the detail screen as extras.
      val intent = Intent(applicationContext, ChangePlanDetailActivity::class.java)
      intent.putExtra("extra_offer_item", item)
      intent.putExtra("Tag_plan_ga", planTag)
      startActivity(intent)
    }
  }
  override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, parentPosition: Int?) {}
  override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int, bundle: Bundle) {}


  /**
   * The argument is the offer's dependentsNumber. The number of lines to remove is derived below
   * as lineCount minus it, so 5 and 3 give 2.
   */
  fun showDeleteMemberDialog(numberLinesToRemove: Int ) {
    // SMB profiles get their own button, title and message strings; every other profile gets the
    // family strings.
    val buttonTitle = if (ProfileManagerFamily.isSMB()) StringResourceIds.plan_delete_member_btn_smb else StringResourceIds.plan_delete_member_btn_fam
    val title = if (ProfileManagerFamily.isSMB()) StringResourceIds.plan_downgrade_tittle else StringResourceIds.plan_delete_member_fam
    val message = if (ProfileManagerFamily.isSMB()) StringResourceIds.plan_downgrade_message else StringResourceIds.plan_delete_message_fam
    val memberRemove = lineCount - numberLinesToRemove

    val dialogTitle = getString(title)
    // The message is formatted with the current line count and the number of members to remove, in
    // that order.
    val dialogMessage = getString(message, lineCount.toString(), memberRemove.toString())

    val dialog = AppDialog.Builder(dialogTitle, dialogMessage)
        .setContext(this@ChangePlanActivity)
        .setIcon(DrawableIds.icn_feedback_alert)
        .setAlertButton()
        .confirmButtonLabel(buttonTitle)
        .setConfirmAction(object : AppDialog.DialogAction {
          // Confirming logs the event, returns RESULT_OK with screen=family to the caller and
          // closes this screen, leaving the next step to the caller.
          override fun perform(nickname: String) {

            if (ProfileManagerFamily.isSMB() && ProfileManagerFamily.isMaster()){ // valida se é smb
              AnalyticsManager.getInstance(this@ChangePlanActivity).logScreenEvent("AppCarrier-{SEGMENT}-quero-mudar-meu-plano", String.format("downgrade-%s", planTag!!), "gerenciar-dependentes") // envia ev GA
            }
            else if (ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster()){ // valida se é família
              AnalyticsManager.getInstance(this@ChangePlanActivity).logScreenEvent("AppCarrier-{SEGMENT}-Meu-Perfil-Familia", "{SEGMENT}-Excluir-Dependente", String.format("{SEGMENT}-%s", getString(buttonTitle)))// envia ev GA

            }

            val intent = Intent()
            intent.putExtra("screen", "family")
            setResult(Activity.RESULT_OK, intent)
            finish()
          }
        })
        .setCancelAction(object : AppDialog.DialogAction {
          // Cancelling only logs an event; the activity stays open.
          override fun perform(nickname: String) {
            AnalyticsManager.getInstance(this@ChangePlanActivity).logScreenEvent("AppCarrier-{SEGMENT}-quero-mudar-meu-plano", "{SEGMENT}-Excluir-Dependente", "")// envia ev GA

          }
        })
        .cancelButtonLabel(StringResourceIds.close_button)
        .build()
    dialog.show()
  }


  /**
   * The activity is passed twice, presumably once as context and once as ChangePlanView; which
   * role each argument fills isn't shown.
   */
  override fun setPresenter() {
    changePlanPresenter.attach(this, this)
  }

  override fun showMasterBenefits() {
    admBenefitsTitle.text = if (ProfileManagerFamily.isFamily()) getString(StringResourceIds.benefits_for_master)
        else getString(StringResourceIds.benefits_for_master_smb)
    cardMasterDigital.visibility = View.VISIBLE
  }

  override fun hideMasterBenefits() {
    cardMasterDigital.visibility = View.GONE
  }

  override fun hideRegulationLink() {
    regulationLink.visibility = View.GONE
  }

  override fun showLoading() {
    cardError.visibility =  View.VISIBLE
  }

  /**
   * Used by reloadPlan: shows the spinner and hides the error card before the offers are fetched
   * again.
   */
  fun showLoading2() {
    planLoading.visibility = View.VISIBLE
    cardError.visibility = View.GONE
  }

  override fun hideLoading() {

    planLoading.visibility = View.GONE
    cardError.visibility = View.GONE
  }

  override fun hideProgress() {
    unlimitedApps.visibility = View.GONE
  }

  override fun showSuccess() {
    cardAllDigital.visibility = View.GONE
  }
  override fun showRetry() {
    cardAllDigital.visibility = View.VISIBLE
  }
  override fun onClickError(viewHolder: RecyclerView.ViewHolder) {}

  /**
   * Appends the benefits, then assigns a vertical layout manager and the adapter to the list on
   * every call.
   */
  override fun showEligibleOffers(benefits: ArrayList<String>) {
    benefitsAdapter.addToList(benefits)
    allDigitalBenefitsList.layoutManager = LinearLayoutManager(this)
    allDigitalBenefitsList.adapter = benefitsAdapter
  }


  override fun showEmptyState() {
    cardPlanRegulation.visibility = View.VISIBLE
  }
  fun reloadPlan(){
    showLoading2()
    changePlanPresenter.fetchOffers(getLoggedMsisdn())

  }
  override fun showMigrationSuccess() {
    regulationLink.visibility = View.VISIBLE
  }

  /**
   * Only stores the URL that openOfferRegulation opens later; nothing is displayed here.
   */
  override fun showMessage(url: String) {
    offerRegulationUrl = url
  }

  override fun showPlanSelection() {
    cardPlanRegulation.visibility = View.GONE
  }

  override fun showOfferOptions(benefits: ArrayList<String>) {
    benefitsAdapteritem.addToList(benefits)
    masterDigitalBenefitsList.layoutManager = LinearLayoutManager(this)
    masterDigitalBenefitsList.adapter = benefitsAdapteritem
  }


  /**
   * The title, the app icons and the check icon are hidden together when the matching component
   * lookup (fromKps for family profiles, SMBfromKps otherwise) returns null.
   */
  override fun showOfferOptionsForPlan(appsList: ArrayList<String>, appsArrTitle: String) {
    unlimitedApps.onlyIconsForPlan = true
    unlimitedApps.setAppsListFromOffer(appsList)
    unlimitedApps.visibility = View.VISIBLE
    benefitsIconsTitle.text = appsArrTitle
    if (ProfileManagerFamily.isFamily()) {
      if (unlimitedApps.fromKps() == null) {
        benefitsIconsTitle.visibility = View.GONE
        unlimitedApps.visibility = View.GONE
        checkImage.visibility = View.GONE
      } else {
        unlimitedApps.setup("title-home", true)
      }
    } else {
      if (unlimitedApps.SMBfromKps() == null) {
        benefitsIconsTitle.visibility = View.GONE
        unlimitedApps.visibility = View.GONE
        checkImage.visibility = View.GONE
      } else {
        unlimitedApps.setupSMB("title-home", true)
      }
    }
  }


  override fun showOfferQualification(qualification: OfferQualification, lineCount: Int) {
    this.lineCount = lineCount

    // The cast requires the model's list to be an ArrayList at runtime. Collections.sort reorders
    // it in place, so the lookup by position in onItemSelected reads the same order the adapter
    // shows.
    val list = qualification.productOfferingQualificationItem as ArrayList<ProductOfferQualificationItem>
    Collections.sort(list, PriorityComparator())

    productAdapter.addToList(list)
    changePlanRecycler.adapter = productAdapter
    changePlanRecycler.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
    changePlanRecycler.addItemDecoration(ItemSpacingDecoration(applicationContext))
    indicatorRecycler.addIndicators(changePlanRecycler)
    // Called each time the carousel snaps to a card; keeps the indicator, the adapter highlight,
    // the presenter's characteristics and planTag in step with that card.
    PriceFormatter.attachSnapListener(changePlanRecycler, PagerSnapHelper(), object: OnItemSelectedListener {
      override fun onItemSelected(position: Int) {
        indicatorRecycler.setSelected(position)
        productAdapter.selectedPosition = position
        val item = qualification.productOfferingQualificationItem[position]

        changePlanPresenter.showCharacteristics(item)

        // The brand is the first characteristic's value, so every offer needs at least one
        // characteristic. For example, brand "Plus" with 4 dependents gives "Plus-4-usuarios".
        val brand = (item.product.characteristic[0] as Characteristic).value
        val usersNumber = item.product.dependentsNumber
        planTag = "$brand-$usersNumber-usuarios"

      }
    })
  }


  /**
   * Must run after setContentView, because every lookup searches the inflated layout.
   */
  fun bindViews(){
    toolbar = findViewById(ViewIds.tb_header)
    toolbarTitle = findViewById(ViewIds.tv_header_title)
    planDetail = findViewById(ViewIds.plan_detail)
    lineQuantity = findViewById(ViewIds.plan_detail_line_quantity)
    changePlanRecycler = findViewById(ViewIds.change_plan_recycler)
    indicatorRecycler = findViewById(ViewIds.indicator)
    planLoading = findViewById<ProgressBar>(ViewIds.plan_loading)
    cardError = findViewById(ViewIds.change_plan_error)
    allDigitalBenefitsList = findViewById(ViewIds.rv_benefits_plan_item_digital)
    masterDigitalBenefitsList = findViewById(ViewIds.rv_benefits_plan_item_master)
    unlimitedApps = findViewById(ViewIds.card_unlimited_apps_benefits)
    regulationLink = findViewById(ViewIds.tv_offer_regulation)
    cardAllDigital = findViewById(ViewIds.card_benefits_all_digital)
    cardMasterDigital = findViewById(ViewIds.card_benefits_master_digital)
    admBenefitsTitle = findViewById(ViewIds.tv_benefits_plan_title_adm)
    cardPlanRegulation = findViewById(ViewIds.include_plan_regulation)
    benefitsIconsTitle = findViewById(ViewIds.tv_benefits_plan_item_digital)
    checkImage = findViewById(ViewIds.iv_check_icon)
  }

  fun setupToolbar(){
    toolbarTitle.text = getString(StringResourceIds.title_change_plan)
    toolbar.navigationIcon = AppCompatResources.getDrawable(applicationContext, DrawableIds.icn_back_arrow)
    toolbar.setNavigationOnClickListener { finish() }
    // Html.fromHtml renders markup held in the string resource.
    regulationLink.text = Html.fromHtml(getString(StringResourceIds.offer_regulation))
    // Plain assignment replaces any paint flags already on the view with the underline flag alone.
    regulationLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
  }


  fun setClickListeners(){
    // Tapping the error card shows the spinner and refetches the offers.
    cardError.setOnClickListener { reloadPlan() }
    regulationLink.setOnClickListener { openOfferRegulation() }

  }

  /**
   * Logs only for SMB masters after a carousel selection, then opens the stored URL in an external
   * viewer; showMessage must already have supplied the URL.
   */
  fun openOfferRegulation(){
    if (canChangePlan && planTag != null){
      val tag = String.format("beneficios-%s", planTag)
      AnalyticsManager.getInstance(this).logScreenEvent("AppCarrier-{SEGMENT}-quero-mudar-meu-plano", tag, "ver-regulamento-da-oferta")
    }
    val url = StringUtil.parseUri(offerRegulationUrl!!)
    startActivity(Intent(Intent.ACTION_VIEW, url))
  }
}
