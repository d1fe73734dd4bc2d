/*
 * Hosts the non-logged-in navigation graph: onCreate sets the inflated binding as content and
 * takes the NavController from the container's NavHostFragment, and onDestroy unloads the FAQ Koin
 * modules that AssistanceFragment loads.
 */
package com.valrobex.feature.nonloggedin.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.valrobex.feature.nonloggedin.R
import app.ui.nonloggedin.binding.NonLoggedInBinding
import faq.di.FaqKoinModules

/**
 * Activity responsible for hosting the non-logged-in navigation graph.
 */
class NonLoggedInActivity : AppCompatActivity() {

    lateinit var binding: NonLoggedInBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NonLoggedInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView so the container exists; the cast throws if no
        // NavHostFragment is found.
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
    }

    override fun onDestroy() {
        // Pairs with FaqKoinModules.loadModules in AssistanceFragment.onCreateView.
        FaqKoinModules.unloadModules()
        super.onDestroy()
    }
}
