/*
 * Offers back, close and access-again actions and reports the choice to the caller as an activity
 * result. onCreate sets the layout, loads the view-model modules and then wires the header and
 * button listeners. Back returns RESULT_OK. Close and access-again both finish with result 101,
 * and access-again first navigates through NavigationViewModel.
 */
package com.valrobex.feature.chat.presentation.view.ui.closing

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.resources5.ChatLayoutIds
import app.resources5.ViewIds
import app.di5.ViewModelModules
import app.base.navigation.NavigationViewModel
import com.valrobex.essential.core.widget.header.HeaderSimpleView
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatClosingActivity : AppCompatActivity() {

    /**
     * Lazy, so the lookup runs only after setContentView. findViewById returns null for an absent
     * id, which the ?. calls below tolerate.
     */
    private val headerView by lazy { findViewById<HeaderSimpleView>(ViewIds.headerView) }
    private val btAccessAgain by lazy { findViewById<Button>(ViewIds.btAccessAgain) }

    /**
     * Resolved only on the first access-again click, which happens after onCreate has called
     * ViewModelModules.loadModules.
     */
    private val navigationViewModel: NavigationViewModel by viewModel(mode = LazyThreadSafetyMode.NONE)

    override fun onBackPressed() {
        // -1 is Activity.RESULT_OK. It is set before super so the header back button, which calls
        // this method, gives the same result.
        setResult(-1)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ChatLayoutIds.activity_chat_closing)
        ViewModelModules.loadModules()
        setupBackButton()
        setupCloseButton()
        setupAccessAgainButton()
    }

    private fun setupBackButton() {
        headerView?.setBackClickListener {
            onBackPressed()
        }
    }

    private fun setupCloseButton() {
        headerView?.setCloseClickListener {
            setResult(101)
            finish()
        }
    }

    private fun setupAccessAgainButton(){
        btAccessAgain?.setOnClickListener {
            navigationViewModel.navigate(this)
            setResult(101)
            finish()
        }
    }

}
