/*
 * Drives a story slide screen: it reads story and slide data, tells the attached fragment which
 * survey, background, link or error state to show, and logs analytics events. A per-story counter
 * lives in shared preferences under KEY_STORIES_QUANTITY_PRESENTATION as a string map from story
 * id to a count string. incrementMap builds the updated map and incrementPresentation writes it
 * back, while the two quantity queries read the same map to filter stories. Methods that touch
 * storyFragment need the fragment constructor; after the Context-only constructor that lateinit
 * field is unset and using it throws UninitializedPropertyAccessException.
 */
package app.stories

import android.content.Context
import android.text.TextUtils
import app.analytics.ga.AnalyticsManager
import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.StoriesDetailedFragment
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.model.stories.StoryData
import com.lanlevio.module.data.model.stories.StorySlideData
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.shared.util.StringUtil
import com.lanlevio.module.shared.util.UIUtil
import com.squareup.picasso.Callback
import g.w.a.t_2
import org.json.JSONArray
import org.json.JSONException

class StorySlidePresenter {
    /**
     * Assigned only by the fragment constructor, so fragment-driven methods work only on instances
     * built that way.
     */
    private lateinit var storyFragment: StoriesDetailedFragment
    var context: Context? = null

    constructor(context: Context) {
        this.context = context
    }

    constructor(storyFragment: StoriesDetailedFragment) {
        // The activity is null when the fragment is not attached; then the counter and analytics
        // methods below do nothing.
        context = storyFragment.activity
        this.storyFragment = storyFragment
    }

    /**
     * The survey type picks the branch: any type other than TYPE_IMAGE or TYPE_TEXT hides the
     * survey. Every failure here is caught and reported, leaving the views as they were. That
     * includes a null button hit by !!, an unset storyFragment, or a surveyShowed read with a null
     * context.
     */
    fun handleSurvey(storySlideData: StorySlideData) {

        try {
            val surveyData = storySlideData.survey

            if (surveyData != null) {
                val typeImage = surveyData.type == "TYPE_IMAGE"
                val typeText = surveyData.type == "TYPE_TEXT"

                // Set before the type check, so the text is written even when the survey ends up
                // hidden.
                storyFragment.surveyText.text = surveyData.text

                if (!typeImage && !typeText) {
                    storyFragment.hideSurvey()
                } else if (typeImage) {
                    // Each icon callback independently shows the survey on success and hides it on
                    // error. The visible state therefore follows whichever callback runs last.
                    // surveyShowed is re-read from preferences on each check.
                    t_2.h().l(surveyData.buttonPositive!!.icon)
                        .g(storyFragment.surveyPositiveImage, object : Callback {
                            override fun onSuccess() {
                                storyFragment.showSurvey(surveyData.type)
                                if (surveyShowed.contains(storySlideData.name)) {
                                    storyFragment.showSurveyThankYou()
                                }
                            }

                            override fun onError(e: Exception) {
                                storyFragment.hideSurvey()
                            }
                        })


                    t_2.h().l(surveyData.buttonNegative!!.icon)
                        .g(storyFragment.surveyNegativeImage, object : Callback {
                            override fun onSuccess() {
                                storyFragment.showSurvey(surveyData.type)
                                if (surveyShowed.contains(storySlideData.name)) {
                                    storyFragment.showSurveyThankYou()
                                }
                            }

                            override fun onError(e: Exception) {
                                storyFragment.hideSurvey()
                            }
                        })


                } else if (typeText) {
                    // A null positive or negative button throws here and lands in the outer catch,
                    // so the survey is not shown.
                    storyFragment.surveyPositiveText.text = surveyData.buttonPositive!!.text
                    storyFragment.surveyNegativeText.text = surveyData.buttonNegative!!.text
                    storyFragment.showSurvey(surveyData.type)
                    if (surveyShowed.contains(storySlideData.name)) {
                        storyFragment.showSurveyThankYou()
                    }
                }

            } else {
                storyFragment.hideSurvey()
            }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }

    }


    /**
     * Returns the stored ids whose count has reached the story's quantityPresentation. For
     * example, a limit of 3 and a stored "3" are included, but a stored "2" is not. A null limit
     * becomes 0, so any stored count qualifies. A story listed twice adds its id twice. A null
     * context gives an empty list.
     */
    fun getStoriesExceedingQuantity(storyDataList: List<StoryData>): List<String>{
        val newList = ArrayList<String>()
        if (context != null){
            val stories = SharedPreferencesManager.getStringMap(
                context!!,
                SharedPreferencesEnum.KEY_STORIES_QUANTITY_PRESENTATION
            )
            for (i in storyDataList.indices) {
                try{
                    val currentData = storyDataList[i]
                    val maxQuat = currentData.quantityPresentation ?: 0

                    try {
                        for (key in stories.keys) {
                            val value = stories[key]

                            if (currentData.id != null && value != null && currentData.id == key) {
                                // A non-numeric count throws here; the inner catch skips the
                                // remaining keys for this story only.
                                if (value.toInt() >= maxQuat) {
                                    newList.add(key)
                                }
                            }
                        }
                    } catch (throwable: Throwable) {
                        CrashReporter.recordException(throwable)
                    }
                }catch (e: Exception){
                    CrashReporter.recordException(e)
                }

            }
        }
        return newList
    }

