/*
 * Requests stories and usage data and turns the results into EventBus events for the screen.
 * Server story lists arrive through onEvent(StoriesResponseRestObject), which replaces the shared
 * stories list. Offer items arrive through onEvent(StoriesRTDMResponse), which appends placeholder
 * stories and requests details for each one; each detail response fills one placeholder, then the
 * whole list is rebuilt and posted. Because a server list replaces the field, any placeholders
 * added before it are dropped. Data usage comes from an observed cache and voice usage from
 * VoiceMyUsage events; each posts either a success event or a failure event that can carry cached
 * data.
 */
package app.ui.stories;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.valrobex.UnitedArch.interactor.event.CallDataMyUsageRequestErrorEvent;
import com.accenture.valrobex.UnitedArch.interactor.event.CallDataMyUsageResponseEvent;
import com.accenture.valrobex.UnitedArch.interactor.event.CallStoriesRequestErrorEvent;
import com.accenture.valrobex.UnitedArch.interactor.event.CallStoriesResponseEvent;
import com.accenture.valrobex.UnitedArch.interactor.event.CallVoiceMyUsageRequestErrorEvent;
import com.accenture.valrobex.UnitedArch.model.ro.stories.StoriesResponseRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.stories.StoryRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.stories.StorySlideRestObject;
import com.accenture.valrobex.UnitedArch.model.ro.stories.rtdm.ProductOfferingQualificationItem;
import com.accenture.valrobex.UnitedArch.model.ro.stories.rtdm.StoriesRTDMResponse;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.model.BaseModel;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.myvoiceusage.VoiceMyUsage;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.changeplan.orderdetail.OrderDetailResponse;
import com.lanlevio.module.data.model.changeplan.OfferQualification;

import de.greenrobot.event.EventBus;

import app.card.model.CardButton;
import app.card.model.Story;
import app.card.model.StoryList;
import app.card.model.CardSlide;
import app.card.model.SurveyButton;
import app.card.model.Survey2;
import app.home.usagecard.InternetUsageViewHolder;
import app.balancehistory.AccessControl;
import app.balancehistory.ConfigManager;
import app.valrobex.network.EnvironmentConfig;
import app.usage.cache.VoiceUsageCache;
import app.usage.result.VoiceUsageResult;
import app.util.CollectionUtils2;
import app.util.DisplayUtils;
import app.util.PrefsHelper;
import app.ui.helpers.CrashReporter;
import app.document.network.DocumentRepository;
import g.t.h.q0.usage.UsageCache;
import g.t.h.q0.usage.bucket.UsageBucket;
import usage.bucket.repository.UsageBucketRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.joda.time.DateTime;

public class StoriesPresenter extends AdFailureHandler {

    /**
     * Assigned a DocumentRepository in the constructor; nothing in this class reads it afterwards.
     */
    public DocumentRepository storiesCache;
    public UsageCache dataCache;

    /**
     * Holds the stories that the view is rebuilt from. It is replaced wholesale by a server
     * response and appended to by buildStories.
     */
    public List<StoryRestObject> stories = new ArrayList<>();

    public StoriesPresenter(Context context) {
        // ServiceFactory comes from the superclass and is used as the Context everywhere below.
        // Paths that cast it to MainActivity need it to be one.
        ServiceFactory = context;
        storiesCache = new DocumentRepository(context);
        dataCache = new UsageBucketRepositoryImpl(context);
    }

    /**
     * The throws clause lets this method act as the Rx error consumer. The throwable itself is
     * ignored, and every stream error becomes the same data-usage failure event.
     */
    private void handleError(Throwable throwable) throws Exception {
        postDataUsageError();
    }

    /**
     * Synchronized so that two refreshes cannot interleave the clear and the new subscription. The
     * cache is cleared before the subscription is made.
     */
    public synchronized void refresh() {

        try {
            clearCacheIfNeeded();
            subscribeToDataCache();

        } catch (Exception exception) {
            CrashReporter.recordException(exception);
        }
    }

    /**
     * Delegates straight to the store and applies no schedulers, so the caller picks the threads
     * when it subscribes.
     */
    public Flowable<OfferQualification> fetchOfferQualification(String msisdn, String requestBy,
                                                                String offerCategory, String offerSize,
                                                                String customerType, String customerSegment) {
        return EnvironmentConfig.getTokenStore(ServiceFactory).fetchOfferQualification(msisdn, requestBy, offerCategory, offerSize, customerType, customerSegment);
    }

