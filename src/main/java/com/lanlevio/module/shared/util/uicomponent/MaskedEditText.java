package com.lanlevio.module.shared.util.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanlevio.module.shared.util.DigitMaskUtil;

import br.com.timbrasil.valrobex.R;

/**
 * Um EditText customizado que aplica uma máscara definida pelos atributos <b>maskType</b> ou <b>maskFormat</b>
 */
public class MaskedEditText extends AppCompatEditText {
    /**
     * Only 3 makes setTextWatcher attach the phone masks; -1 selects a custom maskFormat. Stays 0
     * when built with the one- or three-argument constructor.
     */
    private int maskType;

    /**
     * Static, so one value is shared by every MaskedEditText and every phone watcher; a mask
     * picked in one field is what the others read next.
     */
    private static String mask;
    /**
     * Ten digit slots (2 area code + 8); nineDigit adds a '*' slot, for eleven in all.
     */
    private static String withoutNineDigit = "(##) ####-####";
    private static String nineDigit = "(##) *####-####";

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the mask attributes; the other two attach no mask.
        init(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        try {
            // A missing maskType yields -1, which selects maskFormat; a null or empty format
            // attaches no watcher.
            maskType = arr.getInteger(R.styleable.MaskedEditText_maskType, -1);

            if (maskType == -1) {   // definido uma máscara personalizada
                mask = arr.getString(R.styleable.MaskedEditText_maskFormat);
                if (mask != null && !mask.isEmpty()) {
                    addTextChangedListener(DigitMaskUtil.putMask(mask, this));
                }
            } else {
                // Values 2, 3 and any others attach nothing here; phone numbers (3) get their
                // watcher from setTextWatcher as the text changes.
                switch (maskType) {
                    case 0:   // CPF
                        addTextChangedListener(DigitMaskUtil.putMask("###.###.###-##", this));
                        break;

                    case 1:   // validade do cartão
                        addTextChangedListener(DigitMaskUtil.putMask("##/##", this));
                        break;

                    case 4:   // CEP
                        addTextChangedListener(DigitMaskUtil.putMask("#####-###", this));
                        break;

                    case 5:   // CNPJ
                        addTextChangedListener(DigitMaskUtil.putMask("##.###.###/####-##", this));
                        break;

                    case 6:   // data
                        addTextChangedListener(DigitMaskUtil.putMask("##/##/####", this));
                        break;
                }

            }
        } finally {
            // Recycled in finally so the TypedArray is released even if a getter throws.
            arr.recycle();
        }
    }

    // verifica se o numero e de 9 digitos ou menos
    private String isNineDigit(CharSequence charSequence) {
        // Picks nineDigit from the first one or two characters, else withoutNineDigit, and stores
        // it in the shared mask. The text is read as is, not through removeMask, so it must be
        // non-empty and a leading '(' gives withoutNineDigit. Example: "21" and "2" give
        // nineDigit, "23" and "4" give withoutNineDigit.
        char char1, char2;

        char1 = charSequence.charAt(0);   // verifica o primeiro digito do DDD

        if (charSequence.length() > 1) {
            if (char1 == '1' || char1 == '2' || char1 == '3' || char1 == '6' || char1 == '7' || char1 == '8' || char1 == '9') {  // verifica se o o primeiro digito é algum desses numeros
                char2 = charSequence.charAt(1);   // verifica o segundo digito do DDD

                switch (char1) {
                    case '1':   // todo DDD que comeca com 1 tem 9 digitos
                        mask = nineDigit;
                        return mask;

                    case '2':
                        if (char2 == '1' || char2 == '2' || char2 == '4' || char2 == '7' || char2 == '8') {  // verifica se so segundo caracter do DDD contem algum das regras
                            mask = nineDigit;
                            return mask;
                        }
                        break;

                    case '3':
                        if (char2 == '1' || char2 == '2' || char2 == '3' || char2 == '4' || char2 == '5' || char2 == '7' || char2 == '8') { // verifica se so segundo caracter do DDD contem algum das regras
                            mask = nineDigit;
                            return mask;
                        }
                        break;

                    case '6':   // todo DDD que comeca com 6 tem 9 digitos
                        mask = nineDigit;
                        return mask;

                    case '7':
                        if (char2 == '1' || char2 == '3' || char2 == '4' || char2 == '5' || char2 == '7' || char2 == '9') { // verifica se so segundo caracter do DDD contem algum das regras
                            mask = nineDigit;
                            return mask;
                        }
                        break;

                    case '8':   // todo DDD que comeca com 8 tem 9 digitos
                        mask = nineDigit;
                        return mask;

                    case '9':   // todo DDD que comeca com 9 tem 9 digitos
                        mask = nineDigit;
                        return mask;
                }
            }
        } else {
            if (char1 == '1' || char1 == '2' || char1 == '3' || char1 == '6' || char1 == '7' || char1 == '8' || char1 == '9') {  // verifica se o o primeiro digito é algum desses numeros
                // ao apagar o segundo digito do DDD, o primeiro que sobra ainda indica 9 digitos
                mask = nineDigit;
                return mask;
            }
        }

        mask = withoutNineDigit;
        return mask;
    }

