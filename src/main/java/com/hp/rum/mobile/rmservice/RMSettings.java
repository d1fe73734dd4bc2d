/*
 * Central SDK configuration held in static fields: collector endpoint, sending and rate limits,
 * message size caps, timeouts, feature switches and the log tag prefix. Most fields are mutable so
 * other code can overwrite them at runtime, while the API path prefixes and a few limits are
 * final. The one method tests a class name against the list of framework packages to skip.
 */
package com.hp.rum.mobile.rmservice;

import app.config3.EnvironmentUrls;

import com.hp.rum.mobile.utils.FeatureStatus;

public class RMSettings {
	
    public static String APK_INFUSER_VERSION = "2.30.131";
    //The app package name
    public static String APP_PACKAGE_NAME = "com.example.mobileapp";
    
    public static String APP_URL = null;
    
    /**
     * The template passes through EnvironmentUrls.onBackend, and its two %s placeholders are
     * filled later by formatting.
     */
    public static String CM_URL = EnvironmentUrls.onBackend("https://collector.example/hpmobilemon/%s/YOUR_APP_GUID/%s");

    public static String GUID = "YOUR_APP_GUID";
    
    //The URL used for reporting crashes to the collector.
    public static String CRASH_REPORT_URL = null;
    
    public static String MASK_URLS = null;
    public static String SDK_SENSITIVE_DATA = null;
    public static String SENSITIVE_CRASH_DATA = null;
    
    public static boolean ENABLE_NETWORK_LOG = false;
    public static int NETWORK_LOG_UDP_PORT = 41234;
	
    public static String PRODUCT = "EUM";
    
    public static int MAX_TRAFFIC_RATE_MESSAGES = 1024; 
    public static int MIN_SENDING_INTERVAL = 30;
    public static int MAX_SENDING_INTERVAL = 120;
    public static String SENSITIVE_DATA = "rO0ABXNyABFqYXZhLnV0aWwuSGFzaE1hcAUH2sHDFmDRAwACRgAKbG9hZEZhY3RvckkACXRocmVz\naG9sZHhwP0AAAAAAAAx3CAAAABAAAAABdAAPW1xkXC0sXC5dezQsMjB9dAADKioqeA==";
    
    //Should reporting be enabled if the SDK was not initialized with an API
    public static boolean IS_REPORTING_ENABLED_BY_DEFAULT = true;

    public static boolean CAPTURE_MODE = false;
    
    /**
     * RUMMonitorService compares this with "DATA" to choose the DATA executor; any other value,
     * including this default, selects SERVER.
     */
    public static String IS_DATA = "SERVER";
    
    public static int USER_ACTION_MANAGER_AGENT_POLLING_INTERVAL = 30000;
    
    public static final long MIN_CRASH_RATE_INTERVAL = 5000;

    public static int MAX_STACK_TRACE_SIZE_LIMIT = 10240;
    
    /**
     * Whether the class name contains one of the ignored framework packages.
     */
    public static boolean classInSkipList(String className) {
    	// Matching uses contains, not a prefix test, so a package string anywhere in the name
    	// counts. For example, "x.com.AdXHelper" matches "com.AdX". A null name returns false.
    	if (className != null) {
	    	for (String ignoredFW : ignoredFrameWorkPackages) {
	    		if (className.contains(ignoredFW)) {
	    			return true;
	    		}
	    	}
    	}
    	return false;
    }
    
    /**
     * The scan stops at the first entry the class name contains, so the order of entries does not
     * change the result.
     */
    public static final String[] ignoredFrameWorkPackages = new String[] {
    		"com.google.analytics",
    		"com.crashlytics.android",
    		"com.bugsense",
    		"com.AdX",
    		"com.tapreason",
    		"com.google.ads",
    		"org.apache.http.client",
    };
    
    public static int ESTIMATED_SERIALIZED_MESSAGE_SIZE = 2048;
    
