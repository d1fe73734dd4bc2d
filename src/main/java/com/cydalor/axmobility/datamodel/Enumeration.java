package com.cydalor.axmobility.datamodel;

/**
 * The Details derivate, that tells the CWMP-core, if a parameter value is contrained.
 * An example would be the status of an interface (UP/DOWN)
 *
 */
public final class Enumeration extends Details {
	private String[] options;
	
	/**
	 * The array is kept as passed, so later changes to it show through getOptions.
	 */
	public Enumeration(String[] options) {
		this.options = options;
	}
	
	public String[] getOptions() {
		return options;
	}

	@Override
	public DetailsType getType() {
		return DetailsType.DETAILS_ENUMERATION;
	}

	@Override
	public ParamType getParamType() {
		// Options are strings, so an enumerated parameter is always typed as a string.
		return ParamType.PARAM_STRING;
	}

}
