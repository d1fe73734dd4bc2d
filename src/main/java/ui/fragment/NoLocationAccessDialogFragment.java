/*
 * Shows a dialog telling the user that location access is off, with cancel and enable buttons.
 * onAttach binds the hosting activity as listener, onCreateDialog removes the title bar and
 * onCreateView inflates the layout. onViewCreated reads every text, color and size from an
 * optional config bundle, then applies them to the title, body, divider lines and buttons. Cancel
 * only dismisses the dialog; enable dismisses it and then calls onEnableClicked on the activity.
 */
package ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.fenberex.norririx.util.StringsUtil;

import app.norririx.web.ResourceIds2;
import app.norririx.web.LayoutResources;
import app.norririx.web.AppStrings;

public class NoLocationAccessDialogFragment extends DialogFragment {

    public NoLocationAccessListener listener;

    public interface NoLocationAccessListener {
        void onEnableClicked();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement NoLocationAccessListener, or this cast throws
        // ClassCastException.
        listener = (NoLocationAccessListener) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is added, so the title bar is removed
        // here while the dialog is still empty.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.dma_fragment_dialog_no_location_access, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These defaults apply only without a config bundle. Sizes are in dip, and texts stay null
        // unless the config or a locale provides them.
        String locale = null;
        String mapProfile = null;
        int titleSize = 22;
        int textSize = 22;
        int enableSize = 22;
        int cancelSize = 22;
        String titleString = null;
        String textString = null;
        String enableString = null;
        String cancelString = null;
        String titleBackgroundColor = "#EBEBEB";
        String textBackgroundColor = "#FFFFFF";
        String enableBackgroundColor = "#FFFFFF";
        String cancelBackgroundColor = "#FFFFFF";
        String titleTextColor = "#2D80C2";
        String textColor = "#E7E7E7";
        String enableTextColor = "#1F1F1F";
        String cancelTextColor = "#7F7F7F";
        String horizontalColor = "#F1B520";
        String verticalColor = "#F1B520";

        if (getArguments() != null && getArguments().getBundle("ARG_BUNDLE_CONFIG") != null) {
            // Inside this branch each value is read from the config with no fallback: an absent
            // string key gives null and an absent size key gives 0, replacing the defaults above.
            final Bundle p = getArguments().getBundle("ARG_BUNDLE_CONFIG");
            locale = p.getString("locale");
            mapProfile = p.getString("map-profile");
            //popup title
            titleBackgroundColor = p.getString("map-popup-title-background");
            titleTextColor = p.getString("map-popup-title-color");
            titleSize = p.getInt("map-popup-title-size");
            //popup text
            textBackgroundColor = p.getString("map-popup-text-background");
            textColor = p.getString("map-popup-text-color");
            textSize = p.getInt("map-popup-text-size");
            //lines
            horizontalColor = p.getString("map-popup-hor-line-color");
            verticalColor = p.getString("map-popup-ver-line-color");
            //Cancel button
            cancelString = p.getString("map-popup-button-cancel-text");
            // The config text comes first. The catalog string for the locale is used only when the
            // config text is missing and a locale is set.
            if (cancelString == null) {
                if (locale != null) {
                    int catalogString = AppStrings.fragment_dialog_no_location_access_cancel;
                    cancelString = StringsUtil.getStringByLocale(getActivity(), catalogString, locale);
                }
            }
            cancelBackgroundColor = p.getString("map-popup-button-cancel-background");
            cancelTextColor = p.getString("map-popup-button-cancel-color");
            cancelSize = p.getInt("map-popup-button-cancel-size");
            //Enable button
            enableString = p.getString("map-popup-button-enable-text");
            // The enable text uses the same config-then-locale fallback, as do the body and title
            // below.
            if (enableString == null) {
                if (locale != null) {
                    int catalogString = AppStrings.fragment_dialog_no_location_access_enable;
                    enableString = StringsUtil.getStringByLocale(getActivity(), catalogString, locale);
                }
            }
            enableBackgroundColor = p.getString("map-popup-button-enable-background");
            enableTextColor = p.getString("map-popup-button-enable-color");
            enableSize = p.getInt("map-popup-button-enable-size");
            //Text and title
            textString = p.getString("map-popup-need-access-to-loc-text");
            if (textString == null) {
                if (locale != null) {
                    int catalogString = AppStrings.fragment_dialog_no_location_access_text;
                    textString = StringsUtil.getStringByLocale(getActivity(), catalogString, locale);
                }
            }
            titleString = p.getString("map-popup-loc-access-disabled-text");
            if (titleString == null) {
                if (locale != null) {
                    int catalogString = AppStrings.fragment_dialog_no_location_access_title;
                    titleString = StringsUtil.getStringByLocale(getActivity(), catalogString, locale);
                }
            }
        }

