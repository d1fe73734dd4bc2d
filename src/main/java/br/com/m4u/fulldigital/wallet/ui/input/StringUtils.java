/*
 * Null-safe check that a string has at least one character.
 */
package br.com.m4u.fulldigital.wallet.ui.input;

public class StringUtils {

    public static boolean isNotEmpty(String string) {
        return string != null && !string.isEmpty();
    }

}
