// Stand-in for the minified name g.f.a.m.h.b: com.bumptech.glide.request.transition.Transition.
package g.f.a.m.h;

public interface b<R> extends com.bumptech.glide.request.transition.Transition<R> {
}
