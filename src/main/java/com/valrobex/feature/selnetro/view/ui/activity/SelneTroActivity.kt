/*
 * Shows the layout from its binding and records one solicitation event labelled "Menu Lateral"
 * each time the activity is created. On destruction it calls FeatureModules.unloadModules before
 * the superclass teardown runs.
 */
package com.valrobex.feature.selnetro.view.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.analytics.solicitation.SolicitationEventTracker
import app.feature.di.FeatureModules
import app.selnetro.binding.ActivitySelneTroBinding

class SelneTroActivity : AppCompatActivity() {

    lateinit var binding: ActivitySelneTroBinding

    /**
     * The tracker is created lazily, on its first use in onCreate.
     */
    val helper by lazy { SolicitationEventTracker() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelneTroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        helper.trackRequestSentNoValue("Menu Lateral")
    }

    override fun onDestroy() {
        FeatureModules.unloadModules()
        super.onDestroy()
    }

    companion object {
    }
}
