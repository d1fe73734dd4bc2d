/*
 * Tracks how often each story has been shown and drives a story detail screen's display of slide
 * backgrounds, surveys and buttons. Per-story view counts live in a shared-preferences string map
 * keyed by story id. onStoryViewed and handleButtonClick raise a count by reading the whole map,
 * rebuilding it and writing it back, while getPresentedStoryIds and getEligibleStoryIds filter
 * stories against that same map. UI methods call into storyFragment, so it must be set, by the
 * fragment constructor or setStoryFragment, before showBackground, showSlideSurvey or
 * handleButtonClick run. Survey state comes from a JSON array of names stored under a separate
 * key.
 */
package app.zalvilio.stories

import android.content.Context
import android.text.TextUtils
import app.analytics.ga.AnalyticsManager
import app.stories.detail.StoryDetailFragment
import com.lanlevio.module.data.model.stories.StoryData
import com.lanlevio.module.data.model.stories.StorySlideData
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.squareup.picasso.Callback
import g.w.a.t_2
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONException

class StoriesPresenter {
    /**
     * May be null when built from a fragment whose activity is null. Methods that use context!!
     * then throw, while getPresentedStoryIds, getEligibleStoryIds and trackSegmentEvent return
     * early instead.
     */
    var context: Context?

    constructor(context: Context) {
        this.context = context
    }

    constructor(storyFragment: StoryDetailFragment) {
        this.context = storyFragment.activity
        this.storyFragment = storyFragment
    }

    /**
     * Left unset by the Context constructor; reading it before setStoryFragment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var storyFragment: StoryDetailFragment

    /**
     * Mutates and returns the same list. The story id must be a non-null integer string, or the
     * call throws. Example: id "4" with list [2] gives [2, 4], and a second call leaves it
     * unchanged.
     */
    fun addIfFirstTime(storyData: StoryData, firstTime: MutableList<Int>): MutableList<Int> {
        if (isNotInList(storyData.id!!.toInt(), firstTime)) {
            firstTime.add(storyData.id!!.toInt())
        }
        return firstTime
    }

    fun setStoryFragment(storyFragment: StoryDetailFragment) {
        this.storyFragment = storyFragment
    }

    fun onStoryViewed(storyData: StoryData) {
        incrementPresentationCount(storyData)
    }

    private fun incrementPresentationCount(data: StoryData) {
        // The rebuilt map replaces the whole stored map, not just this story's entry.
        val map = incrementPresentationMap(data.id)
        SharedPreferencesManager.setMap(context!!, SharedPreferencesEnum.KEY_STORIES_QUANTITY_PRESENTATION, map)
    }

    // Stored presentation counts with the given story's count raised by one
    private fun incrementPresentationMap(s: String?): Map<String, String> {

        val stringMap = SharedPreferencesManager.getStringMap(
                context!!, SharedPreferencesEnum.KEY_STORIES_QUANTITY_PRESENTATION
        )

        // A story never counted before starts at "0", so the loop below raises it to "1".
        if (!stringMap.containsKey(s)) {
            stringMap[s!!] = "0"
        }

        var map: MutableMap<String, String> = HashMap()
        // Keys are compared as integers, so a stored "05" matches id "5". Example:
        // {"5":"2","9":"1"} with id "5" becomes {"5":"3","9":"1"}. If any key or count is not an
        // integer, the result is an empty map.
        try {
            for (mapEntryToEdit in stringMap.keys) {
                val oldValue = stringMap[mapEntryToEdit]
                if (s!!.toInt() == mapEntryToEdit.toInt()) {
                    map[mapEntryToEdit] = (oldValue!!.toInt() + 1).toString()
                } else {
                    map[mapEntryToEdit] = oldValue!!
                }
            }
        } catch (e: Exception){
            map = HashMap()
        }

        return map
    }

    /**
     * A null list counts as not containing i. The scan does not stop at the first match.
     */
    fun isNotInList(i: Int, list: MutableList<Int>?): Boolean {
        var result = true
        list?.let {
            for (i1 in 0 until it.size) {
                if (it[i1] == i) {
                    result = false
                }
            }
        }
        return result
    }

    fun showBackground(storiesData: StorySlideData) {
        val backgroundPath = storiesData.backgroundResourceUrl

        // A non-empty URL picks video or image by isVideo. With no URL, a slide with a valid
        // survey is marked viewed, and any other slide shows the error state.
        if (!TextUtils.isEmpty(backgroundPath)) {

            if (storiesData.isVideo) {
                storyFragment.playVideo(backgroundPath)
            } else {
                storyFragment.loadImage(backgroundPath)
            }

        } else if (storiesData.hasValidSurvey()) {
            storyFragment.markSlideViewed()
        } else {
            storyFragment.showError()
        }
    }

    fun trackSegmentEvent(data: StoryData?) {
        data?.let {
            context?.let {
                // The story name is appended after a fixed prefix to form the section label.
                val section = String.format("{SEGMENT}-%s", data.name)
                AnalyticsManager.getInstance(it)
                        .logScreenEvent("AppExampleCarrier-{SEGMENT}-Home", "{SEGMENT}-fique-por-dentro", section)
            }
        }
    }

    /**
     * True if any slide has a non-null, active button; an empty list gives false.
     */
    fun hasActiveButton(slides: MutableList<StorySlideData>): Boolean {
        var son = false

        for (i in 0 until slides.size) {
            var button = slides[i].button
            if(button != null){
                if(button.isActive) son = true
            }
        }

        return son
    }

