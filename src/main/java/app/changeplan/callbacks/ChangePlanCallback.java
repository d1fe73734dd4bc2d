/*
 * Events a change-plan screen reports: submit, number and code edits, option choice, and error or
 * success outcomes.
 */
package app.changeplan.callbacks;

import com.valrobex.model.changeplan.domain.eligibility.RadioOption;

public interface ChangePlanCallback {
    void onSubmit();
    void onNumberChanged(String number);
    void onCodeChanged(String number);
    void onOptionSelected(RadioOption radioOption);
    void onError();
    void onSuccess();
}
