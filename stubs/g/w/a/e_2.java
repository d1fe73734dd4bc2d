// Stand-in for the minified name g.w.a.e_2: Picasso's com.squareup.picasso.Callback (onSuccess, onError).
package g.w.a;

public interface e_2 extends com.squareup.picasso.Callback {
}