    /**
     * Unlike the method above, the count value is ignored. A stored key is returned when it equals
     * some story id as integers, so key "07" matches id "7" and "07" is returned.
     */
    fun getStoriesMatchingQuantity(storyDataList: List<StoryData>): List<String> {
        var filteredStories: MutableList<String> = ArrayList()

        context?.let { ctx ->
            val storedStories = SharedPreferencesManager.getStringMap(
                ctx, SharedPreferencesEnum.KEY_STORIES_QUANTITY_PRESENTATION
            )

            try {
                for (i in storyDataList.indices) {
                    val storedKeys: Set<String> = storedStories.keys

                    for (key in storedKeys) {
                        val storedValue = storedStories[key]
                        // A null or non-numeric id, or a non-numeric key below, aborts every loop.
                        // The catch then returns an empty list, not a partial one.
                        val storyId = storyDataList[i].id!!.toInt()

                        if (storyId == key.toInt()) {
                            filteredStories.add(key)
                        }
                    }
                }
            } catch (e: Exception) {
                CrashReporter.recordException(e)
                filteredStories = ArrayList()
            }
        }

        return filteredStories
    }


    /**
     * Parses the KEY_STORIES_SURVEY_SHOWED preference as a JSON array and converts each element to
     * a string. Only JSONException is caught, so a null context throws out of this getter.
     */
    private val surveyShowed: List<String>
        get() {
            var list = ArrayList<String>()
            try {
                val surveyStored = SharedPreferencesManager.getString(
                    context!!,
                    SharedPreferencesEnum.KEY_STORIES_SURVEY_SHOWED
                )
                val arr = JSONArray(surveyStored)
                for (i in 0 until arr.length()) {
                    list.add(arr.get(i).toString())
                }
            } catch (e: JSONException) {
                CrashReporter.recordException(e)
                list = ArrayList()
            }

            return list
        }

    /**
     * Stops at the first slide with a non-null active button; an empty list returns false.
     */
    fun hasActiveButton(slides: List<StorySlideData>): Boolean {
        var buttonActive = false
        if (slides.isNotEmpty()) {
            for (storySlideData in slides) {
                val button = storySlideData.button
                if (button != null && button.isActive) {
                    buttonActive = true
                    break
                }
            }
        }
        return buttonActive
    }

    /**
     * A null list counts as not containing the item.
     */
    fun isNotInList(item: Int, list: List<Int>?): Boolean {
        var isNotInList = true
        if (list != null) {
            for (i in list.indices) {
                if (list[i] == item) {
                    isNotInList = false
                }
            }
        }
        return isNotInList
    }


    fun trackSlideClick(storySlideData: StorySlideData, storiesItem: StoryData) {
        // The count is incremented before anything else, so it happens even when the slide has no
        // button. It is skipped when the context is null.
        saveQuantity(storiesItem)

        context?.let {
            // With story "Promo" and slide "Slide 1", the category is "{SEGMENT}-Promo-Slide-1"; a
            // null slide name gives "NO_NAME".
            val category = String.format("{SEGMENT}-%1\$s-%2\$s",
                storiesItem.name,
                storySlideData.name?.replace(" ", "-")?:"NO_NAME")
            // Button text gets hyphens for spaces before StringUtil processes it; with no button
            // or no text, "LINK" is used.
            val eventAction = String.format("{SEGMENT}-%1\$s",
                StringUtil.removeSpecialCharactersWithoutCapitalizingWords(storySlideData.button?.text?.replace(" ", "-")?:"LINK"))

            AnalyticsManager.getInstance(it)
                .logScreenEvent("AppSampleCo-{SEGMENT}-Home", category, eventAction)
        }

        // With no button nothing opens. Otherwise isDeepLink chooses between the fragment's two
        // link handlers, both given the same redirectUrl.
        storySlideData.button?.let {
            if (it.isDeepLink) {
                (storyFragment.openLink(it.redirectUrl))
            } else {
                (storyFragment.openUrl(it.redirectUrl))
            }
        }
    }

    fun showBackground(storiesData: StorySlideData) {
        // TextUtils.isEmpty treats null and "" alike, so a null URL takes the no-background
        // branch.
        val hasResource = !TextUtils.isEmpty(storiesData.backgroundResourceUrl)
        if (hasResource) {
            // The URL passes through UIUtil.resolutionResolver with the context; a null context
            // throws here.
            val resource = storiesData.backgroundResourceUrl?.let { UIUtil.resolutionResolver(it, context!!) }
            if (storiesData.isVideo) {
                storyFragment.loadVideo(resource)
            } else {
                storyFragment.loadImage(resource)
            }
        } else { // no background: a slide with a survey is still shown
            if (storiesData.hasValidSurvey()) {
                storyFragment.showSlideContent()
            } else {
                storyFragment.showErrorState()
            }
        }
    }

