/*
 * Holds typed references to one address block's views: a LinearLayoutCompat root and seven pairs
 * of title and text views (address, adicional, cep, city, district, number, state). bind looks
 * each child up by id under the given root, in field order, and stops at the first one it cannot
 * find. The constructor only stores what it is given, so a caller that builds an instance directly
 * must supply every view itself. ProtocolFragmentBinding calls bind on its included address view
 * and keeps the result.
 */
package cancellation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.res.drawable.ViewIds;

public final class AddressIncludeBinding {
    /**
     * Root of the block. bind fills it with the same view it was passed, cast to
     * LinearLayoutCompat, so it is the container the other fields were found under.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Each title/text pair below comes from the same root. Nothing in this class sets their text.
     */
    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView addressTitle;

    @NonNull
    public final AppCompatTextView adicionalText;

    @NonNull
    public final AppCompatTextView adicionalTitle;

    @NonNull
    public final AppCompatTextView cepText;

    @NonNull
    public final AppCompatTextView cepTitle;

    @NonNull
    public final AppCompatTextView cityText;

    @NonNull
    public final AppCompatTextView cityTitle;

    @NonNull
    public final AppCompatTextView districtText;

    @NonNull
    public final AppCompatTextView districtTitle;

    @NonNull
    public final AppCompatTextView numberText;

    @NonNull
    public final AppCompatTextView numberTitle;

    @NonNull
    public final AppCompatTextView stateText;

    @NonNull
    public final AppCompatTextView stateTitle;

    public AddressIncludeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView addressTitle,
            @NonNull AppCompatTextView adicionalText, @NonNull AppCompatTextView adicionalTitle,
            @NonNull AppCompatTextView cepText, @NonNull AppCompatTextView cepTitle,
            @NonNull AppCompatTextView cityText, @NonNull AppCompatTextView cityTitle,
            @NonNull AppCompatTextView districtText, @NonNull AppCompatTextView districtTitle,
            @NonNull AppCompatTextView numberText, @NonNull AppCompatTextView numberTitle,
            @NonNull AppCompatTextView stateText, @NonNull AppCompatTextView stateTitle) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.addressTitle = addressTitle;
        this.adicionalText = adicionalText;
        this.adicionalTitle = adicionalTitle;
        this.cepText = cepText;
        this.cepTitle = cepTitle;
        this.cityText = cityText;
        this.cityTitle = cityTitle;
        this.districtText = districtText;
        this.districtTitle = districtTitle;
        this.numberText = numberText;
        this.numberTitle = numberTitle;
        this.stateText = stateText;
        this.stateTitle = stateTitle;
    }

    /**
     * Returns the same object held in rootView, typed as LinearLayoutCompat.
     */
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Looks up all fourteen views by id below rootView and returns them in a new binding. Throws
     * NullPointerException naming the first absent id, and ClassCastException if rootView is not a
     * LinearLayoutCompat or a found view is not the declared type.
     */
    @NonNull
    public static AddressIncludeBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when a lookup misses, the throw below reads the id
        // that failed.
        int id;
        // Each break leaves this block early and falls through to the throw; only a full run
        // reaches the return. For example, if cep_text is missing, the checks stop there with id
        // set to ViewIds.cep_text, and city through state are never looked up.
        missingId: {
            id = ViewIds.address_text;
            AppCompatTextView addressText = rootView.findViewById(id);
            // findViewById returns null when neither rootView nor any view under it has the id;
            // that null is the only miss signal used.
            if (addressText == null) {
                break missingId;
            }

            id = ViewIds.address_title;
            AppCompatTextView addressTitle = rootView.findViewById(id);
            if (addressTitle == null) {
                break missingId;
            }

            id = ViewIds.adicional_text;
            AppCompatTextView adicionalText = rootView.findViewById(id);
            if (adicionalText == null) {
                break missingId;
            }

            id = ViewIds.adicional_title;
            AppCompatTextView adicionalTitle = rootView.findViewById(id);
            if (adicionalTitle == null) {
                break missingId;
            }

            id = ViewIds.cep_text;
            AppCompatTextView cepText = rootView.findViewById(id);
            if (cepText == null) {
                break missingId;
            }

            id = ViewIds.cep_title;
            AppCompatTextView cepTitle = rootView.findViewById(id);
            if (cepTitle == null) {
                break missingId;
            }

            id = ViewIds.city_text;
            AppCompatTextView cityText = rootView.findViewById(id);
            if (cityText == null) {
                break missingId;
            }

            id = ViewIds.city_title;
            AppCompatTextView cityTitle = rootView.findViewById(id);
            if (cityTitle == null) {
                break missingId;
            }

            id = ViewIds.district_text;
            AppCompatTextView districtText = rootView.findViewById(id);
            if (districtText == null) {
                break missingId;
            }

            id = ViewIds.district_title;
            AppCompatTextView districtTitle = rootView.findViewById(id);
            if (districtTitle == null) {
                break missingId;
            }

            id = ViewIds.number_text;
            AppCompatTextView numberText = rootView.findViewById(id);
            if (numberText == null) {
                break missingId;
            }

            id = ViewIds.number_title;
            AppCompatTextView numberTitle = rootView.findViewById(id);
            if (numberTitle == null) {
                break missingId;
            }

            id = ViewIds.state_text;
            AppCompatTextView stateText = rootView.findViewById(id);
            if (stateText == null) {
                break missingId;
            }

            id = ViewIds.state_title;
            AppCompatTextView stateTitle = rootView.findViewById(id);
            if (stateTitle == null) {
                break missingId;
            }

            // The root cast runs only after every child was found, so a missing child is reported
            // before a wrong root type.
            return new AddressIncludeBinding((LinearLayoutCompat) rootView, addressText,
                    addressTitle, adicionalText, adicionalTitle, cepText, cepTitle, cityText,
                    cityTitle, districtText, districtTitle, numberText, numberTitle, stateText,
                    stateTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. It throws Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
