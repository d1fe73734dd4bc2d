/*
 * Contract for checking a single string input, true when it is acceptable.
 */
package br.com.m4u.fulldigital.wallet.ui.input;

public interface Validator {
    boolean isValid(String input);
}
