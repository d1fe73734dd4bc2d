/*
 * Converts a post code response into an AddressSearchResult. Each Location's six address fields
 * are copied into a new AddressLocation, and input order is kept.
 */
package g.t.i.postcode.mapper;

import com.lanlevio.module.data.model.postcode.Location;
import com.valrobex.data.entity.postcode.PostCodeResponse;

import g.t.i.postcode.model.AddressLocation;
import g.t.i.postcode.model.AddressSearchResult;

import java.util.ArrayList;
import java.util.List;

public class PostCodeMapper {

	public static AddressSearchResult toSearchResult(PostCodeResponse postCodeResponse) {
		AddressSearchResult searchResult = new AddressSearchResult();
		// The response itself must be non-null. A null location list inside it still yields a
		// result with an empty list.
		searchResult.setLocations(toAddressLocations(postCodeResponse.getLocations()));

		return searchResult;
	}

	public static List<AddressLocation> toAddressLocations(List<Location> locations) {
		List<AddressLocation> addressLocationList = new ArrayList<>();
		// Returns an empty mutable list rather than null, so callers can add to it and isValid
		// simply sees no locations.
		if (locations == null || locations.isEmpty()) {
			return addressLocationList;
		}
		// One AddressLocation is made per location in the same order, so index 0 stays the first
		// location the service returned.
		for (Location locationItem : locations) {
			AddressLocation addressLocation = new AddressLocation();
			addressLocation.setPostCode(locationItem.getPostCode());
			addressLocation.setCityName(locationItem.getCityName());
			addressLocation.setNeighborhood(locationItem.getNeighborhood());
			addressLocation.setStateCode(locationItem.getStateCode());
			addressLocation.setStreetName(locationItem.getStreetName());
			addressLocation.setStreetType(locationItem.getStreetType());

			addressLocationList.add(addressLocation);
		}

		return addressLocationList;
	}
}
