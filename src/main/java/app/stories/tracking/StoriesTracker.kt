/*
 * Sends stories and home analytics events through a FirebaseTracker that is built on first use
 * from the given context. Each method builds a label with String.format and calls logPlanEvent
 * with an event name, the category "Disparos", the label, a section name and the current plan
 * code. When the context is null the tracker stays null and every call does nothing.
 */
package app.stories.tracking

import android.content.Context
import app.analytics.base.FirebaseTracker
import com.valrobex.core.manager.ProfileManager

class StoriesTracker(private val context: Context?) {
    /**
     * lazy builds the tracker at most once; with a null context it caches null, so tracking stays
     * off for this instance.
     */
    private val lazyTracker = lazy { context?.let { FirebaseTracker(it) } }

    val tracker: FirebaseTracker?
        get() = lazyTracker.value

    /**
     * For example, theme "a", screen "b" and button "c" give the label "Stories:a-b-c". A null
     * plan code is sent through orEmpty instead of null.
     */
    fun trackStoryButtonTap(
        theme: String,
        screenName: String,
        buttonName: String
    ) {
        tracker?.run {
            logPlanEvent(
                "events_app",
                "Disparos",
                String.format(
                    "Stories:%s-%s-%s",
                    theme,
                    screenName,
                    buttonName
                ),
                "Stories",
                ProfileManager.getPlanCode().orEmpty()
            )
        }
    }

    fun trackHomeFiqueTap(theme: String) {
        tracker?.run {
            logPlanEvent(
                "Fique_Por_Dentro",
                "Disparos",
                String.format("Home:Fique-Por-Dentro-%s", theme),
                "Home",
                ProfileManager.getPlanCode().orEmpty()
            )
        }
    }

    /**
     * Uses the same label pattern as trackStoryButtonTap but logs under the Stories_CTA event
     * name.
     */
    fun trackStoryCtaTap(theme: String, screenName: String, textCta: String) {
        tracker?.run {
            logPlanEvent(
                "Stories_CTA",
                "Disparos",
                String.format("Stories:%s-%s-%s", theme, screenName, textCta),
                "Stories",
                ProfileManager.getPlanCode().orEmpty()
            )
        }
    }

    /**
     * The label puts theme and screen name before the fixed suffix VisualizadaMaisDeMeioPeriodo.
     */
    fun trackStoryViewed(theme: String, screenName: String) {
        tracker?.run {
            logPlanEvent(
                "Stories_Vizualizacao",
                "Disparos",
                String.format(
                    "Stories:%s-%s-VisualizadaMaisDeMeioPeriodo",
                    theme,
                    screenName
                ),
                "Stories",
                ProfileManager.getPlanCode().orEmpty()
            )
        }
    }
}
