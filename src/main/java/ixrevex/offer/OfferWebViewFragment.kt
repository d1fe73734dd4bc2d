package ixrevex.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * Written from its caller (the add-on payment options): the partner's card payment page, opened at
 * the payment address with the authorization code that the card request returned, titled with the
 * offer's name.
 */
class OfferWebViewFragment(
    private val url: String,
    private val authCode: String,
    private val offerName: String,
    isOfferPlugin: Boolean
) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.title = offerName
        return WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            loadUrl("${this@OfferWebViewFragment.url}?authCode=$authCode")
        }
    }
}
