package com.valrobex.feature.tutorial.presentation.view.activity

import android.content.Intent
import app.util.PrefsHelper
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.tutorial.TutorialActivity

/**
 * The tutorial of the live segment (LoginPresenter.openTutorial, TutorialNavigator.openTutorialLive):
 * four pages in the generic tutorial pager. Skipping or finishing marks the tutorial as seen, as
 * the other tutorials do ("TS", "TV"), and opens the main screen.
 */
class TutorialLiveActivity : TutorialActivity() {

    override fun createPages(): List<Int> = listOf(
        R.layout.tutorial_live_first_page,
        R.layout.tutorial_live_second_page,
        R.layout.tutorial_live_third_page,
        R.layout.tutorial_live_fourth_page
    )

    override fun onTutorialSkipped() = completeTutorial()

    override fun onTutorialFinished() = completeTutorial()

    private fun completeTutorial() {
        PrefsHelper.putPrefixedBoolean(applicationContext, "TS", true)
        PrefsHelper.putString2(applicationContext, "TV", "7.2.39".split("-")[0])
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
