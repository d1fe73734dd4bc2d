/*
 * Shows a stories carousel inside a parent fragment's container. On view creation it takes the
 * container from the parent and asks the presenter to load stories. The presenter answers through
 * showStories or onError, which toggle the container and, when stories exist, build a StoriesView
 * over them.
 */
package app.home.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.zalvilio.view.ZalviLioFragment
import app.stories.presenter.StoriesPresenterImpl
import app.stories.view.StoriesListView
import app.stories.view.StoriesPresenter
import app.ui.base3.BaseFragment
import br.com.timbrasil.valrobex.R
import com.valrobex.presentation.zalvilio.view.activity.MainComboActivity
import com.valrobex.presentation.zalvilio.view.stories.view.StoriesView
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.model.stories.StoryData

class StoriesFragment: BaseFragment<StoriesPresenter>(), StoriesListView {

    override fun createPresenter(): StoriesPresenterImpl {
        return StoriesPresenterImpl(context, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_story, container, false)
    }

    /**
     * Set in onViewCreated, so the presenter callbacks below must not arrive before then, or
     * reading it throws.
     */
    lateinit var containerView: FrameLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be hosted in a ZalviLioFragment, or this cast throws. The container
        // belongs to the parent, so every visibility change below shows or hides the parent's
        // stories area.
        containerView = (parentFragment as ZalviLioFragment).getStoriesContainer()
        createPresenter()
        presenter.loadStories()
    }

    override fun showStories(stories: List<StoryData>?, interactionInfo: Module?) {
        // A null list leaves the container as it was, while an empty list hides it.
        if (stories == null) return

        if (stories.isEmpty())
            containerView.visibility = View.GONE
        else {
            // The container is shown and filled only while the fragment is attached to an
            // activity, which StoriesView receives.
            activity?.let { act ->
                containerView.visibility = View.VISIBLE

                val cardInformations = ll_stories_card
                // Requires the context to be a MainComboActivity, or this cast throws.
                val msisdn = (context as MainComboActivity).sessionMsisdnDDD

                // Passes a fresh mutable copy, so the presenter's list is not touched.
                StoriesView(cardInformations, containerView, msisdn, true, interactionInfo, stories.toMutableList(), false, act)
            }
        }
    }

    /**
     * A failed load hides the stories area.
     */
    override fun onError() {
        containerView.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val StoriesFragment.ll_stories_card: android.widget.LinearLayout get() = requireView().findViewById(R.id.ll_stories_card)
