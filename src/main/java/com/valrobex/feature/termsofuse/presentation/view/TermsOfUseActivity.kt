/*
 * Shows the terms of use in a list and, unless opened from a menu, lets the user accept them
 * through a checkbox-gated Continue button. onCreate inflates the binding, then init reads the
 * intent extras into goArg, keyInfoDigital, fromMenu and msisdn before the toolbar and visibility
 * setup that depend on fromMenu. Terms come from the view model's LiveData, which loadTerms
 * observes. Accepting records the choice in both repositories, then goArg picks the next screen
 * and finishAffinity closes the task's activities.
 */
package com.valrobex.feature.termsofuse.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrobex.essential.cache.hawk.firstaccesstermsofuse.repository.FirstAccessTermsOfUseRepository
import com.valrobex.essential.cache.hawk.permissiontermsofuse.repository.PermissionTermsOfUseRepository
import com.valrobex.feature.termsofuse.data.SeamlessTermsAcceptanceEvent
import com.valrobex.network.feature.termsofuse.model.entity.TermsOfUseResponse
import app.core.util.observeResult
import app.termsofuse.R
import app.termsofuse.binding.ActivityTermsOfUseBinding
import app.termsofuse.binding.IncludeTermsOfUseToolbarBinding
import app.termsofuse.di.TermsOfUseModule
import app.termsofuse.ui.TermsOfUseAdapter
import termsofuse.viewmodel.TermsOfUseViewModel
import tutorial.navigation.OnboardNavigator
import tutorial.navigation.TutorialNavigator
import app.convergency.navigation.ConvergencyNavigator
import de.greenrobot.event.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.Serializable

class TermsOfUseActivity : AppCompatActivity() {

    /**
     * Resolved lazily by the Koin delegate, so it is first touched in init, after
     * TermsOfUseModule.loadModules has run.
     */
    private val presenter: TermsOfUseViewModel by viewModel()

    private val firstAccessRepository by lazy { FirstAccessTermsOfUseRepository() }

    private val permissionRepository by lazy { PermissionTermsOfUseRepository() }

    private lateinit var binding: ActivityTermsOfUseBinding
    /**
     * Lazy, so it must not be read before onCreate assigns binding.
     */
    private val toolbarBinding: IncludeTermsOfUseToolbarBinding by lazy {
        binding.includeTermsOfUseToolbar
    }

    /**
     * Routing key for onAcceptClick; it stays null only when the intent has no extras, otherwise a
     * missing GO extra becomes an empty string.
     */
    private var goArg: String? = null
    private var keyInfoDigital: Serializable? = null
    private var fromMenu: Boolean = false
    /**
     * getLong yields 0 for a missing key, so after readArguments this is never null and the
     * msisdn?.let branches always run.
     */
    private var msisdn: Long? = 0

    private fun disableAcceptButton() {
        binding.termsOfUseButtonContinue.isEnabled = false
        // Dims the checkbox, not the button, to 47% opacity.
        binding.termsOfUseCheckbox.alpha = 0.47f
    }

    private fun enableAcceptButton() {
        binding.termsOfUseButtonContinue.isEnabled = true
        binding.termsOfUseCheckbox.alpha = 1.0f
    }

    private fun setupAcceptClickListener() =
        binding.termsOfUseButtonContinue.setOnClickListener {
            onAcceptClick(it)
        }

    private fun setupToolbar() {

        val mActionBarTitle: TextView = binding.root.findViewById(R.id.toolbar_title)

        // Only menu mode gets a back arrow that finishes the screen; otherwise the toolbar has no
        // navigation icon.
        if (fromMenu) {
            toolbarBinding.toolbar.apply {
                navigationIcon = ContextCompat.getDrawable(
                    this@TermsOfUseActivity,
                    R.drawable.icn_seta_voltar_branco
                )

                setNavigationOnClickListener {
                    onBackClick(it)
                }
            }

        }

        mActionBarTitle.setText(R.string.title_activity_terms_of_use)

    }

    private fun updateVisibility() {

        // In menu mode the screen is read-only: the checkbox, the Continue button and the label
        // are all hidden.
        if (fromMenu) {
            binding.termsOfUseCheckbox.visibility = View.GONE
            binding.termsOfUseButtonContinue.visibility = View.GONE
            binding.termsOfUseLabel.visibility = View.GONE
        } else {
            binding.termsOfUseCheckbox.visibility = View.VISIBLE
            binding.termsOfUseButtonContinue.visibility = View.VISIBLE
            binding.termsOfUseLabel.visibility = View.VISIBLE
        }

    }

