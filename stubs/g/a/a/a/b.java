// Stand-in for the minified name g.a.a.a.b: MPAndroidChart v2's Easing, with its EasingOption as b.c_2 (the ones used).
package g.a.a.a;

public final class b {
    private b() {
    }

    public enum c_2 {
        Linear,
        EaseInOutQuart
    }
}
