/*
 * Shows web content in a fragment whose toolbar pops this fragment through FragmentNavigator when
 * tapped. onCreateView inflates the layout, and onViewCreated then binds webview and loadingView
 * and sets the web settings, so both lateinit fields are usable only after that. setupToolbar and
 * setupToolbarStyled read the view through requireView, so they must be called once the view
 * exists.
 */
package app.webview2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.valrobex.ui.FragmentNavigator
import app.util.AppUtils2
import br.com.timbrasil.valrobex.R
import com.valrobex.core.custom.view.BaseWebView

open class WebViewFragment2 : Fragment() {
    private var title: String = ""

    lateinit var loadingView: ProgressBar
    lateinit var webview: BaseWebView

    var toolbarColor = 0
    var titleColor = 0

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Defaults are filled in only while toolbarColor is still 0, so a color set before the
        // view is created is kept; titleColor is overwritten in the same step whenever
        // toolbarColor was left unset.
        if (toolbarColor == 0) {
            toolbarColor = AppUtils2.getColor(context, R.color.colorWhite)
            titleColor = AppUtils2.getColor(context, R.color.colorDarkishBlue)
        }
        return layoutInflater.inflate(R.layout.webview_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWebView()
    }

    fun setupToolbar(title: String) {
        requireView().findViewById<Toolbar>(R.id.toolbar_white_reload).apply {
            navigationIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.icn_seta_voltar_azul)
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        requireView().findViewById<Toolbar>(R.id.toolbar_white_reload).setOnClickListener {
            onBackClick(it)
        }
    }

    /**
     * drawable and intColor are resource ids resolved against the activity, so calling this while
     * detached makes requireActivity throw.
     */
    fun setupToolbarStyled(title: String,@DrawableRes drawable: Int,@ColorRes intColor: Int) {
        requireView().findViewById<Toolbar>(R.id.toolbar_white_reload).apply {
            navigationIcon = ContextCompat.getDrawable(requireActivity(), drawable)
        }
        requireView().findViewById<TextView>(R.id.tv_title).apply {
            text = title
            setTextColor(ContextCompat.getColor(requireActivity(),intColor))
        }
        requireView().findViewById<Toolbar>(R.id.toolbar_white_reload).setOnClickListener {
            onReloadBackClick(it)
        }
    }

    private fun onBackClick(view: View) {
        FragmentNavigator.popFragment(this.activity, this.id)
    }

    private fun onReloadBackClick(view: View) {
        FragmentNavigator.popFragment(this.activity, this.id)
    }

    fun initWebView() {
        webview = requireView().findViewById(R.id.wvWebViewFragment)
        loadingView = requireView().findViewById(R.id.pbWebViewFragment)
        webview.settings.apply {
            javaScriptEnabled = true

            // A wide viewport with overview mode lays the page out at its viewport width, then
            // zooms out to fit the screen.
            useWideViewPort = true
            loadWithOverviewMode = true
            // LOAD_NO_CACHE sends each load to the network instead of the HTTP cache, and DOM
            // storage lets pages keep local storage.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
        }
    }
}
