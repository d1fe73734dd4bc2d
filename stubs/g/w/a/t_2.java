// Stand-in for the minified name g.w.a.t_2: Picasso (com.squareup.picasso.Picasso); hands on to Picasso.
package g.w.a;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class t_2 {
    private static t_2 instance;
    private final Picasso picasso;

    private t_2(Picasso picasso) {
        this.picasso = picasso;
    }

    /** Picasso.get(). */
    public static synchronized t_2 h() {
        Picasso current = Picasso.get();
        if (instance == null || instance.picasso != current) {
            instance = new t_2(current);
        }
        return instance;
    }

    /** Picasso.load(path). */
    public Request l(String path) {
        return new Request(picasso.load(path));
    }

    /** Picasso.load(resourceId). */
    public Request l(int resourceId) {
        return new Request(picasso.load(resourceId));
    }

    /** Picasso.cancelRequest(view). */
    public void b(ImageView view) {
        picasso.cancelRequest(view);
    }

    /** A RequestCreator under the minified method names that callers use. */
    public static final class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        /** error(resourceId). */
        public Request c(int resourceId) {
            creator.error(resourceId);
            return this;
        }

        /** fit(). */
        public Request d() {
            creator.fit();
            return this;
        }

        /** into(view). */
        public void f(ImageView view) {
            creator.into(view);
        }

        /** into(view, callback). */
        public void g(ImageView view, com.squareup.picasso.Callback callback) {
            creator.into(view, callback);
        }

        /** memoryPolicy(policy). */
        public Request i(com.squareup.picasso.MemoryPolicy policy, com.squareup.picasso.MemoryPolicy... more) {
            creator.memoryPolicy(policy, more);
            return this;
        }

        /** networkPolicy(policy). */
        public Request j(com.squareup.picasso.NetworkPolicy policy, com.squareup.picasso.NetworkPolicy... more) {
            creator.networkPolicy(policy, more);
            return this;
        }

        /** noFade(). */
        public Request k() {
            creator.noFade();
            return this;
        }

        /** placeholder(resourceId). */
        public Request l(int resourceId) {
            creator.placeholder(resourceId);
            return this;
        }

        /** transform(transformation). */
        public Request n(com.squareup.picasso.Transformation transformation) {
            creator.transform(transformation);
            return this;
        }
    }
}
