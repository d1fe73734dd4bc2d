/*
 * Describes one configurable module, which Gson reads from JSON and ORMLite stores as a row. The
 * profile, plan id, group, DDD code and gamification id lists cannot be stored as columns. The
 * flat* methods therefore join each list into a comma-and-space string field, and the *List
 * readers and the private getters split those strings back into lists. The isActive family decides
 * whether the module applies, using the launch and retire dates, the status text and membership in
 * those lists. Call the flat* methods after the lists are filled, because getGroups, getPlanIds
 * and getProfiles rebuild their lists from the flat strings and drop the lists they held when a
 * string is empty.
 */
package com.accenture.valrobex.model.appSetup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.ui.helpers.CrashReporter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.DateTime;

@DatabaseTable(tableName = "Module")
public class Module implements Serializable {

    /**
     * Fixed module name strings; most are lowercase and hyphenated, while techSupport and
     * benefits-tabBar mix case.
     */
    public static final String MODULO_BEST_OFFER = "best-offer";
    public static final String MODULO_DACC_LIVE = "incentivo-dacc-live";
    public static final String MODULO_RECARGA = "recharge";
    public static final String MODULO_RECARGA_MILIONARIA = "recarga-milionaria";
    public static final String MODULO_FAZER_DIFERENTE = "fazer-diferente";
    public static final String MODULO_ZERO_RATING = "zero-rating";
    public static final String MODULO_CHAT_ONLINE = "chat-online";
    public static final String MODULO_RATING_IN_APP_REVIEW = "rating";
    public static final String MODULO_WELCOME_SCREEN = "welcome-screen";
    public static final String MODULO_CUSTOMER_PROFILING = "customer-profiling";
    public static final String MODULO_BONUS_DACC_LIVE = "bonus-dacc-live";
    public static final String MODULO_TERMS_CONDITIONS = "terms-conditions";
    public static final String MODULO_MASSIVE_LIVE = "massive-live";
    public static final String MODULO_TECH_VISIT_LIVE = "tech-visit-live";
    public static final String MODULE_CHANGE_PLAN_DDD = "change-plan-ddd";
    public static final String MODULO_CYDALOR_SERVICE = "cydalor-service";
    public static final String MODULO_SORT_WARNING_LIVE_CARD = "sort-warning-live-card";
    public static final String MODULO_PIX = "pix";
    public static final String MODULO_MINUTES_DATA_CACHE = "voice-usage-cache";
    public static final String MODULO_INTERNET_DATA_CACHE = "internet-data-cache";
    public static final String MODULO_PROMOTION_CACHE = "promotion-cache";
    public static final String MODULO_EXPRESS_CC = "express-cc";
    public static final String MODULO_INTERVENTION = "intervention";
    public static final String MODULO_EMAIL_INTERVENTION = "email-intervention";
    public static final String MODULO_DUE_DATE = "due-date";
    public static final String MODULO_ALTER_PLAN = "change-plan-celular-direto";
    public static final String MODULO_TIM_BENEFITS = "tim-vantagens";
    public static final String MODULO_BEST_OFFER_WEBVIEW = "best-offer-webview";
    public static final String MODULO_SPECIAL_CREDIT = "special-credit";
    public static final String MODULO_CHANGE_PROFILE = "change-profile";
    public static final String MODULO_CHANGE_EMAIL = "change-email";
    public static final String MODULO_CUSTOMER_TYPE_ADDRESS = "customer-type-value";
    public static final String MODULO_CHANGE_ACCOUNT_TYPE = "change-account-type";
    public static final String MODULO_DEBIT_CARD_AUTO = "debit-card-auto";
    public static final String MODULO_BANK_MESSAGE_AUTOMATIC_DEBIT = "bank-message-for-automatic-debit";
    public static final String MODULO_INVOICE_DETAIL = "invoice-detail";
    public static final String MODULE_INVOICE_PAYMENT = "pay-now";
    public static final String MODULO_CARD_ADDITIONAL_PACKAGE = "usage-data-extra-package";
    public static final String MODULO_PUSH_NOTIFICATION_OFFERS = "push-notification-offers";
    public static final String MODULO_UNLIMITED_SERVICES = "unlimited-services";
    public static final String MODULO_BALANCE_BASIC = "customer-balance-home";
    public static final String MODULO_NOTIFICATION_ALERT_ICON = "notification-alert-icon";
    public static final String MODULO_FORGOT_PASSWORD = "user-password-forgot";
    public static final String MODULO_CUSTOMER_SERVICE_OFFER_TYPE = "customer-service-offer-type";
    public static final String MODULO_OFFER = "offer";
    public static final String MODULO_ROAMING_OFFER = "roaming";
    public static final String MODULO_DETAIL_CONSUMPTION = "detail-consumption";
    public static final String MODULO_GAMEFICATION = "gamefication";
    public static final String MODULO_INVOICE_PROCESSING_MESSAGE = "invoice-processing-message";
    public static final String MODULO_FIRST_OPTION_OFFER = "first-offer-option";
    public static final String MODULO_BLOCKED_VERSION = "blocked-version";
    public static final String MODULO_COMMUNICATION_ALERT_CARD = "communication-alert-card";
    public static final String MODULO_SWITCH_PAYMENT_API = "api-payments";
    public static final String MODULO_OTHER_SERVICES = "other-services";
    public static final String MODULO_ASSOCIATED_PROFILES = "associated-profiles";
    public static final String MODULO_GUIA_APARELHOS = "devices-guide";
    public static final String MODULO_REACTIVATION_LIVE = "reactivation-live";

