package com.lanlevio.module.data.model.pushnotification;

/** The push service's answer to a device registration; its callers read nothing from it (written from its callers). */
public class ReturnPush {
}
