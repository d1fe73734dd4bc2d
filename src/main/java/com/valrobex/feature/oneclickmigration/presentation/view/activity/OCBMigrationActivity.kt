/*
 * Runs a multi-screen migration flow inside one container, starting with the summary screen and
 * handing off to the other screens through the OfferNavigator callbacks. onCreate reads the offer
 * from the intent, builds the three dialogs and then shows the summary fragment, so the dialogs
 * and productOffer are ready before any screen can call back. Each screen goes on the back stack
 * under its tag. Leaving from the summary screen, or from the migration error dialog, finishes the
 * activity with RESULT_CANCELED.
 */
package com.valrobex.feature.oneclickmigration.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.helpers.CrashReporter
import app.migration.presentation.OfferNavigator
import app.migration.ocb.ExpressActivationFragment
import app.migration.ocb.OcbClientDataFragment
import app.migration.ocb.OcbSummaryFragment
import app.dialog.AppDialog2
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.valrobex.core.base.BaseActivity
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem

class OCBMigrationActivity : BaseActivity(), OfferNavigator {

    /**
     * Fragment-manager tags for the dialogs, kept apart so each dialog can be shown on its own.
     */
    val loadingDialogTag = "loadingDialog"
    val errorDialogTag = "errorDialog"
    val errorMigrationDialogTag = "errorMigrationDialog"

    lateinit var loadingDialog: AppDialog2
    lateinit var errorDialog: AppDialog2
    lateinit var errorMigrationDialog: AppDialog2

    private lateinit var migrationProposalFragment: OcbSummaryFragment
    /**
     * Read from the "productOffer" extra in onCreate and null when the extra is absent; screens
     * read it through getSelectedOffer.
     */
    var productOffer: ProductOfferQualificationItem? = null

    /**
     * Replaces the container's content with the fragment and adds the step to the back stack under
     * its tag.
     */
    private fun replaceFragment(fragment: Fragment?, tag: String?) {

        // A null fragment leaves the screen unchanged and commits nothing.
        if (fragment == null) {
            return
        }

        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()

        // The summary screen appears without the slide animation because it is the first screen;
        // every later screen slides in from the right.
        if ("MigrationProposalFrag" != tag) {
            transaction.setCustomAnimations(
                R.anim.push_left_in,
                R.anim.push_left_out
            )
        }

        // If a fragment with this tag already exists, no operation is added, so the commit below
        // commits an empty transaction and the current screen stays.
        if (manager.findFragmentByTag(tag) == null) {
            transaction
                .addToBackStack(tag)
                .replace(
                    R.id.fl_ocb_activity_fragment_container,
                    fragment,
                    tag
                )
        }
        // Allowing state loss lets the switch go through even when it is called after the activity
        // state has been saved.
        transaction.commitAllowingStateLoss()
    }

    fun showMigrationErrorDialog() {
        errorMigrationDialog.show(supportFragmentManager, errorMigrationDialogTag)
    }

    override fun navigateBack() {
        onBackPressed()
    }

    /**
     * Finishes the flow with RESULT_CANCELED, so the caller gets the same result whether the user
     * finishes or backs out.
     */
    override fun navigateToConfirmation() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Instead of opening another screen, this callback shows the generic error dialog.
     */
    override fun navigateToPlans() {
        errorDialog.show(supportFragmentManager, errorDialogTag)
    }

    private fun createDialogs() {

        // With no offer, the loading dialog gets an empty title.
        val productOfferName = productOffer?.product?.name ?: ""

        loadingDialog = AppDialog2.Builder(productOfferName, "Por favor, aguarde").apply {
            setLoadingVisible(true)
            disableEnabled()
            hideConfirm()
            // The listeners read the lateinit properties only when they run, and by then build()
            // has assigned them.
            setCancelListener(AppDialog2.ActionListener {
                loadingDialog.dismiss()
            })
            cancelLabel(br.com.timbrasil.valrobex.R.string.mensagem_button_cancelar)
        }.build()

        errorDialog = AppDialog2.Builder(
            R.string.dialog_title_login,
            R.string.reactivation_msg_popup_error
        ).apply {
            setIconResid(R.drawable.icn_alert_error)
            setLoadingVisible(false)
            enableAndShow()
            hideConfirm()
            setCancelListener(AppDialog2.ActionListener {
                errorDialog.dismissSafely()
            })

        }.build()

        errorMigrationDialog = AppDialog2.Builder(
            R.string.dialog_migration_title_error,
            R.string.dialog_migration_redirect_msg
        ).apply {
            setIconResid(R.drawable.icn_feedback_erro)
            setLoadingVisible(false)
            enableAndShow()
            hideConfirm()
            // Closing the migration error dialog also ends the whole flow.
            setCancelListener(AppDialog2.ActionListener {
                errorMigrationDialog.dismissSafely()
                navigateToConfirmation()
            })
        }.build()
    }

    private fun createMigrationProposalFragment() {
        migrationProposalFragment = OcbSummaryFragment()
    }

    override fun onBackPressed() {

        // When the summary screen is showing, back ends the activity instead of popping the back
        // stack, which would leave the container empty.
        if (supportFragmentManager.findFragmentByTag("MigrationProposalFrag")?.isVisible == true) {
            navigateToConfirmation()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ocbmigration)

        productOffer = intent.getParcelableExtra("productOffer")

        createDialogs()
        createMigrationProposalFragment()
        replaceFragment(
            migrationProposalFragment,
            "MigrationProposalFrag"
        )
    }

    override fun navigateToWebView(tag: String, bundle: Bundle) {

        try {
            // Tags other than these two do nothing. Any exception while building or switching
            // screens is reported to CrashReporter and not rethrown.
            when (tag) {
                "UserDataConfirmationFrag" -> {
                    val ocbClientDataFragment = OcbClientDataFragment(this)
                    ocbClientDataFragment.arguments = bundle
                    replaceFragment(ocbClientDataFragment, tag)
                }
                "WEbOCB4" -> {
                    val expressActivationFragment = ExpressActivationFragment(this)
                    expressActivationFragment.arguments = bundle
                    replaceFragment(
                        expressActivationFragment,
                        "WEbOCB4"
                    )
                }
            }
        } catch (e: Throwable) {
            CrashReporter.recordException(e)
        }
    }

    override fun getSelectedOffer(): ProductOfferQualificationItem? {
        return productOffer
    }

    companion object {
        /**
         * Passes the offer as the "productOffer" extra that onCreate reads.
         */
        fun start(activity: MainActivity, item: ProductOfferQualificationItem) {
            val intent = Intent(activity, OCBMigrationActivity::class.java)
            intent.putExtra("productOffer", item)
            activity.startActivity(intent)
        }


    }
}
