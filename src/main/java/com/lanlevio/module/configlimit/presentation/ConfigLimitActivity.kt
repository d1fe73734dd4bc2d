/*
 * Config-limit screen that reads its settings from the launching Intent, sets up the toolbar,
 * passes the group member list to ConfigLimitPresenter and decides how leaving is handled. Back
 * presses and the toolbar arrow both go through onExitRequested, which either finishes right away
 * or asks for confirmation first. On finishing, it returns RESULT_OK with the saved consumption
 * list only when shouldSaveResult is set. Views must be bound after setContentView and before
 * init, because init uses the toolbar views.
 */
package com.lanlevio.module.configlimit.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.module.main.configlimit.presenter.ConfigLimitPresenter

import com.lanlevio.module.data.model.customer.CustomerGroupMember
import com.lanlevio.module.data.model.customer.UsageConsumptionBucket
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.data.model.customer.UsageConsumptionSendObject
import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.uicomponent.AppDialog

class ConfigLimitActivity : BaseActivity() {
    /**
     * Falls back to the plan bucket type when the launching Intent carries no EXTRA_TYPE_BUCKET.
     */
    private var bucketType: String = UsageConsumptionBucket.USAGE_TYPE_PLAN
    private var usageObjects: ArrayList<UsageConsumptionObject> = arrayListOf()
    /**
     * Together with isNewDependent, this decides in onExitRequested whether leaving needs
     * confirmation; it starts true.
     */
    private var isLeaveAllowed: Boolean = true
    private var groupMembers: List<CustomerGroupMember> = emptyList()
    private var hasRollover: Boolean = false
    private var isNewDependent: Boolean = false
    /**
     * Must be initialized before shouldSaveResult becomes true, since setResultAndFinish reads it
     * and lateinit throws when it is unset.
     */
    private lateinit var saveUsageConsumptionList: ArrayList<UsageConsumptionSendObject>
    private var shouldSaveResult: Boolean = false
    private var isSaveEnabled: Boolean = true
    lateinit var configLimitPresenter: ConfigLimitPresenter

    // Layout components
    lateinit var toolbarTitle: TextView
    lateinit var saveButton: Button
    lateinit var loadingLayout: ConstraintLayout
    lateinit var errorLayout: RelativeLayout
    lateinit var configText: TextView
    lateinit var limitValueTitle: TextView
    lateinit var toolbar: Toolbar
    lateinit var limitContainer: LinearLayout
    lateinit var rootContainer: ConstraintLayout
    lateinit var masterContainer: FrameLayout
    lateinit var limitValue: TextView
    lateinit var viewRollover: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before bindViews so that findViewById finds these views, and binding
        // comes before init, which uses toolbar and toolbarTitle.
        setContentView(LayoutRes.act_config_limit)
        bindViews()
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards the destroy event to the presenter after the activity's own teardown.
        configLimitPresenter.onDestroy()
    }

    fun init() {
        readIntentExtras()
        setupToolbar()
        configLimitPresenter.onSetUpView(
            groupMembers
        )
    }

    private fun setupToolbar() {
        toolbarTitle.text = resources.getString(StringResourceIds.config_limit_title)
        toolbar.navigationIcon = AppCompatResources.getDrawable(applicationContext, DrawableIds.icn_back_arrow)
        toolbar.setNavigationOnClickListener { onExitRequested() }
    }

    /**
     * Not calling super keeps back from finishing directly, so exit goes through the same check as
     * the toolbar arrow.
     */
    override fun onBackPressed() {
        onExitRequested()
    }

    private fun readIntentExtras() {
        // Each extra keeps its default when absent: the bucket type stays the plan type and both
        // flags stay false.
        intent.getStringExtra(EXTRA_TYPE_BUCKET)?.let {
            bucketType = it
        }
        isNewDependent = intent.getBooleanExtra(EXTRA_IS_NEW_DEPENDENT, false)
        hasRollover = intent.getBooleanExtra(EXTRA_HAS_ROLLOVER, false)
    }

    private fun onExitRequested() {
        // Cases are checked top to bottom. For example, if leaving is allowed but this is a new
        // dependent in a family profile, the dialog shows the family message; otherwise it shows
        // the SMB message.
        when {
            isLeaveAllowed && !isNewDependent -> setResultAndFinish()
            ProfileManagerFamily.isFamily() -> showLeaveDialog(StringResourceIds.dialog_leave_activity_msg)
            else -> showLeaveDialog(StringResourceIds.dialog_leave_activity_message_SMB)
        }
    }

    private fun showLeaveDialog(message: Int) {
        AppDialog.Builder(
            StringResourceIds.atention_title,
            message
        ).setContext(this)
            .setIcon(DrawableIds.icn_feedback_alert)
            .setAlertButton()
            .confirmButtonLabel(StringResourceIds.yes_button)
            .setConfirmAction(object : AppDialog.DialogAction {
                // Only the confirm action is wired to leave; the cancel button gets a label but no
                // action here.
                override fun perform(nickname: String) {
                    setResultAndFinish()
                }
            })
            .cancelButtonLabel(StringResourceIds.no_button_message)
            .build()
            .show()
    }

    private fun setResultAndFinish() {
        // Without shouldSaveResult no result is set, so the caller receives
        // Activity.RESULT_CANCELED, the platform default.
        if (shouldSaveResult) {
            // The caller reads the list under the savedConsumption key.
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
                "savedConsumption",
                saveUsageConsumptionList)
            )
        }
        finish()
    }

    private fun bindViews() {
        toolbarTitle = findViewById(ViewIds.tv_header_title)
        saveButton = findViewById(ViewIds.act_confg_limit_save_btn)
        loadingLayout = findViewById(ViewIds.include_config_loading_layout)
        errorLayout = findViewById(ViewIds.include_config_error_layout)
        configText = findViewById(ViewIds.act_config_text)
        limitValueTitle = findViewById(ViewIds.act_config_limit_value_title)
        toolbar = findViewById(ViewIds.tb_header)
        limitContainer = findViewById(ViewIds.act_config_limit_container)
        rootContainer = findViewById(ViewIds.root_container)
        masterContainer = findViewById(ViewIds.act_config_limit_master_container)
        limitValue = findViewById(ViewIds.act_config_limit_value)
        viewRollover = findViewById(ViewIds.include_message_rollover)
    }

    companion object {
        const val EXTRA_TYPE_BUCKET = "EXTRA_TYPE_BUCKET"
        const val EXTRA_IS_NEW_DEPENDENT = "EXTRA_IS_NEW_DEPENDENT"
        const val EXTRA_HAS_ROLLOVER = "EXTRA_HAS_ROLLOVER"
    }
}
