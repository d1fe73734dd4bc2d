// Stand-in for the minified name g.h.a.a.a: com.chuckerteam.chucker.api.ChuckerInterceptor, the debug HTTP inspector;
// with no inspector screen here it hands every call straight on, as Chucker's no-op build does.
package g.h.a.a;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class a implements Interceptor {
    public a(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
