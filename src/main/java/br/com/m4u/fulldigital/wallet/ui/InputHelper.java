/*
 * Small EditText helpers that read the current text as a String and cap how many characters can be
 * entered.
 */
package br.com.m4u.fulldigital.wallet.ui;

import android.text.InputFilter;
import android.widget.EditText;

public class InputHelper {

    public static String getText(EditText editText) {
        return editText.getText().toString();
    }

    public static void setMaxLength(EditText editText, int maxLength) {
        InputFilter[] filterArray = new InputFilter[1];
        // This single LengthFilter replaces the whole filter array, so any filter already on the
        // field is dropped.
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(filterArray);
    }

}
