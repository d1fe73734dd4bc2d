package app.payment.strings;

import br.com.timbrasil.valrobex.R;

/**
 * Layout identifiers of the card wallet screens and dialogs.
 */
public final class LayoutRes {
  public static final int active_card = R.layout.active_card;
  public static final int secondary_card = R.layout.secondary_card;
  public static final int modal_confirm_add_card = R.layout.modal_confirm_add_card;
  public static final int modal_confirm_payment = R.layout.modal_confirm_payment;
  public static final int modal_confirm_with_cvv = R.layout.modal_confirm_with_cvv;
  public static final int modal_error = R.layout.modal_error;
  public static final int modal_form_card = R.layout.modal_form_card;
  public static final int modal_warning = R.layout.modal_warning;
  public static final int progress_layout = R.layout.progress_layout;
  public static final int server_error = R.layout.server_error;
  public static final int list_card = R.layout.list_card;
  public static final int other_cards = R.layout.other_cards;
  public static final int modal_purchase_with_cvv = R.layout.modal_purchase_with_cvv;

  private LayoutRes() {
  }
}
