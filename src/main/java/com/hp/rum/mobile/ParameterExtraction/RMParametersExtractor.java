/*
 * Keeps a static registry of extraction rules in four lists, one each for post bodies, request
 * headers, response headers and URL query strings. The add methods build a rule and append it, so
 * rules run in registration order. The extract methods run one list against the given data and
 * merge non-empty results into the caller's map. A name that already has a non-empty value keeps
 * it. Which value wins therefore depends both on rule order and on the order in which the caller
 * invokes the extract methods. The lists are static and shared by every caller.
 */
package com.hp.rum.mobile.ParameterExtraction;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class is used to perform extraction of post data and headers from
 * requests/responses according to a pre-defined set of rules. The rules
 * define how to extract the required parameters.
 */
public class RMParametersExtractor 
{
	public static final String TAG = RMSettings.LOG_TAG_PREFIX + RMParametersExtractor.class.getCanonicalName();
	
	/**
	 * Rule lists, filled by the add methods and read by the extract methods; LinkedList keeps
	 * registration order.
	 */
	static LinkedList<RMParameter> mPostParams = new LinkedList<RMParameter>();
	static LinkedList<RMParameter> mRequestParams = new LinkedList<RMParameter>();
	static LinkedList<RMParameter> mResponseParams = new LinkedList<RMParameter>();
	static LinkedList<RMUrlParameter> mUrlParams = new LinkedList<RMUrlParameter>();

	public static void addPostParam(String name, String pattern1, String pattern2, List<String> relevantUrl)
	{
		RLog.logTag('d', TAG, "Adding post parameter: name=%s, pattern1=%s, pattern2=%s, relevanUrl=%s", name, pattern1, pattern2, relevantUrl);
		mPostParams.add(new RMParameter(name, pattern1, pattern2, relevantUrl));
	}
	public static void addRequestParam(String name, String pattern1, String pattern2, List<String> relevantUrl)
	{
		RLog.logTag('d', TAG, "Adding request parameter: name=%s, pattern1=%s, pattern2=%s, relevanUrl=%s", name, pattern1, pattern2, relevantUrl);
		mRequestParams.add(new RMParameter(name, pattern1, pattern2, relevantUrl));
	}
	public static void addResponseParam(String name, String pattern1, String pattern2, List<String> relevantUrl)
	{
		RLog.logTag('d', TAG, "Adding response parameter: name=%s, pattern1=%s, pattern2=%s, relevanUrl=%s", name, pattern1, pattern2, relevantUrl);
		mResponseParams.add(new RMParameter(name, pattern1, pattern2, relevantUrl));
	}
	public static void addUrlParam(String name, String pattern1, List<String> relevantUrl)
	{
		RLog.logTag('d', TAG, "Adding url parameter: name=%s, paramameterName=%s, relevanUrl=%s", name, pattern1, relevantUrl);
		mUrlParams.add(new RMUrlParameter(name, pattern1, relevantUrl));
	}
	/**
	 * A value is written only when the key is missing or maps to "". Example: with rules named
	 * "user" yielding "" then "bob", the map gets "bob"; if the map already held "alice", it stays
	 * "alice". RMParameter keys are URL-encoded, so a name "user id" lands under "user+id", while
	 * RMUrlParameter keeps "user id", and the two kinds never collide on such names.
	 */
	static void extractParams(String data, String url, LinkedList<RMParameter> paramList, Map<String, String> extractedParams)
	{
		for (RMParameter p : paramList) 
		{
			String value = p.extract(data, url);
			// Put the string only if it has some content and it isn't already there or the data for that parameter is an empty string
			if ((SystemHelpers.isValidString(value)) &&
					((extractedParams.get(p.getName()) == null) || (extractedParams.get(p.getName()).isEmpty())))
			{
				extractedParams.put(p.getName(), value);
			}
		}
	}
	public static void extractPostParams(String data, String url, Map<String, String> extractedParams)
	{
		RLog.logTag('d', TAG, "extracting post params");
		extractParams(data, url, mPostParams, extractedParams);
	}
	public static void extractRequestHeadersParams(String data, String url, Map<String, String> extractedParams)
	{
		RLog.logTag('d', TAG, "extracting request params");
		extractParams(data, url, mRequestParams, extractedParams);
	}
	public static void extractResponseHeadersParams(String data, String url, Map<String, String> extractedParams)
	{
		RLog.logTag('d', TAG, "extracting response params");
		extractParams(data, url, mResponseParams, extractedParams);
	}
	/**
	 * Unlike extractParams, this checks the map before extracting, so a URL rule is not even
	 * evaluated for a name that any earlier extraction already filled.
	 */
	public static void extractUrlParams(String url, Map<String, String> extractedParams)
	{
		RLog.logTag('d', TAG, "extracting url params");
		{
			for (RMUrlParameter p : mUrlParams) 
			{
				String value = "";
				// Skip parameters that already have a value
				if (SystemHelpers.isValidString(extractedParams.get(p.getName())))
				{
					continue;
				}
				value = p.extract(url);
				if (SystemHelpers.isValidString(value))
				{
					extractedParams.put(p.getName(), value);
				}
			}
		}
	}
	/**
	 * Empties the post, request and response rule lists; mUrlParams is not touched here.
	 */
	public static void clear()
	{
		mPostParams.clear();
		mRequestParams.clear();
		mResponseParams.clear();
	}
}
