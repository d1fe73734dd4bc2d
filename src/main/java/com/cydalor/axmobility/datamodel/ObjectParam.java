/*
 * Describes one CWMP parameter: its name, its value, a bit mask of properties, a value type and
 * optional Details. Every constructor ends in the four-argument one. That constructor ORs the
 * property flags together and works out the type from the last argument, which may be a ParamType,
 * a Details subclass or null.
 */
package com.cydalor.axmobility.datamodel;

import java.io.Serializable;
import java.util.EnumSet;

/**
 * Type which encapsulates a CWMP-parameter
 *
 */
public final class ObjectParam implements Serializable {
	public ObjectParam(String name, String value, EnumSet<Properties> properties, ObjectParamType arg) {
		// The flags are ORed into one int. NOBACKUP (512) is always set, so with WRITABLE (1) the
		// result is 513, and with no properties it is 512.
		int _properties = 0;
		_properties |= Properties.NOBACKUP.getValue();
		for (Properties property : properties) {
			_properties |= property.getValue();
		}
		this.properties = _properties;
		this.name = name;
		this.value = value;
		// If no type or details are given, the parameter is a string.
		if (arg == null) {
			this.type = ParamType.PARAM_STRING;
		} else {
			if (arg instanceof ParamType) {
				this.type = (ParamType)arg;
			} else if (arg instanceof Details) {
				this.details = (Details)arg;
				this.type = this.details.getParamType();
			} else {
				// Any other ObjectParamType implementation is rejected at construction.
				throw new RuntimeException("Unsupported object as argument");
			}
		}
	}

	public ObjectParam(String name, String value, EnumSet<Properties> properties) {
		this(name, value, properties, null);
	}

	public ObjectParam(String name, String value) {
		this(name, value, EnumSet.noneOf(Properties.class), null);
	}

	public ObjectParam(String name, String value, ObjectParamType arg) {
		this(name, value, EnumSet.noneOf(Properties.class), arg);
	}

	/**
	 * A table-instance parameter has a null value. Its type comes from TableInstance.getParamType.
	 */
	public ObjectParam(String name, TableInstance instance) {
		this(name, null, instance);
	}

	public Details getDetails() {
		return this.details;
	}

	public String getName() {
		return this.name;
	}

	public int getProperties() {
		return this.properties;
	}

	public ParamType getType() {
		return this.type;
	}

	public String getValue() {
		return this.value;
	}

	private int properties;
	private String name;
	private String value;
	private ParamType type;
	private Details details;
}
