/*
 * Gives typed access to the views of the barcode layout: eight AppCompatTextView fields plus a
 * plain View, all inside a root ConstraintLayout. inflateInto inflates the layout and hands the
 * root to bind. bind fetches each child in a fixed order and builds the binding only if all nine
 * are present. Callers then read or update the text views through the public final fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class CustomBarcodeBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView barcode;

    public final AppCompatTextView copyBarcode;

    public final AppCompatTextView dueDateBarcode;

    public final AppCompatTextView paymentValueBarcode;

    public final AppCompatTextView sendBarcode;

    public final AppCompatTextView statusBarcode;

    public final AppCompatTextView subtitleBarcode;

    public final AppCompatTextView titleBarcode;

    /**
     * Typed as a plain View, so callers get no text methods for it.
     */
    public final View viewBarcode;

    public CustomBarcodeBinding(ConstraintLayout rootView,
                                AppCompatTextView tvBarcode,
                                AppCompatTextView tvCopyBarcode,
                                AppCompatTextView tvDueDateBarcode,
                                AppCompatTextView tvPaymentValueBarcode,
                                AppCompatTextView tvSendBarcode,
                                AppCompatTextView tvStatusBarcode,
                                AppCompatTextView tvSubtitleBarcode,
                                AppCompatTextView tvTitleBarcode,
                                View viewBarcode) {
        this.root = rootView;
        this.barcode = tvBarcode;
        this.copyBarcode = tvCopyBarcode;
        this.dueDateBarcode = tvDueDateBarcode;
        this.paymentValueBarcode = tvPaymentValueBarcode;
        this.sendBarcode = tvSendBarcode;
        this.statusBarcode = tvStatusBarcode;
        this.subtitleBarcode = tvSubtitleBarcode;
        this.titleBarcode = tvTitleBarcode;
        this.viewBarcode = viewBarcode;
    }

    /**
     * The nine lookups nest one inside the other. Each success reassigns id before the next
     * search, and the first null drops out of every if to the throw below. For example, if
     * tv_barcode through tv_send_barcode are found but tv_status_barcode is not, id holds
     * tv_status_barcode and the message names that ID. The later views are never searched.
     */
    public static CustomBarcodeBinding bind(View view) {
        int id = ResourceIds.tv_barcode;
        AppCompatTextView tvBarcode = view.findViewById(id);
        if (tvBarcode != null) {
            id = ResourceIds.tv_copy_barcode;
            AppCompatTextView tvCopyBarcode = view.findViewById(id);
            if (tvCopyBarcode != null) {
                id = ResourceIds.tv_due_date_barcode;
                AppCompatTextView tvDueDateBarcode = view.findViewById(id);
                if (tvDueDateBarcode != null) {
                    id = ResourceIds.tv_payment_value_barcode;
                    AppCompatTextView tvPaymentValueBarcode = view.findViewById(id);
                    if (tvPaymentValueBarcode != null) {
                        id = ResourceIds.tv_send_barcode;
                        AppCompatTextView tvSendBarcode = view.findViewById(id);
                        if (tvSendBarcode != null) {
                            id = ResourceIds.tv_status_barcode;
                            AppCompatTextView tvStatusBarcode = view.findViewById(id);
                            if (tvStatusBarcode != null) {
                                id = ResourceIds.tv_subtitle_barcode;
                                AppCompatTextView tvSubtitleBarcode = view.findViewById(id);
                                if (tvSubtitleBarcode != null) {
                                    id = ResourceIds.tv_title_barcode;
                                    AppCompatTextView tvTitleBarcode = view.findViewById(id);
                                    if (tvTitleBarcode != null) {
                                        id = ResourceIds.view_barcode;
                                        View viewBarcode = view.findViewById(id);
                                        if (viewBarcode != null) {
                                            // Reached only when all nine children are non-null;
                                            // the root cast to ConstraintLayout can still throw
                                            // ClassCastException.
                                            return new CustomBarcodeBinding((ConstraintLayout) view, tvBarcode,
                                                    tvCopyBarcode, tvDueDateBarcode, tvPaymentValueBarcode,
                                                    tvSendBarcode, tvStatusBarcode, tvSubtitleBarcode,
                                                    tvTitleBarcode, viewBarcode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name, so the message shows a layout ID rather
        // than a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CustomBarcodeBinding inflateInto(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates with parent for layout params but without attaching. addView then attaches only
        // on request, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.custom_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
