/*
 * Detects the host OS from os.name, determines the API flavor and loads the native axmobility
 * library. It also decides whether a public API call is blocked. Class initialization reads
 * os.name, builds the ISP allow-list and pre-loads the flavor. On Android that flavor comes from a
 * system property; elsewhere it comes from the jar manifest. start later loads the native library
 * off Android, or re-reads the flavor from the AxMobility environment on Android. Blocking applies
 * only to restricted flavors: callers inside the SDK package pass, and outside callers pass only
 * if the called method's name is on that flavor's allow-list.
 */
package com.cydalor.axmobility;

import com.cydalor.axmobility.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

public class SDK {
    private static boolean libraryLoaded;
    private static boolean manifestLoaded;

    private static String manifestFlavor;
    private static String manifestFlavorVersion;

    private static String flavor;

    /**
     * Lower-cased once at class load with Locale.ROOT; every OS check reads this field.
     */
    private static String OS = System.getProperty(Constants.INTERNAL_OS_NAME_PROPERTY).toLowerCase(Locale.ROOT);

    private static HashMap<String, HashSet<String>> flavors = new HashMap<>();
    private static HashSet<String> restrictedFlavors = new HashSet<>();

    //Restricted API combinations
    static {
        //Methods that may be called from outside the SDK
        //when the ISP flavor is in use
        HashSet<String> methodsAllowed = new HashSet<>(Arrays.asList(
            "shutdown",
            "run",
            "cancel",
            "start",
            "get",
            "set",
            "addDatamodelTemplate",
            "Builder",
            "atDependencyPath",
            "withKey",
            "withEvents",
            "noPeriodic",
            "withClientName",
            "withClientVersion",
            "withLogLevel",
            "withDatamodelObjectTemplate",
            "atRootPath",
            "build",
            "withTR143Events",
            "withTR143DetailEvents",
            "withCoreEvents",
            "withCycleEvents"));

        restrictedFlavors.add(Constants.FLAVOR_ISP);
        flavors.put(Constants.FLAVOR_ISP, methodsAllowed);
    }

    static {
        // This runs after the OS field has been initialized, which preLoadFlavor needs through
        // isAndroid.
        flavor = preLoadFlavor();
    }

    public static boolean blockedCall(StackTraceElement[] stackTraceElements) {
        //Only restricted flavors can block calls
        if(!SDK.restrictedFlavors.contains(SDK.flavor)) return false;

        try {
            //Calls made from inside the SDK are always allowed
            if(stackTraceElements[Constants.CALLER_STACK_INDEX].getClassName().startsWith(Constants.PACKAGE_ID)) {
                return false;
            }
        }
        catch(ArrayIndexOutOfBoundsException e) {
            // This path is reached only when the trace has fewer than two frames; the lone frame's
            // class is checked instead.
            if(stackTraceElements[Constants.CALLEE_STACK_INDEX].getClassName().startsWith(Constants.PACKAGE_ID)) {
                return false;
            }
        }

        HashSet<String> set = SDK.flavors.get(flavor);

        // A restricted flavor with no allow-list blocks every outside call.
        if(set == null) return true;

        StackTraceElement calleeElement = stackTraceElements[Constants.CALLEE_STACK_INDEX];
        // Matching is by method name alone, ignoring class. With flavor "isp", an outside call to
        // Datamodel.get passes because "get" is listed, while registerReadHook is blocked.
        return !set.contains(calleeElement.getMethodName());
    }

    public static String currentOS() {
        return OS;
    }

    public static String getFlavor() {
        return flavor;
    }

    public static boolean isAndroid() {
        String vendor = System.getProperty(Constants.VENDOR_PROPERTY).toLowerCase(Locale.ROOT);
        // Requires os.name to be exactly "linux" after lower-casing and the vendor to contain
        // "android".
        return (OS.equals(Constants.LINUX_OS_NAME) && vendor.contains(Constants.ANDROID_OS_NAME));
    }

    public static boolean isLibraryLoaded() {
        return libraryLoaded;
    }

    public static boolean isOSX() {
        return OS.contains(Constants.MAC_OS_NAME);
    }

    public static boolean isWindows() {
        return OS.contains(Constants.WINDOWS_OS_NAME);
    }

