// Stand-in for the minified name d.i0.b.b: androidx.swiperefreshlayout.widget.CircularProgressDrawable
// (f = setCenterRadius, l = setStrokeWidth).
package d.i0.b;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public class b extends CircularProgressDrawable {
    public b(Context context) {
        super(context);
    }

    public void f(float centerRadius) {
        setCenterRadius(centerRadius);
    }

    public void l(float strokeWidth) {
        setStrokeWidth(strokeWidth);
    }
}
