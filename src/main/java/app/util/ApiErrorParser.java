package app.util;

import com.accenture.meutim.model.APIError;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Reads the error body of a failed answer into an APIError through the Retrofit instance that made
 * the call; an unreadable body gives an APIError with only the HTTP status.
 */
public final class ApiErrorParser {

    private ApiErrorParser() {
    }

    public static APIError parseError(Response<?> response, Retrofit retrofit) {
        APIError error = null;
        try {
            Converter<ResponseBody, APIError> converter =
                    retrofit.responseBodyConverter(APIError.class, new Annotation[0]);
            error = converter.convert(response.errorBody());
        } catch (IOException | RuntimeException e) {
            error = null;
        }
        if (error == null) {
            error = new APIError();
        }
        error.setStatusCode(response.code());
        return error;
    }
}