    public static final String MODULO_RENEW_ADDITIONAL_PACKAGES = "renew-additional-packages";
    public static final String MODULO_PAYMENT_METHOD = "payment-method";
    public static final String MODULO_TIM_BETA = "beta-challenge";
    public static final String MODULO_TIM_BETA_EXTRACT = "beta-extract";
    public static final String MODULO_TECH_SUPPORT = "techSupport";
    public static final String MODULO_STIMULUS = "stimulus";
    public static final String MODULO_MY_INVOICES = "my-invoices";
    public static final String MODULO_MSG_RECURRING_BIDS = "text-recurring-bids";
    public static final String MODULO_OCB = "express-activation-webview";
    public static final String GAMIFICATION_ELIGIBLE_PACKAGES = "gamification-eligible-packages";
    public static final String MODULO_LIVE_TIM_ACCESS = "live-tim-access";
    public static final String MODULO_CONCIERGE = "concierge";
    public static final String MODULO_LAST_INVOICES = "last-invoice";
    public static final String MODULO_VAS_TAB_BAR = "vas-tabbar";
    public static final String MODULO_VAS_CAROUSEL = "vas-carousel";
    public static final String MODULO_VAS_MY_PROFILE = "vas-myprofile";
    public static final String MODULO_RECONNECTS_IN_CONFIDENCE = "reconnects-in-confidence";
    public static final String MODULO_PARTNER_APPS_WEBVIEW_LIVE = "partner-apps-webview";
    public static final String MODULO_PMID = "pmid";
    public static final String MODULO_BALANCE_HISTORY = "balance-history";
    public static final String MODULO_ROLLOVER_HISTORY = "usage-data-rollover-history";
    public static final String MODULO_SEE_MORE_BENEFITS_REDEEM = "url-see-more-benefits-redeem";
    public static final String MODULO_ROLLOVER = "usage-data-rollover";
    public static final String MODULO_STORIES = "stories";
    public static final String MODULO_THEME = "theme";
    public static final String MODULO_BENEFITS_TAB_BAR = "benefits-tabBar";
    public static final String MODULO_BENEFITS_REDEEM = "benefits-redeem";
    public static final String MODULO_UNDERSTAND_YOUR_INVOICE = "understand-your-invoice";
    public static final String MODULO_BALANCE_HISTORY_BASKET = "balance-history-basket";
    public static final String MODULO_NEGOTIATE_WITH_US = "negotiate-with-us";
    public static final String CUSTOMER_STATUS_URA_NUMBER = "ura-number";
    public static final String MODULO_BENEFITS_REDEEM_POS = "benefits-redeem-pos";
    public static final String MODULO_BENEFITS_REDEEM_TIM_BLACK = "benefits-redeem-timblack";
    public static final String MODULO_LUCKY_NUMBER_CAMPAIGN = "lucky-number-campaign";

