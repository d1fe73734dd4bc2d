package com.hp.rum.mobile.utils;

public class RuntimePackagesSkippedList
{
	// packages that should not be included in the runtime tree
	public static final String[] ignoredFrameWorkPackages = { "crittercism",};
	
	
	/**
	 * Substring match anywhere in the name, so "com.crittercism.app.Foo" is skipped. A null
	 * classname throws.
	 */
	public static boolean classInSkipList(String classname)
	{
		for (String ignoreMethod : ignoredFrameWorkPackages)
			if (classname.contains(ignoreMethod))
				return true;
		
			return false;
	
	}
}
