/*
 * Replaces and hooks the execute overloads of an Apache-style HttpClient and several HttpEntity
 * and EntityUtils operations, recording each exchange as an IRMNetworkMsg that sendToService hands
 * to ProductMonitorServiceAPI.updateNetworkMsg. Below Gingerbread the execute hooks only forward
 * the call. Otherwise they run begin_apache_HttpClient_execute before the real call, which assigns
 * the message id and records request headers. After the call they fill in timing, URL, method and
 * response fields, then send the message. Entity hooks key their messages by the entity's
 * hashCode, the same value begin uses for a POST body and the response code stores as response id,
 * so separate messages about one body share an id. Objects that are not HttpClient instances are
 * invoked through a reflectively found execute method and are not measured.
 */
package com.hp.rum.mobile.hooks;

import android.os.Build;
import android.webkit.URLUtil;

import ch.boye.httpclientandroidlib.Header;
import ch.boye.httpclientandroidlib.HttpEntity;
import ch.boye.httpclientandroidlib.HttpHost;
import ch.boye.httpclientandroidlib.HttpRequest;
import ch.boye.httpclientandroidlib.HttpResponse;
import ch.boye.httpclientandroidlib.client.HttpClient;
import ch.boye.httpclientandroidlib.client.ResponseHandler;
import ch.boye.httpclientandroidlib.client.methods.HttpPost;
import ch.boye.httpclientandroidlib.client.methods.HttpRequestBase;
import ch.boye.httpclientandroidlib.client.methods.HttpUriRequest;
import ch.boye.httpclientandroidlib.entity.BasicHttpEntity;
import ch.boye.httpclientandroidlib.entity.StringEntity;
import ch.boye.httpclientandroidlib.protocol.HttpContext;
import ch.boye.httpclientandroidlib.util.EntityUtils;

