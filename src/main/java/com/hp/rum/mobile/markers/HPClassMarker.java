package com.hp.rum.mobile.markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class with the type descriptor of the library class that it stands for, e.g.
 * "Landroid/support/v7/widget/RecyclerView;" (read by HPClassMarkerResolver).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HPClassMarker {
	String classType();
}
