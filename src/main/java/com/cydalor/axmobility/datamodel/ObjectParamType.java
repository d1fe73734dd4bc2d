package com.cydalor.axmobility.datamodel;

/**
 * What an ObjectParam is typed by: a plain ParamType or Details that carry one.
 */
public interface ObjectParamType {
}
