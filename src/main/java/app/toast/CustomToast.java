/*
 * Builds a toast from the custom_toast layout that shows only its plain text view, centered
 * vertically. If the inflater service is null, no view, duration or gravity is set.
 */
package app.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import br.com.timbrasil.valrobex.R;

public class CustomToast extends Toast {

    public CustomToast(Context context, int textID, int duration) {
        super(context);

        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        if (inflater != null) {
            // No root is passed, since the toast attaches the view itself through setView.
            View customView = inflater.inflate(R.layout.custom_toast, null);
            customView.findViewById(R.id.toast_image_text).setVisibility(View.GONE);
            TextView simpleText = (TextView) customView.findViewById(R.id.toast_simple_text);
            simpleText.setVisibility(View.VISIBLE);
            simpleText.setText(textID);
            setView(customView);
            setDuration(duration);
            setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        }
    }

    /**
     * Only builds the toast; the caller still has to call show().
     */
    public static CustomToast create(Context context, int text_ID, int time) {
        return new CustomToast(context, text_ID, time);
    }
}