    public Observable<OrderDetailResponse> fetchOrderDetail(String protocol) {
        return EnvironmentConfig.getTokenStore(ServiceFactory).fetchOrderDetail(protocol);
    }

    /**
     * Results are not returned here. A failure to start the request is turned into the same failed
     * CallStoriesResponseEvent that a failed response produces.
     */
    public void requestStories(final String segment) {
        try {
            EnvironmentConfig.getTokenStore(ServiceFactory).requestStories(segment);
        } catch (Exception exception) {
            EventBus.getDefault().post(new CallStoriesResponseEvent(false, "Falha na chamada do Serviço"));
        }
    }

    public void requestStoryUpdate(String shortDescription) {
        try {
            EnvironmentConfig.getTokenStore(ServiceFactory).requestStoryUpdate(shortDescription);
        } catch (Exception exception) {
            EventBus.getDefault().post(new CallStoriesResponseEvent(false, "Falha na chamada do Serviço"));
        }
    }

    public final void clearCacheIfNeeded() {
        try {
            // The cache is cleared only when it reports being loaded.
            if (dataCache.isLoaded()) {
                dataCache.clearCache();
            }
        } catch (Exception exception) {
            CrashReporter.recordException(exception);
        }
    }

    /**
     * The items arrive already sorted by priority and filtered. Each one becomes a placeholder
     * story whose link URL is used for both the link and the icon. keepShow is true so the
     * placeholder passes shouldShowStory.
     */
    public final void buildStories(List<ProductOfferingQualificationItem> storiesRTDM) {
        boolean isNewStory;
        for (ProductOfferingQualificationItem item : storiesRTDM) {
            StoryRestObject storiesRestObject = new StoryRestObject();

            storiesRestObject.setShortDescription(item.getShortDescription());
            storiesRestObject.setItemLinkUrl(item.getProduct().getItemLinkUrl());
            storiesRestObject.setUrlIconImage(item.getProduct().getItemLinkUrl());
            storiesRestObject.setKeepShow(true);
            // Details are requested before the duplicate check, so a request goes out even for an
            // item whose description is already listed. The reply reaches
            // onEvent(StoryRestObject).
            requestStoryUpdate(storiesRestObject.getShortDescription());

            isNewStory = true;

            // Matching is by short description. A new story is added to the list at once, so a
            // second item with the same description later in the same batch is skipped too.
            for (StoryRestObject storie : stories) {
                if (storie.getShortDescription() != null && storie.getShortDescription().equals(storiesRestObject.getShortDescription())) {
                    isNewStory = false;
                }
            }
            if (isNewStory) {
                stories.add(storiesRestObject);
            }

        }

    }

