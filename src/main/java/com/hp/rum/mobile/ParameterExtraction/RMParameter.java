/*
 * Holds one extraction rule: a name stored URL-encoded as UTF-8, a required first regex, an
 * optional second regex and optional URL filter regexes. extract first checks the request URL
 * against the filters, and with no filters any URL passes. It then takes capture group 1 of the
 * first match of the first regex in the data. If a second regex exists, it is run on that capture,
 * and its group 1 replaces the result, or the result becomes empty. Any miss yields an empty
 * string.
 */
package com.hp.rum.mobile.ParameterExtraction;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RMParameter
{
	/**
	 * Uses RMParametersExtractor's name, so all rule classes log under the same tag.
	 */
	public static final String TAG = RMSettings.LOG_TAG_PREFIX + RMParametersExtractor.class.getCanonicalName();
	String mName = "";
	Pattern mPattern1Expression = null;
	Pattern mPattern2Expression = null;
	LinkedList<Pattern> mRelevantURLPatterns = new LinkedList<Pattern>();
	
	/**
	 * A bad pattern1 throws out of the constructor, but bad URL filters are only logged and
	 * dropped; if every filter is bad, the list ends up empty and the rule then applies to all
	 * URLs.
	 */
	RMParameter(String name, String pattern1, String pattern2, List<String> relevantUrls)
	{
		try 
		{
			mName = URLEncoder.encode(name, "UTF-8");
		}
		catch (UnsupportedEncodingException e) 
		{
			RLog.logWithException('e', e, "unsupported encoding");
			mName= name;
		}
		
		// UNIX_LINES makes only \n a line end and MULTILINE lets ^ and $ match at each line, so
		// header blocks can be matched line by line; pattern1 needs at least one capturing group,
		// since extract reads group(1).
		mPattern1Expression = Pattern.compile(pattern1, Pattern.UNIX_LINES | Pattern.MULTILINE);
		if (SystemHelpers.isValidString(pattern2)){
			mPattern2Expression = Pattern.compile(pattern2, Pattern.UNIX_LINES | Pattern.MULTILINE);
		}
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

	String extract(String data, String fromUrl)
	{
		String res="";
		boolean matchedUrl = false;
		if (!SystemHelpers.isValidString(data))
		{
			RLog.logTag('d', TAG, "data is empty");
			return res;
		}
		// If relevant URL filters are defined - check that the requested URL is matching one of the filters
		if ((this.mRelevantURLPatterns != null) && (!this.mRelevantURLPatterns.isEmpty()))
		{
			for (Pattern pttrn : mRelevantURLPatterns) 
			{
				// matches() requires the whole URL to fit the filter, not just a substring of it.
				if (pttrn.matcher(fromUrl).matches())
				{
					RLog.logTag('d', TAG, "%s: found relevant url: %s on %s", pttrn, fromUrl, data);
					matchedUrl = true;
					break;
				}
			}
		}
		else // If no URL filters are defined - match everything
		{
			RLog.logTag('d', TAG, "Match all urls on %s", data);
			matchedUrl = true;
		}
		if (matchedUrl)
		{
			Matcher m = mPattern1Expression.matcher(data);
			// Only the first occurrence is used. Example: pattern1 "Set-Cookie: (.*)" on
			// "Set-Cookie: id=42; path=/" captures "id=42; path=/", and pattern2 "id=([^;]*)" then
			// narrows it to "42".
			if (m.find())
			{
				RLog.logTag('d', TAG, "Matching found in step 1! Expression={%s}, Data={%s}, Result={%s}", this.mPattern1Expression, data, m.group(1));
				res =  m.group(1);
				if (this.mPattern2Expression != null)
				{
					m = mPattern2Expression.matcher(res);
					if (m.find())
					{
						RLog.logTag('d', TAG,  "Matching found in step 2! Expression={%s}, Data={%s}, Result={%s}", this.mPattern2Expression, res, m.group(1));
						res =  m.group(1);
					}
					else
					{
						RLog.logTag('d', TAG, "Matching not found in step 2! Expression={%s}, Data={%s}", this.mPattern2Expression, res);
						// A second-stage miss discards the first-stage capture rather than
						// returning a partial value.
						res = "";
					}
				}
			}
			else
			{
				RLog.logTag('d', TAG, "Matching not found in step 1! Expression={%s}, Data={%s}", this.mPattern1Expression, data);
			}
		}
		return res;
	}
}
