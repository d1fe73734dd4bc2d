// Stand-in for the minified name g.f.a.m.g.c_2: com.bumptech.glide.request.target.CustomTarget; subclasses write
// onResourceReady as e and onLoadCleared as d.
package g.f.a.m.g;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import g.f.a.m.h.b;

public abstract class c_2<T> extends CustomTarget<T> {
    public abstract void e(T resource, b<? super T> transition);

    public abstract void d(Drawable placeholder);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        e(resource, transition == null ? null : transition::transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        d(placeholder);
    }
}
