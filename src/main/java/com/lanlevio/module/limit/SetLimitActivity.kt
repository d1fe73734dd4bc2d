/*
 * Drives a screen where the user picks a data limit for a line, either for a new dependent or for
 * an existing one, and then saves it. onCreate binds views, reads the launch extras and sets up
 * the screen. It then hands the starting amount and limits to CustomerLimitViewModel and observes
 * two of its streams. The seek bar and the arrow buttons send pointer moves to the view model,
 * whose limitConfig updates redraw the bar and labels. Saving goes through checkMsisdns, and the
 * balanceAdjustment result decides between a success dialog and an error dialog. Every exit path
 * goes through finishWithResult, which reports hasChanged to the caller.
 */
package com.lanlevio.module.limit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders

import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.customer.CustomerLimitViewModel

import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.uicomponent.AppDialog

import timber.log.Timber

class SetLimitActivity : BaseActivity() {
  /**
   * Created on first access, which happens in init(), after super.onCreate has run.
   */
  private val viewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(CustomerLimitViewModel::class.java)
  }
  lateinit var msisdnDepedent: TextView
  lateinit var currentLimitTextView: TextView
  lateinit var protocoloDependent: TextView
  lateinit var incrementArrow: ImageButton
  lateinit var decrementArrow: ImageButton
  lateinit var seekBar: SeekBar
  lateinit var appliedLimit: TextView
  lateinit var availableLimit: TextView
  lateinit var button: Button
  lateinit var toolbar: Toolbar
  lateinit var toolbarTitle: TextView
  private var protocol = ""
  private var isNewDependent = false //Uses to tell us if it is an edit or new depedent (True it's a new one oppose)
  private var msisdn = ""
  var operationDone = false
  var hasChanged = false
  /**
   * Both stay at -1 only if no extras arrive, because Bundle.getFloat returns 0f for a missing
   * key.
   */
  private var currentLimit = -1.0f
  private var consumedAmount = -1.0f
  private var amount = 0.0f
  private var currentProgress = 0
  private var isIncrementPressed = false
  private var isDecrementPressed = false
  /**
   * Gates onProgressChanged so that progress set by code is not sent back to the view model as a
   * user move.
   */
  var isSeekBarUpdatesEnabled: Boolean = true
  private val handler = Handler()
  /**
   * Set to false in init() when ProfileManagerFamily.isFamily() is false. It picks between the two
   * sets of error and leave-confirmation messages.
   */
  var isFullProfile = true

  companion object {
    const val KEY_CURRENTLIMITE = "KEY_CURRENTLIMITE@"
    const val KEY_CURRENTLCONSUM = "KEY_CURRENTLCONSUM@"
    const val KEY_AMOIUNT = "KEY_AMOIUNT"
    const val KEY_MSISDENENE = "KEY_MSISDENENE"
    const val KEY_PROTOCOL = "KEY_PROTOCOL"
    const val KEY_ISNEWDEPENDENT = "KEY_ISNEWDEPENDENT"

  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoutRes.act_set_limit)

    // Must run first, because every lateinit view is assigned here and used by the calls below.
    bindViews()

    // Arguments are read before init(), because setupToolbar and updateViews branch on
    // isNewDependent.
    intent.extras?.let { readArguments(it) }

    init()
    setClickListeners()
  }

  private fun readArguments(bundle: Bundle) {
    currentLimit = bundle.getFloat(KEY_CURRENTLIMITE)
    consumedAmount = bundle.getFloat(KEY_CURRENTLCONSUM)
    protocol = bundle.getString(KEY_PROTOCOL) ?: ""
    amount = bundle.getFloat(KEY_AMOIUNT)
    msisdn = bundle.getString(KEY_MSISDENENE) ?: ""
    isNewDependent = bundle.getBoolean(KEY_ISNEWDEPENDENT)
  }

  private fun init() {
    setupToolbar()
    updateViews()
    with(viewModel) {
      // Feeds the view model its starting state before observeViewModel subscribes, so the first
      // emission already reflects these values.
      updateConfig(CustomerLimitViewModel.NewLimitConfigModel(0, 0, amount), currentLimit, consumedAmount)
      observeViewModel()
    }
    // Runs after updateViews, which has already set seekBar.max.
    initSeekBar()
    if (!ProfileManagerFamily.isFamily())
      isFullProfile = false
  }

  private fun setClickListeners() {
    incrementArrow.setOnClickListener { increment() }
    decrementArrow.setOnClickListener { decrement() }
    button.setOnClickListener { saveLimit() }
  }

  override fun onBackPressed() {
    // The condition reduces to isNewDependent || hasChanged. An edit with no change finishes at
    // once, and anything else asks the user first.
    if ((isNewDependent) or (!isNewDependent && hasChanged)) {
      showLeaveConfirmation()
    } else finishWithResult()
  }

  private fun setupToolbar() {
    if (isNewDependent)
      toolbarTitle.text = resources.getString(StringResourceIds.set_limit_title)
    else
      toolbarTitle.text = resources.getString(StringResourceIds.config_limit_title)

    toolbar.navigationIcon = AppCompatResources.getDrawable(applicationContext, DrawableIds.icn_back_arrow)
    toolbar.setNavigationOnClickListener {
      // Unlike the back key, this checks the save button's enabled state instead of hasChanged.
      if ((isNewDependent) or (!isNewDependent && button.isEnabled)) {
        showLeaveConfirmation()
      } else finishWithResult()
    }
  }

  private fun updateViews() {
    // A new dependent shows the message and protocol views, while an edit shows the number and its
    // current limit.
    msisdnDepedent.visibility = if (isNewDependent) View.GONE
      else View.VISIBLE
    findViewById<TextView>(ViewIds.tv_current_limits).visibility = if (isNewDependent) View.GONE
      else View.VISIBLE
    currentLimitTextView.visibility = if (isNewDependent) View.GONE
      else View.VISIBLE
    findViewById<TextView>(ViewIds.tv_set_limit_msg).visibility = if (isNewDependent) View.VISIBLE
      else View.GONE
    protocoloDependent.visibility = if (isNewDependent) View.VISIBLE
      else View.GONE
    if (isNewDependent) {
      protocoloDependent.text = getString(StringResourceIds.protocol_number, protocol)
      (findViewById<TextView>(ViewIds.tv_total_limit).layoutParams as ConstraintLayout.LayoutParams).apply {
        topToBottom = findViewById<TextView>(ViewIds.tv_set_limit_msg).id
      }
      findViewById<TextView>(ViewIds.tv_total_limit).requestLayout()
    } else {
      msisdnDepedent.text = msisdn
      // Decimal points become commas, so a currentLimit of 2.5 is shown as "2,5" inside the
      // formatted text.
      currentLimitTextView.text = getString(StringResourceIds.quantity_gb_formatted, currentLimit.toString()).replace(".",",")
      (findViewById<TextView>(ViewIds.tv_total_limit).layoutParams as ConstraintLayout.LayoutParams).apply {
        topToBottom = findViewById<TextView>(ViewIds.tv_current_limits).id
      }
      findViewById<TextView>(ViewIds.tv_total_limit).requestLayout()
    }
    // The fraction is dropped before doubling, so an amount of 5.7 gives a max of 10.
    seekBar.max = (amount.toInt()*2)
  }

  private fun initSeekBar() {
    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (isSeekBarUpdatesEnabled) {
          Timber.i("ON PROGRESS CHANGED!")
          // The first argument says whether the move is upward. A move from 4 to 6 sends true, and
          // a move from 6 to 4 sends false.
          viewModel.adjustPointer(currentProgress <= progress, progress)
          currentProgress = progress
          // Turned off after one change is forwarded. The limitConfig observer turns it back on
          // after it sets the progress itself.
          isSeekBarUpdatesEnabled = false
        }
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {
        Timber.i("STARTT TRACKING TOUCH")
        isSeekBarUpdatesEnabled = true
      }

      override fun onStopTrackingTouch(seekBar: SeekBar) {
        Timber.i("STOP TRACKING TOUCH")
        isSeekBarUpdatesEnabled = false
        updateButtonState()
      }
    })

    initIncrementTouch()
    initDecrementTouch()
  }

  private fun initDecrementTouch() {
    decrementArrow.setOnLongClickListener {
      isDecrementPressed = true
      // A long press starts a repeater that steps every 75 ms. The increment button uses 100 ms.
      handler.post(ProgressRepeater(75))
      false
    }

    decrementArrow.setOnTouchListener { _, event ->
      stopRepeat(false, event.action)
      false
    }
  }

  private fun initIncrementTouch() {
    incrementArrow.setOnLongClickListener {
      isIncrementPressed = true
      handler.post(ProgressRepeater(100))
      false
    }

    incrementArrow.setOnTouchListener { _, event ->
      stopRepeat(true, event.action)
      false
    }
  }

  /**
   * isSeekBarUpdatesEnabled is cleared so that the progress the view model sets afterwards is not
   * forwarded again. The step only happens when viewModel.isAtLimit() returns true.
   */
  fun decrement() {
    isSeekBarUpdatesEnabled = false
    if (viewModel.isAtLimit()) {
      viewModel.adjustPointer(false, seekBar.progress - 1)
      updateButtonState()
    }
  }

  fun increment() {
    isSeekBarUpdatesEnabled = false
    // The step goes up by one from the current progress, and only when hasGbLimit() returns true.
    if (viewModel.hasGbLimit()) {
      viewModel.adjustPointer(true, seekBar.progress + 1)
      updateButtonState()
    }
  }

  /**
   * Clears the pressed flag on finger lift or cancel. That ends the ProgressRepeater loop on its
   * next run.
   */
  private fun stopRepeat(isIncrementButton: Boolean, action: Int) {
    val pressButton = if (isIncrementButton) isIncrementPressed else isDecrementPressed

    if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pressButton) {
      if (isIncrementButton) {
        isIncrementPressed = false
      } else {
        isDecrementPressed = false
      }
    }
  }

  private fun saveLimit() {
    // Only when isUsageOverCap() returns true does the save start. It covers the screen with the
    // loading view, and the outcome arrives through the balanceAdjustment observer.
    if (viewModel.isUsageOverCap()) {
      findViewById<View>(ViewIds.loadingInclude).run {
        // bringToFront puts the loading view above its sibling views.
        bringToFront()
        visibility = View.VISIBLE
      }
      viewModel.checkMsisdns(msisdn, loggedMsisdn.toString())
    } else {
      showBelowLimitError()
    }
  }

  private fun updateButtonState() {
    // The save button's enabled state follows isLimitReached() and is refreshed after each arrow
    // step and after each drag ends.
    button.isEnabled = viewModel.isLimitReached()
  }
  private fun observeViewModel() {
    // Each emission moves the bar with forwarding turned off, so this programmatic move does not
    // loop back into adjustPointer. Values of limitInt 3 and decimal 5 are shown as "3,5".
    viewModel.limitConfig.observeResource(
        owner = this,
        onSuccess = {
          isSeekBarUpdatesEnabled = false
          seekBar.progress = it.pointer
          appliedLimit.text = "${it.limitInt},${it.decimal}"
          availableLimit.text = getString(StringResourceIds.quantity_gb_formatted, "${it.maxGb}").replace(".", ",")
          isSeekBarUpdatesEnabled = true
          if (it.limitInt == 0 && it.decimal == 0) {
            // A zero limit also refreshes the button, because an emission with no user input
            // otherwise never updates it.
            updateButtonState()
          }
        },
        onError = { Timber.d(Throwable("ERROR -> SET LIMIT ACTIVITY - INITOBSERVERS")) }
    )
    // Success sets operationDone, so a later back press skips the confirmation. Closing the dialog
    // sets hasChanged, which makes the result RESULT_OK.
    viewModel.balanceAdjustment.observeResource(
        owner = this,
        onSuccess = {
          operationDone = true
          findViewById<View>(ViewIds.loadingInclude).visibility = View.GONE
          AppDialog.Builder(title = StringResourceIds.success_message_protocol, messageText = "")
              .setContext(this)
              .disableConfirmButton()
              .setIcon(DrawableIds.icn_feedback_green_success)
              .cancelButtonLabel(StringResourceIds.close_button)
              .setProtocolMessage(it.protocol)
              .setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                  hasChanged = true
                  finishWithResult()
                }
              })
              .build()
              .show()
        },
        onError = {
          findViewById<View>(ViewIds.loadingInclude).visibility = View.GONE
          if (isFullProfile) {
            showErrorDialog(titleRes = StringResourceIds.error_title, messageRes = StringResourceIds.error_message_dialog)
          } else {
            showErrorDialog(titleRes = StringResourceIds.dialog_error_smb_title, messageRes = StringResourceIds.dialog_error_smb_message)
          }
        }
    )
  }

  private fun showLeaveConfirmation() {
    // Once a save has succeeded, leaving needs no confirmation.
    if (operationDone) {
      finishWithResult()
    } else {
      if (isFullProfile)
        showConfirmDialog(StringResourceIds.dialog_leave_activity_message)
      else
        showConfirmDialog(StringResourceIds.dialog_leave_activity_message_SMB)
    }
  }

  private fun showConfirmDialog(messageRes: Int) {
    AppDialog.Builder(
        title = StringResourceIds.atention_title,
        message = messageRes
    )
        .setContext(this)
        .setIcon(DrawableIds.icn_feedback_alert)
        .setAlertButton()
        .confirmButtonLabel(StringResourceIds.confirm_button)
        .setConfirmAction(object : AppDialog.DialogAction {
          override fun perform(nickname: String) {
            finishWithResult()
          }
        })
        .cancelButtonLabel(StringResourceIds.close_button)
        .build()
        .show()
  }

  private fun showBelowLimitError() {
    // The consumed amount is shown with a comma, so 1.5 becomes "1,5".
    val limit = getString(StringResourceIds.dialog_error_below_limit_message, consumedAmount.toString()).replace(".",",")
    val builder = AppDialog.Builder(
        title = StringResourceIds.atention_title,
        messageText = limit
    )

    builder.setContext(this)
        .setIcon(DrawableIds.icn_feedback_alert)
        .disableConfirmButton()
        .setAlertButton()
        .cancelButtonLabel(StringResourceIds.close_button)
        .setCancelAction(object : AppDialog.DialogAction {
          override fun perform(nickname: String) {
            builder.dismiss()
          }
        })
        .build()
        .show()
  }

  private fun showErrorDialog(titleRes: Int, messageRes: Int) {
    val builder = AppDialog.Builder(
        title = titleRes,
        message = messageRes
    )

    builder.setContext(this)
        .setIcon(DrawableIds.icn_feedback_red_error)
        .disableConfirmButton()
        .cancelButtonLabel(StringResourceIds.close_button)
        .setCancelAction(object : AppDialog.DialogAction {
          override fun perform(nickname: String) {
            builder.dismiss()
          }
        })
        .build()
        .show()
  }

  /**
   * Each run that finds a pressed flag does one step and posts a new repeater after delayMillis.
   * The loop stops once stopRepeat has cleared both flags. Increment wins if both flags are set.
   */
  inner class ProgressRepeater(private val delayMillis: Long) : Runnable {
    override fun run() {
      when {
        isIncrementPressed -> {
          increment()
          handler.postDelayed(ProgressRepeater(delayMillis), delayMillis)
        }
        isDecrementPressed -> {
          decrement()
          handler.postDelayed(ProgressRepeater(delayMillis), delayMillis)
        }
      }
    }
  }

  private fun bindViews() {
    toolbarTitle = findViewById(ViewIds.tv_header_title)
    toolbar = findViewById(ViewIds.frag_config_limit_toolbar)
    button = findViewById(ViewIds.btn_save_limit)
    seekBar = findViewById(ViewIds.sb_limit)
    incrementArrow = findViewById(ViewIds.iv_more_limit_arrow)
    decrementArrow = findViewById(ViewIds.iv_less_limit_arrow)
    appliedLimit = findViewById(ViewIds.tv_applied_limit)
    msisdnDepedent = findViewById(ViewIds.tv_msisdn)
    currentLimitTextView = findViewById(ViewIds.tv_current_limit_value)
    protocoloDependent = findViewById(ViewIds.tv_protocolo)
    availableLimit = findViewById(ViewIds.tv_set_limit)
  }
  /**
   * The intent carries "hasChanged" and sets RESULT_OK only when it is true. The call then goes to
   * super.onBackPressed() so the overridden back handling and its confirmation are skipped.
   */
  private fun finishWithResult() {
    Intent().apply {
      putExtra("hasChanged", hasChanged)
      setResult(if (hasChanged) Activity.RESULT_OK else Activity.RESULT_CANCELED, this)
    }
    super.onBackPressed()
  }
}
