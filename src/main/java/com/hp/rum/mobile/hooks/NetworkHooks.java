/*
 * Records HTTP traffic made through HttpURLConnection and the Apache HttpClient by standing in for
 * their calls. Each hook makes the real call, and around it fills an IRMNetworkMsg with request
 * time, method, URL, headers, response code, size and response headers, then posts it through
 * sendToService under a message id. The ids are hash codes of the connection, the request or its
 * HttpEntity, so messages built at different moments share a key: at request start, at entity
 * creation, at execute, and when the wrapped stream finishes. Below API level 9 the hooks go
 * straight to the original call. Failures inside the instrumentation are logged and swallowed,
 * while exceptions from the real call still reach the caller.
 */
package com.hp.rum.mobile.hooks;

import android.os.Build;
import android.webkit.URLUtil;

import com.hp.rum.mobile.rmactions.IRMNetworkMsg;
import com.hp.rum.mobile.rmservice.ProductMonitorServiceAPI;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * Deprecation warnings are suppressed because the Apache HTTP classes used throughout are
 * deprecated on Android.
 */
@SuppressWarnings("deprecation")
public class NetworkHooks {

	/**
	 * Response header whose value is copied into the message's TRACE_CONNECTIVITY product field,
	 * matched by exact, case-sensitive name.
	 */
	private static final String TRACE_INFO_HEADER = "HP_CM_DATA";
	/**
	 * Product header field key for the trace value; once it holds a valid string,
	 * HttpURLConnection responses stop checking further headers for it.
	 */
	public static final String TRACE_CONNECTIVITY = "traceConnectivity";
	/**
	 * Request header filled with a fresh dashless UUID, added only when SystemHelpers.isDebug() is
	 * true.
	 */
	private static final String DEBUG_HEADER = "X-RUM-PROBE-COL";
	/**
	 * Request header set to "true" on outgoing requests when trace network coloring is enabled.
	 */
	private static final String TRACE_COLOR_MSG_HEADER = "App-Pulse-M";
	/**
	 * Reflective handle on URLConnection.connected, resolved once in the static block; it stays
	 * null if that lookup failed, and HttpURLConnection_isConnected then reports false.
	 */
	private static Field httpUrlConnection_connectedField;
	
	/**
	 * Matches a status line; for "HTTP/1.1 404 Not Found" group 1 is "404". The lazy digit group
	 * cannot stop early because a space must follow it.
	 */
	private static Pattern HttpUrlConnectionResponse = Pattern.compile("HTTP/[^\\s]* ([\\d]*?) .*");
	static {
		// setAccessible is needed because connected is not public; any failure is only logged so
		// the class still loads.
		try {
			httpUrlConnection_connectedField = Class.forName("java.net.URLConnection")
					.getDeclaredField("connected");
			httpUrlConnection_connectedField.setAccessible(true);
		} catch (Exception e) {
			RLog.logErrorWithException(
					"Failed to set httpUrlConnection_connectedField.", e);
		}
	}

