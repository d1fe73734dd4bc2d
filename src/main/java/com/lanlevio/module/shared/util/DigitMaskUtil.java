package com.lanlevio.module.shared.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Masks the digits typed into a field (written from MaskedEditText, its caller): each '#' of the
 * mask takes the next digit and every other character of the mask is put in between, so
 * "#####-###" turns "01310100" into "01310-100".
 */
public final class DigitMaskUtil {

    private DigitMaskUtil() {
    }

    public static String unmask(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    public static String applyMask(String mask, String digits) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        for (char m : mask.toCharArray()) {
            if (i >= digits.length()) {
                break;
            }
            if (m == '#') {
                out.append(digits.charAt(i++));
            } else {
                out.append(m);
            }
        }
        return out.toString();
    }

    public static TextWatcher putMask(final String mask, final EditText editText) {
        return new TextWatcher() {
            boolean isUpdating;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText below calls this again; the flag lets that call pass.
                if (isUpdating) {
                    isUpdating = false;
                    return;
                }
                String masked = applyMask(mask, unmask(s.toString()));
                isUpdating = true;
                editText.setText(masked);
                editText.setSelection(masked.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }
}