    public final void subscribeToDataCache() {
        // The bucket stream is read on an IO thread and handled on the main thread. Each emission
        // goes to onDataUsageResponse, and an error goes to handleError.
        dataCache.observeBuckets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usageBucket -> onDataUsageResponse(usageBucket), throwable -> handleError(throwable));
    }

    public final List<ProductOfferingQualificationItem> filterCommunicationItems(List<ProductOfferingQualificationItem> products) {
        List<ProductOfferingQualificationItem> productOfferingQualificationItems = new ArrayList<>();
        for (ProductOfferingQualificationItem items : products) {
            // Keeps only items whose product service type is "comunicacao", ignoring case, in
            // their original order. An empty input gives an empty list.
            if (items.getProduct().getServiceType().equalsIgnoreCase("comunicacao")) {
                productOfferingQualificationItems.add(items);
            }

        }
        return productOfferingQualificationItems;
    }

    public final List<String> getPresentedStoryIds(StoryRestObject story) {
        // The stored map pairs a story id with a count string. An id is returned when it equals
        // the story id as a number and its count has reached the story's quantityPresentation. For
        // example, story "7" with quantity 3 and the entry "7"→"3" gives ["7"].
        Map<String, String> storiesPresented = PrefsHelper.getStringMap(ServiceFactory, "KEY_STORIES_QUANTITY_PRESENTATION");
        List<String> presentedStories = new ArrayList<>();

        try {
            for (String id : storiesPresented.keySet()) {

                String quantityPresentation = storiesPresented.get(id);

                if (Integer.parseInt(story.getId()) == Integer.parseInt(id)) {
                    if (Integer.parseInt(quantityPresentation) >= story.getQuantityPresentation()) {
                        presentedStories.add(id);
                    }
                }
            }

            return presentedStories;

        } catch (Exception exception) {
            // Any parse failure, such as a non-numeric id or count, gives an empty list, and then
            // shouldShowStory shows the story.
            return new ArrayList<>();
        }

    }

    /**
     * Returns true when the module is missing or no voice timestamp is saved. Otherwise it is true
     * only when the module is active and the saved time plus "interval" hours is still in the
     * future.
     */
    public final boolean isDataCacheValid() {
        ConfigManager configManager = ConfigManager.getInstance(ServiceFactory);
        Module module = configManager.getConfig2().getModuleByName("voice-usage-cache");

        boolean isValid = true;
        // With no interval property the interval is 0 hours. The next update then equals the last
        // one, which is already past, so the result is false. For example, a save at 10:00 with
        // interval "2" stays valid until 12:00.
        int intervalNumber = 0;

        if (module != null && !TextUtils.isEmpty(PrefsHelper.getString2(ServiceFactory, "KEY_MINUTES_DATA_CACHE"))) {

            if (!TextUtils.isEmpty(module.getPropertiesMap().get("interval"))) {
                intervalNumber = Integer.parseInt(module.getPropertiesMap().get("interval"));
            }

            String strLastUpdateServer = PrefsHelper.getString2(ServiceFactory, "KEY_MINUTES_DATA_CACHE");
            // The timestamp is the DateTime string that onEvent(VoiceMyUsage) writes. A malformed
            // value throws out of this method.
            DateTime lastUpdateServer = DateTime.parse(strLastUpdateServer);
            DateTime nextUpdateServer = lastUpdateServer.plusHours(intervalNumber);

            isValid = module.isActive() && nextUpdateServer.isAfterNow();
        }

        return isValid;
    }

    /**
     * callbacks
     */

    public void onEvent(StoriesRTDMResponse storiesRTDMResponse) {
        // EventBus 2 calls public onEvent methods by parameter type once the instance is
        // registered. Here the returned list is sorted in place by ascending priority before
        // filtering, so placeholders are appended lowest priority first.
        List<ProductOfferingQualificationItem> productOfferingQualificationItems = storiesRTDMResponse.getProductOfferingQualificationItems();

        Collections.sort(productOfferingQualificationItems, (o1, o2) -> Integer.compare(o1.getPriority(), o2.getPriority()));

        buildStories(filterCommunicationItems(productOfferingQualificationItems));
    }

    public final void onDataUsageResponse(UsageBucket usageBucket) {

        try {
            AccessControl accessControl = AccessControl.createWithoutCallback(ServiceFactory);
            AccessToken currentToken = accessControl.loadCurrentToken();
            // Success needs at least one bucket and a saved access token; otherwise the failure
            // path runs. An exception, for example from null buckets, is only recorded and no
            // event is posted.
            if ((usageBucket != null && usageBucket.getBuckets().size() > 0) && currentToken != null) {

                CallDataMyUsageResponseEvent responseEvent = new CallDataMyUsageResponseEvent(usageBucket);
                EventBus.getDefault().post(responseEvent);
                // The time of this success is stored, and a static flag on InternetUsageViewHolder
                // marks a tooltip as pending.
                PrefsHelper.putString2(ServiceFactory, "KEY_INTERNET_DATA_CACHE", DateTime.now().toString());
                InternetUsageViewHolder.tooltipPending = true;

            } else {
                postDataUsageError();
            }
        } catch (Exception exception) {
            CrashReporter.recordException(exception);
        }

    }

    public final void postDataUsageError() {
        // The failure event carries the cache's loaded flag. A bucket is attached only when
        // isLoaded reports false, and the event is posted even if attaching it throws.
        CallDataMyUsageResponseEvent responseEvent =
                new CallDataMyUsageResponseEvent(false, "Falha na chamada do Serviço", dataCache.isLoaded());
        try {
            if (!dataCache.isLoaded()) {
                responseEvent.setUsageBucket(dataCache.getCurrentBucket());
            }
        } catch (Exception exception) {
            CrashReporter.recordException(exception);
        }
        EventBus.getDefault().post(responseEvent);
    }

    public final void postVoiceUsageError() {
        VoiceUsageResult responseEvent =
                new VoiceUsageResult(false, "Falha na chamada do Serviço", isDataCacheValid());
        try {
            if (!isDataCacheValid()) {
                VoiceUsageCache voiceUsageCache = new VoiceUsageCache(ServiceFactory);
                responseEvent.setVoiceUsage(voiceUsageCache.loadUsage(((MainActivity) ServiceFactory).getMsisdn()));
            }
        } catch (Exception exception) {
            CrashReporter.recordException(exception);
        }

        EventBus.getDefault().post(responseEvent);
    }

    public final boolean shouldShowStory(StoryRestObject story) {
        List<String> presentedStories = getPresentedStoryIds(story);

        // A story is hidden once its id is among the presented ids, unless keepShow forces it. For
        // example, with quantity 3 and a stored count "3", the story is hidden when keepShow is
        // false.
        return !presentedStories.contains(story.getId()) || story.isKeepShow();
    }

    /**
     * Builds a fresh StoryList on each call, so earlier output is never modified.
     */
    public final StoryList buildStoryViewData(List<StoryRestObject> stories) {

        StoryList storyList = new StoryList();
        storyList.setStories(new ArrayList<>());

        String id = ProfileManager.getSubscriptionId();
        String msisdn = ((MainActivity) ServiceFactory).getMsisdnPrefix();

        for (StoryRestObject s : stories) {
            if (shouldShowStory(s)) {

                Story story = new Story();
                story.setShortDescription(s.getShortDescription());

                if (s.getItemLinkUrl() != null)
                    story.setItemLinkUrl(DisplayUtils.replaceResolution(s.getItemLinkUrl(), ServiceFactory));

                // Stories that fail isValid for this subscription id and msisdn prefix, and are
                // not RTDM, are dropped even though a Story was started for them.
                if (s.isValid(id, msisdn) || s.isRTDM()) {
                    story.setId(s.getStoreIdToList(s, stories));
                    story.setName(s.getName());
                    story.setKeepShow(s.isKeepShow());
                    story.setQuantityPresentation(s.getQuantityPresentation());

                    if (s.getUrlIconImage() != null) {
                        story.setUrlIcon(DisplayUtils.replaceResolution(s.getUrlIconImage(), ServiceFactory));
                    }

                    story.setName(s.getName());
                    story.setDddCodes(s.getDddCodes());
                    story.setPlanIds(s.getPlanIds());
                    story.setSlides(new ArrayList<>());

                    for (StorySlideRestObject sl : s.getSlides()) {
                        // Null slides are skipped and at most 10 slides are kept; any slides after
                        // the tenth are ignored.
                        if (sl != null && story.getSlides().size() < 10) {
                            CardSlide slide = new CardSlide(sl.getName(),
                                    DisplayUtils.replaceResolution(sl.getBackgroundResourceUrl(), ServiceFactory),
                                    sl.isVideo(), sl.isSurvey());
                            // The button is copied only when it is present and reports itself
                            // valid.
                            if (sl.getButton() != null && sl.getButton().isValid()) {
                                slide.setButton(new CardButton(
                                        sl.getButton().getText(),
                                        sl.getButton().getRedirectUrl(),
                                        sl.getButton().isDeepLink(),
                                        sl.getButton().isActive()));
                            }
                            // A survey is copied only when the slide is marked as a survey and the
                            // survey exists and is valid. Icons of both buttons get the same
                            // resolution replacement as the backgrounds.
                            if (sl.isSurvey() && sl.getSurvey() != null && sl.getSurvey().isValid()) {
                                SurveyButton buttonPositive = new SurveyButton(
                                        sl.getSurvey().getButtonPositive().getName(),
                                        DisplayUtils.replaceResolution(sl.getSurvey().getButtonPositive().getIcon(), ServiceFactory),
                                        sl.getSurvey().getButtonPositive().getText());

                                SurveyButton buttonNegative = new SurveyButton(
                                        sl.getSurvey().getButtonNegative().getName(),
                                        DisplayUtils.replaceResolution(sl.getSurvey().getButtonNegative().getIcon(), ServiceFactory),
                                        sl.getSurvey().getButtonNegative().getText());

                                Survey2 survey = new Survey2(
                                        sl.getSurvey().getText(), buttonPositive, buttonNegative
                                );

                                slide.setSurvey(survey);
                            }
                            story.getSlides().add(slide);
                        }
                    }
                    storyList.getStories().add(story);
                }
            }
        }
        return storyList;
    }

    /**
     * EventBus subscribers
     */

    public void onEvent(StoryRestObject storyRTDM) {
        // Fills only the first story whose slides are null, so each detail response completes one
        // placeholder in list order. The list is rebuilt and posted even when no placeholder was
        // left. keepShow is overwritten here, replacing the true set by buildStories.
        for (StoryRestObject story : stories) {
            if (story.getSlides() == null) {
                story.setSlides(storyRTDM.getSlides());
                story.setId(storyRTDM.getId());
                story.setName(storyRTDM.getName());
                story.setQuantityPresentation(storyRTDM.getQuantityPresentation());
                story.setKeepShow(storyRTDM.getKeepShowStories());
                story.setUrlIconImage(storyRTDM.getUrlIconImage());
                story.setLaunchDate(storyRTDM.getLaunchDate());
                story.setRetireDate(storyRTDM.getRetireDate());
                break;
            }
        }

        StoryList storiesView = buildStoryViewData(stories);
        EventBus.getDefault().post(new CallStoriesResponseEvent(storiesView));

    }

    public void onEvent(StoriesResponseRestObject stories) {
        try {
            List<StoryRestObject> filteredStories = new ArrayList<>();

            // A null response or an empty story list becomes an empty list. Either way
            // this.stories is replaced, and placeholders from buildStories are lost.
            if (stories != null && !CollectionUtils2.isEmpty(stories.getStories())) {
                filteredStories = stories.getStories();
            }
            this.stories = filteredStories;
            StoryList storiesView = buildStoryViewData(filteredStories);
            EventBus.getDefault().post(new CallStoriesResponseEvent(storiesView));

        } catch (Exception exception) {
            // Any failure while building, including a context that is not a MainActivity, is
            // reported as a failed stories event.
            EventBus.getDefault().post(new CallStoriesResponseEvent(false, "Falha na chamada do Serviço"));
        }
    }

    public void onEvent(CallStoriesRequestErrorEvent callStoriesRequestErrorEvent) {
        try {
            // Forwards the request error's own message in place of the generic failure text.
            EventBus.getDefault().post(new CallStoriesResponseEvent(false, callStoriesRequestErrorEvent.getErrorMessage()));
        } catch (Exception exception) {
            CrashReporter.recordException(exception);
        }
    }

    public void onEvent(CallDataMyUsageRequestErrorEvent event) {
        try {
            // Request errors reuse the same failure event as an empty or token-less bucket
            // response.
            postDataUsageError();
        } catch (Exception exception) {
            CrashReporter.recordException(exception);
        }
    }

    public void onEvent(VoiceMyUsage voiceMyUsage) {
        try {
            AccessControl accessControl = AccessControl.createWithoutCallback(ServiceFactory);
            BaseModel currentToken = accessControl.loadCurrentToken();
            // Success needs a summary with packages and a saved access token; otherwise the
            // failure event is posted.
            if (voiceMyUsage != null
                    && voiceMyUsage.getSummary() != null
                    && voiceMyUsage.getSummary().getPackages() != null
                    && currentToken != null) {

                VoiceUsageCache voiceUsageCache = new VoiceUsageCache(ServiceFactory);
                // Deleting before saving replaces the stored usage for this msisdn. The timestamp
                // written next is what isDataCacheValid measures the interval from.
                voiceUsageCache.deleteUsage(currentToken.getMsisdn());
                voiceUsageCache.saveUsage(voiceMyUsage, currentToken.getMsisdn());
                VoiceUsageResult voiceUsageResult = new VoiceUsageResult(voiceMyUsage);
                PrefsHelper.putString2(ServiceFactory, "KEY_MINUTES_DATA_CACHE", DateTime.now().toString());

                EventBus.getDefault().post(voiceUsageResult);

            } else {
                postVoiceUsageError();
            }

        } catch (Exception exception) {
            // Any exception also posts the failure event, so listeners always get an answer.
            postVoiceUsageError();
            CrashReporter.recordException(exception);
        }
    }

    public void onEvent(CallVoiceMyUsageRequestErrorEvent event) {
        try {
            // Request errors reuse the voice failure event, which may carry saved usage.
            postVoiceUsageError();
        } catch (Exception exception) {
            CrashReporter.recordException(exception);
        }
    }

}
