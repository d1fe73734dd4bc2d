/*
 * Loads the FAQ list from the remote provider using the stored service access token. It then shows
 * the first data block of the section that matches the requested type, or shows an error. The
 * lambdas pass a result to onSectionsLoaded and any error to onLoadError, and both of these hide
 * the loading indicator that loadFaq shows. Question clicks become analytics events built from
 * fixed category and action strings.
 */
package app.faq.presenter;

import android.content.Context;

import com.lanlevio.module.data.model.faq.DataBlock;
import com.lanlevio.module.data.model.faq.FaqDataClass;
import com.lanlevio.module.data.model.faq.FaqEnum;
import com.lanlevio.module.data.model.faq.Section;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.data.source.remote.api.faq.feature.FaqProviderKt;

import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;
import app.faq.view.FaqView;
import app.injection.BasePresenter;
import app.injection.Presenter;

import java.util.List;

import l.g.b.b;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FaqPresenter extends BasePresenter implements Presenter {

    public FaqView view;
    public Context context;

    public FaqPresenter(Context context, FaqView view) {
        this.context = context;
        this.view = view;
    }

    private void onSectionsLoaded(int sectionType, FaqDataClass result)  throws Exception {
        view.hideLoading();
        // A null block means no section matched, and that case is shown as an error.
        DataBlock dataBlock = findSectionBlock(sectionType, result.getSectionList());
        if (dataBlock != null) {
            view.setView(dataBlock);
        } else {
            view.showError();
        }
    }

    private void onLoadError(Throwable err)  throws Exception {
        view.hideLoading();
        view.showError();
    }

    public void loadFaq(int sectionType, boolean isLocalFaq) {
        view.showLoading();
        String accessToken = SharedPreferencesManager.getString(context, SharedPreferencesEnum.KEY_SERVICE_ACCESS_TOKEN);
        // The request always asks for "faqDigitalFamilia"; sectionType is not sent and is applied
        // only afterwards, when a section is picked from the result.
        b task = FaqProviderKt.newFaqProviderInstance(context).getInstance().getFaqList(accessToken, "faqDigitalFamilia")
                .K(Schedulers.io())
                .z(AndroidSchedulers.mainThread())
                .H(result -> onSectionsLoaded(sectionType, result), err -> onLoadError(err));
        // The task is added to the base presenter's delegate only when one exists; without a
        // delegate it is not tracked here.
        if (getDelegate() != null) {
            getDelegate().add(task);
        }
    }

    public final DataBlock findSectionBlock(int sectionType, List<Section> sections) {
        for (Section section : sections) {
            // Names are compared ignoring case. A section with a null block list is skipped, so a
            // later section with the same name can still match.
            if (FaqEnum.getSectionName(sectionType).equalsIgnoreCase(section.getSection()) && section.getDataBlockList() != null) {
                return section.getDataBlockList().get(0);
            }
        }
        return null;
    }

    public final void trackQuestion(String item) {
        String start = "AppExampleCarrier-{SEGMENT}-Minhas-Contas";
        String action = "{SEGMENT}-Entenda-Mais";
        // Spaces become hyphens, so "What is roaming" is sent as "What-is-roaming"; the {SEGMENT}
        // placeholders are passed on unchanged by this class.
        String lastLevel = item.replace(" ", "-");
        trackEvent(start, action, lastLevel);
    }

    public final void trackEvent(String start, String action, String lastLevel) {
        AnalyticsManager.Companion.getContext(context).sendEvent(
                start,
                action,
                lastLevel,
                TrackingTarget.ALL);
    }

    public void onQuestionClicked(String item) {
        trackQuestion(item);
    }
}