    fun showSlideSurvey(storySlideData: StorySlideData) {
        try {
            // A slide without a survey hides the panel. Any exception, such as a missing button,
            // is logged, and the survey text already set stays.
            storySlideData.survey?.let {
                // Only these two type strings show a survey; any other value hides it.
                val isImage = it.type == "TYPE_IMAGE"
                val isText = it.type == "TYPE_TEXT"

                storyFragment.surveyText.text = it.text

                if(!isImage && !isText){
                    storyFragment.hideSurvey()
                } else if(isImage){
                    // Each icon load reports on its own. Every success shows the survey, plus
                    // thanks when this slide's name is among the stored survey names, and every
                    // error hides it. The final state therefore depends on which callback runs
                    // last.
                    val positive = t_2.h().l(it.buttonPositive!!.icon)
                    positive.g(storyFragment.positiveImage, object : Callback{
                        override fun onSuccess() {
                            storyFragment.showSurvey(it.type)
                            if (getShownSurveyIds().contains(storySlideData.name)) {
                                storyFragment.showSurveyThanks()
                            }
                        }

                        override fun onError(e: Exception?) {
                            storyFragment.hideSurvey()
                        }
                    })

                    val negative = t_2.h().l(it.buttonNegative!!.icon)
                    negative.g(storyFragment.negativeImage, object : Callback{
                        override fun onSuccess() {
                            storyFragment.showSurvey(it.type)
                            if (getShownSurveyIds().contains(storySlideData.name)) {
                                storyFragment.showSurveyThanks()
                            }
                        }

                        override fun onError(e: Exception?) {
                            storyFragment.hideSurvey()
                        }
                    })
                } else if(isText){
                    // Text surveys are shown right away, with no loading step.
                    storyFragment.positiveText.text = it.buttonPositive!!.text
                    storyFragment.negativeText.text = it.buttonNegative!!.text
                    storyFragment.showSurvey(it.type)
                    if (getShownSurveyIds().contains(storySlideData.name)) {
                        storyFragment.showSurveyThanks()
                    }
                }
            }?: storyFragment.hideSurvey()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun getShownSurveyIds(): List<String> {

        val list = ArrayList<String>()
        try {
            val string = SharedPreferencesManager.getString(
                    context!!,
                    SharedPreferencesEnum.KEY_STORIES_SURVEY_SHOWED
            )

            // Each array element is turned into a string. Malformed JSON is logged and gives an
            // empty list.
            val array = JSONArray(string)

            for (i in 0 until array.length()) {
                list.add(array.get(i).toString())
            }

            return list
        } catch (e: JSONException) {
            Timber.e(e)
        }
        return ArrayList()
    }

    // Ids of the given stories that have a stored presentation count
    fun getPresentedStoryIds(storyDataList: List<StoryData>): List<String> {

        if (context == null) {
            return ArrayList()
        }

        val stringMap = SharedPreferencesManager.getStringMap(
                context!!, SharedPreferencesEnum.KEY_STORIES_QUANTITY_PRESENTATION
        )

        val finalList = arrayListOf<String>()

        try{
            // Ids are matched as integers. A story listed twice adds its id twice, and any
            // non-integer id makes the whole result empty.
            for (i in 0..storyDataList.size - 1) {
                stringMap.keys.forEach {
                    if(storyDataList[i].id!!.toInt() == it.toInt()){
                        finalList.add(it)
                    }
                }
            }
        } catch (exception: Exception) {
            return arrayListOf()
        }

        return finalList
    }

    // Ids of the stories already shown at least as often as their quantityPresentation
    fun getEligibleStoryIds(storyDataList: List<StoryData>): List<String> {

        val finalList = arrayListOf<String>()

        if (context == null) {
            return finalList
        }

        val stringMap: MutableMap<String, String> = SharedPreferencesManager.getStringMap(
                context!!, SharedPreferencesEnum.KEY_STORIES_QUANTITY_PRESENTATION
        )

        for (storyData in storyDataList) {

            try{

                // With no minimum set, any stored count qualifies. Example: minimum 3 accepts a
                // stored "3" but not "2".
                val minimumPresentationCount = storyData.quantityPresentation ?: 0

                try {
                    // A non-integer count stops the key scan for this story only. The error is
                    // logged, and later stories are still checked.
                    stringMap.keys.forEach {
                        val savedPresentationCountValue = stringMap[it]

                        // Unlike getPresentedStoryIds, ids are compared as strings here, so "05"
                        // does not match "5".
                        if (storyData.id != null && savedPresentationCountValue != null && storyData.id == it && savedPresentationCountValue.toInt() >= minimumPresentationCount) {
                            finalList.add(it)
                        }
                    }
                } catch (exception: Throwable) {
                    Timber.e(exception)
                }
            }catch (exception: Exception){
                Timber.e(exception)
            }

        }

        return finalList

    }

    fun handleButtonClick(storySlideData: StorySlideData, storiesItem: StoryData) {
        // The click counts as a view even when the slide has no button. A deep link is prefetched;
        // any other link is opened.
        onStoryViewed(storiesItem)

        storySlideData.button?.let {
            if (it.isDeepLink) {
                storyFragment.prefetch(it.redirectUrl)
            } else {
                storyFragment.openLink(it.redirectUrl)
            }
        }
    }

}
