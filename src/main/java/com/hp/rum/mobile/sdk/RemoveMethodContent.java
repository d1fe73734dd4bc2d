package com.hp.rum.mobile.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an SDK facade class whose method bodies the instrumentation empties in builds that carry
 * no monitoring.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RemoveMethodContent {
}
