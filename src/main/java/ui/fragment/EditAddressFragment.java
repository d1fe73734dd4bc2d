/*
 * Shows an editable street address and house number on a colored panel. When the send button is
 * clicked, it hands them to the hosting activity together with a location passed in as arguments.
 * onAttach binds the activity as listener and onCreateView inflates the layout. onViewCreated
 * fills the fields from the arguments and styles the labels, fields and button from an optional
 * config bundle, falling back to built-in colors and to localized catalog strings. The latitude
 * and longitude fields carry the argument coordinates to onClick unchanged.
 */
package ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

import org.fenberex.norririx.util.KnownLocales;
import org.fenberex.norririx.util.StringsUtil;

import app.drawables.ButtonDrawables;
import app.norririx.web.ResourceIds2;
import app.norririx.web.LayoutResources;
import app.norririx.web.AppStrings;

public class EditAddressFragment extends Fragment implements View.OnClickListener {

    public OnAddressSendListener listener;

    public EditText addressEditText;
    public EditText numberEditText;
    public Button sendButton;

    public double latitude;
    public double longitude;

    public interface OnAddressSendListener {
        void onSendAddress(String address, String number, LatLng latLng);
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        // The host activity must implement OnAddressSendListener; any other activity makes this
        // cast throw ClassCastException.
        listener = (OnAddressSendListener)activity;
    }

    @Override
    public void onClick(View view) {
        // Whatever is typed is sent, so the texts may be empty.
        String address = addressEditText.getText() != null ? addressEditText.getText().toString() : null;
        String number = numberEditText.getText() != null ? numberEditText.getText().toString() : null;
        // The coordinates are the ones received in the arguments, not anything edited here.
        LatLng latLng = new LatLng(latitude, longitude);
        listener.onSendAddress(address, number, latLng);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.dma_fragment_edit_address, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout rootWrapper = (RelativeLayout)view.findViewById(ResourceIds2.fragment_edit_address_root);

        TextView streetText = (TextView) view.findViewById(ResourceIds2.fragment_edit_address_textview_street);
        addressEditText = (EditText) view.findViewById(ResourceIds2.fragment_edit_address_edittext_address);
        // SRC_ATOP tints the field's background drawable white while keeping its alpha shape.
        addressEditText.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        TextView numberText = (TextView) view.findViewById(ResourceIds2.fragment_edit_address_textview_number);
        numberEditText = (EditText) view.findViewById(ResourceIds2.fragment_edit_address_edittext_number);
        numberEditText.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        // These defaults apply when there are no arguments or no config bundle. The texts stay
        // null, so labels and button show no text unless the config or a locale supplies one.
        String sendButtonString = null;
        String backgroundColor = "#aaaaaa";
        String streetTitle = null;
        String streetColor = "#ffffffff";
        String streetEditColor = "#ff000000";
        String numberTitle = null;
        String numberColor = "#ffffffff";
        String numberEditColor = "#ff000000";
        String sendButtonTextColor = "#FFFFFF";

        StateListDrawable buttonDrawable = null;

        String locale = null;

        if (getArguments() != null) {
            // With address "Main St" and city "Lima", the field reads "Main St, Lima".
            String address = getArguments().getString("ARG_ADDRESS");
            String city = getArguments().getString("ARG_CITY");
            String number = getArguments().getString("ARG_NUMBER");

            // A missing address or city is left out of the field.
            addressEditText.setText(address != null && city != null ? address + ", " + city : (address != null ? address : (city != null ? city : "")));
            numberEditText.setText(number);

            // Bundle.getDouble returns 0.0 for a missing key, so absent coordinates send a LatLng
            // of 0,0.
            latitude = getArguments().getDouble("ARG_LAT");
            longitude = getArguments().getDouble("ARG_LONG");

            final Bundle p = getArguments().getBundle("ARG_BUNDLE_CONFIG");

            // Once the config bundle exists, each key below replaces its default. An absent color
            // key keeps its default.
            if (p != null) {
                locale = p.getString("locale");
                //button
                String startColor = p.getString("map-button-start-color");
                String endColor = p.getString("map-button-end-color");
                // An absent border width reads as 0.
                float borderWidth = p.getFloat("map-button-border-width");
                String borderColor = p.getString("map-button-border-color");
                sendButtonTextColor = p.getString("map-button-text-color", sendButtonTextColor);

                buttonDrawable = ButtonDrawables.createStateDrawable(borderWidth, borderColor,
                        startColor, endColor);

                //send Button
                sendButtonString = p.getString("map-button-text-send");
                // The config text wins. The localized catalog string is used only when a locale is
                // given; otherwise the button text stays null.
                if (sendButtonString == null) {
                    if (locale != null) {
                        int catalogString = AppStrings.activity_maps_send_position;
                        sendButtonString = StringsUtil.getStringByLocale(getActivity(), catalogString, locale);
                    }
                }

                //background
                backgroundColor = p.getString("map-edit-background", backgroundColor);

                //streetText
                streetTitle = p.getString("map-edit-street-text");
                // Same fallback order as the button text: config first, then the catalog string
                // for the locale.
                if (streetTitle == null) {
                    if (locale != null) {
                        int catalogString = AppStrings.fragment_edit_address_street;
                        streetTitle = StringsUtil.getStringByLocale(getActivity(), catalogString, locale);
                    }
                }
                streetColor = p.getString("map-edit-street-text-color", streetColor);
                streetEditColor = p.getString("map-edit-street-edittext-color", streetEditColor);
                //numberText
                numberTitle = p.getString("map-edit-number-text");
                if (numberTitle == null) {
                    if (locale != null) {
                        int catalogString = AppStrings.fragment_edit_address_number;
                        numberTitle = StringsUtil.getStringByLocale(getActivity(), catalogString, locale);
                    }
                }
                numberColor = p.getString("map-edit-number-text-color", numberColor);
                numberEditColor = p.getString("map-edit-number-edittext-color", numberEditColor);
            }
        }

            //root
            rootWrapper.setBackgroundColor(Color.parseColor(backgroundColor));

            streetText.setText(streetTitle);
            // Color.parseColor throws IllegalArgumentException for an unparsable color, so every
            // color value must be a #RRGGBB, #AARRGGBB or known color name.
            streetText.setTextColor(Color.parseColor(streetColor));
            // Only the street label is right-aligned for right-to-left locales.
            if(KnownLocales.listRtlLocales.contains(locale)){
                streetText.setGravity(Gravity.RIGHT);
            }
            addressEditText.setTextColor(Color.parseColor(streetEditColor));

            numberText.setText(numberTitle);
            numberText.setTextColor(Color.parseColor(numberColor));
            numberEditText.setTextColor(Color.parseColor(numberEditColor));

            // The button is looked up only here and gets this fragment as its click listener, so
            // onClick runs for this button.
            sendButton = (Button) view.findViewById(ResourceIds2.fragment_edit_address_send_location);
            sendButton.setOnClickListener(this);

            // Without a config bundle, the layout's own button background stays.
            if (buttonDrawable != null) {
                sendButton.setBackgroundDrawable(buttonDrawable);
            }
            sendButton.setTextColor(Color.parseColor(sendButtonTextColor));
            // A null text leaves the button blank.
            sendButton.setText(sendButtonString);
        }
}
