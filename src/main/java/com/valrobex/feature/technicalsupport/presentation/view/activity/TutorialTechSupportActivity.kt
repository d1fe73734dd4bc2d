/*
 * Shows a step-by-step technical support tutorial in a ViewPager2, with one fragment per page.
 * onCreate reads a Detail, popup dialog data and a final page from intent extras, then builds the
 * adapter. The adapter reads the activity's own fields to create each page, so those fields must
 * be set before it is attached. Every fragment gets this activity as its TechSupportNavigator and
 * calls back to change page, lock swiping, show dialogs, dial numbers or open URLs.
 */
package com.valrobex.feature.technicalsupport.presentation.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.resources.ViewIds
import app.dialog.AppDialog2
import app.techsupport.view.screen.TechSupportNavigator
import app.techsupport.ui.TechSupportDetailFragment
import app.techsupport.ui.WhatsAppUraFragment
import br.com.timbrasil.valrobex.R
import com.valrobex.data.entity.technicalsupport.Detail
import com.valrobex.data.entity.technicalsupport.FinalPage
import com.valrobex.data.entity.technicalsupport.Page
import com.valrobex.feature.technicalsupport.model.domain.TechSupportPopupDomain
import timber.log.Timber

class TutorialTechSupportActivity : FragmentActivity(),
    TechSupportNavigator {
    private var pages: List<Page>? = null
    private var popupDomain: TechSupportPopupDomain? = null
    private var finalPage: FinalPage? = null
    private var pagerAdapter: TutorialPagerAdapter? = null
    private var detail: Detail? = null

    private var inputLocked: Boolean = false

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The lookup is deferred so it runs only after setContentView in onCreate; reading viewPager
     * earlier would find no view and fail.
     */
    private val viewPagerLazy = lazy { findViewById<ViewPager2>(ViewIds.view_pager_tech_support) }

    private val viewPager: ViewPager2 by viewPagerLazy

    override fun showMessage(number: String) {
        showWhatsappDialog(number)
    }

    /**
     * The title and text come from popupDomain, and confirming opens the dialer with its
     * uraNumber.
     */
    fun showUraDialog() {
        AppDialog2.Builder(
            popupDomain?.title,
            popupDomain?.description
        )
            .confirmLabel(R.string.ura_button_dialog)
            .disableConfirmable()
            .setConfirmListener {
                dialPopupNumber(this)
            }
            .build()
            .show(supportFragmentManager, "DIALOG_APP")
    }

    /**
     * Here, ending the loading state means showing the URA dialog.
     */
    override fun hideLoading() {
        showUraDialog()
    }

    /**
     * On page 0, a disable is applied only while inputLocked is false, and any call sets the lock.
     * For example, false disables swiping and sets the lock, true re-enables it, and a later false
     * on page 0 is then ignored. On other pages, true applies at once, while false waits for the
     * callback below.
     */
    override fun setActionEnabled(enabled: Boolean) {
        if(viewPager.currentItem == 0 && !enabled && !inputLocked) {
            viewPager.isUserInputEnabled = enabled
            inputLocked = true
        } else if (viewPager.currentItem==0 && enabled) {
            viewPager.isUserInputEnabled = enabled
            inputLocked=true
        } else if (enabled) {
            viewPager.isUserInputEnabled = enabled
        }

        // Once a settling scroll ends away from the first page, apply the requested swipe state
        var lastState = -1
        // Each call replaces the earlier callback, so older callbacks cannot keep applying stale
        // enabled values.
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // State 0 is idle, and the settling check means only a fling or programmatic
                // scroll that has come to rest applies the value, not a drag that ends in place.
                if (state == 0 && lastState == ViewPager2.SCROLL_STATE_SETTLING && viewPager.currentItem!=0) {
                    viewPager.isUserInputEnabled = enabled
                }
                lastState = state
            }
        }.also { viewPager.registerOnPageChangeCallback(it) }
    }


    /**
     * Opens the URL in whatever app handles ACTION_VIEW, and any failure such as a missing handler
     * is only logged.
     */
    override fun showError(url: String) {
        try {
            val phoneIntent = Intent(Intent.ACTION_VIEW)
            phoneIntent.data = Uri.parse(url)
            startActivity(phoneIntent)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onRetry() = finish()

    /**
     * Closing uses the back logic, so it steps back one page unless the pager is already on the
     * first page.
     */
    override fun onClose() = onBackPressed()

    override fun nextScreen() {
        viewPager.currentItem = viewPager.currentItem + 1
    }

    /**
     * Back first walks back through the pages and leaves the activity only from page 0.
     */
    override fun onBackPressed() {
        if (viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }

    /**
     * ACTION_DIAL only fills in the number in the dialer and does not place the call.
     */
    companion object {
        @JvmStatic
        fun dialNumber(number: String, activity: TutorialTechSupportActivity) {
            val phoneIntent = Intent(Intent.ACTION_DIAL)
            phoneIntent.data = Uri.parse("tel:$number")
            activity.startActivity(phoneIntent)
        }

        @JvmStatic
        fun dialPopupNumber(activity: TutorialTechSupportActivity) {
            val phoneIntent = Intent(Intent.ACTION_DIAL)
            phoneIntent.data = Uri.parse("tel:${activity.popupDomain?.uraNumber}")
            activity.startActivity(phoneIntent)
        }

        @JvmStatic
        fun closeScreen(activity: TutorialTechSupportActivity, view: View) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial_tech_support)
        val intent = intent
        // If the extra is missing or of another type, detail and pages stay null and the pager
        // shows no pages.
        detail = intent.getParcelableExtra<Parcelable>("techSupportDetail") as? Detail
        pages = detail?.pages
        popupDomain = intent.getParcelableExtra("techSupportPopUpUra")
        finalPage = intent.getParcelableExtra<Parcelable>("whatsappura") as? FinalPage
        // When there is no detail, the fragments get an empty screen name.
        pagerAdapter = TutorialPagerAdapter(this, this, detail?.name.orEmpty())
        viewPager.adapter = pagerAdapter

        setupCloseButton()
    }

    private fun setupCloseButton() {
        findViewById<ImageView>(ViewIds.iv_close_tutorial_tech_support).setOnClickListener {
            closeScreen(this, it)
        }
    }

    private fun showWhatsappDialog(number: String) {
        AppDialog2.Builder(
            popupDomain?.title,
            popupDomain?.description
        )
            .confirmLabel(R.string.ura_button_dialog)
            .disableConfirmable()
            .setConfirmListener {
                dialNumber(number, this)
            }
            .build()
            .show(supportFragmentManager, "DIALOG_APP")
    }

    /**
     * This is an inner class so it can read the activity's pages and finalPage each time a
     * fragment is created.
     */
    private inner class TutorialPagerAdapter(
        fa: FragmentActivity,
        private val behaviorAction: TechSupportNavigator,
        private val screenName: String
    ) : FragmentStateAdapter(fa) {

        /**
         * Returning 0 when there are no pages means createFragment is never called, so the
         * force-unwrap below is never reached.
         */
        override fun getItemCount(): Int = pages?.size ?: 0

        override fun createFragment(position: Int): Fragment {
            val item: Page = pages!![position]
            // Only the page with this exact name gets the WhatsApp fragment with finalPage, and
            // every other page gets a detail fragment with its own Page.
            return if (item.name == "SolucionarProblemasInternet7") {
                val bundle = Bundle()
                bundle.putParcelable("whatsappura", finalPage)
                return WhatsAppUraFragment(behaviorAction).apply { arguments = bundle }
            } else {
                val bundle = Bundle().apply {
                    putString("details_page_name", screenName)
                    putParcelable("item_page", pages?.get(position))
                }
                return TechSupportDetailFragment(behaviorAction).apply { arguments = bundle }
            }
        }
    }
}
