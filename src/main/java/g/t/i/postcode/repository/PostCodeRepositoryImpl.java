/*
 * Looks up a post code through the token store's fetchPostCode. It then maps each response into an
 * AddressSearchResult and keeps it only when its first location is complete.
 */
package g.t.i.postcode.repository;

import android.content.Context;

import com.valrobex.data.entity.postcode.PostCodeResponse;

import app.valrobex.network.EnvironmentConfig;

import g.t.i.postcode.PostCodeRepository;
import g.t.i.postcode.mapper.PostCodeMapper;
import g.t.i.postcode.model.AddressSearchResult;

import io.reactivex.Observable;

public class PostCodeRepositoryImpl implements PostCodeRepository {

	public Context context;

	public PostCodeRepositoryImpl(Context context) {
		this.context = context;
	}

	@Override
	public Observable<AddressSearchResult> findLocations(String postCode) {
		return EnvironmentConfig.getTokenStore(context)
				.fetchPostCode(postCode)
				.map(this::filterAndMapValid);
	}

	// Returns null when the response holds no valid first location
	private AddressSearchResult filterAndMapValid(PostCodeResponse postCodeResponse) {
		AddressSearchResult searchResult = PostCodeMapper.toSearchResult(postCodeResponse);
		// A result is kept only when its first location has a state code, a city name and a post
		// code; otherwise null is returned in its place.
		return searchResult != null && searchResult.isValid() ? searchResult : null;
	}

}
