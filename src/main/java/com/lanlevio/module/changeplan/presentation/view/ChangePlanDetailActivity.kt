/*
 * Shows the details of one plan offer passed in the intent, logs analytics when the user
 * continues, and runs payment and activation through ChangePlanPresenter. The presenter reports
 * back through the ChangePlanResultView callbacks: showAuthToken swaps the details card for an
 * embedded PaymentFragment. The fragment reports to this activity as its PaymentListener, and
 * onSuccess hands the transaction id to presenter.activateOffer. showProtocol and
 * showActivationError end the flow with dialogs. planGaTag and dependentsNumber are filled in
 * onCreate and later read by the analytics labels.
 */
package com.lanlevio.module.changeplan.presentation.view

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.analytics.ga.AnalyticsManager
import app.changeplan.view.ChangePlanResultView
import app.changeplan.presenter2.ChangePlanPresenter
import app.changeplan.injection.PriceFormatter
import br.com.m4u.fulldigital.wallet.PaymentFragment
import br.com.m4u.fulldigital.wallet.PaymentListener
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil
import com.lanlevio.module.shared.util.uicomponent.AppDialog

class ChangePlanDetailActivity : BaseActivity(), ChangePlanResultView,
    PaymentListener {

    /**
     * These views are set only in initViews, so reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView
    lateinit var internetAmount: TextView
    lateinit var lineQuantity: TextView
    lateinit var recurringPrice: TextView
    lateinit var cardChangePlanDetails: ConstraintLayout
    lateinit var fragPayment: FrameLayout

    /**
     * No value is assigned to this field here, so it must be set before setPresenter runs in
     * onCreate.
     */
    lateinit var presenter: ChangePlanPresenter

    /**
     * Stays 0 when the intent carries no offer item.
     */
    private var dependentsNumber: Int = 0

    /**
     * Stays null when the intent lacks "Tag_plan_ga"; String.format then writes "null", for
     * example "troca-de-plano-null".
     */
    private var planGaTag: String? = null

    fun initViews() {
        toolbar = findViewById(ViewIds.tb_header)
        toolbarTitle = findViewById(ViewIds.tv_header_title)
        internetAmount = findViewById(ViewIds.internet_amount)
        lineQuantity = findViewById(ViewIds.line_quantity)
        recurringPrice = findViewById(ViewIds.recurring_price)
        cardChangePlanDetails = findViewById(ViewIds.include_card_change_plan_details)
        fragPayment = findViewById(ViewIds.wallet_fragment)
    }

    /**
     * Attaching lets the presenter call back into this activity through ChangePlanResultView.
     */
    override fun setPresenter() {
        presenter.attach(this)
    }

    private fun onNavigationClick(activity: ChangePlanDetailActivity, view: View) {
        activity.navigateBack()
    }

    private fun onContinueButtonClick(activity: ChangePlanDetailActivity, view: View) {
        activity.continueWithPlanChange()
    }

    /**
     * A payment failure brings back the details card so the user can retry with the continue
     * button.
     */
    override fun onError(code: Int, message: String?) {
        hideFragPayment()
        showCard()
    }

    /**
     * A null transaction id does nothing, so no activation is attempted.
     */
    override fun onSuccess(transactionId: String?) {
        transactionId?.let { presenter.activateOffer(getLoggedMsisdn(), it) }
    }

    // Pops a shown plan or payment fragment before leaving the screen.
    fun navigateBack() {
        if (supportFragmentManager.findFragmentByTag("change_plan_act") != null) {
            supportFragmentManager.popBackStack()
            showCard()
        } else if (supportFragmentManager.findFragmentByTag(TAG) != null) {
            supportFragmentManager.popBackStack()
            showCard()
        } else {
            // Nothing is stacked, so back leaves this screen.
            finish()
        }
    }

    fun initToolbar() {
        toolbarTitle.text = getString(StringResourceIds.title_change_plan)
        toolbar.navigationIcon =
            AppCompatResources.getDrawable(applicationContext, DrawableIds.icn_back_arrow)
        // The toolbar arrow goes through the same navigateBack as the system back key.
        toolbar.setNavigationOnClickListener { onNavigationClick(this, it) }
    }

    fun hideCard() {
        cardChangePlanDetails.visibility = View.GONE
    }

    fun showCard() {
        cardChangePlanDetails.visibility = View.VISIBLE
    }

    fun showFragPayment() {
        fragPayment.visibility = View.VISIBLE
    }

    fun hideFragPayment() {
        fragPayment.visibility = View.GONE
    }

    /**
     * Only one analytics branch can fire: when a profile is both SMB and master, the family branch
     * is never evaluated. Profiles matching neither branch send no event, but the fetch still
     * runs.
     */
    fun continueWithPlanChange() {
        when {
            ProfileManagerFamily.isSMB() && ProfileManagerFamily.isMaster() -> {
                val item = String.format("troca-de-plano-%s", planGaTag)
                AnalyticsManager.getInstance(this).sendLabeledEvent(ORIGIN, item, "Avancar")
            }
            ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster() -> {
                // The visible label of bt_continue becomes the action part of the event, for
                // example "{SEGMENT}-<label>-<plan>".
                val action = String.format(findViewById<Button>(ViewIds.bt_continue).text.toString())
                // orEmpty turns a missing tag into "", unlike the SMB branch, which writes "null".
                val plan = StringUtil.removeSpecialCharactersCapitalizingEveryFirstWord(planGaTag.orEmpty())
                val item = "{SEGMENT}-$action-$plan"
                AnalyticsManager.getInstance(this).sendLabeledEvent(CATEGORY, "", item)
            }
        }
        // Runs in every case after the analytics step.
        presenter.fetchRenlaTra()
    }

    companion object {
        /**
         * Used as both the fragment tag and the back-stack name, which navigateBack relies on to
         * find the payment step.
         */
        const val TAG = "ChangePlanDetailAct"
        /**
         * The {SEGMENT} text is a literal here; no substitution happens in this class.
         */
        private const val ORIGIN = "AppExample-{SEGMENT}-quero-mudar-meu-plano"
        private const val CATEGORY = "AppExample-{SEGMENT}-Meu-Perfil-Plano"
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.act_change_plan_detail)
        // initViews must come before initToolbar, which reads toolbar and toolbarTitle.
        initViews()
        setPresenter()
        initToolbar()

        // Without the extra, the whole block is skipped: the presenter is not configured and the
        // texts keep their layout values.
        intent.getParcelableExtra<ProductOfferQualificationItem>("extra_offer_item")
            ?.also { offerItem: ProductOfferQualificationItem ->
                presenter.configure(offerItem)
                dependentsNumber = offerItem.product.dependentsNumber
                // A missing data filter or value shows an empty string.
                internetAmount.text = offerItem.product.filterData()?.value?:""
                recurringPrice.text = getString(StringResourceIds.recurring_price, PriceFormatter.format(offerItem.product.recurringPrice!!))
                // The count is inserted into a segment-specific string, for example 3 dependents
                // becomes "3" in the SMB or the default resource.
                lineQuantity.text = when {
                    ProfileManagerFamily.isSMB() -> getString(StringResourceIds.change_plan_line_quantity_smb, dependentsNumber.toString())
                    else -> getString(StringResourceIds.change_plan_line_quantity, dependentsNumber.toString())
                }
            }
        // Read after the offer block but before the click listener exists, so
        // continueWithPlanChange always sees it.
        planGaTag = intent.getStringExtra("Tag_plan_ga")

        findViewById<Button>(ViewIds.bt_continue).setOnClickListener { onContinueButtonClick(this, it) }
    }

    /**
     * The token parameter is not read; the bundle comes from presenter.buildBundle.
     */
    override fun showAuthToken(token: String) {
        hideCard()
        showFragPayment()
        supportFragmentManager.beginTransaction()
            .add(ViewIds.wallet_fragment, PaymentFragment().apply {
                    setListener(this@ChangePlanDetailActivity)
                    arguments = presenter.buildBundle(getLoggedMsisdn(),this@ChangePlanDetailActivity)
            }, TAG)
            .addToBackStack(TAG).commit()
    }

    /**
     * Logs a status event as soon as the protocol dialog is built.
     */
    override fun showProtocol(protocol: String) {
        AnalyticsManager.getInstance(this).sendLabeledEvent(
                CATEGORY, "", "{SEGMENT}-{STATUS}"
            )

        // The dialog cannot be dismissed and has no confirm button, so the close button is the
        // only way out.
        val dialogBuilder =
            AppDialog.Builder(
                    getString(StringResourceIds.change_plan_success_title),
                    Html.fromHtml(
                        getString(StringResourceIds.change_plan_success_message)
                    )
                )
                .setContext(this)
                .setIcon(DrawableIds.icn_feedback_green_success)
                .setProtocolMessage(protocol)
                .notDismissable()
                .disableConfirmButton()
                .cancelButtonLabel(StringResourceIds.close_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    override fun perform(nickname: String) {
                        AnalyticsManager.getInstance(this@ChangePlanDetailActivity).sendLabeledEvent(
                                CATEGORY,
                                String.format("solicitacao-troca-de-plano-%s", planGaTag),
                                "Sucesso"
                            )
                        if (ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster()) {
                            AnalyticsManager.getInstance(this@ChangePlanDetailActivity).sendLabeledEvent(
                                    CATEGORY,
                                    "",
                                    String.format("{SEGMENT}-%s-%s", "fechar", planGaTag)
                                )
                        }
                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing ChangePlanActivity to the
                        // front and finishes the activities above it, this one included. The extra
                        // is handed to that activity.
                        val intent = Intent(
                            this@ChangePlanDetailActivity,
                            ChangePlanActivity::class.java
                        )
                        intent.putExtra("close_change_plan_detail", true)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                })
                .build()

        dialogBuilder
            .show()
    }

    /**
     * The error label is sent under ORIGIN, while the success label in showProtocol uses CATEGORY.
     */
    override fun showActivationError() {
        val dialogBuilder =
            AppDialog.Builder(
                    StringResourceIds.error_title,
                    StringResourceIds.error_message_dialog
                )
        dialogBuilder
                .setContext(this)
                .setIcon(DrawableIds.icn_feedback_red_error)
                .notDismissable()
                .disableConfirmButton()
                .cancelButtonLabel(StringResourceIds.close_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    override fun perform(nickname: String) {
                        AnalyticsManager.getInstance(this@ChangePlanDetailActivity).sendLabeledEvent(
                                ORIGIN,
                                String.format("solicitacao-troca-de-plano-%s", planGaTag),
                                "Erro"
                            )
                        // The result of build() is not stored, so closing goes through the
                        // captured builder.
                        dialogBuilder.dismiss()
                    }
                }).build()
                .show()
    }

    /**
     * Any Throwable reported by the presenter ends in the same generic error dialog.
     */
    override fun showError(e: Throwable) {
        showActivationError()
    }

    override fun showLoading() {
        // bringToFront puts the overlay above its siblings, such as the card and the payment
        // frame, before it becomes visible.
        findViewById<View>(ViewIds.loadingInclude).bringToFront()
        findViewById<View>(ViewIds.loadingInclude).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<View>(ViewIds.loadingInclude).visibility = View.GONE
    }
}
