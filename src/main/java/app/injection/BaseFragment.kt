/*
 * Base fragment that, on each creation, builds a Calligraphy configuration naming the default
 * regular font path and the font-path attribute; its view teardown only defers to the superclass.
 */
package app.injection

import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.timbrasil.valrobex.R
import io.github.inflationx.calligraphy3.CalligraphyConfig

abstract class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCalligraphy()
    }

    private fun initCalligraphy() {
        CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/TIMSans-Regular.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build()
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
