/*
 * Wraps one PushNotification under the JSON key "pushNotification" so Gson can read or write it as
 * a nested object; the no-argument constructor leaves it null until it is set or deserialized.
 */
package com.lanlevio.module.data.model.pushnotification;

import com.google.gson.annotations.SerializedName;

public class PushModel {

    @SerializedName("pushNotification")
    private PushNotification pushNotification;

    public PushModel() {
    }

    public PushNotification getPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(PushNotification pushNotification) {
        this.pushNotification = pushNotification;
    }

    public PushModel(PushNotification pushNotification) {
        this.pushNotification = pushNotification;
    }
}
