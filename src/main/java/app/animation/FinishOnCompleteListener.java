package app.animation;

/**
 * Finishes the host activity when the spring ends, whether or not it was canceled.
 */
public class FinishOnCompleteListener implements d.o.a.b.p_2 {
    public final DragTouchHandler dragHandler;

    public FinishOnCompleteListener(DragTouchHandler dragTouchHandler) {
        dragHandler = dragTouchHandler;
    }

    @Override
    public void a(d.o.a.b springAnimation,
                  boolean canceled,
                  float value,
                  float velocity) {
        // Skips finish() when the activity is already finishing.
        if (!dragHandler.activity.isFinishing()) {
            dragHandler.activity.finish();
        }
    }
}
