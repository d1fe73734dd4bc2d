/*
 * Resolves the base URL for each server the app talks to, and how every getter gets its answer is
 * the same. It picks a literal by the string from getEnvironment, then passes it to onBackend,
 * which keeps only that literal's path and puts it after the backend.url setting, so the host
 * written in each literal never reaches the result. Because getEnvironment returns "PRD"
 * unconditionally, each switch lands on its default branch and isProduction is true. The methods
 * share no fields, and the only outside input is the system property, which is read afresh on
 * every call.
 */
package app.config3;

/**
 * All members are static and the class keeps no state, so callers may use the getters in any
 * order.
 */
public class EnvironmentUrls {

	public static String getAppUrl() {
		// A switch on a String matches with equals, so a value in another letter case such as
		// "prd" hits no label and goes to default, while a null value would throw
		// NullPointerException.
		switch (getEnvironment()) {
			case "DEV":
				return onBackend("https://api.mockin.app/mobile-app/");
			case "LISA":
				return onBackend("http://snedlsa02v.internal.carrier.example:8004/");
			// FQA, UAT2 and UAT3 have no statements of their own and fall through to the default,
			// so they get the production path.
			case "FQA":
			case "UAT2":
			case "UAT3":
			default: // PRD
				return onBackend("https://www.carrier.example");
		}
	}

	public static String getOagUrl() {
		switch (getEnvironment()) {
			// Every branch here, default included, has the path "/", so whatever the environment
			// the result is the backend base followed by one slash.
			case "DEV":
				return onBackend("http://oagqa01.internal.carrier.example:11106/");
			case "FQA":
				return onBackend("http://oagqa01.internal.carrier.example:11106/");
			case "LISA":
				return onBackend("http://oagqa01.internal.carrier.example:11106/");
			case "UAT2":
				return onBackend("http://oagqa01.internal.carrier.example:11106/");
			case "UAT3":
				return onBackend("http://oagqa01.internal.carrier.example:11106/");
			default: // PRD
				return onBackend("https://api2.carrier.example/");
		}
	}

	public static String getCatalogUrl() {
		switch (getEnvironment()) {
			case "DEV":
				return onBackend("https://icons.example/hub/image/icon/");
			case "FQA":
				return onBackend("https://site.carrier.example/sites/default/files/catalogo/my/");
			case "LISA":
				return onBackend("http://snedlsa02v.internal.carrier.example:8004/");
			case "UAT2":
			case "UAT3":
			default: // PRD
				return onBackend("https://www.carrier.example/sites/default/files/catalogo/my/");
		}
	}

	public static String getPaymentUrl() {
		// UAT2 and UAT3 have no case here and take the default; every literal lacks a path, so
		// each branch returns just the base.
		switch (getEnvironment()) {
			case "DEV":
				return onBackend("https://billpay-api.stg.payments.example");
			case "FQA":
				return onBackend("https://billpay-api.stg.payments.example");
			case "LISA":
				return onBackend("https://billpay-api.stg.payments.example");
			default: // PRD
				return onBackend("https://billpay-api.payments.example");
		}
	}

	public static String getPmidUrl() {
		switch (getEnvironment()) {
			case "DEV":
				return onBackend("https://api.mockin.app/mobile-app/");
			case "FQA":
				return onBackend("http://pmidfqa.internal.carrier.example:8000/");
			case "LISA":
				return onBackend("http://snedlsa02v.internal.carrier.example:8004/");
			case "UAT2":
				return onBackend("http://pmidfqa.internal.carrier.example:8000/uat2/");
			case "UAT3":
				return onBackend("http://pmidfqa.internal.carrier.example:8000/uat3/");
			default: // PRD
				return onBackend("https://pmid.carrier.example/");
		}
	}

	/**
	 * The app's own API, served from the PMID host (its callers build it with createPmidApi).
	 */
	public static String getValroBexApiUrl() {
		// Delegates, so it follows any change to getPmidUrl's table; under PRD it yields the
		// backend base plus "/".
		return getPmidUrl();
	}

	public static String getBusinessUrl() {
		switch (getEnvironment()) {
			case "DEV":
				return onBackend("https://api.mockin.app/mobile-app/business/");
			case "FQA":
				return onBackend("http://wso2fqa.internal.carrier.example/business/");
			case "LISA":
				return onBackend("http://snedlsa02v.internal.carrier.example:8004/business/");
			case "UAT2":
				return onBackend("http://wso2uat.internal.carrier.example/business/");
			case "UAT3":
				return onBackend("http://rjolnxf324.internal.carrier.example:8780/business/");
			default: // PRD
				return onBackend("https://api.carrier.example/business/");
		}
	}

