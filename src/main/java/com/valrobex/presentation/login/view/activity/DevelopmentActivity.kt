/*
 * Displays the activity_development layout and finishes the activity when the
 * in_fragment_login_live_header_back view is tapped.
 */
package com.valrobex.presentation.login.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.resources.ViewIds
import br.com.timbrasil.valrobex.R

class DevelopmentActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_development)
        // The lookup has to come after setContentView, because that view only exists once the
        // layout is inflated.
        findViewById<View>(ViewIds.in_fragment_login_live_header_back).setOnClickListener { closeActivity() }
    }

    private fun closeActivity() {
        finish()
    }

}
