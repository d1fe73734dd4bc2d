package com.cydalor.axmobility.transport.http;

/**
 * SYNC: the collector's answer comes with the response; ASYNC: the response gives an id whose
 * answer is fetched later (AsyncResponseFetcher).
 */
public enum RequestMode {
	SYNC,
	ASYNC
}