        if (mapProfile == null) {
            // When the config gives no map profile, the app name string is used.
            mapProfile = getString(AppStrings.app_name);
        }

        //Title wrapper
        LinearLayout titleWrapper = (LinearLayout) view.findViewById(ResourceIds2.fragment_dialog_no_location_access_title_wrapper);
        // Color.parseColor needs a parsable color string such as #RRGGBB or #AARRGGBB for every
        // color applied here.
        titleWrapper.setBackgroundColor(Color.parseColor(titleBackgroundColor));

        TextView titleTextView = (TextView) view.findViewById(ResourceIds2.fragment_dialog_no_location_access_title);

        // COMPLEX_UNIT_DIP treats the configured number as density-independent pixels, so 22 gives
        // 22dp text.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);
        titleTextView.setTextColor(Color.parseColor(titleTextColor));
        titleTextView.setText(titleString);

        //Text section in Text wrapper
        LinearLayout textWrapper = (LinearLayout) view.findViewById(ResourceIds2.fragment_dialog_no_location_access_text_wrapper);
        textWrapper.setBackgroundColor(Color.parseColor(textBackgroundColor));

        TextView textTextView = (TextView) view.findViewById(ResourceIds2.fragment_dialog_no_location_access_text);
        // The body text gets the same dip sizing and color handling as the title.
        textTextView.setText(textString);
        textTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textTextView.setTextColor(Color.parseColor(textColor));

        LinearLayout hLine = (LinearLayout) view.findViewById(ResourceIds2.fragment_dialog_no_location_horizontal_line);
        // The horizontal and vertical lines are plain layouts whose background color draws the
        // dividers.
        hLine.setBackgroundColor(Color.parseColor(horizontalColor));

        LinearLayout vLine = (LinearLayout) view.findViewById(ResourceIds2.fragment_dialog_no_location_vertical_line);
        vLine.setBackgroundColor(Color.parseColor(verticalColor));

        //Cancel button
        Button cancelButton = (Button) view.findViewById(ResourceIds2.fragment_dialog_no_location_access_cancel);
        StateListDrawable buttonCancelDrawable = new StateListDrawable();
        // StateListDrawable picks the first matching state, so the pressed gray must be added
        // before the wildcard, which matches every state.
        buttonCancelDrawable.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(Color.parseColor("#AAAAAA")));
        buttonCancelDrawable.addState(StateSet.WILD_CARD, new ColorDrawable(Color.parseColor(cancelBackgroundColor)));
        cancelButton.setBackgroundDrawable(buttonCancelDrawable);

        // The button's text size, color and label come from the config or the defaults, sized in
        // dip like the title.
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, cancelSize);
        cancelButton.setTextColor(Color.parseColor(cancelTextColor));
        cancelButton.setText(cancelString);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling only closes the dialog; the listener is not told.
                getDialog().cancel();
            }
        });

        //Enable button
        Button enableButton = (Button) view.findViewById(ResourceIds2.fragment_dialog_no_location_access_enable);
        // Built the same way as the cancel background, with the configured enable color as the
        // unpressed state.
        StateListDrawable buttonEnableDrawable = new StateListDrawable();
        buttonEnableDrawable.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(Color.parseColor("#AAAAAA")));
        buttonEnableDrawable.addState(StateSet.WILD_CARD,
                new ColorDrawable(Color.parseColor(enableBackgroundColor)));
        enableButton.setBackgroundDrawable(buttonEnableDrawable);

        enableButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, enableSize);
        enableButton.setTextColor(Color.parseColor(enableTextColor));
        // A null label leaves the enable button blank.
        enableButton.setText(enableString);

        //set onClick Listener
        enableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is cancelled first and the host is notified after, so the host acts
                // while the dialog is already closing.
                getDialog().cancel();
                listener.onEnableClicked();
            }
        });
    }
}
