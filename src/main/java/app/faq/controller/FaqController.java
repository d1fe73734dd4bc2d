/*
 * Loads FAQ content for the logged-in profile's segment and finds the first block of a chosen
 * section. It also builds a DataBlock from the hosting activity's doubts data and sends analytics
 * events for tapped questions. The Context passed to the constructor is shared by the FAQ service,
 * the preference lookup, the tracker and buildDataBlock, which casts it to MainActivity.
 */
package app.faq.controller;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.valrobex.activities.MainActivity;
import com.lanlevio.module.data.model.faq.DataBlock;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.faq.enumerator.FaqEnum;

import analytics.tracking.GoogleAnalyticsTracker;
import data.prefs.UserPreferences;
import app.faq.api.FaqService2;
import app.faq.mapper.FaqMapper;
import app.faq.model.FaqBlock;
import app.faq.model.FaqContent;
import app.faq.model.FaqSection2;

import io.reactivex.Observable;

import java.util.List;
import timber.log.Timber;

public class FaqController {

    public Context context;
    public FaqService2 faqService;

    public FaqController(Context context) {
        this.context = context;
        faqService = new FaqService2(context);
    }

    /**
     * The path segment comes from getProfileKey, so a missing segment code requests an empty
     * segment. With no stored access token, FaqService2 emits an error without sending the
     * request.
     */
    public Observable<FaqContent> loadContent() {

        return faqService.loadFaq(getProfileKey())
                .map(FaqMapper::toContent);
    }

    /**
     * Returns the first block of the first section whose name matches FaqEnum's name for the given
     * number, ignoring case, or null if none matches. Sections kept by FaqMapper are valid, so
     * each holds at least one block for get(0).
     */
    public FaqBlock findSectionBlock(int section, List<FaqSection2> sections) {

        for (FaqSection2 faqSection :
                sections) {
            if (faqSection.getSection().equalsIgnoreCase(FaqEnum.getSectionName(section))) {
                return faqSection.getBlocks().get(0);
            }
        }
        return null;
    }

    public DataBlock buildDataBlock(int section) {

        DataBlock dataBlock = new DataBlock();
        // Any exception is logged and turns into a null result instead of propagating. This covers
        // a context that is not a MainActivity and an empty block list.
        try {
            // Numbers 1 to 4 pick the internet, package, international calls and roaming lists,
            // while 5 and every other value use the default list. Each case copies the title and
            // items of the first block in its list.
            switch (section) {
                case 1:
                    dataBlock.setTitle(((MainActivity) context).getDoubtsDTO().getInternetBlocks().get(0).getTitle());
                    dataBlock.setItems(((MainActivity) context).getDoubtsDTO().getInternetBlocks().get(0).getItems());
                    break;
                case 2:
                    dataBlock.setTitle(((MainActivity) context).getDoubtsDTO().getPackageBlocks().get(0).getTitle());
                    dataBlock.setItems(((MainActivity) context).getDoubtsDTO().getPackageBlocks().get(0).getItems());
                    break;
                case 3:
                    dataBlock.setTitle(((MainActivity) context).getDoubtsDTO().getInternationalCallsBlocks().get(0).getTitle());
                    dataBlock.setItems(((MainActivity) context).getDoubtsDTO().getInternationalCallsBlocks().get(0).getItems());
                    break;
                case 4:
                    dataBlock.setTitle(((MainActivity) context).getDoubtsDTO().getRoamingBlocks().get(0).getTitle());
                    dataBlock.setItems(((MainActivity) context).getDoubtsDTO().getRoamingBlocks().get(0).getItems());
                    break;
                case 5:
                    dataBlock.setTitle(((MainActivity) context).getDoubtsDTO().getDefaultBlocks().get(0).getTitle());
                    dataBlock.setItems(((MainActivity) context).getDoubtsDTO().getDefaultBlocks().get(0).getItems());
                    break;
                default:
                    dataBlock.setTitle(((MainActivity) context).getDoubtsDTO().getDefaultBlocks().get(0).getTitle());
                    dataBlock.setItems(((MainActivity) context).getDoubtsDTO().getDefaultBlocks().get(0).getItems());
                    break;
            }
            return dataBlock;
        } catch (Exception e) {
            Timber.tag("FaqView").e(e);
        }
        return null;
    }

    public final String getProfileKey() {

        String segment = ProfileManager.INSTANCE.getSegmentCode();
        // For example, a segment code "X" gives "faqX", and a null or empty code gives an empty
        // string.
        return !TextUtils.isEmpty(segment) ? "faq" + segment : "";
    }

    public final boolean isBoletoExpress() {
        return UserPreferences.isDigitalBill(context);
    }

    public void trackQuestion(String question) {

        // Spaces become hyphens before tracking, so "How to pay" is sent as "How-to-pay". A null
        // question throws here.
        question = question.replace(" ", "-");
        // Digital-bill users get the express-bill strings and everyone else gets the account
        // strings, whose {SEGMENT} placeholders are passed on unchanged.
        if (isBoletoExpress()) {
            trackEvent("AppAcme-BOLETO-EXPRESS-Meus-Boletos", "BOLETO-EXPRESS-Entenda-Mais", question);
        } else {
            trackEvent("AppAcme-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Entenda-Mais", question);
        }
    }

    /**
     * Forwards the three strings, in order, to the GoogleAnalyticsTracker instance for this
     * context.
     */
    public final void trackEvent(String variables, String events, String eventLabel) {

        GoogleAnalyticsTracker.getInstance(context)
                .trackEventWithLabel(variables, events, eventLabel);
    }
}