    public static final String CREDIT_CARD_CHANGE = "credit-card-change";
    public static final String TIM_BETA_ADDITIONAL_PACKAGE_WEB_VIEW = "additional-package-tim-beta";

    public static final String MODULO_WELCOME_SCREEN_BUTTON = "welcome-screen-button";
    public static final String GAMIFICATION_PROGRESS_BAR = "gamification-progress-bar";


    /**
     * ORMLite fills this key on insert; it has no JSON mapping, so a freshly deserialized module
     * has a null id.
     */
    @DatabaseField(generatedId = true)
    private Long id;
    /**
     * Plain column with no JSON mapping; in this class only setConfig_id assigns it.
     */
    @DatabaseField
    private Long config_id;
    /**
     * Key/value pairs that getPropertiesMap turns into a map; the list itself is not a database
     * column.
     */
    @Expose
    @SerializedName("properties")
    private List<Property> properties = new ArrayList<Property>();
    /**
     * Customer segments read from JSON; they reach the database only through moduleProfile, which
     * flatProfiles writes in uppercase.
     */
    @Expose
    @SerializedName("profiles")
    private List<String> profiles = new ArrayList<String>();
    @SerializedName("groups")
    private List<String> groups = new ArrayList<String>();
    /**
     * Plan ids read from JSON; flatPlanIds writes them uppercased into modulePlanIds.
     */
    @Expose
    @SerializedName("plan-ids")
    private List<String> planIds = new ArrayList<>();
    /**
     * DDD codes read from JSON; unlike plan ids and profiles, they are flattened without any
     * change of case.
     */
    @Expose
    @SerializedName("ddd-cods")
    private List<String> dddCods = new ArrayList<>();
    @Expose
    @SerializedName("gamefication-ids")
    private List<String> gamificationIds = new ArrayList<>();
    /**
     * Kept as text and parsed with the yyyy-MM-dd pattern by every isActive variant; a launch date
     * after the current time makes each variant return false.
     */
    @Expose
    @SerializedName("launch-date")
    @DatabaseField
    private String launchDate;
    /**
     * Every isActive variant returns true through its checks only when this date, parsed as
     * yyyy-MM-dd, lies after the current time.
     */
    @Expose
    @SerializedName("retire-date")
    @DatabaseField
    private String retireDate;
    /**
     * Compared case-insensitively with active or deprecated; only isActive() first strips the
     * characters that are not letters or spaces.
     */
    @Expose
    @SerializedName("status")
    @DatabaseField
    private String status;
    @Expose
    @SerializedName("name")
    @DatabaseField
    private String name;
    /**
     * The flat columns hold the lists above as items joined by a comma and a space, for example
     * "a, b", and only the flat* methods write them.
     */
    @DatabaseField
    private String moduleGroups;
    @DatabaseField
    private String modulePlanIds;
    @DatabaseField
    private String moduleDddCods;
    @DatabaseField
    private String moduleProfile;
    @DatabaseField
    private String moduleGamificationIds;

    /**
     * ORMLite needs a no-argument constructor to build the objects for the rows it reads.
     */
    public Module() {
        super();
    }

