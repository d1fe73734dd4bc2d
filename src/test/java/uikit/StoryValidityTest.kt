package uikit

import com.accenture.valrobex.UnitedArch.model.ro.stories.StoryRestObject
import com.google.gson.Gson
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Stories: a story shows for its plans and DDDs between its launch and retire dates, one day of slack each side. */
@RunWith(RobolectricTestRunner::class)
class StoryValidityTest {

    private fun story(launchDaysFromNow: Int, retireDaysFromNow: Int): StoryRestObject {
        val now = LocalDateTime.now()
        val json = """{"id":"s1","name":"Oferta","iconUrl":"https://img.example/i.png",
            "launch-date":"${now.plusDays(launchDaysFromNow)}","retire-date":"${now.plusDays(retireDaysFromNow)}",
            "plan-ids":["P1"],"ddd-cods":["11"],
            "details":[{"name":"slide","backgroundResourceUrl":"https://img.example/b.png",
              "button":{"text":"Ver","redirectUrl":"app://offers","isDeepLink":true,"isActive":true}}]}"""
        return Gson().fromJson(json, StoryRestObject::class.java)
    }

    @Test
    fun aRunningStoryShowsForItsPlanAndDdd() {
        val story = story(-2, 2)
        assertTrue(story.isValid("P1", "11"))
        assertFalse(story.isValid("P2", "11"))
        assertFalse(story.isValid("P1", "21"))
        val button = story.slides[0].button
        assertTrue(button.isValid)
        assertEquals("app://offers", button.redirectUrl)
    }

    @Test
    fun theDatesAllowOneDayEachSide() {
        assertTrue(story(0, 0).isValid("P1", "11"))
        assertFalse(story(2, 5).isValid("P1", "11"))
        assertFalse(story(-5, -2).isValid("P1", "11"))
    }
}
