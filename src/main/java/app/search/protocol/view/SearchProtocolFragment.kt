/*
 * A fragment screen for searching protocols by number, which inflates its layout and owns a
 * SearchProtocolPresenterImpl. The presenter is built in onViewCreated, because it needs
 * requireContext and the fragment as its view. Each time the screen resumes, it reads the
 * new-search flag from ProtocolPreferences, clears the search field when that flag is set, and
 * then clears the stored search.
 */
package app.search.protocol.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.injection.PresenterFragment
import protocol.preferences.ProtocolPreferences
import app.search.protocol.presenter.SearchProtocolPresenter
import app.search.protocol.presenter.SearchProtocolPresenterImpl
import app.search.protocol.presenter.SearchProtocolView

class SearchProtocolFragment : PresenterFragment<SearchProtocolPresenter>(), SearchProtocolView {

    companion object {
        var TAG: String = SearchProtocolFragment::class.java.simpleName
    }

    /**
     * requireContext throws if the fragment is not attached, so this is only called from
     * onViewCreated.
     */
    fun createPresenter(): SearchProtocolPresenter =
        SearchProtocolPresenterImpl(requireContext(), this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of the super call is ignored; the returned view comes from this layout,
        // inflated without attaching, since the fragment adds it to the container.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.search_protocol_digital_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()

        // The field is looked up through requireView, which works here because onResume runs after
        // the view has been created.
        if (ProtocolPreferences(context).isNewSearch){
            etSearchProtocolByNumber.setText("")
        }

        // This runs on every resume, whatever the flag was, so the new-search state is acted on at
        // most once.
        ProtocolPreferences(context).clearSearch()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is assigned before super.onViewCreated is called.
        initViews()
        presenter = createPresenter()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setPresenter() {
        // the presenter is created in onViewCreated, once the view exists
    }

    private fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val SearchProtocolFragment.etSearchProtocolByNumber: android.widget.EditText get() = requireView().findViewById(R.id.etSearchProtocolByNumber)
