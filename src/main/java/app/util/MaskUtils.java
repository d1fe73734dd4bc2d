package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.helpers.TextMaskHelper;
import com.lanlevio.module.shared.util.DigitMaskUtil;

/**
 * Input masks of the legacy forms ('#' takes one typed character, anything else is a literal) and
 * the typed text without the mask's separators.
 */
public final class MaskUtils {

    private MaskUtils() {
    }

    public static TextWatcher createMaskWatcher(String mask, AppCompatEditText editText) {
        return new TextMaskHelper.MaskTextWatcher(mask, editText);
    }

    /**
     * Applies shortMask while the typed text (without separators) has at most threshold
     * characters, longMask past that.
     */
    public static TextWatcher createDynamicMaskWatcher(String shortMask, String longMask, int threshold,
                                                       AppCompatEditText editText) {
        final TextMaskHelper.MaskTextWatcher shortWatcher = new TextMaskHelper.MaskTextWatcher(shortMask, editText);
        final TextMaskHelper.MaskTextWatcher longWatcher = new TextMaskHelper.MaskTextWatcher(longMask, editText);
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isLong = stripSeparators(s.toString()).length() > threshold;
                (isLong ? longWatcher : shortWatcher).onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /** The text with the mask laid over it, e.g. ("12345678901", "###.###.###-##") gives "123.456.789-01". */
    public static String applyMask(String text, String mask) {
        return DigitMaskUtil.applyMask(mask, DigitMaskUtil.unmask(text));
    }

    public static String stripSeparators(String text) {
        return TextMaskHelper.INSTANCE.stripMaskChars(text);
    }
}
