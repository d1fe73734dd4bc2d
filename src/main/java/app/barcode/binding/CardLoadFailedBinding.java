/*
 * Binds an error card layout whose root is a RelativeLayout, exposing two text views, a reload
 * image and the root again as rlIncludeError. It has only bind and no inflate, because it is
 * applied to a view that already exists inside another layout, as FragmentBarcodeWebViewBinding
 * does for its error view. bind resolves the three children in order and throws a
 * NullPointerException naming the first one missing.
 */
package app.barcode.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.constants.ViewIds;

public final class CardLoadFailedBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView cardLoadFailed;

    @NonNull
    public final AppCompatTextView cardLoadFailedTwo;

    @NonNull
    public final AppCompatImageView imgCardDataErrorReload;

    /**
     * References the same RelativeLayout as rootView, cast from the root after the child lookups
     * succeed.
     */
    @NonNull
    public final RelativeLayout rlIncludeError;

    public CardLoadFailedBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView cardLoadFailed,
                                  @NonNull AppCompatTextView cardLoadFailedTwo, @NonNull AppCompatImageView imgCardDataErrorReload,
                                  @NonNull RelativeLayout rlIncludeError) {
        this.rootView = rootView;
        this.cardLoadFailed = cardLoadFailed;
        this.cardLoadFailedTwo = cardLoadFailedTwo;
        this.imgCardDataErrorReload = imgCardDataErrorReload;
        this.rlIncludeError = rlIncludeError;
    }

    /**
     * The casts of rootView run only after all three lookups succeed, so a missing child is
     * reported before a wrong root type could raise ClassCastException.
     */
    @NonNull
    public static CardLoadFailedBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = ViewIds.cardLoadFailed;
            AppCompatTextView cardLoadFailed = rootView.findViewById(id);
            if (cardLoadFailed == null) {
                break missingId;
            }

            id = ViewIds.cardLoadFailed_two;
            AppCompatTextView cardLoadFailedTwo = rootView.findViewById(id);
            if (cardLoadFailedTwo == null) {
                break missingId;
            }

            id = ViewIds.img_card_data_error_reload;
            AppCompatImageView imgCardDataErrorReload = rootView.findViewById(id);
            if (imgCardDataErrorReload == null) {
                break missingId;
            }

            RelativeLayout rlIncludeError = (RelativeLayout) rootView;

            return new CardLoadFailedBinding((RelativeLayout) rootView, cardLoadFailed, cardLoadFailedTwo,
                    imgCardDataErrorReload, rlIncludeError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
