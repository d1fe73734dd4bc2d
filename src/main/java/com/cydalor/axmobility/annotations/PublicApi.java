package com.cydalor.axmobility.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member of the SDK as open to the integrating app.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface PublicApi {
}
