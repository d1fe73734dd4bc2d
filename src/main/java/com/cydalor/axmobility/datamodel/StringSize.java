package com.cydalor.axmobility.datamodel;

/**
 * The Details derivate, that tells the CWMP-core, that the following parameter
 * must not contain more characters than specified by max
 *
 */
public final class StringSize extends Details {
	/**
	 * max is stored unchecked, so zero or negative values pass through as given.
	 */
	public StringSize(int max) {
		this.max = max;
	}
	
	public int getMax() {
		return this.max;
	}

	@Override
	public DetailsType getType() {
		return DetailsType.DETAILS_STRINGSIZE;
	}

	@Override
	public ParamType getParamType() {
		return ParamType.PARAM_STRING;
	}

	private int max;
}
