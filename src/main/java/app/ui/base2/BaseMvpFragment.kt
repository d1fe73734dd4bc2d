/*
 * Base class for Dagger-injected fragments that act as a PresenterView. Construction turns on
 * vector drawables from resources, onCreate runs setup steps, and onDestroyView empties the
 * per-fragment view cache. Subclasses can read the logged-in number from shared preferences.
 */
package app.ui.base2

import android.os.Bundle
import android.view.View
import br.com.timbrasil.valrobex.R.attr as Attr
import app.injection.Presenter
import app.injection.PresenterView
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import io.github.inflationx.calligraphy3.CalligraphyConfig
import app.util.reflect.a
import dagger.android.support.DaggerFragment

abstract class BaseMvpFragment<P : Presenter> : DaggerFragment(), PresenterView {

    var viewModelFactory: ViewModelProvider.Factory? = null
    var loaded: Boolean = false

    init {
        // This flag is process-wide, so it is set again every time any subclass is constructed.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a.a(context)
        configureCalligraphy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    protected fun getLoggedMsisdn(): Long {
        // Returns 0L when the fragment has no context, for example before attach, as well as when
        // preferences supply 0.
        return this.context?.applicationContext?.run {
            SharedPreferencesManager.getLong(this, SharedPreferencesEnum.KEY_LOGGED_MSISDN)
        } ?: 0L
    }

    private fun configureCalligraphy() {
        CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/TIMSans-Regular.ttf")
            .setFontAttrId(Attr.fontPath)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing happens after the view hierarchy is gone, so later lookups cannot return views
        // from the destroyed layout.
        clearViewCache()
    }

    val screenName: String = ""

    private var viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Call when view cache have to be reloaded.
     */
    protected open fun clearViewCache() {
        viewCache.clear()
    }
}
