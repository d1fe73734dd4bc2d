// Stand-in for the minified name d.u.p_2: androidx.lifecycle.LifecycleObserver.
package d.u;

public interface p_2 extends androidx.lifecycle.LifecycleObserver {
}
