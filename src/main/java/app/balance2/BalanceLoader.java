/*
 * Fetches a subscriber's balance buckets by building a BalanceService from the inherited
 * tokenRequester and returning the request as an Observable.
 */
package app.balance2;

import android.content.Context;

import app.ui.base3.TokenManager;

import com.valrobex.data.entity.balance.BalanceEntity;

import io.reactivex.Observable;

import java.util.List;

public class BalanceLoader extends TokenManager {

    public BalanceLoader(Context context) {
        super(context);
    }

    public Observable<List<BalanceEntity>> loadBalance(String subscriberId,
                                                       String bucketType) {
        // getBasicAuth goes only to createService, while the getServiceAccessToken2 value is what
        // fills the Authorization header of the request.
        return tokenRequester.createService(getBasicAuth(), BalanceService.class)
                .getBalance(getServiceAccessToken2(), subscriberId, bucketType);
    }
}
