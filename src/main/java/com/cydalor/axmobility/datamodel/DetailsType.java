package com.cydalor.axmobility.datamodel;

/**
 * Which kind of Details a data model parameter carries.
 */
public enum DetailsType {
	DETAILS_STRINGSIZE,
	DETAILS_ENUMERATION,
	DETAILS_TABLEINSTANCE
}
