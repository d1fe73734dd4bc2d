/*
 * Shows one BaseProduct passed in the intent: its short description, a price line, and an
 * activate/deactivate button. A click on that button tracks the action and asks ProductPresenter
 * to change the product's status. onCreate must run initViews before init, since init binds into
 * those views and then attaches the presenter. productDetailPresenter is not assigned in this
 * class and must be set before init calls setPresenter, or the lateinit access throws. The
 * presenter reports back through ProductView: setLoading toggles the loading overlay, showError
 * opens a close-only dialog, and showProtocol opens a success dialog whose close finishes the
 * activity with RESULT_OK.
 */
package com.lanlevio.module.productdetail

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import app.analytics.ga.AnalyticsManager
import app.product.ProductView
import app.product.presenter.ProductPresenter
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.model.product.BaseProduct
import com.lanlevio.module.data.model.product.context.ProductContext
import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import java.math.BigDecimal

class ProductDetailActivity : BaseActivity(), ProductView {
    lateinit var description: TextView
    lateinit var button: Button
    lateinit var toolbarTitle: TextView
    lateinit var toolbar: Toolbar
    lateinit var price: TextView

    private var product: BaseProduct? = null

    private var isMaster = true
    /**
     * Assigned only when isMaster is false, and submitProduct reads it only in that branch.
     */
    private lateinit var msisdn: String

