/*
 * Shows one additional service passed in the launching intent, with its description, price and a
 * button that asks the view model to cancel it. onCreate binds the views, reads the extras, fills
 * the screen and starts observing the delete result, in that order, because the populate methods
 * and requestDeletion read the fields that init sets. A tap shows the loading overlay and sends
 * the deletion. The observer then hides the overlay and opens either a success dialog, whose close
 * button finishes the activity with RESULT_OK, or an error dialog that only dismisses itself.
 */
package com.lanlevio.module.additionsdetail

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.lanlevio.module.R
import com.lanlevio.module.data.model.vas.Service
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import app.vas.ServiceDeleteViewModel

class AdditionDetailActivity : BaseActivity() {

    /**
     * Parcelable extra; when it is absent, the texts below become null or empty and the request
     * carries empty ids.
     */
    private var service: Service? = null
    private var msisdn: String? = null
    /**
     * Defaults to true both here and when the extra is missing, so a launch without IS_MASTER
     * sends the logged-in number.
     */
    private var isMaster: Boolean = true
    lateinit var description: TextView
    lateinit var button: Button
    lateinit var toolbarTitle: TextView
    lateinit var toolbar: Toolbar
    lateinit var price: TextView
    lateinit var loading: ConstraintLayout


    /**
     * Created on first access, which happens in init through observeDeleteResult, so
     * viewModelFactory has to be usable by then.
     */
    private val viewModel: ServiceDeleteViewModel by lazy {
        val f = viewModelFactory
        f.let { ViewModelProviders.of(this, it).get(ServiceDeleteViewModel::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_product_detail)
        bindViews()
        init()
        setupListeners()
    }

    private fun setupListeners() {
        button.setOnClickListener { requestDeletion() }
    }

    private fun requestDeletion() {
        showLoading()
        // A master uses the logged-in number from preferences, converted from Long to its decimal
        // string; a dependent line uses the msisdn read in init.
        val loggedMsisdn = if (isMaster) {
            // A stored 1234567890 is sent as the id "1234567890".
            SharedPreferencesManager.getLong(applicationContext, SharedPreferencesEnum.KEY_LOGGED_MSISDN).toString()
        } else {
            msisdn.orEmpty()
        }
        // Each id falls back to an empty string when the service or its nested object is null, and
        // the request is sent even then.
        val serviceId = service?.id.orEmpty()
        val destinationName = service?.app?.id.orEmpty()
        val externalCallId = service?.csp?.id.orEmpty()
        val externalCallName = service?.externalCall?.name.orEmpty()
        viewModel.deleteService(
            id = loggedMsisdn,
            serviceId = serviceId,
            appId = destinationName,
            cspId = externalCallId,
            externalCallName = externalCallName
        )
    }

    private fun populateToolbar() {
        toolbarTitle.text = service?.name
        toolbar.navigationIcon =
            AppCompatResources.getDrawable(applicationContext, R.drawable.icn_back_arrow)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun populateViews() {
        description.text = service?.csp?.description
        button.text = getString(R.string.deny_service)
        val priceString = service?.price?.toString().orEmpty()
        // A null price becomes empty text, and the format's second argument is always an empty
        // string.
        price.text = getString(R.string.product_price, priceString, "")
    }

    private fun showLoading() {
        loading.visibility = View.VISIBLE
        loading.bringToFront()
    }

    private fun hideLoading() {
        loading.visibility = View.GONE
    }

    private fun showErrorDialog() {
        val modulo = R.string.error_title
        val i = R.string.error_message_dialog
        AppDialog.Builder(modulo, getString(i)).apply {
            setContext(this@AdditionDetailActivity)
            setIcon(R.drawable.icn_feedback_red_error)
            // This dialog can only be closed through its cancel button, which dismisses it and
            // leaves the user on this screen.
            notDismissable()
            disableConfirmButton()
            cancelButtonLabel(R.string.close_button)
            setCancelAction(DismissAction(this))
        }.build().show()
    }

    private fun showSuccessDialog(protocolNumber: String) {
        AppDialog.Builder(R.string.success_message_protocol, "").apply {
            setContext(this@AdditionDetailActivity)
            setIcon(R.drawable.icn_feedback_green_success)
            notDismissable()
            setProtocolMessage(protocolNumber)
            disableConfirmButton()
            cancelButtonLabel(R.string.close_button)
            // Closing the success dialog also finishes this activity with RESULT_OK, so the caller
            // receives that result.
            setCancelAction(FinishAction(this, this@AdditionDetailActivity))
        }.build().show()
    }

    companion object {
        const val ADDITIONS_EXTRA = "addition_extra"
        const val IS_MASTER = "is_master"
        const val MSISDN = "msisdn"
    }

    private fun observeDeleteResult() {
        // Both branches hide the loading overlay before opening a dialog; on success, the
        // response's protocolNumber is shown in the dialog.
        viewModel.deleteResult.observeResource(
            owner = this,
            onSuccess = {
                hideLoading()
                showSuccessDialog(it.protocolNumber)
            },
            onError = {
                hideLoading()
                showErrorDialog()
            }
        )
    }

    private fun init() {
        service = intent.getParcelableExtra(ADDITIONS_EXTRA)
        isMaster = intent.getBooleanExtra(IS_MASTER, true)
        if (!isMaster) {
            // Read only for a dependent line; a missing extra becomes an empty string.
            msisdn = intent.getStringExtra(MSISDN) ?: ""
        }
        populateViews()
        populateToolbar()
        observeDeleteResult()
    }

    private fun bindViews() {
        description = findViewById(R.id.act_product_detail_description)
        button = findViewById(R.id.act_product_detail_btn)
        toolbarTitle = findViewById(R.id.tv_header_title)
        toolbar = findViewById(R.id.tb_header)
        price = findViewById(R.id.act_product_detail_price)
        loading = findViewById(R.id.loadingInclude)
    }
}
