/*
 * Gives typed access to the expandable last account layout, whose root is a CardView. bind looks
 * up five LastAccountOptionView children, two ConstraintLayout containers and three included
 * sub-layouts. Each included sub-layout is bound through its own binding class right after it is
 * found. All ten must exist, and the first one missing stops the search and raises a
 * NullPointerException naming it. inflateInto inflates the layout and passes its root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

import com.valrobex.essential.ui.customview.feature.lastaccounts.LastAccountOptionView;

public final class ExpandableLastAccountViewBinding {

    public final CardView root;

    /**
     * The five LastAccountOptionView fields are custom views held directly, whereas the last three
     * fields are nested bindings.
     */
    public final LastAccountOptionView clPelbeZa;

    public final LastAccountOptionView clBarCode;

    public final ConstraintLayout content;

    public final ConstraintLayout clOptionsView;

    public final LastAccountOptionView clPix;

    public final LastAccountOptionView clSeeAccount;

    public final LastAccountOptionView clSeeBillet;

    /**
     * Nested bindings for included layouts; their child views are reached through these objects,
     * not through this class.
     */
    public final SeeMoreBinding icDigitalSeeMore;

    public final DigitalTitleBinding digitalTitle;

    public final InfoItemBinding header;

    public ExpandableLastAccountViewBinding(CardView rootView,
                                            LastAccountOptionView clPelbeZa,
                                            LastAccountOptionView clBarCode,
                                            ConstraintLayout clContent,
                                            ConstraintLayout clOptionsView,
                                            LastAccountOptionView clPix,
                                            LastAccountOptionView clSeeAccount,
                                            LastAccountOptionView clSeeBillet,
                                            SeeMoreBinding icDigitalSeeMore,
                                            DigitalTitleBinding icDigitalTitle,
                                            InfoItemBinding icHeader) {
        this.root = rootView;
        this.clPelbeZa = clPelbeZa;
        this.clBarCode = clBarCode;
        this.content = clContent;
        this.clOptionsView = clOptionsView;
        this.clPix = clPix;
        this.clSeeAccount = clSeeAccount;
        this.clSeeBillet = clSeeBillet;
        this.icDigitalSeeMore = icDigitalSeeMore;
        this.digitalTitle = icDigitalTitle;
        this.header = icHeader;
    }

    /**
     * Direct views are searched first, then the three included layouts in order: see more, title,
     * header. id is reassigned before each lookup, so on failure it names the view just searched.
     * For example, if all seven direct views are found but ic_digital_title is missing, id is left
     * at ic_digital_title. The see-more binding has already been built and is discarded, and
     * icHeader is never searched.
     */
    public static ExpandableLastAccountViewBinding bind(View view) {
        int id = ResourceIds.clPelbeZa;
        LastAccountOptionView clPelbeZa = view.findViewById(id);
        if (clPelbeZa != null) {
            id = ResourceIds.clBarCode;
            LastAccountOptionView clBarCode = view.findViewById(id);
            if (clBarCode != null) {
                id = ResourceIds.cl_content;
                ConstraintLayout clContent = view.findViewById(id);
                if (clContent != null) {
                    id = ResourceIds.clOptionsView;
                    ConstraintLayout clOptionsView = view.findViewById(id);
                    if (clOptionsView != null) {
                        id = ResourceIds.clPix;
                        LastAccountOptionView clPix = view.findViewById(id);
                        if (clPix != null) {
                            id = ResourceIds.clSeeAccount;
                            LastAccountOptionView clSeeAccount = view.findViewById(id);
                            if (clSeeAccount != null) {
                                id = ResourceIds.clSeeBillet;
                                LastAccountOptionView clSeeBillet = view.findViewById(id);
                                if (clSeeBillet != null) {
                                    id = ResourceIds.ic_digital_see_more;
                                    View digitalSeeMoreView = view.findViewById(id);
                                    if (digitalSeeMoreView != null) {
                                        // The nested bind runs as soon as its root is found,
                                        // before later IDs are checked. Any exception it throws
                                        // therefore propagates ahead of a later missing-view
                                        // error.
                                        SeeMoreBinding digitalSeeMore = SeeMoreBinding.bind(digitalSeeMoreView);
                                        id = ResourceIds.ic_digital_title;
                                        View digitalTitleView = view.findViewById(id);
                                        if (digitalTitleView != null) {
                                            DigitalTitleBinding digitalTitle = DigitalTitleBinding.bind(digitalTitleView);
                                            id = ResourceIds.icHeader;
                                            View headerView = view.findViewById(id);
                                            if (headerView != null) {
                                                InfoItemBinding header = InfoItemBinding.bind(headerView);
                                                // The root is cast to CardView, not
                                                // ConstraintLayout; any other root type throws
                                                // ClassCastException here.
                                                return new ExpandableLastAccountViewBinding((CardView) view, clPelbeZa,
                                                        clBarCode, clContent, clOptionsView, clPix, clSeeAccount,
                                                        clSeeBillet, digitalSeeMore, digitalTitle, header);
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
        // The resource name of the ID searched last, which is the missing one, goes into the error
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ExpandableLastAccountViewBinding inflateInto(LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
        // Inflates with parent for layout params but attaches only through the explicit addView
        // below, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.expandable_last_account_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
