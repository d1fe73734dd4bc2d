/*
 * Describes one remotely configured feature module, read from JSON through Gson and stored as a
 * row of the ORMLite Module table. The list fields come from JSON but are not columns, so the flat
 * methods must run before saving to join each list into a comma-space string column. After
 * loading, the private getters and the List methods split those columns back into lists. The
 * isActive family decides availability from the retire date, the status and, depending on the
 * overload, the profile, plan id or group lists. Properties are kept as a list and looked up
 * through a map built on each call.
 */
package com.lanlevio.module.data.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.DateTime;
import timber.log.Timber;

@DatabaseTable(tableName = "Module")
public class Module implements Serializable {

	/**
	 * Known module name values; MODULO_SMB_UNLIMITED_APPS repeats the value of
	 * MODULO_UNLIMITED_APPS_SMB, and MODULO_PLUGIN that of MODULO_PLUGIN_VIDEO, so either constant
	 * of a pair matches the same module.
	 */
	public static final String MODULO_NEGOTIATE_WITH_US = "negotiate-with-us";
	public static final String MODULO_DEBIT_CARD_AUTO = "debit-card-auto";
	public static final String MODULO_ASK_INTERNET_FOR_HOLDER = "ask-internet-for-holder";
	public static final String MODULO_PAY_NOW = "pay-now";
	public static final String MODULO_INVOICE_DETAIL = "invoice-detail";
	public static final String MODULO_INVOICE_PROCESSING_MESSAGE = "invoice-processing-message";
	public static final String MODULO_CHANGE_ACCOUNT_TYPE = "change-account-type";
	public static final String MODULO_ALTER_PLAN_FAMILY_POS = "change-plan-celular-direto";
	public static final String MODULO_GUIA_APARELHOS = "devices-guide";
	public static final String MODULO_RATING_IN_APP_REVIEW = "rating";
	public static final String MODULO_UNLIMITED_APPS = "unlimited-apps";
	public static final String MODULO_UNLIMITED_APPS_SMB = "smb-unlimited-apps";
	public static final String MODULO_CHATBOT = "chatbot";
	public static final String MODULO_STORIES = "stories";
	public static final String MODULO_NOTIFICATIONS = "notifications";
	public static final String MODULO_FAQ = "faq";
	public static final String MODULO_FAQ_KEYWORDS = "faq-quickfilters-smb";
	public static final String MODULO_CYDALOR_SERVICE = "cydalor-service";
	public static final String MODULO_VAS_CAROUSEL = "vas-carousel";
	public static final String MODULO_VAS_TAB_BAR = "vas-tabbar";
	public static final String MODULO_VAS_MY_PROFILE = "vas-myprofile";
	public static final String MODULO_CAROUSEL_MENU = "carousel-menu";
	public static final String MODULO_ROAMING = "roaming";
	public static final String MODULO_PIX = "pix";
	public static final String MODULO_TOOLTIPS = "tooltips";
	public static final String MODULO_SMB_TOOLTIPS = "smb-tooltips";
	public static final String MODULO_SMB_UNLIMITED_APPS = "smb-unlimited-apps";
	public static final String MODULO_BENEFITS_REDEEM_POS = "benefits-redeem-pos";
	public static final String MODULO_SEE_MORE_BENEFITS_REDEEM = "url-see-more-benefits-redeem";
	public static final String MODULO_PLUGIN = "plugin-video";
	public static final String MODULO_SHOW_BOTTOM_SHEET_SEND_MESSAGE = "show-bottom-sheet-send-message";
	public static final String MODULO_CHANGE_EMAIL = "change-email";
	public static final String MODULO_BANK_MESSAGE_AUTOMATIC_DEBIT = "bank-message-for-automatic-debit";
	public static final String MODULO_CHANGE_PASSWORD = "change-password";
	public static final String MODULO_REMOVE_DEPENDENT = "remove-dependent";
	public static final String MODULO_NO_DEPENDENT_MESSAGE = "NoDepMessages";
	public static final String MODULO_BLOCKED_VERSION = "blocked-version";
	public static final String MODULO_TERMS_CONDITIONS = "terms-conditions";
	public static final String MODULO_PAYMENT_METHOD = "payment-method";
	public static final String MODULO_LOOSE_SERVICES = "loose-services";
	public static final String MODULO_OFFER_REGULATION = "offer-regulation";
	public static final String MODULO_ACTIVE_INACTIVE_OTHER_SERVICES = "display-other-services";
	public static final String MODULO_CONCIERGE_SERVICE = "menu-concierge";
	public static final String MODULO_FORGOT_PASSWORD = "user-password-forgot";
	public static final String MODULO_RECONNECTS_IN_CONFIDENCE = "reconnects-in-confidence";
	public static final String MODULO_PLAN_DOCUMENTATION = "plan-documentation";
	public static final String MODULO_PLAN_DOCUMENTATION_SMB = "plan-documentation-smb";
	public static final String MODULO_TIM_PRA_MIM = "tim-pra-mim";
	public static final String MODULO_STIMULUS = "stimulus";
	public static final String MODULO_PLUGIN_VIDEO = "plugin-video";

