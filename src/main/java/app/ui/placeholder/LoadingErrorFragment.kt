package app.ui.placeholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.ui.helpers.CrashReporter

class LoadingErrorFragment: Fragment()  {

    interface RetryListener {
        fun onRetry()
    }

    lateinit var loadingState: View
    lateinit var errorState: View

    private var retryListener: RetryListener? = null

    private var isLoading = true
    private var hasError = false

    fun setRetryListener(listener: RetryListener) {
        retryListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutInflater = LayoutInflater.from(context)
        val rootView = layoutInflater.inflate(LayoutRes.placeholder_loading_state, null)
        bindViews(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every new view shows the last reported state, starting in loading with the error view
        // hidden, so retry cannot be tapped before a failure is reported.
        updateState(isLoading, hasError)

        errorState.setOnClickListener { onRetryClick(it) }
    }

    private fun onRetryClick(view: View) {
        // With no listener set, tapping the error view does nothing.
        retryListener?.onRetry()
    }

    fun bindViews(view: View) {
        loadingState = view.findViewById(ViewIds.placeholder_loading_state)
        errorState = view.findViewById(ViewIds.placeholder_error_state)
    }

    // The error view is only shown when not loading and an error is flagged.
    fun updateState(loading: Boolean, error: Boolean = false) {
        // If this runs before bindViews, reading the lateinit views throws; the exception is
        // recorded instead of crashing, and the state is applied once the view is created.
        isLoading = loading
        hasError = error
        try {
            loadingState.visibility = if (loading) View.VISIBLE else View.GONE
            errorState.visibility = if (loading || !error) View.GONE else View.VISIBLE
        } catch (throwable: Throwable) {
            CrashReporter.recordException(throwable)
        }
    }

}
