package g.t.i.postcode;

import g.t.i.postcode.model.AddressSearchResult;

import io.reactivex.Observable;

/**
 * Post code lookup; results arrive asynchronously through an RxJava Observable.
 */
public interface PostCodeRepository {

	/**
	 * Returns found locations by post code
	 * 
	 * @param postCode post code
	 * @return locations
	 */
	Observable<AddressSearchResult> findLocations(String postCode);

}
