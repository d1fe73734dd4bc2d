/*
 * Hosts a Navigation component flow and keeps its shared toolbar in step with the current
 * destination. onCreate inflates the binding, takes the NavController from nav_host_fragment and
 * wires the toolbar to it. It then installs a destination listener and a navigation-click handler.
 * The listener resets the back icon, sets the title and hides the toolbar on the error screen. The
 * click handler picks, per destination, between navigating up, setting an AppConfig2 flag first,
 * exiting through exitFlow, or finishing.
 */
package com.valrobex.feature.downgrade.presentation.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.session.AppConfig2
import app.session.CustomerSession
import app.ui.helpers.ViewUtils
import app.core.feature.downgrade.R
import downgrade.binding.ActivityDowngradeBinding

class DowngradeActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityDowngradeBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDowngradeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        navController = navHostFragment.navController

        // An empty top-level set means no destination counts as top level, so every destination
        // shows the up arrow. The fallback returning false only reports that navigateUp could not
        // go further.
        appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.includeDowngradeToolbar.toolbarDowngrade.setupWithNavController(
            navController,
            appBarConfiguration
        )

        // Both run after setupWithNavController, so the click listener set here replaces the one
        // it installed.
        setupDestinationListener(navHostFragment)
        setupNavigationClick(navHostFragment)

        ViewUtils.applyToolbarStyle(binding.includeDowngradeToolbar.toolbarDowngrade)
    }

    fun setupDestinationListener(navHostFragment: NavHostFragment) {
        // Fires on every destination change. The back drawable is set each time, so the icon is
        // the same on every screen.
        navController.addOnDestinationChangedListener { _, _, _ ->
            binding.includeDowngradeToolbar.toolbarDowngrade.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.ic_back_button)

            onDestinationChanged(navHostFragment)
        }
    }

    /**
     * Atualiza o título e visibilidade do Toolbar conforme o fragmento atual.
     */
    private fun onDestinationChanged(navHostFragment: NavHostFragment) {

        // Confirmation and success both show hire_plan. Any other id, including a null
        // destination, shows change_my_plan.
        when (navHostFragment.findNavController().currentDestination?.id) {
            R.id.downgradeConfirmationFragment ->
                binding.includeDowngradeToolbar.titleText.text = getString(R.string.hire_plan)

            R.id.downgradeSuccessFragment ->
                binding.includeDowngradeToolbar.titleText.text = getString(R.string.hire_plan)

            else ->
                binding.includeDowngradeToolbar.titleText.text =
                    getString(R.string.change_my_plan)
        }

        // Only customErrorFragment hides the whole included toolbar. Every other destination makes
        // it visible again, so leaving the error screen restores it.
        when (navHostFragment.findNavController().currentDestination?.id) {
            R.id.customErrorFragment -> binding.includeDowngradeToolbar.root.visibility = View.GONE
            else -> binding.includeDowngradeToolbar.root.visibility = View.VISIBLE
        }
    }

    /**
     * Define o comportamento ao clicar no botão de navegação (seta de voltar)
     * conforme o fragmento atual.
     */
    fun setupNavigationClick(navHostFragment: NavHostFragment) {
        binding.includeDowngradeToolbar.toolbarDowngrade.setNavigationOnClickListener {
            // The destination is read at click time. Identity confirmation and products set an
            // AppConfig2 flag before navigating up. Success leaves through exitFlow. Any unlisted
            // destination, or none, finishes the activity instead of navigating.
            when (navHostFragment.findNavController().currentDestination?.id) {
                R.id.webViewFragment -> navHostFragment.findNavController().navigateUp()
                R.id.identityConfirmationFragment -> {
                    AppConfig2.setLegacy(true)
                    navHostFragment.findNavController().navigateUp()
                }

                R.id.downgradeProductsFragment -> {
                    AppConfig2.setSandbox(true)
                    navHostFragment.findNavController().navigateUp()
                }

                R.id.downgradeConfirmationFragment -> {
                    navHostFragment.findNavController().navigateUp()
                }

                R.id.downgradeSuccessFragment -> {
                    exitFlow()
                }

                else -> finish()
            }
        }
    }

    /**
     * Encerra o fluxo da Activity com base no perfil do usuário.
     */
    fun exitFlow() {
        // The fibra flag is set only when coreDomain is non-null and isFamily is true. Both
        // branches then finish.
        if (CustomerSession.coreDomain?.isFamily == true) {
            AppConfig2.setFibraEnabled(true)
            finish()
        } else {
            finish()
        }
    }
}
