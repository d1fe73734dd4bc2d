/*
 * Shows a chat survey with a need rating, a recommendation rating, an optional message and a
 * submit button, and reports user actions to two trackers. The rating callbacks tell the view
 * model and hide that question's error label. The submit callback passes all three values to
 * submitSurvey. LiveData from the view model drives the screen: question state sets the error
 * labels and unlocks the form, and send state either opens the next screen with request code 101
 * or shows an error dialog. Close and a forwarded 101 result end this screen with 101, and back
 * ends it with 102.
 */
package com.valrobex.feature.chat.presentation.view.ui.evaluation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.feedback.AppDialogFragment
import app.feedback.setVisibleOrGone
import app.core.util.observeResult
import com.valrobex.essential.core.widget.button.ButtonEvaluationView
import com.valrobex.essential.core.widget.component.NeedEvaluationView
import com.valrobex.essential.core.widget.component.RecommendEvaluationView
import com.valrobex.essential.core.widget.edittext.MessageEvaluationView
import com.valrobex.essential.core.widget.header.HeaderSimpleView
import com.valrobex.feature.chat.R
import app.analytics.chat.ChatAnalytics
import app.chat.survey.ChatSurveyTracker
import app.di5.NetworkModules
import chat.survey.viewmodel.SurveyViewModel
import chat.state.ChatEvaluationState
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatEvaluationActivity : AppCompatActivity(),
    NeedEvaluationView.NeedEvaluationListener,
    RecommendEvaluationView.RecommendEvaluationListener,
    ButtonEvaluationView.OnEvaluationListener {

    private val viewModel: SurveyViewModel by viewModel()
    private val needEvaluationView: NeedEvaluationView by lazy { findViewById(R.id.chat_need_evaluation) }
    private val recommendEvaluationView: RecommendEvaluationView by lazy { findViewById(R.id.chat_recommend_evaluation) }
    private val messageEvaluationView: MessageEvaluationView by lazy { findViewById(R.id.chat_message_evaluation) }
    private val buttonEvaluationView: ButtonEvaluationView by lazy { findViewById(R.id.chat_button_evaluation) }
    /**
     * Nullable, so the close and back handlers are only set when the layout has this header.
     */
    private val headerView: HeaderSimpleView? by lazy { findViewById(R.id.chat_header_evaluation) }
    private val errorMessageNeedEValuation by lazy { findViewById<AppCompatTextView>(R.id.errorMessageNeedEvaluation) }
    private val errorMessageRecommendEvaluation by lazy { findViewById<AppCompatTextView>(R.id.errorMessageRecommendEvaluation) }
    private val firstTracker by lazy { ChatAnalytics(this) }
    private val secondTracker by lazy { ChatSurveyTracker(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_evaluation)
        // Runs before observeViewModel, which is the first place the lazy Koin view model is read,
        // so the modules are loaded before it is resolved.
        NetworkModules.loadModules()
        setupViews()
        bindListeners()
        observeViewModel()
    }

    private fun bindListeners() {
        needEvaluationView.setEvaluationListener(this)
        recommendEvaluationView.setEvaluationListener(this)
        buttonEvaluationView.setEvaluationListener(this)
    }

    private fun observeViewModel() {
        // On success, the next survey screen is opened with request code 101, and onActivityResult
        // handles its result. On failure, loading stops so the user can press submit again.
        viewModel.observeSendState().observeResult(this,
            onSuccess = { viewModel.navigateToSurvey(this, 101) },
            onError = {
                buttonEvaluationView.setLoading(false)
                showErrorDialog()
            })

        viewModel.observeQuestionState().observe(this) { state ->
            showNeedErrorMessage(!state.isFirstQuestionFilled)
            // Each label is shown when its question is not filled. For example, a state with only
            // the first question filled shows just the recommendation error.
            showRecommendErrorMessage(!state.isSecondQuestionFilled)
            // Shared with the completion state observer.
            handleEvaluationState(state)
        }

        // The button shows loading while the answered flag is true.
        viewModel.observeAnswered().observe(this) { wasChatEvaluationSent -> buttonEvaluationView.setLoading(wasChatEvaluationSent) }

        viewModel.observeCompletionState().observe(this) { state -> handleEvaluationState(state) }
    }

    /**
     * Only ever enables the button and message field and never disables them, so once both
     * questions are filled they stay enabled for the life of the activity.
     */
    private fun handleEvaluationState(state: ChatEvaluationState) {
        if (state.isFirstQuestionFilled && state.isSecondQuestionFilled) {
            buttonEvaluationView.enable = true
            messageEvaluationView.setEnable(true)
        }
    }

    private fun showNeedErrorMessage(show: Boolean) = errorMessageNeedEValuation.setVisibleOrGone(show)

    private fun showRecommendErrorMessage(show: Boolean) = errorMessageRecommendEvaluation.setVisibleOrGone(show)

    private fun setupViews() {
        trackSurveyScreen()
        // Only the recommendation view is enabled here. The message field and submit button wait
        // until both questions are filled.
        recommendEvaluationView.setEnable(true)
        headerView?.setCloseClickListener {
            trackClose()
            // Returns the same code that onActivityResult forwards after the next survey screen.
            setResult(101)
            finish()
        }
        headerView?.setBackClickListener {
            trackBack()
            setResult(102)
            finish()
        }
    }

    private fun showErrorDialog() {
        val dialog = AppDialogFragment.Builder(
            resources.getString(R.string.error),
            resources.getString(R.string.error_evaluation)
        )

        // The dialog shows only a cancel button, and that button dismisses the dialog.
        dialog.setIcon(R.drawable.icn_feedback_erro).enableConfirm().hideConfirm()
            .setCancelLabel(R.string.mensagem_button_fechar)
            .setCancelListener { dialog.dismiss() }
            .build().show(supportFragmentManager, ChatEvaluationActivity::class.java.simpleName)
    }

    /**
     * Sends the current values as they are. Any check for unanswered questions happens in the view
     * model, which reports it through the question state.
     */
    override fun onEvaluate() {
        trackOpinionRating()
        viewModel.submitSurvey(
            needEvaluationView.value,
            recommendEvaluationView.value,
            messageEvaluationView.getValue()
        )
    }

    private fun trackSurveyScreen() = firstTracker.trackSurveyScreen()

    private fun trackNeedAnswered(value: String) {
        firstTracker.trackNeedAttended(value)
        secondTracker.trackNeedAnswered(value)
    }

    private fun trackOpinionRating() {
        firstTracker.trackSurveyOpinionRating()
        secondTracker.trackOpinionRating()
    }

    private fun trackBack() {
        firstTracker.trackSurveyBack()
        secondTracker.trackSurveyBack()
    }

    private fun trackRecommendation(value: String) {
        firstTracker.trackRecommendation(value)
        secondTracker.trackRecommendation(value)
    }

    private fun trackClose() {
        firstTracker.trackSurveyClose()
        secondTracker.trackSurveyClose()
    }

    /**
     * Called when a recommendation value is chosen. It marks the view model, clears that
     * question's error and tracks the value as text.
     */
    override fun onValueSelected() {
        viewModel.markDismissed()
        showRecommendErrorMessage(false)
        trackRecommendation(recommendEvaluationView.value.toString())
    }

    /**
     * Called when the need question is answered. It marks the view model as completed, clears that
     * question's error and tracks the chosen value.
     */
    override fun onEvaluated() {
        viewModel.markCompleted()
        showNeedErrorMessage(false)
        trackNeedAnswered(needEvaluationView.value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves this screen open, so the user can submit again.
        if (resultCode == 101) {
            setResult(101)
            finish()
        }
    }
}
