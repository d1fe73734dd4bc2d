package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;

import app.card.model.CardSlide;
import app.card.model.Story;
import app.presenter.StoriesDetailedPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** Stories: each viewing is counted per story; a story reaches its limit after its allowed viewings; a survey is remembered once. */
@RunWith(RobolectricTestRunner.class)
public class StoriesPresentationTest {

    private static Story story(String id, int limit) {
        Story story = new Story();
        story.setId(id);
        story.setName("story" + id);
        story.setQuantityPresentation(limit);
        return story;
    }

    @Test
    public void aStoryReachesItsLimitAfterItsAllowedViewings() {
        StoriesDetailedPresenter presenter = new StoriesDetailedPresenter(RuntimeEnvironment.getApplication());
        Story seven = story("7", 2);
        Story nine = story("9", 5);

        presenter.updateQuantityPresentation(seven);
        presenter.updateQuantityPresentation(nine);
        assertEquals(Collections.emptyList(), presenter.getQuantityPresentationIds(Arrays.asList(seven, nine)));
        assertEquals(Arrays.asList("7", "9"), presenter.getPresentationIds(Arrays.asList(seven, nine)).stream().sorted().toList());

        presenter.updateQuantityPresentation(seven);
        assertEquals(Collections.singletonList("7"), presenter.getQuantityPresentationIds(Arrays.asList(seven, nine)));
        assertEquals("3", presenter.incrementQuantity("7").get("7"));
    }

    @Test
    public void anAnsweredSurveyIsRememberedOnce() {
        StoriesDetailedPresenter presenter = new StoriesDetailedPresenter(RuntimeEnvironment.getApplication());
        CardSlide slide = new CardSlide();
        slide.name = "pesquisa";

        presenter.saveSurveyShowed(slide);
        presenter.saveSurveyShowed(slide);

        assertEquals(Collections.singletonList("pesquisa"), presenter.loadSurveyShowed());
    }
}
