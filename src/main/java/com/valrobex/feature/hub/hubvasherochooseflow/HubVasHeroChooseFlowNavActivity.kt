/*
 * Hosts the hero choose flow. On creation it inflates the generated view binding and makes its
 * root the content view, and it reports a fixed display name through GlassboxDisplayable.
 */
package com.valrobex.feature.hub.hubvasherochooseflow

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltefen.mobile.GlassboxDisplayable
import hub.binding.HubVasHeroChooseFlowNavBinding

internal class HubVasHeroChooseFlowNavActivity : AppCompatActivity(), GlassboxDisplayable {

    private lateinit var binding: HubVasHeroChooseFlowNavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HubVasHeroChooseFlowNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun displayName(): String = "HubVasHeroChooseFlowNavActivity"
}
