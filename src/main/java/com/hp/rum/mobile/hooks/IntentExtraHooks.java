/*
 * Replaces Intent.getExtras so that a bundle whose keys all start with "HP_" is reported as no
 * extras (null). A bundle that is empty or has any other key is returned as it is.
 */
package com.hp.rum.mobile.hooks;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.hp.rum.mobile.utils.RLog;

public class IntentExtraHooks
{
	@HPHookReplacerMethod
	static public Bundle getExtras(Intent intent) 
	{
		if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD)
		{
			return intent.getExtras();
		}
		try
		{
			if ( intent == null )
			{
				RLog.log('e', "Call to Intent.getExtras passed null Intent.");
			}
			else
			{
				Bundle bundle = intent.getExtras();
				if ( bundle != null )
				{
					if ( bundle.isEmpty() )
					{
						return bundle;
					}
					// Extras holding only "HP_" keys are treated as no extras
					for ( String key : bundle.keySet())
					{
						if ( key == null )
						{
							return bundle;
						}
						else if ( ! key.startsWith( "HP_" ))
						{
							RLog.log('d', "Call to Intent.getExtras returns bundle");
							return bundle;
						}
					}
				}
			}
			RLog.log('d',  "Call to Intent.getExtras returns null");
		}
		catch ( Throwable throwable )
		{
			RLog.logErrorWithException("General Error", throwable);
		}
		return null;
	}
}
