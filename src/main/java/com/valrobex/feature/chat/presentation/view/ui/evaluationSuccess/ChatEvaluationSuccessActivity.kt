/*
 * Shows the screen after a chat evaluation succeeds and reports how the user leaves it to two
 * trackers. onCreate inflates the binding, wires four exit paths, and records a screen-view event.
 * Every exit sets result code 101 and finishes. The two buttons send a fixed answer string to both
 * trackers, while the header back and close buttons send return and cancel events instead.
 */
package com.valrobex.feature.chat.presentation.view.ui.evaluationSuccess

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.text.setSafeClickListener
import app.mobile.essential.tracking.core.holder.TrackerHolder
import app.resources5.StringResources
import app.resources5.ViewIds
import app.analytics.chat.ChatAnalytics
import app.chat.survey.ChatSurveyTracker
import support.feedback.ui.EvaluationSuccessBindingBase
import com.valrobex.essential.core.widget.header.HeaderSimpleView

class ChatEvaluationSuccessActivity : AppCompatActivity() {

    private val localStore by lazy {
        ChatAnalytics(applicationContext)
    }
    private val remoteStore by lazy {
        ChatSurveyTracker(applicationContext)
    }

    private lateinit var binding: EvaluationSuccessBindingBase
    /**
     * Looked up lazily from the content view, so it must not be read before setContentView runs in
     * onCreate.
     */
    private val headerView by lazy {
        findViewById<HeaderSimpleView>(ViewIds.headerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EvaluationSuccessBindingBase.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after setContentView because headerView's lookup needs the inflated layout.
        initButtons()
        loadData()
    }

    private fun initButtons() {
        // Records the chat_back string as the answer, then passes this activity to
        // TrackerHolder.handleBack before closing.
        binding.backButton.setSafeClickListener {
            storeMessage(getString(StringResources.chat_back))
            TrackerHolder.handleBack(this)
            setResult(101)
            finish()
        }

        // Records chat_closing as the answer and, unlike the back button, skips handleBack.
        binding.confirmButton.setSafeClickListener {
            storeMessage(getString(StringResources.chat_closing))
            setResult(101)
            finish()
        }

        headerView.setBackClickListener {
            resetStores()
            setResult(101)
            finish()
        }

        headerView.setCloseClickListener {
            flushStores()
            setResult(101)
            finish()
        }
    }

    private fun loadData() {
        localStore.trackSurveyCompletedScreen()
    }

    private fun resetStores() {
        localStore.trackSurveyCompletedBack()
        remoteStore.trackSurveyReturn()
    }

    private fun storeMessage(message: String) {
        localStore.trackSurveyAnswered(message)
        remoteStore.trackSurveySent(message)
    }

    private fun flushStores() {
        localStore.trackSurveyCompletedClose()
        remoteStore.trackSurveyCancel()
    }

    /**
     * System back sends no tracker event and only sets the same result code before closing.
     */
    override fun onBackPressed() {
        setResult(101)
        finish()
        super.onBackPressed()
    }
}
