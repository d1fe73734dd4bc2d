/*
 * Binds the customer service form: a ScrollView root holding a toolbar with a close icon, a title
 * and description, two rounded spinners with their titles, a history text input and a continue
 * button. It has no inflate method and binds an existing view, such as the include that
 * CustomerServiceActivityBinding finds. bind looks up fourteen children in a fixed order, stops at
 * the first absent one and throws a NullPointerException naming it. The ScrollView root is also
 * exposed a second time as contentScroll.
 */
package support.feedback.ui;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources5.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrobex.essential.ui.customview.buttom.ProgressButton;
import com.valrobex.essential.ui.customview.spinner.CustomSpinnerRounded;

public final class CustomerServiceLayoutBinding {

    @NonNull
    public final ScrollView rootScroll;

    @NonNull
    public final ProgressButton continueButton;

    @NonNull
    public final CustomSpinnerRounded categorySpinner;

    /**
     * This is the inner ConstraintLayout found under cl_customer_service, which is distinct from
     * the ScrollView root.
     */
    @NonNull
    public final ConstraintLayout customerServiceLayout;

    @NonNull
    public final TextInputEditText historyEditText;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final CustomSpinnerRounded optionSpinner;

    /**
     * This is the same object as rootScroll, because bind casts the root instead of looking the
     * view up.
     */
    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final TextInputLayout historyInputLayout;

    @NonNull
    public final AppCompatTextView historyTitle;

    @NonNull
    public final AppCompatTextView categoryTitle;

    @NonNull
    public final AppCompatTextView optionTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are assigned by position, so any caller other than bind must keep this order. The
     * two spinners share a type, as do the two ScrollViews and the five text views, so a swap
     * would still compile.
     */
    public CustomerServiceLayoutBinding(@NonNull ScrollView rootView, @NonNull ProgressButton btnContinue,  @NonNull CustomSpinnerRounded categorySpinner,  @NonNull ConstraintLayout clCustomerService,  @NonNull TextInputEditText editTextHistory,  @NonNull AppCompatImageView icClose,  @NonNull View line,  @NonNull CustomSpinnerRounded optionSpinner,  @NonNull ScrollView scrollView,  @NonNull TextInputLayout textInputHistory,  @NonNull AppCompatTextView titleHistoryCustomer,  @NonNull AppCompatTextView titleSpinnerCategories,  @NonNull AppCompatTextView titleSpinnerOptions,  @NonNull Toolbar toolbar,  @NonNull AppCompatTextView tvCustomerDescription,  @NonNull AppCompatTextView tvCustomerTitle) {
        this.rootScroll = rootView;
        this.continueButton = btnContinue;
        this.categorySpinner = categorySpinner;
        this.customerServiceLayout = clCustomerService;
        this.historyEditText = editTextHistory;
        this.closeIcon = icClose;
        this.divider = line;
        this.optionSpinner = optionSpinner;
        this.contentScroll = scrollView;
        this.historyInputLayout = textInputHistory;
        this.historyTitle = titleHistoryCustomer;
        this.categoryTitle = titleSpinnerCategories;
        this.optionTitle = titleSpinnerOptions;
        this.toolbar = toolbar;
        this.descriptionText = tvCustomerDescription;
        this.titleText = tvCustomerTitle;
    }

    @NonNull
    public static CustomerServiceLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below, with id still
        // holding the ID that was not found. For example, if the toolbar is missing, id equals
        // ViewIds.toolbar and the message carries its resource name.
        missingId: {
            id = ViewIds.btn_continue;
            // The generic findViewById infers its target type from the variable. A view with this
            // ID but another class fails with ClassCastException instead of taking the
            // missing-view path.
            ProgressButton btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            id = ViewIds.category_spinner;
            CustomSpinnerRounded categorySpinner = rootView.findViewById(id);
            if (categorySpinner == null) {
                break missingId;
            }

            id = ViewIds.cl_customer_service;
            ConstraintLayout clCustomerService = rootView.findViewById(id);
            if (clCustomerService == null) {
                break missingId;
            }

            id = ViewIds.edit_text_history;
            TextInputEditText editTextHistory = rootView.findViewById(id);
            if (editTextHistory == null) {
                break missingId;
            }

            id = ViewIds.ic_close;
            AppCompatImageView icClose = rootView.findViewById(id);
            if (icClose == null) {
                break missingId;
            }

            // line is typed as a plain View, so any view class carrying this ID is accepted.
            id = ViewIds.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = ViewIds.option_spinner;
            CustomSpinnerRounded optionSpinner = rootView.findViewById(id);
            if (optionSpinner == null) {
                break missingId;
            }

            // There is no lookup here and id is not changed; the root is cast directly. A root
            // that is not a ScrollView fails with ClassCastException, and id keeps the
            // option_spinner value until the next assignment.
            ScrollView contentScroll = (ScrollView) rootView;

            id = ViewIds.text_input_history;
            TextInputLayout textInputHistory = rootView.findViewById(id);
            if (textInputHistory == null) {
                break missingId;
            }

            id = ViewIds.title_history_customer;
            AppCompatTextView titleHistoryCustomer = rootView.findViewById(id);
            if (titleHistoryCustomer == null) {
                break missingId;
            }

            id = ViewIds.title_spinner_categories;
            AppCompatTextView titleSpinnerCategories = rootView.findViewById(id);
            if (titleSpinnerCategories == null) {
                break missingId;
            }

            id = ViewIds.title_spinner_options;
            AppCompatTextView titleSpinnerOptions = rootView.findViewById(id);
            if (titleSpinnerOptions == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_customer_description;
            AppCompatTextView tvCustomerDescription = rootView.findViewById(id);
            if (tvCustomerDescription == null) {
                break missingId;
            }

            id = ViewIds.tv_customer_title;
            AppCompatTextView tvCustomerTitle = rootView.findViewById(id);
            if (tvCustomerTitle == null) {
                break missingId;
            }

            return new CustomerServiceLayoutBinding((ScrollView) rootView, btnContinue, categorySpinner,
                    clCustomerService, editTextHistory, icClose, line, optionSpinner, contentScroll,
                    textInputHistory, titleHistoryCustomer, titleSpinnerCategories,
                    titleSpinnerOptions, toolbar, tvCustomerDescription, tvCustomerTitle);
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
