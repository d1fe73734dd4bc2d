/*
 * Shows a web page in the WebViewFragment2 base with this screen's toolbar colors and title. The
 * address is stored in the fragment arguments and read back from them. It is loaded once the base
 * class's onViewCreated has run.
 */
package app.changepassword.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.webview2.WebViewFragment2
import br.com.timbrasil.valrobex.R
import androidx.core.content.ContextCompat

class NewPasswordWebviewFragment() : WebViewFragment2() {
    companion object {
        var TAG = "NewPasswordWebviewFragment"
    }

    // The address travels in the arguments, so the system can rebuild this fragment with the
    // no-argument constructor after a rotation or a process restore.
    constructor(url: String) : this() {
        arguments = Bundle().apply { putString("url", url) }
    }

    /**
     * Reads the address on each access; the !! throws if the fragment was created without the url
     * constructor.
     */
    private val url: String
        get() = requireArguments().getString("url")!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both colors are set before delegating to the base onCreateView, so they are already
        // assigned when it runs.
        toolbarColor = ContextCompat.getColor(requireContext(), R.color.colorDarkishBlue)
        titleColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(getString(R.string.meu_tim_title))
        webview.loadUrl(url)
    }
}
