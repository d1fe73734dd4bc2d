/*
 * Runs a first-launch walkthrough: a greeting panel offers either to page through the onboarding
 * steps or to go straight to the main screen, and each step is a fragment inside a ViewPager. The
 * step list always comes from OnboardingContent.stepsFor(isMaster), with isMaster read from the
 * launching intent, so the adapter, page listener, indicators and rebuilt fragments agree on the
 * same steps. showStep swaps the greeting for the pager, redraws the indicators and wires both
 * buttons. The forward button advances with goToPage until the last step; there it, like the other
 * button, ends in launchMain, which records that onboarding was viewed, starts MainActivity in a
 * cleared task and finishes this one.
 */
package com.lanlevio.module.onboarding.view

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.app.AppCompatDelegate
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import com.lanlevio.module.R
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.main.DigitalInfo
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.onboarding.OnboardingContent
import com.lanlevio.module.onboarding.OnboardingStep
import analytics.tracking.AnalyticsTracker
import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.config.FeatureToggles
import debug.log.TLog

class OnboardingActivity : BaseActivity() {

    private lateinit var pagerAdapter : OnboardingPagerAdapter

    companion object {
        /**
         * The extras put here are read back by the getters below. NEW_TASK with CLEAR_TASK makes
         * onboarding the only activity in a fresh task, so back never returns to the caller, and
         * NEW_TASK also allows a non-activity context.
         */
        fun start(context: Context, msisdn: Long?, isMaster: Boolean, mainBundle: DigitalInfo) {
            val intent = Intent(context, OnboardingActivity::class.java)
            msisdn?.let { intent.putExtra("msisdn", it) }
            // The key, including its casing, must match the one read by isMaster; with any other
            // key that getter silently falls back to false.
            intent.putExtra("isMAster", isMaster)
            intent.putExtra("KEY_INFO_DIGITAL", mainBundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // steps builds a new list on each access; the adapter keeps this one for its lifetime.
        val sectionsPagerAdapter = OnboardingPagerAdapter(supportFragmentManager, steps, container)
        pagerAdapter = sectionsPagerAdapter

        container.adapter = sectionsPagerAdapter
        container.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                TLog.d("scroll state changed: $state")
            }

            // This runs many times during a drag. It hides tvButtonAvast while the last step is
            // under the finger and shows it otherwise.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val isLastItem = (position == steps.lastIndex)
                tvButtonAvast.visibility = if (isLastItem) View.GONE else View.VISIBLE

                // The gravity is chosen from the button's visibility 100 ms later, not from
                // isLastItem. Example: with three steps (lastIndex 2), scrolling at position 2
                // hides the button, so the indicators move to START; any other position centres
                // them.
                Handler().postDelayed(
                    {
                        llIndicatorsContainer.gravity =
                                if (tvButtonAvast.visibility == View.VISIBLE)
                                    Gravity.CENTER
                                else
                                    Gravity.START
                    }, 100
                )
            }

            override fun onPageSelected(position: Int) {
                TLog.e("SELECTED: $position")
                // Every page change, whether from a swipe or from goToPage, re-runs showStep so
                // the labels, indicators and listeners follow the current page.
                showStep(position, position == steps.lastIndex)
            }
        })

        // The pager group stays hidden until rlDiscoverAppButton is tapped.
        showGreeting()
    }

    private fun showGreeting() {
        groupGreeting.visibility = View.VISIBLE
        groupFragmentStuff.visibility = View.GONE
        setupGreetingTexts()
    }

    private fun setupGreetingTexts() {
        val meetYourApp = getString(R.string.onboarding_start_using_str)
        tvGreetingText.text = getString(R.string.onboarding_greeting)
        // fromHtml wraps the string in an underline tag so the text reads as a link.
        tvStartUsing.setText( Html.fromHtml("<u>"+meetYourApp+"</u>") )
        tvDiscoverApp.text = getString(R.string.onboarding_greeting_meet_app)

        // Passes last = false so that showStep swaps the greeting group for the pager group.
        rlDiscoverAppButton.setOnClickListener { showStep(0, false) }
        tvStartUsing.setOnClickListener { launchMain() }

        setupNextArrow()
    }

    private fun setupNextArrow() {
        val nextArrowDrawable = resources.getDrawable(R.drawable.icn_back_arrow)
        // SRC_ATOP recolours the arrow to the given colour while keeping its transparent areas.
        nextArrowDrawable.setColorFilter(resources.getColor(R.color.colorBlackPearl),
                PorterDuff.Mode.SRC_ATOP)
        ivNextArrow.setImageDrawable(nextArrowDrawable)
    }

    /**
     * Declared inner so getItem can read the activity's isMaster. FragmentPagerAdapter calls
     * getItem only when the manager holds no fragment for that position. Fragments restored after
     * recreation skip newInstance, so they must rebuild their state on their own.
     */
    inner class OnboardingPagerAdapter(fm: FragmentManager,
                                       private val onboarding: List<OnboardingStep>,
                                       private val cont: ViewPager) :
            FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return OnboardingStepFragment.newInstance(position, onboarding[position],
                    this, isMaster, position == onboarding.lastIndex)
        }

        override fun getCount(): Int {
            return onboarding.size
        }
    }

    /**
     * Groups are swapped only when last is false. On the last page they keep the state set by an
     * earlier call.
     */
    fun showStep(page: Int, last: Boolean) {
        if (!last) {
            groupGreeting.visibility = View.GONE
            groupFragmentStuff.visibility = View.VISIBLE
        }

        tvButtonAvast.text = getString(R.string.onboarding_avast_str)
        tvButtonOnward.text = getString(OnboardingContent.buttonLabelFor(last))

        ivIndicator0.visibility = View.VISIBLE
        ivIndicator1.visibility = View.VISIBLE
        // Only four indicator views exist. Indicators 2 and 3 appear only for master users. A page
        // index of 4 or more would leave every indicator unfilled.
        ivIndicator2.visibility = (if(isMaster) View.VISIBLE else View.GONE)
        ivIndicator3.visibility = (if(isMaster) View.VISIBLE else View.GONE)

        llIndicatorsContainer.visibility = View.VISIBLE

        // Example: page 1 fills ivIndicator1 and gives the other three the unchecked circle.
        listOf(ivIndicator0, ivIndicator1, ivIndicator2, ivIndicator3).forEachIndexed { index, view ->
            val id = if (index == page) {
                R.drawable.ic_filled
            } else {
                R.drawable.ic_radio_button_unchecked
            }
            view.setBackgroundResource(id)
        }

        // On the last step the listener from an earlier call stays attached. onPageScrolled hides
        // the button there.
        if (!last) {
            tvButtonAvast.setOnClickListener {
                trackPage(page, false)
                launchMain()
            }
        }
        // On a step that is not the last, the step is tracked and the pager moves one page on.
        // That fires onPageSelected, which calls showStep again for the new page.
        tvButtonOnward.setOnClickListener {
            if (last) {
                if(isDigitalMasterUser){
                    // page + 1 turns the zero-based index into the step number shown in the
                    // action, e.g. page 2 gives "-Passo-3".
                    AnalyticsTracker.getInstance(this).trackEvent(
                            String.format("AppValroBex-%s-Welcome", planLabel),
                            String.format("%1\$s-Finalizacao-Passo-%2\$s", planLabel, (page+1)),
                            String.format("%s-Comecar-a-usar", planLabel)
                    )
                }
                launchMain()
            } else {
                trackPage(page, true)
                goToPage(page+1)
            }
        }
    }

    // Sends the analytics event for leaving the given step, either forward or by closing
    private fun trackPage(page: Int, next: Boolean) {

        // Events go only to digital master users. A step not listed in the when keeps an empty
        // stepName, so its action string comes out empty. Example: MANAGEMENT at page 0 with
        // planLabel "POS-FAMILIA" gives the action "POS-FAMILIA-Controle-Usuarios-Passo-1" and the
        // label "POS-FAMILIA-Proximo".
        if(isDigitalMasterUser){
            var stepName = ""
            var stepAction = if(next) "%s-Proximo" else "%s-Fechar"

            when (steps[page]) {
                OnboardingStep.MANAGEMENT -> {
                    stepName = "%1\$s-Controle-Usuarios-Passo-%2\$s"
                }
                OnboardingStep.CONSUMPTION, OnboardingStep.DEPENDENT_CONSUMPTION -> {
                    stepName = "%1\$s-Consumo-Detalhado-Passo-%2\$s"
                }
                OnboardingStep.BENEFITS, OnboardingStep.SECOND_PRINT -> {
                    stepName = "%1\$s-Tim-Pra-Mim-Beneficios-Passo-%2\$s"
                }
                else -> { }
            }

            AnalyticsTracker.getInstance(this).trackEvent(String.format("AppValroBex-%s-Welcome", planLabel),
                    String.format(stepName, planLabel, (page+1)),
                    String.format(stepAction, planLabel))
        }
    }

    private fun goToPage(page : Int) {
        // smoothScroll is true, so the move animates and onPageSelected fires when it settles.
        container.setCurrentItem(page, true)
    }

    private fun launchMain() {
        // Before handing over, main_content is disabled and, on API 23 and above where
        // View.foreground exists, given a transparent foreground.
        main_content.isEnabled = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            main_content.foreground = resources.getDrawable(R.drawable.bg_transparent)

        // Both exits, skipping and finishing, pass through here, so the flag is written whichever
        // way the user leaves.
        SharedPreferencesManager.setBoolean(this, SharedPreferencesEnum.KEY_ONBOARDING_VIEWED, true)

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Forwards the same DigitalInfo that started this activity, together with
        // COMES_FROM_AUTHENTICATION set to true.
        intent.putExtra("KEY_INFO_DIGITAL", mainBundle)
        intent.putExtra("COMES_FROM_AUTHENTICATION", true)
        startActivity(intent)
        finish()
    }

    /**
     * The intent is read again on every access. The cast throws if the extra is absent or of
     * another type.
     */
    private val mainBundle: DigitalInfo
        get() = intent.getSerializableExtra("KEY_INFO_DIGITAL") as DigitalInfo

    /**
     * Public so that OnboardingStepFragment can read it through its activity.
     */
    val isMaster
        get() = intent.getBooleanExtra("isMAster", false)

    /**
     * The fragment rebuilds its step with the same call, so a position means the same step in both
     * places.
     */
    private val steps
        get() = OnboardingContent.stepsFor(isMaster)

    /**
     * Returns "" unless the segment is "DIG". Then subSegmentId "2" gives "POS-FAMILIA" and any
     * other id gives "DIGITAL/FAMILIA". Events are sent only when isDigitalMasterUser holds, which
     * also requires "DIG", so tracked labels are never empty.
     */
    private val planLabel : String
        get() {
            var planLabel = ""
            if ((mainBundle.profile.user.segment == "DIG") ) {
                if(mainBundle.profile.user.plan.subSegment.subSegmentId == "2") {
                    planLabel = "POS-FAMILIA"
                } else {
                    planLabel = "DIGITAL/FAMILIA"
                }
            }
            return  planLabel
        }

    private val isDigitalMasterUser : Boolean
        get() = (mainBundle.profile.user.segment == "DIG" && isMaster)


    /**
     * Nested rather than inner, so it reaches isMaster by casting its activity. Only
     * section_number survives recreation through arguments; step, adapter, last and master are set
     * solely by the factory.
     */
    class OnboardingStepFragment : Fragment() {

        lateinit var step: OnboardingStep
        private var adapter: OnboardingPagerAdapter? = null
        var last = false
        /**
         * Section number restored from the saved instance state.
         */
        private var sectionNumber = 0
        private var master = false

        companion object StepFragmentFactory {
            /**
             * Returns a new instance of this fragment for the given section
             * number.
             */
            fun newInstance(sectionNumber: Int, onboarding: OnboardingStep, container: OnboardingPagerAdapter, master: Boolean, last: Boolean): OnboardingStepFragment =
                    OnboardingStepFragment().apply {
                        // Arguments outlive fragment recreation, unlike the fields set below. This
                        // lets onCreateView find its step again.
                        arguments = Bundle().apply {
                            putInt("section_number", sectionNumber)
                        }
                        step = onboarding
                        this.last = last
                        adapter = container
                        this.master = master
                    }
        }

        override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?): View? {
            // A saved "section_number" is used only as the fallback when arguments are null.
            savedInstanceState?.also {
                sectionNumber = savedInstanceState.getInt("section_number")
            }

            // step is uninitialised only when the fragment was recreated without newInstance.
            // Example: for a master user at position 2, the step becomes stepsFor(true)[2].
            if (!::step.isInitialized) {
                val position = arguments?.getInt("section_number") ?: sectionNumber
                step = OnboardingContent.stepsFor((activity as OnboardingActivity).isMaster)[position]
            }

            val root = inflater.inflate(R.layout.fragment_onboarding, container, false)
            bindContent(root);

            return root
        }

        private fun bindContent(view: View) {
            // Picasso loads the image asynchronously into the view of this fragment's root.
            Picasso.get()
                    .load(OnboardingContent.imageOf(step))
                    .into(view.ivMainOnboardingImage)

            view.tvOnboardingTitleText.text =  getString(OnboardingContent.titleOf(step))
            // Comparing with true makes a null result, if the call can return one, count as false
            // when the explanation text is chosen.
            view.tvOnboardingExplanationText.text = getString(OnboardingContent.explanationOf(step, FeatureToggles.isEnabled() == true ))
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }
}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val OnboardingActivity.container: ViewPager get() = findViewById(R.id.container)
/**
 * Each getter calls findViewById on every access without caching, so each use looks the view up
 * again in the current content view.
 */
