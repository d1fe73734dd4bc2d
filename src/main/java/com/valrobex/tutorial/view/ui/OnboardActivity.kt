/*
 * Runs a paged onboarding tutorial and then sends the user on to the next flow. onCreate loads the
 * tutorial pages through the view model, and observeData fills the flipper and dot indicator when
 * the list arrives. The click listeners and back handling move between pages, keeping the dots and
 * the visible buttons in step with the shown page. Finishing, closing, a load error or an empty
 * list all end in openNextScreen. That method saves the viewed flag and picks the legacy or
 * digital flow from the family profile.
 */
package com.valrobex.tutorial.view.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.modules.core.navigation.flow.DigitalFlow
import app.modules.core.navigation.flow.LegacyFlow
import app.text.setSafeClickListener
import app.core.util.observeResult
import app.text.setVisible
import app.modules.tutorial.R
import app.binding.ActivityOnboardBinding
import app.tutorial.di.TutorialModules
import app.onboarding.viewmodel.OnboardViewModel
import app.ui.util.revealFromCenter
import app.ui.util.revealFromRight
import app.tutorial.analytics.TutorialAnalytics
import app.tutorial.tracking.TutorialTracker
import app.session.state.MainBundle
import com.valrobex.network.feature.tutorial.data.model.OnBoarding
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardBinding

    private val viewModel: OnboardViewModel by viewModel()

    companion object Launcher {
        // Clearing the task makes this activity the only one in its new task. The extras go in
        // under the same keys that getDigitalInfo and msisdn read back.
        fun start(context: Context, mainBundle: MainBundle?, msisdn: String) {
            val intent = Intent(context, OnboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("KEY_INFO_DIGITAL", mainBundle)
            intent.putExtra("msisdn", msisdn)
            context.startActivity(intent)
        }
    }

    /**
     * The extra is read again on every access. A null value reaches the flows as null, but a
     * non-numeric value makes toLong throw when a flow is opened.
     */
    private val msisdn: String?
        get() = intent?.getStringExtra("msisdn")

    private fun getDigitalInfo(): MainBundle? {
        // If the extra is missing, the nullable cast returns null rather than failing.
        return intent.getSerializableExtra("KEY_INFO_DIGITAL") as MainBundle?
    }

    private fun openLegacyFlow() {
        LegacyFlow.open(this, msisdn?.toLong())
    }

    private fun openDigitalFlow() {
        DigitalFlow.open(this, msisdn?.toLong(), getDigitalInfo())
    }

    private fun setupListeners() {
        // The next arrow and the learn-more button do the same thing: they track the current page
        // with its label, then move forward one page.
        binding.nextImage.setSafeClickListener {
            trackPage(binding.flipper.displayedChild, getButtonLabel(binding.flipper.displayedChild))
            showNext(binding.flipper.getListSize())
        }
        binding.learnMore.setSafeClickListener {
           trackPage(binding.flipper.displayedChild, getButtonLabel(binding.flipper.displayedChild))
            showNext(binding.flipper.getListSize())
        }
        // Start tracks with its own text, hides itself and runs the centre reveal. It only moves
        // on if the reveal callback reports true.
        binding.startButton.apply {
            setSafeClickListener {
                trackPage(binding.flipper.displayedChild, binding.startButton.text.toString())
                visibility = View.GONE
                binding.revealLayout.revealFromCenter {
                    if (it) openNextScreen()
                }
            }
        }
        // Close skips any remaining pages without tracking a step and moves on after the
        // right-side reveal.
        binding.closeImage.apply {
            setSafeClickListener {
                visibility = View.GONE
                binding.revealLayout.revealFromRight {
                    if (it) openNextScreen()
                }
            }
        }
    }

    /**
     * Page 0 is tracked with the learn-more text and every later page with a fixed label. For
     * example, clicking on index 2 sends page "3" with that fixed label.
     */
    private fun getButtonLabel(index: Int): String {
        return if (index == 0) binding.learnMore.text.toString() else "Avancar"
    }

    /**
     * The animations are set before showNext so this move uses them. The dots and buttons are then
     * updated from the new displayedChild.
     */
    private fun showNext(childCount: Int) {
        binding.flipper.apply {
            setInAnimation(context, R.anim.slide_in_right)
            setOutAnimation(context, R.anim.slide_out_left)
            showNext()
            applyLayout(childCount, displayedChild)
            // The order matters. With 3 pages, moving to index 2 makes updateNavigation show next
            // and close, then updateButtons hides them and shows only start.
            updateNavigation(displayedChild)
            updateButtons(displayedChild)
        }
    }

    private fun showPrevious(childCount: Int) {
        binding.flipper.apply {
            setInAnimation(context, R.anim.slide_in_left)
            setOutAnimation(context, R.anim.slide_out_right)
            showPrevious()
            applyLayout(childCount, displayedChild)
            updateNavigation(displayedChild)
            updateButtons(displayedChild)
        }
    }

    /**
     * On page 0 this leaves the start button alone, and updateButtons hides it on any page that
     * isn't the last.
     */
    private fun updateNavigation(childIndex: Int) {
        if (childIndex > 0) {
            binding.nextImage.setVisible(true)
            binding.closeImage.setVisible(true)
            binding.learnMore.setVisible(false)
            binding.startButton.setVisible(false)
        } else {
            binding.closeImage.setVisible(true)
            binding.nextImage.setVisible(true)
            binding.learnMore.setVisible(true)
        }
    }

    private fun updateButtons(childIndex: Int) {
        // This check is true only on the last page, the one at index size minus one.
        if (childIndex == binding.flipper.getListSize() - 1) {
            binding.startButton.setVisible(true)
            binding.nextImage.setVisible(false)
            binding.learnMore.setVisible(false)
            binding.closeImage.setVisible(false)
        } else {
            binding.startButton.setVisible(false)
        }
    }

    private fun applyLayout(childCount: Int, childIndex: Int) {
        binding.dots.setLayout(childCount, childIndex)
    }

    /**
     * A successful load swaps the spinner for the content, hands the pages to the flipper and puts
     * the dots on page 0. A failed load skips the tutorial completely.
     */
    private fun observeData() {
        viewModel.getTutorials().observeResult(
            this,
            onSuccess = { bundles ->
                binding.apply {
                    progressBar.visibility = View.GONE
                    group.visibility = View.VISIBLE
                    flipper.apply {
                        setList(bundles)
                        setLayout()
                    }
                    applyLayout(bundles.size, 0)
                }
            },
            onError = { _ ->
                openNextScreen()
            }
        )

        // An empty tutorial list also ends onboarding straight away.
        viewModel.getEmptyState().observe(this) { isEmpty ->
            if (isEmpty) openNextScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The modules are loaded before the first use of the Koin view model, which is lazy and is
        // first created by the next call.
        TutorialModules.loadModules()
        viewModel.loadAllTutorials()
        observeData()
        setupListeners()
        trackStart()
    }

    // Back only steps to the previous page; on the first page it does nothing.
    override fun onBackPressed() {
        if (binding.flipper.displayedChild > 0) {
            showPrevious(binding.flipper.getListSize())
        }
    }
    private fun openNextScreen() {
        // Every exit path comes through here, so the viewed flag is set whether the user finished,
        // closed, or the load failed or came back empty.
        SharedPreferencesManager.setBoolean(this, SharedPreferencesEnum.KEY_ONBOARDING_VIEWED, true)

        // Non-family profiles go to the legacy flow. Family profiles go to the digital flow, which
        // also gets the MainBundle extra (null when the launcher was given none).
        if (!ProfileManagerFamily.isFamily()) {
            openLegacyFlow()
        } else {
            openDigitalFlow()
        }
    }

    /**
     * Both trackers are created on first use, the first one by trackStart.
     */
    private val tracker by lazy { TutorialAnalytics(this) }
    private val eventTracker by lazy { TutorialTracker(this) }

    private fun trackStart() {
        tracker.trackScreenView()
    }

    private fun trackPage(displayedChild: Int, value: String){
        // Pages are reported 1-based, so child index 0 is sent as "1" to both trackers.
        val page = displayedChild + 1
        tracker.trackTutorialStep(page.toString(), value)
        eventTracker.trackTutorialStep(page.toString(), value)
    }
}