import com.hp.rum.mobile.rmactions.IRMNetworkMsg;
import com.hp.rum.mobile.rmservice.ProductMonitorServiceAPI;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ChBoyeApacheNetworkHooks {
	
	/**
	 * Header name added to outgoing requests only when SystemHelpers.isDebug() is true; its value
	 * is a fresh 32-character hex id per request, see apache_HttpClient_addDebugHeader.
	 */
	private static final String DEBUG_HEADER = "X-RUM-PROBE-COL";
	/**
	 * Base log tag; most calls append a suffix such as ".Apache" or ".fail.here" to tell the
	 * failing step apart.
	 */
	private static final String TAG = RMSettings.LOG_TAG_PREFIX + ".ChBoyeApacheNetworkHooks";

	/**
	 * Replacement for execute(HttpUriRequest, HttpContext). For an HttpClient, requestTime is
	 * taken after begin finishes, so the preparation work is not counted as request time. If begin
	 * throws, requestTime stays 0. The real execute sits outside any try block, so its IOException
	 * reaches the caller unchanged, and nothing past begin is sent for a failed call. A
	 * non-HttpClient object is called reflectively and no message is filled or sent for it.
	 */
	@HPHookReplacerMethod
	public static HttpResponse apache_HttpClient_execute(Object client, HttpUriRequest request, HttpContext context) throws IOException {
		// Below Gingerbread the call is only forwarded. If the method cannot be accessed there,
		// the empty catch lets control fall through to the instrumented path below.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
			try {
				if (client instanceof HttpClient) {
					return ((HttpClient) client).execute(request, context);
				} else {
					// getMethodToExecute looks for a declared execute with exactly these parameter
					// types, so setAccessible is needed when the found method is not public.
					Method method = getMethodToExecute(client.getClass(), HttpUriRequest.class, HttpContext.class);

					if (method != null) {
						method.setAccessible(true);
						return (HttpResponse) method.invoke(client, request, context);
					}

				}
			} catch (InvocationTargetException e) {
				// Unwraps the reflective wrapper so the caller sees the original IOException,
				// RuntimeException or Error, not InvocationTargetException.
				throw invocationCause(e);
			} catch (IllegalAccessException e) {
			}
		}
		// Created before the branch; only the HttpClient branch fills and sends it.
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		HttpResponse res = null;
		if (client instanceof HttpClient) {
			long requestTime = 0;
			try {
				// Sets the message id from the request, or from its POST entity, before the call
				// so later entity hooks can match it.
				begin_apache_HttpClient_execute(request, message);
				requestTime = System.currentTimeMillis();
			} catch (Exception e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
			// Any exception from the real call propagates from here; the surrounding
			// instrumentation catch blocks do not cover it.
			res = ((HttpClient) client).execute(request, context);
			try {
				long responseStart = System.currentTimeMillis();

				// requestTime is the moment just before the call and responseStart the moment
				// execute returned, so their difference is the time spent inside execute.
				apache_HttpClient_execute_set_request_response_time(message, requestTime, responseStart);
				apache_HttpClient_execute_set_location_and_method(message, request);
				// Passes the current id; set_response_params substitutes the entity hash only when
				// this value is -1.
				apache_HttpClient_execute_set_response_params(message, res, message.getMsgId());
				sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpUriRequest request,HttpContext context)");

			} catch (Exception e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}

		} else {
			try {
				RLog.logTag('i', TAG + ".apache execute", "calling original method, object is not instanceof HttpClient ");
				Method method = getMethodToExecute(client.getClass(), HttpUriRequest.class, HttpContext.class);
				if (method != null) {
					method.setAccessible(true);
					res = (HttpResponse) method.invoke(client, request, context);
				} else {
					// No matching execute was found in the class chain, so res stays null and null
					// is returned.
					RLog.logTag('e', TAG + "apache.getMethod", " got method == null ");
				}
			} catch (InvocationTargetException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				throw invocationCause(e);
			} catch (IllegalAccessException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
		}
		return res;

	}


	/**
	 * Replacement for execute(HttpUriRequest) without a context. The flow is the same as the
	 * context overload, with extra log lines carrying the thread id, message id and response id
	 * after each step, so one exchange can be traced through the log.
	 */
	@HPHookReplacerMethod
	public static HttpResponse apache_HttpClient_execute(Object client, HttpUriRequest request) throws IOException {

		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
			try {
				if (client instanceof HttpClient) {
					return ((HttpClient) client).execute(request);
				} else {
					Method method = getMethodToExecute(client.getClass(), HttpUriRequest.class);

					if (method != null) {
						method.setAccessible(true);
						return (HttpResponse) method.invoke(client, request);
					}
				}
			} catch (InvocationTargetException e) {
			} catch (IllegalAccessException e) {
			}
		}
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		RLog.logTag('i', TAG + "apache execute", "in apache_HttpClient_execute(Object client,HttpUriRequest request)");
		HttpResponse res = null;
		if (client instanceof HttpClient) {
			long requestTime = 0;
			try {
				begin_apache_HttpClient_execute(request, message);
				RLog.logTag('i', TAG + "apache execute." + Thread.currentThread().getId(), "MsgId: %d responseId: %d", message.getMsgId(), message.getResponseId());
				requestTime = System.currentTimeMillis();
			} catch (Exception e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
			res = ((HttpClient) client).execute(request);
			try {
				long responseStart = System.currentTimeMillis();
				apache_HttpClient_execute_set_request_response_time(message, requestTime, responseStart);
				RLog.logTag('i', TAG + "apache execute.after1" + Thread.currentThread().getId(), "MsgId: %d responseId: %d", message.getMsgId(), message.getResponseId());
				apache_HttpClient_execute_set_location_and_method(message, request);
				RLog.logTag('i', TAG + "apache execute.after2" + Thread.currentThread().getId(), "MsgId: %d responseId: %d", message.getMsgId(), message.getResponseId());

				apache_HttpClient_execute_set_response_params(message, res, message.getMsgId());
				RLog.logTag('i', TAG + "apache execute.after3" + Thread.currentThread().getId(), "MsgId: %d responseId: %d", message.getMsgId(), message.getResponseId());
				sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpUriRequest request)");
			} catch (Exception e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}


		} else {
			try {
				// Lists every declared method of the client class so the log shows why an execute
				// with the expected signature may not be found.
				RLog.logTag('i', TAG + ".apache execute", "calling original method, object is not instanceof HttpClient, client of type: %s the methods are: %s",client.getClass().getCanonicalName(), Arrays.asList(client.getClass().getDeclaredMethods()));
				Method method = getMethodToExecute(client.getClass(), HttpUriRequest.class);
				if (method != null) {
					method.setAccessible(true);
					res = (HttpResponse) method.invoke(client, request);
				} else {
					RLog.logTag('e', TAG + "apache.getMethod", " got method == null ");
				}
			} catch (InvocationTargetException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				throw invocationCause(e);
			} catch (IllegalAccessException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
		}
		return res;
	}


	/**
	 * Replacement for execute(HttpUriRequest, ResponseHandler, HttpContext). The message is sent
	 * right after begin and again after the call. The handler's return value is arbitrary, so
	 * response fields are read only when it is an HttpResponse. For any other type, the first send
	 * is the only report, and the result type is logged.
	 */
	@HPHookReplacerMethod
	public static Object apache_HttpClient_execute(Object client, HttpUriRequest request, ResponseHandler<? extends Object> handler, HttpContext context) throws IOException {


		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
			try {
				if (client instanceof HttpClient) {
					return ((HttpClient) client).execute(request, handler, context);
				} else {
					Method method = getMethodToExecute(client.getClass(), HttpUriRequest.class, ResponseHandler.class, HttpContext.class);
					if (method != null) {
						method.setAccessible(true);
						return method.invoke(client, request, handler, context);
					}

				}
			} catch (InvocationTargetException e) {
			} catch (IllegalAccessException e) {
			}
		}
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();

		Object res = null;
		if (client instanceof HttpClient) {
			long requestTime = 0;
			try {
				begin_apache_HttpClient_execute(request, message);
				// Sends the request side (id and request headers) before the call, because the
				// handler's result may not allow a response to be recorded afterwards.
				sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpUriRequest request,ResponseHandler handler,HttpContext context)");
				requestTime = System.currentTimeMillis();
			} catch (Exception e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
			res = ((HttpClient) client).execute(request, handler, context);
			try {
				// A handler typically turns the response into some other object; only an
				// HttpResponse exposes a status line, headers and an entity.
				if (res instanceof HttpResponse) {
					long responseStart = System.currentTimeMillis();
					apache_HttpClient_execute_set_request_response_time(message, requestTime, responseStart);
					apache_HttpClient_execute_set_location_and_method(message, request);
					apache_HttpClient_execute_set_response_params(message, (HttpResponse) res, message.getMsgId());
					sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpUriRequest request,ResponseHandler handler,HttpContext context)");

				} else {
					RLog.logTag('i', TAG + ".not HttpResponse", "res ID: %d res is of type: %s", message.getMsgId(), res.getClass().toString());
				}

			} catch (Exception e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}

		} else {
			try {
				RLog.logTag('i', TAG + ".apache execute", "calling original method, object is not instanceof HttpClient ");
				Method method = getMethodToExecute(client.getClass(), HttpUriRequest.class, ResponseHandler.class, HttpContext.class);
				if (method != null) {
					method.setAccessible(true);
					res = method.invoke(client, request, handler, context);
				} else {
					RLog.logTag('e', TAG + "apache.getMethod", " got method == null ");
				}
			} catch (InvocationTargetException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				throw invocationCause(e);
			} catch (IllegalAccessException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
		}

		return res;

	}


	/**
	 * Replacement for execute(HttpUriRequest, ResponseHandler). It behaves like the context
	 * variant: an early send after begin, then a second send only when the handler returns an
	 * HttpResponse. No log is written for other result types.
	 */
	@HPHookReplacerMethod
	public static Object apache_HttpClient_execute(Object client, HttpUriRequest request, ResponseHandler<? extends Object> handler) throws IOException {

		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
			try {
				if (client instanceof HttpClient) {
					return ((HttpClient) client).execute(request, handler);
				} else {
					RLog.logTag('i', TAG + ".apache execute", "calling original method, object is not instanceof HttpClient ");
					Method method = getMethodToExecute(client.getClass(), HttpUriRequest.class, ResponseHandler.class);
					if (method != null) {
						method.setAccessible(true);
						return method.invoke(client, request, handler);
					}

				}
			} catch (InvocationTargetException e) {

			} catch (IllegalAccessException e) {

			}
		}
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();

		Object res = null;
		if (client instanceof HttpClient) {
			long requestTime = 0;
			try {
				begin_apache_HttpClient_execute(request, message);
				sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpUriRequest request,ResponseHandler handler)");
				requestTime = System.currentTimeMillis();
			} catch (Exception e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}

			res = ((HttpClient) client).execute(request, handler);
			try {
				if (res instanceof HttpResponse) {
					long responseStart = System.currentTimeMillis();
					apache_HttpClient_execute_set_request_response_time(message, requestTime, responseStart);
					apache_HttpClient_execute_set_location_and_method(message, request);
					apache_HttpClient_execute_set_response_params(message, (HttpResponse) res, message.getMsgId());
					sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpUriRequest request,ResponseHandler handler)");
				}

			} catch (Exception e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}

		} else {
			try {
				RLog.logTag('i', TAG + ".apache execute", "calling original method, object is not instanceof HttpClient ");
				Method method = getMethodToExecute(client.getClass(), HttpUriRequest.class, ResponseHandler.class);
				if (method != null) {
					method.setAccessible(true);
					res = method.invoke(client, request, handler);
				} else {
					RLog.logTag('e', TAG + "apache.getMethod", " got method == null ");
				}
			} catch (InvocationTargetException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				throw invocationCause(e);
			} catch (IllegalAccessException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
		}

		return res;

	}

	/**
	 * Replacement for execute(HttpHost, HttpRequest). Only HttpUriRequest requests are measured,
	 * because the end helper reads their request line and method to build the URL against the
	 * host. Any other HttpRequest on an HttpClient is forwarded without a message being sent.
	 */
	@HPHookReplacerMethod
	public static HttpResponse apache_HttpClient_execute(Object client, HttpHost host, HttpRequest request) throws IOException {
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
			try {
				if (client instanceof HttpClient) {
					return ((HttpClient) client).execute(host, request);
				} else {
					Method method = getMethodToExecute(client.getClass(), HttpHost.class, HttpRequest.class);

					if (method != null) {
						method.setAccessible(true);
						return (HttpResponse) method.invoke(client, host, request);
					}

				}
			} catch (InvocationTargetException e) {
			} catch (IllegalAccessException e) {
			}
		}
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();

		HttpResponse res = null;
		if (client instanceof HttpClient) {
			if (request instanceof HttpUriRequest) {
				int messageId = 0;
				long requestTime = 0;
				try {
					// begin returns the id it assigned, or -1 if the request was null.
					messageId = begin_apache_HttpClient_execute(request, message);
					requestTime = System.currentTimeMillis();
				} catch (Exception e) {
					RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				}

				res = ((HttpClient) client).execute(host, request);
				try {
					long responseStart = System.currentTimeMillis();
					// This end helper resolves a relative request-line URI against host, since the
					// request alone may not carry scheme and host.
					apache_HttpClient_execute_end(host, (HttpUriRequest) request, message, res, messageId, requestTime, responseStart);
					sendToService(message, " apache_HttpClient_execute(HttpClient client,HttpHost host,HttpRequest request)");
				} catch (Exception e) {
					RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				}
			} else {
				res = ((HttpClient) client).execute(host, request);
			}
		} else {
			try {
				RLog.logTag('i', TAG + ".apache execute", "calling original method, object is not instanceof HttpClient ");
				Method method = getMethodToExecute(client.getClass(), HttpHost.class, HttpRequest.class);
				if (method != null) {
					method.setAccessible(true);
					res = (HttpResponse) method.invoke(client, host, request);
				} else {
					RLog.logTag('e', TAG + "apache.getMethod", " got method == null ");
				}
			} catch (InvocationTargetException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				throw invocationCause(e);
			} catch (IllegalAccessException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
		}

		return res;

	}


	/**
	 * Replacement for execute(HttpHost, HttpRequest, ResponseHandler). Measurement needs both an
	 * HttpClient and an HttpUriRequest. An HttpClient given a plain HttpRequest falls to the
	 * reflective branch and goes unmeasured. Unlike the HttpUriRequest handler overloads, nothing
	 * is sent before the call, so a non-HttpResponse handler result leaves no report.
	 */
	@HPHookReplacerMethod
	public static Object apache_HttpClient_execute(Object client, HttpHost host, HttpRequest request, ResponseHandler<? extends Object> handler) throws IOException {
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
			try {
				if (client instanceof HttpClient) {
					return ((HttpClient) client).execute(host, request, handler);
				} else {
					Method method = getMethodToExecute(client.getClass(), HttpHost.class, HttpRequest.class, ResponseHandler.class);
					if (method != null) {
						method.setAccessible(true);
						return method.invoke(client, host, request, handler);
					}
				}
			} catch (InvocationTargetException e) {
			} catch (IllegalAccessException e) {
			}
		}
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();

		Object res = null;
		if (request instanceof HttpUriRequest && client instanceof HttpClient) {
			long requestTime = 0;
			try {
				begin_apache_HttpClient_execute(request, message);
				requestTime = System.currentTimeMillis();
			} catch (Exception e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
			res = ((HttpClient) client).execute(host, request, handler);
			if (request instanceof HttpUriRequest) {
				try {
					if (res instanceof HttpResponse) {
						long responseStart = System.currentTimeMillis();

						// Parameter order here (times before response) selects the first end
						// helper overload.
						apache_HttpClient_execute_end(host, (HttpUriRequest) request, message, requestTime, responseStart, (HttpResponse) res);
						sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpHost host,HttpRequest request,ResponseHandler handler)");

					}
				} catch (Exception e) {
					RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				}


			}

		} else {
			try {
				RLog.logTag('i', TAG + ".apache execute", "calling original method, object is not instanceof HttpClient ");
				Method method = getMethodToExecute(client.getClass(), HttpHost.class, HttpRequest.class, ResponseHandler.class);
				if (method != null) {
					method.setAccessible(true);
					res = method.invoke(client, host, request, handler);
				} else {
					RLog.logTag('e', TAG + "apache.getMethod", " got method == null ");
				}


			} catch (InvocationTargetException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				throw invocationCause(e);
			} catch (IllegalAccessException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
		}
		return res;

	}

	/**
	 * Replacement for execute(HttpHost, HttpRequest, ResponseHandler, HttpContext). begin runs for
	 * any HttpRequest on an HttpClient. The message is completed and sent only when the handler
	 * returns an HttpResponse and the request is an HttpUriRequest, since both are needed to read
	 * the response and build the URL.
	 */
	@HPHookReplacerMethod
	public static Object apache_HttpClient_execute(Object client, HttpHost host, HttpRequest request,
	                                        ResponseHandler<? extends Object> handler, HttpContext context) throws IOException {
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
			try {
				if (client instanceof HttpClient) {
					return ((HttpClient) client).execute(host, request, handler, context);
				} else {
					Method method = getMethodToExecute(client.getClass(), HttpHost.class, HttpRequest.class, ResponseHandler.class, HttpContext.class);
					if (method != null) {
						method.setAccessible(true);
						return method.invoke(client, host, request, handler, context);
					}
				}
			} catch (InvocationTargetException e) {
			} catch (IllegalAccessException e) {
			}
		}
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();

		Object res = null;
		if (client instanceof HttpClient) {
			long requestTime = 0;
			try {
				begin_apache_HttpClient_execute(request, message);
				requestTime = System.currentTimeMillis();
			} catch (Exception e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
			res = ((HttpClient) client).execute(host, request, handler, context);
			try {
				if (res instanceof HttpResponse && request instanceof HttpUriRequest) {
					long responseStart = System.currentTimeMillis();

					apache_HttpClient_execute_end(host, (HttpUriRequest) request, message, requestTime, responseStart, (HttpResponse) res);
					sendToService(message, "apache_HttpClient_execute(HttpClient client,HttpHost host,HttpRequest request,ResponseHandler handler,HttpContext context)");
				}

			} catch (Exception e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}

		} else {
			try {
				RLog.logTag('i', TAG + ".apache execute", "calling original method, object is not instanceof HttpClient ");
				Method method = getMethodToExecute(client.getClass(), HttpHost.class, HttpRequest.class, ResponseHandler.class, HttpContext.class);
				if (method != null) {
					method.setAccessible(true);
					res = method.invoke(client, host, request, handler, context);
				} else {
					RLog.logTag('e', TAG + "apache.getMethod", " got method == null ");
				}

			} catch (InvocationTargetException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				throw invocationCause(e);
			} catch (IllegalAccessException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
		}

		return res;
	}

	/**
	 * Replacement for execute(HttpHost, HttpRequest, HttpContext). It follows the HttpHost
	 * overload without context: only HttpUriRequest requests are measured. In debug mode it also
	 * logs the calling stack trace to show which code issued the request.
	 */
	@HPHookReplacerMethod
	public static HttpResponse apache_HttpClient_execute(Object client, HttpHost host, HttpRequest request, HttpContext context) throws IOException{

		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
			try {
				if (client instanceof HttpClient) {
					return ((HttpClient) client).execute(host, request, context);
				} else {
					Method method = getMethodToExecute(client.getClass(), HttpHost.class, HttpRequest.class, HttpContext.class);
					if (method != null) {
						method.setAccessible(true);
						return (HttpResponse) method.invoke(client, host, request, context);
					}

				}
			} catch (InvocationTargetException e) {
			} catch (IllegalAccessException e) {
			}
		}
		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();

		HttpResponse res = null;
		if (client instanceof HttpClient) {
			if (request instanceof HttpUriRequest) {
				long requestTime = 0;
				try {
					if(SystemHelpers.isDebug()) {
						RLog.logTag('i', TAG, "trace :%s", Arrays.asList(Thread.currentThread().getStackTrace()));
					}
					begin_apache_HttpClient_execute(request, message);
					requestTime = System.currentTimeMillis();
				} catch (Exception e) {
					RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				}
				res = ((HttpClient) client).execute(host, request, context);
				try {
					long responseStart = System.currentTimeMillis();
					// The long message id is narrowed to int to fit the end helper's signature.
					apache_HttpClient_execute_end(host, (HttpUriRequest) request, message, res, (int) message.getMsgId(), requestTime, responseStart);
					sendToService(message, " apache_HttpClient_execute(HttpClient client,HttpHost host,HttpRequest request,HttpContext context)");

				} catch (Exception e) {
					RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				}

			} else {
				res = ((HttpClient) client).execute(host, request, context);
			}
		} else {
			try {
				RLog.logTag('i', TAG + ".apache execute", "calling original method, object is not instanceof HttpClient ");
				Method method = getMethodToExecute(client.getClass(), HttpHost.class, HttpRequest.class, HttpContext.class);
				if (method != null) {
					method.setAccessible(true);
					res = (HttpResponse) method.invoke(client, host, request, context);
				} else {
					RLog.logTag('e', TAG + "apache.getMethod", " got method == null ");
				}
			} catch (InvocationTargetException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
				throw invocationCause(e);
			} catch (IllegalAccessException e) {
				RLog.logTagWithException('e', TAG + ".fail.here", e, "General Error");
			}
		}

		return res;

	}


	/**
	 *
	 *
	 * @param paramClass
	 *            the class whose methods ( + those of superclasses) should be
	 *            searched
	 * @param paramParameterTypes
	 *            the method's formal arguments
	 * @return the first found "execute" method with the specified signature,
	 *         or null if none could be found
	 */
	@SuppressWarnings({"rawtype", "all"})
	private static Method getMethodToExecute(Class paramClass,
	                                         Class<?>... paramParameterTypes) {

		// Starts at the client's own class so the most derived declaration wins. For example, a
		// subclass that does not declare execute(HttpUriRequest) while its parent does gets the
		// parent's method on the second pass.
		Method _md = null;
		// Stops before java.lang.Object; getDeclaredMethod sees only one class per step, hence the
		// climb through superclasses.
		for (; !paramClass.getCanonicalName()
				.equals("java.lang.Object"); paramClass = paramClass.getSuperclass()) {
			try {
				_md = paramClass.getDeclaredMethod("execute",
						paramParameterTypes);
				// The first match ends the search; later superclasses are not consulted.
				break;
			} catch (NoSuchMethodException localNoSuchMethodException) {

			}

		}

		// Null when no class in the chain declares a matching execute; callers then log and return
		// null.
		return _md;
	}

	/**
	 * Returns an IOException so callers can throw it under their declared throws clause.
	 * RuntimeException and Error causes are thrown directly from here instead of being returned.
	 * Any other checked cause is wrapped in a new IOException whose message is the cause's
	 * toString, with the cause kept as initCause.
	 */
	private static IOException invocationCause(InvocationTargetException e) {
		Throwable cause = e.getCause();
		if (cause instanceof IOException) {
			return (IOException) cause;
		}
		if (cause instanceof RuntimeException) {
			throw (RuntimeException) cause;
		}
		if (cause instanceof Error) {
			throw (Error) cause;
		}
		// initCause returns Throwable, so the cast restores the IOException type.
		return (IOException) new IOException(String.valueOf(cause)).initCause(cause);
	}

	/**
	 * <p>
	 * Converts a method's arguments to a String.
	 * </p>
	 *
	 * 
	 * @param paramArgumentTypes
	 *            the formal argument types
	 * @return the method's list of arguments
	 */
	@SuppressWarnings({"rawtype", "all"})
	private static String argumentTypesToString(Class<?>[] paramArgumentTypes) {
		// Builds a parenthesised, comma-separated list of type names. For example, String.class
		// and null give "(java.lang.String, null)", and a null array gives "()".
		StringBuilder _sb = new StringBuilder();
		_sb.append("(");
		if (paramArgumentTypes != null) {
			for (int i = 0; i < paramArgumentTypes.length; i++) {
				if (i > 0) {
					_sb.append(", ");
				}
				Class<?> _c = paramArgumentTypes[i];
				_sb.append(_c != null ? _c.getName() : "null");
			}
		}
		_sb.append(")");
		return _sb.toString();
	}

	/**
	 * <p>
	 * Accepts Http Post data of a newly created request Entity and
	 * reports it inside an MSG
	 * </p>
	 *
	 * 
	 */
	@HPHookReturningVoid
	public static void on_HttpEntity_new(HttpEntity httpEntity, Object o) throws IOException {
		// Hook run with a new entity and its constructor argument. A String argument is taken as
		// the body. An Iterable is joined with "&" after every element, so elements printing a=1
		// and b=2 give "a=1&b=2&". Any other argument leaves the post data unset, but a POST
		// message is still sent. Any failure is logged and not rethrown.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD){
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
				try {
					String postData = null;
					// The entity hash is the id begin also uses for an HttpPost carrying this
					// entity, so this body joins that request's message.
					int messageId = httpEntity.hashCode();
					RLog.logTag('i', TAG + ".Apache.PostData.apache.execute","Apache HttpEntity created. %s",messageId);

					IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
					message.setMsgId(messageId);

					if (o instanceof String) {
						postData = (String) o;
					} else if (o instanceof Iterable) {
						Iterable pairs = (Iterable) o;
						StringBuilder builder = new StringBuilder();
						Iterator iter = pairs.iterator();
						while (iter.hasNext()) {
							builder.append(iter.next().toString());
							builder.append("&");
						}
						postData = builder.toString();
					}

					if (postData != null) {
						RLog.logTag('i', TAG + ".Apache.PostData", "Post data was found %s", postData);
						message.setPostData(postData);
					}

					// Marked POST whatever the argument type, since an entity-bearing constructor
					// is taken to be a request body.
					message.setClientMethod("POST");
					sendToService(message, "on_HttpEntity_new(HttpEntity httpEntity,String string)");

				} catch (Exception e) {
					RLog.logTagWithException('e', TAG + ".Apache.PostData", e, "Error in trying get post data: %s the ST is: %s", e.getMessage());
				}
			}
		}
	}

	/**
	 * <p>
	 * Decorate inputStream comes from setContent of Http Post Message
	 * </p>
	 *
	 * 
	 */
	@HPHookReturningVoid
	public static void on_HttpEntity_setContent(BasicHttpEntity httpEntity, Object stream) throws IOException {
		// Hook run after setContent on a BasicHttpEntity. It wraps the supplied InputStream in an
		// AlertOnFinishInputStream keyed by the entity hash and sets the wrapper as the entity's
		// content in place of the original stream. Arguments that are not InputStreams are left
		// alone.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
				if (stream instanceof InputStream) {
					RLog.logTag('i', TAG + ".Apache.PostData", " instrumenting set content for HttpEntity");
					AlertOnFinishInputStream ais = null;
					try {
						InputStream is = (InputStream) stream;

						// The entity hash is the value set_response_params stores as response id
						// for a response with this entity.
						int id = httpEntity.hashCode();
						ais = new AlertOnFinishInputStream(is, id);
						RLog.logTag('w', TAG + ".Apache.PostData", "InputStream - decorated with alert, Response ID=%s", id);
					} catch (Exception e) {
						RLog.logTagWithException('e', TAG + ".Apache.PostData", e, "Exception on decorating response's Input Stream");
					}
					httpEntity.setContent(ais);
				}
			}
		}
	}

	/**
	 * <p>
	 * Reads the post data of a new HttpEntity created from an InputStream and
	 * reports it inside an MSG
	 * </p>
	 *
	 * 
	 */
	@HPHookReturningVoid
	public static void after_HttpEntity_new_InputStream(HttpEntity httpEntity, InputStream inStream) throws IOException {
		// Hook run after an entity is built from an InputStream. It reads the whole stream as text
		// to report it as POST data, then rewinds it. Lines are decoded with the platform default
		// charset and each is re-terminated with "\n", so "\r\n" endings become "\n" and a final
		// line without a newline gains one. Reading errors are not caught and propagate to the
		// caller.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
				int messageId = httpEntity.hashCode();
				RLog.logTag('i', TAG + ".Apache.PostData", "Apache HttpEntity  InputString MID= %d the inStream is of type: %s", messageId, inStream.getClass().getCanonicalName());
				if (!inStream.markSupported()) {
					return;
				}
				// The limit is Integer.MAX_VALUE because BufferedReader reads ahead in blocks; a
				// smaller limit could be exceeded and make the later reset fail.
				inStream.mark(Integer.MAX_VALUE);
				InputStreamReader inputStreamReader = new InputStreamReader(inStream);
				BufferedReader reader = new BufferedReader(inputStreamReader);
				StringBuilder post = new StringBuilder();
				String line = reader.readLine();
				while (line != null) {
					post.append(line);
					post.append("\n");
					line = reader.readLine();
				}

				RLog.logTag('i', TAG + ".Apache.PostData", "post data = %s", post.toString());

				IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
				message.setMsgId(messageId);
				message.setPostData(post.toString());
				message.setClientMethod("POST");

				// Rewinds the fully read stream to its mark so the entity can deliver it again. A
				// stream without mark support is left unread and nothing is sent.
				inStream.reset();

				sendToService(message, "after_HttpEntity_new");
			}
		}
	}


	/**
	 * <p>
	 * Returns the content of an HttpEntity, decorating the inputStream
	 * </p>
	 *
	 * 
	 */
	@HPHookReplacerMethod
	public static InputStream on_HttpEntity_getContent(HttpEntity httpEntity) throws IOException {
		// Replacement for HttpEntity.getContent: returns the raw stream below Gingerbread,
		// otherwise a stream wrapped for end-of-read alerts.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD){
			return httpEntity.getContent();
		}else{
			return HttpEntityInputStream_Get_Content(httpEntity, TAG + ".Apache.getContent", "in get content HttpEntity");
		}

	}

	/**
	 * <p>
	 * Returns the content of a StringEntity, decorating the inputStream
	 * </p>
	 *
	 * 
	 */
	@HPHookReplacerMethod
	public static InputStream on_StringEntity_getContent(StringEntity stringEntity) throws IOException {
		// Same as the HttpEntity variant, but for StringEntity, with its own log text.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD){
			return stringEntity.getContent();
		}else{
			return HttpEntityInputStream_Get_Content(stringEntity, TAG + ".Apache.getContent", "in get content StringEntity");
		}

	}


	/**
	 * <p>
	 * Reads an HttpEntity to a String and reports it inside an MSG
	 * </p>
	 *
	 * 
	 */

	@HPHookReplacerMethod
	public static String on_EntityUtils_toString(HttpEntity httpEntity, String defaultCharset) throws IOException {
		// Replacement for EntityUtils.toString with a default charset. It returns exactly the
		// library's result and, from Gingerbread on, also reports the text.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
			return EntityUtils.toString(httpEntity, defaultCharset);
		}else{
			return on_toString_EntityUtils(httpEntity, defaultCharset);
		}

	}

	@HPHookReplacerMethod
	public static String on_EntityUtils_toString(HttpEntity httpEntity) throws IOException {
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD){
			return EntityUtils.toString(httpEntity);
		}else{
			// A null charset makes the helper call the single-argument toString, matching the
			// caller's original overload.
			return on_toString_EntityUtils(httpEntity, null);
		}

	}

	/**
	 * <p>
	 * help for on_EntityUtils_toString to report the entity's content
	 * </p>
	 *
	 * 
	 */
	private static String on_toString_EntityUtils(HttpEntity httpEntity, String defaultCharset) throws IOException {
		// Reads the entity fully through EntityUtils, which consumes its content, then reports the
		// text as POST data under the entity hash and returns the same string. This happens for
		// whichever entity is passed. If toString throws, the exception propagates before any
		// message is created.
		String postContent;
		if (defaultCharset == null) {
			postContent = EntityUtils.toString(httpEntity);
		} else {
			postContent = EntityUtils.toString(httpEntity, defaultCharset);
		}

		IRMNetworkMsg message = ProductMonitorServiceAPI.newNetworkMessage();
		message.setMsgId(httpEntity.hashCode());
		message.setPostData(postContent);
		message.setClientMethod("POST");

		// The whereFrom label shows which toString overload the caller used, based on whether a
		// charset was given.
		sendToService(message, "on_toString_EntityUtils(StringEntity stringEntity" + (defaultCharset == null ? ")" : ", String defaultCharset)"));

		return postContent;
	}

	/**
	 * <p>
	 * help for get content to decorate its inputStream
	 * </p>
	 *
	 * 
	 */
	private static InputStream HttpEntityInputStream_Get_Content(HttpEntity httpEntity, String LogTag, String log) throws IOException{

		// The original stream is fetched first, so if wrapping fails the catch leaves is pointing
		// at it and the caller still receives readable content.
		InputStream is = httpEntity.getContent();
		if(SystemHelpers.isDebug()) {
			RLog.logTag('i', LogTag, "%s the entity is of type: %s  the is is of type: %s trace : %s", log,
					httpEntity.getClass().getCanonicalName(), is.getClass().getCanonicalName(), Arrays.asList(Thread.currentThread().getStackTrace()));
		}


		try {

			int id = httpEntity.hashCode();
			AlertOnFinishInputStream ais = new AlertOnFinishInputStream(is, id);

			is = ais;

			RLog.logTag('w', LogTag, "InputStream - decorated with alert, Response ID=%s", id);
		} catch (Exception e) {
			// The stack trace is rendered into a string because logTag takes format arguments
			// rather than a Throwable.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			PrintStream ps=new PrintStream(baos);
			e.printStackTrace(ps);
			RLog.logTag('e', LogTag, "Exception on decorating response's Input Stream: %s stackTrace: %s", e.getMessage(), baos.toString());
		}
		return is;

	}

	/**
	 * <p>
	 * Utility Method used for ending intercept keeping a single method pair
	 * </p>
	 * 
	 */
	private static void apache_HttpClient_execute_end(HttpHost httpHost,
			HttpUriRequest uriReq, IRMNetworkMsg message, long timestamp, long responseStart,
			HttpResponse res) {

		// Fills timing, then the host-based URL and method, then response fields, using the
		// message's current id. set_host and set_response_params catch their own errors, so a
		// failure in one does not skip the others.
		try {

			apache_HttpClient_execute_set_request_response_time(message, timestamp, responseStart);
			apache_HttpClient_execute_set_host(httpHost, uriReq, message);
			apache_HttpClient_execute_set_response_params(message, res, message.getMsgId());

		} catch (Exception e) {
			RLog.logTagWithException('e', TAG + ".Apache", e, "Failed to analyze Http request / response and notify service");
		}
	}

	/**
	 * Same three steps as the other end helper, differing only in parameter order; the HttpHost
	 * overloads without a handler call this one.
	 */
	private static void apache_HttpClient_execute_end(HttpHost httpHost,
	                                                  HttpUriRequest uriReq, IRMNetworkMsg message, HttpResponse res, int messageId, long timestamp, long responseStart) {

		try {

			apache_HttpClient_execute_set_request_response_time(message, timestamp, responseStart);
			apache_HttpClient_execute_set_host(httpHost, uriReq, message);
			apache_HttpClient_execute_set_response_params(message, res, message.getMsgId());

		} catch (Exception e) {
			RLog.logTagWithException('e', TAG + ".Apache", e, "Failed to analyze Http request / response and notify service");
		}
	}

	/**
	 * <p>
	 * Utility Method used for interpret response
	 * </p>
	 * 
	 */
	private static void apache_HttpClient_execute_set_response_params(
			IRMNetworkMsg message, HttpResponse res, long messageId) {
		// Sets status, response headers, response id and size. A non-200 status or a missing
		// entity marks the message ready at once. A 200 response with an entity is left with the
		// ready flag unchanged here. For example, a 304 with no entity is ready, while a 200
		// carrying a body is not.
		RLog.logTag('i', TAG + ".Apache", "IN HTTP RESPONSE - set response params");

		try {
			int responseCode = res.getStatusLine().getStatusCode();
			message.setResponseCode(responseCode);
			if(responseCode != 200) {
				message.setReadyForSending(true);
			}
			Header[] responseHeaders = res.getAllHeaders();
			if(responseHeaders != null && responseHeaders.length > 0) {
				String headerString = getHeaderStrings(responseHeaders);
				RLog.logTag('i', TAG + ".Apache", "Extracted response headers");
				message.setResponseHeaders(headerString);
			}
			HttpEntity entity = res.getEntity();

			if (entity != null) {
				// -1 means begin assigned no id, so the entity hash becomes the message id as well
				// as the response id.
				if (messageId == -1) {
					messageId = entity.hashCode();
					message.setMsgId(messageId);
					RLog.logTag('w', TAG + ".Apache", "Message ID set to %d in response, no msg Id was set before", messageId);
				}
				// The response id is the entity hash, the same key the getContent and setContent
				// wrappers use for this entity's stream.
				int responseId = entity.hashCode();
				RLog.logTag('i', TAG + ".Apache", "set responseId: %s", responseId);
				message.setResponseId(responseId);
				RLog.logTag('w', TAG + ".Apache", "Matching created - Message ID: %d to Response ID: %d", messageId, responseId);
				long contentLength = entity.getContentLength();
				// A length of -1 (unknown) or 0 leaves the response size unset.
				if (contentLength > 0) {
					message.setResponseSize(contentLength);
				}
			} else {
				RLog.logTag('i', TAG + ".Apache", "get entity null for res with ID: %s", messageId);
				message.setReadyForSending(true);
				// Without an entity, and with no earlier id, the response object's own hash
				// becomes the id so the message can still be stored.
				if (message.getMsgId() == -1) {
					message.setMsgId(res.hashCode());
				}
			}

		} catch (Exception e) {
			RLog.logTagWithException('e', TAG + ".fail.here1", e, "General Error");
		}

	}

	/**
	 * <p>
	 * Utility Method used for interpret response and request URI to URL
	 * </p>
	 * 
	 */
	private static void apache_HttpClient_execute_set_host(HttpHost httpHost,
	                                                      HttpUriRequest uriReq, IRMNetworkMsg message) {
		// Builds an absolute URL for the message. A request-line URI that URLUtil accepts as valid
		// is used as is. Otherwise the host's scheme, name and port are joined with it; for
		// example, port 8080 and path /a produce a URL with :8080 after the host name and /a as
		// the file. Port -1 omits the port. A null host leaves URL and method unset.
		RLog.logTag('i', TAG + ".Apache", "Im in  apache_HttpClient_execute_set_host");
		try {
			if (httpHost == null) {
				RLog.logTag('w', TAG + ".Apache", "HttpHost not found! URL is unknown, cannot send a fake http!");
			} else if (uriReq != null) {
				String url = uriReq.getRequestLine().getUri();

				URL newUrl;
				if (URLUtil.isValidUrl(url)) {
					newUrl = new URL(url);
				} else {
					String hostName = httpHost.getHostName();
					int port = httpHost.getPort();
					if (port != -1) {
						newUrl = new URL(httpHost.getSchemeName(), hostName, port, url);
					} else {
						newUrl = new URL(httpHost.getSchemeName(), hostName, url);
					}
				}

				// Method and URL are set together, only after the URL was built without error.
				message.setClientMethod(uriReq.getMethod());
				message.setDocumentLocationHref(newUrl.toString());
				RLog.logTag('i', TAG + ".Apache", "URL set to %s", newUrl);
			}
		} catch (Exception e) {
			RLog.logTagWithException('e', TAG + ".fail.here2", e, "General Error");
		}
	}

	/**
	 * <p>
	 * Utility Method used for interpret response and request
	 * </p>
	 * 
	 */
	private static void apache_HttpClient_execute_set_location_and_method(IRMNetworkMsg message, HttpUriRequest uriReq) {
		RLog.logTag('i', TAG + ".Apache", "Im in apache_HttpClient_execute_set_location_and_method");

		try {
			// Uses the request's own URI as it stands; the overloads without an HttpHost have
			// nothing to resolve a relative URI against.
			message.setDocumentLocationHref(uriReq.getURI().toString());
			RLog.logTag('i', TAG + ".Apache", " the uri is %s", uriReq.getURI().toString());
			message.setClientMethod(uriReq.getMethod());
		} catch (Exception e) {
			RLog.logTagWithException('e', TAG + ".fail.here3", e, "General Error");
		}
	}

	/**
	 * <p>
	 * Utility Method used for interpret response and request time
	 * </p>
	 * 
	 */
	private static void apache_HttpClient_execute_set_request_response_time(IRMNetworkMsg message, long timestamp, long responseStart) {
		// timestamp is the moment just before execute, or 0 if begin failed; responseStart is the
		// moment execute returned.
		RLog.logTag('i', TAG + ".Apache", "Im in apache_HttpClient_execute_set_request_response_time");

		message.setRequestTime(timestamp);
		message.setResponseStart(responseStart);
	}

	/**
	 * <p>
	 * Utility Method used for initiating interception
	 * </p>
	 * 
	 */
	private static int begin_apache_HttpClient_execute(HttpRequest httpRequest, IRMNetworkMsg message) {
		// -1 stays the result when the request is null or the first steps fail.
		int messageId = -1;
		try {
			if (httpRequest == null) {
				RLog.logTag('w', TAG + ".Apache", "HttpRequest not found!");
			} else {

				messageId = httpRequest.hashCode();
				// Sends a message carrying only the request hash as id and a ready flag, before
				// any new data for this exchange is attached.
				IRMNetworkMsg closing = ProductMonitorServiceAPI.newNetworkMessage();
				closing.setMsgId(messageId);
				closing.setReadyForSending(true);
				ProductMonitorServiceAPI.updateNetworkMsg(messageId, closing);

				message.setMsgId(messageId);

				// Added before the headers are read, so in debug mode the recorded request headers
				// include it.
				if(SystemHelpers.isDebug()) {
					apache_HttpClient_addDebugHeader(httpRequest);
				}

				// Request headers are recorded only for HttpRequestBase instances.
				if(httpRequest instanceof HttpRequestBase) {
					Header[] headers = ((HttpRequestBase) httpRequest).getAllHeaders();
					if(headers != null && headers.length > 0) {
						RLog.logTag('i', TAG + ".Apache", "Im in set response headers ");
						String headerString = getHeaderStrings(headers);
						RLog.logTag('i', TAG + ".Apache", "Extracted request headers");
						message.setRequestHeaders(headerString);
					}
				}

				// For a POST with a body, the id is replaced by the entity hash so messages from
				// the entity hooks, keyed the same way, join this one. The closing message above
				// stays keyed by the request hash.
				if (httpRequest instanceof HttpPost) {
					HttpPost post = (HttpPost) httpRequest;
					HttpEntity entity = post.getEntity();
					if (entity != null) {
						messageId = entity.hashCode();
						message.setMsgId(messageId);
						RLog.logTag('i', TAG + ".Apache", "Message ID extracted: %s", messageId);
					}
				}
			}
		} catch (Exception e) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			PrintStream ps=new PrintStream(baos);
			e.printStackTrace(ps);
			RLog.logTag('e', TAG + ".Apache", "Error in trying to extract HttpRequest: %s stackTrace: %s", e.getMessage(), baos.toString());

		}
		return messageId;
	}

	/**
	 * Writes one "name: value\n" line per value, so a key with several values repeats. For
	 * example, Accept with values a and b gives "Accept: a\nAccept: b\n". An empty map gives "",
	 * and String.format prints a null key as "null".
	 */
	public static String getHeaderStrings(Map<String, List<String>> mapHeaders) {
		StringBuilder builder = new StringBuilder();
		for(Map.Entry<String, List<String>> header : mapHeaders.entrySet()) {
			for(String value : header.getValue()) {
				builder.append(String.format("%s: %s\n", header.getKey(), value));
			}
		}
		return builder.toString();
	}

	/**
	 * Same line format for an array of headers. It expects a non-null array, which its callers
	 * check before calling.
	 */
	public static String getHeaderStrings(Header[] arrHeaders) {
		StringBuilder builder = new StringBuilder();
		for(int i = 0; i < arrHeaders.length; i++) {
			Header header = arrHeaders[i];
			builder.append(String.format("%s: %s\n", header.getName(), header.getValue()));
		}
		return builder.toString();
	}

	/**
	 * <p>
	 * Utility Method used for sending intercepted to the service
	 * </p>
	 * 
	 */
	public static void sendToService(IRMNetworkMsg message, String whereFrom) {
		// Messages are keyed by message id, so several sends for one exchange (the early send, the
		// final one and the entity hooks) all go to the same id.
		RLog.logTag('d', TAG, "Sending message to service: %s the massage id is %s or %s from %s", message.asString(), message.getMsgId(), message.getResponseId(), whereFrom);
		ProductMonitorServiceAPI.updateNetworkMsg(message.getMsgId(), message);
	}

	/***
	 * add the DEBUG_HEADER to any request
	 * @param httpRequest
	 */
	private static void apache_HttpClient_addDebugHeader(HttpRequest httpRequest) {
		// A null request is skipped; a failing setHeader is logged as a warning and does not
		// interrupt begin.
		if (httpRequest != null) {

			try {
				// A new value per request, so each debug-tagged request is individually
				// identifiable.
				httpRequest.setHeader(DEBUG_HEADER, generateUUID());
				RLog.logTag('d', TAG + ".Apache", "Added debug header %s  to request.", DEBUG_HEADER);
			} catch (Exception e) {
				RLog.logTag('w', TAG + ".Apache", "Failed to add debug header %s to request.", DEBUG_HEADER);
			}
		}
	}

	private static String generateUUID() {
		// Removing the hyphens leaves the 32 hex digits of a random UUID.
		return UUID.randomUUID().toString().replaceAll("-", "");
	}
	
}
