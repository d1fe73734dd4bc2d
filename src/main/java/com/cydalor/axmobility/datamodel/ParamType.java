package com.cydalor.axmobility.datamodel;

/**
 * The data type of a data model parameter.
 */
public enum ParamType implements ObjectParamType {
	PARAM_STRING,
	PARAM_INT
}
