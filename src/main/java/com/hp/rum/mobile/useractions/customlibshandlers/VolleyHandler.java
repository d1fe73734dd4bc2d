package com.hp.rum.mobile.useractions.customlibshandlers;

import com.hp.rum.mobile.useractions.UserActionsManager;

/**
 *
 * Boundary of interaction with volley infra.
 */
public class VolleyHandler {

	// request handling main entry! should cover all request handling under UA
	public static void HandleRequestCreation(Object request){
		// Every request created through this entry point is started as an async operation, so
		// later stages can look it up.
		UserActionsManager manager = UserActionsManager.getInstance();
		manager.startAsyncOperation(request);
	}
	

	// request handling main entry! reaching response-delivery
	public static void ResponseDeliveryRunnable(Object responseDeliveryRunnableObject, Runnable originalResponseDeliveryRunnableRef2Completer, Object request)
							throws Throwable {
		// The response runnable and optional completer are started before the request ends, so
		// both are registered while the request is still processing.
		UserActionsManager uaManager = UserActionsManager.getInstance();
		uaManager.processAsyncOperation(request);
		uaManager.startAsyncOperation(responseDeliveryRunnableObject);
		if (originalResponseDeliveryRunnableRef2Completer != null)
			uaManager.startAsyncOperation(originalResponseDeliveryRunnableRef2Completer);
		uaManager.endAsyncOperation(request);
	}
}
