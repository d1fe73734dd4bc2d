/*
 * Holds on/off switches as public static final Boolean fields. The numbered flags form chains in
 * which each field copies an earlier one, so every numbered value traces back to one of four
 * literals: flag01, flag02, flag51 or flag52. The named switches below them are each set by their
 * own literal.
 */
package app.norririx.web;

public final class Flags {
    /**
     * Statics are initialized in textual order, and an initializer may name only fields declared
     * above it, so moving a line above its source is a compile error. Because the type is Boolean
     * rather than boolean, none of these is a compile-time constant: callers read and unbox them
     * at run time.
     */
    public static final Boolean flag01 = true;
    public static final Boolean flag02 = false;
    /**
     * Tracing the chains, among flag01 to flag50 only flag01, 06, 11, 13, 14, 17, 22, 23, 25, 32,
     * 35, 36, 37, 42, 43 and 46 are true, and the rest are false.
     */
    public static final Boolean flag03 = flag02;
    public static final Boolean flag04 = flag03;
    public static final Boolean flag05 = flag04;
    /**
     * flag06 is the first copy of flag01. Changing it would flip every field whose chain passes
     * through it, such as flag11, flag13 and flag46.
     */
    public static final Boolean flag06 = flag01;
    public static final Boolean flag07 = flag05;
    public static final Boolean flag08 = flag07;
    public static final Boolean flag09 = flag08;
    public static final Boolean flag10 = flag09;
    public static final Boolean flag11 = flag06;
    public static final Boolean flag12 = flag10;
    public static final Boolean flag13 = flag11;
    public static final Boolean flag14 = flag13;
    public static final Boolean flag15 = flag12;
    public static final Boolean flag16 = flag15;
    public static final Boolean flag17= flag14;
    public static final Boolean flag18 = flag16;
    public static final Boolean flag19 = flag18;
    public static final Boolean flag20 = flag19;
    public static final Boolean flag21 = flag20;
    public static final Boolean flag22 = flag17;
    public static final Boolean flag23 = flag22;
    public static final Boolean flag24 = flag21;
    public static final Boolean flag25 = flag23;
    public static final Boolean flag26 = flag24;
    public static final Boolean flag27 = flag26;
    public static final Boolean flag28 = flag27;
    public static final Boolean flag29 = flag28;
    public static final Boolean flag30 = flag29;
    public static final Boolean flag31 = flag30;
    public static final Boolean flag32 = flag25;

    public static final Boolean flag33 = flag31;
    public static final Boolean flag34 = flag33;

    /**
     * A zero-length array has no slots to write, so this one instance can be passed wherever an
     * empty name list is needed.
     */
    public static final String[] emptyNames = new  String[]{};

    public static final Boolean flag35 = flag32;
    public static final Boolean flag36 = flag35;
    public static final Boolean flag37 = flag36;
    public static final Boolean flag38 = flag34;
    public static final Boolean flag39 = flag38;
    public static final Boolean flag40 = flag39;
    public static final Boolean flag41 = flag40;
    /**
     * flag42 follows flag37, flag36, flag35, flag32, flag25, flag23, flag22, flag17, flag14,
     * flag13, flag11 and flag06 back to flag01, so it is true.
     */
    public static final Boolean flag42 = flag37;

    public static final Boolean flag43 = flag42;
    /**
     * flag44 instead reaches flag41 and then, through flag38, flag34, flag33 and flag31, the long
     * chain that ends at flag02, so it is false.
     */
    public static final Boolean flag44 = flag41;
    public static final Boolean flag45 = flag44;
    public static final Boolean flag46 = flag43;
    public static final Boolean flag47 = flag45;
    public static final Boolean flag48 = flag47;
    public static final Boolean flag49 = flag48;
    public static final Boolean flag50 = flag49;
    /**
     * flag51 and flag52 start a second, separate pair of chains. Here flag53, 56, 57, 58, 61 and
     * 62 come out true, and flag54, 55, 59 and 60 come out false.
     */
    public static final Boolean flag51 = true;
    public static final Boolean flag52 = false;
    public static final Boolean flag53 = flag51;
    public static final Boolean flag54 = flag52;
    public static final Boolean flag55 = flag54;
    public static final Boolean flag56 = flag53;
    public static final Boolean flag57 = flag56;
    public static final Boolean flag58 = flag57;
    public static final Boolean flag59 = flag55;
    public static final Boolean flag60 = flag59;
    public static final Boolean flag61 = flag58;
    public static final Boolean flag62 = flag61;

    /*
     * The switches that NorriRix's classes read by name. Which numbered flag above each one was can't be told from
     * the code, so they are written from their names: secure transport on, debugging and optional behaviours off.
     */
    public static final Boolean useHttps = true;
    /**
     * None of the named switches copies a numbered flag, so editing any numbered flag leaves them
     * unchanged. The four https switches are the only named ones set to true.
     */
    public static final Boolean useHttpsFromApi28 = true;
    public static final Boolean useHttpsRest = true;
    public static final Boolean useHttpsRestAndroid9 = true;
    /**
     * This switch and every named switch after it is false.
     */
    public static final Boolean debug = false;
    public static final Boolean FILTER_USER_PHONE_NUMBER = false;
    public static final Boolean USE_LIBRARY_PREFERENCES = false;
    public static final Boolean USE_PROFILES_FROM_CDN = false;
    public static final Boolean alwaysPlaySound = false;
    public static final Boolean autoOpenProfile = false;
    public static final Boolean brazilPhoneNumberParsing = false;
    public static final Boolean checkSimBasedPhoneNumber = false;
    public static final Boolean clearCountersIfTimeNotPass = false;
    public static final Boolean collectEmergencyNumbers = false;
    public static final Boolean continueCallIgnoreAnyNumber = false;
    public static final Boolean customTaskDescription = false;
    public static final Boolean denyInterceptionWhenNoCallLog = false;
    public static final Boolean doNotInterceptAfterXCallsWithinDay = false;
    public static final Boolean doNotInterceptWithNoInternet = false;
    public static final Boolean dontInterceptAfterContinueCall = false;
    public static final Boolean ignoreInterceptionForOtherApps = false;
    public static final Boolean ignoreInterceptionInRoaming = false;
    public static final Boolean jsonBloomFormat = false;
    public static final Boolean locationServiceEnabled = false;
    public static final Boolean noOpenEventOnActivityRemoved = false;
    public static final Boolean playSoundTwice = false;
    public static final Boolean reloadStalledPage = false;
    public static final Boolean showEndCallPanel = false;
    public static final Boolean startLocationService = false;
    public static final Boolean stopWebViewInOnStop = false;
    public static final Boolean useCdnWellknown = false;
    public static final Boolean useEncryptedStorage = false;
    public static final Boolean useIgnoreInterceptBasedUserPn = false;
    public static final Boolean useModernStandardPage = false;
    public static final Boolean useNotificationListener = false;
    public static final Boolean useOptFeature = false;
    public static final Boolean useProfilesFromCdn = false;
}
