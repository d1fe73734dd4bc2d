/*
 * Binds the protocol form: a ConstraintLayout root holding a scroll view, a cancel type spinner
 * with its title and image, email and phone fields each with a title and a Group, an error text,
 * the CustomCancellationButtons view and two nested include bindings. inflate builds the
 * fragment_protocol layout and hands its root to bind. bind walks the ids in a fixed order and
 * passes each of the two included views to AddressIncludeBinding.bind or
 * ShimmerAddressIncludeBinding.bind. A view missing in this layout, or inside one of the includes,
 * ends in a NullPointerException that names its id.
 */
package cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.feature.cancellation.core.R;
import app.res.drawable.ViewIds;

import com.valrobex.feature.cancellation.presentation.view.custom.CustomCancellationButtons;

public final class ProtocolFragmentBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Child binding made by AddressIncludeBinding.bind on the view with id address_include. Its
     * own rootView is that included view, not this class's root.
     */
    @NonNull
    public final AddressIncludeBinding addressInclude;

    @NonNull
    public final CustomCancellationButtons cancelButton;

    @NonNull
    public final TextView cancelTitle;

    @NonNull
    public final Spinner cancelTypeSpinner;

    @NonNull
    public final AppCompatEditText emailText;

    @NonNull
    public final AppCompatTextView emailTitle;

    @NonNull
    public final AppCompatImageView imgvTypeSpinner;

    @NonNull
    public final AppCompatEditText phoneText;

    @NonNull
    public final AppCompatTextView phoneTitle;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Child binding over the view with id shimmer_address_include, which must be a
     * ShimmerFrameLayout.
     */
    @NonNull
    public final ShimmerAddressIncludeBinding shimmerAddressInclude;

    @NonNull
    public final TextView spinnerTitle;

    @NonNull
    public final TextView txtError;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so those views
     * can be shown or hidden through this one object.
     */
    @NonNull
    public final Group viewGroupEmail;

    @NonNull
    public final Group viewGroupPhone;

    public ProtocolFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AddressIncludeBinding addressInclude,
            @NonNull CustomCancellationButtons cancelButton, @NonNull TextView cancelTitle,
            @NonNull Spinner cancelTypeSpinner, @NonNull AppCompatEditText emailText,
            @NonNull AppCompatTextView emailTitle, @NonNull AppCompatImageView imgvTypeSpinner,
            @NonNull AppCompatEditText phoneText, @NonNull AppCompatTextView phoneTitle,
            @NonNull ScrollView scrollView,
            @NonNull ShimmerAddressIncludeBinding shimmerAddressInclude,
            @NonNull TextView spinnerTitle, @NonNull TextView txtError,
            @NonNull Group viewGroupEmail, @NonNull Group viewGroupPhone) {
        this.rootView = rootView;
        this.addressInclude = addressInclude;
        this.cancelButton = cancelButton;
        this.cancelTitle = cancelTitle;
        this.cancelTypeSpinner = cancelTypeSpinner;
        this.emailText = emailText;
        this.emailTitle = emailTitle;
        this.imgvTypeSpinner = imgvTypeSpinner;
        this.phoneText = phoneText;
        this.phoneTitle = phoneTitle;
        this.scrollView = scrollView;
        this.shimmerAddressInclude = shimmerAddressInclude;
        this.spinnerTitle = spinnerTitle;
        this.txtError = txtError;
        this.viewGroupEmail = viewGroupEmail;
        this.viewGroupPhone = viewGroupPhone;
    }

    /**
     * Returns rootView, the ConstraintLayout that bind was given.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_protocol and binds it. parent is passed to inflate with attachToRoot
     * false, so the root gets layout params for that parent without being added to it. When
     * attachToParent is true, parent is dereferenced and must be non-null.
     */
    @NonNull
    public static ProtocolFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_protocol, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws, the root is already in
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding over fifteen children of rootView, which must be a ConstraintLayout. The
     * checks stop at the first id that is absent.
     */
    @NonNull
    public static ProtocolFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.address_include;
            View addressInclude = rootView.findViewById(id);
            if (addressInclude == null) {
                break missingId;
            }
            // The include is bound right after it is found, so a view missing inside it throws
            // from AddressIncludeBinding.bind, with that inner id in the message, before any later
            // id of this layout is checked. The include's root must be a LinearLayoutCompat.
            AddressIncludeBinding binding_addressInclude = AddressIncludeBinding.bind(addressInclude);

            id = ViewIds.cancel_button;
            // cancel_button is also an id inside the shimmer include. The first view with that id
            // found under rootView must be a CustomCancellationButtons for this assignment to
            // succeed.
            CustomCancellationButtons cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.cancel_title;
            TextView cancelTitle = rootView.findViewById(id);
            if (cancelTitle == null) {
                break missingId;
            }

            id = ViewIds.cancel_type_spinner;
            Spinner cancelTypeSpinner = rootView.findViewById(id);
            if (cancelTypeSpinner == null) {
                break missingId;
            }

            id = ViewIds.email_text;
            AppCompatEditText emailText = rootView.findViewById(id);
            if (emailText == null) {
                break missingId;
            }

            id = ViewIds.email_title;
            AppCompatTextView emailTitle = rootView.findViewById(id);
            if (emailTitle == null) {
                break missingId;
            }

            id = ViewIds.imgv_type_spinner;
            AppCompatImageView imgvTypeSpinner = rootView.findViewById(id);
            if (imgvTypeSpinner == null) {
                break missingId;
            }

            id = ViewIds.phone_text;
            AppCompatEditText phoneText = rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = ViewIds.phone_title;
            AppCompatTextView phoneTitle = rootView.findViewById(id);
            if (phoneTitle == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.shimmer_address_include;
            View shimmerAddressInclude = rootView.findViewById(id);
            if (shimmerAddressInclude == null) {
                break missingId;
            }
            // The shimmer include is handled the same way: a missing inner id throws from
            // ShimmerAddressIncludeBinding.bind, and an include root that is not a
            // ShimmerFrameLayout throws ClassCastException.
            ShimmerAddressIncludeBinding binding_shimmerAddressInclude = ShimmerAddressIncludeBinding.bind(shimmerAddressInclude);

            id = ViewIds.spinner_title;
            TextView spinnerTitle = rootView.findViewById(id);
            if (spinnerTitle == null) {
                break missingId;
            }

            id = ViewIds.txt_error;
            TextView txtError = rootView.findViewById(id);
            if (txtError == null) {
                break missingId;
            }

            id = ViewIds.view_group_email;
            Group viewGroupEmail = rootView.findViewById(id);
            if (viewGroupEmail == null) {
                break missingId;
            }

            id = ViewIds.view_group_phone;
            Group viewGroupPhone = rootView.findViewById(id);
            if (viewGroupPhone == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after every lookup and both nested
            // binds have succeeded.
            return new ProtocolFragmentBinding((ConstraintLayout) rootView, binding_addressInclude,
                    cancelButton, cancelTitle, cancelTypeSpinner, emailText, emailTitle,
                    imgvTypeSpinner, phoneText, phoneTitle, scrollView, binding_shimmerAddressInclude,
                    spinnerTitle, txtError, viewGroupEmail, viewGroupPhone);
        }
        // At this point id is an outer id whose lookup returned null. A failure inside an include
        // never reaches this line because the nested bind throws on its own.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
