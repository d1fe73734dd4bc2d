/*
 * Base activity for paged tutorials whose page list comes from a subclass through createPages.
 * onCreate loads the layout, rejects a null or empty list, attaches the pager adapter, then wires
 * the indicator, the skip button and a page listener. Each page selection stores the index in
 * currentPage. That index sets the button label and decides whether a click reports finished or
 * skipped. Back moves one page back; on the first page it either finishes, when started with extra
 * "from" = "home", or asks before closing the app's task.
 */
package com.lanlevio.module.tutorial

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.core.base.LayoutIds
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import g.a0.a.placeholder.PlaceholderPagerAdapter
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import me.relex.circleindicator.CircleIndicator

abstract class TutorialActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener can fire, so isLastPage must not run earlier.
     */
    private lateinit var pages: List<Int>
    /**
     * Starts at 0 to match the pager's initial item, and changes only through
     * updateNavigationLabel.
     */
    private var currentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_tutorial_generic)

        pages = requirePages()
        attachPagerAdapter()
        setupViewPager()
    }

    abstract fun onTutorialSkipped()
    abstract fun onTutorialFinished()

    /**
     * Override this method to provide a custom set of screens (pages)
     */
    abstract fun createPages(): List<Int>?

    override fun onBackPressed() {
        val pager = findViewById<ViewPager>(ViewIds.vpActivityTutorial)

        if (pager.currentItem > 0) {
            // Going back a page triggers onPageSelected, which updates the label and currentPage.
            pager.currentItem -= 1
        } else {
            // Missing extras count as not coming from home, so the exit dialog is shown.
            val extras = intent?.extras
            if (extras?.getString("from") == "home") {
                finish()
            } else {
                showExitDialog()
            }
        }
    }

    private fun showExitDialog() {
        val builder = AppDialog.Builder(
            StringResourceIds.exit_title,
            StringResourceIds.exit_message
        )

        builder.setContext(this)
            .setConfirmAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    // Closes this activity and those below it in the same task, not only the
                    // tutorial.
                    finishAffinity()
                }
            })
            .cancelButtonLabel(StringResourceIds.no_button_message)
            .setCancelAction(DismissCancelAction(builder))
            .build()
            .show()
    }

    fun updateNavigationLabel(page: Int) {
        currentPage = page
        val navButton = findViewById<TextView>(ViewIds.btActivityTutorialSkip)

        if (isLastPage()) {
            navButton.text = getString(StringResourceIds.tutorial_finish)
        } else {
            navButton.text = getString(StringResourceIds.tutorial_skip)
        }
    }

    fun isLastPage(): Boolean {
        // With 3 pages, the last page is index 2. With a single page, index 0 is already last, so
        // the button reports finished.
        return currentPage == pages.size - 1
    }

    private fun attachPagerAdapter() {
        val pager = findViewById<ViewPager>(ViewIds.vpActivityTutorial)
        pager.adapter = PlaceholderPagerAdapter(supportFragmentManager, pages)

        // Starts the pager on the first page, matching currentPage = 0.
        findViewById<ViewPager>(ViewIds.vpActivityTutorial).currentItem = 0
    }

    private fun setupViewPager() {
        val indicator: CircleIndicator = findViewById(ViewIds.ciActivityTutorialSteps)
        indicator.setViewPager(findViewById<ViewPager>(ViewIds.vpActivityTutorial))

        findViewById<TextView>(ViewIds.btActivityTutorialSkip).setOnClickListener { onSkipClicked(it) }

        findViewById<ViewPager>(ViewIds.vpActivityTutorial).addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    updateNavigationLabel(position)
                }
            })
    }

    private fun onSkipClicked(view: View?) {
        // The same button means finish on the last page and skip on any earlier one.
        if (isLastPage()) {
            onTutorialFinished()
        } else {
            onTutorialSkipped()
        }
    }

    private fun requirePages(): List<Int> {
        val pages = createPages()

        if (pages.isNullOrEmpty()) throw IllegalStateException("Pages should not be empty or null")

        return pages
    }

    private class DismissCancelAction(private val builder: AppDialog.Builder) :
        AppDialog.DialogAction {
        override fun perform(nickname: String) {
            builder.dismissable()
        }
    }
}
