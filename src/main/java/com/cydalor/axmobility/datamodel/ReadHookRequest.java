/*
 * Wraps a read hook for one object together with a caller-supplied context. It builds a READ
 * HookInfo from the object name alone, so its JSON form carries just "object".
 */
package com.cydalor.axmobility.datamodel;

/**
 * Model type that represents an hook
 * 
 *
 */
public final class ReadHookRequest {
	public ReadHookRequest(Object context, String objectName) {
		this.context = context;
		this.objectName = objectName;
		// Only the object name is set, so parameter, value and check stay unset and do not appear
		// in the JSON.
		HookInfo.HookInfoBuilder builder = new HookInfo.HookInfoBuilder();
		this.info = builder.withObjectName(objectName).build(HookType.READ);
	}

	public Object getContext() {
		return this.context;
	}

	public String getName() {
		return this.objectName;
	}

	@Override
	public String toString() {
		return this.info.toString();
	}

	private Object context;
	private String objectName;
	private HookInfo info;
}
