/*
 * A Details subclass that names a table instance and holds the parameters of one entry. Wrapping
 * it in an ObjectParam gives that parameter an integer type.
 */
package com.cydalor.axmobility.datamodel;

import java.util.List;

/**
 * Derivate of Details type, that encapsulates the information about a table instance
 *
 */
public final class TableInstance extends Details {

	public TableInstance(String name, ObjectParam[] params) {
		this.params = params;
		this.name = name;
	}

	/**
	 * The list is turned into a fresh array. A null list throws at toArray.
	 */
	public TableInstance(String name, List<ObjectParam> params) {
		this(name, params.toArray(new ObjectParam[0]));
	}

	public String getName() {
		return this.name;
	}

	public ObjectParam[] getParams() {
		return this.params;
	}

	@Override
	public DetailsType getType() {
		return DetailsType.DETAILS_TABLEINSTANCE;
	}

	@Override
	public ParamType getParamType() {
		// This value becomes the ObjectParam's type through the Details branch of its constructor.
		return ParamType.PARAM_INT;
	}

	private ObjectParam[] params;
	private String name;
}