    private fun init() {

        TermsOfUseModule.apply {
            loadModules()
        }

        val bundle = intent.extras

        if (bundle != null) {

            readArguments(extras = bundle)
        }

        // Both setup calls read fromMenu, so they must run after readArguments.
        setupToolbar()

        updateVisibility()

        setupAcceptClickListener()

        // Asks the view model to fetch; the observer that fills the list is attached afterwards by
        // loadTerms in onCreate.
        presenter.apply {
            loadTerms()
        }
    }

    private fun readArguments(extras: Bundle) {

        // Go de onde vem
        goArg = extras.getString("GO") ?: ""

        keyInfoDigital = extras.getSerializable("KEY_INFO_DIGITAL")

        // A missing "from" key reads as false.
        fromMenu = extras.getBoolean("from")

        msisdn = extras.getLong("msisdn")

        // GO="menu" also forces menu mode, e.g. GO="menu" with from=false still hides the
        // acceptance controls.
        if (goArg == "menu") {
            fromMenu = true
        }
    }

    fun onClickAcceptTermsOfConditions(view: View) {

        // Only the terms checkbox reacts, and any other view or id is ignored; checking it enables
        // Continue, unchecking disables it.
        if (view is CheckBox) {

            val checked: Boolean = view.isChecked

            when (view.id) {

                R.id.terms_of_use_checkbox -> {

                    if (checked) {
                        enableAcceptButton()
                    } else {
                        disableAcceptButton()
                    }
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    fun onAcceptClick(view: View) {

        // Acceptance is stored before any navigation, so it is recorded whichever branch runs.
        firstAccessRepository.add()
        permissionRepository.add(true)

        // goArg is null only without extras; an empty string, "menu" or any unknown value falls to
        // the else branch and just closes the task.
        if (goArg != null) {
            when (goArg) {

                "convergency" -> {
                    this@TermsOfUseActivity.let {
                        ConvergencyNavigator.open(it)
                        finishAffinity()
                    }
                }
                "tutorialfamily" -> {

                    // Family onboarding passes keyInfoDigital and no msisdn; the tutorial branches
                    // below do the reverse, passing msisdn as text, e.g. "0" when the extra was
                    // absent.
                    OnboardNavigator.openOnboarding(
                        this@TermsOfUseActivity,
                        keyInfoDigital,
                        null
                    )

                    finishAffinity()
                }
                "tutorial" -> {
                    msisdn?.let {
                        OnboardNavigator.openOnboarding(
                            this@TermsOfUseActivity,
                            null,
                            it.toString()
                        )
                        finishAffinity()
                    }
                }
                "tutorialesim" -> {
                    msisdn?.let {
                        OnboardNavigator.openOnboarding(
                            this@TermsOfUseActivity,
                            null,
                            it.toString()
                        )
                        finishAffinity()
                    }
                }
                "tutoriallive" -> {
                    TutorialNavigator.openTutorialLive(
                        this@TermsOfUseActivity
                    )
                    finishAffinity()
                }
                "seamless" -> {
                    msisdn?.let {
                        // Unlike "tutorial" and "tutorialesim", which open onboarding the same
                        // way, this branch first posts the acceptance event on the default
                        // EventBus.
                        EventBus.getDefault().post(SeamlessTermsAcceptanceEvent(true))
                        OnboardNavigator.openOnboarding(
                            this@TermsOfUseActivity,
                            null,
                            it.toString()
                        )
                        finishAffinity()
                    }
                }
                else -> {
                    finishAffinity()
                }

            }

        } else {
            finishAffinity()
        }



        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTermsOfUseBinding.inflate(layoutInflater)

        val view = binding.root

        setContentView(view)
        // init starts the fetch through the view model, and this loadTerms then binds the observer
        // that renders the results.
        init()
        loadTerms()
    }

    private fun loadTerms() {

        // Each successful emission replaces the adapter with a fresh list; failures go only to
        // Timber.e.
        presenter.getTermsLiveData().observeResult(
            this,
            { contents: List<TermsOfUseResponse> ->

                binding.termsOfUseContentRecyclerview.apply {
                    // A new adapter and layout manager are set on each emission, so the list shows
                    // the latest contents.
                    adapter = TermsOfUseAdapter(contents)
                    layoutManager = LinearLayoutManager(context)
                }
            },
            {
                Timber.e(it)
            }
        )

    }

}