    /**
     * Default copies of the rate and interval limits, kept apart from the live fields above, which
     * start with the same values.
     */
    public static int DEFAULT_MAX_TRAFFIC_RATE_MESSAGES = 1024;
    public static int DEFAULT_MIN_SENDING_INTERVAL = 30;
    public static int DEFAULT_MAX_SENDING_INTERVAL = 120;
        
    public static boolean IS_H_DEBUG = false;
    
    public static boolean IS_TRACE_NETWORK_COLORING_ENABLED = false;

    public static enum ColoringType {
    	None,
        Trace
    }
    
    public static boolean ENABLE_TRACING = false;

    public static int CONFIGURATION_SERVER_PORT = 9999;
    public static int CONFIGURATION_SERVER_PORT_SEARCH_MAX_RETRIES = 1000; 
    public static boolean ENABLE_CONFIGURATION_SERVER = false;
    
    public static int ENABLE_CRASH_REPORT = 1;
    public static int ENABLE_DYNAMIC_CONFIGURATION = 1;
    
    public static boolean OVERRIDE_ACRA = false;

    public static int ENABLE_DIAG_INTEGRATION = 1;
    public static final String DIAG_INTEGRATION_PARAM = "cm_h_HpCamColor"; 
    
    public static boolean ALWAYS_REPORT_THREADS = false; 

    /**
     * 1000 * 60 * 2 evaluates to 120000, two minutes in milliseconds; OPERATION_TIMEOUT below is
     * 30000.
     */
    public static int USER_ACTION_TIMEOUT = 1000 * 60 * 2;
    public static int OPERATION_TIMEOUT = 1000 * 30;
    
    public static int SUSPECT_PATTERN_UI_UPDATES_DIFF_FROM_UA_START_TIME = 20000;

    public static int PATTERN_STANDARD_DEVIATION_THRESHOLD = 100;
    public static int PATTERN_AVERAGE_DIFF_THRESHOLD = 1000;    
    public static int STD_THRESHOLD = 1000;
    
    public static int HYBRID_ITEM_LIST_THRESHOLD = 7;

    public static String LOG_TAG_PREFIX = "rmservice";

    public static boolean D3_CAPTURE_MODE = false;

    /**
     * Each message category has its own cap of 500.
     */
    public static int MAX_UA_MESSAGES = 500;
	public static int MAX_FLOW_MESSAGES = 500;
	public static int MAX_NET_MESSAGES = 500;
	public static int MAX_EVENT_MESSAGES = 500;
    public static int MAX_SDK_ERROR_MESSAGES = 500;
    public static String MSG_CONTENT_TYPE = "application/json";
    public static int NUM_RETRIES = 3;
    
    public static String MESSAGE_DELIMITER = ";;";
    public static int SERVICE_UPDATE_MESSAGE_LENGTH = 200; // the maximum of the real message length
    public static int MAX_POST_DATA_SIZE = 200;
    public static int MAX_MESSAGE_SIZE_LIMIT = 1024; // message maximum size
    public static int MAX_URL_LENGTH = 120; // the maximum lengh of URL 
    public static boolean ALLOW_DEEP_ACTION_ANALYSIS = true;
    
    /**
     * Stored as the int index of FeatureStatus.UNINITIALIZED rather than as the enum itself.
     */
    public static int HEALTH_REPORT_ENABLED = FeatureStatus.UNINITIALIZED.getIndex();
    public static final String ANALYSIS_API_PREFIX = "actionsanalysis";
    public static final String CONNECT_API_PREFIX = "connect";
    public static final String DATA_API_PREFIX = "data";
    public static final String CRASH_API_PREFIX = "crashreport";
    public static final String HEALTH_REPORT_API_PREFIX = "devicehealth";
    
	/**
	 * Same two characters as MESSAGE_DELIMITER, but final, so changing MESSAGE_DELIMITER at
	 * runtime does not change this one.
	 */
	public static final String ZMESSAGE_DELIMITER = ";;";
	/**
	 * Boxed so that null can mean no percentage has been configured.
	 */
	public static Integer DEEP_ANALYSIS_FACTOR_PERCENT = null;
	public static int MAX_REPORTED_CRASHES_LIMIT = 5;

}
