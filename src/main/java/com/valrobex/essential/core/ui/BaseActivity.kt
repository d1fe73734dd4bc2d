/*
 * Gives activities shared back navigation. The toolbar's back icon and the system back press both
 * go through popBackOrFinish, which pops a fragment when more than one is attached and otherwise
 * finishes the activity.
 */
package com.valrobex.essential.core.ui

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.essential.core.base.R

abstract class BaseActivity : AppCompatActivity() {

    fun popBackOrFinish() {
        // Counts attached fragments, not back-stack entries, so with zero or one fragment the
        // activity finishes.
        if (supportFragmentManager.fragments.size > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    open fun setupToolbar(toolbar: Toolbar, title: String?, allowBack: Boolean) {
        if (allowBack) {
            toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icn_seta_voltar_branco)
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
        // The toolbar must contain a view with id toolbar_title. The title is set even when it is
        // null, and when allowBack is false no icon or listener is set.
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = title
    }

    override fun onBackPressed() {
        popBackOrFinish()
    }

    companion object

}
