package app.injection

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.resources2.AttrIds
import io.github.inflationx.calligraphy3.CalligraphyConfig

abstract class BaseFragment : Fragment() {

    /**
     * Font setup runs on every creation, before any subclass code that follows super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCalligraphy()
    }

    private fun initCalligraphy() {
        CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/TIMSans-Regular.ttf")
            .setFontAttrId(AttrIds.fontPath)
            .build()
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
