/*
 * Single callback invoked when a RadioOption is chosen.
 */
package app.changeplan.callbacks;

import com.valrobex.model.changeplan.domain.eligibility.RadioOption;

public interface RadioOptionListener {
    public void onOptionSelected(RadioOption radioOption);
}
