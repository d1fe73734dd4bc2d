package app.animation;

/**
 * Ignores the end event and does not keep the handler it is given.
 */
public class NoOpListener implements d.o.a.b.p_2 {
    public NoOpListener(DragTouchHandler dragTouchHandler) {}

    @Override
    public void a(d.o.a.b springAnimation,
                  boolean canceled,
                  float value,
                  float velocity) {}
}