	@DatabaseField
    @Expose
	@SerializedName("name")
	private String name;

	@DatabaseField
    @Expose
	@SerializedName("launch-date")
	private String launchDate;

	@DatabaseField
    @Expose
	@SerializedName("retire-date")
	private String retireDate;

	/**
	 * Column form of profiles, written by flatProfiles in upper case and read back by getProfiles
	 * and getProfilesList.
	 */
	@DatabaseField
	private String moduleProfile;

	@DatabaseField
    @Expose
	@SerializedName("status")
	private String status;

	/**
	 * Generated by ORMLite on insert; null until the row is stored or setId is called.
	 */
	@DatabaseField(generatedId = true)
	private Long id;

	@DatabaseField
	private Long config_id;

	@Expose
	@SerializedName("profiles")
	private List<String> profiles = new ArrayList<>();

	@SerializedName("groups")
	private List<String> groups = new ArrayList<>();

	@Expose
	@SerializedName("plan-ids")
	private List<String> planIds = new ArrayList<>();

	@Expose
	@SerializedName("ddd-cods")
	private List<String> dddCods = new ArrayList<>();

	@Expose
    @SerializedName("gamefication-ids")
	private List<String> gamificationIds = new ArrayList<>();

	@Expose
	@SerializedName("properties")
	private List<Property> properties	= new ArrayList<>();

	/**
	 * Column form of dddCods, written by flatDddCods as a comma-space string with no change of
	 * case.
	 */
	@DatabaseField
	private String moduleDddCods;

	/**
	 * Replaces dddCods with a split of the column when the list is non-null and the column has
	 * text. A null list becomes a new empty list, and an empty column leaves the current list
	 * untouched, unlike getGroups, getPlanIds and getProfiles.
	 */
	private List<String> getDddCods() {
		if (dddCods != null) {
			if (moduleDddCods != null && !moduleDddCods.isEmpty()) {
				dddCods = Arrays.asList(moduleDddCods.split(", "));
			}
		} else {
			dddCods = new ArrayList<>();
		}
		return dddCods;
	}

	@DatabaseField
	private String moduleGamificationIds;

	/**
	 * Same rule as getDddCods, applied to gamificationIds and its column.
	 */
	private List<String> getGamificationIds() {
		if (gamificationIds != null) {
			if (moduleGamificationIds != null && !moduleGamificationIds.isEmpty()) {
				gamificationIds = Arrays.asList(moduleGamificationIds.split(", "));
			}
		} else {
			gamificationIds = new ArrayList<>();
		}
		return gamificationIds;
	}

	@DatabaseField
	private String modulePlanIds;

	/**
	 * Replaces groups with the split column, or with a new empty list when the column is null or
	 * empty; when groups itself is null, null is returned.
	 */
	private List<String> getGroups() {
		if (groups != null) {
			if (moduleGroups != null && !moduleGroups.isEmpty()) {
				groups = Arrays.asList(moduleGroups.split(", "));
			} else {
				groups = new ArrayList<>();
			}
		}
		return groups;
	}

	@DatabaseField
	private String moduleGroups;

	/**
	 * Same rule as getGroups for planIds; values come back in upper case because flatPlanIds
	 * stored them that way.
	 */
	private List<String> getPlanIds() {
		if (planIds != null) {
			if (modulePlanIds != null && !modulePlanIds.isEmpty()) {
				planIds = Arrays.asList(modulePlanIds.split(", "));
			} else {
				planIds = new ArrayList<>();
			}
		}
		return planIds;
	}

