package g.t.i.postcode.model;

import android.text.TextUtils;

/**
 * One address from a post code lookup. Any field may be null, and the has checks treat null and
 * empty strings alike as absent.
 */
public class AddressLocation {

	/**
	 * The setters store values as given, with no trimming or format checks.
	 */
	public String postCode;

	public String cityName;

	public String neighborhood;

	public String stateCode;

	public String streetName;

	public String streetType;

	public String getCityName() {
		return this.cityName;
	}

	public String getNeighborhood() {
		return this.neighborhood;
	}

	public String getPostCode() {
		return this.postCode;
	}

	public String getStateCode() {
		return this.stateCode;
	}

	public String getStreetName() {
		return this.streetName;
	}

	public String getStreetType() {
		return this.streetType;
	}

	/**
	 * No has check exists for streetType, so callers must test that field themselves.
	 */
	public boolean hasCityName() {
		return !TextUtils.isEmpty(this.cityName);
	}

	public boolean hasNeighborhood() {
		return !TextUtils.isEmpty(this.neighborhood);
	}

	public boolean hasPostCode() {
		return !TextUtils.isEmpty(this.postCode);
	}

	public boolean hasStateCode() {
		return !TextUtils.isEmpty(this.stateCode);
	}

	public boolean hasStreetName() {
		return !TextUtils.isEmpty(this.streetName);
	}

	/**
	 * Sets city name value
	 * 
	 * @param cityName cityName
	 */
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**
	 * Sets neighborhood value
	 * 
	 * @param neighborhood neighborhood
	 */
	public void setNeighborhood(String neighborhood) {
		this.neighborhood = neighborhood;
	}

	/**
	 * Sets post code value
	 * 
	 * @param postCode postCode
	 */
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	/**
	 * Sets state code value
	 * 
	 * @param stateCode stateCode
	 */
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	/**
	 * Sets street name value
	 * 
	 * @param streetName streetName
	 */
	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	/**
	 * Sets street type value
	 * 
	 * @param streetType streetType
	 */
	public void setStreetType(String streetType) {
		this.streetType = streetType;
	}

}
