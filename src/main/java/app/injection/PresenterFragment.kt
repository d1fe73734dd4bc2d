/*
 * Fragment base that has its subclass create the presenter through setPresenter in onCreate,
 * starts it there and stops it when the view is destroyed. It can also make a fragment's view
 * catch back-key releases and pop that fragment through FragmentNavigator, and it offers two
 * Calligraphy config builders.
 */
package app.injection

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import app.fragment.FragmentNavigator
import br.com.timbrasil.valrobex.R
import dagger.android.support.DaggerFragment
import io.github.inflationx.calligraphy3.CalligraphyConfig

abstract class PresenterFragment<P : Presenter> : DaggerFragment(), PresenterView {

    var presenter: P? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setPresenter must assign presenter before this start; if it stays null, both start and
        // stop are skipped.
        setPresenter()
        presenter?.start()
    }



    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.stop()
    }

    override fun onResume() {
        super.onResume()
    }

    open fun attachKeyListener(fragment: Fragment?) {
        if (fragment?.view != null) {
            val view = fragment.view
            // The view must be focusable in touch mode and hold focus, or it gets no key events.
            view!!.isFocusableInTouchMode = true
            view.requestFocus()

            // Returns true for every key, so the view consumes all keys, and only a back-key
            // release triggers the pop.
            view.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    FragmentNavigator.popFragment(activity, id)
                }
                true
            }
        }
    }

    fun initCalligraphy() {
        CalligraphyConfig.Builder()
            .build()
    }

    fun initFontConfig() {
        CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/TIMSans-Regular.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build()
    }
}
