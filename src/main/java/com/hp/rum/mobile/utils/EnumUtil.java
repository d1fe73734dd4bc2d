package com.hp.rum.mobile.utils;

public class EnumUtil {

	 // This class is not intended to be instantiated
	private EnumUtil(){}

	  /**
	   * Finds the constant of <code>enumType</code> whose name matches <code>str</code>, ignoring case.
	   * Returns null if there is no such constant.
	   *
	   * @param enumType
	   * @param str
	   */
	  public static <T extends Enum<?>> T lookup(Class<T> enumType, String str) {
	    // Linear scan, ignoring case, e.g. lookup(FeatureStatus.class, "warn") returns WARN. A
	    // null str matches nothing.
	    for (T t : enumType.getEnumConstants()) {
	      if (t.name().equalsIgnoreCase(str))
	        return t;
	    }
	    return null;
	  }

}
