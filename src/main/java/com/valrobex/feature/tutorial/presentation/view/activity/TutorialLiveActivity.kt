package com.valrobex.feature.tutorial.presentation.view.activity

import app.convergency.navigation.ConvergencyNavigator
import app.util.PrefsHelper
import br.com.timbrasil.valrobex.R
import com.lanlevio.module.tutorial.TutorialActivity

/**
 * The tutorial of the live segment (LoginPresenter.openTutorial, TutorialNavigator.openTutorialLive):
 * four pages in the generic tutorial pager. Skipping or finishing marks the tutorial as seen, as
 * the other tutorials do ("TS", "TV"), and opens the product choice, where the document sign-in goes
 * next (LoginFragment.openTermsOfUse).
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
        ConvergencyNavigator.open(this)
        finish()
    }
}
