/*
 * Tracks a two-step survey and sends its answers as an evaluation event. markCompleted and
 * markDismissed each set one flag on the shared surveyState and push it to completionState.
 * submitSurvey sends the evaluation and sets answered only when both flags are set, and it pushes
 * the state to questionState either way. sendEvaluation wraps the answers into a
 * SendEvaluationDomain and reports the outcome through sendState. The LiveData updates here assign
 * value directly, so these calls belong on the main thread.
 */
package chat.survey.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel2
import app.chat.navigation.ChatNavigatorImpl
import app.chat.usecase.SendEvaluationUseCase
import app.core.util.Resource2
import chat.state.ChatEvaluationState
import com.valrobex.feature.chat.data.domain.Event
import com.valrobex.feature.chat.data.domain.Parameters
import com.valrobex.feature.chat.data.domain.SendEvaluationDomain
import java.util.UUID

class SurveyViewModel(
    private val navigation: ChatNavigatorImpl,
    private val sendEvaluationUseCase: SendEvaluationUseCase
) : BaseViewModel2() {
    private val sendState: MutableLiveData<Resource2<Boolean>> = MutableLiveData()
    private val questionState: MutableLiveData<ChatEvaluationState> = MutableLiveData<ChatEvaluationState>()
    private val completionState: MutableLiveData<ChatEvaluationState> = MutableLiveData<ChatEvaluationState>()
    private val answered: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * One instance, mutated in place and posted to both questionState and completionState, so
     * observers of either receive the same object.
     */
    private val surveyState: ChatEvaluationState

    init {
        this.surveyState = ChatEvaluationState(false, false)
    }

    fun sendEvaluation(
        question1: String,
        rating: Int,
        question4: String,
        comment: String? = null
    ) {
        // A rating of 4 is sent as "4"; comment stays null unless a caller passes one.
        val parameters = Parameters(question1, rating.toString(), question4, comment)
        val event = Event("survey_data", parameters)
        // A new UUID is generated per call, so each send, including a repeat, carries its own
        // request id.
        val requestId = UUID.randomUUID().toString()
        val domain = SendEvaluationDomain("event", requestId, event)

        disposables.add(
            sendEvaluationUseCase.execute(domain)
                .subscribe(
                    { data ->
                        postSuccessValue(sendState, true)
                    },
                    { throwable ->
                        setErrorState(sendState, throwable)
                    }
                )
        )
    }

    fun submitSurvey(question1: String, rating: Int, question4: String) {
        // The evaluation is only sent once both questions have been answered
        if (this.surveyState.isFirstQuestionFilled && this.surveyState.isSecondQuestionFilled) {
            sendEvaluation(question1, rating, question4)
            // Set as soon as the send is started, not when it succeeds; sendState carries the
            // actual result.
            this.answered.value = true
        }

        // Posted even when a flag is still unset, so observers can see which step is missing.
        this.questionState.value = this.surveyState
    }

    fun markCompleted() {
        this.surveyState.isFirstQuestionFilled = true
        this.completionState.value = this.surveyState
    }

    fun observeQuestionState(): LiveData<ChatEvaluationState> {
        return this.questionState
    }

    fun observeCompletionState(): LiveData<ChatEvaluationState> {
        return this.completionState
    }

    fun observeAnswered(): LiveData<Boolean> {
        return this.answered
    }

    fun observeSendState(): LiveData<Resource2<Boolean>> {
        return this.sendState
    }

    fun navigateToSurvey(activity: Activity, requestCode: Int) {
        this.navigation.openEvaluationSuccess(activity, requestCode)
    }

    fun markDismissed() {
        this.surveyState.isSecondQuestionFilled = true
        this.completionState.value = this.surveyState
    }

    companion object
}