    /**
     * Returns an empty list when the field is null, the split flat string when moduleDddCods has
     * text, and otherwise the list as it stands.
     */
    private List<String> getDddCods() {
        if (dddCods == null) {
            dddCods = new ArrayList<String>();
        } else if (moduleDddCods != null && !moduleDddCods.isEmpty()) {
            // Arrays.asList returns a fixed-size list backed by the split array, so adding to the
            // stored list afterwards throws UnsupportedOperationException.
            this.dddCods = Arrays.asList(moduleDddCods.split(", "));
        }
        return dddCods;
    }

    /**
     * Follows the same rules as getDddCods: an empty flat string leaves the current list in place
     * instead of clearing it.
     */
    private List<String> getGamificationIds() {
        if (gamificationIds == null) {
            gamificationIds = new ArrayList<String>();
        } else if (moduleGamificationIds != null && !moduleGamificationIds.isEmpty()) {
            gamificationIds = Arrays.asList(moduleGamificationIds.split(", "));
        }
        return gamificationIds;
    }

    /**
     * Unlike getDddCods, this returns a null field as null and always replaces a non-null field:
     * with the split flat string, or with an empty list when moduleGroups is null or empty.
     */
    private List<String> getGroups() {
        if (groups != null) {
            if ((moduleGroups != null) && !moduleGroups.isEmpty()) {
                groups = Arrays.asList(moduleGroups.split(", "));
            } else {
                groups = new ArrayList<String>();
            }
        }
        return groups;
    }

    private List<String> getPlanIds() {
        if (planIds != null) {
            if ((modulePlanIds != null) && !modulePlanIds.isEmpty()) {
                planIds = Arrays.asList(modulePlanIds.split(", "));
            } else {
                planIds = new ArrayList<String>();
            }
        }
        return planIds;
    }

    /**
     * Rebuilds profiles from moduleProfile, so the items come back in the uppercase form
     * flatProfiles wrote; if moduleProfile was never set, a profile list read from JSON is
     * replaced by an empty one.
     */
    private List<String> getProfiles() {

        if (profiles != null) {
            if ((moduleProfile != null) && !moduleProfile.isEmpty()) {
                profiles = Arrays.asList(moduleProfile.split(", "));
            } else {
                profiles = new ArrayList<String>();
            }
        }
        return profiles;
    }

    /**
     * Joins the list with Arrays.toString and strips the brackets: ["11", "21"] becomes "[11, 21]"
     * and then "11, 21". An empty list gives an empty string, which every reader treats as no
     * items.
     */
    public void flatDddCods() {
        if (dddCods != null) {
            this.moduleDddCods = Arrays.toString(this.dddCods.toArray(new String[]{}));
            // All brackets are removed, not only the outer pair, so an item containing [ or ]
            // loses them, and an item containing ", " comes back as two items when split.
            this.moduleDddCods = moduleDddCods.trim().replace("[", "").replace("]", "");
        } else {
            moduleDddCods = null;
        }
    }

    /**
     * Follows the same join as flatDddCods, with no change of case.
     */
    public void flatGamificationIds() {
        if (gamificationIds != null) {
            this.moduleGamificationIds = Arrays.toString(this.gamificationIds.toArray(new String[]{}));
            this.moduleGamificationIds = moduleGamificationIds.trim().replace("[", "").replace("]", "");
        } else {
            moduleGamificationIds = null;
        }
    }

    /**
     * Follows the same join as flatDddCods; a null groups list clears the column to null.
     */
    public void flatGroups() {
        if (groups != null) {
            this.moduleGroups = Arrays.toString(this.groups.toArray(new String[]{}));
            this.moduleGroups = moduleGroups.trim().replace("[", "").replace("]", "");
        } else {
            moduleGroups = null;
        }
    }

    /**
     * Uses the same join but uppercases the text before removing the brackets, so "abc" is stored
     * as "ABC". The planId passed to isActiveWithPlanIds must use that case, because List.contains
     * compares exactly.
     */
    public void flatPlanIds() {
        if (planIds != null) {
            this.modulePlanIds = Arrays.toString(this.planIds.toArray(new String[]{}));
            this.modulePlanIds = modulePlanIds.trim().toUpperCase().replace("[", "").replace("]", "");
        } else {
            modulePlanIds = null;
        }
    }

