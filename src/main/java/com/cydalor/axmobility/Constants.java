/*
 * Holds shared string and number constants for the SDK. These cover OS detection keys, native
 * library naming, the flavor names and the environment key used for API restriction, the datamodel
 * parameter paths written by Datamodel, and the error messages used in thrown exceptions.
 */
package com.cydalor.axmobility;

public class Constants {
    /**
     * These OS names are matched as substrings of the lower-cased os.name property, except the
     * Android name, which SDK.isAndroid looks for in the lower-cased java.vendor property.
     */
    public static final String ANDROID_OS_NAME = "android";
    public static final String WINDOWS_OS_NAME = "win";
    public static final String LINUX_OS_NAME = "linux";
    public static final String MAC_OS_NAME = "mac";
    public static final String INTERNAL_OS_NAME_PROPERTY = "os.name";
    public static final String VENDOR_PROPERTY = "java.vendor";
    /**
     * SDK.loadLibrary joins lib prefix, library name and one extension, e.g. "libaxmobility.dll"
     * on Windows.
     */
    public static final String LINUX_LIB_EXTENSION = ".so";
    public static final String WIN_LIB_EXTENSION = ".dll";
    public static final String OSX_LIB_EXTENSION = ".dylib";
    public static final String LIB_PREFIX = "lib";
    public static final String AXMOBILITY_LIBRARY = "axmobility";
    public static final String INTERNAL_USER_DIR_PROPERTY = "user.dir";

    public static final String PACKAGE_ID = "com.cydalor.axmobility";
    /**
     * The file is resolved under AxSettings root path by CPE.
     */
    public static final String CPE_DAT_FILENAME = "cpe.dat";

    /**
     * These are indexes into a stack trace taken inside a public API method: 0 is that method
     * itself, 1 is whoever called it. SDK.blockedCall uses them to check the caller's package and
     * the callee's name.
     */
    public static final int CALLEE_STACK_INDEX = 0;
    public static final int CALLER_STACK_INDEX = 1;

    /**
     * 60 * 10 = 600, which the trailing comment marks as ten minutes, so the unit is seconds.
     */
    public static final int DEFAULT_PERIODIC_INTERVAL = 60 * 10; //10 minutes

    public static final String SPACE = " ";

    public static final String FLAVOR_CYDALOR = "cydalor";
    /**
     * Only this flavor is registered as restricted in SDK; any other flavor leaves every API call
     * allowed.
     */
    public static final String FLAVOR_ISP = "isp";
    /**
     * SDK.loadFlavor reads the active flavor from this environment key before falling back to the
     * jar manifest.
     */
    public static final String ENV_API_FLAVOR = "__api_flavor__";

    //Datamodel parameter names
    public static final String DM_WRAPPER_VERSION = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.WrapperVersion";
    /**
     * Datamodel reads this version for non-cydalor flavors and prefixes it to the wrapper version
     * to form the software version.
     */
    public static final String DM_TR143_VERSION = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.TR143Version";
    public static final String DM_CLIENT_NAME = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.ClientName";
    public static final String DM_CLIENT_VERSION = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.ClientVersion";
    public static final String DM_RELEASE_FLAVOR = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.ReleaseFlavor";
    /**
     * These CPE paths are filled from the CPE record's id and source name.
     */
    public static final String DM_CPEID = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.CPEID";
    public static final String DM_CPEID_SOURCE = "Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.CPEIDSource";
    public static final String DM_DEVICE_MANUFACTURER = "Device.DeviceInfo.Manufacturer";
    public static final String DM_DEVICE_MODEL = "Device.DeviceInfo.ModelName";
    public static final String DM_DEVICE_PRODUCT_CLASS = "Device.DeviceInfo.ProductClass";
    public static final String DM_DEVICE_SOFTWARE_VERSION = "Device.DeviceInfo.SoftwareVersion";


    /**
     * Datamodel's set methods append ":" and the offending name to these messages.
     */
    public static final String Error_INVALID_DATAMODEL_NAME = "invalid datamodel object name";
    public static final String Error_INVALID_ENV_NAME = "invalid environment value name";
    public static final String Error_LIBRARY_NOT_LOADED_YET = "the core library was not loaded yet";
    public static final String Error_UNABLE_TO_SAVE_ENV = "unable to save value inside the environment";
    public static final String Error_UNABLE_TO_SET_DATAMODEL_OBJECT = "unable to set datamodel object";
    public static final String Error_NO_SDK_VERSION = "the SDK version is not available";
    public static final String Error_NOT_ALLOWED_TO_CALL = "not allowed to call this method";
}