    private static void loadFlavor() {
        String f;
        try{
            f = (String)AxMobility.getEnv(Constants.ENV_API_FLAVOR);
            // A null environment value or an AxException both fall back to the manifest flavor.
            if (f == null) {
                f = loadFlavorFromManifest();
            }
        }
        catch(AxException e) {
            f = loadFlavorFromManifest();
        }

        setFlavor(f);
    }

    private static String loadFlavorFromManifest() {
        // manifestLoaded is set only when the outer try finishes, so a failure there makes the
        // next call try again.
        if(manifestLoaded) return SDK.manifestFlavor;

        try {
            String resourceName  = AxMobility.class.getSimpleName();
            String classPath = AxMobility.class.getResource(resourceName + ".class").toString();
            // The default is set before the jar check, so running from a class directory rather
            // than a jar leaves the flavor as cydalor.
            manifestFlavor = Constants.FLAVOR_CYDALOR;

            if(classPath.startsWith("jar")) {
                // "jar:file:/x/app.jar!/com/cydalor/axmobility/AxMobility.class" becomes
                // "jar:file:/x/app.jar!/META-INF/MANIFEST.MF".
                String manifestPath = classPath.substring(0, classPath.lastIndexOf("!") + 1) +
                        "/META-INF/MANIFEST.MF";

                try (InputStream manifestStream = new URL(manifestPath).openStream()) {
                    Manifest manifest = new Manifest(manifestStream);
                    Attributes attributes = manifest.getMainAttributes();
                    // Lower-cased with the default locale, so a manifest value "ISP" matches the
                    // restricted "isp" flavor.
                    String flavor = attributes.getValue("FLAVOR");

                    if(flavor != null)
                        manifestFlavor = flavor.toLowerCase();

                    flavor = attributes.getValue("FLAVOR_VERSION");
                    if(flavor != null) {
                        manifestFlavorVersion = flavor;
                    }
                }
                catch(IOException e) {
                    //An unreadable manifest keeps the default flavor
                }
            }

            manifestLoaded = true;
        }
        catch (Exception e) {
            //Failures while locating the manifest are ignored
        }

        return manifestFlavor;
    }

    private static void loadLibrary(String dependencyPath) {
        // Once the library is loaded, later calls return without reloading.
        if(libraryLoaded) return;

        String tmpLocation;
        String fileSeparator = isWindows() ? "\\" : "/";
        String libExtension;

        if(isWindows()) libExtension = Constants.WIN_LIB_EXTENSION;
        else if(isOSX()) libExtension = Constants.OSX_LIB_EXTENSION;
        else libExtension = Constants.LINUX_LIB_EXTENSION;

        //Without a dependency path, try the system library path first
        //and fall back to the working directory
        if(dependencyPath.isEmpty()) {
            try {
                System.loadLibrary(Constants.AXMOBILITY_LIBRARY);
                libraryLoaded = true;
                return;
            } catch (Exception | UnsatisfiedLinkError e) {
                // If the system library path fails, the lookup falls back to the working
                // directory.
                tmpLocation = System.getProperty(Constants.INTERNAL_USER_DIR_PROPERTY);
            }
        }
        else
            tmpLocation = dependencyPath;

        final String libraryFilename = Constants.LIB_PREFIX + Constants.AXMOBILITY_LIBRARY + libExtension;
        // For example, on Linux a dependency path "/opt/ax" gives "/opt/ax/libaxmobility.so".
        final String absolutePath = tmpLocation + fileSeparator + libraryFilename;

        // If this load throws, libraryLoaded stays false.
        System.load(absolutePath);
        libraryLoaded = true;
    }

    private static String preLoadFlavor() {
        String f;

        if(isAndroid()) {
            // This value may be null until start runs loadFlavor with the AxMobility environment
            // available.
            f = System.getProperty("__axmobility_flavor__");
        }
        else {
            f = loadFlavorFromManifest();
        }

        return f;
    }

    private static void setFlavor(String f) {
        SDK.flavor = f;
    }

    public static void start(AxSettings settings) {
        // Off Android, the library is loaded from the configured path. On Android, only the flavor
        // is refreshed.
        if(!isAndroid()) loadLibrary(settings.getDependencyPath());
        if(isAndroid()) loadFlavor();

        Log.d("Starting SDK internals");
    }

    public static String getFlavorVersion() {
        // Returns a fixed string, which Datamodel writes as the wrapper version.
        return "1.3.0-rc1";
    }
}