	/**
	 * Same rule as getGroups for profiles, so when moduleProfile is null or empty the parsed
	 * profiles are discarded and the result is empty. Example: profiles [pos, ctrl] flattened to
	 * POS, CTRL come back as [POS, CTRL].
	 */
	private List<String> getProfiles() {
		if (profiles != null) {
			if (moduleProfile != null && !moduleProfile.isEmpty()) {
				profiles = Arrays.asList(moduleProfile.split(", "));
			} else {
				profiles = new ArrayList<>();
			}
		}
		return profiles;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getConfig_id() {
		return config_id;
	}

	public void setConfig_id(Long config_id) {
		this.config_id = config_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLaunchDate() {
		return launchDate;
	}

	public void setLaunchDate(String launchDate) {
		this.launchDate = launchDate;
	}

	public String getRetireDate() {
		return retireDate;
	}

	public void setRetireDate(String retireDate) {
		this.retireDate = retireDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getModuleProfile() {
		return moduleProfile;
	}

	public void setModuleProfile(String moduleProfile) {
		this.moduleProfile = moduleProfile;
	}

	public List<Property> getProperties() {
		return properties;
	}

	public void setProperties(List<Property> properties) {
		this.properties = properties;
	}

	public void setProfiles(List<String> profiles) {
		this.profiles = profiles;
	}

	public void setGroups(List<String> groups) {
		this.groups = groups;
	}

	public void setPlanIds(List<String> planIds) {
		this.planIds = planIds;
	}

	public void setDddCods(List<String> dddCods) {
		this.dddCods = dddCods;
	}

	public void setGamificationIds(List<String> gamificationIds) {
		this.gamificationIds = gamificationIds;
	}

	/**
	 * Returns true only when the retire date lies in the future, the status is active or
	 * deprecated in any case, and userSegment is among the stored profiles. contains is
	 * case-sensitive, so with POS stored a segment of pos fails. Any exception, such as a null or
	 * malformed retireDate or a null profiles list, is logged and yields true.
	 */
	public boolean isActive(String userSegment) {

		boolean result = true;

		try {

			// Joda parses the text as the start of that day, so the module stops being active from
			// that midnight onward.
			DateTime retireData = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(retireDate);

			if (retireData.toDate().after(new Date())) {
				if ("active".equalsIgnoreCase(status) || "deprecated".equalsIgnoreCase(status)) {
					if (getProfiles().contains(userSegment)) {
						return true;
					}
				}
			}

			return false;

		} catch (Exception e) {
			Timber.e(e);
		}

		return result;
	}

	/**
	 * Delegates with matchEmptyPlanList false, so an empty plan list never matches.
	 */
	public boolean isActiveWithPlanIds(String userSegment, String planid) {

		return isActiveWithPlanIds(userSegment, planid, false);
	}

	/**
	 * Adds a plan check to the profile rule: with planIds [A1, B2], plan B2 passes, and with an
	 * empty list any plan passes only when matchEmptyPlanList is true. Stored ids are upper case,
	 * so planid must be given in upper case. Exceptions also yield true here.
	 */
	public boolean isActiveWithPlanIds(String userSegment, String planid, boolean matchEmptyPlanList) {

		boolean result = true;

		try {

			DateTime retireData = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(retireDate);

			// The local variable shadows the field; getPlanIds has just refreshed the field from
			// modulePlanIds.
			List<String> planIds = getPlanIds();

			boolean plans = (matchEmptyPlanList && planIds.isEmpty()) || planIds.contains(planid);

			if (retireData.toDate().after(new Date())) {
				if ("active".equalsIgnoreCase(status) || "deprecated".equalsIgnoreCase(status)) {
					if (getProfiles().contains(userSegment) && plans) {
						return true;
					}
				}
			}

			return false;

		} catch (Exception e) {
			Timber.e(e);
		}

		return result;
	}

	/**
	 * Requires both the profile and the group to be listed; groups are read through getGroupsList,
	 * which splits moduleGroups without changing the groups field and keeps the original case.
	 */
	public boolean isActive(String userSegment, String group) {

		boolean result = true;

		try {

			DateTime retireData = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(retireDate);

			if (retireData.toDate().after(new Date())) {
				if ("active".equalsIgnoreCase(status) || "deprecated".equalsIgnoreCase(status)) {
					if (getProfiles().contains(userSegment) && getGroupsList().contains(group)) {
						return true;
					}
				}
			}

			return false;

		} catch (Exception e) {
			Timber.e(e);
		}

		return result;
	}

	/**
	 * Checks only the retire date and the status, ignoring profiles; a parse failure or a null
	 * retireDate yields true.
	 */
	public boolean isActive(){

		boolean result = true;

		try {

			DateTime retireData = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(retireDate);

			if (retireData.toDate().after(new Date())) {
				if ("active".equalsIgnoreCase(status) || "deprecated".equalsIgnoreCase(status)) {
					return result;
				}
			}

			return false;

		} catch (Exception e) {
			Timber.e(e);
		}

		return result;
	}

	/**
	 * Read-only counterpart of getDddCods: splits the column on each call without touching the
	 * list field. Example: 11, 21 gives [11, 21], and a null or empty column gives a new empty
	 * list. The split result is fixed-size, so callers cannot add to it.
	 */
	public List<String> getDddCodsList(){
		if (moduleDddCods != null && !moduleDddCods.isEmpty()) {
			return Arrays.asList(moduleDddCods.split(", "));
		}

		return new ArrayList<>();
	}

	/**
	 * Same splitting as getDddCodsList, for gamification ids.
	 */
	public List<String> getGamificationList() {
		if (moduleGamificationIds != null && !moduleGamificationIds.isEmpty()) {
			return Arrays.asList(moduleGamificationIds.split(", "));
		}

		return new ArrayList<>();
	}

	public List<String> getGroupsList() {
		if (moduleGroups != null && !moduleGroups.isEmpty()) {
			return Arrays.asList(moduleGroups.split(", "));
		}

		return new ArrayList<>();
	}

	/**
	 * Same splitting for plan ids, returned in upper case as flatPlanIds stored them.
	 */
	public List<String> getPlanIdList() {
		if (modulePlanIds != null && !modulePlanIds.isEmpty()) {
			return Arrays.asList(modulePlanIds.split(", "));
		}

		return new ArrayList<>();
	}

	/**
	 * Entries are upper case, as flatProfiles stored them.
	 */
	public List<String> getProfilesList() {
		if (moduleProfile != null && !moduleProfile.isEmpty()) {
			return Arrays.asList(moduleProfile.split(", "));
		}

		return new ArrayList<>();
	}

	/**
	 * Looks up the named property and parses it as a Long. A missing key or null value gives 0,
	 * while a non-numeric value throws NumberFormatException to the caller.
	 */
	public Long getLongWithPropertieName(String name) {
		String value = getPropertiesMap().get(name);
		if (value != null) {
			return new Long(value);
		}

		return 0L;
	}

	/**
	 * Builds a new map on every call; a duplicate key keeps the value of the later property, and a
	 * null properties list throws.
	 */
	public Map<String, String> getPropertiesMap() {

		Map<String, String> map = new HashMap<>();

		for (Property property: properties) {
			map.put(property.getKey(), property.getValue());
		}

		return map;
	}

	/*
	 * flat list to save it on database
	 */
	public void flatProfiles(){
		// Arrays.toString gives [a, b]; the brackets are stripped and the text is upper-cased, so
		// profiles [pos, ctrl] become POS, CTRL and an empty list becomes an empty string. Entries
		// must not contain a comma-space, or they split apart on reading.
		if (profiles != null) {
			moduleProfile = Arrays.toString(profiles.toArray(new String[0])).trim().toUpperCase();
			moduleProfile = moduleProfile.replace("[", "").replace("]", "");
		} else {
			moduleProfile = null;
		}
	}

	/**
	 * Same joining with no change of case, so DDD codes keep their text.
	 */
	public void flatDddCods(){
		if (dddCods != null) {
			moduleDddCods = Arrays.toString(dddCods.toArray(new String[0])).trim();
			moduleDddCods = moduleDddCods.replace("[", "").replace("]", "");
		} else {
			moduleDddCods = null;
		}
	}

	public void flatGamificationIds(){
		if (gamificationIds != null) {
			moduleGamificationIds = Arrays.toString(gamificationIds.toArray(new String[0])).trim();
			moduleGamificationIds = moduleGamificationIds.replace("[", "").replace("]", "");
		} else {
			moduleGamificationIds = null;
		}
	}

	/**
	 * Groups keep their case, which matters because isActive with a group compares them
	 * case-sensitively.
	 */
	public void flatGroups(){
		if (groups != null) {
			moduleGroups = Arrays.toString(groups.toArray(new String[0])).trim();
			moduleGroups = moduleGroups.replace("[", "").replace("]", "");
		} else {
			moduleGroups = null;
		}
	}

	/**
	 * Plan ids are upper-cased like profiles, so isActiveWithPlanIds needs an upper-case planid.
	 */
	public void flatPlanIds(){
		if (planIds != null) {
			modulePlanIds = Arrays.toString(planIds.toArray(new String[0])).trim().toUpperCase();
			modulePlanIds = modulePlanIds.replace("[", "").replace("]", "");
		} else {
			modulePlanIds = null;
		}
	}
}
