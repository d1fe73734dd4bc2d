package app.payment.strings;

import br.com.timbrasil.valrobex.R;

/**
 * Dimension identifiers of the card wallet screens.
 */
public final class DimenRes {
  public static final int modal_horizontal = R.dimen.modal_horizontal;
  public static final int modal_text_offset = R.dimen.modal_text_offset;
  public static final int icon_offset_small = R.dimen.icon_offset_small;

  private DimenRes() {
  }
}
