/*
 * Binds a horizontal stories strip inside a LinearLayout and its FrameLayout container. The init
 * block looks up the title and recycler, then either fills the header when shouldShow is true or
 * hides the container. Filling sets the title from the module's "title" property. For a non-empty
 * storiesList, it also drops stories that StoryPresentationFilter reports as already presented,
 * unless they are marked keepShow. The caller's list is rewritten in place before it is handed to
 * StoriesAdapter.
 */
package com.valrobex.presentation.zalvilio.view.stories.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.stories.StoryPresentationFilter
import app.stories.adapter.StoriesAdapter
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.model.stories.StoryData
import com.lanlevio.module.shared.util.StringUtil

class StoriesView(
    val view: LinearLayout,
    val container: FrameLayout,
    val msisdn: String,
    val shouldShow: Boolean,
    val module: Module?,
    val storiesList: MutableList<StoryData>?,
    private val isValidStoriesPushItem: Boolean,
    val fragmentActivity: FragmentActivity
) : View(view.context) {
    var title: TextView
    var recycler: RecyclerView
    /**
     * Set only in setupStories, so it stays uninitialised when shouldShow is false or the list is
     * null or empty.
     */
    private lateinit var storiesAdapter: StoriesAdapter

    init {
        title = view.findViewById(ViewIds.stories_title)
        recycler = view.findViewById(ViewIds.recycler_stories)

        if(shouldShow) {
            bindHeader()
        }else{
            container.visibility = GONE
        }
    }

    /**
     * Hides the outer view, while init and show act on container.
     */
    fun hide(){
        view.visibility = GONE
    }

    private fun bindHeader() {
        // A missing module or "title" property gives empty text, which the next line turns into a
        // hidden title.
        title.text = module?.propertiesMap?.get("title") ?:""
        title.visibility = if (StringUtil.isNullOrEmpty(title.text.toString())) View.GONE else View.VISIBLE

        storiesList?.let {
            if (it.isNotEmpty()) {
                setupStories()
            }
        }
    }

    private fun setupStories() {
        val storiesFilter = StoryPresentationFilter(context)
        val listFiltered = storiesFilter.filterPresentedStories(storiesList)

        //Removequer histórias já apresentadas
        val newStoriesList: MutableList<StoryData>? = storiesList?.toMutableList()
        // The loop iterates storiesList while removing from the copy, which avoids modifying the
        // list being walked. Example: with ids A, B, C, where B was presented and has keepShow
        // false, the result is A, C. A null keepShow also keeps the story.
        listFiltered.forEach {
            storiesList?.forEach { data ->
                if (it == data.id && data.keepShow == false) {
                    newStoriesList?.remove(data)
                }
            }
        }

        //Remove da lista de stories
        storiesList?.clear()
        newStoriesList?.let {
            storiesList?.addAll(it)
        }

        storiesAdapter =
            StoriesAdapter(
                context,
                storiesList!!,
                module,
                mutableListOf(),
                recycler,
                this,
                fragmentActivity
            )

        recycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recycler.adapter = storiesAdapter
        recycler.visibility = VISIBLE

        // Hides the container when every story was filtered out, for example when all were
        // presented and none has keepShow true.
        container.visibility = if (newStoriesList == null || newStoriesList.size < 1) GONE else VISIBLE
    }

    fun show() {
        container.visibility = View.VISIBLE
    }
}