    /**
     * Also uppercases: profiles ["pos"] are stored as "POS", getProfiles later yields ["POS"], and
     * isActive("pos") then finds no match.
     */
    public void flatProfiles() {
        if (profiles != null) {
            this.moduleProfile = Arrays.toString(this.profiles.toArray(new String[]{}));
            this.moduleProfile = moduleProfile.trim().toUpperCase().replace("[", "").replace("]", "");
        } else {
            moduleProfile = null;
        }
    }

    public Long getConfig_id() {
        return config_id;
    }

    /**
     * Returns the field as held, without rebuilding it from moduleDddCods, although an earlier
     * getDddCods call may already have replaced it with the split column.
     */
    public List<String> getDddCodsDigital() {
        return this.dddCods;
    }

    /**
     * Reads straight from the flat column. Any exception is printed and turned into an empty list,
     * which the other *List readers do not do.
     */
    public List<String> getDddCodsList() {
        try {
            if (moduleDddCods == null || moduleDddCods.isEmpty()) {
                return new ArrayList<String>();
            }
            return Arrays.asList(moduleDddCods.split(", "));
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<String>();
        }
    }

    public List<String> getGamificationIdsDigital() {
        return gamificationIds;
    }

    /**
     * Splits the flat column on each call and leaves gamificationIds untouched.
     */
    public List<String> getGamificationList() {
        if (moduleGamificationIds == null || moduleGamificationIds.isEmpty()) {
            return new ArrayList<String>();
        }

        return Arrays.asList(moduleGamificationIds.split(", "));
    }

    public List<String> getGroupsDigital() {
        return this.groups;
    }

    /**
     * Splits moduleGroups on each call without touching groups; isActive(segment, group) reads
     * group membership here and not through getGroups.
     */
    public List<String> getGroupsList() {
        if (moduleGroups == null || moduleGroups.isEmpty()) {
            return new ArrayList<String>();
        }
        return Arrays.asList(moduleGroups.split(", "));
    }

    public Long getId() {
        return id;
    }

    public String getLaunchDate() {
        return launchDate;
    }

    public String getModuleProfile() {
        return moduleProfile;
    }

    public String getName() {
        return name;
    }

    /**
     * Items keep the uppercase form that flatPlanIds wrote.
     */
    public List<String> getPlanIdList() {
        if (modulePlanIds == null || modulePlanIds.isEmpty()) {
            return new ArrayList<String>();
        }
        return Arrays.asList(modulePlanIds.split(", "));
    }

    public List<String> getPlanIdsDigital() {
        return planIds;
    }

    /**
     * Items keep the uppercase form that flatProfiles wrote, and the profiles field is left
     * untouched.
     */
    public List<String> getProfilesList() {
        if (moduleProfile == null || moduleProfile.isEmpty()) {
            return new ArrayList<String>();
        }
        return Arrays.asList(moduleProfile.split(", "));
    }

    public List<String> getProfilesListDigital() {
        return this.profiles;
    }

    public List<Property> getProperties() {
        return properties;
    }

    /**
     * Skips null entries; when two properties share a key, the later one wins, because HashMap.put
     * replaces the earlier value.
     */
    public Map<String, String> getPropertiesMap() {
        Map<String, String> map = new HashMap<String, String>();
        for (Property property : properties) {
            if (property != null) {
                map.put(property.getKey(), property.getValue());
            }
        }

        return map;
    }

