/*
 * Collects the static final constants shared across the Android layer: stack-frame indices,
 * environment-variable keys, file and library names, data-model parameter paths, default and
 * sentinel values, Wi-Fi, WAN and signal-quality labels, error texts, and notification ids.
 * Primitive and string constants initialized this way are inlined into the classes that read them,
 * so a changed value takes effect there only after those classes are recompiled. Many strings are
 * matched by exact text, for example the WANMODE_* values in the switch of
 * CycleInfoExtension.getSignalStrength, so their spelling and case matter.
 */
package com.cydalor.axmobility.android.utils;

// Constants for the Android implementation of the AxMobility API.
public class Constants {

    //Constants for AxMobility calling methods
    public static final int CALLER_STACK_INDEX = 1;
    /**
     * Index 0 and index 1 point at adjacent frames, with the caller one past the callee, so any
     * stack array they index needs at least two entries.
     */
    public static final int CALLEE_STACK_INDEX = 0;

    // Uptime threshold in milliseconds
    public static final long UPTIME_THRESHOLD = 60 * 1000;

    // Default LogTag
    public static final String DEFAULT_LOG_TAG = "com.cydalor.axmobility";

    /*
     * Environment variables
     */
    public static final String ENV_CORE_PATH = "core.path";
    public static final String ENV_ANDROID_CPEID = "__android_cpeid__";
    public static final String ENV_CPEID_TYPE = "__android_cpeid_type__";
    public static final String ENV_CPEID_WORKER_TAG = "__android_cpeid_worker_tag__";
    public static final String ENV_TRANSFER_FILE_PATH = "__transfer_file_path__";
    public static final String ENV_API_FLAVOR = "__api_flavor__";
    /**
     * This key alone is upper case; environment variable names are case-sensitive, so its case
     * must match wherever the variable is set.
     */
    public static final String ENV_ANDROID_CACERT = "__ANDROID_CACERT_PATH__";

    // package id and name of the JNI library to load
    public static final String PACKAGE_ID = "com.cydalor.axmobility.android";
    public static final String CORE_LIBRARY_NAME = "axmobility";

    // file names
    public static final String CPE_DAT_FILENAME = "cpe.dat";
    public static final String SETTINGS_FILENAME = "settings.json";

    // value change prefix
    public static final String VALUE_CHANGE_DATAMODEL_PREFIX = "dm-vchange-";

    // worker    
    public static final String WORKER_EVENT_KEY = "event";
    public static final String WORKER_TAG = "__axmobility_worker__";
    public static final String WORKER_LOGTAG_KEY = "logtag";

    /*
     * TR-181/DM constants
     */
    public static final String DM_DEVICE_SERIAL_NUMBER = "Device.DeviceInfo.SerialNumber";
    /**
     * Each path is a complete dotted parameter name that works as an exact key, so changing a
     * segment or its case points at another parameter.
     */
    public static final String DM_DEVICE_MANUFACTURER = "Device.DeviceInfo.Manufacturer";
    public static final String DM_DEVICE_MODEL = "Device.DeviceInfo.ModelName";
    public static final String DM_DEVICE_PRODUCT_CLASS = "Device.DeviceInfo.ProductClass";
    public static final String DM_DEVICE_SOFTWARE_VERSION = "Device.DeviceInfo.SoftwareVersion";
    public static final String DM_TR143_VERSION = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.TR143Version";
    public static final String DM_CPEID = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.CPEID";
    public static final String DM_CPEID_SOURCE = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.CPEIDSource";
    public static final String DM_TOKEN = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.Token";
    public static final String DM_WRAPPER_VERSION = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.WrapperVersion";
    public static final String DM_CLIENT_VERSION = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.ClientVersion";
    public static final String DM_CLIENT_NAME = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.ClientName";
    public static final String DM_PII = "Device.ManagementServer.PeriodicInformInterval";
    /**
     * This entry alone ends with a dot, so appending a parameter name gives a full path beneath
     * it, while the other entries are already complete.
     */
    public static final String DM_OBJECT_CYCLE = "Device.DeviceInfo.X_CYDALOR-COM_Cycle.";
    public static final String DM_RESTRICTED_WANMODE = "Device.DeviceInfo.X_CYDALOR-COM_Mobile.RestrictedWANModesForPeriodic";
    public static final String DM_LAST_QR_MESSAGE = "Device.DeviceInfo.X_CYDALOR-COM_Notification.LastQRMessage";