	public static String getMobileApiUrl() {
		// Same literals as getPmidUrl in every branch except DEV, whose path is /MobileApi/.
		switch (getEnvironment()) {
			case "DEV":
				return onBackend("http://10.2.1.209:8083/MobileApi/");
			case "FQA":
				return onBackend("http://pmidfqa.internal.carrier.example:8000/");
			case "LISA":
				return onBackend("http://snedlsa02v.internal.carrier.example:8004/");
			case "UAT2":
				return onBackend("http://pmidfqa.internal.carrier.example:8000/uat2/");
			case "UAT3":
				return onBackend("http://pmidfqa.internal.carrier.example:8000/uat3/");
			default: // PRD
				return onBackend("https://pmid.carrier.example/");
		}
	}

	public static String getInteractionManagementUrl() {
		// DEV, UAT2 and UAT3 stop at a /business/ path, while FQA, LISA and the default end in
		// /business/interactionManagement/v1/.
		switch (getEnvironment()) {
			case "DEV":
				return onBackend("http://10.2.1.209:8083/MobileApi/business/");
			case "FQA":
				return onBackend("http://wso2fqa.internal.carrier.example/business/interactionManagement/v1/");
			case "LISA":
				return onBackend("http://snedlsa02v.internal.carrier.example:8004/business/interactionManagement/v1/");
			case "UAT2":
				return onBackend("http://wso2uat.internal.carrier.example/business/");
			case "UAT3":
				return onBackend("http://rjolnxf324.internal.carrier.example:8780/business/");
			default: // PRD
				return onBackend("https://api.carrier.example/business/interactionManagement/v1/");
		}
	}

	public static String getBusinessBaseUrl() {
		// Same as getBusinessUrl except DEV, whose path here is /MobileApi/business/.
		switch (getEnvironment()) {
			case "DEV":
				return onBackend("http://10.2.1.209:8083/MobileApi/business/");
			case "FQA":
				return onBackend("http://wso2fqa.internal.carrier.example/business/");
			case "LISA":
				return onBackend("http://snedlsa02v.internal.carrier.example:8004/business/");
			case "UAT2":
				return onBackend("http://wso2uat.internal.carrier.example/business/");
			case "UAT3":
				return onBackend("http://rjolnxf324.internal.carrier.example:8780/business/");
			default: // PRD
				return onBackend("https://api.carrier.example/business/");
		}
	}

	public static boolean isProduction() {
		// True as long as getEnvironment returns the literal "PRD".
		return getEnvironment().equals("PRD");
	}

	public static String getRjUrl() {
		// Yields the same string as getRjPortalUrl: the base followed by /rj/.
		return onBackend("https://www.carrier.example/rj/");
	}

	public static String getEnvironment() {
		// Every switch in the class depends on this one value, so changing it here moves all the
		// getters to another branch at once.
		return "PRD";
	}

	/**
	 * The one setting for every server the app calls: the system property backend.url, the base of
	 * the stand-in backend on this machine (stubs/app/backend/BackendServer). It defaults to
	 * http://127.0.0.1:8080/, where that server starts when no port is given.
	 */
	public static String getBackendUrl() {
		// Read on each call rather than cached, so setting the property at run time changes every
		// later result.
		return System.getProperty("backend.url", "http://127.0.0.1:8080/");
	}

	/**
	 * Keeps the path of a server URL that the code names and puts the backend setting's scheme,
	 * host and port in place of its own: "https://api.carrier.example/business/" becomes
	 * "http://127.0.0.1:8080/business/".
	 */
	public static String onBackend(String url) {
		String base = getBackendUrl().replaceAll("/+$", "");
		// Finds the first slash after "://", where the path starts; with no "://" in the URL
		// indexOf gives -1 and the search starts at index 2.
		int path = url.indexOf('/', url.indexOf("://") + 3);
		// With no slash after the host there is no path, and only the base is returned.
		return base + (path < 0 ? "" : url.substring(path));
	}

	public static String getWebsiteUrl() {
		// Same result as getAppUrl under PRD: the bare base with no trailing slash.
		return onBackend("https://www.carrier.example");
	}

	public static String getRjPortalUrl() {
		return onBackend("https://www.carrier.example/rj/");
	}
}