    lateinit var productDetailPresenter: ProductPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.act_product_detail)


        initViews()
        init()
    }

    private fun initViews(){
        description = findViewById(ViewIds.act_product_detail_description)
        button = findViewById(ViewIds.act_product_detail_btn)
        toolbarTitle = findViewById(ViewIds.tv_header_title)
        toolbar = findViewById(ViewIds.tb_header)
        price = findViewById(ViewIds.act_product_detail_price)
    }

    override fun setPresenter() {
        productDetailPresenter.attachView(this, this)
    }

    private fun init(){
        // A missing extra leaves product null, which blanks the text fields and makes the action
        // button skip both tracking and submission.
        product = intent.getParcelableExtra(PRODUCT_KEY)
        isMaster = intent.getBooleanExtra(IS_MASTER_MODE_KEY, true)
        if (!isMaster){
            // A missing msisdn extra becomes an empty string, so the lateinit property is still
            // initialized for the dependent path.
            msisdn = intent.getStringExtra(MSISDN_KEY) ?: ""
        }
        bindProductDetails()
        setupToolbar()
        setPresenter()

        // Only for a family master. For example, a product named "Plano Extra" is logged with the
        // segment "{SEGMENT}-plano-extra".
        if (ProfileManagerFamily.isMaster && ProfileManagerFamily.isFamily) {
            product?.name?.let {
                val fixedName = it.toLowerCase().replace(" ", "-")
                val segment = String.format(SEGMENT_NAME_FORMAT, fixedName)
                AnalyticsManager.getInstance(this).logScreenEvent(NOSSA_HISTORIA_SCREEN_NAME, SERVICES_PLAN_USER_ACTION, segment)
            }
        }

        button.setOnClickListener { onActionButtonClick(this.button) }
    }

    private fun setupToolbar() {
        toolbarTitle.text = this.product?.description
        toolbar.navigationIcon = AppCompatResources.getDrawable(applicationContext, DrawableIds.icn_back_arrow)
        toolbar.setNavigationOnClickListener { view -> onBackClicked(view) }
    }

    override fun setLoading(loading: Boolean) {
        // Views may only be changed on the UI thread, so the toggle is posted there for callers on
        // other threads.
        runOnUiThread { this.updateLoading(loading) }
    }

    private fun updateLoading(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    private fun showLoading() {
        // Bringing the overlay to the front keeps it above sibling views that are drawn later in
        // the layout.
        findViewById<View>(ViewIds.loadingInclude).bringToFront()
        findViewById<View>(ViewIds.loadingInclude).visibility = View.VISIBLE
    }

    private fun hideLoading() {
        findViewById<View>(ViewIds.loadingInclude).visibility = View.GONE
    }

    override fun showError() {
        val errorTitle = StringResourceIds.error_title
        val errorMessage = getString(StringResourceIds.error_message_dialog)
        // ProductDetailDismissAction receives this same builder and calls dismiss on it when the
        // close action runs.
        val builder = AppDialog.Builder(errorTitle, errorMessage)

        builder.setContext(this@ProductDetailActivity)
                .setIcon(DrawableIds.icn_feedback_red_error)
                .notDismissable()
                .disableConfirmButton()
                .cancelButtonLabel(StringResourceIds.close_button)
                .setCancelAction(ProductDetailDismissAction(builder))
                .build().show()
    }

    fun onBackClicked(view: View) {
        onBackPressed()
    }

    fun onActionButtonClick(view: View){
        val product = this.product
        if (product != null) {
            val actionButton  = findViewById<Button>(ViewIds.act_product_detail_btn)
            // The current button label, activate or deactivate, is passed as both text arguments.
            this.productDetailPresenter.trackProductClick(actionButton.text.toString(), product, actionButton.text.toString())
        }
        // Runs even when tracking was skipped, because submitProduct does its own null check on
        // product.
        submitProduct()
    }

    override fun showProtocol(protocol: String) {
        val builder = AppDialog.Builder(StringResourceIds.success_message_protocol, "")
        builder.setContext(this@ProductDetailActivity)
        builder.setIcon(DrawableIds.icn_feedback_green_success)
                .notDismissable()
                .setProtocolMessage(protocol)
                .disableConfirmButton()
                .cancelButtonLabel(StringResourceIds.close_button)
                .setCancelAction(ProductDetailSuccessAction(builder, this@ProductDetailActivity))
                .build().show()
    }

    companion object {

        private val NOSSA_HISTORIA_SCREEN_NAME = "AppExemplo-{SEGMENT}-Meu-Perfil"
        private val SERVICES_PLAN_USER_ACTION = "{SEGMENT}-Plano-Servicos-Usuario"
        private val SEGMENT_NAME_FORMAT = "{SEGMENT}-%s"

        val PRODUCT_KEY = "base_product"
        val IS_MASTER_MODE_KEY = "is_master"
        val MSISDN_KEY = "msisdn"
    }

    private fun submitProduct(){
        product?.let {
            // isMaster comes from the intent extra and defaults to true. It is separate from
            // ProfileManagerFamily.isMaster, which only feeds ProductContext.
            if (isMaster) {
                productDetailPresenter.changeMasterStatus(it)
            } else {
                // Dependent path: the msisdn from the intent is paired with the logged-in
                // profile's master flag.
                val profileContext = ProductContext(
                    msisdn,
                    ProfileManagerFamily.isMaster
                )
                productDetailPresenter.changeDependentStatus(it, profileContext)
            }
        }
    }

    private fun bindProductDetails() {
        description.text = product?.shortDescription
        // Only active == true shows the deactivate label; false or a null product shows activate.
        button.text = if (product?.active == true) {
            getString(StringResourceIds.label_desactivate)
        } else {
            getString(StringResourceIds.label_activate)
        }

        try {
            // Prices use a comma decimal separator: "19,90" becomes "19.90" and parses to 19.9,
            // making the line visible, while "0,00" hides it. A null price becomes an empty
            // string, which BigDecimal rejects, so it lands in the catch.
            val amount = (product?.price ?: "").replace(",", ".")
            val priceValue = BigDecimal(amount).toDouble()
            price.visibility = if (priceValue > 0 ) View.VISIBLE else View.INVISIBLE

            // The raw price string, not the parsed value, goes into the text, and it is set even
            // when the line is hidden.
            price.text = getString(StringResourceIds.product_price,
                    product?.price ?: "",
                    product?.paymentRecurrence ?: "" )
        } catch (exception : Exception){
            // An unparseable price hides the line and is reported, instead of crashing the screen.
            price.visibility = View.INVISIBLE
            CrashReporter.recordException(exception)
        }
    }
}
