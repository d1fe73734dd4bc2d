/*
 * Retrofit converter factory that wraps whichever response-body converter follows it.
 */
package app.valrobex.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullSafeConverterFactory extends Converter.Factory {

    @Override
    public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // nextResponseBodyConverter only looks at factories registered after this one, so this
        // factory must be added before the converter it wraps.
        final Converter<okhttp3.ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        // An empty body converts to null instead of failing in the next converter
        return body -> {
            // A length of -1, meaning unknown, still goes to the delegate.
            if (body.contentLength() == 0)
                return null;
            return delegate.convert(body);
        };
    }
}
