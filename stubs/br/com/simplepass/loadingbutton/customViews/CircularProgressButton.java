// Stand-in for br.com.simplepass.loadingbutton.customViews.CircularProgressButton (loading-button-android, not served
// by Maven Central): a button that shows a spinning progress drawable in place of its text while loading.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public class CircularProgressButton extends AppCompatButton {
    private CircularProgressDrawable progress;
    private CharSequence savedText;
    private boolean loading;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isLoading() {
        return loading;
    }

    /** startAnimation: hides the text, shows the spinner and takes no clicks until reverted. */
    public void startAnimation() {
        if (loading) {
            return;
        }
        loading = true;
        savedText = getText();
        setText("");
        setClickable(false);
        progress = new CircularProgressDrawable(getContext());
        progress.setStrokeWidth(getResources().getDisplayMetrics().density * 3f);
        progress.setColorSchemeColors(getCurrentTextColor());
        int size = (int) (getResources().getDisplayMetrics().density * 24f);
        progress.setBounds(0, 0, size, size);
        setCompoundDrawables(null, progress, null, null);
        progress.start();
    }

    /** revertAnimation: back to the button with its text. */
    public void revertAnimation() {
        if (!loading) {
            return;
        }
        loading = false;
        if (progress != null) {
            progress.stop();
        }
        setCompoundDrawables(null, null, null, null);
        setText(savedText);
        setClickable(true);
    }

    /** stopAnimation: stops the spinner and shows the button again. */
    public void stopAnimation() {
        revertAnimation();
    }
}