    // verifica se o numero e de 9 digitos ou menos
    private static String isNineDigitFormat(CharSequence charSequence) {
        // Same rules as isNineDigit but after removeMask, so "(21" counts as "21". Callers pass
        // only text whose stripped length is 1 or 2, so charAt(0) exists.
        String s = removeMask(charSequence.toString());
        char char1, char2;

        char1 = s.charAt(0);   // verifica o primeiro digito do DDD

        if (s.length() > 1) {
            if (char1 == '1' || char1 == '2' || char1 == '3' || char1 == '6' || char1 == '7' || char1 == '8' || char1 == '9') {  // verifica se o o primeiro digito é algum desses numeros
                char2 = s.charAt(1);   // verifica o segundo digito do DDD

                switch (char1) {
                    case '1':   // todo DDD que comeca com 1 tem 9 digitos
                        mask = nineDigit;
                        return mask;

                    case '2':
                        if (char2 == '1' || char2 == '2' || char2 == '4' || char2 == '7' || char2 == '8') {  // verifica se so segundo caracter do DDD contem algum das regras
                            mask = nineDigit;
                            return mask;
                        }
                        break;

                    case '3':
                        if (char2 == '1' || char2 == '2' || char2 == '3' || char2 == '4' || char2 == '5' || char2 == '7' || char2 == '8') { // verifica se so segundo caracter do DDD contem algum das regras
                            mask = nineDigit;
                            return mask;
                        }
                        break;

                    case '6':   // todo DDD que comeca com 6 tem 9 digitos
                        mask = nineDigit;
                        return mask;

                    case '7':
                        if (char2 == '1' || char2 == '3' || char2 == '4' || char2 == '5' || char2 == '7' || char2 == '9') { // verifica se so segundo caracter do DDD contem algum das regras
                            mask = nineDigit;
                            return mask;
                        }
                        break;

                    case '8':   // todo DDD que comeca com 8 tem 9 digitos
                        mask = nineDigit;
                        return mask;

                    case '9':   // todo DDD que comeca com 9 tem 9 digitos
                        mask = nineDigit;
                        return mask;
                }
            }
        } else {
            if (char1 == '1' || char1 == '2' || char1 == '3' || char1 == '6' || char1 == '7' || char1 == '8' || char1 == '9') {  // verifica se o o primeiro digito é algum desses numeros
                // ao apagar o segundo digito do DDD, o primeiro que sobra ainda indica 9 digitos
                mask = nineDigit;
                return mask;
            }
        }

        mask = withoutNineDigit;
        return mask;
    }


