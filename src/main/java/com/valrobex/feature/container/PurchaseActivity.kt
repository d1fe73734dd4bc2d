/*
 * Shows one tagged fragment in the purchase container and controls how the screen is left.
 * onCreate adds the fragment to the back stack. A back press calls closePackageFragment, which
 * pops the stack when more than one fragment is attached and finishes otherwise.
 */
package com.valrobex.feature.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.container.R
import ui.ixrevex.IxreVexFragment

class PurchaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase)

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.purchase_container,
                IxreVexFragment(),
                "IxreVexFragment"
            )
            .addToBackStack("IxreVexFragment").commit()
    }

    override fun onBackPressed() {
        closePackageFragment()
    }

    fun closePackageFragment() {
        // If no fragment has that tag, the elvis branch finishes the activity.
        supportFragmentManager.findFragmentByTag("IxreVexFragment")?.let {
            if (supportFragmentManager.fragments.size > 1) {
                supportFragmentManager.popBackStack()
            } else
                finish()
        } ?: finish()
    }

    companion object
}
