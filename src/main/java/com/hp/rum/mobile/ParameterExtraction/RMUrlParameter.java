/*
 * Holds one rule that picks a single query-string value by key from a URL, with the same whole-URL
 * filter check as RMParameter. The name is stored as given, without encoding. extract splits the
 * text after the first '?' on '&', then each pair on '='. It returns the value of the first pair
 * whose key equals the parameter, with no URL decoding and no removal of a '#' fragment. A miss
 * returns an empty string.
 */
package com.hp.rum.mobile.ParameterExtraction;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class RMUrlParameter
{
	public static final String TAG = RMSettings.LOG_TAG_PREFIX + RMParametersExtractor.class.getCanonicalName();
	private String mName = "";
	private String mUrlParameter = "";
	LinkedList<Pattern> mRelevantURLPatterns = new LinkedList<Pattern>();
	
	RMUrlParameter(String name, String urlParameter, List<String> relevantUrls)
	{
		mName = name;
		mUrlParameter = urlParameter;
		if (relevantUrls != null)
		{
			for (String url : relevantUrls) 
			{
				try 
				{
					mRelevantURLPatterns.add(Pattern.compile(url));
				}
				catch (Exception e) 
				{
					RLog.logTag('d', TAG, "Ignoring invalid URL Pattern definition: %s", url);
				}
			}
		}
	}
	public String getName()
	{
		return mName;
	}

	String extract(String url)
	{
		String res="";
		boolean matchedUrl = false;
		if (!SystemHelpers.isValidString(url))
		{
			RLog.logTag('d', TAG, "Url is empty");
			return res;
		}
		// If relevant URL filters are defined - check that the requested URL is matching one of the filters
		if ((this.mRelevantURLPatterns != null) && (!this.mRelevantURLPatterns.isEmpty()))
		{
			for (Pattern pttrn : mRelevantURLPatterns) 
			{
				if (pttrn.matcher(url).matches())
				{
					RLog.logTag('d', TAG, "%s: found relevant url: %s", pttrn, url);
					matchedUrl = true;
					break;
				}
			}
		}
		else // If no URL filters are defined - match everything
		{
			RLog.logTag('d', TAG, "Match all urls");
			matchedUrl = true;
		}
		if (matchedUrl)
		{
			int questionMarkSign = url.indexOf("?");
			if (questionMarkSign != -1){
				String params = url.substring(questionMarkSign+1);
				String[] keyValuePairs = params.split("&");
				for (String s : keyValuePairs)
				{
					String []keyValue = s.split("=");
					// Pairs with no '=' or more than one yield "": for "a?x=&y=2=3", "x=" splits
					// to ["x"] because split drops trailing empty strings, and "y=2=3" splits to
					// three parts; for "a?x=1#top", x gives "1#top".
					if (this.mUrlParameter.equals(keyValue[0])){
						if(keyValue.length == 2){
							res = keyValue[1];
						}
						else{
							res = "";
						}
						RLog.logTag('d', TAG, "Extracted parameter " + mUrlParameter + "=" + res + " from url " + url);
						return res;
					}
				}
			}
		}
		return res;
	}
}
