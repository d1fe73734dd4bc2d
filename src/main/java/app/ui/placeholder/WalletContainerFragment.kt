/*
 * Shows a loading/error placeholder in the root_frame_container view, then swaps in a
 * WalletFragment when showWalletFragment gets its arguments. State and retry calls go to one held
 * LoadingErrorFragment, which keeps the last state and applies it once its view exists, so they
 * may come before attachment.
 */
package app.ui.placeholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.resources2.LayoutRes
import app.resources2.ViewIds
import br.com.m4u.fulldigital.wallet.WalletFragment

class WalletContainerFragment: Fragment()  {

    private val containerId = ViewIds.root_frame_container
    private val loadingFragment = LoadingErrorFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutInflater = LayoutInflater.from(context)
        return layoutInflater.inflate(LayoutRes.fragment_placeholder, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the manager holding this fragment, not childFragmentManager; when it is null,
        // nothing is shown.
        val supportManager = fragmentManager

        supportManager?.beginTransaction()
            ?.replace(containerId, loadingFragment)
            ?.commit()
    }

    fun updateState(loading: Boolean, error: Boolean) {
        loadingFragment.updateState(loading = loading, error = error)
    }

    fun setRetryListener(refreshListener: LoadingErrorFragment.RetryListener) {
        this.loadingFragment.setRetryListener(refreshListener)
    }

    /**
     * Replacing the placeholder means later updateState calls no longer change what is visible.
     */
    fun showWalletFragment(bundle: Bundle) {
        val walletFragment: Fragment = WalletFragment()
        walletFragment.arguments = bundle

        fragmentManager?.beginTransaction()
            ?.replace(containerId, walletFragment)
            ?.commit()
    }

}
