/*
 * Gives typed access to the views of the pix layout: a FadeScrollView, an AppCompatImageView,
 * eight AppCompatTextView fields and a plain View under a root ConstraintLayout. inflateInto
 * inflates the layout, then bind searches the tree for each of the eleven children in turn. The
 * binding is built only when every one is found. A missing child stops the search and raises a
 * NullPointerException with that child's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

import com.lanlevio.module.shared.util.uicomponent.FadeScrollView;

public final class CustomPixBinding {

    public final ConstraintLayout root;

    /**
     * FadeScrollView comes from a shared module; this class only holds the reference.
     */
    public final FadeScrollView pixScroll;

    public final AppCompatImageView unionIcon;

    public final AppCompatTextView copyCode;

    public final AppCompatTextView dueDate;

    public final AppCompatTextView paymentValue;

    public final AppCompatTextView pixCode;

    public final AppCompatTextView shareCode;

    public final AppCompatTextView status;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView title;

    /**
     * Bound from ResourceIds.view, whose name differs from this field's name, so look for view in
     * the layout when changing it.
     */
    public final View pixContainer;

    public CustomPixBinding(ConstraintLayout rootView,
                            FadeScrollView fsvPix,
                            AppCompatImageView ivUnion,
                            AppCompatTextView tvCopyCode,
                            AppCompatTextView tvDueDate,
                            AppCompatTextView tvPaymentValue,
                            AppCompatTextView tvPixCode,
                            AppCompatTextView tvShareCode,
                            AppCompatTextView tvStatus,
                            AppCompatTextView tvSubtitle,
                            AppCompatTextView tvTitle,
                            View pixContainer) {
        this.root = rootView;
        this.pixScroll = fsvPix;
        this.unionIcon = ivUnion;
        this.copyCode = tvCopyCode;
        this.dueDate = tvDueDate;
        this.paymentValue = tvPaymentValue;
        this.pixCode = tvPixCode;
        this.shareCode = tvShareCode;
        this.status = tvStatus;
        this.subtitle = tvSubtitle;
        this.title = tvTitle;
        this.pixContainer = pixContainer;
    }

    /**
     * The search order is fixed: fsvPix, iv_union, then the text views, with view last. id is
     * overwritten before each lookup, so it always holds the ID being searched. For example, if
     * fsvPix and iv_union are found but tv_copy_code is missing, id is left as tv_copy_code. The
     * remaining eight views are never searched, and the throw names tv_copy_code.
     */
    public static CustomPixBinding bind(View view) {
        int id = ResourceIds.fsvPix;
        FadeScrollView fsvPix = view.findViewById(id);
        if (fsvPix != null) {
            id = ResourceIds.iv_union;
            AppCompatImageView ivUnion = view.findViewById(id);
            if (ivUnion != null) {
                id = ResourceIds.tv_copy_code;
                AppCompatTextView tvCopyCode = view.findViewById(id);
                if (tvCopyCode != null) {
                    id = ResourceIds.tv_due_date;
                    AppCompatTextView tvDueDate = view.findViewById(id);
                    if (tvDueDate != null) {
                        id = ResourceIds.tv_payment_value;
                        AppCompatTextView tvPaymentValue = view.findViewById(id);
                        if (tvPaymentValue != null) {
                            id = ResourceIds.tv_pix_code;
                            AppCompatTextView tvPixCode = view.findViewById(id);
                            if (tvPixCode != null) {
                                id = ResourceIds.tv_share_code;
                                AppCompatTextView tvShareCode = view.findViewById(id);
                                if (tvShareCode != null) {
                                    id = ResourceIds.tv_status;
                                    AppCompatTextView tvStatus = view.findViewById(id);
                                    if (tvStatus != null) {
                                        id = ResourceIds.tv_subtitle;
                                        AppCompatTextView tvSubtitle = view.findViewById(id);
                                        if (tvSubtitle != null) {
                                            id = ResourceIds.tv_title;
                                            AppCompatTextView tvTitle = view.findViewById(id);
                                            if (tvTitle != null) {
                                                id = ResourceIds.view;
                                                View pixContainer = view.findViewById(id);
                                                if (pixContainer != null) {
                                                    // Reached only with all eleven references non-null;
                                                    // a root that is not a ConstraintLayout throws
                                                    // ClassCastException here.
                                                    return new CustomPixBinding((ConstraintLayout) view,
                                                            fsvPix, ivUnion, tvCopyCode, tvDueDate, tvPaymentValue,
                                                            tvPixCode, tvShareCode, tvStatus, tvSubtitle, tvTitle,
                                                            pixContainer);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric ID into its full resource name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CustomPixBinding inflateInto(LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // parent is used only for layout params during inflation. Attaching is done by addView
        // when attachToParent is true, so parent must not be null then.
        View root = inflater.inflate(LayoutIds.custom_pix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