    public String getRetireDate() {
        return retireDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Parses both dates first, and a launch date after now gives false. A true result needs a
     * retire date after now, a status of active or deprecated in any case, and customerSegment
     * among the profiles rebuilt from moduleProfile.
     */
    public boolean isActive(String customerSegment) {
        DateTime retireDate = null;
        try {
            retireDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(this.retireDate);
            DateTime launchDate = null;
            launchDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(this.launchDate);

            if (launchDate.toDate().after(new Date())) {
                return false;
            }

            // Example: with a retire date later than today, status DEPRECATED, moduleProfile "POS,
            // PRE" and segment "PRE", the result is true; status inactive, or segment "pre", gives
            // false.
            if ((retireDate.toDate().after(new Date())) && ((("active").equalsIgnoreCase(status)) || (("deprecated").equalsIgnoreCase(status)))) {
                if (getProfiles().contains(customerSegment)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        return true;
    }

    /**
     * With activeIfNoPlanIds false, planId must be listed, so an empty plan list makes the module
     * inactive.
     */
    public boolean isActiveWithPlanIds(String customerSegment, String planId) {
        return isActiveWithPlanIds(customerSegment, planId, false);
    }

    public void setConfig_id(Long config_id) {
        this.config_id = config_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLaunchDate(String launchDate) {
        this.launchDate = launchDate;
    }

    public void setModuleProfile(String moduleProfile) {
        this.moduleProfile = moduleProfile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfiles(List<String> profiles) {
        this.profiles = profiles;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setRetireDate(String retireDate) {
        this.retireDate = retireDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Runs the same date and status checks as isActive(segment), plus a plan check against the
     * list that getPlanIds rebuilds from modulePlanIds.
     */
    public boolean isActiveWithPlanIds(String customerSegment, String planId, boolean activeIfNoPlanIds) {
        DateTime retireDate = null;
        try {
            retireDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(this.retireDate);
            DateTime launchDate = null;
            launchDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(this.launchDate);
            if (launchDate.toDate().after(new Date())) {
                return false;
            }

            // This call also replaces the planIds field, so a list read from JSON is lost here
            // unless flatPlanIds ran first.
            List<String> planIds = getPlanIds();
            // Com activeIfNoPlanIds e lista vazia vale para todos, senao compara o planId do usuario
            boolean planIsValid = (activeIfNoPlanIds && planIds.isEmpty()) || planIds.contains(planId);
            // Example: with activeIfNoPlanIds true and modulePlanIds empty, planIsValid is true
            // for any planId; with "P1, P2" stored, planId "P3" fails and "p1" fails too.
            if ((retireDate.toDate().after(new Date())) && ((("active").equalsIgnoreCase(status)) || (("deprecated").equalsIgnoreCase(status)))) {
                if (getProfiles().contains(customerSegment) && planIsValid) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        return true;
    }

    /**
     * Reads group membership from moduleGroups through getGroupsList, so the groups field is not
     * consulted; the segment and the group must both match.
     */
    public boolean isActive(String customerSegment, String userGroup) {
        DateTime retireDate = null;
        try {
            retireDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(this.retireDate);
            DateTime launchDate = null;
            launchDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(this.launchDate);
            if (launchDate.toDate().after(new Date())) {
                return false;
            }
            if ((retireDate.toDate().after(new Date())) && ((("active").equalsIgnoreCase(status)) || (("deprecated").equalsIgnoreCase(status)))) {
                if (getProfiles().contains(customerSegment)
                        && getGroupsList().contains(userGroup)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        return true;
    }

    /**
     * Checks only the dates and the status, and ignores profiles, plans and groups.
     */
    public boolean isActive() {
        DateTime retireDate = null;
        try {
            retireDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(this.retireDate);
            DateTime launchDate = null;
            launchDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(this.launchDate);

            if (launchDate.toDate().after(new Date())) {
                return false;
            }
            // Removes every character that is not a letter or a space before comparing, so
            // "active!" and "active1" both count as active, while "in-active" becomes "inactive"
            // and fails.
            String statusString = status.replaceAll("[^A-Za-z ]", "");
            if (retireDate.toDate().after(new Date())) {
                if (("active").equalsIgnoreCase(statusString)) {
                    return true;
                } else if (("deprecated").equalsIgnoreCase(statusString)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        return true;
    }
}
