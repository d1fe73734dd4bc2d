// Stand-in for the minified name s.c.a: okhttp3.logging.HttpLoggingInterceptor (final in OkHttp 4), with its Level as
// a_2 (c = setLevel); an Interceptor that hands each call on to a HttpLoggingInterceptor.
package s.c;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class a implements Interceptor {
    public enum a_2 {
        NONE(HttpLoggingInterceptor.Level.NONE),
        BASIC(HttpLoggingInterceptor.Level.BASIC),
        HEADERS(HttpLoggingInterceptor.Level.HEADERS),
        BODY(HttpLoggingInterceptor.Level.BODY);

        final HttpLoggingInterceptor.Level level;

        a_2(HttpLoggingInterceptor.Level level) {
            this.level = level;
        }
    }

    private final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    public a c(a_2 level) {
        interceptor.setLevel(level.level);
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