    /**
     * The watcher reads the shared mask on every change, not maskFormatted, which only seeds it.
     * Typing "119" under withoutNineDigit gives "(11) 9".
     */
    public static TextWatcher putMaskPhoneNumber(final String maskFormatted, final EditText editText) {
        mask = maskFormatted;

        return new TextWatcher() {
            // Starting from "" makes the first change count as growth, so separators are inserted.
            String old = "";
            boolean isUpdating;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = MaskedEditText.removeMask(s.toString());
                // Local result; it shadows the shared field, which the loop reads as
                // MaskedEditText.mask.
                String mask = "";

                // While the area code is being typed, the shared mask is re-picked from its
                // digits.
                if (str.length() == 1 || str.length() == 2) {
                    isNineDigitFormat(s);
                }

                // setText below fires this method again; the flag makes that nested call only
                // record old and return instead of reformatting without end.
                if (isUpdating) {
                    old = str;
                    isUpdating = false;
                    return;
                }

                int i = 0;
                if (MaskedEditText.mask != null) {
                    for (char m : MaskedEditText.mask.toCharArray()) {
                        // Separators are copied only while the digit count grows. On deletion
                        // every position, separators included, takes the next digit, so the
                        // separators drop out.
                        if ((m != '#' && m != '*') && str.length() > old.length()) {
                            mask += m;
                            continue;
                        }
                        // Stops at the first slot past the last digit; separators before it are
                        // already added, so typing "11" gives "(11) ".
                        try {
                            mask += str.charAt(i);
                        } catch (Exception e) {
                            break;
                        }
                        i++;
                    }
                }
                isUpdating = true;
                editText.setText(mask.replace('*', '9'));
                editText.setSelection(mask.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    // retira toda a mascara usada no campo
    public static String removeMask(String mask) {

        // Strips '.', '-', '/', '(', ')' and spaces; any other character stays. "(11) 9123-4567"
        // becomes "1191234567".
        mask = mask.replaceAll("[.]", "")
                .replaceAll("[-]", "")
                .replaceAll("[/]", "");

        if (mask.contains("(") || mask.contains(")")) {
            mask = mask.replaceAll("[(]", "");
            mask = mask.replaceAll("[)]", "");
        }

        mask = mask.replaceAll("[ ]", "");

        return mask;
    }

    /**
     * Length of the shared mask, 0 when none is set.
     */
    public int getMaskLength(){
        if (mask == null) return 0;
        return mask.length();
    }

    /**
     * Método usado para substituir o TextWatcher padrão, usada para setar um TextWatcher diferente de acordo com o tamanho do DDD
     * Será necessário apenas para números de telefone
     *
     * @param stringText texto do EditText
     */
    private void setTextWatcher(String stringText) {
        // Runs on every text change. With 0 or 1 digit left in a phone field the shared mask is
        // dropped so the area-code branch re-picks it.
        if (maskType == 3 && (removeMask(String.valueOf(stringText)).length() == 0 ||
                removeMask(String.valueOf(stringText)).length() == 1)) {
            mask = null;
        }

        if (maskType == 3 && mask == null && stringText.length() != 0) { // Define o adicionara um TextWatcher padrâo, a mascara será setada no metodo addTextChangedListener()
            String digits = removeMask(stringText);
            isNineDigit(digits.length() != 0 ? digits : stringText);
            // Removing the previous watcher first keeps a single phone watcher attached.
            if (oldWatcher != null) removeTextChangedListener(oldWatcher);
            addTextChangedListener(oldWatcher = putMaskPhoneNumber(mask, this));

        } else if (maskType == 3 && removeMask(String.valueOf(stringText)).length() == 9) { // Define a mascara para números de 9 dígitos
            // At 9 digits the 10-slot withoutNineDigit still fits.
            if (oldWatcher != null) removeTextChangedListener(oldWatcher);
            addTextChangedListener(oldWatcher = putMaskPhoneNumber(withoutNineDigit, this));

        } else if (maskType == 3 && removeMask(String.valueOf(stringText)).length() == 10) { // Define a mascara para números de 10 dígitos
            // At 10 digits switch to the 11-slot nineDigit so an eleventh digit has room.
            if (oldWatcher != null) removeTextChangedListener(oldWatcher);
            addTextChangedListener(oldWatcher = putMaskPhoneNumber(nineDigit, this));
        }
    }

    private TextWatcher oldWatcher;

    /**
     * Método usado para verificar se o campo está vazio
     *
     * @return true = corresponde a um campo vazio false = corresponde a demais casos
     */
    public boolean isEmpty() {
        // Whitespace-only text counts as empty.
        return getText().toString().trim().length() > 0 ? false : true;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back drops focus before the keyboard handles it; returning false lets the event carry on
        // to the input method.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            clearFocus();
            dispatchKeyEvent(event);
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Every change, including the phone watcher's own setText, re-checks which phone watcher
        // should be attached.
        setTextWatcher(text.toString());
    }

    /**
     * Método usado para setar a mascara caso tenha alguma string dentro do EditText antes.
     * No método setText() a mascara é setada automaticamente
     *
     * @param text texto a ser adicionado no campo do telefone
     */
    public void setMaskOnPhone(String text) {
        // Formats in one pass; unlike the watcher, separators are copied whenever there are
        // digits. Whenever there are digits the mask is picked from the area code.
        String string = removeMask(text);
        String mask = "";

        if (string.length() > 0) {
            isNineDigitFormat(text);
        }

        int i = 0;
        if (MaskedEditText.mask != null) {
            for (char m : MaskedEditText.mask.toCharArray()) {
                if ((m != '#' && m != '*') && string.length() > 0) {
                    mask += m;
                    continue;
                }
                try {
                    mask += string.charAt(i);
                } catch (Exception e) {
                    break;
                }
                i++;
            }
        }

        // Remove o listener para fazer a mudança de máscara
        removeTextChangedListener(oldWatcher);
        // Cleared so setTextWatcher takes its area-code branch and attaches a fresh watcher; the
        // old one was removed first so it cannot reformat the text set below.
        MaskedEditText.mask = null;

        // Seta a nova mascara
        setText(mask.replace('*', '9'));

        // Seta esse mesmo valor para definir o listener correto
        setTextWatcher(mask.replace('*', '9'));
    }
}
