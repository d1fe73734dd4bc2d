// Stand-in for the "IU" ad SDK's GIF view (lib.iu.com.views, not in this tree): draws the decoded Movie set in
// its field, looping, as the ad screen's legacy GIF path expects.
package lib.iu.com.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

public class MovieView extends View {
    public Movie movie;
    private long start;

    public MovieView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (start == 0) {
            start = now;
        }
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((now - start) % duration));
        movie.draw(canvas, 0, 0);
        invalidate();
    }
}
