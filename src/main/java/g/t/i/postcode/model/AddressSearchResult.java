/*
 * Holds the found addresses and judges a search by its first address only.
 */
package g.t.i.postcode.model;

import app.util.CollectionUtils2;

import java.util.List;

public class AddressSearchResult {

	public List<AddressLocation> locations;

	public List<AddressLocation> getLocations() {
		return this.locations;
	}

	/**
	 * Only index 0 is checked: if the first of two locations lacks a city, the result is invalid
	 * even when the second is complete.
	 */
	public boolean isValid() {
		return !CollectionUtils2.isEmpty(this.locations) && this.locations.get(0).hasStateCode()
				&& this.locations.get(0).hasCityName()
				&& this.locations.get(0).hasPostCode();
	}

	/**
	 * Sets locations value
	 * 
	 * @param locations locations
	 */
	public void setLocations(List<AddressLocation> locations) {
		this.locations = locations;
	}

}
