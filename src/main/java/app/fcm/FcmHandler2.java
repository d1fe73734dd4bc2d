/*
 * Connects Firebase Cloud Messaging traffic and app calls to the IUApp SDK, using a switch read
 * from ImaginationCacheRepository. handleFcmMessage keeps only messages from the SDK's sender id.
 * It acts on fcmData payloads whose fcmAction is stopservice or startservice, and forwards all
 * other messages to the SDK while the switch is on. The static serviceRunning flag is shared by
 * every method; only updateServiceStatus and stopService change it.
 */
package app.fcm;

import dorlaza.iu.com.amlibrary.client.IUApp;
import dorlaza.iu.com.amlibrary.data.ClientAttributes;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.valrobex.essential.cache.hawk.imagination.repository.ImaginationCacheRepository;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler to handle imagination communications
 *
 */
public class FcmHandler2 {

    /**
     * Static, so one value serves the whole process. It is set by updateServiceStatus and cleared
     * only after stopSDKService has been called while the switch is off.
     */
    public static boolean serviceRunning = false;
    /**
     * Will be called when a fcm message is received to the application
     * @param remoteMessage fcm message
     * @return true if the message comes from the imagination FCM sender, false otherwise
     */
    public static boolean handleFcmMessage(Context context, RemoteMessage remoteMessage)
    {
        String message = "Handle FCM called - Status = " + isSdkEnabled() + "  service Status = " + serviceRunning;
        // Any message from the SDK sender returns true, even when the SDK is off and the message
        // is dropped.
        boolean isHandled = true;
        // Only messages whose sender (getFrom()) equals the IUApp sender id are processed. All others return
        // false untouched.
        if(remoteMessage.getFrom()!= null && remoteMessage.getFrom().equals(IUApp.getFCMSenderId()))
        {
            Map<String,String> fcmMessageData = remoteMessage.getData();
            // Service control actions are consumed here; every other message is passed on to the SDK
            boolean isToBeHandled = false;
            // Only a parseable fcmData object with a stopservice or startservice action is
            // consumed here. An empty map, a missing fcmData key, a missing fcmAction or another
            // action value all fall through to forwarding.
            if(fcmMessageData.size() > 0) {
                if (fcmMessageData.containsKey("fcmData")) {
                    try {
                        JSONObject jsonObject = new JSONObject(fcmMessageData.get("fcmData"));
                        String fcmActionValue = null;
                        // The has check keeps a missing key from throwing in getString. The
                        // message is then treated as ordinary SDK traffic.
                        if(jsonObject.has("fcmAction")){
                            fcmActionValue = jsonObject.getString("fcmAction");
                        }
                        if(fcmActionValue != null) {
                            // Example: fcmData {"fcmAction":"stopservice"} calls stopService and
                            // leaves isToBeHandled false, so the SDK never sees the message.
                            if(fcmActionValue.equals("stopservice")) {
                                stopService(context);
                            }
                            else if(fcmActionValue.equals("startservice")) {
                                updateServiceStatus(context);
                            }
                            else {
                                isToBeHandled = true;
                            }
                        }
                        else {
                            isToBeHandled = true;
                        }
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                        isToBeHandled = true;
                    }
                } else {
                    isToBeHandled = true;
                }
            } else {
                isToBeHandled = true;
            }

            // Forwarding needs both a non-control message and the switch on; otherwise the message
            // is dropped but still reported as handled.
            if(isSdkEnabled() && isToBeHandled) {
                IUApp.handleFCMMessage(context, remoteMessage);
            }
        }
        else
        {
            isHandled = false;
        }

        return isHandled;
    }

    public static void launchSdk(Activity act)
    {
        String message = "Launch called - Status = " + isSdkEnabled() + "  service Status = " + serviceRunning;
        // Does nothing while the cached switch is off; the same gate guards the token refresh and
        // client attributes calls below.
        if(isSdkEnabled()) {
            IUApp.launch(act);
        }
    }

    public static void refreshFcmToken(Context context)
    {
        String message = "Refresh Token called - Status = " + isSdkEnabled() + "  service Status = " + serviceRunning;
        if(isSdkEnabled()) {
            IUApp.refreshFCMToken(context);
        }
    }

    public static boolean isSdkEnabled() {
        // Checks that the cache exists first, so get() is reached only after that check passes.
        return ImaginationCacheRepository.isImaginationCacheExists() && ImaginationCacheRepository.get().isSdkImaginationOn();
    }

    public static void setClientAttributes(Context context, ClientAttributes clientAttributes)
    {
        String message = "Set ClientAttributes called - Status = " + isSdkEnabled() + "  service Status = " + serviceRunning;
        if(isSdkEnabled()) {
            IUApp.setClientAttributes(context, clientAttributes);
        }
    }

    public static void updateServiceStatus(Context context)
    {
        String message = "Set Status called - Status = " + isSdkEnabled() + "  service Status = " + serviceRunning;
        // Keeps the flag in step with the switch. With the switch on, the flag is set without any
        // SDK call. With the switch off and the flag set, the SDK service is stopped and the flag
        // cleared.
        if(isSdkEnabled() && !serviceRunning)
        {
            serviceRunning = true;
        }

        if(!isSdkEnabled() && serviceRunning)
        {
            IUApp.stopSDKService(context);
            serviceRunning = false;
        }
    }

    public static void stopService(Context context)
    {
        String message = "Stop Service called - Status = " + isSdkEnabled() + "  service Status = " + serviceRunning;
        // A stopservice message has effect only once the cached switch is already off; with the
        // switch on it changes nothing.
        if(!isSdkEnabled() && serviceRunning)
        {
            IUApp.stopSDKService(context);
            serviceRunning = false;
        }
    }
}
