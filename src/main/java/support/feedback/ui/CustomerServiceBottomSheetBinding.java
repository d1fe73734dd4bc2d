/*
 * Binds the customer service bottom sheet: a ConstraintLayout with a progress button, a title, a
 * description and two images. inflate builds the tree unattached, adds it to the parent when
 * asked, and passes it to bind. bind looks up the five children in a fixed order and returns a
 * binding that holds them together with the root. The first absent child stops the lookup, and
 * bind throws a NullPointerException naming that child's resource ID.
 */
package support.feedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.feedback.chat.LayoutIds;
import app.resources5.ViewIds;

import com.valrobex.essential.ui.customview.buttom.ProgressButton;

/**
 * Instances are plain holders: every field is final and is set once in the constructor.
 */
public final class CustomerServiceBottomSheetBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressButton serviceButton;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView serviceImage;
    public CustomerServiceBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton customerServiceButton,  @NonNull AppCompatTextView customerServiceDescriptionBottomSheet,  @NonNull AppCompatTextView customerServiceTitleBottomSheet,  @NonNull AppCompatImageView imgCloseBottomSheet,  @NonNull AppCompatImageView imgCustomerServiceBottomSheet) {
        this.rootLayout = rootView;
        this.serviceButton = customerServiceButton;
        this.descriptionText = customerServiceDescriptionBottomSheet;
        this.titleText = customerServiceTitleBottomSheet;
        this.closeImage = imgCloseBottomSheet;
        this.serviceImage = imgCustomerServiceBottomSheet;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CustomerServiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards only if attachToParent is true, so
        // parent may be null only when attachToParent is false.
        View root = inflater.inflate(LayoutIds.customer_service_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerServiceBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw below. id is assigned before every lookup, so at that point it names the view that
        // was not found.
        missingId: {
            id = ViewIds.customer_service_button;
            // findViewById is generic and takes its target type from this variable. A view that
            // has this ID but a different class therefore fails with ClassCastException rather
            // than being reported as missing.
            ProgressButton customerServiceButton = rootView.findViewById(id);
            if (customerServiceButton == null) {
                break missingId;
            }

            id = ViewIds.customer_service_description_bottom_sheet;
            AppCompatTextView customerServiceDescriptionBottomSheet = rootView.findViewById(id);
            if (customerServiceDescriptionBottomSheet == null) {
                break missingId;
            }

            id = ViewIds.customer_service_title_bottom_sheet;
            AppCompatTextView customerServiceTitleBottomSheet = rootView.findViewById(id);
            if (customerServiceTitleBottomSheet == null) {
                break missingId;
            }

            id = ViewIds.img_close_bottom_sheet;
            AppCompatImageView imgCloseBottomSheet = rootView.findViewById(id);
            if (imgCloseBottomSheet == null) {
                break missingId;
            }

            id = ViewIds.img_customer_service_bottom_sheet;
            AppCompatImageView imgCustomerServiceBottomSheet = rootView.findViewById(id);
            if (imgCustomerServiceBottomSheet == null) {
                break missingId;
            }

            // The root is cast without a check, so bind expects the root view to be a
            // ConstraintLayout.
            return new CustomerServiceBottomSheetBinding((ConstraintLayout) rootView,
                    customerServiceButton, customerServiceDescriptionBottomSheet,
                    customerServiceTitleBottomSheet, imgCloseBottomSheet,
                    imgCustomerServiceBottomSheet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