private val OnboardingActivity.groupFragmentStuff: android.view.View get() = findViewById(R.id.groupFragmentStuff)
private val OnboardingActivity.groupGreeting: android.view.View get() = findViewById(R.id.groupGreeting)
private val OnboardingActivity.ivIndicator0: android.widget.ImageView get() = findViewById(R.id.ivIndicator0)
private val OnboardingActivity.ivIndicator1: android.widget.ImageView get() = findViewById(R.id.ivIndicator1)
private val OnboardingActivity.ivIndicator2: android.widget.ImageView get() = findViewById(R.id.ivIndicator2)
private val OnboardingActivity.ivIndicator3: android.widget.ImageView get() = findViewById(R.id.ivIndicator3)
private val OnboardingActivity.ivNextArrow: android.widget.ImageView get() = findViewById(R.id.ivNextArrow)
private val OnboardingActivity.llIndicatorsContainer: android.widget.LinearLayout get() = findViewById(R.id.llIndicatorsContainer)
private val OnboardingActivity.main_content: android.view.View get() = findViewById(R.id.main_content)
private val OnboardingActivity.rlDiscoverAppButton: android.view.View get() = findViewById(R.id.rlDiscoverAppButton)
private val OnboardingActivity.tvButtonAvast: android.widget.TextView get() = findViewById(R.id.tvButtonAvast)
private val OnboardingActivity.tvButtonOnward: android.widget.TextView get() = findViewById(R.id.tvButtonOnward)
private val OnboardingActivity.tvDiscoverApp: android.widget.TextView get() = findViewById(R.id.tvDiscoverApp)
private val OnboardingActivity.tvGreetingText: android.widget.TextView get() = findViewById(R.id.tvGreetingText)
private val OnboardingActivity.tvStartUsing: android.widget.TextView get() = findViewById(R.id.tvStartUsing)
/**
 * These extensions search below the given view, and the fragment calls them on its own inflated
 * root.
 */
private val android.view.View.ivMainOnboardingImage: android.widget.ImageView get() = findViewById(R.id.ivMainOnboardingImage)
private val android.view.View.tvOnboardingExplanationText: android.widget.TextView get() = findViewById(R.id.tvOnboardingExplanationText)
private val android.view.View.tvOnboardingTitleText: android.widget.TextView get() = findViewById(R.id.tvOnboardingTitleText)
