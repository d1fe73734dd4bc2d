/*
 * Wraps a write hook, meaning the object, parameter path, new value and checking flag, along with
 * a caller context. It builds a WRITE HookInfo once in the constructor, and toString returns that
 * query's JSON.
 */
package com.cydalor.axmobility.datamodel;

/**
 * Model type that represents an hook to write data to the model
 *
 */
public final class WriteHookRequest {

	public WriteHookRequest(Object context, String path, String objectName, String value, boolean stillChecking) {
		this.context = context;
		this.path = path;
		this.objectName = objectName;
		this.value = value;
		this.stillChecking = stillChecking;

		// The path is sent as the "parameter" field. Because this is a WRITE, the serializer keeps
		// "check".
		HookInfo.HookInfoBuilder builder = new HookInfo.HookInfoBuilder();
		this.info = builder.withObjectName(objectName)
		                   .withParameterName(path)
		                   .withValue(value)
		                   .withChecking(stillChecking)
		                   .build(HookType.WRITE);
	}

	public Object getContext() {
		return this.context;
	}

	public String getName() {
		return this.objectName;
	}

	/**
	 * Returns the same path as getPath.
	 */
	public String getParameterName() {
		return this.path;
	}

	public String getPath() {
		return this.path;
	}

	public boolean getStillChecking() {
		return this.stillChecking;
	}

	public String getValue() {
		return this.value;
	}

	@Override
	public String toString() {
		return this.info.toString();
	}

	private Object context;
	private String path;
	private String objectName;
	private String value;
	private boolean stillChecking;
	private HookInfo info;
}
