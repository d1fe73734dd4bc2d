/*
 * Wraps one form row, either a label with a text view or a single spinner, and drives its look and
 * input. The loading, finished, disabled and error states change colors, the right-side icon and
 * whether the field is enabled. For address rows it fills a city spinner from the
 * estadosCidades.json asset for a given state. It also selects a state or city by matching item
 * text. setEditClearEvent adds touch handling: the first tap shows a clear icon, and a tap on that
 * icon empties the field. setCitiesValue scans the cities list that setCitySpinnerListiner builds,
 * so that method must run first.
 */
package com.accenture.meutim.model.formcell;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomFormCell {

    /**
     * Filled by setCitySpinnerListiner: citiesList holds the current state's JSON array, and obj
     * ends up as the "lista_cidades" object.
     */
    public JSONArray citiesList;
    public JSONObject obj;

    /**
     * True while the clear icon is showing; only the touch listener in setEditClearEvent changes
     * it.
     */
    private boolean RightDrawableClose = false;
    /**
     * Nothing in this class adds to this list, so the adapter from the two-argument spinner
     * constructor starts with no items.
     */
    private List<String> myArraySpinner = new ArrayList<String>();
    /**
     * City names for the last loaded state. setCitiesValue reads this list, and the city spinner's
     * adapter is backed by it.
     */
    public ArrayList<String> cities = new ArrayList<String>();
    private TextView label;
    private TextView text;
    private Context context;
    private Spinner spinner;

    public View view;

    /**
     * Leaves view null, so Error and clearError need the four-argument constructor instead.
     */
    public CustomFormCell(Context context, TextView label, TextView text){

        this.context=context;
        this.label=label;
        this.text=text;
    }

    public CustomFormCell(Context context, TextView label, EditText text, View view){

        this.context=context;
        this.label=label;
        this.text=text;
        this.view = view;
    }

    /**
     * The spinner constructors leave label and text null, so the text and state methods below need
     * a label-and-text constructor.
     */
    public CustomFormCell(Context context, Spinner spinner) {

        this.context=context;
        this.spinner = spinner;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_item, myArraySpinner);
        spinner.setAdapter(adapter);

    }

    /**
     * Loads items from the array resource id spinnerList, with separate layouts for the closed
     * spinner and its dropdown rows.
     */
    public CustomFormCell(Context context, Spinner spinner, int spinnerList) {
        this.context=context;
        this.spinner = spinner;

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, spinnerList, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.dropdown_item);
        spinner.setAdapter(adapter);

    }

    /**
     * Scans every item and keeps the last index whose text equals stateValue; with no match it
     * selects index 0. Example: for items [A, B, B], "B" selects 2.
     */
    public void setStateValue(String stateValue, Spinner spState){
        int state = 0;

        for(int i = 0; i < spState.getAdapter().getCount(); i++){
            if(spState.getItemAtPosition(i).toString().equals(stateValue)){
                state = i;
            }
        }

        spState.setSelection(state);
    }

    public void setText(String value){

        this.text.setText(value);
    }

    /**
     * Reads the whole asset, looks up stateName inside "lista_cidades", and rebuilds cities from
     * each entry's "Descricao". It then installs a fresh adapter. The current selection index and
     * text are captured first so the selection can be restored once the new adapter is set.
     */
    public void setCitySpinnerListiner(Spinner spCity, String stateName) {
        int cityIndex = spCity.getSelectedItemPosition();
        String cityName = spCity.getSelectedItem() != null ? spCity.getSelectedItem().toString() : "";

        try {
            InputStream is = context.getAssets().open("estadosCidades.json");

            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            String json = new String(buffer, "UTF-8");

            obj = new JSONObject(json);
            obj = (JSONObject) obj.get("lista_cidades");

            // An unknown stateName throws JSONException here, before cities is cleared, so the
            // spinner is then rebuilt with the previous state's cities.
            citiesList = obj.getJSONArray(stateName);

            cities.clear();

            // If an entry has no "Descricao", the loop stops there and the spinner gets only the
            // names read so far.
            for (int i = 0; i < citiesList.length(); i++) {
                JSONObject jo_inside = citiesList.getJSONObject(i);
                cities.add(jo_inside.getString("Descricao"));
            }

        } catch (JSONException e) {
            // Errors are only printed; the method still installs an adapter for whatever cities
            // holds.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.spinner_item, cities);
        adapter.setDropDownViewResource(R.layout.dropdown_item);
        spCity.setAdapter(adapter);

        // Keep the previous selection only if it still names the same city
        if(cityIndex != -1 && cities.size() > cityIndex && cities.get(cityIndex).equals(cityName)){
            spCity.setSelection(cityIndex);
        }
    }

    /**
     * Strips non-ASCII characters from each item and compares the result with cityValue as given,
     * so cityValue must already be unaccented. Example: "São Paulo" matches "Sao Paulo". The last
     * match wins, and no match selects 0. The loop is bounded by cities.size(), so the spinner
     * must hold the adapter from setCitySpinnerListiner.
     */
    public void setCitiesValue(String cityValue, Spinner spCity){
        int city = 0;

        for(int i = 0; i < cities.size(); i++){
            if(removePoints(spCity.getItemAtPosition(i).toString()).equals(cityValue)){
                city = i;
            }
        }

        spCity.setSelection(city);
    }

    /**
     * Returns "" when the text view or its content is null.
     */
    public String getText(){

        if(this.text!=null && this.text.getText()!=null){
            return this.text.getText().toString();
        }

        return "";
    }

    /**
     * Unlike getText, this reads text without a null check, so it needs a constructor that sets a
     * text view. Whitespace-only content counts as empty.
     */
    public boolean isEmpty(){
        return !(this.text.getText().toString().trim().length() > 0);
    }

    /**
     * Greys out the label and text, removes the right-side icon and blocks input.
     */
    public void disable(){
        label.setTextColor(ContextCompat.getColor(context, R.color.colorSilverTwo));
        text.setTextColor(ContextCompat.getColor(context, R.color.coolGrey));
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        text.setEnabled(false);
    }

    /**
     * These spinner loading hooks and finishLoadingSpinner below have empty bodies, so calling
     * them changes nothing.
     */
    public void LoadingSpinner() {}

    public void LoadingSpinner(int listSpinner) {}

    /**
     * Clears the text, shows the grey edit icon and disables input until finishLoading runs.
     */
    public void Loading(){
        label.setTextColor(ContextCompat.getColor(context, R.color.colorSilverTwo));
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_edit_cinza, 0);
        text.setText("");
        text.setEnabled(false);
    }

    public void finishLoadingSpinner() {}

    /**
     * Brings back the blue look, the blue edit icon and input; the text emptied by Loading is not
     * restored.
     */
    public void finishLoading(){
        label.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
        text.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_edit_azul, 0);
        text.setEnabled(true);
    }

    /**
     * Empties the text so the message shows as a hint, and makes the extra view visible.
     */
    public void Error(String message){
        text.setText("");
        text.setHint(message);
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_edit_azul, 0);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the hint set by Error and hides the view; the text is left as it is.
     */
    public void clearError(){
        text.setHint("");
        view.setVisibility(View.GONE);
    }

    public void setEditClearEvent(){
        // Forwards label touches to the text field and consumes them, so tapping the label acts
        // like tapping the field.
        label.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                text.dispatchTouchEvent(event);
                return true;
            }
        });
        CustomFormCell.this.text.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View edv, MotionEvent event) {

                final InputMethodManager imm = (InputMethodManager) CustomFormCell.this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                int[] pos = new int[2];
                CustomFormCell.this.text.getLocationInWindow(pos);

                // Only finger-up events act here; every other event falls through to return false,
                // so the text view handles it as usual.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // First tap shows the clear icon
                    if (!RightDrawableClose) {
                        CustomFormCell.this.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_clear, 0);
                        CustomFormCell.this.text.setCursorVisible(true);
                        RightDrawableClose = true;
                        // Returning false lets the text view still handle this tap, for example
                        // placing the cursor.
                        return false;
                    }

                    // Tap on the right drawable clears the text
                    if (event.getRawX() >= (pos[0] + CustomFormCell.this.text.getWidth() - CustomFormCell.this.text.getCompoundDrawables()[2].getBounds().right * 1.5)) {
                        if (RightDrawableClose) {
                            RightDrawableClose = false;
                            CustomFormCell.this.text.setText("");
                            CustomFormCell.this.text.setCursorVisible(false);
                            CustomFormCell.this.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_edit_azul, 0);
                            imm.hideSoftInputFromWindow(CustomFormCell.this.text.getWindowToken(), 0);
                            // Returning true consumes the tap, so the text view's own touch
                            // handling does not run.
                            return true;
                        }

                        CustomFormCell.this.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_clear, 0);
                        CustomFormCell.this.text.setCursorVisible(true);
                        RightDrawableClose = true;
                    }

                }

                return false;
            }
        });
    }

    /**
     * Empty or null input is rejected before it is matched against the platform's email address
     * pattern.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Decomposes accented letters with NFD and drops every non-ASCII character, so "São" becomes
     * "Sao". Characters with no ASCII base letter disappear entirely.
     */
    public static String removePoints(String input){
        return Normalizer.normalize(input, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

}