    /*
     * default values
     */
    public static final String UNKNOWN = "unknown";
    public static final String NOT_AVAILABLE = "n/a";
    public static final String NO_NETWORK_AVAILABLE = "no network available";
    public static final String NO_CONTEXT_AVAILABLE = "no application context is available";
    public static final String PRODUCT_CLASS = "LIB";
    public static final String FLAVOR_ISP = "isp";
    public static final String FLAVOR_CYDALOR = "cydalor";
    public static final int PII_DEFAULT = 180;

    /**
     * 0xFF is 255, the largest value one unsigned byte holds, used here as the marker for no
     * channel rather than a real reading.
     */
    public static final int CHANNEL_UNAVAILABLE = 0xFF;
    /**
     * Integer.MAX_VALUE is the missing-value marker; getSignalStrength returns it when no strength
     * applies, and adding to it overflows to a negative number, so callers must test for it before
     * any arithmetic.
     */
    public static final int UNAVAILABLE = Integer.MAX_VALUE;

    /*
     * WifiEntry Constants
     */
    public static final String WIFIENTRY_SSID = "ssid";
    public static final String WIFIENTRY_BSSID = "bssid";
    public static final String WIFIENTRY_MODE = "mode";
    public static final String WIFIENTRY_CHANNEL = "channel";
    public static final String WIFIENTRY_ENCRYPTION = "encryption";
    public static final String WIFIENTRY_SECURITY = "security";
    public static final String WIFIENTRY_RSSI = "rssi";
    /**
     * Differs from UNKNOWN only in case, so the two do not match each other in an exact string
     * comparison.
     */
    public static final String NETWORK_TYPE_UNKNOWN = "UNKNOWN";
    /**
     * Shares its text with WANMODE_WIFI, so a comparison against either one accepts the other's
     * value.
     */
    public static final String NETWORK_TYPE_WIFI = "WiFi";

    //permissions/errors/...
    public static final int PERMISSION_REQUEST_CODE = 1;
    public static final String Error_MISSING_AXM_KEY = "missing a valid AXM_KEY to init AxMobility SDK/CORE, provide a valid key at AxSettings.Builder().withKey(AXM_KEY)";
    public static final String Error_SDK_IS_NOT_INITIALIZED = "SDK is not initialized";
    public static final String Error_NOT_ALLOWED_TO_CALL = "not allowed to call this method";
    public static final String Error_NO_ANDROID_PERMISSION = "no permission was given to call this method";
    public static final String Error_ANOTHER_TASK_IS_RUNNING = "another task is running at the moment";
    public static final String Error_TASK_TYPE_NOT_AVAILABLE = "TaskType not available";
    public static final String Error_NO_TELEPHONY_MANAGER = "no TelephonyManager available";
    public static final String NO_WIFI_MANAGER = "no WifiManager available";
    public static final String Error_NO_SUBSCRIPTION_MANAGER = "no SubscriptionManager available";

    /**
     * Wifi configuration
     */
    public static final String WIFI_NETWORK_MODE_A = "a";
    public static final String WIFI_NETWORK_MODE_B = "b";
    public static final String WIFI_NETWORK_MODE_G = "g";
    public static final String WIFI_NETWORK_MODE_N = "n";
    /**
     * WIFI_NETWORK_MODE_NONE, WIFI_NETWORK_ENCMODE_NONE and WIFI_NETWORK_SECMODE_NONE all hold
     * "None", so an equality check cannot tell which kind of setting a value came from.
     */
    public static final String WIFI_NETWORK_MODE_NONE = "None";

    public static final String WIFI_NETWORK_ENCMODE_AES = "AES";
    public static final String WIFI_NETWORK_ENCMODE_TKIP = "TKIP";
    public static final String WIFI_NETWORK_ENCMODE_NONE = "None";
    public static final String WIFI_NETWORK_SECMODE_WPA = "WPA";
    public static final String WIFI_NETWORK_SECMODE_WPA2 = "WPA2";
    public static final String WIFI_NETWORK_SECMODE_WEP = "WEP";
    public static final String WIFI_NETWORK_SECMODE_NONE = "None";

