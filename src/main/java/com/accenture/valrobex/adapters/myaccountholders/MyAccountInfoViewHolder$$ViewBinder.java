/*
 * Attaches each view of an account-information card to the matching public field of its holder,
 * wires the clicks of five views to the holder's click methods, and lets unbind clear those fields
 * again. bind resolves each id in the given source through the ButterKnife Finder, checks its
 * class with castView and stores it, row by row: account type, e-mail, payment method, due date,
 * benefit renew date, then the error and blocked-line panels. Every id except the RecyclerView's
 * is looked up as required, so a layout lacking any of them fails inside bind with the quoted
 * field name in the message. The RecyclerView may be absent and is then left null.
 */
package com.accenture.valrobex.adapters.myaccountholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;

public class MyAccountInfoViewHolder$$ViewBinder<T extends MyAccountInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the holder's item view and target is the holder itself. Fields stored before a
   * failing lookup keep their new views, and the fields after it stay null, so the holder must not
   * be used when bind throws.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is an optional lookup with no description, so it returns null instead of failing, and
    // castView passes a null view straight through to the field.
    view = finder.findOptionalView(source, R.id.recycleView_block_holder, null);
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.recycleView_block_holder, "field 'recyclerView'");
    // From here on every lookup is required. A missing id fails with the quoted description, and
    // castView fails the same way when the view has a different class than the field expects.
    view = finder.findRequiredView(source, R.id.account_information_list, "field 'accountInformationList'");
    target.accountInformationList = finder.<ConstraintLayout>castView(view, R.id.account_information_list, "field 'accountInformationList'");
    view = finder.findRequiredView(source, R.id.account_type_label, "field 'accountTypeLabel'");
    target.accountTypeLabel = finder.<TextView>castView(view, R.id.account_type_label, "field 'accountTypeLabel'");
    view = finder.findRequiredView(source, R.id.account_type_shimmer, "field 'accountTypeShimmer'");
    target.accountTypeShimmer = finder.<ShimmerFrameLayout>castView(view, R.id.account_type_shimmer, "field 'accountTypeShimmer'");
    view = finder.findRequiredView(source, R.id.account_type_value, "field 'accountTypeValue'");
    target.accountTypeValue = finder.<TextView>castView(view, R.id.account_type_value, "field 'accountTypeValue'");
    view = finder.findRequiredView(source, R.id.account_type_arrow, "field 'accountTypeArrow'");
    target.accountTypeArrow = finder.<ImageView>castView(view, R.id.account_type_arrow, "field 'accountTypeArrow'");
    // The description names both the field and the click method, so a missing view reports both of
    // its uses.
    view = finder.findRequiredView(source, R.id.account_type_button, "field 'accountTypeButton' and method 'accountTypeButtonClick'");
    // Button areas are kept as plain Views with no cast, because the holder only toggles their
    // visibility and receives their clicks.
    target.accountTypeButton = view;
    // DebouncingOnClickListener disables every debounced listener after a click until a posted
    // re-enable runs. A second tap in the same frame, on this view or another wired one, therefore
    // cannot open two change screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.accountTypeButtonClick();
      }
    });
    // Spacers are stored as plain Views, since the holder only shows or hides them together with
    // their row.
    view = finder.findRequiredView(source, R.id.account_type_spacer, "field 'accountTypeSpacer'");
    target.accountTypeSpacer = view;
    view = finder.findRequiredView(source, R.id.email_label, "field 'emailLabel'");
    target.emailLabel = finder.<TextView>castView(view, R.id.email_label, "field 'emailLabel'");
    view = finder.findRequiredView(source, R.id.email_shimmer, "field 'emailShimmer'");
    target.emailShimmer = finder.<ShimmerFrameLayout>castView(view, R.id.email_shimmer, "field 'emailShimmer'");
    view = finder.findRequiredView(source, R.id.email_value, "field 'emailValue'");
    target.emailValue = finder.<TextView>castView(view, R.id.email_value, "field 'emailValue'");
    view = finder.findRequiredView(source, R.id.email_arrow, "field 'emailArrow'");
    target.emailArrow = finder.<ImageView>castView(view, R.id.email_arrow, "field 'emailArrow'");
    view = finder.findRequiredView(source, R.id.email_button, "field 'emailButton' and method 'emailButtonClick'");
    target.emailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.emailButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.email_spacer, "field 'emailSpacer'");
    target.emailSpacer = view;
    view = finder.findRequiredView(source, R.id.payment_method_label, "field 'paymentMethodLabel'");
    target.paymentMethodLabel = finder.<TextView>castView(view, R.id.payment_method_label, "field 'paymentMethodLabel'");
    view = finder.findRequiredView(source, R.id.payment_method_shimmer, "field 'paymentMethodShimmer'");
    target.paymentMethodShimmer = finder.<ShimmerFrameLayout>castView(view, R.id.payment_method_shimmer, "field 'paymentMethodShimmer'");
    view = finder.findRequiredView(source, R.id.payment_method_value, "field 'paymentMethodValue'");
    target.paymentMethodValue = finder.<TextView>castView(view, R.id.payment_method_value, "field 'paymentMethodValue'");
    view = finder.findRequiredView(source, R.id.payment_method_arrow, "field 'paymentMethodArrow'");
    target.paymentMethodArrow = finder.<ImageView>castView(view, R.id.payment_method_arrow, "field 'paymentMethodArrow'");
    view = finder.findRequiredView(source, R.id.payment_method_button, "field 'paymentMethodButton' and method 'paymentMethodButtonClick'");
    target.paymentMethodButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.paymentMethodButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.payment_method_spacer, "field 'paymentMethodSpacer'");
    target.paymentMethodSpacer = view;
    view = finder.findRequiredView(source, R.id.due_date_label, "field 'dueDateLabel'");
    target.dueDateLabel = finder.<TextView>castView(view, R.id.due_date_label, "field 'dueDateLabel'");
    view = finder.findRequiredView(source, R.id.due_date_shimmer, "field 'dueDateShimmer'");
    target.dueDateShimmer = finder.<ShimmerFrameLayout>castView(view, R.id.due_date_shimmer, "field 'dueDateShimmer'");
    view = finder.findRequiredView(source, R.id.due_date_value, "field 'dueDateValue'");
    target.dueDateValue = finder.<TextView>castView(view, R.id.due_date_value, "field 'dueDateValue'");
    view = finder.findRequiredView(source, R.id.due_date_arrow, "field 'dueDateArrow'");
    target.dueDateArrow = finder.<ImageView>castView(view, R.id.due_date_arrow, "field 'dueDateArrow'");
    view = finder.findRequiredView(source, R.id.due_date_button, "field 'dueDateButton' and method 'dueDateButtonClick'");
    target.dueDateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dueDateButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.due_date_spacer, "field 'dueDateSpacer'");
    target.dueDateSpacer = view;
    view = finder.findRequiredView(source, R.id.benefit_renew_date_label, "field 'benefitRenewDateLabel'");
    target.benefitRenewDateLabel = finder.<TextView>castView(view, R.id.benefit_renew_date_label, "field 'benefitRenewDateLabel'");
    view = finder.findRequiredView(source, R.id.benefit_renew_date_shimmer, "field 'benefitRenewDateShimmer'");
    target.benefitRenewDateShimmer = finder.<ShimmerFrameLayout>castView(view, R.id.benefit_renew_date_shimmer, "field 'benefitRenewDateShimmer'");
    view = finder.findRequiredView(source, R.id.benefit_renew_date_value, "field 'benefitRenewDateValue'");
    target.benefitRenewDateValue = finder.<TextView>castView(view, R.id.benefit_renew_date_value, "field 'benefitRenewDateValue'");
    view = finder.findRequiredView(source, R.id.benefit_renew_date_arrow, "field 'benefitRenewDateArrow'");
    target.benefitRenewDateArrow = finder.<ImageView>castView(view, R.id.benefit_renew_date_arrow, "field 'benefitRenewDateArrow'");
    // This button gets no click listener, unlike the four row buttons above, so taps on it reach
    // no holder method.
    view = finder.findRequiredView(source, R.id.benefit_renew_date_button, "field 'benefitRenewDateButton'");
    target.benefitRenewDateButton = view;
    // Of the error panel's four views, only the refresh view is wired to a holder method.
    view = finder.findRequiredView(source, R.id.error_message_icon, "field 'errorMessageIcon'");
    target.errorMessageIcon = finder.<ImageView>castView(view, R.id.error_message_icon, "field 'errorMessageIcon'");
    view = finder.findRequiredView(source, R.id.error_message_main, "field 'errorMessageMain'");
    target.errorMessageMain = finder.<TextView>castView(view, R.id.error_message_main, "field 'errorMessageMain'");
    view = finder.findRequiredView(source, R.id.error_message_action, "field 'errorMessageAction'");
    target.errorMessageAction = finder.<TextView>castView(view, R.id.error_message_action, "field 'errorMessageAction'");
    view = finder.findRequiredView(source, R.id.error_message_refresh_button, "field 'errorMessageRefreshButton' and method 'errorMessageRefreshButtonClick'");
    target.errorMessageRefreshButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.errorMessageRefreshButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.blocked_line_message_caption, "field 'blockedLineMessageCaption'");
    target.blockedLineMessageCaption = finder.<TextView>castView(view, R.id.blocked_line_message_caption, "field 'blockedLineMessageCaption'");
    view = finder.findRequiredView(source, R.id.blocked_line_message_text, "field 'blockedLineMessageText'");
    target.blockedLineMessageText = finder.<TextView>castView(view, R.id.blocked_line_message_text, "field 'blockedLineMessageText'");
    // This is the only clickable view cast to Button, so the layout must declare it as a Button or
    // its subclass, or castView fails.
    view = finder.findRequiredView(source, R.id.blocked_line_buton, "field 'blockedLineButton' and method 'blockedLineButtonClick'");
    target.blockedLineButton = finder.<Button>castView(view, R.id.blocked_line_buton, "field 'blockedLineButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.blockedLineButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.blocked_line_spacer, "field 'blockedLineSpacer'");
    target.blockedLineSpacer = view;
  }

  /**
   * Clears every field that bind assigned, so the holder stops referencing the card's views. The
   * click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.accountInformationList = null;
    target.accountTypeLabel = null;
    target.accountTypeShimmer = null;
    target.accountTypeValue = null;
    target.accountTypeArrow = null;
    target.accountTypeButton = null;
    target.accountTypeSpacer = null;
    target.emailLabel = null;
    target.emailShimmer = null;
    target.emailValue = null;
    target.emailArrow = null;
    target.emailButton = null;
    target.emailSpacer = null;
    target.paymentMethodLabel = null;
    target.paymentMethodShimmer = null;
    target.paymentMethodValue = null;
    target.paymentMethodArrow = null;
    target.paymentMethodButton = null;
    target.paymentMethodSpacer = null;
    target.dueDateLabel = null;
    target.dueDateShimmer = null;
    target.dueDateValue = null;
    target.dueDateArrow = null;
    target.dueDateButton = null;
    target.dueDateSpacer = null;
    target.benefitRenewDateLabel = null;
    target.benefitRenewDateShimmer = null;
    target.benefitRenewDateValue = null;
    target.benefitRenewDateArrow = null;
    target.benefitRenewDateButton = null;
    target.errorMessageIcon = null;
    target.errorMessageMain = null;
    target.errorMessageAction = null;
    target.errorMessageRefreshButton = null;
    target.blockedLineMessageCaption = null;
    target.blockedLineMessageText = null;
    target.blockedLineButton = null;
    target.blockedLineSpacer = null;
  }
}
