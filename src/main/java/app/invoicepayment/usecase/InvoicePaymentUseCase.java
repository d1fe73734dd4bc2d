/*
 * Builds the bank options and header texts for invoice payment from the "pay-now" module of the
 * app config, and sends tracking events. Bank ids come from property key suffixes; each id gathers
 * its app link, deep link path, store id and URL from properties keyed with that id, and the
 * result is filtered and sorted by title. The config is fetched again on every getPayNowModule
 * call, so each getter reads the current config.
 */
package app.invoicepayment.usecase;

import android.content.Context;
import android.text.TextUtils;

import com.lanlevio.module.data.model.config.Config;
import com.lanlevio.module.data.model.config.Module;
import com.lanlevio.module.data.model.config.Property;
import com.lanlevio.module.invoicepayment.domain.BankOption;
import com.lanlevio.module.shared.util.CollectionsUtil;
import com.lanlevio.module.shared.util.DateUtil;

import app.analytics.AnalyticsTracker;
import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;
import app.config.ConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InvoicePaymentUseCase {
    public AnalyticsTracker dashboardManager;
    public Context context;

    public InvoicePaymentUseCase(Context context, AnalyticsTracker dashboardManager) {
        this.context = context;
        this.dashboardManager = dashboardManager;
    }

    /**
     * Returns a new list and leaves the input's order alone; options with an empty title are
     * dropped, and the sort uses case-sensitive String order, so "b", "A", "a" become "A", "a",
     * "b".
     */
    public final List<BankOption> filterAndSortBankOptions(List<BankOption> bankOptions) {
        List<BankOption> banks = new ArrayList<>();
        if (!CollectionsUtil.INSTANCE.isEmpty(bankOptions)) {
            for (BankOption bankOption : bankOptions) {
                if (!bankOption.getTitle().isEmpty()) {
                    banks.add(bankOption);
                }
            }
        }
        Collections.sort(banks, (lhs, rhs) -> lhs.getTitle().compareTo(rhs.getTitle()));
        return banks;
    }

    public final List<String> getBankIds() {
        List<String> bankIds = new ArrayList<>();
        // The module, its property list and its property map are all checked, so a missing module
        // gives an empty id list.
        if (getPayNowModule() != null &&
            !CollectionsUtil.INSTANCE.isEmpty(getPayNowModule().getProperties()) &&
            getPayNowModule().getPropertiesMap() != null) {
            for (Property property : getPayNowModule().getProperties()) {
                // The bank id is the part of the key after its last '-'
                String bankId = property
                    .getKey()
                    .substring(property.getKey().lastIndexOf("-") + 1)
                    .replace("-", "");
                // Only app-link and URL keys create an id: "bank-item-applink-abc" and
                // "bank-url-abc" both give "abc", which is added once, while "bank-store-abc" on
                // its own gives none.
                if (property.getKey().contains("bank-item-applink-") || property.getKey().contains("bank-url-")) {
                    if (!bankIds.contains(bankId)) {
                        bankIds.add(bankId);
                    }
                }
            }
        }
        return bankIds;
    }

    public final Module getPayNowModule() {
        Config config = ConfigManager.Companion
            .getInstance(context)
            .getConfig();
        // Throws NullPointerException when no config is loaded; a missing "pay-now" module comes
        // back as null instead.
        Objects.requireNonNull(config);
        return config.getModuleByName("pay-now");
    }

    public String getDescriptionBankMessage() {
        // The message is returned only when the title key is non-empty; otherwise this gives ""
        // even if the message itself is set.
        return
            !TextUtils.isEmpty(getPayNowModule().getPropertiesMap().get("title-bank-selection")) ?
                getPayNowModule().getPropertiesMap().get("description-bank-message") : "";
    }

    public String getDescriptionBankSelection() {
        // Gated on the title key in the same way as the bank message.
        return
            !TextUtils.isEmpty(getPayNowModule().getPropertiesMap().get("title-bank-selection")) ?
                getPayNowModule().getPropertiesMap().get("description-bank-selection") : "";
    }

    public String getTitleBankSelection() {
        return
            !TextUtils.isEmpty(getPayNowModule().getPropertiesMap().get("title-bank-selection")) ?
            getPayNowModule().getPropertiesMap().get("title-bank-selection") : "";
    }

    public List<BankOption> getBankOptions() {
        List<BankOption> bankOptions = new ArrayList<>();
        if (!CollectionsUtil.INSTANCE.isEmpty(getBankIds())) {
            for (String bankId : getBankIds()) {
                BankOption bankOption = new BankOption();
                // The id becomes the title, so it is what the row shows and what the sort and the
                // empty-title filter use; a key ending in "-" gives an empty id, which the filter
                // then removes.
                bankOption.setTitle(bankId);
                for (Property property : getPayNowModule().getProperties()) {
                    // Keys are matched exactly with the id appended; when two properties share a
                    // key, the later one's value wins.
                    if (property.getKey().equals("bank-item-applink-" + bankId)) {
                        bankOption.setAppLink(property.getValue());
                    } else if (property.getKey().equals("deeplink-path-" + bankId)) {
                        bankOption.setAppLinkPath(property.getValue());
                    } else if (property.getKey().equals("bank-store-" + bankId)) {
                        bankOption.setStoreId(property.getValue());
                    } else if (property.getKey().equals("bank-url-" + bankId)) {
                        bankOption.setUrl(property.getValue());
                    }
                }
                bankOptions.add(bankOption);
            }
        }
        return filterAndSortBankOptions(bankOptions);
    }

    public void trackDashboardEvent(String scenario, String eventType, String event) {
        // The two middle fields are sent as null, and the event is stamped with DateUtil's
        // getDateTimeWithSecond value.
        dashboardManager.trackLoginEvent(
                scenario,
                eventType,
                event,
                null,
                null,
                DateUtil.INSTANCE.getDateTimeWithSecond()
        );
    }

    public void trackFirebaseEvent(String screen, String eventCategory, String eventLabel, String eventType) {
        // The Firebase and GA sends differ only in their tracking target.
        AnalyticsManager
                .Companion
                .getInstance(context)
                .sendTrackedEvent(
                        screen,
                        eventCategory,
                        eventLabel,
                        TrackingTarget.FIREBASE
                );
    }

    public void trackGaEvent(String screen, String eventCategory, String eventLabel) {
        AnalyticsManager
                .Companion
                .getInstance(context)
                .sendTrackedEvent(
                        screen,
                        eventCategory,
                        eventLabel,
                        TrackingTarget.GA
                );
    }
}
