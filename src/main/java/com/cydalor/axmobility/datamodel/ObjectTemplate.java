/*
 * Describes a TR069 data-model object by its parent, its name and its parameters. The list
 * constructor turns the list into an array and passes it to the array constructor, and the getters
 * return the stored fields unchanged.
 */
package com.cydalor.axmobility.datamodel;

import com.cydalor.axmobility.annotations.InternalApi;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Implementation of a TR069 Datamodel object
 *
 */
public final class ObjectTemplate implements Serializable {

	public ObjectTemplate(String parent, String name, ObjectParam[] params) {
		// Only params is checked for null. Parent and name may be null.
		Objects.requireNonNull(params);
		this.parent = parent;
		this.name = name;
		this.params = params;
	}

	public ObjectTemplate(String parent, String name, List<ObjectParam> params) {
		// A null list fails at toArray, before the null check is reached.
		this(parent, name, params.toArray(new ObjectParam[0]));
	}
	
	@InternalApi
	public String getName() {
		return this.name;
	}

	/**
	 * Returns the stored array, so changes to it show in this template.
	 */
	public ObjectParam[] getParams() {
		return this.params;
	}
	
	@InternalApi
	public String getParent() {
		return this.parent;
	}
	
	private String parent;
	private String name;
	private ObjectParam[] params;
}
