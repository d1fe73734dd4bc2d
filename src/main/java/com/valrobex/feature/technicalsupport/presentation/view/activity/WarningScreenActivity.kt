/*
 * Shows a fixed warning screen whose icon, title and message come from a WarningType chosen from
 * WarningConfig flags during onCreate. The back button only closes the activity.
 */
package com.valrobex.feature.technicalsupport.presentation.view.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.resources.ViewIds
import app.warning.config.WarningConfig
import app.techsupport.warning.WarningType
import br.com.timbrasil.valrobex.R

class WarningScreenActivity : AppCompatActivity() {

    /**
     * Reactivation takes priority when both flags are on. With neither flag on, UNKNOWN is chosen
     * and its resources are still displayed.
     */
    private fun resolveWarningType() = when {
        WarningConfig.reactivationEnabled -> WarningType.REACTIVATION
        WarningConfig.massiveEnabled -> WarningType.MASSIVE
        else -> WarningType.UNKNOWN
    }

    private fun bindWarningContent() {
        val type = resolveWarningType()

        findViewById<ImageView>(ViewIds.iv_tech_support_warning_screen)
            .setImageDrawable(ContextCompat.getDrawable(this, type.iconRes))

        findViewById<TextView>(ViewIds.tv_title_technical_support_warning_screen)
            .text = getString(type.titleRes)

        findViewById<TextView>(ViewIds.tv_msg_technical_support_warning_screen)
            .text = getString(type.descriptionRes)

        findViewById<Button>(ViewIds.btn_back_technical_support_warning_screen).setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warning_screen)
        bindWarningContent()
    }
}
