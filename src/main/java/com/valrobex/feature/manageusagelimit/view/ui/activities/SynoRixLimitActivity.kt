/*
 * Loads usage consumption buckets for the phone number in the customer session, shows them in a
 * list, and lets the user change each member's shared value. The list adapter reports every change
 * back through onConsumptionChanged, which records edited copies in editedMembers and matching
 * master members in originalMembers; both lists are sent to the view model when Save is pressed.
 * Koin modules are loaded in onCreate before the view model is first touched, and are unloaded
 * when the user confirms leaving. A loading dialog is shown before each request and dismissed in
 * every observer branch.
 */
package com.valrobex.feature.manageusagelimit.view.ui.activities

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.session.AccessControlHolder
import app.feedback.AppDialogFragment
import app.ui.helpers.KeyboardObserver
import app.core.util.observeResult
import app.session.CustomerSession
import app.resources.colors.ColorIds
import app.resources.colors.DrawableIds
import app.resources.colors.StringResources
import app.synorix.binding.ActivitySynoRixLimitBinding
import app.di.usage.UsageKoinModule
import feedback.dialog.FeedbackDialog
import feedback.dialog.FeedbackType
import app.tracking.family.FamilyTracking
import app.tracking.internet.InternetTracking
import usage.callback.ConsumptionChangeListener
import usage.adapter.UsageBucketAdapter
import app.usagelimit.viewmodel.SynoRixLimitViewModel
import com.valrobex.essential.ui.customview.widget.CustomLoadingDialog
import com.valrobex.network.feature.manageusagelimit.model.Member
import com.valrobex.network.feature.manageusagelimit.model.UsageConsumptionBucketList
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynoRixLimitActivity : AppCompatActivity(), ConsumptionChangeListener {

  lateinit var binding: ActivitySynoRixLimitBinding
  private var loadingDialog: CustomLoadingDialog? = null
  private val viewModel: SynoRixLimitViewModel by viewModel()

  /**
   * Copies of members whose shared value differs from the loaded value, keyed by id plus
   * bucketProductid; when it is non-empty there are unsaved changes, which turns on the save
   * button and picks the leave-confirmation message.
   */
  private val editedMembers = ArrayList<Member>()
  /**
   * Master members reported by change callbacks; entries are added or updated here but never
   * removed.
   */
  private var originalMembers = ArrayList<Member>()

  private val bucketPresenter by lazy { InternetTracking(this) }
  private val memberPresenter by lazy { FamilyTracking(this) }

  private val dialogHelper by lazy { FeedbackDialog(this) }

  /**
   * Read from the session on every access, not cached.
   */
  private val subscriberId: String
    get() = CustomerSession.instance.phone

  companion object {
  }

  private fun setupViews() {
    setupToolbar()
    observeKeyboard()
  }

  private fun observeKeyboard() {
    KeyboardObserver.observe(this, ::onKeyboardVisibilityChanged)
  }

  private fun onKeyboardVisibilityChanged(isVisible: Boolean) {
    if (isVisible) {
      // While the keyboard is shown, the save button stops taking clicks. It is restored
      // when the keyboard hides if edits are pending, or on the next accepted change.
      binding.includedSaveButton.saveButton.isClickable = false
    } else if (editedMembers.isNotEmpty()) {
      updateSaveButton(true)
    }
  }

  private fun observeViewModel() {
    // Both error branches show a dialog whose close finishes the activity without setting a
    // result.
    viewModel.usageConsumptionData.observeResult(
      owner = this,
      onSuccess = { data ->
        onBucketsLoaded(data)
        dismissLoading()
      },
      onError = {
        showErrorDialog(
          getString(StringResources.error_title),
          getString(StringResources.error_message_dialog)
        )
        dismissLoading()
      }
    )

    viewModel.protocolData.observeResult(
      owner = this,
      onSuccess = { protocol ->
        showSuccessDialog(protocol.protocol.toString())
        dismissLoading()
      },
      onError = {
        showErrorDialog(
          getString(StringResources.error_title),
          getString(StringResources.error_message_dialog)
        )
        dismissLoading()
      }
    )
  }

  private fun onBucketsLoaded(data: UsageConsumptionBucketList?) {
    // A null payload is ignored, so the list stays empty; the caller still dismisses the loading
    // dialog.
    data?.let { showBucketList(it) }
  }

  private fun showBucketList(data: UsageConsumptionBucketList) {
    with(binding.includedContent.content) {
      // Each successful load builds a new adapter, which calls back into this activity as its
      // ConsumptionChangeListener.
      adapter = UsageBucketAdapter(
        data,
        this@SynoRixLimitActivity
      )
      layoutManager = LinearLayoutManager(context)
      setHasFixedSize(true)
    }
  }

  private fun showSuccessDialog(protocol: String) {
    dialogHelper.show(
      type = FeedbackType.SUCCESS,
      titleText = getString(StringResources.manage_usage_limit_success_dialog_title),
      msgText = "Protocolo: $protocol",
      closeText = getString(StringResources.mensagem_button_fechar),
      onCloseDismiss = { finishWithResult() }
    )
  }

  private fun showErrorDialog(title: String, message: String) {
    dialogHelper.show(
      type = FeedbackType.ERROR,
      titleText = title,
      msgText = message,
      onCloseDismiss = { finish() }
    )
  }

  private fun finishWithResult() {
    setResult(RESULT_OK)
    finish()
  }

  private fun updateSaveButton(shouldEnable: Boolean) {
    with(binding.includedSaveButton.saveButton) {
      if (shouldEnable) {
        isClickable = true
        setBackgroundResource(DrawableIds.green_button)
        setTextColor(ContextCompat.getColor(this@SynoRixLimitActivity, ColorIds.colorWhite))
        setOnClickListener {
          onSaveClicked(it)
        }
      } else {
        isClickable = false
        setBackgroundResource(DrawableIds.transparent_rounded_grey_buttom)
        setTextColor(ContextCompat.getColor(this@SynoRixLimitActivity, ColorIds.colorTimBlack))
        // The disabled state replaces the save listener with a no-op, so a button that becomes
        // clickable again does nothing until it is re-enabled here.
        setOnClickListener {
          ignoreClick(it)
        }
      }
    }
  }

  private fun ignoreClick(view: View) {
    // No action defined
  }

  private fun showLoading() {
    // A new dialog is created on every call, and this field keeps only the latest one.
    loadingDialog = CustomLoadingDialog(this, lifecycle).apply { show() }
  }

  private fun dismissLoading() {
    loadingDialog?.dismiss()
  }

  private fun loadMembers() {
    showLoading()
    // The result arrives through the usageConsumptionData observer.
    viewModel.getUsageConsumption(subscriberId, AccessControlHolder.getAuthorizationHeader())
  }

  private fun setupToolbar() {
    with(binding.includedToolbar.toolbar) {
      navigationIcon =
        AppCompatResources.getDrawable(applicationContext, DrawableIds.icn_back_arrow)
      setNavigationOnClickListener { onNavigateBackClicked(it) }
    }
  }

  private fun onNavigateBackClicked(view: View) {
    confirmLeave()
  }

  override fun onConsumptionChanged(
    sharedValue: Int,
    member: Member,
    masterMember: Member,
    limitError: Boolean
  ) {
    // When the adapter flags a limit error, only an alert is shown and both member lists stay
    // unchanged.
    if (limitError) {
      showLimitAlertDialog()
    } else {
      // The edit is recorded before syncing the master, so syncOriginalMember can already see this
      // bucket in editedMembers.
      applySharedValue(sharedValue, member)
      syncOriginalMember(masterMember)
    }
  }

  private fun showLimitAlertDialog() {
    dialogHelper.show(
      type = FeedbackType.ALERT,
      titleText = getString(StringResources.manage_usage_limit_alert_dialog_title),
      msgText = getString(StringResources.manage_usage_limit_alert_dialog_message),
      onCloseDismiss = {}
    )
  }

  // Keeps the original values of members whose bucket has pending edits
  private fun syncOriginalMember(original: Member) {
    // The lookup matches on both id and bucketProductid; when there is a match, only the stored
    // sharedValue is refreshed.
    val match = originalMembers.any {
      it.id == original.id && it.bucketProductid == original.bucketProductid
    }
    if (match) {
      originalMembers.first {
        it.id == original.id && it.bucketProductid == original.bucketProductid
      }.sharedValue = original.sharedValue
    } else {
      // Any edited member in the same bucket is enough, whatever its id, so a master is stored
      // only once its bucket has pending edits.
      val match = editedMembers.any {
        it.bucketProductid == original.bucketProductid
      }
      if (match) {
        originalMembers.add(original)
      }
    }
  }

  private fun applySharedValue(sharedValue: Int, member: Member) {
    // The loaded double is rounded before comparing. Example: loaded 30.4 rounds to 30, so a value
    // of 30 drops the edit and 31 records it.
    if (member.sharedValue.roundToInt() != sharedValue) {
      upsertEditedMember(member, sharedValue)
    } else {
      removeEditedMember(member)
    }

    // The button state follows the list after each change, so returning every value to its loaded
    // amount disables Save again.
    if (editedMembers.isNotEmpty()) {
      updateSaveButton(true)
    } else {
      updateSaveButton(false)
    }
  }

  private fun upsertEditedMember(member: Member, sharedValue: Int) {
    // An existing entry for the same id and bucket is updated in place. Otherwise a copy is added,
    // so the value is set on the copy rather than on the member passed in.
    val copy =
      editedMembers.firstOrNull { it.bucketProductid == member.bucketProductid && it.id == member.id }
    copy?.apply {
      this.sharedValue = sharedValue.toDouble()
    }
    if (copy == null) {
      val copy = member.copy().apply {
        this.sharedValue = sharedValue.toDouble()
      }
      editedMembers.add(copy)
    }
  }

  private fun removeEditedMember(member: Member) {
    editedMembers.removeAll {
      it.id == member.id && it.bucketProductid == member.bucketProductid
    }
  }

  private fun onSaveClicked(view: View) {
    bucketPresenter.trackSaveInternet()
    memberPresenter.trackFamilySave()
    // The live lists are passed as they are; the answer comes back through the protocolData
    // observer.
    saveUsageLimits(originalMembers, editedMembers)
  }

  private fun saveUsageLimits(
    originalData: List<Member>,
    editedData: List<Member>
  ) {
    showLoading()
    viewModel.updateDataConsumption(subscriberId, originalData, editedData)
  }

  private fun confirmLeave() {
    // Both messages open the same dialog, and confirming either one leaves through
    // onLeaveConfirmed.
    if (editedMembers.isNotEmpty()) {
      showLeaveConfirmDialog(getString(StringResources.dialog_leave_activity_without_saving))
    } else {
      showLeaveConfirmDialog(getString(StringResources.dialog_leave_activity_without_changes))
    }
  }

  private fun showLeaveConfirmDialog(message: String) {
    AppDialogFragment.Builder(
      StringResources.manage_usage_limit_alert_dialog_title,
      message
    ).setIcon(DrawableIds.icn_feedback_alert)
      .setConfirmLabel(StringResources.dialog_confirm_button)
      .setRoundedCornersFlag()
      .setConfirmListener(::onLeaveConfirmed)
      .setCancelLabel(StringResources.dialog_no_button)
      .build()
      .show(supportFragmentManager, SynoRixLimitActivity::class.simpleName)
  }

  private fun onLeaveConfirmed() {
    // Unloads the modules loaded in onCreate; the success and error dialogs finish without this
    // step.
    UsageKoinModule().unloadModules()
    finish()
  }

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    // Any touch while a view has focus hides the keyboard, and the event is still passed on
    // normally.
    currentFocus?.run { hideKeyboard() }
    return super.dispatchTouchEvent(ev)
  }

  private fun hideKeyboard() {
    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
  }

  override fun onBackPressed() {
    // The system back press is routed through the confirmation dialog instead of finishing
    // directly.
    confirmLeave()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySynoRixLimitBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // This must run before observeViewModel, because the view model delegate resolves from these
    // modules on first access.
    UsageKoinModule().loadModules()
    observeViewModel()
    // The request starts before the toolbar and keyboard observer are set up; the loading dialog
    // covers the screen in the meantime.
    loadMembers()
    setupViews()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning from the background records the screens again.
    bucketPresenter.trackInternetScreen()
    memberPresenter.trackFamilyScreen()
  }
}