    /**
     * Returns before reading preferences when there is no context. incrementMap depends on this
     * guard because it uses context!!.
     */
    fun incrementPresentation(data: StoryData) {
        val ctx = context ?: return
        val stories = incrementMap(data.id)
        // Writes the whole map back, so whatever incrementMap returns replaces every stored count.
        SharedPreferencesManager.setMap(
            ctx,
            SharedPreferencesEnum.KEY_STORIES_QUANTITY_PRESENTATION,
            stories
        )
    }


    /**
     * Nothing is logged when either the story or the context is null; the same holds for the two
     * tracking methods below.
     */
    fun trackStoryView(data: StoryData?) {
        data?.let {
            context?.let { ctx ->
                val category = "{SEGMENT}-fique-por-dentro"
                val label = String.format("{SEGMENT}-%s", it.name)
                AnalyticsManager.getInstance(ctx)
                    .logScreenEvent("AppSampleCo-{SEGMENT}-Home", category, label)
            }
        }
    }

    fun trackHalfViewed(data: StoryData?, slideName: String) {
        data?.let {
            context?.let { ctx ->
                val category = String.format("{SEGMENT}-%s-%s", it.name, slideName)
                AnalyticsManager.getInstance(ctx)
                    .logScreenEvent("AppSampleCo-{SEGMENT}-Home", category,
                        "{SEGMENT}-Visualizada-Mais-De-Meio-Periodo")
            }
        }
    }


    fun trackAdvance(data: StoryData?, slideName: String) {
        data?.let {
            context?.let { ctx ->
                val category = String.format("{SEGMENT}-%s-%s", it.name, slideName)
                AnalyticsManager.getInstance(ctx)
                    .logScreenEvent("AppSampleCo-{SEGMENT}-Home", category,
                        "{SEGMENT}-Avancar")
            }
        }
    }



    /**
     * Runs only when a survey with a positive button exists. A null negative button name is
     * formatted by String.format as "null". The answer also bumps the same per-story counter that
     * slide clicks increment.
     */
    fun trackSurveyAnswer(storiesItem: StoryData, storySlideData: StorySlideData, isPositive: Boolean) {
        if (storySlideData.survey != null && storySlideData.survey!!.buttonPositive != null) {
            val category = String.format("{SEGMENT}-%1\$s", storiesItem.name + "-" + storySlideData.name)
            val description = if (isPositive)
                String.format("{SEGMENT}-%1\$s", storySlideData.survey!!.buttonPositive?.name)
            else String.format("{SEGMENT}-%1\$s", storySlideData.survey!!.buttonNegative?.name)
            // With a null context no event is logged and no count is saved, yet the thank-you
            // state is still shown.
            context?.let { ctx ->
                AnalyticsManager.getInstance(ctx)
                    .logScreenEvent("AppSampleCo-{SEGMENT}-Menu", category, description)
            }
            incrementPresentation(storiesItem)
            storyFragment.showSurveyThankYou()
        }

    }



    /**
     * Mutates and returns the same list. A null or non-numeric id throws, and nothing here catches
     * it.
     */
    fun addFirstTime(storyData: StoryData, firstTime: MutableList<Int>): MutableList<Int> {
        if (isNotInList(storyData.id!!.toInt(), firstTime)) {
            firstTime.add(storyData.id!!.toInt())
        }

        return firstTime
    }


    fun saveQuantity(storyData: StoryData) {
        incrementPresentation(storyData)
    }

    /**
     * Builds a copy of the stored counts with one entry incremented. For example, stored
     * {"12":"2"} and value "12" give {"12":"3"}; value "5" first adds "5":"0" and then gives
     * {"12":"2","5":"1"}. A null value throws outside the try.
     */
    fun incrementMap(value: String?): Map<String, String> {
        val stories = SharedPreferencesManager.getStringMap(context!!, SharedPreferencesEnum.KEY_STORIES_QUANTITY_PRESENTATION)
        if (!stories.containsKey(value)) {
            stories[value!!] = "0"
        }
        var values: MutableMap<String, String> = HashMap()

        try {
            for (key in stories.keys) {
                val v = stories[key]
                if (value!!.toInt() == key.toInt()) {
                    values[key] = (v!!.toInt() + 1).toString()
                } else {
                    values[key] = v!!
                }
            }
        } catch (e: Exception) {
            // Any non-numeric key, value or count yields an empty map; incrementPresentation then
            // stores it, leaving no counts at all.
            values = HashMap()
        }
        return values
    }

}
