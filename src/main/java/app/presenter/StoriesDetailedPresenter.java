/*
 * Drives a StoriesDetailedFragment: it chooses how each slide's survey and background are shown
 * and sends analytics for taps, views and survey answers. Two values persist through PrefsHelper.
 * KEY_STORIES_QUANTITY_PRESENTATION holds a string map from story id to a count, raised by one on
 * each slide click. KEY_STORIES_SURVEY_SHOWED holds a JSON array of slide names whose survey was
 * answered, which showSlide checks for the thank-you state.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.StoriesDetailedFragment;
import com.accenture.valrobex.activities.MainActivity;

import analytics.tracking.GoogleAnalyticsTracker;
import app.card.model.CardSlide;
import app.card.model.Story;
import app.card.model.Survey2;
import app.stories.api2.StoriesSource;
import app.stories.impl.StoriesRepositoryImpl;
import app.stories.tracking.StoriesTracker;
import app.ui.helpers.CrashReporter;
import app.ui.stories.StoriesPresenterStub;
import app.util.AppUtils2;
import app.util.DisplayUtils;
import app.util.PrefsHelper;

import com.squareup.picasso.Callback;
import g.w.a.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class StoriesDetailedPresenter extends BasePresenter {

    public StoriesSource storageHelper;
    public StoriesTracker analytics;
    public StoriesDetailedFragment storiesFragment;

    /**
     * Leaves storiesFragment, storageHelper and analytics null, so methods that touch the fragment
     * or the tracker need the other constructor.
     */
    public StoriesDetailedPresenter(Context context) {
        this.context = context;
        dataSource = new StoriesPresenterStub(context);
    }

    /**
     * The fragment's activity becomes the context used for preferences and analytics.
     */
    public StoriesDetailedPresenter(StoriesDetailedFragment fragment) {
        this.context = fragment.getActivity();
        storiesFragment = fragment;
        dataSource = new StoriesPresenterStub(context);
        storageHelper = new StoriesRepositoryImpl(context);
        analytics = new StoriesTracker(context);
    }

    /**
     * Sets the survey question text, then chooses the survey UI from the Survey2 type. With no
     * survey, it is hidden. For TYPE_IMAGE, each button icon goes to t_2 with a callback that
     * shows or hides the survey. For TYPE_TEXT, both button texts are set and the survey is shown
     * at once. Any other type changes nothing more. Exceptions go to CrashReporter.
     */
    public void showSlide(final CardSlide itemData) {

        try {
            final Survey2 storySurvey = itemData.getSurvey();

            if (storySurvey!=null) {
                // A null type throws a NullPointerException here, and the catch below records it.
                final boolean surveyTypeImage = storySurvey.getType().equals("TYPE_IMAGE");
                final boolean surveyTypeText = storySurvey.getType().equals("TYPE_TEXT");

                storiesFragment.getSurveyText().setText(storySurvey.getText());

                if (surveyTypeImage && surveyTypeText) {
                    storiesFragment.hideSurvey();
                    return;
                }

                if(surveyTypeImage) {
                    // Both callbacks act alike: on success the survey is shown, and the thank-you
                    // state is added when this slide's name is already answered; on error the
                    // survey is hidden.
                    Callback imageTargetPositive = new Callback() {
                        @Override
                        public void onSuccess() {
                            storiesFragment.showSurvey(storySurvey.getType());
                            if(loadSurveyShowed().contains(itemData.getName())) {
                                storiesFragment.showSurveyThankYou();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            storiesFragment.hideSurvey();
                        }

                    };

                    Callback imageTargetNegative = new Callback() {
                        @Override
                        public void onSuccess() {
                            storiesFragment.showSurvey(storySurvey.getType());
                            if(loadSurveyShowed().contains(itemData.getName())) {
                                storiesFragment.showSurveyThankYou();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            storiesFragment.hideSurvey();
                        }

                    };

                    t_2.h().l(storySurvey.getPositiveButton().getIcon())
                            .g(storiesFragment.getSurveyPositiveImage(), imageTargetPositive);

                    t_2.h().l(storySurvey.getNegativeButton().getIcon())
                            .g(storiesFragment.getSurveyNegativeImage(), imageTargetNegative);

                } else {
                    if(surveyTypeText) {
                        storiesFragment.getSurveyPositiveText().setText(storySurvey.getPositiveButton().getText());
                        storiesFragment.getSurveyNegativeText().setText(storySurvey.getNegativeButton().getText());

                        storiesFragment.showSurvey(storySurvey.getType());
                        if(loadSurveyShowed().contains(itemData.getName())) {
                            storiesFragment.showSurveyThankYou();
                        }
                    }
                }
            }
            else {
                storiesFragment.hideSurvey();
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Keeps a stored id when it numerically equals a story's id and its stored count is at least
     * that story's getQuantityPresentation. The stored key form is returned. Example: with
     * {"7":"3"} stored and story 7 limited to 3, the result is ["7"]; with a limit of 4 it is [].
     * Any unparsable id or count makes the whole result an empty list.
     */
    public List<String> getQuantityPresentationIds(List<Story> stories) {
        final Map<String, String> storiesQuantityStoraged = PrefsHelper.getStringMap(context, "KEY_STORIES_QUANTITY_PRESENTATION");
        final List<String> storiesFilteredQuantity = new ArrayList<>();

        try {
            for(int position=0; position<stories.size();position++) {
                for (String storageKey : storiesQuantityStoraged.keySet()) {
                    String storageValue = storiesQuantityStoraged.get(storageKey);

                    if (Integer.parseInt(stories.get(position).getId()) == Integer.parseInt(storageKey) &&
                            Integer.parseInt(storageValue) >= stories.get(position).getQuantityPresentation()) {
                        storiesFilteredQuantity.add(String.valueOf(storageKey));
                    }
                }
            }

            return storiesFilteredQuantity;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Same numeric matching without the count check, so every stored id that belongs to one of the
     * given stories is returned; a parse failure likewise yields an empty list.
     */
    public List<String> getPresentationIds(List<Story> stories) {
        final Map<String, String> storiesQuantityStoraged = PrefsHelper.getStringMap(context, "KEY_STORIES_QUANTITY_PRESENTATION");
        final List<String> storiesFilteredNotLimited = new ArrayList<>();

        try {
            for(int position=0; position<stories.size();position++) {
                for (String storageKey : storiesQuantityStoraged.keySet()) {
                    String storageValue = storiesQuantityStoraged.get(storageKey);

                    if (Integer.parseInt(stories.get(position).getId()) == Integer.parseInt(storageKey)) {
                        storiesFilteredNotLimited.add(String.valueOf(storageKey));
                    }
                }
            }

            return storiesFilteredNotLimited;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * If the stored string is not valid JSON, an empty list is returned; each element is converted
     * with String.valueOf.
     */
    public final List<String> loadSurveyShowed() {
        List<String> surveysShowed = new ArrayList<>();

        try {
            JSONArray surveysJSON = new JSONArray(PrefsHelper.getString2(context, "KEY_STORIES_SURVEY_SHOWED"));
            for(int position=0;position<surveysJSON.length();position++) {
                surveysShowed.add(String.valueOf(surveysJSON.get(position)));
            }
            return surveysShowed;
        } catch (JSONException e) {
            return new ArrayList<>();
        }
    }

    /**
     * True when at least one slide has a non-null button and its surveyFlag set; an empty list
     * gives false.
     */
    public boolean hasSurvey(List<CardSlide> slides) {
        Boolean hasSurvey = false;
        for(int i=0;i<slides.size();i++) {
            if (slides.get(i).getButton() != null && slides.get(i).surveyFlag) {
                hasSurvey = true;
            }
        }

        return hasSurvey;
    }

    /**
     * A null list counts as first time; each Integer element is unboxed, so values compare by
     * number.
     */
    public boolean isFirstTime(int storyId, List<Integer> storiesIds) {
        boolean isFirstTime = true;
        if(storiesIds != null) {
            for (int i=0;i<storiesIds.size();i++) {
                if (storiesIds.get(i) == storyId)
                    isFirstTime = false;
            }
        }
        return isFirstTime;
    }

    /**
     * Raises this story's stored count before tracking the CTA tap with the normalised button
     * text. It then opens the button's redirect URL as a deep link or a plain URL. The slide must
     * have a button, since its text and URL are read unconditionally.
     */
    public void onSlideClicked(CardSlide slide, Story item) {
        updateQuantityPresentation(item);

        // %1s and %2s are width-one specifiers, not argument indexes, so names "Promo" and "S1"
        // give "{SEGMENT}-Promo-S1", while an empty name would be padded to one space.
        String trackLabel = String.format("{SEGMENT}-%1s-%2s", item.getName(), slide.getName());
        GoogleAnalyticsTracker.getInstance(context).trackEncodedEvent("AppValroBex-{SEGMENT}-Stories", trackLabel, String.format("{SEGMENT}-%s", AppUtils2.normalizeLabel(slide.getButton().getText())));
        analytics.trackStoryCtaTap(item.getName(), slide.getName(), AppUtils2.normalizeLabel(slide.getButton().getText()));

        if(slide.getButton().isDeepLink())
            storiesFragment.openLink(slide.getButton().getRedirectUrl());
        else
            storiesFragment.openUrl(slide.getButton().getRedirectUrl());
    }

    /**
     * A non-empty background URL is loaded as a video or as an image with its resolution replaced
     * via DisplayUtils. Without one, a slide with a valid survey only restarts its progress, and
     * any other slide shows the error state.
     */
    public void openStoryLink(CardSlide storiesData) {
        if(!TextUtils.isEmpty(storiesData.getBackgroundUrl())) {
            if(storiesData.isVideo())
                storiesFragment.loadVideo(storiesData.getBackgroundUrl());
            else
                storiesFragment.loadImage(DisplayUtils.replaceResolution(storiesData.getBackgroundUrl(), context));

        } else if(storiesData.hasValidSurvey()) {
            storiesFragment.restartSlideProgress();
        } else {
            storiesFragment.showErrorState();
        }
    }

    /**
     * The map from incrementQuantity replaces the stored map whole, so when incrementing fails and
     * returns an empty map, every stored count is cleared.
     */
    public final void saveQuantityPresentation(final Story story) {
        final Map<String, String>newMapQuantities = new HashMap<>();
        final Map<String, String>replaceQuantities = incrementQuantity(story.getId());
        PrefsHelper.putStringMap(context, "KEY_STORIES_QUANTITY_PRESENTATION", replaceQuantities);
    }

    /**
     * Adds the slide's name at most once, then writes the whole list back as a JSON array string.
     */
    public final void saveSurveyShowed(CardSlide itemData) {
        final List<String> surveyShowed = loadSurveyShowed();
        if(!surveyShowed.contains(itemData.getName()))
            surveyShowed.add(itemData.getName());

        JSONArray surveysJSON = new JSONArray(surveyShowed);
        PrefsHelper.putString2(context, "KEY_STORIES_SURVEY_SHOWED", surveysJSON.toString());
    }

    public void trackVisualizedHalfPeriod(Story item, CardSlide slide) {
        // The context must be a MainActivity, or this cast throws a ClassCastException before
        // anything is tracked.
        MainActivity mainActivity = (MainActivity)this.context;
        GoogleAnalyticsTracker.getInstance(context).trackEncodedEvent("AppValroBex-{SEGMENT}-Stories", String.format("{SEGMENT}-%s-%s", item.getName(), slide.getName()), "{SEGMENT}-VisualizadaMaisDeMeioPeriodo");
        analytics.trackStoryViewed(item.getName(), slide.getName());
    }

    /**
     * trackBack and trackNext send the same story-slide label through buildTrackingLabel to both
     * trackers, differing only in the button name.
     */
    public void trackBack(Story item, CardSlide slide) {
        GoogleAnalyticsTracker.getInstance(context).trackEncodedEvent("AppValroBex-{SEGMENT}-Stories", buildTrackingLabel("{SEGMENT}-%1$s-%2$s", item, slide), "{SEGMENT}-Voltar");
        analytics.trackStoryButtonTap(item.getName(), slide.getName(), "Voltar");
    }

    public void trackNext(Story item, CardSlide slide) {
        GoogleAnalyticsTracker.getInstance(context).trackEncodedEvent("AppValroBex-{SEGMENT}-Stories", buildTrackingLabel("{SEGMENT}-%1$s-%2$s", item, slide), "{SEGMENT}-Avancar");
        analytics.trackStoryButtonTap(item.getName(), slide.getName(), "Avancar");
    }

    /**
     * Runs only when the slide has a survey with a positive button. It sends the story-slide label
     * and the chosen button's text, then records the slide as answered and shows the thank-you
     * state.
     */
    public void trackSurvey(Story item, CardSlide slide, boolean positiveAnswer) {
        if(slide.getSurvey()!=null && slide.getSurvey().getPositiveButton()!=null) {
            String label = String.format("{SEGMENT}-%1$s", item.getName().concat("-").concat(slide.getName()));
            String label1 = String.format("{SEGMENT}-%1$s", slide.getSurvey().getPositiveButton().getText());

            if (!positiveAnswer)
                label1 = String.format("{SEGMENT}-%1$s", slide.getSurvey().getNegativeButton().getText());

            GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel("AppValroBex-{SEGMENT}-Stories", label, label1);
            saveSurveyShowed(slide);
            storiesFragment.showSurveyThankYou();
        }
    }

    /**
     * The list is mutated and returned; it must be non-null, because isFirstTime accepts null but
     * the add does not.
     */
    public List<Integer> addFirstTime(Story storyItem, List<Integer> firstTimeStoriesIds) {
        if(isFirstTime(Integer.parseInt(storyItem.getId()), firstTimeStoriesIds)) {
            firstTimeStoriesIds.add(Integer.parseInt(storyItem.getId()));
        }

        return firstTimeStoriesIds;
    }

    public void updateQuantityPresentation(Story storyItem) {
        saveQuantityPresentation(storyItem);
    }

    /**
     * With "{SEGMENT}-%1$s-%2$s", story "Promo" and slide "S1", the result is
     * "{SEGMENT}-Promo-S1".
     */
    public final String buildTrackingLabel(String labelFormat, Story item, CardSlide slide) {
        return String.format(labelFormat, item.getName(), slide.getName());
    }

    /**
     * Builds a new map from the stored counts, inserting the story at "0" when absent and raising
     * its count by one. Example: stored {"3":"2"} with id "5" gives {"3":"2","5":"1"}, and with id
     * "3" gives {"3":"3"}. Any non-numeric key or count returns an empty map.
     */
    public final Map<String, String> incrementQuantity(String currentStoryId) {
        final Map<String, String> quantities = PrefsHelper.getStringMap(context, "KEY_STORIES_QUANTITY_PRESENTATION");
        if(!quantities.containsKey(currentStoryId))
            quantities.put(currentStoryId, "0");

        Map<String, String> quantitiesIncremented = new HashMap<>();
        try {
            for (String quantityStoraged: quantities.keySet()) {
                String quantity = quantities.get(quantityStoraged);
                if (Integer.parseInt(currentStoryId) == Integer.parseInt(quantityStoraged))
                    quantitiesIncremented.put(quantityStoraged, String.valueOf(Integer.parseInt(quantity)+1));
                else
                    quantitiesIncremented.put(quantityStoraged, quantity);
            }

            return quantitiesIncremented;
        } catch (Exception e) {
            return new HashMap<>();
        }
    }
}
