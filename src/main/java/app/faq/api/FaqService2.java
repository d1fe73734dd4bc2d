package app.faq.api;

import android.content.Context;
import android.text.TextUtils;

import com.valrobex.data.entity.faq.FaqResponse;

import app.ui.base3.TokenManager;

import io.reactivex.Observable;

public class FaqService2 extends TokenManager {

    public FaqService2(Context context) {
        super(context);
    }

    public Observable<FaqResponse> loadFaq(String segment) {
        // Without an access token the request is not sent and an error is emitted instead
        if (TextUtils.isEmpty(fetchServiceAccessToken())) {
            // The emitted Throwable carries no message.
            return Observable.error(new Throwable());
        }
        // getAuthHeader configures the client, while the Authorization header gets the token from
        // a second fetchServiceAccessToken call.
        return serviceFactory.create(getAuthHeader(), FaqApi.class).fetchFaq(fetchServiceAccessToken(), segment);
    }
}
