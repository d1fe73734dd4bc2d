package com.cydalor.axmobility.datamodel;

import java.io.Serializable;

/**
 * Abstract base class, that serves as definition for more info
 * to a given parameter
 *
 */
public abstract class Details implements ObjectParamType, Serializable {
	/**
	 * Tells the CWMP-core which kind of constraint this object describes.
	 */
	public abstract DetailsType getType();
	public abstract ParamType getParamType();
}
