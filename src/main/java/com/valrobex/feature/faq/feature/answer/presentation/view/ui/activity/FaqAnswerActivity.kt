/*
 * Displays one FAQ answer. The item passed in the launching intent is handed to the view model,
 * and each successful result fills the title, the HTML-rendered body and an optional help link.
 * onCreate loads the modules before anything touches the view model. It also registers the
 * observer before the answer is set.
 */
package com.valrobex.feature.faq.feature.answer.presentation.view.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.valrobex.essential.core.ui.BindingActivity
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem
import app.text.openLink
import app.core.util.observeSuccess
import app.session.CustomerSession
import app.client.feature.faq.R
import app.faq.binding.FaqAnswerBinding
import app.faq.di.FaqModuleLoader
import app.faq.detail.viewmodel.FaqDetailViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FaqAnswerActivity : BindingActivity<FaqAnswerBinding>() {

  /**
   * Null when the intent has no extra under FAQ_ANSWER_DATA_KEY, in which case loadAnswer does
   * nothing.
   */
  val answerData by lazy {
    intent.getParcelableExtra<FaqDetailEntityItem>(FaqAnswerActivity.FAQ_ANSWER_DATA_KEY)
  }
  /**
   * NONE skips lazy synchronization, which holds only while the view model is first reached from a
   * single thread.
   */
  val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<FaqDetailViewModel>()
  }

  override fun getLayoutId() = R.layout.activity_faq_answer

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    FaqModuleLoader.loadModules()
    setupToolbar()
    observeAnswer()
    loadAnswer()
  }

  fun setupToolbar() {
    applyToolbarColor()
    binding.apply {
      faqAnswerToolbar.navigationIcon = ContextCompat.getDrawable(this@FaqAnswerActivity, R.drawable.ic_arrow_back_white_toolbar)
      faqAnswerToolbar.setNavigationOnClickListener { finish() }
    }
  }

  fun applyToolbarColor() {
    // The dark toolbar is chosen for a plan named exactly "black" or for a family core domain; a
    // null coreDomain counts as not family.
    val isBlack = CustomerSession.planName == "black" ||
        CustomerSession.instance.coreDomain?.isFamily == true
    if (isBlack) {
      binding.faqAnswerToolbar.setBackgroundResource(R.color.colorTimBlack)
    } else {
      binding.faqAnswerToolbar.setBackgroundResource(R.color.colorDarkishBlue)
    }
  }

  fun observeAnswer() {
    viewModel.getAnswers().observeSuccess(this) { answer ->
      binding.apply {
        answerTitle.text = answer.field_digitalfaqdetail_question
        // Legacy mode turns the answer's HTML markup into styled text.
        answerDescription.text = HtmlCompat.fromHtml(answer.field_digitalfaqdetail_answer, HtmlCompat.FROM_HTML_MODE_LEGACY)
        showAnswerLink(answer.field_digitalfaqdetail_url, answer.field_digitalfaqdetail_url_help)
      }
    }
  }

  fun showAnswerLink(url: String, urlHelp: String) {
    with(binding) {
      // linkText holds only the line break added by appendLine.
      val linkText = SpannableStringBuilder().appendLine().toString()
      answerHyperlinks.text = SpannableStringBuilder().append(urlHelp, linkText)
      bindHyperlink(url, urlHelp)
    }
  }

  fun bindHyperlink(url: String, linkText: String) {
    // Both the URL and its label must be non-blank. Otherwise the label is cleared and no click
    // listener is set: a blank url with the label "Help" shows nothing.
    if (!linkText.isBlank() && !url.isBlank()) {
      binding.answerHyperlinks.setOnClickListener {
        openLink(this, url)
      }
    } else {
      binding.answerHyperlinks.text = ""
    }
  }

  /**
   * When answerData is null, setAnswer is never called and the screen stays unfilled.
   */
  fun loadAnswer() = answerData?.let { viewModel.setAnswer(it) }


  companion object {
    private const val FAQ_ANSWER_DATA_KEY = "FAQ_ANSWER_DATA_KEY"
  }
}