    //Signal Quality
    public static final int SIGNAL_QUALITY_UNKNOWN = 0;
    /**
     * Quality runs from 1 for excellent to 5 for poor, so a smaller number is better; 0 sits
     * outside that order and must be tested first, or a plain less-than check would rank unknown
     * above excellent.
     */
    public static final int SIGNAL_QUALITY_EXCELLENT = 1;
    public static final int SIGNAL_QUALITY_VERY_GOOD = 2;
    public static final int SIGNAL_QUALITY_GOOD = 3;
    public static final int SIGNAL_QUALITY_FAIR = 4;
    public static final int SIGNAL_QUALITY_POOR = 5;

    //xmpp service
    public static final int XMPP_SERVICE_CHANNEL_ID = 1337;
    public static final String XMPP_SERVICE_CHANNEL_ID_NAME = "__axm_xmpp_service_channelID__";

    public static final String XMPP_SERVICE_THREAD_NAME = "__axm_xmpp_service__";

    //notifications
    public static final int MESSAGE_NOTIFICATION_ID = 1340;
    /**
     * The int ids in this block and the XMPP and precise-task ints above are all distinct, 1337
     * through 1343; NotificationManager.createNotification posts with these ids, and Android
     * replaces a shown notification that has the same id.
     */
    public static final int DISMISS_NOTIFICATION_ID = 1341;
    public static final int PACKAGE_MANAGER_NOTIFICATION_ID = 1339;
    public static final int SCAN_QR_NOTIFICATION_ID = 1343;
    public static final int IMAGE_PICKER_NOTIFICATION_ID = 1342;

    /**
     * These strings become the channel ids given to NotificationChannel and
     * NotificationCompat.Builder; two types given the same string would share one channel and its
     * user settings.
     */
    public static final String MESSAGE_NOTIFICATION_ID_NAME = "__axm_message_notification_channelID__";
    public static final String DISMISS_NOTIFICATION_ID_NAME = "__axm_dismiss_notification_channelID__";
    public static final String PACKAGE_MANAGER_ID_NAME = "__axm_package_manager_channelID__";
    public static final String SCAN_QR_NOTIFICATION_ID_NAME = "__axm_scan_qr_channelID__";
    public static final String IMAGE_PICKER_NOTIFICATION_ID_NAME = "__axm_image_picker_channelID__";

    public static final int DISMISS_REQUEST_CODE = 1344;
    public static final int IMAGE_PICKER_REQUEST_CODE = 1345;

    /*
     * Mobile cell info
     */
    public static final int LTE_ECI_UPPER_LIMIT = 0xfffffff;
    /**
     * 0xfffffff is 268435455, the largest 28-bit value, and 0xffff is 65535, the largest 16-bit
     * value.
     */
    public static final int LAC_UPPER_LIMIT = 0xffff;
    public static final int GSM_CID_UPPER_LIMIT = 0xffff;
    public static final int WCDMA_CID_UPPER_LIMIT = 0xffff;

    /**
     * getSignalStrength switches on these strings: 2G and WiFi give RSSI, 3G and 4G depend on the
     * API level, and 5G has no case, so it yields UNAVAILABLE.
     */
    public static final String WANMODE_4G = "4G";
    public static final String WANMODE_5G = "5G";
    public static final String WANMODE_WIFI = "WiFi";
    public static final String WANMODE_3G = "3G";
    public static final String WANMODE_2G = "2G";

    public static final String PROPERTY_DATA_NETWORK_TYPE = "gsm.network.type";

    /*
     * Precise task
     */
    public static final int PRECISE_TASK_CHANNEL_ID = 1338;
    public static final String PRECISE_TASK_WAKELOCK_TAG = "__axm_precise_task_wakelock__";
    public static final String PRECISE_TASK_CHANNEL_ID_NAME = "__axm_precise_task_channelID__";
    public static final long WORKER_BACKOFF_DELAY = 18000L;

    public static final String PRECISE_TASK_THREAD_NAME = "__axm_precise_task_service__";

    public static final String DELETE_OBJECT_RPC = "__delete_object_RPC__";

    public static final String IMEI_getDeviceID = "getDeviceID";
    public static final String IMEI_getImei = "getImei";

}
