// Stand-in for NorriRix SDK's webview defaults (outside code, not in the tree): the switches its callers read,
// with the values their names give (the SDK on, REST over https, ask for the phone permission, start at once).
package org.fenberex.norririx.webview;

public final class WebViewDefaults {
    public static boolean disabled = false;
    public static boolean askPhonePermission = true;
    public static boolean useAlarmForStart = false;
    public static boolean defaultUseHttpsRest = true;
    public static boolean defaultUseHttpsRestAndroid9 = true;
}