	/**
	 * Runs when the app calls connect(): the custom headers are added first, then the request side
	 * (id, headers, time, method, URL) is recorded and posted. It does not call connect itself,
	 * and any failure is logged so the app's call is unaffected.
	 */
	@HPHookReturningVoid
	public static void onHttpURLConnection_connect(HttpURLConnection connection) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			return;
		}

		try {
			IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
			RLog.log('i', "Caught HttpURLConnection.connect()");

			// Must come before onHttpConnectionStart so the captured request properties include
			// the added headers; once connected, setRequestProperty throws IllegalStateException,
			// which the helpers catch.
			addCustomHeaders(connection);
			
			onHttpConnectionStart(connection, message);

			sendToService(message, "onHttpURLConnection_connect(HttpURLConnection connection)");

		} catch (Exception e) {
			RLog.logErrorWithException(
					"Exception on URL Connection usage when trying to extract request headers" , e);
		}
		
	}
	/**
	 * Replaces getResponseCode. The request side is recorded first, then the real call runs
	 * outside any try so its IOException reaches the caller and no message is sent. Afterwards the
	 * response code, size and headers are added and the message is posted. The real code is
	 * returned even if recording fails.
	 */
	@HPHookReplacerMethod
	public static int onHttpURLConnection_getResponseCode(HttpURLConnection connection) throws IOException {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			return connection.getResponseCode();
		}
		RLog.log('i',"in onHttpURLConnection_getResponseCode");
		Integer responseCode;
		// A fresh message is made here so a message object exists even if
		// HttpURLConnection_connect_request fails; that method returns the same object it was
		// given.
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		try {
			message = HttpURLConnection_connect_request(
					connection , message,false);
		} catch (Exception e) {
			RLog.logErrorWithException(
				"Exception on URL Connection getResponseCode usage when trying to extract request headers", e);	
		}
	
		// The real call is kept outside the try blocks so its exceptions keep their normal meaning
		// for the caller.
		responseCode = connection.getResponseCode();
		try {
			setResponseStart(message);
			message.setResponseCode(connection.getResponseCode());
			int contentlength = connection.getContentLength();
			// getContentLength returns -1 when the length is unknown; in that case no size is
			// recorded.
			if (contentlength > -1) {
				message.setResponseSize(contentlength);
			}
			// May overwrite the code set just above with the one parsed from the status line in
			// the header map.
			HttpURLConnection_setResponseHeaders(connection, message);
			sendToService(message, "onHttpURLConnection_getResponseCode(HttpURLConnection connection)");
		} catch (Exception e) {
 			RLog.logErrorWithException(
 					"Exception on URL Connection getResponseCode usage when trying to extract request headers", e);
 		}
		return responseCode;
	}

	/**
	 * Stamps wall-clock milliseconds as the response start; request times elsewhere use the same
	 * clock, so durations are plain differences.
	 */
	private static void setResponseStart(IRMNetworkMsg message) {
		long startResponse = System.currentTimeMillis();
		message.setResponseStart(startResponse) ;
	}

	/**
	 * Replaces getErrorStream. When the connection has no error body the original null is returned
	 * and nothing is recorded. Otherwise the stream is wrapped in AlertOnFinishInputStream under
	 * the connection's hash code, tying stream completion to this message. If wrapping fails the
	 * raw stream is returned; the message is posted in both cases.
	 */
	@HPHookReplacerMethod
	public static InputStream onHttpURLConnection_getErrorStream(HttpURLConnection connection) throws IOException {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			return connection.getErrorStream();
		}
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		RLog.log('i'," in onHttpURLConnection_getErrorStream");
		InputStream original = connection.getErrorStream();

		if(original != null) {
			InputStream res = null;
			try {

					setResponseStart(message);
					message.setResponseCode(connection.getResponseCode());
					// The connection hash is both the message id and the stream's id, the same key
					// the other HttpURLConnection hooks use.
					int messageId = connection.hashCode();
					message.setMsgId(messageId);
					HttpURLConnection_setResponseHeaders(connection, message);
					res = new AlertOnFinishInputStream(original,messageId);
			} catch (Exception e) {
				RLog.logErrorWithException(
						"Exception on decorating request's Output Stream",  e);
				res = original;
			}
			sendToService(message, "onHttpURLConnection_getErrorStream(HttpURLConnection connection)");

			return res;
		}

		return original;
	}

	/**
	 * Replaces getOutputStream. Headers are added first because getOutputStream connects, after
	 * which request properties can no longer change. The body stream is wrapped in
	 * ReportOutputStream keyed by the connection hash, and the raw stream is returned if wrapping
	 * throws. No message is posted here.
	 */
	@HPHookReplacerMethod
	public static OutputStream onHttpURLConnection_getOutputStream(HttpURLConnection connection) throws IOException {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			return connection.getOutputStream();
		}

		RLog.log('i'," in URLConnection.getOutputStream");

		addCustomHeaders(connection);

		// Exceptions from the real getOutputStream propagate to the caller.
		OutputStream os = connection.getOutputStream();
		try {
	    	ReportOutputStream ros = new ReportOutputStream(connection.hashCode(), os);

			return ros;
		} catch (Exception e) {
			RLog.logErrorWithException(
				"Exception on decorating request's Output Stream", e);

			return os;
		}
	}

	/**
	 * Collects the canonical names of the connection's class and each superclass up to, but not
	 * including, Object, and reports whether className is among them. Interfaces are not checked,
	 * so only a class name can match.
	 */
	private static boolean isConnectionOfType(HttpURLConnection connection, String className) {
		ArrayList<String> classesList = new ArrayList<String>();
		Class connClass = connection.getClass();
		String canonicalName = connClass.getCanonicalName();
		while (!canonicalName.equals("java.lang.Object")) {
			classesList.add(canonicalName);
			connClass = connClass.getSuperclass();
			canonicalName = connClass.getCanonicalName();
		}
		return classesList.contains(className);
	}

	/**
	 * Replaces getResponseMessage, with the same steps as the getResponseCode hook: record the
	 * request, make the real call outside any try, then add code, size and headers and post. The
	 * real message text is returned whatever happens in recording.
	 */
	@HPHookReplacerMethod
	public static String onHttpURLConnection_getResponseMessage(HttpURLConnection connection) throws IOException {
		String responseMessage;
		if (android.os.Build.VERSION.SDK_INT < 9) {
			return connection.getResponseMessage();
		}
		RLog.log('i',"in onHttpURLConnection_getResponseMessage");

		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		try {
			message = HttpURLConnection_connect_request(
					connection, message ,false);
		} catch (Exception e) {
			RLog.logErrorWithException(
					"in onHttpURLConnection_getResponseMessage", e);	
		}
		responseMessage = connection.getResponseMessage();
		try {
			setResponseStart(message);
			message.setResponseCode(connection.getResponseCode());
			int contentlength = connection.getContentLength();
			if (contentlength > -1) {
				message.setResponseSize(contentlength);
			}
			HttpURLConnection_setResponseHeaders(connection, message);
			sendToService(message, "onHttpURLConnection_getResponseMessage(HttpURLConnection connection)");
		} catch (Exception e) {
			RLog.logErrorWithException(
					"in onHttpURLConnection_getResponseMessage", e);
		}
		return responseMessage ;
	}

	/**
	 * Replaces getContent(). When the content is an InputStream it is returned wrapped in
	 * AlertOnFinishInputStream keyed by the connection hash; any other content type is returned as
	 * is. The message is posted after the response data is added, and a recording failure still
	 * returns the original content.
	 */
	@HPHookReplacerMethod
	public static Object onHttpURLConnection_getContent(HttpURLConnection connection) throws IOException {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			return connection.getContent();
		}
		RLog.log('i',"in onHttpURLConnection_getContent");

		addCustomHeaders(connection);
		
		AlertOnFinishInputStream res = null;
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();

		try {
			message = HttpURLConnection_connect_request(
					connection , message,false);
		} catch (Exception e) {
			RLog.logErrorWithException(
					"in onHttpURLConnection_getContent", e);
		}
		Object original = connection.getContent();

		try {
			setResponseStart(message);
			message.setResponseCode(connection.getResponseCode());
			
			 // Only stream content can be tracked to its end; objects built by content handlers
			 // have no stream to wrap.
			 if(original instanceof InputStream){
				 res = new AlertOnFinishInputStream((InputStream)original ,connection.hashCode());
				 RLog.log('i'," AlertOnFinishInputStream for message with ID: %s" , connection.hashCode());
			 }
			int contentlength = connection.getContentLength();
			if( contentlength > -1){
				message.setResponseSize(contentlength);
			}
			HttpURLConnection_setResponseHeaders(connection, message);
			sendToService(message, "onHttpURLConnection_getContent(HttpURLConnection connection)");
		} catch (Exception e) {
			RLog.logErrorWithException(
					"in onHttpURLConnection_getContent", e);
		}
		if (res!=null){
			return res;
		}
		return original ;
	}

	/**
	 * Same as the getContent() hook, except the real call uses the caller's content handler
	 * classes.
	 */
	@HPHookReplacerMethod
	public static Object onHttpURLConnection_getContent(HttpURLConnection connection, Class[] contentHandlers) throws IOException {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			return connection.getContent(contentHandlers);
		}
		RLog.log('i',"in onHttpURLConnection_getContent");

		addCustomHeaders(connection);
		
		AlertOnFinishInputStream res = null;
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();

		try {
			message = HttpURLConnection_connect_request(
					connection , message,false);
		} catch (Exception e) {
			RLog.logErrorWithException(e, "in onHttpURLConnection_getContent");
		}
		Object original = connection.getContent(contentHandlers);

		try {
			setResponseStart(message);
			message.setResponseCode(connection.getResponseCode());
			
			 if(original instanceof InputStream){
				 res = new AlertOnFinishInputStream((InputStream)original,connection.hashCode());
				 RLog.log('i'," AlertOnFinishInputStream for message with ID: %s" , connection.hashCode());
			 }
			int contentlength = connection.getContentLength();
			if( contentlength > -1){
				message.setResponseSize(contentlength);
			}
			HttpURLConnection_setResponseHeaders(connection, message);
			sendToService(message, "onHttpURLConnection_getContent(HttpURLConnection connection, Class[] contentHandlers)");
		} catch (Exception  e) {
			RLog.logErrorWithException(e, ".URLConnection in onHttpURLConnection_getContent");
		}

		if (res!=null){
			return res;
		}
		return original ;
	}

	/**
	 * Replaces getInputStream and always tries to return an AlertOnFinishInputStream keyed by the
	 * connection hash. The URL is recorded again here from getURL. If anything after wrapping
	 * throws, the wrapped stream is still returned but the message is not posted; if wrapping
	 * itself throws, the original stream is returned.
	 */
	@HPHookReplacerMethod
	public static InputStream onHttpURLConnection_getInputStream(HttpURLConnection connection) throws IOException {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			return connection.getInputStream();
		}
		RLog.log('i',"in onHttpURLConnection_getInputStream");

		addCustomHeaders(connection);
		
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		try {
			message = HttpURLConnection_connect_request(
					connection, message ,false);
		} catch (Exception e) {
			RLog.logErrorWithException(e, ".URLConnection Exception on URL Connection usage");
		}
		InputStream original = connection.getInputStream();
		InputStream res = null;
		try {
			setResponseStart(message);
			message.setResponseCode(connection.getResponseCode());
			res = new AlertOnFinishInputStream(original,connection.hashCode());
			RLog.log('i',"AlertOnFinishInputStream for message with ID: %s", connection.hashCode());
			String url = connection.getURL().toString();
			message.setDocumentLocationHref(url);
			RLog.log('i',".Apache  the uri is %s" , url);
			int contentlength = connection.getContentLength();
			if( contentlength > -1){
				message.setResponseSize(contentlength);
			}
			HttpURLConnection_setResponseHeaders(connection, message);
			sendToService(message, " onHttpURLConnection_getInputStream(HttpURLConnection connection)");
			// Returning here skips the fallback below; that fallback is reached only when the try
			// throws.
			return res;

		} catch (Exception e) {
			RLog.logErrorWithException(e, ".URLConnection Exception on URL Connection usage");
		}

		// the original stream if the stream could not be decorated, the decorated stream otherwise
		return res != null ? res : original;
	}

	/**
	 * Records the request side for the connect hook. All steps share one try, so when
	 * getRequestProperties throws IllegalStateException because the connection is already open,
	 * the time, method and URL are skipped too and only a warning is logged.
	 */
	@HPHookReturningVoid
	private static void onHttpConnectionStart(HttpURLConnection connection, IRMNetworkMsg msg) throws IOException {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			return;
		}

		if (android.os.Build.VERSION.SDK_INT < 9) {
			return;
		}
		try {
			msg.setMsgId(connection.hashCode());
			Map<String, List<String>> requestHeaders = connection
					.getRequestProperties();
			// An empty property map is not stored, so the message keeps whatever request headers
			// it already had.
			if ((requestHeaders != null) && (!requestHeaders.isEmpty())) {
				String headerString = getHeaderStrings(requestHeaders);
				RLog.log('i',
						"Extracted request headers (URLConnection)");
				msg.setRequestHeaders(headerString);
			}

			long startRequest = System.currentTimeMillis();
			msg.setRequestTime(startRequest);

			msg.setClientMethod(connection.getRequestMethod());

			String url;
			try {
				url = connection.getURL().toString();
			} catch (Exception e) {
				RLog.logErrorWithException(e, ".URLConnection Unable to parse URL, setting url to <unknown>");
				// A URL that cannot be read is recorded as "<unknown>" rather than dropping the
				// message.
				url = "<unknown>";
			}
			msg.setDocumentLocationHref(url);
			RLog.log('i',"in connect for connection: %s", String.valueOf(connection
					.hashCode()));			
		} catch (Exception e) {
			if  (e instanceof IllegalStateException ){
				RLog.log('w',"headers should already been extracted by 'connect'" );
				}
			else{
				RLog.logErrorWithException(e, ".URLConnection Exception on URL Connection usage");
			}
		}
	}
	/**
	 * Fills a message with the request side (time, id, method, headers, URL) and returns the same
	 * object it was given, marked as not ready for sending. Unlike onHttpConnectionStart, an
	 * IllegalStateException from getRequestProperties is caught on its own, so time, method and
	 * URL are still recorded when headers can no longer be read. The flag selects reading headers
	 * reflectively instead; each caller in this class passes false.
	 */
	private static IRMNetworkMsg HttpURLConnection_connect_request(
			HttpURLConnection connection, IRMNetworkMsg message, boolean isAbstractDelegateHttpsURLConnection) {
		RLog.log('i',"in HttpURLConnection_connect_request");
		try {
			// The request time is taken when the hooked call starts, not when connect ran, since
			// this path runs only at response time.
			long startRequest = System.currentTimeMillis();
			message.setRequestTime(startRequest);
			RLog.log('d',"Method caught (after): %s.getInputStream/getResponseCode/getResponseMessage" , connection.getClass().getCanonicalName());
			// The connection hash is the shared key later used by AlertOnFinishInputStream for the
			// same connection.
			message.setMsgId(connection.hashCode());
			RLog.log('i',"ID set to %s", connection.hashCode());
			String requestMethod =  connection.getRequestMethod();
			message.setClientMethod(requestMethod);

			Map<String, List<String>> requestHeaders = null;
			if (!isAbstractDelegateHttpsURLConnection) {
				try {
					requestHeaders = connection.getRequestProperties();

				} catch (IllegalStateException e) {
					RLog.log('i', "request headers have already been extracted");
				}
			}
			else  {
				getHeadersUsingReflection(connection, message);
			}
			if ((requestHeaders != null) && (!requestHeaders.isEmpty())) {
				String headerString = getHeaderStrings(requestHeaders);
				RLog.log('i', "Extracted response headers (URLConnection)");

				message.setRequestHeaders(headerString);
			}
			String url;
			try {
				url = connection.getURL().toString();
			} catch (Exception e) {
				RLog.logErrorWithException(e, ".URLConnection Unable to parse URL, setting url to <unknown>");
				url = "<unknown>";
			}
			message.setDocumentLocationHref(url);
			RLog.log('i',  " the uri is %s" , url);
			message.setReadyForSending(false);

		} catch (Exception e) {
			RLog.logErrorWithException(e, ".URLConnection Exception on URL Connection usage");
		}
		return  message;
	}

	/**
	 * Reads request headers through private fields: the connection's delegate, the delegate
	 * superclass's rawRequestHeaders, then that object's namesAndValues list. Any missing field or
	 * wrong type throws to the caller, which logs it. The result replaces the message's request
	 * headers.
	 */
	private static void getHeadersUsingReflection(HttpURLConnection connection, IRMNetworkMsg message) throws NoSuchFieldException, IllegalAccessException {
		Field delegateField = connection.getClass().getDeclaredField("delegate");

		delegateField.setAccessible(true);
		RLog.log('i',delegateField.getDeclaringClass().getCanonicalName());
		Object delegate = delegateField.get(connection);

		Field rawRequestHeaders = delegate.getClass().getSuperclass().getDeclaredField("rawRequestHeaders");
		rawRequestHeaders.setAccessible(true);

		Object headersObj = rawRequestHeaders.get(delegate);
		RLog.log('i',headersObj.getClass().getCanonicalName());

		Field namesAndValues = headersObj.getClass().getDeclaredField("namesAndValues");
		namesAndValues.setAccessible(true);

		Object namesAndValuesObj =  namesAndValues.get(headersObj);
		ArrayList<String> namesAndValuesAL = (ArrayList<String>)namesAndValuesObj;
		RLog.log('i', "Extracted request headers (URLConnection)");

		// the list holds header names and values alternately
		StringBuilder mRequestHeaders = new StringBuilder();
		for (int i=0; i<namesAndValuesAL.size(); i+=2)
		{
			mRequestHeaders.append(String.format("%s: %s\n", namesAndValuesAL.get(i), namesAndValuesAL.get(i + 1)));
		}
		message.setRequestHeaders(mRequestHeaders.toString());
		RLog.log('i',mRequestHeaders.toString());
	}

	/**
	 * Flattens the response header map into "name: value\n" lines, one per value, and stores it as
	 * the message's response headers. A null or empty map leaves the message untouched. The
	 * null-key entry holds the status line; its code, when parseable, overrides the recorded
	 * response code, and that line is not copied into the header text.
	 */
	private static void HttpURLConnection_setResponseHeaders(HttpURLConnection conn, IRMNetworkMsg msg) {
		RLog.log('d',"Enter");
		Map<String, List<String>> map;
		map = conn.getHeaderFields();

		if (map == null || map.size() == 0) {
			return;
		}
		StringBuilder resHeaders = new StringBuilder();
		for (Map.Entry<String, List<String>> entry : map.entrySet()) {

			if (entry.getKey() == null) {
				// set the response code if in the response
				Matcher m = HttpUrlConnectionResponse.matcher(entry.getValue()
						.get(0));
				// A failed match or parse leaves the response code already set by the caller in
				// place.
				if(m.find()) {
					try {
						int resCode = Integer.parseInt(m.group(1));
						msg.setResponseCode(resCode);
					} catch (Exception e) {
						// nothing to do
					}
				}
			} else {
				List<String> values = entry.getValue();
				for (String value : values) {
					// The first valid trace value wins; later HP_CM_DATA values are still copied
					// into the text but not into the product field.
					if (!SystemHelpers.isValidString(msg.getProductHeaderField(TRACE_CONNECTIVITY))) {
						checkAndExtractTraceResponseHeader(msg, entry.getKey(), value);
					}
					resHeaders.append(String.format("%s: %s\n", entry.getKey(),
							value));

				}
			}
		}
		msg.setResponseHeaders(resHeaders.toString());
	}

	/**
	 * Stores the value under TRACE_CONNECTIVITY only for an exact, case-sensitive HP_CM_DATA name.
	 * The Apache path always passes that name with a value looked up in a header map, so there the
	 * stored value is null when the response lacked the header.
	 */
	private static void checkAndExtractTraceResponseHeader(IRMNetworkMsg msg, String key, String value) {
		if (key.equals(TRACE_INFO_HEADER)) {
			RLog.log('d',"Added trace info from header %s : %s",
					TRACE_INFO_HEADER, value);
			msg.setProductHeaderFields(TRACE_CONNECTIVITY, value);
		}
	}
	
	/**
	 * Adds the debug header and then the coloring header; each helper checks its own enabling flag
	 * and logs its own failure, so one failing does not stop the other.
	 */
	private static void addCustomHeaders(HttpURLConnection connection) {
		HttpURLConnection_addDebugHeader(connection);
		addTraceColoringHeader(connection);
	}

	/**
	 * Sets the debug header only in debug mode. setRequestProperty replaces an existing value, so
	 * a connection that passes through several hooks ends up with the UUID from the last one.
	 */
	private static void HttpURLConnection_addDebugHeader(
			HttpURLConnection connection) {
		if (SystemHelpers.isDebug() && connection != null) {
			try {
				connection.setRequestProperty(DEBUG_HEADER, generateUUID());
				RLog.log('d',"Added debug header %s to request.", DEBUG_HEADER);
				
			} catch (Exception e) {
				RLog.log('w',"Failed to add debug header %s to request.", DEBUG_HEADER);
			}
		}
	}

	/**
	 * Apache variant; unlike the HttpURLConnection overload it does not check the coloring flag,
	 * so its caller must do so.
	 */
	private static void addTraceColoringHeader(HttpRequest request) {
		if (request != null) {
			try {
				request.setHeader(
						TRACE_COLOR_MSG_HEADER,"true");
				RLog.log('d',".Apache Added coloring header to request.");

			} catch (Exception e) {
				RLog.logWithException('w',
						e, ".Apache Failed to add coloring header to request.");
			}
		}
	}

	/**
	 * Sets the coloring header only when SystemHelpers.isTraceNetworkColoringEnabled() is true; an
	 * already-connected connection makes setRequestProperty throw, which is logged as a warning.
	 */
	private static void addTraceColoringHeader(HttpURLConnection connection) {
		if (SystemHelpers.isTraceNetworkColoringEnabled() 
				&& connection != null) {
			try {
				connection.setRequestProperty(
						TRACE_COLOR_MSG_HEADER,"true");
				RLog.log('d',".HttpURLConnection Added coloring header for trace to request.");
			} catch (Exception e) {
				RLog.logWithException('w',
						e, ".HttpURLConnection Failed to add coloring header for trace request.");
			}
		}
	}

	/**
	 * Reads the reflected connected flag; it returns false both when the field could not be
	 * resolved and when reading it fails.
	 */
	private static boolean HttpURLConnection_isConnected(
			HttpURLConnection connection) {
		boolean isConnected = false;
		try {
			if (null != httpUrlConnection_connectedField) {
				isConnected = httpUrlConnection_connectedField
						.getBoolean(connection);
			}
		} catch (Exception e) {
			RLog.logErrorWithException(e, 
					".URLConnection failed to retrieve 'HttpUrlConnection.connected' field value.");
		}
		return isConnected;
	}
	
	/**
	 * Replaces HttpClient.execute(request, context). The client is typed Object so other objects
	 * with a matching execute method can be run by reflection. For real HttpClients the request is
	 * prepared and recorded by begin_apache_HttpClient_execute, executed outside any try, then the
	 * response is recorded and the message posted. Below API 9, or on the reflective branch, no
	 * message is built.
	 */
	@HPHookReplacerMethod
	public static HttpResponse apache_HttpClient_execute(final Object client, final HttpUriRequest request, final HttpContext context) throws IOException {
		HttpResponse res;
		if (android.os.Build.VERSION.SDK_INT < 9) {
			if (client instanceof HttpClient) {
				res =  ((HttpClient)client).execute(request, context);
				return res;
			}
			else {
				try {
					// The reflective lookup below API 9 falls through to the code below when no
					// method is found or invocation fails, so the call is still attempted there.
					Method execute = getMethodToExecute(client.getClass(), HttpUriRequest.class, HttpContext.class);
					if(execute != null) {
						execute.setAccessible(true);
						res = (HttpResponse)execute.invoke(client, request, context);
						return res;
					}
				}	catch (InvocationTargetException | IllegalAccessException e){
					// fall through to the instrumented path
				}
			}
		}

		
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		res =  null;
		if (client instanceof HttpClient){
			long requestTime= 0;
			try {
				begin_apache_HttpClient_execute(request, message);
				// Taken after begin_apache_HttpClient_execute, so the time spent adding and
				// copying headers is not counted as request time.
				requestTime = System.currentTimeMillis();
			} catch (Exception e) {
				RLog.logErrorWithException("General Error", e);
			}
			// The real call is outside any try so its IOException reaches the caller and nothing
			// is posted.
			res =  ((HttpClient)client).execute(request, context);

			try {
				long responseStart = System.currentTimeMillis();
				apache_HttpClient_execute_set_request_response_time(message, requestTime, responseStart);
				apache_HttpClient_execute_set_location_and_method(message, request);
				// Passing the current id lets set_response_params replace it with the entity hash
				// when it is still -1.
				apache_HttpClient_execute_set_response_params(message, res, message.getMsgId());
				sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpUriRequest request,HttpContext context)");
			} catch (Exception e) {
				RLog.logErrorWithException("General Error", e);
			}
		} else {

			try {
				RLog.log('i',
						"calling original method, object is not instanceof HttpClient ");
				// getMethodToExecute finds non-public methods too, hence setAccessible before
				// invoking.
				Method execute = getMethodToExecute(client.getClass(), HttpUriRequest.class, HttpContext.class);

				if(execute!= null) {
					execute.setAccessible(true);
					res = (HttpResponse)execute.invoke(client, request, context);
				} else {
					RLog.log('e'," got method == null ");
				}
			} catch (InvocationTargetException e) {
				// An IOException thrown by the target method is rethrown unwrapped so the caller
				// sees the same exception a direct call would give; other failures are logged and
				// null is returned.
				if (e.getCause() instanceof IOException) {
					throw (IOException) e.getCause();
				}
				RLog.logErrorWithException("General Error", e);
			} catch (IllegalAccessException e) {
				RLog.logErrorWithException("General Error", e);
			}
		}

		return res ;
	}

	/**
	 * Replaces HttpClient.execute(request) with the same flow as the context overload, adding log
	 * lines that trace thread id, message id and response id after each recording step.
	 */
	@HPHookReplacerMethod
	public static HttpResponse apache_HttpClient_execute(final Object client, final HttpUriRequest request) throws IOException {
		HttpResponse res;
		if (android.os.Build.VERSION.SDK_INT < 9) {
			if (client instanceof HttpClient) {
				res =  ((HttpClient)client).execute(request);
				return res;
			}
			else {
				try {
					Method execute = getMethodToExecute(client.getClass(), HttpUriRequest.class);
					if(execute != null) {
						execute.setAccessible(true);
						res = (HttpResponse)execute.invoke(client, request);
						return res;
					}
				}	catch (InvocationTargetException | IllegalAccessException e){
					// fall through to the instrumented path
				}
			}
		}


		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		RLog.log('i',"in apache_HttpClient_execute(Object client,HttpUriRequest request)");

		res =  null;
		if (client instanceof HttpClient){
			long thid;
			long requestTime= 0;
			try {
				begin_apache_HttpClient_execute(request, message);
				RLog.log('i',"ThreadId:%d , MsgId: %d responseId: %d" ,
						Thread.currentThread().getId(), message.getMsgId(), message.getResponseId());
				requestTime = System.currentTimeMillis();
			} catch (Exception e) {
				RLog.logErrorWithException("General Error", e);
			}
			res =  ((HttpClient)client).execute(request);

			try {
				thid = Thread.currentThread().getId();
				long responseStart = System.currentTimeMillis();
				apache_HttpClient_execute_set_request_response_time(message, requestTime, responseStart);
				RLog.log('d',"apache execute.after1:%d , MsgId: %d responseId: %d" ,
						thid, message.getMsgId(), message.getResponseId());
				apache_HttpClient_execute_set_location_and_method(message, request);
				RLog.log('d',"apache execute.after2;%d , MsgId: %d responseId: %d" ,
						thid, message.getMsgId(), message.getResponseId());
				apache_HttpClient_execute_set_response_params(message, res, message.getMsgId());
				RLog.log('d',"apache execute.after3;%d , MsgId: %d responseId: %d" ,
						thid, message.getMsgId(), message.getResponseId());
				sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpUriRequest request)");
			} catch (Exception e) {
				RLog.logErrorWithException("General Error", e);
			}
		} else {

			try {
				RLog.log('i',
						"calling original method, object is not instanceof HttpClient, client of type: %s the methods are: %s", client.getClass().getCanonicalName(), Arrays.asList(client.getClass().getDeclaredMethods()));
				Method execute = getMethodToExecute(client.getClass(), HttpUriRequest.class);

				if(execute!= null) {
					execute.setAccessible(true);
					res = (HttpResponse)execute.invoke(client, request);
				} else {
					RLog.log('e'," got method == null ");
				}
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof IOException) {
					throw (IOException) e.getCause();
				}
				RLog.logErrorWithException("General Error", e);
			} catch (IllegalAccessException e) {
				RLog.logErrorWithException("General Error", e);
			}
		}

		return res;
	}

	/**
	 * Replaces execute(request, handler, context). Here the message is posted twice: right after
	 * begin, with only the request side, and again after the call if the handler's result is
	 * itself an HttpResponse. For any other result only a log line is written, so the second post
	 * is skipped.
	 */
	@HPHookReplacerMethod
	public static Object apache_HttpClient_execute(final Object client, final HttpUriRequest request, final ResponseHandler handler, final HttpContext context) throws IOException {
		Object res;
		if (android.os.Build.VERSION.SDK_INT < 9) {
			if (client instanceof HttpClient) {
				res =  ((HttpClient)client).execute(request, handler, context);
				return res;
			}
			else {
				try {
					Method execute = getMethodToExecute(client.getClass(), HttpUriRequest.class, ResponseHandler.class, HttpContext.class);
					if(execute != null) {
						execute.setAccessible(true);
						res = execute.invoke(client, request, handler, context);
						return res;
					}
				}	catch (InvocationTargetException | IllegalAccessException e){
					// fall through to the instrumented path
				}
			}
		}


		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		
		
		res = null;
		if (client instanceof HttpClient){
			long requestTime= 0;
			try {
			
				begin_apache_HttpClient_execute(request, message);
				// This early post puts the request side in the service before the handler runs,
				// since the handler's result usually carries no response data to record later.
				sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpUriRequest request,ResponseHandler handler,HttpContext context)");
				
				requestTime = System.currentTimeMillis();
			} catch (Exception e) {
				RLog.logErrorWithException("General Error", e);
			}
			res = ((HttpClient)client).execute(request, handler, context);
				
			try {
				if (res instanceof HttpResponse) {
					long responseStart = System.currentTimeMillis();
					apache_HttpClient_execute_set_request_response_time(message, requestTime, responseStart);
					apache_HttpClient_execute_set_location_and_method(message, request);
					apache_HttpClient_execute_set_response_params(message, (HttpResponse) res, message.getMsgId());
					sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpUriRequest request,ResponseHandler handler,HttpContext context)");
				} else {
					RLog.log('i', ".not HttpResponse , res ID: %d res is of type: %s", message.getMsgId(), res.getClass().toString());
				}
			} catch (Exception e) {
				RLog.logErrorWithException("General Error", e);
			}
		} else {

			try {
				RLog.log('i',
						"calling original method, object is not instanceof HttpClient ");
				Method execute = getMethodToExecute(client.getClass(), HttpUriRequest.class, ResponseHandler.class, HttpContext.class);

				if(execute!= null) {
					execute.setAccessible(true);
					res = execute.invoke(client, request, handler, context);
				} else {
					RLog.log('e'," got method == null ");
				}
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof IOException) {
					throw (IOException) e.getCause();
				}
				RLog.logErrorWithException("General Error", e);
			} catch (IllegalAccessException e) {
				RLog.logErrorWithException("General Error", e);
			}
		}

		return res ;
	}

	/**
	 * Replaces execute(request, handler) with the same two-post flow as the context overload; a
	 * non-HttpResponse result is dropped silently without a log line.
	 */
	@HPHookReplacerMethod
	public static Object apache_HttpClient_execute(final Object client, final HttpUriRequest request, final ResponseHandler handler) throws IOException {
		Object res;
		if (android.os.Build.VERSION.SDK_INT < 9) {
			if (client instanceof HttpClient) {
				res =  ((HttpClient)client).execute(request, handler);
				return res;
			}
			else {
				try {
					RLog.log('i',
							"calling original method, object is not instanceof HttpClient ");
					Method execute = getMethodToExecute(client.getClass(), HttpUriRequest.class, ResponseHandler.class);
					if(execute != null) {
						execute.setAccessible(true);
						res = execute.invoke(client, request, handler);
						return res;
					}
				}	catch (InvocationTargetException | IllegalAccessException e){
					// fall through to the instrumented path
				}
			}
		}

		
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		
		
		res = null;
		if (client instanceof HttpClient){
			long requestTime= 0;
			try {
				
				begin_apache_HttpClient_execute(request, message);
				sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpUriRequest request,ResponseHandler handler)");
				requestTime = System.currentTimeMillis();
			} catch (Exception e) {
				RLog.logErrorWithException("General Error", e);
			}
			res = ((HttpClient)client).execute(request, handler);
				
			try {
				if (res instanceof HttpResponse) {
					long responseStart = System.currentTimeMillis();
					apache_HttpClient_execute_set_request_response_time(message, requestTime, responseStart);
					apache_HttpClient_execute_set_location_and_method(message, request);
					apache_HttpClient_execute_set_response_params(message, (HttpResponse) res, message.getMsgId());
					sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpUriRequest request,ResponseHandler handler)");
				}
			} catch (Exception e) {
				RLog.logErrorWithException("General Error", e);
			}
		} else {

			try {
				RLog.log('i',
						"calling original method, object is not instanceof HttpClient ");
				Method execute = getMethodToExecute(client.getClass(), HttpUriRequest.class, ResponseHandler.class);

				if(execute!= null) {
					execute.setAccessible(true);
					res = execute.invoke(client, request, handler);
				} else {
					RLog.log('e'," got method == null ");
				}
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof IOException) {
					throw (IOException) e.getCause();
				}
				RLog.logErrorWithException("General Error", e);
			} catch (IllegalAccessException e) {
				RLog.logErrorWithException("General Error", e);
			}
		}

		return res ;
	}

	/**
	 * Replaces execute(host, request). Recording happens only when the request is an
	 * HttpUriRequest, because apache_HttpClient_execute_end needs one; other requests on a real
	 * HttpClient are executed with no message posted. The URL is built from the host and the
	 * request line.
	 */
	@HPHookReplacerMethod
	public static HttpResponse apache_HttpClient_execute(final Object client, final HttpHost host, final HttpRequest request) throws IOException {
		HttpResponse res;
		if (android.os.Build.VERSION.SDK_INT < 9) {
			if (client instanceof HttpClient) {
				res =  ((HttpClient)client).execute(host,request);
				return res;
			}
			else {
				try {
					Method execute = getMethodToExecute(client.getClass(), HttpHost.class,HttpRequest.class);
					if(execute != null) {
						execute.setAccessible(true);
						res = (HttpResponse)execute.invoke(client, host , request);
						return res;
					}
				}	catch (InvocationTargetException | IllegalAccessException e){
					// fall through to the instrumented path
				}
			}
		}

		

		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
	
		res = null;
		if (client instanceof HttpClient){
			long requestTime= 0;
			int messageId = 0;
			if (request instanceof HttpUriRequest)
			{
				try {
					// The returned id is the request hash, or the entity hash for an HttpPost with
					// a body, and -1 if the request could not be processed.
					messageId = begin_apache_HttpClient_execute(request, message);
					requestTime = System.currentTimeMillis();
				} catch (Exception e) {
					RLog.logErrorWithException("General Error", e);
				}
				res = ((HttpClient)client).execute(host, request);
				
				try {
					long responseStart = System.currentTimeMillis();
					apache_HttpClient_execute_end(host, (HttpUriRequest)request, message, res , messageId, requestTime, responseStart);
					sendToService(message, " apache_HttpClient_execute(HttpClient client,HttpHost host,HttpRequest request)");
				} catch (Exception e) {
					RLog.logErrorWithException("General Error", e);
				}
			}
			else
				res = ((HttpClient)client).execute(host, request);
		} else {

			try {
				RLog.log('i',
						"calling original method, object is not instanceof HttpClient ");
				Method execute = getMethodToExecute(client.getClass(), HttpHost.class,HttpRequest.class);

				if(execute!= null) {
					execute.setAccessible(true);
					res = (HttpResponse)execute.invoke(client, host, request);
				} else {
					RLog.log('e'," got method == null ");
				}
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof IOException) {
					throw (IOException) e.getCause();
				}
				RLog.logErrorWithException("General Error", e);
			} catch (IllegalAccessException e) {
				RLog.logErrorWithException("General Error", e);
			}

		}
		return  res;
	}

	/**
	 * Replaces execute(host, request, handler). Both conditions are checked together, so a plain
	 * HttpRequest given to a real HttpClient goes to the reflective branch and is run through an
	 * execute(HttpHost, HttpRequest, ResponseHandler) found on its class chain. A result is
	 * recorded only when the handler returned an HttpResponse.
	 */
	@HPHookReplacerMethod
	public static Object apache_HttpClient_execute(final Object client, final HttpHost host, final HttpRequest request, final ResponseHandler handler) throws IOException {

		Object res;

		if (android.os.Build.VERSION.SDK_INT < 9) {
			if (client instanceof HttpClient) {
				res =  ((HttpClient)client).execute(host,request, handler);
				return res;
			}
			else {
				try {
					Method execute = getMethodToExecute(client.getClass(), HttpHost.class,HttpRequest.class, ResponseHandler.class);
					if(execute != null) {
						execute.setAccessible(true);
						res = execute.invoke(client, host , request, handler);
						return res;
					}
				}	catch (InvocationTargetException | IllegalAccessException e){
					// fall through to the instrumented path
				}
			}
		}


		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		
		res = null;
		boolean isHttpUriRequest=request instanceof HttpUriRequest;
		if (isHttpUriRequest && client instanceof HttpClient){
			long requestTime = 0;

			try {
				
				begin_apache_HttpClient_execute(request, message);

				requestTime = System.currentTimeMillis();
					

			} catch (Exception e) {
				RLog.logErrorWithException("General Error", e);
			}
			res = ((HttpClient)client).execute(host, request, handler);
		
			try {
			if (isHttpUriRequest){
				if (res instanceof HttpResponse) {
					long responseStart = System.currentTimeMillis();
					apache_HttpClient_execute_end(host, (HttpUriRequest)request, message, requestTime, responseStart, (HttpResponse) res);
					sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpHost host,HttpRequest request,ResponseHandler handler)");
				}
			}
			} catch (Exception e) {
				RLog.logErrorWithException("General Error", e);
			}
		} else {

			try {
				RLog.log('i',
						"calling original method, object is not instanceof HttpClient ");
				Method execute = getMethodToExecute(client.getClass(), HttpHost.class,HttpRequest.class, ResponseHandler.class);

				if(execute!= null) {
					execute.setAccessible(true);
					res = execute.invoke(client, host, request, handler);
				} else {
					RLog.log('e'," got method == null ");
				}
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof IOException) {
					throw (IOException) e.getCause();
				}
				RLog.logErrorWithException("General Error", e);
			} catch (IllegalAccessException e) {
				RLog.logErrorWithException("General Error", e);
			}

		}
		return res;
	}

	/**
	 * Replaces execute(host, request, handler, context). Unlike the overload without context,
	 * begin runs for any request type, so headers are added even to plain HttpRequests, but the
	 * response is recorded only when the result is an HttpResponse and the request is an
	 * HttpUriRequest.
	 */
	@HPHookReplacerMethod
	public static Object apache_HttpClient_execute(final Object client, final HttpHost host, final HttpRequest request, final ResponseHandler handler, final HttpContext context) throws IOException {
		Object res;
		if (android.os.Build.VERSION.SDK_INT < 9) {
			if (client instanceof HttpClient) {
				res =  ((HttpClient)client).execute(host,request, handler,context);
				return res;
			}
			else {
				try {
					Method execute = getMethodToExecute(client.getClass(), HttpHost.class,HttpRequest.class, ResponseHandler.class, HttpContext.class);
					if(execute != null) {
						execute.setAccessible(true);
						res = execute.invoke(client, host , request, handler,context);
						return res;
					}
				}	catch (InvocationTargetException | IllegalAccessException e){
					// fall through to the instrumented path
				}
			}
		}
		
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();

		res = null;
		if (client instanceof HttpClient){
			long requestTime = 0;
			try {
				begin_apache_HttpClient_execute(request, message);

				requestTime = System.currentTimeMillis();
			} catch (Exception e) {
				RLog.logErrorWithException("General Error", e);
			}

			res = ((HttpClient)client).execute(host, request, handler, context);

			try {
				if (res instanceof HttpResponse && request instanceof HttpUriRequest) {
					long responseStart = System.currentTimeMillis();
					apache_HttpClient_execute_end(host, (HttpUriRequest) request, message, requestTime, responseStart, (HttpResponse) res);
					sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpHost host,HttpRequest request,ResponseHandler handler,HttpContext context)");
				}
			} catch (Exception e) {
				RLog.logErrorWithException("General Error", e);
			}
		} else {

			try {
				RLog.log('i',
						"calling original method, object is not instanceof HttpClient ");
				Method execute = getMethodToExecute(client.getClass(), HttpHost.class,HttpRequest.class, ResponseHandler.class, HttpContext.class);

				if(execute!= null) {
					execute.setAccessible(true);
					res = execute.invoke(client, host, request, handler, context);
				} else {
					RLog.log('e', " got method == null ");
				}
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof IOException) {
					throw (IOException) e.getCause();
				}
				RLog.logErrorWithException("General Error", e);
			} catch (IllegalAccessException e) {
				RLog.logErrorWithException("General Error", e);
			}
		}
		return res;
	}

	/**
	 * Replaces execute(host, request, context), recording only HttpUriRequests like the
	 * host-and-request overload; in debug mode the caller's stack trace is also logged.
	 */
	@HPHookReplacerMethod
	public static HttpResponse apache_HttpClient_execute(final Object client, final HttpHost host, final HttpRequest request, final HttpContext context) throws IOException {
		
		HttpResponse res;
		if (android.os.Build.VERSION.SDK_INT < 9) {
			if (client instanceof HttpClient) {
				res =  ((HttpClient)client).execute(host,request, context);
				return res;
			}
			else {
				try {
					Method execute = getMethodToExecute(client.getClass(), HttpHost.class,HttpRequest.class, HttpContext.class);
					if(execute != null) {
						execute.setAccessible(true);
						res = (HttpResponse)execute.invoke(client, host , request, context);
						return res;
					}
				}	catch (InvocationTargetException | IllegalAccessException e){
					// fall through to the instrumented path
				}
			}
		}
		
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		res = null;
		if (client instanceof HttpClient) {
			if (request instanceof HttpUriRequest) {
				long requestTime= 0;
				try {
					if (SystemHelpers.isDebug()) {
						RLog.log('i',"trace :%s", Arrays.asList(Thread.currentThread().getStackTrace()));
					}
					begin_apache_HttpClient_execute(request, message);

					requestTime = System.currentTimeMillis();
				} catch (Exception e) {
					RLog.logErrorWithException("General Error", e);
				}
				res = ((HttpClient) client).execute(host, request, context);

				try {
					long responseStart = System.currentTimeMillis();
					// The long message id is narrowed to int for this overload; that parameter
					// plays no part in the result, which reads the id from the message again.
					apache_HttpClient_execute_end(host, (HttpUriRequest) request, message, res, (int)message.getMsgId(), requestTime, responseStart);
					sendToService(message, " apache_HttpClient_execute(HttpClient client,HttpHost host,HttpRequest request,HttpContext context)");
				} catch (Exception e) {
					RLog.logErrorWithException("General Error", e);
				}
			} else {
				res = ((HttpClient) client).execute(host, request, context);
			}

		} else {

			try {
				RLog.log('i',
						"calling original method, object is not instanceof HttpClient ");
				Method execute = getMethodToExecute(client.getClass(), HttpHost.class,HttpRequest.class, HttpContext.class);

				if(execute!= null) {
					execute.setAccessible(true);
					res = (HttpResponse)execute.invoke(client, host, request, context);
				} else {
					RLog.log('e'," got method == null ");
				}
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof IOException) {
					throw (IOException) e.getCause();
				}
				RLog.logErrorWithException("General Error", e);
			} catch (IllegalAccessException e) {
				RLog.logErrorWithException("General Error", e);
			}

		}
		return res;
	}
	/**
	 * Searches the class and then each superclass, stopping before Object, for a declared method
	 * named execute whose parameter types equal the given ones exactly; a method taking, say,
	 * HttpRequest does not match a search for HttpUriRequest. Interfaces are not searched, and
	 * null is returned when nothing matches.
	 */
	private static Method getMethodToExecute(Class client, Class<?>... parameterTypes) {
		Method execute = null;
		while(!client.getCanonicalName().equals("java.lang.Object")) {
			try {
				execute = client.getDeclaredMethod("execute", parameterTypes);
				return execute;
			} catch (NoSuchMethodException e) {
				// not declared here, continue with the superclass
			}
			client = client.getSuperclass();
		}
		return null;
	}

	/**
	 * Formats parameter types as a bracketed list: {String.class, null} gives "(java.lang.String,
	 * null)", and a null or empty array gives "()".
	 */
	private static String argumentTypesToString(Class<?>[] argTypes) {
		StringBuilder buf = new StringBuilder();
		buf.append("(");
		if (argTypes != null) {
			for (int i = 0; i < argTypes.length; i++) {
				if (i > 0) {
					buf.append(", ");
				}
				Class<?> c = argTypes[i];
				buf.append((c == null) ? "null" : c.getName());
			}
		}
		buf.append(")");
		return buf.toString();
	}

	/**
	 * Runs when an HttpEntity is built and records its argument as POST data under the entity's
	 * hash. That hash is the id begin_apache_HttpClient_execute gives an HttpPost carrying this
	 * entity, so body and request meet under one key. A String is used as is; an Iterable is
	 * joined with a trailing "&", so items "a=1", "b=2" give "a=1&b=2&". Anything else posts a
	 * message with method POST and no data.
	 */
	@HPHookReturningVoid
	public static void on_HttpEntity_new(HttpEntity entity,Object o) throws IOException {

		if (android.os.Build.VERSION.SDK_INT < 9) {
			return;
		}

		if (android.os.Build.VERSION.SDK_INT < 9) {
			return;
		}

 		try {
           	final String postData;
 			int messageId = entity.hashCode();
           	RLog.log('i',".Apache.PostData.apache.execute Apache HttpEntity created. %s" , messageId);
           	IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();

            message.setMsgId( messageId);
            if (o instanceof String) {
            	postData=(String) o;
            }
            else if (o instanceof Iterable) {
            	Iterable iterable = (Iterable)o;
				final Iterator iter;
				final StringBuilder builder;

				builder = new StringBuilder();

				iter = iterable.iterator();
            	while (iter.hasNext()) {
            		// Each element is rendered through toString, so a null element throws and is
            		// logged by the catch below; nothing is posted then.
            		builder.append(iter.next().toString());
            		builder.append("&");

            	}
            	postData = builder.toString();
            }
            else
            	postData=null;
           	if (postData !=null) {
           		RLog.log('i',".Apache.PostData Post data was found %s" , postData);

           		message.setPostData(postData);


            }
           	message.setClientMethod("POST");

           	sendToService(message, "on_HttpEntity_new(HttpEntity httpEntity,String string)");

		} catch(Exception e) {
 			RLog.logErrorWithException(String.format(".Apache.PostData Error in trying get post data: %s the ST is: %s", e.getMessage(), Arrays.toString(e.getStackTrace())), e);
		}

		
 	}

	/**
	 * Runs when content is set on a BasicHttpEntity. An InputStream is wrapped in
	 * AlertOnFinishInputStream under the entity's hash and set on the entity again so reads go
	 * through the wrapper; other arguments leave the entity alone. No message is posted here.
	 */
	@HPHookReturningVoid
	public static void on_HttpEntity_setContent(BasicHttpEntity entity, Object o) throws IOException {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			return;
		}

		if (android.os.Build.VERSION.SDK_INT < 9) {
			return;
		}
		if (o instanceof InputStream) {
			RLog.log('i',".Apache.PostData  instrumenting set content for HttpEntity");
			AlertOnFinishInputStream ais = null;
			
			try {
				InputStream is = (InputStream) o;

				int id = entity.hashCode();

				ais = new AlertOnFinishInputStream(is,id);
				RLog.log('w',".Apache.PostData InputStream - decorated with alert, Response ID=%s", id);

				
			} catch (Exception e) {
				RLog.logErrorWithException(e,
						"Exception on decorating response's Input Stream");
			}
			entity.setContent(ais);
		}


	}

	/**
	 * Runs after an HttpEntity is built from an InputStream. When reset succeeds, the whole stream
	 * is read as text and posted as POST data under the entity's hash, then reset again so the
	 * entity can still read it from its mark. Streams that cannot reset are left unread, since
	 * consuming them would lose the body.
	 */
	@HPHookReturningVoid
	public static void after_HttpEntity_new_InputStream(HttpEntity entity,InputStream stream) throws IOException {

		if (android.os.Build.VERSION.SDK_INT < 9) {
			return;
		}

		if (android.os.Build.VERSION.SDK_INT < 9) {
			return;
		}

		try {
			if (checkInputStreamResetable(stream)) {
				RLog.log('d', "InputStream is resetable, getting the post data from it.");
				int messageId = entity.hashCode();
				RLog.log('i', ".Apache.PostData Apache HttpEntity  InputString MID= %d the inStream is of type: %s", messageId, stream.getClass().getCanonicalName());
				// The readers are not closed, since closing them would also close the entity's
				// stream.
				InputStreamReader inputStreamReader = new InputStreamReader(stream);
				BufferedReader reader = new BufferedReader(inputStreamReader);

				String line;
				StringBuilder post = new StringBuilder();

				line = reader.readLine();
				while (line != null) {

					post.append(line);
					// Each line is stored with "\n", so "a\r\nb" is recorded as "a\nb\n" and the
					// original line endings are not kept.
					post.append("\n");
					line = reader.readLine();
				}
				RLog.log('i', ".Apache.PostData post data = %s", post.toString());
				IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
				message.setMsgId(messageId);
				message.setPostData(post.toString());
				message.setClientMethod("POST");
				stream.reset();
				sendToService(message, "after_HttpEntity_new");

			} else {
				RLog.log('w', "InputStream is NOT resetable, post data from this request will not be monitored");
			}
		} catch(Throwable t) {
			RLog.logErrorWithException("error while trying to get the post data from InputStream", t);
		}

	}

	/**
	 * Tests resettability by calling reset itself: success means the stream is back at its mark,
	 * an IOException means it cannot reset. A runtime exception is not caught here and goes to the
	 * caller.
	 */
	private static boolean checkInputStreamResetable(InputStream inStream) {
		boolean isResetable = true;
		try {
			inStream.reset();
		} catch (IOException e) {
			RLog.log('d',"InputStream of type %s is not resetable" ,inStream.getClass().getName());
			isResetable = false;
		}
		return isResetable;
	}


	/**
	 * Replaces HttpEntity.getContent so the returned stream is wrapped and keyed by the entity
	 * hash.
	 */
	@HPHookReplacerMethod
	public static InputStream on_HttpEntity_getContent(HttpEntity httpEntity) throws IOException {
		return (android.os.Build.VERSION.SDK_INT < 9) ? httpEntity.getContent() : HttpEntityInputStream_Get_Content(httpEntity, "in get content HttpEntity");
	}
	
	/**
	 * Same replacement for StringEntity.getContent.
	 */
	@HPHookReplacerMethod
	public static InputStream on_StringEntity_getContent(StringEntity stringEntity) throws IOException {
		return (android.os.Build.VERSION.SDK_INT < 9) ? stringEntity.getContent() : HttpEntityInputStream_Get_Content(stringEntity, "in get content StringEntity");
	}
	
	/**
	 * Replaces EntityUtils.toString(entity, charset) so the text read is also posted.
	 */
	@HPHookReplacerMethod
	public static String on_EntityUtils_toString(HttpEntity httpEntity, String defaultCharset) throws IOException {
		return (android.os.Build.VERSION.SDK_INT < 9) ? EntityUtils.toString(httpEntity, defaultCharset) : on_toString_EntityUtils(httpEntity, defaultCharset);
	}
	
	/**
	 * Replaces EntityUtils.toString(entity); the null charset tells on_toString_EntityUtils to use
	 * the single-argument overload.
	 */
	@HPHookReplacerMethod
	public static String on_EntityUtils_toString(HttpEntity httpEntity) throws IOException {
		return (android.os.Build.VERSION.SDK_INT < 9) ? EntityUtils.toString(httpEntity) : on_toString_EntityUtils(httpEntity, null);
	}
	
	/**
	 * Reads the entity as text, posts it as POST data under the entity's hash, then returns it
	 * unchanged. That hash is also the response id set_response_params gives a response with this
	 * entity. Exceptions from EntityUtils.toString propagate before anything is posted.
	 */
	private static String on_toString_EntityUtils(HttpEntity httpEntity, String defaultCharset) throws IOException {
		String postContent;
		
		if (defaultCharset == null)
			postContent = EntityUtils.toString(httpEntity);
		else
			postContent = EntityUtils.toString(httpEntity, defaultCharset);

		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		message.setMsgId(httpEntity.hashCode());
		message.setPostData(postContent);
		message.setClientMethod("POST");
		
		sendToService(message, "on_toString_EntityUtils(StringEntity stringEntity" + (defaultCharset == null ? ")" : ", String defaultCharset)"));
		return postContent;
	}
	
	/**
	 * Fetches the entity's stream and wraps it in AlertOnFinishInputStream under the entity's
	 * hash; getContent failures propagate, while a wrapping failure is logged with its stack trace
	 * and the raw stream is returned.
	 */
	private static InputStream HttpEntityInputStream_Get_Content(HttpEntity httpEntity, String log) throws IOException {
		InputStream is = httpEntity.getContent();
		
		if (SystemHelpers.isDebug()) {
			RLog.log('i',
					".Apache.getContent %s the entity is of type: %s  the is is of type: %s trace : %s", log, httpEntity.getClass().getCanonicalName(), is.getClass().getCanonicalName(),
					Arrays.asList(Thread.currentThread().getStackTrace()));
		}
		try {
			int id = httpEntity.hashCode();
	
			AlertOnFinishInputStream ais = new AlertOnFinishInputStream(is,id);
	
			is = ais;
			RLog.log('w',".Apache.getContent InputStream - decorated with alert, Response ID=%s", id);
		} catch (Exception e) {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			final PrintStream ps = new PrintStream(baos);
				e.printStackTrace(ps);
				RLog.logErrorWithException(
						String.format(".Apache.getContent Exception on decorating response's Input Stream: %s stackTrace: %s", e.getMessage(), baos.toString()), e);
		}
		
		return is;
	}

	/**
	 * Completes an Apache message: sets request and response times, builds the URL from the host
	 * and request, then adds the response data. Any failure is logged so the caller still posts
	 * what was filled.
	 */
	private static void apache_HttpClient_execute_end(HttpHost host,
			HttpUriRequest request, IRMNetworkMsg message,  long requestTime, long responseStart,HttpResponse res) {

		try {
			apache_HttpClient_execute_set_request_response_time( message , requestTime , responseStart);
			apache_HttpClient_execute_set_host(host , request,message);
			apache_HttpClient_execute_set_response_params(message, res, message.getMsgId());

		} catch(Exception e) {
			RLog.logErrorWithException(
					"Failed to analyze Http request / response and notify service", e);
		}
	}
	
	/**
	 * Same three steps as the other overload, in a different argument order; the response data is
	 * keyed by the id read from the message.
	 */
	private static void apache_HttpClient_execute_end(HttpHost host,
			HttpUriRequest request, IRMNetworkMsg message, HttpResponse res,  int messageId, long requestTime, long responseStart) {
		try {
			apache_HttpClient_execute_set_request_response_time( message , requestTime , responseStart);
			apache_HttpClient_execute_set_host(host , request,message);
			apache_HttpClient_execute_set_response_params(message, res,message.getMsgId());

		} catch(Exception e) {
			RLog.logErrorWithException(
					".Apache Failed to analyze Http request / response and notify service", e);
		}
	}
	/**
	 * Copies the status code and flattened headers from the response; any code other than 200
	 * marks the message ready for sending. With an entity, an id of -1 is replaced by the entity
	 * hash, the response id is set to that hash, and a positive length becomes the size, so 0 and
	 * -1 (unknown) are skipped. With no entity the message is marked ready, and an id of -1
	 * becomes the response's hash.
	 */
	private static void apache_HttpClient_execute_set_response_params(IRMNetworkMsg message, HttpResponse res,long  messageId) {
		RLog.log('i',".Apache IN HTTP RESPONSE - set response params");
		try {
			int responseCode = res.getStatusLine().getStatusCode();
			message.setResponseCode(responseCode);
			if (responseCode != 200){
				message.setReadyForSending(true);
			}
			Header[] responseHeaders = res.getAllHeaders();
			if (responseHeaders != null && responseHeaders.length>0){
				String headerString = getHeaderStrings(responseHeaders);
				RLog.log('i',".Apache Extracted response headers" );
				message.setResponseHeaders(headerString);
				// getHeaderMap keeps the last value per name, and its Hashtable throws on a header
				// whose name or value is null, which ends up in the catch below.
				checkAndExtractTraceResponseHeader(message, TRACE_INFO_HEADER, getHeaderMap(responseHeaders).get(TRACE_INFO_HEADER));
			}

			HttpEntity entity = res.getEntity();

			if (entity != null) {
 				if(messageId == -1) {
					messageId = entity.hashCode();
					message.setMsgId(messageId );
					RLog.log('w',".Apache Message ID set to %d in response, no msg Id was set before", messageId);
				} 
 				int responseId = entity.hashCode();
 				RLog.log('i',".Apache set responseId: %s" , responseId);
				message.setResponseId(responseId );
				RLog.log('w',".Apache Matching created - Message ID: %d to Response ID: %d", messageId, responseId);

				long contentLength = entity.getContentLength();
		        if (contentLength > 0)
		        {
					message.setResponseSize(contentLength );
		        }
	        }
			else{
				RLog.log('i',".Apache get entity null for res with ID: %s" , messageId);
				message.setReadyForSending(true);
				if (message.getMsgId() == -1){
					message.setMsgId(res.hashCode());
				}
			}
		} catch (Exception e) {
			RLog.logErrorWithException("General Error", e);
		}
	}

	private static void apache_HttpClient_execute_set_host(HttpHost host, HttpUriRequest request,
			IRMNetworkMsg message) {
		RLog.log('i',".Apache Im in  apache_HttpClient_execute_set_host");
		try {
			URL newUrl = null;

			if (host == null) {
				RLog.log('w',".Apache HttpHost not found! URL is unknown, cannot send a fake http!");
			} else if(request != null){
				String url = request.getRequestLine().getUri();
				if(URLUtil.isValidUrl(url)) {
					newUrl = new URL(url);
				}
				else {
					final String hostName = host.getHostName();
					int port = host.getPort();
					if(port != -1) {
						newUrl = new URL(host.getSchemeName(),hostName, port, url);


					} else {
						newUrl = new URL(host.getSchemeName(),hostName, url);

					}
				}

				message.setClientMethod(request.getMethod());

				message.setDocumentLocationHref(newUrl.toString());
				RLog.log('i',".Apache URL set to %s",newUrl);
			}
		} catch (Exception e) {
			RLog.logErrorWithException("General Error", e);
		}
	}

	/**
	 * Records the URL and method straight from the request's URI, so a relative URI is stored
	 * relative.
	 */
	private static void apache_HttpClient_execute_set_location_and_method(
			IRMNetworkMsg message, HttpUriRequest uriReq) {
		RLog.log('i',".Apache Im in apache_HttpClient_execute_set_location_and_method");
		try {
		message.setDocumentLocationHref(uriReq.getURI().toString());
		RLog.log('i',".Apache  the uri is %s" , uriReq.getURI().toString());
		message.setClientMethod(uriReq.getMethod());
		} catch (Exception e) {
			RLog.logErrorWithException("General Error", e);
		}
		
	}

	/**
	 * Stores both timestamps as given; a requestTime of 0 comes from a caller whose begin step
	 * threw before stamping it.
	 */
	private static void apache_HttpClient_execute_set_request_response_time(
			IRMNetworkMsg message, long requestTime, long responseStart) {
		RLog.log('i',".Apache Im in apache_HttpClient_execute_set_request_response_time");
		message.setRequestTime(requestTime );
		message.setResponseStart(responseStart);
		
	}

	/**
	 * Prepares an Apache request before it runs and gives its id: the request hash, or the entity
	 * hash for an HttpPost with a body, or -1 for a null request or early failure. First it posts
	 * a separate message under the request hash already marked ready. Debug and coloring headers
	 * are then added before the headers are copied, so the copy includes them. All exceptions are
	 * logged here, never thrown.
	 */
	private static int begin_apache_HttpClient_execute(HttpRequest request,
			IRMNetworkMsg message) {
		
		int messageId = -1;
		try {
			if (request == null) {
				RLog.log('w',".Apache HttpRequest not found!");

			} else {

				messageId = request.hashCode();

				IRMNetworkMsg closing = ProductMonitorServiceAPI.newNetworkMessage();
				closing.setMsgId((long)messageId);
				closing.setReadyForSending( true);
				// This separate message is posted under the request hash even when the id is later
				// switched to the entity hash.
				ProductMonitorServiceAPI.updateNetworkMsg( messageId, closing );

				message.setMsgId( messageId );

				if (SystemHelpers.isDebug()) {
						apache_HttpClient_addDebugHeader(request);
				}
				
				// Adds a coloring header to the request if trace network
				// coloring was configured.
				if (SystemHelpers.isTraceNetworkColoringEnabled()) {
						addTraceColoringHeader(request);
				}

				// Only HttpRequestBase requests have their headers copied; other HttpRequest types
				// keep no request headers in the message.
				if (request instanceof HttpRequestBase) {
					Header[] headers = ((HttpRequestBase) request)
							.getAllHeaders();
					if((headers != null) && (headers.length > 0)) {
						RLog.log('i',".Apache Im in set response headers ");
						String headerString = getHeaderStrings(headers);
						RLog.log('i',".Apache Extracted request headers");
						message.setRequestHeaders(headerString);

					}
				}
				HttpEntity entity;
				if (request instanceof HttpPost)
				{
					HttpPost post = (HttpPost) request;
					entity = post.getEntity();
					if (entity != null){
						// Switching to the entity hash matches the id on_HttpEntity_new and
						// after_HttpEntity_new_InputStream post under, joining body and request.
						messageId = entity.hashCode();
						message.setMsgId( messageId );
						RLog.log('i',".Apache Message ID extracted: %s" , messageId);

					}
				}
			}
		} catch (Exception e) {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			final PrintStream ps = new PrintStream(baos);
				e.printStackTrace(ps);
				RLog.log('e',".Apache Error in trying to extract HttpRequest: %s stackTrace: %s" , e.getMessage(), baos.toString());
		}
		return messageId;

	}

	/**
	 * One line per value, so {"Accept": ["a", "b"]} gives "Accept: a\nAccept: b\n"; an empty map
	 * gives "", a null key prints as "null", and lines follow the map's iteration order.
	 */
	public static String getHeaderStrings(Map<String, List<String>> header) {
		StringBuilder builder = new StringBuilder();
		for (Map.Entry<String, List<String>> me : header
				.entrySet()) {
			for (String value: me.getValue()) {
				// Header element values may be multi valued.
				builder.append(String.format("%s: %s\n", me.getKey(), value));
			}
		}
		return builder.toString();
	}

	/**
	 * One "name: value\n" line per header in array order; a null array throws, so callers check it
	 * first.
	 */
	public static String getHeaderStrings(Header[] arrHeaders) {
		StringBuilder builder = new StringBuilder();
			for (int i = 0; i < arrHeaders.length; ++i) {
				Header header = arrHeaders[i];
				builder.append(String.format("%s: %s\n", header.getName(), header.getValue()));
			}
		return builder.toString();
	}

	/**
	 * Later headers overwrite earlier ones with the same name, so two Set-Cookie headers keep only
	 * the second; Hashtable throws on a null name or value.
	 */
	public static Hashtable<String, String> getHeaderMap(Header[] arrHeaders) {
		Hashtable<String, String> retVal = new Hashtable<String, String>();
		for (int i = 0; i < arrHeaders.length; ++i) {
			Header header = arrHeaders[i];
			retVal.put(header.getName(), header.getValue());
		}
		return retVal;		
	}
	
	/**
	 * Posts the message to the service keyed by its message id; "where" only names the calling
	 * hook in the debug log.
	 */
	public static void sendToService( IRMNetworkMsg networkMsg, String where) {
		RLog.log('d',"Sending message to service: %s the massage id is %s or %s from %s" , networkMsg.asString(), networkMsg.getMsgId(), networkMsg.getResponseId(),where);


		ProductMonitorServiceAPI.updateNetworkMsg(
				networkMsg.getMsgId(), networkMsg);

	}
	/**
	 * Apache counterpart of the debug header; the caller checks debug mode first.
	 */
	private static void apache_HttpClient_addDebugHeader(HttpRequest request) {
		if (request != null) {
			try {
				request.setHeader(DEBUG_HEADER,generateUUID());
				RLog.log('d',".Apache Added debug header %s  to request." , DEBUG_HEADER);
			} catch (Exception e) {
				RLog.log('w',".Apache Failed to add debug header %s to request." , DEBUG_HEADER);
			}
		}
	}

	/**
	 * A random UUID with its dashes removed, giving 32 hex characters.
	 */
	private static String generateUUID() {
		UUID uuidStr = UUID.randomUUID();
		return uuidStr.toString().replaceAll("-","");
	}
}
