package com.cydalor.axmobility.transport.http;

/**
 * How a collector's body parameters are sent.
 */
public enum BodyType {
	Json,
	FormData
}
