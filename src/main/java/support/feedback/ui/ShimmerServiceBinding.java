/*
 * Binds a ShimmerFrameLayout tree whose children reuse the view IDs of
 * CustomerServiceLayoutBinding, such as btn_continue and category_spinner. Here they are typed as
 * AppCompatTextView, with line as a plain View. bind works on an existing view, as
 * CustomerServiceActivityBinding does with its include_shimmer child. It looks up eleven children
 * in a fixed order and throws a NullPointerException naming the first absent one. The root is also
 * exposed a second time as customerServiceShimmer.
 */
package support.feedback.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources5.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * This class is a holder only and has no inflate method.
 */
public final class ShimmerServiceBinding {

    @NonNull
    public final ShimmerFrameLayout rootShimmer;

    @NonNull
    public final AppCompatTextView baseToolbarTitle;

    @NonNull
    public final AppCompatTextView continueTitle;

    @NonNull
    public final AppCompatTextView categorySpinnerTitle;

    /**
     * This is the same object as rootShimmer, obtained by casting the root.
     */
    @NonNull
    public final ShimmerFrameLayout customerServiceShimmer;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView optionSpinnerTitle;

    @NonNull
    public final AppCompatTextView historyInputTitle;

    @NonNull
    public final AppCompatTextView historyTitle;

    @NonNull
    public final AppCompatTextView categoryTitle;

    @NonNull
    public final AppCompatTextView optionTitle;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Ten of the twelve view arguments after rootView are AppCompatTextView, so their position is
     * the only thing keeping them apart. bind passes them in exactly this order.
     */
    public ShimmerServiceBinding(@NonNull ShimmerFrameLayout rootView, @NonNull AppCompatTextView baseToolbar,  @NonNull AppCompatTextView btnContinue,  @NonNull AppCompatTextView categorySpinner,  @NonNull ShimmerFrameLayout customerServiceShimmer,  @NonNull View line,  @NonNull AppCompatTextView optionSpinner,  @NonNull AppCompatTextView textInputHistory,  @NonNull AppCompatTextView titleHistoryCustomer,  @NonNull AppCompatTextView titleSpinnerCategories,  @NonNull AppCompatTextView titleSpinnerOptions,  @NonNull AppCompatTextView tvCustomerDescription,  @NonNull AppCompatTextView tvCustomerTitle) {
        this.rootShimmer = rootView;
        this.baseToolbarTitle = baseToolbar;
        this.continueTitle = btnContinue;
        this.categorySpinnerTitle = categorySpinner;
        this.customerServiceShimmer = customerServiceShimmer;
        this.divider = line;
        this.optionSpinnerTitle = optionSpinner;
        this.historyInputTitle = textInputHistory;
        this.historyTitle = titleHistoryCustomer;
        this.categoryTitle = titleSpinnerCategories;
        this.optionTitle = titleSpinnerOptions;
        this.descriptionText = tvCustomerDescription;
        this.titleText = tvCustomerTitle;
    }

    @NonNull
    public static ShimmerServiceBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw with id holding that lookup's ID. For example,
        // id is ViewIds.base_toolbar if the first lookup finds nothing.
        missingId: {
            id = ViewIds.base_toolbar;
            AppCompatTextView baseToolbarTitle = rootView.findViewById(id);
            if (baseToolbarTitle == null) {
                break missingId;
            }

            // btn_continue is a ProgressButton in CustomerServiceLayoutBinding but an
            // AppCompatTextView here. This works because bind runs only on the shimmer subtree,
            // and findViewById searches only the view and its descendants.
            id = ViewIds.btn_continue;
            AppCompatTextView continueTitle = rootView.findViewById(id);
            if (continueTitle == null) {
                break missingId;
            }

            id = ViewIds.category_spinner;
            AppCompatTextView categorySpinnerTitle = rootView.findViewById(id);
            if (categorySpinnerTitle == null) {
                break missingId;
            }

            // The root is cast without a lookup and id is left unchanged. A root of any other
            // class fails with ClassCastException rather than producing a missing-view message.
            ShimmerFrameLayout customerServiceShimmer = (ShimmerFrameLayout) rootView;

            id = ViewIds.line;
            // divider is declared as a plain View, so this lookup accepts whatever class carries
            // the line ID.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.option_spinner;
            AppCompatTextView optionSpinnerTitle = rootView.findViewById(id);
            if (optionSpinnerTitle == null) {
                break missingId;
            }

            id = ViewIds.text_input_history;
            AppCompatTextView historyInputTitle = rootView.findViewById(id);
            if (historyInputTitle == null) {
                break missingId;
            }

            id = ViewIds.title_history_customer;
            AppCompatTextView historyTitle = rootView.findViewById(id);
            if (historyTitle == null) {
                break missingId;
            }

            id = ViewIds.title_spinner_categories;
            AppCompatTextView categoryTitle = rootView.findViewById(id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = ViewIds.title_spinner_options;
            AppCompatTextView optionTitle = rootView.findViewById(id);
            if (optionTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_customer_description;
            AppCompatTextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.tv_customer_title;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new ShimmerServiceBinding((ShimmerFrameLayout) rootView, baseToolbarTitle,
                    continueTitle, categorySpinnerTitle, customerServiceShimmer, divider,
                    optionSpinnerTitle, historyInputTitle, historyTitle, categoryTitle, optionTitle,
                    descriptionText, titleText);
        }
        // getResourceName converts the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
