package com.lanlevio.module.data.model.pushnotification;

/** The "pushNotification" object of a PushModel registration; its callers set no member of it (written from its callers). */
public class PushNotification {
}
