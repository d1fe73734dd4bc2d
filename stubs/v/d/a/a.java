// Stand-in for the minified name v.d.a.a: retrofit2.converter.gson.GsonConverterFactory (f = create(), g = create(gson)).
package v.d.a;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

public final class a {
    private a() {
    }

    public static GsonConverterFactory f() {
        return GsonConverterFactory.create();
    }

    public static GsonConverterFactory g(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
