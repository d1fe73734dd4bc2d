package com.cydalor.axmobility.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member of the SDK as called from the core engine.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface CoreApi {
}
